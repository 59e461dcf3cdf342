/*
 * Drives the sales executive's screens end to end under Robolectric, each test starting from its
 * own `TestBackend.fresh()` so no state carries between tests. Every test opens the dashboard
 * through `home()` and moves from activity to activity with `App.follow`. It answers dialogs with
 * `shown`/`App.answer` and `pick`, then checks both what the screens show and what the backend
 * stored, through `find` and `status`. `shown` and `find` come from `ScanJobsTest`, so both suites
 * share one way of waiting for dialogs and one way of reading backend rows.
 */
package com.brabenia.gmelectrical.jobs;

import static com.brabenia.gmelectrical.jobs.ScanJobsTest.find;
import static com.brabenia.gmelectrical.jobs.ScanJobsTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.brabenia.gmelectrical.Dashboard.HandDeliveryActivity;
import com.brabenia.gmelectrical.Dashboard.PendingHandDeliveryActivity;
import com.brabenia.gmelectrical.Dashboard.SalesExApprovalListActivity;
import com.brabenia.gmelectrical.Dashboard.SalesExDistrictWiseListActivity;
import com.brabenia.gmelectrical.Dashboard.SalesExFeedbackActivity;
import com.brabenia.gmelectrical.Dashboard.SalesExQrComplaintListActivity;
import com.brabenia.gmelectrical.Dashboard.SalesExUserDetailsActivity;
import com.brabenia.gmelectrical.HomeActivity;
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
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowDialog;

/** The sales executive's approvals, feedback, QR complaints and hand delivery. */
@RunWith(RobolectricTestRunner.class)
public class SalesExecJobsTest {

    /**
     * Every test in this class starts from this dashboard, opened through `Jobs.home` for the
     * account with mobile 9000000401.
     */
    static Activity home(Backend backend) {
        return Jobs.home(backend, "10", "9000000401", "Retailer Approve");
    }

