/*
 * Runs the app's first screens under Robolectric against the test backend: SplashActivity's choice
 * of the next screen, the intro slides, category selection, OTP login, a master user acting as
 * another user, and each category's home screen. Screens are driven through App, which starts
 * activities, taps, types, and pumps the main looper until the backend's replies land. Tests
 * change the backend's JSON state inside synchronized (backend) blocks, because replies come from
 * other threads. setUp grants the location and notification permissions before any screen asks for
 * them.
 */
package com.brabenia.gmelectrical.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.brabenia.gmelectrical.HomeActivity;
import com.brabenia.gmelectrical.HomeFragments.CounterBoyDashboardFragment;
import com.brabenia.gmelectrical.HomeFragments.DealerDashboardFragment;
import com.brabenia.gmelectrical.HomeFragments.ElectricianDashboardFragment;
import com.brabenia.gmelectrical.HomeFragments.RetailerDashboardFragment;
import com.brabenia.gmelectrical.HomeFragments.SalesExDashboardFragment;
import com.brabenia.gmelectrical.Login.IntroActivity;
import com.brabenia.gmelectrical.Login.LoginActivity;
import com.brabenia.gmelectrical.Login.LoginProfileActivity;
import com.brabenia.gmelectrical.Login.MasterUserHomeActivity;
import com.brabenia.gmelectrical.Login.OtpVerification;
import com.brabenia.gmelectrical.Login.ServerMaintenanceActivity;
import com.brabenia.gmelectrical.Login.SplashActivity;
import com.brabenia.gmelectrical.Login.UserCatSelectionActivity;
import com.brabenia.gmelectrical.R;
import com.brabenia.gmelectrical.backend.Backend;
import com.brabenia.gmelectrical.testutil.App;
import com.brabenia.gmelectrical.testutil.TestBackend;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The start path: the splash's routing, the intro, category selection, login by OTP, the home screens. */
@RunWith(RobolectricTestRunner.class)
public class StartPathTest {
    /**
     * setUp replaces it before each test, and both user() and the routing test read and edit its
     * JSON state directly.
     */
    private Backend backend;

