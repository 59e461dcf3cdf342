/*
 * Drives the app under Robolectric against a fresh TestBackend for four things: an owner managing
 * his counter boys, a retailer or dealer handing a counter-boy incentive card over, refusals of
 * bad input, and a counter boy redeeming cashback with an OTP. Each test signs in through
 * Jobs.home and taps through screens and dialogs with the App helpers. It then checks both the
 * text on screen and the backend's JSON state. The helpers link and row read that state while
 * holding the backend object's monitor and return deep copies, so assertions work on a snapshot.
 * The helper later advances the main looper's clock for work posted with a delay.
 */
package com.brabenia.gmelectrical.jobs;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.brabenia.gmelectrical.CounterBoyTransfer.CounterBoySchemeCashbackActivity;
import com.brabenia.gmelectrical.CounterBoyTransfer.CounterBoyTransferActivity;
import com.brabenia.gmelectrical.Dashboard.CounterBoyActivity;
import com.brabenia.gmelectrical.R;
import com.brabenia.gmelectrical.backend.Backend;
import com.brabenia.gmelectrical.testutil.App;
import com.brabenia.gmelectrical.testutil.TestBackend;
import com.google.gson.JsonObject;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Counter boys managed by their owner, cashback handed to them, and redeemed with the head's OTP. */
@RunWith(RobolectricTestRunner.class)
public class CounterBoyJobsTest {

    /** The owner's link to a counter boy, as the backend keeps it (null once unlinked). */
    static JsonObject link(Backend backend, int counterBoy) {
        // Holding the backend's monitor keeps the scan and the deep copy from running while other
        // code that locks on the same backend changes the state.
        synchronized (backend) {
            // The first entry whose CounterBoyId equals the id wins, and the id is compared as an
            // int.
            for (var e : backend.state().getAsJsonArray("counterBoys"))
                if (e.getAsJsonObject().get("CounterBoyId").getAsInt() == counterBoy) return e.getAsJsonObject().deepCopy();
        }
        // Null means the owner has no link to that counter boy, which the deletion test and the
        // retailer-refusal test both assert.
        return null;
    }

    /**
     * Moves the main looper's virtual clock forward by the given seconds, so messages posted with
     * a delay up to then run before the next wait starts.
     */
    static void later(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * Takes counter boy 302 under dealer 101 through approval, deactivation, deletion and adding
     * back. After each step it checks the dialog text and then the backend link. Adding him back
     * needs the OTP the backend issued to his number.
     */
    @Test
    public void dealerApprovesDeactivatesDeletesAndAddsBackCounterBoyWithOtp() {
        Backend backend = TestBackend.fresh();
        Activity home = Jobs.home(backend, "1", "CIN101", "9000000101");
        App.tap(home, R.id.ll_Dashboard_CounterBoy);
        Activity list = App.follow(home, CounterBoyActivity.class);
        App.waitFor("counter boy list", () -> App.text(list).contains("9000000302"));

        // The row is looked up again before each action because the list reloads between steps.
        // Index 0 takes the first row whose number view shows that phone.
        App.tap(App.row(list, R.id.tv_CounterBoy_List_Number, "9000000302", 0).findViewById(R.id.btn_CounterBoy_List_Approve));
        // The positive button confirms the prompt that the row button opens. The test waits for
        // the request's outcome only after this answer.
        App.answer(BUTTON_POSITIVE);
        App.waitFor("approval", () -> App.text(App.dialog()).contains("approved successfully"));
        assertTrue(link(backend, 302).get("OwnerApprovalStatus").getAsBoolean());

        App.tap(App.row(list, R.id.tv_CounterBoy_List_Number, "9000000302", 0).findViewById(R.id.btn_CounterBoy_List_Active));
        App.answer(BUTTON_POSITIVE);
        App.waitFor("deactivation", () -> App.text(App.dialog()).contains("deactivated successfully"));
        // The success dialog is answered before the test expects the reloaded row to offer
        // Activate CB.
        App.answer(BUTTON_POSITIVE);
        App.waitFor("reload", () -> App.text(list).contains("Activate CB"));
        assertFalse(link(backend, 302).get("IsActive").getAsBoolean());

        App.tap(App.row(list, R.id.tv_CounterBoy_List_Number, "9000000302", 0).findViewById(R.id.btn_CounterBoy_List_Delete));
        App.answer(BUTTON_POSITIVE);
        // Lets delayed work run, such as the reload started by the reply, before the test searches
        // the shown dialogs.
        later(1);
        // The reload that the reply starts may put its own message ("No counter boy added yet") in front.
        App.waitFor("deletion", () -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing() && App.text(d).contains("deleted successfully")));
        // After deletion the link is gone entirely, not merely flagged, so link returns null.
        assertNull(link(backend, 302));
        App.answer(BUTTON_POSITIVE);
        App.waitFor("list reloaded", () -> !App.text(list).contains("9000000302"));

        // Sunil is a registered counter boy again without an owner: adding him takes his OTP.
        App.tap(list, R.id.btn_CounterBoy_Add);
        Dialog add = App.dialog();
        ((TextView) add.findViewById(R.id.et_Add_CounterBoy_Name)).setText("Sunil Patil");
        ((TextView) add.findViewById(R.id.et_Add_CounterBoy_Phone)).setText("9000000302");
        App.tap(add.findViewById(R.id.btn_Add_CounterBoy_Submit));
        // The add dialog switches to its OTP section in place, so the same Dialog object is used
        // for the code and the verify button.
        App.waitFor("OTP step", () -> add.findViewById(R.id.rl_Verify_Otp).isShown());
        ((TextView) add.findViewById(R.id.et_Add_CounterBoy_Otp)).setText(backend.lastOtp("9000000302"));
        App.tap(add.findViewById(R.id.btn_Add_CounterBoy_Verify_Otp));
        App.waitFor("added", () -> !add.isShowing());
        assertTrue(App.text(App.dialog()).contains("added successfully"));
        // The new link belongs to owner 101, the dealer who is signed in.
        assertEquals(101, link(backend, 302).get("OwnerId").getAsInt());
        later(1);
        App.waitFor("list reloaded", () -> App.text(list).contains("9000000302"));
    }