    /**
     * Casts the found view to `TextView`, so an id that is missing or names a non-text view fails
     * the test with an exception rather than an assertion message.
     */
    static String shownOn(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Picks the item of the list dialog in front. */
    static void pick(String item) {
        // `shown` waits until the front dialog's text contains the item, so the list dialog must
        // already be showing that label when this is called.
        Dialog d = shown(item);
        // Supports both the AndroidX and the platform `AlertDialog`; any other dialog type fails
        // on the cast.
        ListView list = d instanceof androidx.appcompat.app.AlertDialog a ? a.getListView() : ((android.app.AlertDialog) d).getListView();
        // Compares each adapter item's string form for exact equality and clicks the first match
        // only.
        for (int i = 0; i < list.getAdapter().getCount(); i++)
            if (item.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                // The position is passed as both the position and the row id of the click.
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
                // Idles so the click's listeners, and whatever they post, run before the caller
                // goes on.
                App.idle();
                return;
            }
        // Reached only when no adapter item's text equals the label.
        throw new AssertionError("no item " + item);
    }

    /** From a dashboard count or tile, the district, then the user's row in the list. */
    static Activity userList(Activity home, int tile, String district, String user) {
        // The tile can be any dashboard view that opens the district list, e.g. a count such as
        // `tv_Dashboard_Pending` or a tile such as `ll_Dashboard_Retailer_Approve`.
        App.tap(home, tile);
        Activity districts = App.follow(home, SalesExDistrictWiseListActivity.class);
        // Waits until the district name appears, because the district list fills in after the
        // screen opens.
        App.waitFor("districts", () -> App.text(districts).contains(district));
        // `App.row` finds the row whose district-name view reads the district, and the tap goes to
        // that row's container view.
        App.tap(App.row(districts, R.id.tv_SalesEx_District_Name, district, 0).findViewById(R.id.ll_SalesEx_District_Row));
        Activity list = App.follow(districts, SalesExApprovalListActivity.class);
        // Returns only once the user's name is on the list, so callers can look up the user's row
        // straight away.
        App.waitFor(user, () -> App.text(list).contains(user));
        return list;
    }

    /**
     * `find` returns null for an unknown `SlNo`, so this throws a `NullPointerException` rather
     * than returning a status.
     */
    static String status(Backend backend, int slNo) {
        return find(backend, "users", "SlNo", String.valueOf(slNo)).get("ApprovalStatus").getAsString();
    }

    /**
     * Starting counts are 4 pending and 3 approved; approving one retailer must move them to 3 and
     * 4.
     */
    @Test
    public void approvesARetailerWithTheQuestionnaireAndTheDashboardCountsFollow() {
        Backend backend = TestBackend.fresh();
        Activity home = home(backend);
        App.waitFor("counts", () -> shownOn(home, R.id.tv_Dashboard_Pending).equals("4"));
        assertEquals("3", shownOn(home, R.id.tv_Dashboard_Approved));
        Activity list = userList(home, R.id.ll_Dashboard_Retailer_Approve, "Pune", "Vijay More");
        App.tap(App.row(list, R.id.tv_Approval_Row_Name, "Vijay More", 0).findViewById(R.id.ll_Approval_Row_Container));
        Activity user = App.follow(list, SalesExUserDetailsActivity.class);
        // The questions tab can only be tapped once the view pager and its adapter exist, so both
        // are awaited.
        App.waitFor("questions", () -> user.findViewById(R.id.viewPager_SalesEx_User_Details) != null
                && ((androidx.viewpager.widget.ViewPager) user.findViewById(R.id.viewPager_SalesEx_User_Details)).getAdapter() != null);
        App.tap(user, R.id.ll_Questions);
        App.waitFor("questions", () -> App.text(user).contains("Did you visit the shop or site?"));
        android.view.ViewGroup answers = user.findViewById(R.id.ll_Questions_Container);
        // Fills every answer row with "Yes"; the number of rows is whatever the loaded
        // questionnaire produced.
        for (int i = 0; i < answers.getChildCount(); i++)
            ((TextView) answers.getChildAt(i).findViewById(R.id.et_CustomView_Answers)).setText("Yes");

        // Approving before a mode is chosen must be refused with a toast, which checks that mode
        // validation comes first.
        App.tap(user, R.id.btn_Questions_Approve);
        assertEquals("Please select Mode of Approval", App.lastToast());
        App.tap(user, R.id.rl_Questions_Mode);
        // "With Visit" is what ends up stored as `VisitMode` 1 on the approval.
        pick("With Visit");
        App.tap(user, R.id.btn_Questions_Approve);
        shown("Are you sure you want to Approve?");
        App.answer(DialogInterface.BUTTON_POSITIVE);
        // A successful approval leaves the details screen for `HomeActivity`, whose counts are
        // then re-checked.
        Activity back = App.follow(user, HomeActivity.class);
        assertTrue(App.lastToast(), App.lastToast().contains("approved successfully"));
        assertEquals("Approved", status(backend, 203));
        assertEquals(1, find(backend, "users", "SlNo", "203").getAsJsonObject("Approval").get("VisitMode").getAsInt());
        // Counts are awaited on the new home screen: approved 3 becomes 4, and pending 4 becomes
        // 3.
        App.waitFor("counts", () -> shownOn(back, R.id.tv_Dashboard_Approved).equals("4"));
        assertEquals("3", shownOn(back, R.id.tv_Dashboard_Pending));
    }

    @Test
    public void disapprovesAnElectricianWithACommentThenCallsAndReopensHim() {
        Backend backend = TestBackend.fresh();
        Activity home = home(backend);
        Activity list = userList(home, R.id.tv_Dashboard_Pending, "Mumbai", "Deepak Shinde");
        App.tap(App.row(list, R.id.tv_Approval_Row_Name, "Deepak Shinde", 0).findViewById(R.id.ll_Approval_Row_Container));
        Activity user = App.follow(list, SalesExUserDetailsActivity.class);
        App.waitFor("tabs", () -> ((androidx.viewpager.widget.ViewPager) user.findViewById(R.id.viewPager_SalesEx_User_Details)).getAdapter() != null);
        App.tap(user, R.id.ll_Questions);
        App.waitFor("questions", () -> App.text(user).contains("Did you visit the shop or site?"));
        App.tap(user, R.id.rl_Questions_Mode);
        pick("Without Visit");
        App.tap(user, R.id.btn_Questions_Dis_Approve);
        shown("Are you sure you want to Dis-Approve?");
        App.answer(DialogInterface.BUTTON_POSITIVE);
        // After the confirmation, a custom comment dialog opens; the test waits until its
        // disapprove button exists.
        App.waitFor("comment box", () -> ShadowDialog.getLatestDialog().findViewById(R.id.btn_Sales_DisApprove) != null);
        Dialog box = ShadowDialog.getLatestDialog();
        // Submitting with an empty comment is refused with an alert, which is dismissed before the
        // comment is typed.
        App.tap(box.findViewById(R.id.btn_Sales_DisApprove));
        shown("Please enter Comments");
        App.answer(DialogInterface.BUTTON_POSITIVE);
        ((TextView) box.findViewById(R.id.et_Sales_DisApprove_Comment)).setText("Not an electrician");
        // The same `box` dialog is reused: the comment goes into its field, then the button is
        // tapped again.
        App.tap(box.findViewById(R.id.btn_Sales_DisApprove));
        Activity back = App.follow(user, HomeActivity.class);
        assertEquals("Rejected", status(backend, 502));
        App.waitFor("counts", () -> shownOn(back, R.id.tv_Dashboard_Rejected).equals("1"));

        // The rejected user is reached again through the Rejected count; that row must show the
        // disapproval comment.
        Activity rejected = userList(back, R.id.tv_Dashboard_Rejected, "Mumbai", "Deepak Shinde");
        View row = App.row(rejected, R.id.tv_Approval_Row_Name, "Deepak Shinde", 0);
        assertTrue(App.text(row).contains("Not an electrician"));
        App.tap(row.findViewById(R.id.tv_Approval_Row_PhoneNo));
        // Tapping the phone number starts an intent whose data is a `tel:` URI of the user's
        // mobile.
        assertEquals("tel:9000000502", App.nextIntent(rejected).getDataString());
        App.tap(row.findViewById(R.id.btn_Approval_Row_Reopen));
        shown("Do you want to Reopen this user?");
        App.answer(DialogInterface.BUTTON_POSITIVE);
        App.waitFor("reopened", () -> "User reopened for approval".equals(App.lastToast()));
        // Reopening puts the stored status back from Rejected to Pending.
        assertEquals("Pending", status(backend, 502));
    }

    @Test
    public void recordsAFollowUpFeedbackAndSeesNoQrComplaintsYet() {
        Backend backend = TestBackend.fresh();
        Activity home = home(backend);
        App.tap(home, R.id.ll_Dashboard_Qr_Complaints);
        App.follow(home, SalesExQrComplaintListActivity.class);
        // An empty complaint list shows an alert, which is dismissed so the home screen can be
        // used again.
        shown("No complaints found");
        App.answer(DialogInterface.BUTTON_POSITIVE);

        Activity list = userList(home, R.id.tv_Dashboard_Pending, "Pune", "Vijay More");
        App.tap(App.row(list, R.id.tv_Approval_Row_Name, "Vijay More", 0).findViewById(R.id.btn_Approval_Row_Feedback));
        Activity feedback = App.follow(list, SalesExFeedbackActivity.class);
        App.tap(feedback, R.id.btn_Sales_Ex_Feedback);
        // The feedback form is a dialog; the test waits until its Add button exists before using
        // it.
        App.waitFor("feedback form", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btn_Sales_Feedback_Add) != null);
        Dialog form = ShadowDialog.getLatestDialog();
        // Adding without a reason is refused, so the reason check comes before the date check.
        App.tap(form.findViewById(R.id.btn_Sales_Feedback_Add));
        shown("Please select Reason");
        App.answer(DialogInterface.BUTTON_POSITIVE);
        App.tap(form.findViewById(R.id.rl_Sales_Feedback_Reason));
        pick("Visit scheduled");
        App.tap(form.findViewById(R.id.rl_Sales_Feedback_Date));
        // Two positive answers accept the date picker and then the time picker, each at its
        // default.
        App.answer(DialogInterface.BUTTON_POSITIVE);
        App.answer(DialogInterface.BUTTON_POSITIVE);
        ((TextView) form.findViewById(R.id.et_Sales_Feedback_Comment)).setText("Will visit the shop on Monday");
        App.tap(form.findViewById(R.id.btn_Sales_Feedback_Add));
        shown("Feedback added successfully");
        // The feedback row is keyed by `UserId` 203, which is Vijay More.
        JsonObject row = find(backend, "feedback", "UserId", "203");
        assertEquals("Visit scheduled", row.get("Feedback").getAsString());
        // The time picker opens at midnight, which the 12-hour clock writes as 12:00 AM.
        assertTrue(row.get("FollowupDate").getAsString().endsWith("  12:00 AM"));
        App.answer(DialogInterface.BUTTON_POSITIVE);
        // Advances the main looper by 500 ms so posted delayed work runs before waiting for the
        // new feedback row on the list.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        App.waitFor("feedback row", () -> App.text(feedback).contains("Will visit the shop on Monday"));
    }

