/*
 * Robolectric tests drive the app's profile screens against a backend that starts fresh in each
 * test, then read that backend's JSON state to check what was stored. The helpers user and row
 * copy single records out of the state, pickPhoto plays the part of the system gallery, and later
 * moves the main looper's clock forward for delayed work. personalAndAddressTabs fills the first
 * two tabs of the new-user profile pager. The two registration tests share it and then go on to
 * the third tab themselves. Because every test builds its own backend with TestBackend.fresh(), no
 * test relies on data written by another.
 */
package com.brabenia.gmelectrical.jobs;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.widget.VideoView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import com.brabenia.gmelectrical.Common.DialogCounterBoyInactive;
import com.brabenia.gmelectrical.Dashboard.AdditionalMobileNoActivity;
import com.brabenia.gmelectrical.Dashboard.ChangeCategoryActivity;
import com.brabenia.gmelectrical.Dashboard.ChangeMobileNoActivity;
import com.brabenia.gmelectrical.Dashboard.CounterBoyActivity;
import com.brabenia.gmelectrical.Dashboard.DialogVerifyOtp;
import com.brabenia.gmelectrical.Dashboard.EditProfileActivity;
import com.brabenia.gmelectrical.HomeActivity;
import com.brabenia.gmelectrical.Login.LoginProfileActivity;
import com.brabenia.gmelectrical.Login.SplashActivity;
import com.brabenia.gmelectrical.Login.UserCatSelectionActivity;
import com.brabenia.gmelectrical.R;
import com.brabenia.gmelectrical.backend.Backend;
import com.brabenia.gmelectrical.testutil.App;
import com.brabenia.gmelectrical.testutil.TestBackend;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The registration profile, editing it, category, mobile numbers and logging out. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {

    /**
     * Finds the entry in the "users" array whose SlNo equals slNo, holding the backend's monitor
     * while it scans. It returns a deep copy, so later assertions work on a snapshot and never on
     * the live state.
     */
    static JsonObject user(Backend backend, int slNo) {
        synchronized (backend) {
            for (var e : backend.state().getAsJsonArray("users"))
                if (e.getAsJsonObject().get("SlNo").getAsInt() == slNo) return e.getAsJsonObject().deepCopy();
        }
        // Returns null when no user has that SlNo. Callers chain .get onto the result, so a wrong
        // number fails with a NullPointerException rather than an assertion message.
        return null;
    }

    /** Taps a photo of the screen and hands back a small picture as the gallery would. */
    static void pickPhoto(Activity screen, int imageId) throws IOException {
        // The media permission is granted before the tap, so the tap goes on to launch a pick
        // intent; the next line checks that this intent is ACTION_PICK.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        App.tap(screen, imageId);
        Intent pick = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Writes a 40x30 PNG at quality 100 into the cache directory. Every call overwrites the
        // same photo.png, which is enough because each screen takes the file as soon as it
        // receives it.
        File file = new File(app.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Delivers RESULT_OK with a file Uri as the data, in the same shape a gallery answer would
        // have. The idle that follows lets the screen handle the result on the main looper.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        App.idle();
    }

    /** A new user's personal and address tabs, filled and saved; the pager then shows the business tab. */
    static ViewPager personalAndAddressTabs(Activity profile) throws IOException {
        // The helper is only meant for the new-user LoginProfileActivity; the edit screen uses a
        // different pager id.
        assertTrue(profile instanceof LoginProfileActivity);
        ViewPager pager = profile.findViewById(R.id.viewPager_Login_Profile);
        // The pager's adapter is attached after the screen opens, so the fields are not there to
        // type into until this wait succeeds.
        App.waitFor("profile tabs", () -> pager.getAdapter() != null);
        App.idle();

        App.type(profile, R.id.et_Personal_Info_Name, "Kiran");
        App.type(profile, R.id.et_Personal_Info_Surname, "Joshi");
        App.tap(profile, R.id.radio_Female);
        // DatePicker months count from zero, so updateDate(1992, 4, 17) selects 17 May. The
        // registration test reads this back as "1992-5-17".
        App.tap(profile, R.id.rl_Personal_Info_DOB);
        ((DatePickerDialog) App.dialog()).updateDate(1992, 4, 17);
        App.answer(BUTTON_POSITIVE);
        pickPhoto(profile, R.id.imv_Personal_Photo);
        App.tap(profile, R.id.btn_Personal_Info_Save);
        // Saving the personal tab moves the pager to index 1, the address tab; the wait stands in
        // for the save's round trip.
        App.waitFor("address tab", () -> pager.getCurrentItem() == 1);

        App.type(profile, R.id.et_Home_Address_One, "7 Tilak Road");
        App.type(profile, R.id.et_Home_Address_Two, "Sadashiv Peth");
        App.type(profile, R.id.et_Home_Address_PinCode, "411001");
        // Typing the pincode starts a lookup that fills district and state. The test waits on the
        // district and then checks the state, which is set by the same lookup.
        App.waitFor("state and district from the pincode",
                () -> ((TextView) profile.findViewById(R.id.tv_Home_District)).getText().toString().equals("Pune"));
        assertEquals("Maharashtra", ((TextView) profile.findViewById(R.id.tv_Home_State)).getText().toString());
        App.tap(profile, R.id.btn_Address_Save);
        // A successful address save moves the pager to index 2, the business tab, which the
        // callers go on to fill.
        App.waitFor("business tab", () -> pager.getCurrentItem() == 2);
        return pager;
    }

    @Test
    public void newRetailerFillsTheThreeProfileTabsAndReachesHome() throws IOException {
        Backend backend = TestBackend.fresh();
        Activity profile = App.login(backend, "8", "9000000202");
        personalAndAddressTabs(profile);
        // After the personal and address tabs ProfileStatus is 2, and it reaches 3 once the
        // business tab is saved. In the unfinished-profile test a user with status 1 reopens on
        // the address tab.
        JsonObject u = user(backend, 202);
        assertEquals("Kiran", u.get("UserName").getAsString());
        assertEquals("1992-5-17", u.get("DateOfBirth").getAsString());
        // The check is only that the stored name ends in .jpg, even though the picked file was a
        // PNG.
        assertTrue(u.get("Profilephoto").getAsString().endsWith(".jpg"));
        assertEquals(2, u.get("ProfileStatus").getAsInt());
        // The pincode just entered appears in the second entry of Addresses.
        assertEquals("411001", u.getAsJsonArray("Addresses").get(1).getAsJsonObject().get("PinCode").getAsString());

        App.type(profile, R.id.et_Profile_Shop_Name, "Joshi Electricals");
        // The PAN is typed in lower case, and further down the stored DocNo is expected in upper
        // case, "ABCPJ1234K".
        App.type(profile, R.id.et_Profile_Pan_Card, "abcpj1234k");
        pickPhoto(profile, R.id.imv_Pan_Card_Photo);
        App.tap(profile, R.id.btn_Business_Details_Save);
        Activity home = App.follow(profile, HomeActivity.class);
        u = user(backend, 202);
        assertEquals(3, u.get("ProfileStatus").getAsInt());
        assertEquals("ABCPJ1234K", u.getAsJsonArray("Kyc").get(0).getAsJsonObject().get("DocNo").getAsString());
        // The dashboard shows the shop name from the business tab, which confirms that home reads
        // the saved profile.
        App.waitFor("dashboard", () -> App.text(home).contains("Joshi Electricals"));
    }

    @Test
    public void newCounterBoyNamesHisOwnerWhoFindsAndApprovesHim() throws IOException {
        Backend backend = TestBackend.fresh();
        Activity profile = App.login(backend, "9", "9000000303");
        personalAndAddressTabs(profile);
        App.type(profile, R.id.et_Profile_Shop_Name, "Shah Electric House");
        // The owner's mobile number ties this counter boy to that owner. The link starts out
        // unapproved, which the assertion after reaching home checks.
        App.type(profile, R.id.et_Profile_Shop_Owner_No, "9000000102");
        App.type(profile, R.id.et_Profile_Pan_Card, "abcpj1234k");
        pickPhoto(profile, R.id.imv_Pan_Card_Photo);
        App.tap(profile, R.id.btn_Business_Details_Save);
        App.follow(profile, HomeActivity.class);
        assertFalse(CounterBoyJobsTest.link(backend, 303).get("OwnerApprovalStatus").getAsBoolean());

        Activity owner = Jobs.home(backend, "1", "CIN102", "9000000102");
        App.tap(owner, R.id.ll_Dashboard_CounterBoy);
        Activity list = App.follow(owner, CounterBoyActivity.class);
        App.waitFor("the new counter boy", () -> App.text(list).contains("9000000303"));
        // The row is picked by the counter boy's number, and the Approve button is searched for
        // only inside that row. Confirming the dialog sends the approval.
        App.tap(App.row(list, R.id.tv_CounterBoy_List_Number, "9000000303", 0).findViewById(R.id.btn_CounterBoy_List_Approve));
        App.answer(BUTTON_POSITIVE);
        App.waitFor("approval", () -> App.text(App.dialog()).contains("approved successfully"));

        // The counter boy logs in again. After the popup delay no DialogCounterBoyInactive is
        // showing, which fits the approved link checked next.
        Jobs.home(backend, "9", "9000000303", "GMC0303");
        NoticesJobsTest.afterPopupDelay();
        assertNull(NoticesJobsTest.shown(DialogCounterBoyInactive.class));
        assertTrue(CounterBoyJobsTest.link(backend, 303).get("OwnerApprovalStatus").getAsBoolean());
    }

    @Test
    public void unfinishedProfileReopensAtAddressTabAndUnknownPincodeIsRefused() {
        Backend backend = TestBackend.fresh();
        Activity profile = App.login(backend, "11", "9000000502");
        ViewPager pager = profile.findViewById(R.id.viewPager_Login_Profile);
        App.waitFor("profile tabs", () -> pager.getAdapter() != null);
        // User 502 already has status 1, so the pager opens straight on the address tab.
        assertEquals(1, pager.getCurrentItem());
        // Jumping to the business tab is refused with a dialog, and the pager returns to index 1
        // once the dialog is answered.
        pager.setCurrentItem(2);
        assertTrue(App.text(App.dialog()).contains("Please Submit Personal Information and/or Communication Address"));
        App.answer(BUTTON_POSITIVE);
        assertEquals(1, pager.getCurrentItem());

        App.type(profile, R.id.et_Home_Address_One, "3 Shivaji Nagar");
        App.type(profile, R.id.et_Home_Address_Two, "Near Bus Stand");
        // 999999 gets an "Invalid pincode" toast and leaves the state empty. Saving is then
        // refused with "Please Select Home State", and the backend still has no address and status
        // 1.
        App.type(profile, R.id.et_Home_Address_PinCode, "999999");
        App.waitFor("refusal", () -> "Invalid pincode".equals(App.lastToast()));
        App.tap(profile, R.id.btn_Address_Save);
        assertTrue(App.text(App.dialog()).contains("Please Select Home State"));
        assertEquals(0, user(backend, 502).getAsJsonArray("Addresses").size());
        assertEquals(1, user(backend, 502).get("ProfileStatus").getAsInt());
    }

    @Test
    public void pendingRetailerEditsEmailOnProfileAndSeesItAgain() {
        Backend backend = TestBackend.fresh();
        Activity home = Jobs.home(backend, "8", "9000000203", "More Electricals");
        App.tap(home, R.id.imv_Dashboard_Photo);
        Activity edit = App.follow(home, EditProfileActivity.class);
        // This user's edit screen shows "Approval Pending" along with the shop name.
        App.waitFor("profile", () -> App.text(edit).contains("Approval Pending"));
        assertTrue(App.text(edit).contains("More Electricals"));

        // "vijay.more@" has no domain and is refused with a dialog, which must be answered before
        // typing again.
        App.type(edit, R.id.et_Personal_Info_Email, "vijay.more@");
        App.tap(edit, R.id.btn_Personal_Info_Save);
        assertTrue(App.text(App.dialog()).contains("Please enter valid Email"));
        App.answer(BUTTON_POSITIVE);
        App.type(edit, R.id.et_Personal_Info_Email, "vijay.more@example.in");
        App.tap(edit, R.id.btn_Personal_Info_Save);
        ViewPager pager = edit.findViewById(R.id.viewPager_Edit_Profile);
        // A valid email saves and moves this pager to the address tab, the same way as in
        // registration.
        App.waitFor("address tab", () -> pager.getCurrentItem() == 1);
        assertEquals("vijay.more@example.in", user(backend, 203).get("Email").getAsString());

        // A new EditProfileActivity loads its data again and shows the saved email, so the value
        // went to the backend and back.
        Activity again = App.start(EditProfileActivity.class);
        App.waitFor("profile again", () -> App.text(again).contains("vijay.more@example.in"));
    }

    @Test
    public void retailerAsksForAnotherCategory() {
        Backend backend = TestBackend.fresh();
        Activity home = Jobs.home(backend, "8", "9000000201", "Wallet");
        App.drawerRow(home, "Change Category");
        Activity change = App.follow(home, ChangeCategoryActivity.class);
        assertTrue(App.text(change).contains("Respected Retailer"));
        // Pressing update before any category is chosen gives a toast and sends nothing.
        App.tap(change, R.id.btn_Change_Cat_Update);
        assertEquals("Please select Category", App.lastToast());

        App.tap(change, R.id.rl_Change_Category);
        ((AlertDialog) App.dialog()).getListView().performItemClick(null, 1, 1);
        App.idle();
        assertEquals("Electrician", App.text(change.findViewById(R.id.tv_Change_Cat_Category)).trim());
        App.tap(change, R.id.btn_Change_Cat_Update);
        // On success the screen finishes itself, and the request is read from the backend under
        // its lock.
        App.waitFor("request raised", () -> change.isFinishing());
        assertEquals("Your request for category change has been submitted", App.lastToast());
        JsonObject request;
        synchronized (backend) {
            request = backend.state().getAsJsonArray("categoryRequests").get(0).getAsJsonObject();
        }
        assertEquals(201, request.get("UserId").getAsInt());
        assertEquals("11", request.get("NewCategoryId").getAsString());
    }

    @Test
    public void retailerChangesMobileNumberWithOtpOfTheNewNumber() {
        Backend backend = TestBackend.fresh();
        Activity home = Jobs.home(backend, "8", "9000000201", "Wallet");
        App.drawerRow(home, "Change Mobile No");
        Activity change = App.follow(home, ChangeMobileNoActivity.class);
        assertTrue(App.text(change).contains("9000000201"));
        // 9000000202 belongs to an existing user, so the change is refused before any OTP is sent.
        App.type(change, R.id.et_ChangeNo_New_No, "9000000202");
        App.tap(change, R.id.btn_ChangeNo_Update);
        App.waitFor("refusal", () -> App.text(App.dialog()).contains("already registered"));
        App.answer(BUTTON_POSITIVE);

        App.type(change, R.id.et_ChangeNo_New_No, "9000000299");
        App.tap(change, R.id.btn_ChangeNo_Update);
        App.waitFor("OTP dialog", () -> App.dialog() instanceof DialogVerifyOtp);
        Dialog otp = App.dialog();
        ((TextView) otp.findViewById(R.id.et_Verify_Otp)).setText(backend.lastOtp("9000000299"));
        App.tap(otp.findViewById(R.id.btn_Verify_Otp));
        // The OTP dialog closes when the request is accepted. A confirmation dialog and a
        // pending-change notice on the screen follow.
        App.waitFor("request raised", () -> !otp.isShowing());
        assertTrue(App.text(App.dialog()).contains("Your request for change number is sent"));
        assertTrue(App.text(change).contains("For Change Mobile Number To 9000000299"));
        assertEquals("9000000299", user(backend, 201).getAsJsonObject("ChangeMobileRequest").get("NewMobileNo").getAsString());
        App.answer(BUTTON_POSITIVE);
        // Trying again while a request is pending is refused with "Change request is already
        // raised".
        App.tap(change, R.id.btn_ChangeNo_Update);
        assertTrue(App.text(App.dialog()).contains("Change request is already raised"));
    }

    @Test
    public void retailerAddsAndDeletesAdditionalNumbers() {
        Backend backend = TestBackend.fresh();
        Activity home = Jobs.home(backend, "8", "9000000201", "Wallet");
        App.drawerRow(home, "Additional Mobile No");
        Activity list = App.follow(home, AdditionalMobileNoActivity.class);
        // User 201 starts with 9000000209 among its additional numbers.
        App.waitFor("list", () -> App.text(list).contains("9000000209"));

        App.tap(list, R.id.btn_AdditionalNo_Add);
        Dialog add = App.dialog();
        ((TextView) add.findViewById(R.id.et_Additional_Number_Name)).setText("Meena Kulkarni");
        ((TextView) add.findViewById(R.id.et_Additional_Number_MobileNo)).setText("9000000301");
        App.tap(add.findViewById(R.id.rl_Additional_Number_DOB));
        ((DatePickerDialog) App.dialog()).updateDate(1990, 0, 9);
        App.answer(BUTTON_POSITIVE);
        App.tap(add.findViewById(R.id.btn_Additional_Number_Save));
        // 9000000301 is already registered, so the add dialog stays open with a toast and the
        // number can be retyped.
        App.waitFor("refusal", () -> "This mobile number is already registered".equals(App.lastToast()));
        ((TextView) add.findViewById(R.id.et_Additional_Number_MobileNo)).setText("9000000208");
        App.tap(add.findViewById(R.id.btn_Additional_Number_Save));
        App.waitFor("added", () -> !add.isShowing());
        assertEquals("Additional Number Added Successfully", App.lastToast());
        // The list reloads after a delay, so the clock is moved forward one second before waiting
        // for the new number to appear.
        later(1);
        App.waitFor("list reloaded", () -> App.text(list).contains("9000000208"));
        assertEquals("1990-1-9", row(backend, "9000000208").get("DateOfBirth").getAsString());

        // The additional-number rows use the counter-boy list's number view id. Each row is found
        // by that text, and the delete control is searched for only inside the row.
        App.tap(App.row(list.findViewById(R.id.rv_AdditionalNo_List), R.id.tv_CounterBoy_List_Number, "9000000209", 0)
                .findViewById(R.id.rl_Delete_CounterBoy));
        App.answer(BUTTON_POSITIVE);
        later(1);
        App.waitFor("deleted", () -> App.text(App.dialog()).contains("Additional number deleted successfully"));
        App.waitFor("list reloaded", () -> !App.text(list).contains("9000000209"));
        // After deletion the backend no longer holds a row for that number.
        assertNull(row(backend, "9000000209"));
    }

    @Test
    public void logoutFromDrawerClearsTheSessionAndTheNextStartAsksForLogin() {
        Backend backend = TestBackend.fresh();
        Activity home = Jobs.home(backend, "8", "9000000201", "Wallet");
        // The intro flag in "mypref" is set to false before logging out. Afterwards only the
        // LoginData and TokenData preferences are checked to be empty.
        home.getSharedPreferences("mypref", 0).edit().putBoolean("introscreen", false).commit();
        App.drawerRow(home, "Logout");
        assertTrue(App.text(App.dialog()).contains("Are you sure you want to logout?"));
        App.answer(BUTTON_POSITIVE);
        // Confirming the logout starts category selection and finishes home.
        assertEquals(UserCatSelectionActivity.class.getName(), App.nextIntent(home).getComponent().getClassName());
        assertTrue(home.isFinishing());
        assertEquals(0, home.getSharedPreferences("LoginData", 0).getAll().size());
        assertEquals(0, home.getSharedPreferences("TokenData", 0).getAll().size());

        Activity splash = App.start(SplashActivity.class);
        VideoView video = splash.findViewById(R.id.vvSplash);
        // Robolectric does not play the video, so the splash's completion listener is called
        // directly to make it choose the next screen. With the session cleared, that screen is
        // category selection.
        shadowOf(video).getOnCompletionListener().onCompletion(null);
        assertEquals(UserCatSelectionActivity.class.getName(), App.nextIntent(splash).getComponent().getClassName());
    }

    /**
     * Works like user but matches AssMobileNo in "additionalNumbers" as a string, returns a deep
     * copy, and returns null when no row matches.
     */
    static JsonObject row(Backend backend, String mobile) {
        synchronized (backend) {
            for (var e : backend.state().getAsJsonArray("additionalNumbers"))
                if (e.getAsJsonObject().get("AssMobileNo").getAsString().equals(mobile)) return e.getAsJsonObject().deepCopy();
        }
        return null;
    }

    /**
     * Advances the main looper's virtual clock by the given number of seconds, which runs the
     * tasks posted with delays up to that point.
     */
    static void later(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }
}
