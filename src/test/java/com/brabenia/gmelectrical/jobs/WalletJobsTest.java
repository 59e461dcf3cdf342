/*
 * Drives the app's cashback wallet screens in Robolectric against a fresh replacement backend,
 * checking both what the screens show and the JSON rows the backend ends up holding. Each test
 * logs in and opens the wallet through wallet(), then taps, types and answers dialogs through the
 * App helpers and the local ones here. The backend's state is read and edited only while holding
 * the backend's monitor, which it shares with the app's requests to it. A dialog is always waited
 * for with alert() before App.answer presses one of its buttons.
 */
package com.brabenia.gmelectrical.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.gmelectrical.Common.DialogZoomInImages;
import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.Common.WalletKycActivity;
import com.brabenia.gmelectrical.Dashboard.ChatScreenActivity;
import com.brabenia.gmelectrical.Dashboard.ManageWalletAccountActivity;
import com.brabenia.gmelectrical.Dashboard.NeedHelpQuestionActivity;
import com.brabenia.gmelectrical.Dashboard.NeedHelpRemarkActivity;
import com.brabenia.gmelectrical.Dashboard.PayoutIssueTicketListActivity;
import com.brabenia.gmelectrical.Dashboard.TdsStatementActivity;
import com.brabenia.gmelectrical.Dashboard.ViewPayoutAccountActivity;
import com.brabenia.gmelectrical.Dashboard.WalletHistoryActivityNew;
import com.brabenia.gmelectrical.Dashboard.WalletPayoutSchedulerActivity;
import com.brabenia.gmelectrical.Dashboard.WalletPayoutTransactionHistoryActivity;
import com.brabenia.gmelectrical.Dashboard.WalletTransactionDetailActivity;
import com.brabenia.gmelectrical.R;
import com.brabenia.gmelectrical.backend.Backend;
import com.brabenia.gmelectrical.testutil.App;
import com.brabenia.gmelectrical.testutil.TestBackend;
import com.github.dhaval2404.imagepicker.ImagePickerActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The cashback wallet and its payouts, from the dashboard's wallet tile. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WalletJobsTest {

    /** Logs in and opens the cashback wallet from the dashboard tile, once its history is shown. */
    static WalletHistoryActivityNew wallet(Backend backend, String cat, String login) {
        // the dashboard's delayed insurance banner would otherwise come up over the wallet's dialogs
        synchronized (backend) {
            // Done before App.login, so the dashboard already reads every insurance entry as opted
            // in when it loads.
            for (var e : backend.state().getAsJsonArray("insurance")) e.getAsJsonObject().addProperty("IsOptedForInsurance", true);
        }
        // App.login returns the dashboard activity, which is the screen the wallet tile is tapped
        // on.
        Activity home = App.login(backend, cat, login);
        // The tile only exists once the dashboard has inflated its content; tapping earlier would
        // find no view.
        App.waitFor("dashboard", () -> home.findViewById(R.id.ll_Dashboard_Wallet) != null);
        App.tap(home, R.id.ll_Dashboard_Wallet);
        WalletHistoryActivityNew w = App.follow(home, WalletHistoryActivityNew.class);
        RecyclerView list = w.findViewById(R.id.rv_Wallet_History_List);
        // A set adapter marks the history as loaded, so callers can read item counts straight away
        // without waiting again.
        App.waitFor("wallet history", () -> list.getAdapter() != null);
        return w;
    }

    /**
     * Scans the users array for the SlNo and returns the element held in the state itself, so the
     * addProperty call in the KYC test changes the backend's data; that caller holds the lock
     * itself, since this method's lock ends on return.
     */
    static JsonObject user(Backend backend, int slNo) {
        synchronized (backend) {
            for (var e : backend.state().getAsJsonArray("users"))
                if (e.getAsJsonObject().get("SlNo").getAsInt() == slNo) return e.getAsJsonObject();
        }
        // No matching user fails the test and names the number that was asked for.
        throw new AssertionError("user " + slNo);
    }

    /** Waits for the dialog in front to show the text, and returns it. */
    static Dialog alert(String text) {
        // The latest dialog may be an older, already dismissed one, so it must also be showing and
        // carry the text before the wait ends.
        App.waitFor("a dialog showing " + text, () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing() && App.text(ShadowDialog.getLatestDialog()).contains(text));
        return ShadowDialog.getLatestDialog();
    }

    /** Taps a row of a list as the user would. */
    static void tapRow(RecyclerView list, int position, int viewId) {
        App.text(list);
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so position
        // must be a row on screen.
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        // A viewId of 0 taps the whole row, as the history test does to open a transaction's
        // detail.
        App.tap(viewId == 0 ? row : row.findViewById(viewId));
    }

    /** Picks an item of the list dialog in front. */
    static void pick(int index) {
        Dialog d = App.dialog();
        // The framework and AppCompat AlertDialog classes are unrelated, so each is cast
        // separately to reach its list.
        ListView items = d instanceof androidx.appcompat.app.AlertDialog
                ? ((androidx.appcompat.app.AlertDialog) d).getListView() : ((android.app.AlertDialog) d).getListView();
        // Clicks with a null view, passing index as both position and id; the idle after it lets
        // the app's click handling run before the caller goes on.
        items.performItemClick(null, index, index);
        App.idle();
    }

    /** Types into a view of a dialog. */
    static void type(Dialog d, int id, String text) {
        ((TextView) d.findViewById(id)).setText(text);
        // Running the queued work lets the screen react to the new text, as the TDS preview does,
        // read right after typing with no tap.
        App.idle();
    }

    /**
     * Collects every row of the table whose key, in string form, equals String.valueOf(value), so
     * the number 201 matches a ProfileId stored as 201; rows come back in table order, and an
     * empty list means none matched.
     */
    static List<JsonObject> rows(Backend backend, String table, String key, Object value) {
        List<JsonObject> out = new ArrayList<>();
        synchronized (backend) {
            for (var e : backend.state().getAsJsonArray(table))
                if (e.getAsJsonObject().get(key).getAsString().equals(String.valueOf(value))) out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** Adds a payout account from the wallet's add-account row, after its verification, with the OTP. */
    static void addAccount(Backend backend, WalletHistoryActivityNew w, int type, int field, String value, String verified) {
        // Type 2 takes the bank path, where IFSC lookup, account details and a first wrong OTP
        // come in; type 1 is a UPI address typed into field.
        App.tap(w, R.id.ll_Wallet_History_Menu_Add_Account);
        Dialog add = App.dialog();
        App.tap(add.findViewById(R.id.rl_Dialog_Wallet_Add_Account_Type));
        // The type number is used directly as the index in the account-type list dialog.
        pick(type);
        type(add, field, value);
        if (type == 2) {
            App.tap(add.findViewById(R.id.btn_Dialog_Wallet_Add_Account_Check_Ifsc));
            // The bank name appears only after the IFSC lookup replies; the bank's account details
            // are typed after it.
            App.waitFor("bank of the IFSC", () -> App.text(add).contains("State Bank of India"));
            type(add, R.id.et_Dialog_Wallet_Add_Account_Bank_Account_No, "123456789012");
            type(add, R.id.et_Dialog_Wallet_Add_Account_Bank_Confirm_Account_No, "123456789012");
            type(add, R.id.et_Dialog_Wallet_Add_Account_Bank_Holder_Name, "Anil Kulkarni");
            type(add, R.id.et_Dialog_Wallet_Add_Account_Bank_Holder_Mobile_No, "9000000201");
        }
        App.tap(add.findViewById(R.id.tv_Dialog_Wallet_Add_Account_Verify));
        // Verification is confirmed with its own alert before the account can be added.
        alert(verified);
        App.answer(DialogInterface.BUTTON_POSITIVE);
        App.tap(add.findViewById(R.id.btn_Dialog_Wallet_Add_Account));
        Dialog otp = alert("Verify OTP");
        if (type == 2) {
            // A wrong OTP must be refused while the OTP dialog stays open, since the right one is
            // typed into the same dialog below.
            type(otp, R.id.et_Verify_Otp, "00000");
            App.tap(otp.findViewById(R.id.btn_Verify_Otp));
            alert("Invalid OTP");
            App.answer(DialogInterface.BUTTON_POSITIVE);
        }
        // The backend records the OTP sent to this mobile number, which serves both account types.
        type(otp, R.id.et_Verify_Otp, backend.lastOtp("9000000201"));
        App.tap(otp.findViewById(R.id.btn_Verify_Otp));
        alert("Account added successfully");
        App.answer(DialogInterface.BUTTON_POSITIVE);
        // Once the success alert is answered, the add-account dialog must be closed too.
        assertFalse(add.isShowing());
    }

    @Test
    public void addsBankAndUpiAccountsWithOtpThenSetsDefaultAndRemoves() {
        Backend backend = TestBackend.fresh();
        WalletHistoryActivityNew w = wallet(backend, "8", "9000000201");
        addAccount(backend, w, 2, R.id.et_Dialog_Wallet_Add_Account_Ifsc, "SBIN0000454", "Bank Details verified Successfully");
        addAccount(backend, w, 1, R.id.et_Dialog_Wallet_Add_Account_UPI_Address, "anil@okbank", "UPI Address verified Successfully");
        List<JsonObject> mine = rows(backend, "payoutAccounts", "ProfileId", 201);
        assertEquals(2, mine.size());
        assertEquals("State Bank of India", mine.get(0).get("BankName").getAsString());
        // The bank account, added first, is the one marked default.
        assertTrue(mine.get(0).get("IsDefault").getAsBoolean());

        App.tap(w, R.id.ll_Wallet_History_Menu_Manage_Account);
        ManageWalletAccountActivity manage = App.follow(w, ManageWalletAccountActivity.class);
        RecyclerView list = manage.findViewById(R.id.rv_Manage_Payout_Account_List);
        App.waitFor("accounts", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertTrue(App.text(list), App.text(list).contains("123456789012") && App.text(list).contains("anil@okbank"));
        // Row 1 is the UPI account; the first positive answer confirms the change, and the second
        // dismisses the success alert.
        tapRow(list, 1, R.id.btn_Payout_Account_List_Default);
        App.answer(DialogInterface.BUTTON_POSITIVE);
        alert("marked as default");
        App.answer(DialogInterface.BUTTON_POSITIVE);
        assertTrue(rows(backend, "payoutAccounts", "ProfileId", 201).get(1).get("IsDefault").getAsBoolean());
        // Removing row 0, the bank account, must leave only the UPI account, which the reloaded
        // list and the backend both show.
        tapRow(list, 0, R.id.btn_Payout_Account_List_Remove);
        App.answer(DialogInterface.BUTTON_POSITIVE);
        alert("Account removed");
        App.answer(DialogInterface.BUTTON_POSITIVE);
        App.waitFor("list reloaded", () -> list.getAdapter().getItemCount() == 1);
        assertEquals("anil@okbank", rows(backend, "payoutAccounts", "ProfileId", 201).get(0).get("Key").getAsString());
    }

    @Test
    public void walletShowsBalanceFilteredHistoryDetailTutorialAndVerifiesAccount() {
        Backend backend = TestBackend.fresh();
        WalletHistoryActivityNew w = wallet(backend, "1", "CIN102");
        RecyclerView list = w.findViewById(R.id.rv_Wallet_History_List);
        // CIN102's wallet balance of 800 is shown on the history screen.
        assertTrue(App.text(w).contains("800"));
        assertEquals(4, list.getAdapter().getItemCount());
        TabLayout tabs = w.findViewById(R.id.tabLayout_Wallet_History_List);
        // Tabs 1 and 2 each show 2 of the 4 history rows, so the filter splits the list between
        // them.
        tabs.selectTab(tabs.getTabAt(1));
        assertEquals(2, list.getAdapter().getItemCount());
        tabs.selectTab(tabs.getTabAt(2));
        assertEquals(2, list.getAdapter().getItemCount());
        tapRow(list, 1, 0);
        WalletTransactionDetailActivity detail = App.follow(w, WalletTransactionDetailActivity.class);
        // The detail shows the net amount and its TDS: 25,000 less 500 gives 24,500.
        assertTrue(App.text(detail), App.text(detail).contains("24,500") && App.text(detail).contains("TDS Amount ₹ 500"));

        App.tap(w, R.id.tv_Tutorial);
        assertTrue(App.text(App.dialog()).contains("Watch Video"));
        App.dialog().dismiss();

        View verify = w.findViewById(R.id.btn_Wallet_History_Verify);
        assertEquals(View.VISIBLE, verify.getVisibility());
        // The first tap verifies the account and sets PaytmVerified; a second tap on the same
        // button only reports that it is already verified.
        App.tap(verify);
        alert("is verified successfully");
        App.answer(DialogInterface.BUTTON_POSITIVE);
        assertTrue(user(backend, 102).get("PaytmVerified").getAsBoolean());
        App.tap(verify);
        alert("already verified");
    }

    @Test
    public void cashbackStatementForLastMonthIsDownloaded() throws Exception {
        Backend backend = TestBackend.fresh();
        WalletHistoryActivityNew w = wallet(backend, "1", "CIN102");
        App.tap(w, R.id.ll_Wallet_History_Request_Statement);
        Dialog statement = App.dialog();
        App.tap(statement.findViewById(R.id.btn_Request_Points_Statement_Proceed));
        // Proceeding with no range chosen is refused before any download starts.
        alert("Please Select Valid From date Or To Date");
        App.answer(DialogInterface.BUTTON_POSITIVE);
        App.tap(statement.findViewById(R.id.rl_Last_Month));
        App.tap(statement.findViewById(R.id.btn_Request_Points_Statement_Proceed));
        // The toast is the only sign on screen that the download request was made.
        App.waitFor("download", () -> String.valueOf(App.lastToast()).startsWith("Downloading CASHBACK Statement"));
        DownloadManager dm = (DownloadManager) w.getSystemService(Context.DOWNLOAD_SERVICE);
        // The last request in the DownloadManager shadow is the statement just asked for; its URL
        // is fetched directly from the backend.
        String url = shadowOf(shadowOf(dm).getRequest(shadowOf(dm).getRequestCount() - 1)).getUri().toString();
        String pdf;
        try (InputStream in = new URL(url).openStream()) {
            // ISO-8859-1 maps each byte to one char, so the PDF's bytes can be searched as text
            // without losing any.
            pdf = new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
        }
        // The last-month statement holds the 1000 credit and the 200 debit but leaves out the
        // 25000 payout seen in this user's payout history.
        assertTrue(pdf, pdf.contains("Credit 1000.00") && pdf.contains("Debit 200.00") && !pdf.contains("25000"));
    }

    /** Opens the transfer dialog of the first payout account, from the wallet's transfer row. */
    static Dialog transfer(WalletHistoryActivityNew w) {
        // Opens the transfer dialog for the first listed payout account; it is returned only once
        // the limits text has loaded.
        App.tap(w, R.id.ll_Wallet_History_Menu_Transfer_Amount);
        ViewPayoutAccountActivity accounts = App.follow(w, ViewPayoutAccountActivity.class);
        RecyclerView list = accounts.findViewById(R.id.rv_View_Payout_Account_List);
        App.waitFor("payout accounts", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        tapRow(list, 0, R.id.btn_Payout_Account_List_Transfer);
        Dialog d = App.dialog();
        App.waitFor("limits", () -> App.text(d).contains("Minimum payout"));
        return d;
    }

    @Test
    public void paysOutToVerifiedUpiAccountAndWalletGoesDown() {
        Backend backend = TestBackend.fresh();
        WalletHistoryActivityNew w = wallet(backend, "11", "9000000501");
        Dialog d = transfer(w);
        // The amount field starts out filled with the whole balance, 1025.00.
        assertEquals("1025.00", App.text(d.findViewById(R.id.et_Dialog_Payout_Transfer_Amount)).trim());
        type(d, R.id.et_Dialog_Payout_Transfer_Amount, "50");
        App.tap(d.findViewById(R.id.btn_Dialog_Payout_Transfer));
        // 50 is below the minimum of 100, so it is refused and the dialog stays open for another
        // amount.
        alert("Entered amount should be greater than 100");
        App.answer(DialogInterface.BUTTON_POSITIVE);
        type(d, R.id.et_Dialog_Payout_Transfer_Amount, "300");
        App.tap(d.findViewById(R.id.btn_Dialog_Payout_Transfer));
        alert("Payout of Rs. 300.00 initiated successfully");
        App.answer(DialogInterface.BUTTON_POSITIVE);
        assertFalse(d.isShowing());
        JsonObject payout = rows(backend, "payouts", "ProfileID", 501).get(0);
        assertEquals(300, payout.get("Amount").getAsDouble(), 0);
        assertEquals("Pending", payout.get("PayoutStatus").getAsString());
        // Resuming the wallet makes it load its balance again: 1025 less the 300 paid out gives
        // 725.
        new Instrumentation().callActivityOnResume(w);
        App.waitFor("balance after payout", () -> App.text(w).contains("725"));
    }

    @Test
    public void rules_tdsPreviewMatchesDeductionAndPayoutAboveBalanceIsRefused() {
        Backend backend = TestBackend.fresh();
        synchronized (backend) {
            // Lowering the financial-year limit to 500 means the 1000 payout below exceeds it and
            // carries TDS.
            backend.state().getAsJsonObject("config").getAsJsonObject("payout").addProperty("TDSFINYearPayoutLimit", "500");
        }
        WalletHistoryActivityNew w = wallet(backend, "11", "9000000501");
        Dialog d = transfer(w);
        type(d, R.id.et_Dialog_Payout_Transfer_Amount, "2000");
        App.tap(d.findViewById(R.id.btn_Dialog_Payout_Transfer));
        // 2000 is more than the 1025 balance, so it is refused and no payout row is written.
        alert("Insufficient wallet balance");
        App.answer(DialogInterface.BUTTON_POSITIVE);
        assertTrue(rows(backend, "payouts", "ProfileID", 501).isEmpty());
        type(d, R.id.et_Dialog_Payout_Transfer_Amount, "1000");
        // The preview updates on typing alone: 1000 less 50 TDS gives 950 received.
        assertTrue(App.text(d), App.text(d).contains("You will receive amount ₹ 950.0\nAnd amount ₹ 50.0 will be deducted as TDS."));
        App.tap(d.findViewById(R.id.btn_Dialog_Payout_Transfer));
        alert("(TDS Rs. 50.00)");
        assertEquals(50, rows(backend, "payouts", "ProfileID", 501).get(0).get("TDSAmount").getAsDouble(), 0);
        // Row 2 of user 501's wallet is the debit this payout adds; it carries the full 1000 with
        // the 50 TDS recorded beside it.
        JsonObject debit = rows(backend, "wallet", "ProfileId", 501).get(2);
        assertEquals(1000, debit.get("Amount").getAsDouble(), 0);
        assertEquals(50, debit.get("TDSAmount").getAsDouble(), 0);
    }

    @Test
    public void schedulesAutomaticPayoutWhichPaysOutThenRemovesIt() {
        Backend backend = TestBackend.fresh();
        WalletHistoryActivityNew w = wallet(backend, "11", "9000000501");
        App.tap(w, R.id.ll_Wallet_History_Menu_Schedule_Amount);
        WalletPayoutSchedulerActivity s = App.follow(w, WalletPayoutSchedulerActivity.class);
        // An empty scheduler list is announced with an alert as soon as the screen opens.
        alert("No scheduler added yet");
        App.answer(DialogInterface.BUTTON_POSITIVE);
        App.tap(s, R.id.btn_Wallet_Payout_Scheduler_Add);
        Dialog d = App.dialog();
        App.waitFor("accounts", () -> App.text(d).contains("UPI mahesh@okbank"));
        type(d, R.id.et_Dialog_Payout_Scheduler_Amount, "400");
        App.tap(d.findViewById(R.id.btn_Dialog_Payout_Scheduler_Add));
        // 400 is below the minimum of 500 and is refused; 600 is then accepted.
        alert("Amount should be greater than 500");
        App.answer(DialogInterface.BUTTON_POSITIVE);
        type(d, R.id.et_Dialog_Payout_Scheduler_Amount, "600");
        App.tap(d.findViewById(R.id.btn_Dialog_Payout_Scheduler_Add));
        alert("Scheduler added successfully");
        App.answer(DialogInterface.BUTTON_POSITIVE);
        RecyclerView list = s.findViewById(R.id.rv_Wallet_Payout_Scheduler_List);
        App.waitFor("scheduler listed", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertTrue(App.text(list), App.text(list).contains("₹ 600") && App.text(list).contains("Pending"));
        // Once a scheduler exists, the add button is hidden, so only one can be set.
        assertEquals(View.GONE, s.findViewById(R.id.btn_Wallet_Payout_Scheduler_Add).getVisibility());
        JsonObject auto = rows(backend, "payouts", "ProfileID", 501).get(0);
        // The scheduler pays out at once, writing a payout row with mode Scheduled for the same
        // 600.
        assertEquals("Scheduled", auto.get("Mode").getAsString());
        assertEquals(600, auto.get("Amount").getAsDouble(), 0);

        tapRow(list, 0, R.id.btn_Payout_Scheduler_List_Remove);
        App.answer(DialogInterface.BUTTON_POSITIVE);
        alert("Scheduler removed successfully");
        App.answer(DialogInterface.BUTTON_POSITIVE);
        // After the removal the empty alert comes back, and the schedulers table holds nothing for
        // 501.
        alert("No scheduler added yet");
        assertTrue(rows(backend, "schedulers", "ProfileId", 501).isEmpty());
    }

    /** Opens the payout history from the wallet, once its rows are shown. */
    static RecyclerView history(WalletHistoryActivityNew w) {
        App.tap(w, R.id.ll_Wallet_History_Menu_Transaction_History);
        WalletPayoutTransactionHistoryActivity h = App.follow(w, WalletPayoutTransactionHistoryActivity.class);
        RecyclerView list = h.findViewById(R.id.rv_Wallet_Payout_Transaction_List);
        // CIN102 has exactly two payouts, so the wait ends only when both rows are shown.
        App.waitFor("payouts", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        return list;
    }

    /** Plays the gallery: the picker that the screen opened is handed a photo, and its result goes back. */
    static void photo(Activity screen) throws IOException {
        // Index 1 of the source dialog is the gallery option, which makes the screen start the
        // picker for a result.
        pick(1);
        Intent toPicker = shadowOf(screen).getNextStartedActivityForResult().intent;
        // The picker is built from the very intent the screen sent, so it reads the same options.
        ImagePickerActivity picker = Robolectric.buildActivity(ImagePickerActivity.class, toPicker).setup().get();
        Intent gallery = shadowOf(picker).getNextStartedActivityForResult().intent;
        File file = new File(screen.getCacheDir(), "payout.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A small 40 by 30 JPEG in the cache stands as the gallery's chosen photo.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The picker must get the gallery's result before its own result code and intent are read
        // on the next line.
        shadowOf(picker).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        shadowOf(screen).receiveResult(toPicker, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    @Test
    public void payoutHistoryShowsPayoutsAndRefreshesPendingStatus() {
        Backend backend = TestBackend.fresh();
        RecyclerView list = history(wallet(backend, "1", "CIN102"));
        String shown = App.text(list);
        // GMPO2 is listed above GMPO1, and row 0 is the pending one whose status is then
        // refreshed.
        assertTrue(shown, shown.indexOf("GMPO2") < shown.indexOf("GMPO1") && shown.contains("UTR512345678")
                && shown.contains("Pending") && shown.contains("₹ 25,000"));
        tapRow(list, 0, R.id.imv_Payout_Transaction_History_Row_Status_Refresh);
        App.waitFor("new status", () -> !App.text(list).contains("Pending"));
        JsonObject p = rows(backend, "payouts", "TransactionOrderID", "GMPO2").get(0);
        assertEquals("Success", p.get("PayoutStatus").getAsString());
        // A successful payout comes back with a non-empty payment reference.
        assertFalse(p.get("PaymentReferenceNo").getAsString().isEmpty());
    }

    @Test
    public void complaintWithPhotoFromPayoutThenTicketListAndChat() throws IOException {
        Backend backend = TestBackend.fresh();
        WalletHistoryActivityNew w = wallet(backend, "1", "CIN102");
        RecyclerView payouts = history(w);
        // Row 1 is GMPO1, since GMPO2 comes first; the list's context is the history screen that
        // starts the FAQ.
        tapRow(payouts, 1, R.id.btn_payout_transaction_hirstory_row_Complaint);
        NeedHelpQuestionActivity faq = App.follow((Activity) payouts.getContext(), NeedHelpQuestionActivity.class);
        RecyclerView questions = faq.findViewById(R.id.rv_Need_Help_Question_List);
        App.waitFor("FAQ", () -> questions.getAdapter() != null && questions.getAdapter().getItemCount() == 3);
        tapRow(questions, 0, R.id.btn_need_Help_Question_Row_submit);
        NeedHelpRemarkActivity remark = App.follow(faq, NeedHelpRemarkActivity.class);
        // The remark screen carries the payout's order id through from the history row.
        assertTrue(App.text(remark).contains("GMPO1"));
        App.type(remark, R.id.et_Need_Help_Remark_Review, "Not received in my bank");
        App.tap(remark, R.id.btn_Need_Help_Remark_Submit);
        // A remark without a photo is refused; the photo is attached through the gallery path.
        alert("Please Attach Photo");
        App.answer(DialogInterface.BUTTON_POSITIVE);
        App.tap(remark, R.id.imv_Need_Help_Remark_Upload);
        photo(remark);
        App.tap(remark, R.id.btn_Need_Help_Remark_Submit);
        alert("registered successfully");
        App.answer(DialogInterface.BUTTON_POSITIVE);
        assertTrue(remark.isFinishing());
        // PL1 is the payload the complaint is filed under; its ticket must record the uploaded
        // file.
        JsonObject ticket = rows(backend, "tickets", "PayloadId", "PL1").get(0);
        assertFalse(ticket.get("ComplaintFile").getAsString().isEmpty());

        App.tap(w, R.id.ll_Wallet_History_Menu_Transaction_Tickets);
        PayoutIssueTicketListActivity tickets = App.follow(w, PayoutIssueTicketListActivity.class);
        RecyclerView list = tickets.findViewById(R.id.rv_Payout_Issue_ticket_List);
        App.waitFor("tickets", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertTrue(App.text(list).contains(ticket.get("ComplaintNo").getAsString()) && App.text(list).contains("not credited"));
        tapRow(list, 0, R.id.btn_Ticket_List_Row_Ticket_View);
        // Viewing a ticket opens its attached photo in the zoom dialog.
        assertTrue(App.dialog() instanceof DialogZoomInImages);
        App.dialog().dismiss();
        tapRow(list, 0, R.id.btn_Payout_Ticket_List_Start_Conversation);
        ChatScreenActivity chat = App.follow(tickets, ChatScreenActivity.class);
        RecyclerView messages = chat.findViewById(R.id.rv_Chat_Screen);
        // The chat holds two messages to begin with, so sending one must leave three rows for this
        // complaint.
        App.waitFor("messages", () -> messages.getAdapter() != null && messages.getAdapter().getItemCount() == 2);
        App.type(chat, R.id.et_Chat_Screen_Input, "Please check UTR");
        App.tap(chat, R.id.imv_Chat_Screen_Send);
        App.waitFor("my message", () -> App.text(messages).contains("Please check UTR"));
        assertEquals(3, rows(backend, "chat", "PayoutComplaintID", ticket.get("PayoutComplaintID")).size());
    }

    @Test
    public void tdsStatementOfFinancialYearListsDeductions() {
        Backend backend = TestBackend.fresh();
        WalletHistoryActivityNew w = wallet(backend, "1", "CIN102");
        App.tap(w, R.id.ll_Wallet_History_TDS_Statement);
        TdsStatementActivity tds = App.follow(w, TdsStatementActivity.class);
        RecyclerView list = tds.findViewById(R.id.rv_TDS_Statement_List);
        App.waitFor("TDS rows", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        String row = App.text(list);
        // The single TDS row shows gross, TDS and net: 25000.00 less 500.00 gives 24500.00.
        assertTrue(row, row.contains("GMPO1") && row.contains("25000.00") && row.contains("500.00") && row.contains("24500.00"));
        App.tap(tds, R.id.tv_financial_year);
        // Year 0 is one with no deductions, so the list is emptied and an alert explains why.
        pick(0);
        App.answer(DialogInterface.BUTTON_POSITIVE);
        alert("No TDS deducted in this financial year");
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void walletKycPageLoadsLinkAndReportsResult() {
        Backend backend = TestBackend.fresh();
        synchronized (backend) {
            // The link and the user's flag are set before login, so the dashboard data turns the
            // KYC link on.
            backend.state().getAsJsonObject("config").addProperty("KYCLink", "http://localhost:8585/kyc/start");
            user(backend, 201).addProperty("IsShowKYCLink", true);
        }
        App.login(backend, "8", "9000000201");
        // The Utility flag is set only once the dashboard's data has arrived, so the KYC screen is
        // started after that.
        App.waitFor("dashboard data", () -> Utility.getInstance().isShowKYCLink());
        WalletKycActivity kyc = App.start(WalletKycActivity.class);
        WebView page = kyc.findViewById(R.id.mWebViewComponent);
        assertEquals("http://localhost:8585/kyc/start", shadowOf(page).getLastLoadedUrl());
        // The page's JSBridge object is called directly, the same way the loaded page would call
        // it.
        WalletKycActivity.JSBridge bridge = (WalletKycActivity.JSBridge) shadowOf(page).getJavascriptInterface("JSBridge");
        bridge.showMessageInNative("failed", "PAN does not match");
        alert("PAN does not match");
        App.answer(DialogInterface.BUTTON_POSITIVE);
        // A failure shows its message and keeps the page open for another try.
        assertFalse(kyc.isFinishing());
        bridge.showMessageInNative("KYC_SUCCESS", "KYC completed");
        alert("KYC completed");
        App.answer(DialogInterface.BUTTON_POSITIVE);
        // KYC_SUCCESS clears the flag, closes the page and goes on to the wallet history screen.
        assertFalse(Utility.getInstance().isShowKYCLink());
        assertTrue(kyc.isFinishing());
        assertEquals(WalletHistoryActivityNew.class.getName(), App.nextIntent(kyc).getComponent().getClassName());
    }
}