    @Before
    public void setUp() {
        backend = TestBackend.fresh();
        // the device's answer to the location and notification prompts
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS);
    }

    /** Starts the launcher screen and plays its video to the end, as the media player would. */
    private static SplashActivity splash() {
        SplashActivity splash = App.start(SplashActivity.class);
        // The test calls the VideoView's completion listener itself, passing null for the
        // MediaPlayer, as the end of playback would.
        shadowOf((VideoView) splash.findViewById(R.id.vvSplash)).getOnCompletionListener().onCompletion(null);
        return splash;
    }

    private JsonObject user(String mobile) {
        // Finds the user by MobileNo in the backend's users array and returns that same
        // JsonObject, so a property added to it lands in the backend's state. An unknown number
        // fails the test with the number as the message.
        for (JsonElement u : backend.state().getAsJsonArray("users"))
            if (u.getAsJsonObject().get("MobileNo").getAsString().equals(mobile)) return u.getAsJsonObject();
        throw new AssertionError(mobile);
    }

    private static SharedPreferences prefs(String name) {
        // Mode 0 is Context.MODE_PRIVATE, so these are the same preference files the app writes.
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, 0);
    }

    @Test
    public void splashRoutesByServerConfigAndStoredUser() {
        JsonObject initial;
        synchronized (backend) {
            initial = backend.state().getAsJsonObject("config").getAsJsonObject("initial");
            // With AndroidVisible false in the initial config, the splash opens
            // ServerMaintenanceActivity.
            initial.addProperty("AndroidVisible", false);
        }
        App.follow(splash(), ServerMaintenanceActivity.class);
        synchronized (backend) {
            initial.addProperty("AndroidVisible", true);
            // With AndroidVisible true and versionCode "2", the splash shows a dialog instead. The
            // dialog cannot be cancelled, rlCancel is hidden, and rlUpdate opens the market page
            // of com.brabenia.gmelectrical.
            initial.addProperty("versionCode", "2");
        }
        SplashActivity blocked = splash();
        Dialog update = App.dialog();
        assertFalse(shadowOf(update).isCancelable());
        assertEquals(View.GONE, update.findViewById(R.id.rlCancel).getVisibility());
        App.tap(update.findViewById(R.id.rlUpdate));
        assertEquals("market://details?id=com.brabenia.gmelectrical", App.nextIntent(blocked).getDataString());
        synchronized (backend) {
            // With versionCode back at "1", the splash goes on to the intro. Once introscreen is
            // false in mypref it opens category selection, and once App.login has stored a user it
            // opens HomeActivity.
            initial.addProperty("versionCode", "1");
        }
        App.follow(splash(), IntroActivity.class);
        prefs("mypref").edit().putBoolean("introscreen", false).commit();
        App.follow(splash(), UserCatSelectionActivity.class);
        App.login(backend, "1", "CIN101");
        App.follow(splash(), HomeActivity.class);
    }

    @Test
    public void introThenCategoryThenOtpLoginOpensTheProfileOfAnUnfinishedRetailer() {
        Activity intro = App.follow(splash(), IntroActivity.class);
        // Four taps on next reach the last slide, where the button reads Proceed. The fifth tap
        // stores introscreen as false and opens category selection.
        for (int slide = 0; slide < 4; slide++) App.tap(intro, R.id.btn_intro_next);
        assertEquals("Proceed", ((TextView) intro.findViewById(R.id.btn_intro_next)).getText().toString());
        App.tap(intro, R.id.btn_intro_next);
        assertFalse(prefs("mypref").getBoolean("introscreen", true));
        Activity categories = App.follow(intro, UserCatSelectionActivity.class);
        Spinner spinner = categories.findViewById(R.id.spinnerLogin);
        assertEquals("Retailer", spinner.getItemAtPosition(2));
        // The listener is called directly with position 2, the Retailer entry, and LoginActivity
        // receives it as UserCat "8".
        spinner.getOnItemSelectedListener().onItemSelected(spinner, null, 2, 2);
        Activity login = App.follow(categories, LoginActivity.class);
        assertEquals("8", login.getIntent().getStringExtra("UserCat"));

        // With no number typed, GetOtp only shows a toast. After a number and the privacy box, it
        // asks a question whose positive button leads to OtpVerification.
        App.tap(login, R.id.btn_Login_GetOtp);
        assertEquals("Please enter valid mobile number", App.lastToast());
        App.type(login, R.id.et_Login_Mobile_No, "9000000202");
        App.tap(login, R.id.checkBox_Privacy);
        App.tap(login, R.id.btn_Login_GetOtp);
        App.answer(DialogInterface.BUTTON_POSITIVE);
        Activity otp = App.follow(login, OtpVerification.class);
        String sent = backend.lastOtp("9000000202");
        // The wrong code is "1111" when the sent code is "0000" and "0000" otherwise, so it can
        // never match. The refusal comes back as the toast "Invalid OTP".
        App.type(otp, R.id.otpView_OTP, sent.equals("0000") ? "1111" : "0000");
        App.tap(otp, R.id.btn_otp_proceed);
        App.waitFor("the refusal", () -> "Invalid OTP".equals(App.lastToast()));
        App.type(otp, R.id.otpView_OTP, sent);
        App.tap(otp, R.id.btn_otp_proceed);
        Activity profile = App.follow(otp, LoginProfileActivity.class);
        // This retailer's profile opens with profileStatus 0, while -1 is only the default for a
        // missing extra. The login has also stored a token and slno "202".
        assertEquals(0, profile.getIntent().getIntExtra("profileStatus", -1));
        assertFalse(prefs("TokenData").getString("access_token", "").isEmpty());
        assertEquals("202", prefs("LoginData").getString("slno", ""));
    }

    @Test
    public void masterUserActsAsTheUserChosen() {
        // The master user's category picker uses the list stored here, so this start must come
        // before App.login.
        App.start(SplashActivity.class); // stores the category list, as every start does
        // UserCat "8" with 9000000001 opens MasterUserHomeActivity rather than HomeActivity.
        Activity master = App.login(backend, "8", "9000000001");
        assertTrue(master instanceof MasterUserHomeActivity);
        App.tap(master, R.id.rl_MasterUser_Category);
        ListView categories = ((AlertDialog) App.dialog()).getListView();
        // Row 1 of the picker is Retailer, and App.idle lets the click's work run before the label
        // is read.
        categories.performItemClick(categories.getChildAt(1), 1, 1);
        App.idle();
        assertEquals("Retailer", ((TextView) master.findViewById(R.id.tv_MasterUser_UserCat)).getText().toString());
        App.type(master, R.id.et_MasterUser_Mobile, "9000000501");
        App.tap(master, R.id.btn_MasterUser_Login);
        // 9000000501 is the electrician of UserCat "11" in the cases below, so asking for it as a
        // retailer is refused. 9000000201, the retailer, then opens its dashboard.
        App.waitFor("the refusal", () -> "No user found with this mobile number in the selected category".equals(App.lastToast()));
        App.type(master, R.id.et_MasterUser_Mobile, "9000000201");
        App.tap(master, R.id.btn_MasterUser_Login);
        Activity home = App.follow(master, HomeActivity.class);
        App.waitFor("the retailer's dashboard", () -> App.text(home).contains("Anil Electric Stores"));
        // usercat 8 and IsMasterUser true in LoginData show that the app now acts as the retailer
        // while remembering the master login.
        assertEquals(8, prefs("LoginData").getInt("usercat", 0));
        assertTrue(prefs("LoginData").getBoolean("IsMasterUser", false));
    }

    @Test
    public void homeShowsEachCategorysDashboardBadgeAndDrawer() {
        synchronized (backend) {
            // This edit is made before any login, and case "10" later waits for
            // tv_Dashboard_Rejected to read "1".
            user("9000000203").addProperty("ApprovalStatus", "Rejected");
        }
        // Each row holds the UserCat, the login id (a dealer's is a CIN), the mobile whose
        // MembershipID the dashboard shows, the expected fragment, a drawer label of that
        // category, and the expected unread count.
        Object[][] cases = {
                {"1", "CIN101", "9000000101", DealerDashboardFragment.class, "Transfer Points", "1"},
                {"8", "9000000201", "9000000201", RetailerDashboardFragment.class, "Received Coupons", "2"},
                {"9", "9000000301", "9000000301", CounterBoyDashboardFragment.class, "Scheme Cashback", "1"},
                {"10", "9000000401", "9000000401", SalesExDashboardFragment.class, "Retailer Approval", "1"},
                {"11", "9000000501", "9000000501", ElectricianDashboardFragment.class, "Cashback History", "1"}};
        for (Object[] c : cases) {
            Activity home = App.login(backend, (String) c[0], (String) c[1]);
            assertTrue(home instanceof HomeActivity);
            Fragment dashboard = ((AppCompatActivity) home).getSupportFragmentManager().findFragmentById(R.id.flHomeScreen);
            assertEquals(c[3], dashboard.getClass());
            // The "10" dashboard is checked by its rejected count, while the other cases are
            // checked by the membership ID they show.
            if (c[0].equals("10"))
                App.waitFor("the counts", () -> ((TextView) home.findViewById(R.id.tv_Dashboard_Rejected)).getText().toString().equals("1"));
            else {
                // The expected text comes from the backend record of c[2], so the dealer's CIN
                // login is checked against the record of its mobile 9000000101.
                String shown = "Mem ID " + user((String) c[2]).get("MembershipID").getAsString();
                App.waitFor("the dashboard of " + c[1], () -> App.text(dashboard.getView()).contains(shown));
            }
            TextView badge = home.findViewById(R.id.tv_toolbar_notification_count);
            // The badge is filled by its own reply, so the test waits until it reads c[5].
            App.waitFor("the unread count", () -> badge.getText().toString().equals(c[5]));
            String drawer = App.text(home.findViewById(R.id.flNavigation));
            // App.text ends each visible text with a newline, so "Dashboard\n" and c[4] plus "\n"
            // match whole rows, and endsWith("Logout\n") requires Logout to be the drawer's last
            // text.
            assertTrue(drawer, drawer.contains("Dashboard\n") && drawer.contains(c[4] + "\n") && drawer.endsWith("Logout\n"));
        }
    }
}