    @Test
    public void handDeliversARewardOrderWithTheCustomersOtpAndASignedAcknowledgement() throws IOException {
        Backend backend = TestBackend.fresh();
        Activity home = home(backend);
        App.tap(home, R.id.ll_Dashboard_Hand_Delivery);
        Activity search = App.follow(home, HandDeliveryActivity.class);
        App.type(search, R.id.et_Hand_Delivery_Search, "9000000201");
        // Searching by the mobile shows the pending-order summary for that customer.
        App.waitFor("customer", () -> App.text(search).contains("1 order(s) pending for hand delivery"));
        App.tap(App.row(search, R.id.tv_Hand_Delivery_Row_Mobile, "9000000201", 0).findViewById(R.id.ll_Hand_Delivery_Row_Container));
        Activity pending = App.follow(search, PendingHandDeliveryActivity.class);
        App.waitFor("order", () -> App.text(pending).contains("Pressure Cooker 5L"));
        App.tap(pending.findViewById(R.id.btn_Pending_Hand_Delivery_Row_Send_Otp));
        App.waitFor("OTP dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btn_Dialog_Hand_Delivery_Verify) != null);
        // The OTP field first gets whichever of "0000" and "1111" differs from the backend's last
        // OTP, so the first verify always mismatches; e.g. a real OTP of "0000" makes it type
        // "1111".
        Dialog otp = ShadowDialog.getLatestDialog();
        ((TextView) otp.findViewById(R.id.et_Dialog_Hand_Delivery_Otp)).setText(backend.lastOtp("9000000201").equals("0000") ? "1111" : "0000");
        App.tap(otp.findViewById(R.id.btn_Dialog_Hand_Delivery_Verify));
        shown("OTP Not Matched");
        App.answer(DialogInterface.BUTTON_POSITIVE);
        ((TextView) otp.findViewById(R.id.et_Dialog_Hand_Delivery_Otp)).setText(backend.lastOtp("9000000201"));
        // The second verify uses the backend's real last OTP for the mobile.
        App.tap(otp.findViewById(R.id.btn_Dialog_Hand_Delivery_Verify));
        App.waitFor("handed over", () -> App.text(otp).contains("Hand Delivery Of Pressure Cooker 5L is successful"));
        // The backend marks the line Delivered as soon as the OTP is verified, before any
        // acknowledgement is uploaded.
        assertEquals("Delivered", find(backend, "orderLines", "OrderChildSlno", "2").get("Status").getAsString());
        App.tap(otp.findViewById(R.id.btn_Dialog_Hand_Delivery_Done));

        // After the delivery dialog closes, the order row offers Upload for the acknowledgement.
        App.waitFor("upload button", () -> App.text(pending).contains("Upload"));
        // The image permission is granted before the tap, and the test then expects the source
        // list to appear directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        App.tap(pending.findViewById(R.id.btn_Pending_Hand_Delivery_Row_Upload));
        pick("Choose from Library");
        // Choosing the library must start an `ACTION_OPEN_DOCUMENT` intent, which the test answers
        // itself.
        Intent open = shadowOf(pending).getNextStartedActivity();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, open.getAction());
        File signed = new File(pending.getCacheDir(), "signed.png");
        try (FileOutputStream out = new FileOutputStream(signed)) {
            // Writes a real 300 x 300 PNG into the cache so the returned URI points at a readable
            // file.
            Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ShadowBitmapFactory.provideWidthAndHeightHints(Uri.fromFile(signed), 300, 300); // the screen refuses photos under 200 x 200
        // Returns the file URI as the document picker's OK result, as a user's pick would.
        shadowOf(pending).receiveResult(open, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(signed)));
        shown("Are You Sure you want Proceed with selected image?");
        App.answer(DialogInterface.BUTTON_POSITIVE);
        shown("Acknowledgement uploaded and order delivered successfully");
        JsonObject line = find(backend, "orderLines", "OrderChildSlno", "2");
        assertEquals("Acknowledgement", line.get("DeliveryProof").getAsString());
        // The stored acknowledgement file name or path must be non-empty; its exact value is not
        // checked.
        assertTrue(!line.get("AcknowledgementFile").getAsString().isEmpty());
        App.answer(DialogInterface.BUTTON_POSITIVE);
        shown("No order pending for hand delivery");
    }
}