    /**
     * Dealer 101 types retailer 201's number into the add dialog. The refusal comes back as a
     * different dialog, and no link to 201 is created.
     */
    @Test
    public void addingARetailersNumberAsCounterBoyIsRefused() {
        Backend backend = TestBackend.fresh();
        Activity home = Jobs.home(backend, "1", "CIN101", "9000000101");
        App.tap(home, R.id.ll_Dashboard_CounterBoy);
        Activity list = App.follow(home, CounterBoyActivity.class);
        App.tap(list, R.id.btn_CounterBoy_Add);
        Dialog add = App.dialog();
        ((TextView) add.findViewById(R.id.et_Add_CounterBoy_Name)).setText("Anil");
        ((TextView) add.findViewById(R.id.et_Add_CounterBoy_Phone)).setText("9000000201");
        App.tap(add.findViewById(R.id.btn_Add_CounterBoy_Submit));
        // The comparison is by identity: the wait ends once App.dialog() returns a dialog other
        // than the add dialog.
        App.waitFor("refusal", () -> App.dialog() != add);
        assertTrue(App.text(App.dialog()).contains("registered as Retailer"));
        assertNull(link(backend, 201));
    }

    /**
     * Works like link but over any table. Entries without the key are skipped, and values are
     * compared as strings, so a numeric CardId of 1 matches "1".
     */
    static JsonObject row(Backend backend, String table, String key, String value) {
        synchronized (backend) {
            for (var e : backend.state().getAsJsonArray(table))
                if (e.getAsJsonObject().has(key) && e.getAsJsonObject().get(key).getAsString().equals(value)) return e.getAsJsonObject().deepCopy();
        }
        return null;
    }

    /**
     * Retailer 201 sees card 1 with previous sales of 1,440 and an RRP column of 1200.00. The
     * cashback row saved for counter boy 301 carries 1440.00, so the amount transferred follows
     * the sales figure, not the RRP.
     */
    @Test
    public void retailerTransfersPreviousSalesCashbackToHisCounterBoy() {
        Backend backend = TestBackend.fresh();
        Jobs.home(backend, "8", "9000000201", "9000000201");
        Activity screen = App.start(CounterBoyTransferActivity.class);
        App.waitFor("previous sales", () -> App.text(screen).contains("1,440"));
        View card = App.row(screen, R.id.tv_Previous_CounterBoy_Scheme, "Counter Boy Incentive", 0);
        assertEquals("1200.00", App.text(card.findViewById(R.id.tv_Previous_CounterBoy_RRP)).trim());

        App.tap(card.findViewById(R.id.ll_Previous_CounterBoy_Counterboy));
        Dialog boys = App.dialog();
        App.waitFor("counter boys of the period", () -> App.text(boys).contains("Raju"));
        // The period's counter-boy list is closed with Cancel before the Transfer button on the
        // card is tapped.
        App.tap(boys.findViewById(R.id.btn_Dialog_Scheme_CounterBoy_List_Cancel));

        App.tap(card.findViewById(R.id.btn_Previous_CounterBoy_Transfer));
        Dialog transfer = App.dialog();
        App.waitFor("split", () -> App.text(transfer).contains("Raju"));
        ((TextView) transfer.findViewById(R.id.et_Dialog_Transfer_To_Counterboy_Description)).setText("Diwali incentive");
        App.tap(transfer.findViewById(R.id.btn_Dialog_Transfer_To_Counterboy_Transfer));
        App.waitFor("confirmation", () -> App.dialog() != transfer);
        assertTrue(App.text(App.dialog()).contains("transferred to counter boys"));
        App.answer(BUTTON_POSITIVE);
        // Once the confirmation is answered, the card shows Transferred and its Transfer button is
        // no longer shown.
        App.waitFor("card closed", () -> App.text(screen).contains("Transferred"));
        assertFalse(App.row(screen, R.id.tv_Previous_CounterBoy_Scheme, "Counter Boy Incentive", 0)
                .findViewById(R.id.btn_Previous_CounterBoy_Transfer).isShown());
        assertEquals("Transferred", row(backend, "cbCards", "CardId", "1").get("TransferStatus").getAsString());
        JsonObject cashback = row(backend, "cbCashback", "TransferDescription", "Diwali incentive");
        assertEquals("301", cashback.get("CounterboyId").getAsString());
        assertEquals("1440.00", cashback.get("TransferingAmount").getAsString());
    }

