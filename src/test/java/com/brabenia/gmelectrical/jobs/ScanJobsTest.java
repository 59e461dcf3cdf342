/*
 * Exercises QR scanning for cashback, counter-boy label scans, complaints about used codes, and
 * scan and gift history, each test against a fresh `TestBackend`. Google Play fused location is
 * replaced by the `PlayLocation` shadow, which returns the `LocationManager`'s last GPS fix.
 * `allowCameraAndLocation` must therefore run before a scanner opens, so that permissions and a
 * fix are in place. Camera decoding is skipped: `decoded` and `label` hand the scanner activity a
 * zxing result directly. `shown`, `find` and the other static helpers read dialogs and backend
 * rows and are reused by the sales executive tests.
 */
package com.brabenia.gmelectrical.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.view.View;

import com.brabenia.gmelectrical.Common.CounterBoyScanDetailsActivity;
import com.brabenia.gmelectrical.Common.CounterboyScanActivity;
import com.brabenia.gmelectrical.Common.ScanBarcodeActivity;
import com.brabenia.gmelectrical.Dashboard.GiftQrHistoryActivity;
import com.brabenia.gmelectrical.Dashboard.SalesExQrComplaintListActivity;
import com.brabenia.gmelectrical.Dashboard.ScanHistoryGroupActivity;
import com.brabenia.gmelectrical.Dashboard.ScanHistoryGroupDetailActivity;
import com.brabenia.gmelectrical.Dashboard.WalletTransactionDetailActivity;
import com.brabenia.gmelectrical.R;
import com.brabenia.gmelectrical.backend.Backend;
import com.brabenia.gmelectrical.testutil.App;
import com.brabenia.gmelectrical.testutil.TestBackend;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

