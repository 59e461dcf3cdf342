/*
 * Drives the app under Robolectric against a fresh test backend in each test, covering blocking
 * popups, the insurance banner and form, the notification badge and push messages. Tests edit
 * backend state under its monitor before login, log a user in, then idle the main looper so the
 * dashboard's delayed popups appear. Results are checked through shown dialogs, started intents,
 * cleared preferences, download requests and posted notifications. The static helpers find a
 * showing dialog by type, look up a backend row by one field and read back the file behind the
 * last download request. The push test builds the messaging service directly rather than going
 * through a login.
 */
package com.brabenia.gmelectrical.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.brabenia.gmelectrical.Common.BannerDialog;
import com.brabenia.gmelectrical.Common.DialogCounterBoyInactive;
import com.brabenia.gmelectrical.Common.dialogRejected;
import com.brabenia.gmelectrical.Dashboard.DialogUpdateInsurance;
import com.brabenia.gmelectrical.Dashboard.InsuranceListActivity;
import com.brabenia.gmelectrical.Login.UserCatSelectionActivity;
import com.brabenia.gmelectrical.Notification.MyFirebaseMessagingService;
import com.brabenia.gmelectrical.Notification.NotificationListActivity;
import com.brabenia.gmelectrical.R;
import com.brabenia.gmelectrical.backend.Backend;
import com.brabenia.gmelectrical.testutil.App;
import com.brabenia.gmelectrical.testutil.TestBackend;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.firebase.messaging.RemoteMessage;

import java.io.InputStream;
import java.net.URL;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Blocking notices, insurance, notifications and push. */
@RunWith(RobolectricTestRunner.class)
public class NoticesJobsTest {

    /** Retailer 201 logged in, on the home screen with its dashboard values. */
    static Activity retailerHome(Backend backend) {
        // User category "8" with this mobile number logs in the retailer, and the name is awaited
        // so the dashboard's data has loaded before callers look for popups.
        Activity home = App.login(backend, "8", "9000000201");
        App.waitFor("dashboard", () -> App.text(home).contains("Anil"));
        return home;
    }

    /** The dashboard's popups come 1.2–1.5 s after it is built. */
    static void afterPopupDelay() {
        // Advancing main-looper time by 1600 ms, just past the latest 1.5 s delay, runs every
        // delayed popup runnable posted by the dashboard in one step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
    }

    /**
     * Walks every dialog Robolectric recorded as shown and returns the first that is both of the
     * wanted type and still showing, so an earlier dismissed instance is skipped; returns null
     * when none matches, and callers that use the result straight away then fail with a
     * NullPointerException.
     */
    static <T extends Dialog> T shown(Class<T> type) {
        for (Dialog d : ShadowDialog.getShownDialogs()) if (type.isInstance(d) && d.isShowing()) return type.cast(d);
        return null;
    }

    /**
     * Linear scan of one state array, comparing the key field as a string so numeric ids such as
     * 201 match "201"; it returns the live row, so edits through it change backend state and
     * callers hold the backend's monitor; no match throws an AssertionError naming the table and
     * value.
     */
    static JsonObject row(Backend backend, String table, String key, String value) {
        for (JsonElement e : backend.state().getAsJsonArray(table))
            if (e.getAsJsonObject().get(key).getAsString().equals(value)) return e.getAsJsonObject();
        throw new AssertionError(table + " " + value);
    }