    /**
     * Submitting with an empty description is refused on screen, and card 1 in the backend never
     * gets a TransferStatus member.
     */
    @Test
    public void transferWithoutDescriptionIsRefused() {
        Backend backend = TestBackend.fresh();
        Jobs.home(backend, "8", "9000000201", "9000000201");
        Activity screen = App.start(CounterBoyTransferActivity.class);
        App.waitFor("previous sales", () -> App.text(screen).contains("1,440"));
        App.tap(App.row(screen, R.id.tv_Previous_CounterBoy_Scheme, "Counter Boy Incentive", 0).findViewById(R.id.btn_Previous_CounterBoy_Transfer));
        Dialog transfer = App.dialog();
        App.tap(transfer.findViewById(R.id.btn_Dialog_Transfer_To_Counterboy_Transfer));
        App.waitFor("refusal", () -> App.dialog() != transfer);
        assertTrue(App.text(App.dialog()).contains("Please enter description"));
        assertFalse(row(backend, "cbCards", "CardId", "1").has("TransferStatus"));
    }

    /**
     * Dealer 101's card shows its whole 25,440 as void and offers no Transfer button. Its
     * counter-boy list for the period shows Not Approved.
     */
    @Test
    public void dealersUnapprovedCounterBoyGetsNoShareSoTheWholeCardIsVoid() {
        Backend backend = TestBackend.fresh();
        Activity home = Jobs.home(backend, "1", "CIN101", "9000000101");
        App.drawerRow(home, "Counterboy Cashback");
        Activity screen = App.follow(home, CounterBoyTransferActivity.class);
        App.waitFor("previous sales", () -> App.text(screen).contains("25,440"));
        View card = App.row(screen, R.id.tv_Previous_CounterBoy_Scheme, "Counter Boy Incentive", 0);
        assertTrue(App.text(card.findViewById(R.id.tv_Previous_CounterBoy_Void_Amount)).contains("25,440"));
        assertFalse(card.findViewById(R.id.btn_Previous_CounterBoy_Transfer).isShown());
        App.tap(card.findViewById(R.id.ll_Previous_CounterBoy_Counterboy));
        Dialog boys = App.dialog();
        App.waitFor("counter boys of the period", () -> App.text(boys).contains("Not Approved"));
    }

    /**
     * Counter boy 301 redeems the April row and must enter an OTP sent to head 9000000201, whose
     * number the dialog shows.
     */
    @Test
    public void counterBoyRedeemsSchemeCashbackWithHeadsOtp() {
        Backend backend = TestBackend.fresh();
        Activity home = Jobs.home(backend, "9", "9000000301", "9000000301");
        App.drawerRow(home, "Scheme Cashback");
        Activity screen = App.follow(home, CounterBoySchemeCashbackActivity.class);
        App.waitFor("scheme cashback", () -> App.text(screen).contains("April incentive"));
        App.tap(screen, R.id.btn_Previous_CounterBoy_Redeem);
        Dialog otp = App.dialog();
        assertTrue(App.text(otp).contains("9000000201"));

        ((TextView) otp.findViewById(R.id.et_Verify_Otp)).setText("0000");
        App.tap(otp.findViewById(R.id.btn_Verify_Otp));
        assertEquals("Invalid OTP", App.lastToast());
        assertEquals("", row(backend, "cbCashback", "RowNo", "1").get("RedeemDate").getAsString());

        ((TextView) otp.findViewById(R.id.et_Verify_Otp)).setText(backend.lastOtp("9000000201"));
        App.tap(otp.findViewById(R.id.btn_Verify_Otp));
        App.waitFor("redeemed", () -> !otp.isShowing());
        // A correct code closes the dialog and toasts 150.00 credited. The backend row is then
        // marked paid, and a 150 wallet credit is added with the April remark.
        assertTrue(App.lastToast().contains("150.00 credited"));
        App.waitFor("list reloaded", () -> App.text(screen).contains("Redeemed") && !screen.findViewById(R.id.btn_Previous_CounterBoy_Redeem).isShown());
        assertEquals("true", row(backend, "cbCashback", "RowNo", "1").get("IsPaid").getAsString());
        // A delta of 0 requires the wallet amount to equal 150 exactly.
        assertEquals(150, row(backend, "wallet", "CreditRemark", "Counter boy cashback April 2024").get("Amount").getAsDouble(), 0);
    }
}