/** Scanning for cashback, counter-boy label scans, scan and gift-QR history. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ScanJobsTest.PlayLocation.class)
public class ScanJobsTest {

    /** Google Play services' fused location, which the machine lacks: the device's last GPS fix. */
    @Implements(LocationServices.class)
    public static class PlayLocation {
        /**
         * Returns a dynamic proxy in place of the Play client. Only `getLastLocation` works,
         * answering with an already completed `Task` that holds the GPS provider's last known
         * location, or null when no fix was simulated. Every other call throws
         * `UnsupportedOperationException` with the method's name, including `toString`, `equals`
         * and `hashCode`, because a proxy routes those through the handler too.
         */
        @Implementation
        protected static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
            // The location manager is read at call time inside the handler, so a fix simulated
            // after the client was created is still returned.
            LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            return (FusedLocationProviderClient) Proxy.newProxyInstance(FusedLocationProviderClient.class.getClassLoader(),
                    new Class<?>[]{FusedLocationProviderClient.class}, (p, m, a) -> {
                        if (m.getName().equals("getLastLocation")) return Tasks.forResult(lm.getLastKnownLocation(LocationManager.GPS_PROVIDER));
                        throw new UnsupportedOperationException(m.getName());
                    });
        }
    }

    /** The device as a scanning user has it: camera and location allowed, GPS on with a fix. */
    static void allowCameraAndLocation() {
        Application app = RuntimeEnvironment.getApplication();
        // Permissions are granted on the application's shadow, so every activity started
        // afterwards sees them.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // A fix at latitude 18.52, longitude 73.85, stamped with the current time, becomes the GPS
        // provider's last known location.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(18.52);
        fix.setLongitude(73.85);
        fix.setTime(System.currentTimeMillis());
        shadowOf(lm).simulateLocation(fix);
    }

    /** The camera's part: zxing hands the scanner a decoded code. */
    static void decoded(Activity scanner, String text) {
        // The result carries no raw bytes and no result points; only the text and the QR_CODE
        // format are set. The scanner activity must implement zxing's `BarcodeCallback`, or the
        // cast fails.
        Result r = new Result(text, null, null, BarcodeFormat.QR_CODE);
        ((com.journeyapps.barcodescanner.BarcodeCallback) scanner).barcodeResult(new BarcodeResult(r, null));
        App.idle();
    }

    /** The dialog in front once it shows the text (the loader goes first). */
    static Dialog shown(String text) {
        // A one-element array lets the lambda keep the last dialog it looked at, both for
        // returning it and for the failure message.
        Dialog[] d = new Dialog[1];
        try {
            // A dialog counts only once it is showing and its text contains the wanted text, so a
            // loader shown first is waited past.
            App.waitFor("a dialog showing " + text, () -> (d[0] = ShadowDialog.getLatestDialog()) != null && d[0].isShowing() && App.text(d[0]).contains(text));
        } catch (AssertionError e) {
            // On timeout, the error also reports the front dialog's text and the last toast,
            // showing what appeared instead.
            throw new AssertionError(e.getMessage() + "; in front: " + (d[0] == null ? null : App.text(d[0])) + "; toast: " + App.lastToast());
        }
        return d[0];
    }

    static JsonObject find(Backend backend, String table, String key, String value) {
        // All reads of the backend's state in these helpers happen while holding the backend
        // object's monitor.
        synchronized (backend) {
            JsonElement t = backend.state().get(table);
            // A missing table or a row without the key never matches. Values are compared through
            // `getAsString`, so a numeric 203 matches "203". Only the first matching row is
            // returned, as a deep copy, so later backend changes don't show in it.
            if (t != null) for (JsonElement e : t.getAsJsonArray())
                if (e.getAsJsonObject().has(key) && e.getAsJsonObject().get(key).getAsString().equals(value)) return e.getAsJsonObject().deepCopy();
        }
        // Null means no row matched; callers that chain `.get` on the result then throw.
        return null;
    }

    /**
     * Sums `Amount` over wallet rows with the given `ProfileId` and `TransactionType` "1"; rows of
     * other types are left out. For example, type-1 rows of 50 and 10 for profile 201 give 60. A
     * state without a wallet array throws.
     */
    static double walletTotal(Backend backend, int profile) {
        double sum = 0;
        synchronized (backend) {
            for (JsonElement e : backend.state().getAsJsonArray("wallet")) {
                JsonObject w = e.getAsJsonObject();
                if (w.get("ProfileId").getAsInt() == profile && w.get("TransactionType").getAsString().equals("1")) sum += w.get("Amount").getAsDouble();
            }
        }
        return sum;
    }

    static void pickPhoto(Activity screen) throws IOException {
        // The photo tap must have started an `ACTION_PICK` intent; if nothing was started,
        // `getAction` throws on null.
        Intent pick = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File file = new File(screen.getCacheDir(), "label.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A small 40 x 30 PNG is written to the cache and returned as the pick's OK result.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        App.idle();
    }

    @Test
    public void retailerScansForSurpriseCashbackOnceThenComplainsAboutTheUsedCode() throws IOException {
        Backend backend = TestBackend.fresh();
        allowCameraAndLocation();
        // Storage read permission is granted up front for the complaint's photo pick later in this
        // test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Activity home = Jobs.home(backend, "8", "9000000201", "Wallet");
        // The wallet total is taken before scanning so the credit can be checked as a difference.
        double before = walletTotal(backend, 201);
        App.tap(home, R.id.ll_Dashboard_Scan);
        ScanBarcodeActivity scanner = App.follow(home, ScanBarcodeActivity.class);

        decoded(scanner, "GMQR0002");
        Dialog won = shown("surprise");
        // The surprise dialog must mention both 50 and 10, and the wallet must rise by exactly 50.
        assertTrue(App.text(won), App.text(won).contains("50") && App.text(won).contains("10"));
        assertEquals(before + 50, walletTotal(backend, 201), 0.001);
        App.tap(won.findViewById(R.id.btn_Dialog_Scan_Success_Done));

        // Scanning the same code again is refused as already used, and the wallet total stays
        // where the first scan left it.
        decoded(scanner, "GMQR0002");
        shown("already used");
        assertEquals(before + 50, walletTotal(backend, 201), 0.001);
        // The neutral button opens the code's details, which show GMQ2000002 with a Used status.
        App.answer(DialogInterface.BUTTON_NEUTRAL);
        Dialog details = shown("GMQ2000002");
        assertTrue(App.text(details), App.text(details).contains("Used"));
        App.tap(details.findViewById(R.id.imv_Qrcode_Detail_Close));
        // The code is scanned a third time because closing the details dismissed the already-used
        // prompt; this time the negative button opens the complaint dialog.
        decoded(scanner, "GMQR0002");
        shown("already used");
        App.answer(DialogInterface.BUTTON_NEGATIVE);
        Dialog complaint = App.dialog();
        assertTrue(App.text(complaint).contains("GMQR0002"));
        // Sending with an empty remark is refused, so the remark is checked before anything is
        // sent.
        App.tap(complaint.findViewById(R.id.btn_Dialog_Complaint_Send));
        shown("Remark Cannot be blank");
        App.answer(DialogInterface.BUTTON_POSITIVE);
        App.tap(complaint.findViewById(R.id.imv_Dialog_Complaint_Photo));
        pickPhoto(scanner);
        ((android.widget.TextView) complaint.findViewById(R.id.et_Dialog_Complaint_Remark)).setText("Code was already scratched");
        // The remark is typed into the same complaint dialog, after the photo, before sending
        // again.
        App.tap(complaint.findViewById(R.id.btn_Dialog_Complaint_Send));
        // A filed complaint is answered with a number starting "QC"; the stored row holds the
        // remark and a non-empty image.
        shown("Complaint Number : QC");
        JsonObject filed = find(backend, "qrComplaints", "QRCode", "GMQR0002");
        assertEquals("Code was already scratched", filed.get("ComplaintDetails").getAsString());
        assertTrue(!filed.get("ComplaintImage").getAsString().isEmpty());

        // The sales executive of the retailer's district sees the complaint.
        Activity exec = Jobs.home(backend, "10", "9000000401", "Qr Complaints");
        App.tap(exec, R.id.ll_Dashboard_Qr_Complaints);
        Activity complaints = App.follow(exec, SalesExQrComplaintListActivity.class);
        App.waitFor("the complaint", () -> App.text(complaints).contains("GMQR0002"));
        // The executive's list row shows the code's product and the complaining retailer's mobile.
        assertTrue(App.text(complaints), App.text(complaints).contains("Modular Switch 6A") && App.text(complaints).contains("9000000201"));
    }

    @Test
    public void scanRules_aDealerCannotEarnOnARetailersCodeAndACounterBoyStopsAtFiveLabels() {
        Backend backend = TestBackend.fresh();
        allowCameraAndLocation();
        // The account "CIN101" scans GMQR0003; the scan must be refused without the code gaining
        // an `IsUsed` field.
        Activity dealer = Jobs.home(backend, "1", "CIN101", "Wallet");
        App.tap(dealer, R.id.ll_Dashboard_Scan);
        ScanBarcodeActivity scanner = App.follow(dealer, ScanBarcodeActivity.class);
        decoded(scanner, "GMQR0003");
        shown("This QR code is not meant for");
        assertTrue(!find(backend, "qrcodes", "QRCode", "GMQR0003").has("IsUsed"));

        Activity boy = Jobs.home(backend, "9", "9000000301", "Mem ID");
        App.tap(boy, R.id.ll_Dashboard_Scan);
        CounterboyScanActivity labels = App.follow(boy, CounterboyScanActivity.class);
        // Five distinct labels; each scan waits for the count text to change before the next, so
        // scans never overlap. GMLB0004 is kept for the sixth scan.
        for (String code : new String[]{"GMLB0001", "GMLB0002", "GMLB0003", "GMLB0005", "GMLB0006"}) {
            String before = count(labels);
            label(labels, code);
            App.waitFor(code, () -> !count(labels).equals(before));
        }
        // A sixth label is refused once five are held, and the count stays at "5".
        label(labels, "GMLB0004");
        shown("Maximum 5 Scans allowed");
        assertEquals("5", count(labels));
    }

    /** The labels that the counter boy's scanner holds, as its count shows them. */
    static String count(Activity scanner) {
        return ((android.widget.TextView) scanner.findViewById(R.id.tv_CounterBoy_Scan_Count)).getText().toString();
    }

    static void label(CounterboyScanActivity scanner, String text) {
        // Calls the activity's own `handleResult` directly, then idles so its work finishes before
        // the caller checks.
        scanner.handleResult(new BarcodeResult(new Result(text, null, null, BarcodeFormat.QR_CODE), null));
        App.idle();
    }

    @Test
    public void counterBoyScansLabelsAndRegistersThemToTheCustomerWithHisOtp() {
        Backend backend = TestBackend.fresh();
        allowCameraAndLocation();
        Activity home = Jobs.home(backend, "9", "9000000301", "Mem ID");
        App.tap(home, R.id.ll_Dashboard_Scan);
        CounterboyScanActivity scanner = App.follow(home, CounterboyScanActivity.class);

        label(scanner, "GMLB0001");
        App.waitFor("one label", () -> count(scanner).equals("1"));
        // GMLB0004 is already registered to another customer, so scanning it opens a prompt
        // instead of adding it.
        label(scanner, "GMLB0004");
        shown("already registered with customer name : Kiran Joshi");
        // The scanner runs on while the prompt is open; Yes still adds the prompt's own label.
        label(scanner, "GMLB0002");
        // The label scanned during the prompt is added on its own: the count goes from 1 to 2.
        App.waitFor("second label", () -> count(scanner).equals("2"));
        App.answer(DialogInterface.BUTTON_POSITIVE);
        // Yes then adds the prompted GMLB0004, making 3.
        assertEquals("3", count(scanner));
        // Scanning a label already held is refused, and the count stays at 3.
        label(scanner, "GMLB0001");
        shown("QrCode Already Scanned");
        App.answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals("3", count(scanner));

        App.tap(scanner, R.id.cardview_ConterBoy_Scan_Proceed_Button);
        Activity details = App.follow(scanner, CounterBoyScanDetailsActivity.class);
        // The details screen lists the labels' serial numbers, including SN0001 and SN0004.
        assertTrue(App.text(details).contains("SN0001") && App.text(details).contains("SN0004"));
        App.type(details, R.id.et_CounterBoy_Scan_Details_Cust_Mobile, "9800000002");
        App.tap(details, R.id.btn_CounterBoy_Scan_Details_Submit);
        // Submitting with only a mobile is refused for a missing name.
        shown("Please enter Customer Name");
        App.answer(DialogInterface.BUTTON_POSITIVE);
        App.type(details, R.id.et_CounterBoy_Scan_Details_Cust_Name, "Meena Rao");
        App.tap(details, R.id.btn_CounterBoy_Scan_Details_Submit);
        Dialog otp = shown("Verify OTP");
        ((android.widget.TextView) otp.findViewById(R.id.et_Verify_Otp)).setText(backend.lastOtp("9800000002"));
        // The OTP is taken from the backend for the new customer's mobile and typed into the
        // verify dialog.
        App.tap(otp.findViewById(R.id.btn_Verify_Otp));
        shown("3 product(s) registered to Meena Rao");
        // GMLB0004's registration now carries the new customer's mobile and `IsOTPVerified`,
        // replacing its earlier owner's.
        JsonObject relabelled = find(backend, "labels", "QRCode", "GMLB0004").getAsJsonObject("Registration");
        assertEquals("9800000002", relabelled.get("ContactNo").getAsString());
        assertTrue(relabelled.get("IsOTPVerified").getAsBoolean());
        assertTrue(find(backend, "labels", "QRCode", "GMLB0001").has("Registration"));
        App.answer(DialogInterface.BUTTON_POSITIVE);
        // Closing the success alert finishes the details screen.
        assertTrue(details.isFinishing());
    }

    @Test
    public void scansFromTheDrawerShowInScanHistoryByAmountAndInGiftQrHistory() {
        Backend backend = TestBackend.fresh();
        allowCameraAndLocation();
        Activity home = Jobs.home(backend, "8", "9000000201", "Wallet");
        App.drawerRow(home, "Scan QR Code");
        ScanBarcodeActivity scanner = App.follow(home, ScanBarcodeActivity.class);
        decoded(scanner, "GMQR0003");
        shown("cashback for LED Bulb 9W is credited");
        App.answer(DialogInterface.BUTTON_POSITIVE);
        decoded(scanner, "GMGIFT01");
        shown("You won Steel Water Bottle");

        App.drawerRow(home, "Scan History");
        Activity groups = App.follow(home, ScanHistoryGroupActivity.class);
        // The trailing newline ties the match to a text ending exactly in "₹ 40", so a larger
        // amount such as "₹ 400" does not satisfy it.
        App.waitFor("amount groups", () -> App.text(groups).contains("\u20B9 40\n"));
        View group = App.row(groups, R.id.tv_Wallet_Group_Row_Casback_Total, "\u20B9 40", 0);
        // The ₹ 40 group reports 2 scans.
        assertEquals("2", ((android.widget.TextView) group.findViewById(R.id.tv_Wallet_Group_Row_Total_Scans)).getText().toString());
        App.tap(group.findViewById(R.id.ll_Wallet_Group_Row_Details));
        Activity entries = App.follow(groups, ScanHistoryGroupDetailActivity.class);
        App.waitFor("entries", () -> App.text(entries).contains("Cashback for scanning LED Bulb 9W"));
        App.tap(App.row(entries, R.id.tv_Wallet_History_Row_Details, "Cashback for scanning LED Bulb 9W", 0));
        Activity detail = App.follow(entries, WalletTransactionDetailActivity.class);
        // The transaction detail shows the cashback text and the reference GMR0201.
        assertTrue(App.text(detail), App.text(detail).contains("Cashback for scanning LED Bulb 9W") && App.text(detail).contains("GMR0201"));

        App.drawerRow(home, "Gift QR History");
        Activity gifts = App.follow(home, GiftQrHistoryActivity.class);
        App.waitFor("gift scans", () -> App.text(gifts).contains("Steel Water Bottle"));
        // The gift scan appears in gift history with both the prize and the scanned code.
        assertTrue(App.text(gifts).contains("GMGIFT01"));
    }
}