    /** Fetches from the backend the file that the app handed to the download manager last. */
    static String downloaded(Context context) throws Exception {
        // The shadow exposes the requests the app enqueued, so no real download takes place.
        var manager = shadowOf((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE));
        // Index count - 1 picks the most recent request.
        String url = shadowOf(manager.getRequest(manager.getRequestCount() - 1)).getUri().toString();
        try (InputStream in = new URL(url).openStream()) {
            // ISO-8859-1 maps each byte to exactly one char, so binary content such as a PDF
            // survives and its header can be compared as text.
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.ISO_8859_1);
        }
    }

    @Test
    public void rejectedProfileCanOnlyLogOut() {
        Backend backend = TestBackend.fresh();
        synchronized (backend) {
            // The edit is made before login so the app already sees the Rejected status when it
            // loads the dashboard.
            row(backend, "users", "SlNo", "201").addProperty("ApprovalStatus", "Rejected");
        }
        Activity home = retailerHome(backend);
        // No popup delay is idled here, so the rejection dialog has to be up as soon as the
        // dashboard text has arrived.
        dialogRejected rejected = shown(dialogRejected.class);
        assertTrue(App.text(rejected).contains("9000000900"));
        App.tap(rejected.findViewById(R.id.btn_Banner_Logout));
        // Logging out must start the user-category screen and leave the LoginData preferences
        // empty.
        assertEquals(UserCatSelectionActivity.class.getName(), App.nextIntent(home).getComponent().getClassName());
        assertEquals(0, home.getSharedPreferences("LoginData", 0).getAll().size());
    }

    @Test
    public void counterBoyDeactivatedByTheOwnerCanOnlyLogOut() {
        Backend backend = TestBackend.fresh();
        synchronized (backend) {
            // Counter boy 301 is deactivated before login; category "9" then logs in as that
            // counter boy.
            row(backend, "counterBoys", "CounterBoyId", "301").addProperty("IsActive", false);
        }
        Activity boy = App.login(backend, "9", "9000000301");
        // The screen turns before the popup is due: the dashboard it left behind shows nothing.
        boy.recreate();
        // Idling after the recreate lets the new instance's delayed popup fire, so the test passes
        // only if the recreated screen posts it again.
        afterPopupDelay();
        DialogCounterBoyInactive inactive = shown(DialogCounterBoyInactive.class);
        assertTrue(App.text(inactive).contains("deactivated by your owner"));
        App.tap(inactive.findViewById(R.id.btn_Cb_Inactive_Logout));
        assertEquals(UserCatSelectionActivity.class.getName(), App.nextIntent(boy).getComponent().getClassName());
        // Here the TokenData preferences must be emptied, unlike the rejected-profile case, which
        // checks LoginData.
        assertEquals(0, boy.getSharedPreferences("TokenData", 0).getAll().size());
    }

    @Test
    public void insuranceBannerLeadsToThePolicyAndTheInsuredsDetails() throws Exception {
        Backend backend = TestBackend.fresh();
        Activity home = retailerHome(backend);
        // The banner is one of the delayed dashboard popups, so the delay has to pass before it
        // can be found.
        afterPopupDelay();
        App.tap(shown(BannerDialog.class).findViewById(R.id.btn_Banner_Show));
        Activity list = App.follow(home, InsuranceListActivity.class);
        App.waitFor("policies", () -> App.text(list).contains("Accident Cover"));
        App.tap(list.findViewById(R.id.imv_Insurance_Row_Pdf));
        // Every PDF file begins with "%PDF", so this checks that the URL handed to the download
        // manager serves a real PDF rather than an error body.
        assertTrue(downloaded(list).startsWith("%PDF"));

        App.tap(list.findViewById(R.id.btn_Insurance_Row_Update));
        DialogUpdateInsurance form = shown(DialogUpdateInsurance.class);
        // The form arrives prefilled with the date of birth as day/month/year; the backend stores
        // the same date as 1985-02-03, as checked below.
        assertEquals("03/02/1985", ((TextView) form.findViewById(R.id.tv_Insurance_Update_DOB)).getText().toString());
        ((TextView) form.findViewById(R.id.et_Insurance_Update_Name)).setText("Anil Patil");
        ((TextView) form.findViewById(R.id.et_Insurance_Update_PanCard)).setText("ABCDE1234");
        App.tap(form.findViewById(R.id.radio_Insurance_Update_Male));
        // Index 0 of the marital-status choices is picked.
        pick(form, R.id.rl_Insurance_Update_Maritial_Status, 0);
        ((TextView) form.findViewById(R.id.et_Insurance_Update_Nominee_Name)).setText("Sunita Patil");
        // Relationship index 2 is the choice stored as "Spouse" in the assertion further down.
        pick(form, R.id.rl_Insurance_Update_Relationship, 2);
        App.tap(form.findViewById(R.id.btn_Update_Insurance));
        // "ABCDE1234" has nine characters, so the form refuses it locally with a toast before
        // anything is sent; the ten-character value below is accepted.
        assertEquals("Please enter Valid Pan Card No.", App.lastToast());

        ((TextView) form.findViewById(R.id.et_Insurance_Update_PanCard)).setText("ABCDE1234F");
        App.tap(form.findViewById(R.id.btn_Update_Insurance));
        // The form closes only once the backend has answered the update.
        App.waitFor("update", () -> !form.isShowing());
        assertEquals("Insurance details updated successfully", App.lastToast());
        synchronized (backend) {
            JsonObject policy = row(backend, "insurance", "SlNo", "1");
            assertTrue(policy.get("IsOptedForInsurance").getAsBoolean());
            // The four stored fields are joined into one string so a failure shows all of them at
            // once.
            assertEquals("Sunita Patil|Spouse|Male|1985-02-03", policy.get("NameOfNominee").getAsString() + "|"
                    + policy.get("Relationship").getAsString() + "|" + policy.get("Gender").getAsString() + "|"
                    + policy.get("DateOfBirth").getAsString());
        }
        // Advancing 1.1 s of main-looper time lets any delayed work queued after the update run
        // before the list is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        App.waitFor("list reloaded", () -> App.text(list).contains("Sunita Patil"));
        // Once the insured's details are stored, the row's update button is no longer shown.
        assertFalse(list.findViewById(R.id.btn_Insurance_Row_Update).isShown());
    }

    /** Opens the dialog's list of choices and picks one, as the user taps it. */
    private static void pick(Dialog form, int field, int which) {
        App.tap(form.findViewById(field));
        // The list of choices is taken as the latest dialog Robolectric recorded, and the cast
        // requires the field to have opened an AppCompat AlertDialog.
        androidx.appcompat.app.AlertDialog choices = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        // The position and the id are both the index, and the view is null; this fires the list's
        // item-click listener just as a tap on that row would.
        choices.getListView().performItemClick(null, which, which);
        // Idling lets the choice dialog close and the picked value reach the form field.
        App.idle();
    }

    @Test
    public void badgeCountsUnreadNotificationsAndReadingThemClearsIt() {
        Backend backend = TestBackend.fresh();
        Activity home = retailerHome(backend);
        TextView badge = home.findViewById(R.id.tv_toolbar_notification_count);
        // The seeded data leaves two notifications unread for user 201.
        App.waitFor("badge", () -> badge.getText().toString().equals("2"));
        App.tap(home, R.id.rl_toolbar_notification);
        Activity list = App.follow(home, NotificationListActivity.class);
        App.waitFor("notifications", () -> App.text(list).contains("Points received"));
        assertTrue(App.text(list).contains("Scan every product's QR code"));
        synchronized (backend) {
            // Opening the list must record user 201 in notification 2's ReadBy array, checked on
            // its JSON text.
            assertTrue(row(backend, "notifications", "slno", "2").getAsJsonArray("ReadBy").toString().contains("201"));
        }
        // The list activity is never finished here, so home is resumed by hand; the badge must
        // refresh on resume to drop to 0.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(home);
        App.waitFor("badge cleared", () -> badge.getText().toString().equals("0"));
    }

    @Test
    public void pushDataMessageIsPostedAndOpensTheApp() {
        Context app = RuntimeEnvironment.getApplication();
        var manager = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        // Robolectric builds the service and calls create, so its onCreate has run before any
        // message is handed to it.
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        // Data-only message: title, body, id and the redirect JSON all travel as data fields, and
        // "x" is only the destination the builder requires.
        RemoteMessage message = new RemoteMessage.Builder("x").addData("Title", "Double cashback")
                .addData("Body", "Scan today and earn double.").addData("notificationID", "77")
                .addData("redirectToActivity", "{\"redirectToWeb\":\"\",\"redirectToScreen\":\"Scheme\"}").build();
        // With app notifications disabled, the message must post nothing; the same message posted
        // again after enabling must produce exactly one notification.
        manager.setNotificationsEnabled(false);
        service.onMessageReceived(message);
        assertEquals(0, manager.getAllNotifications().size());
        manager.setNotificationsEnabled(true);
        service.onMessageReceived(message);
        assertEquals(1, manager.getAllNotifications().size());
        Notification n = manager.getAllNotifications().get(0);
        assertEquals("Double cashback", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Scan today and earn double.", n.extras.getString(Notification.EXTRA_TEXT));
        // The notification's PendingIntent holds the intent it would start, which must target the
        // package's launcher activity.
        Intent open = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).getComponent(), open.getComponent());
        assertTrue(open.getBooleanExtra("CallFromNotification", false));
        // RedirectScreen must carry redirectToScreen from the redirect JSON, and NotificationId
        // the notificationID field.
        assertEquals("Scheme|77", open.getStringExtra("RedirectScreen") + "|" + open.getStringExtra("NotificationId"));
    }
}
