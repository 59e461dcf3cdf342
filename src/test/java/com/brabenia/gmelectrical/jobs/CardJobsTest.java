/*
 * Drives the prepaid card screens end to end, with a fresh TestBackend in each test. cards opens
 * the dealer home, checks that the dashboard tile only toasts, then starts the card list directly
 * and waits for its balance. details goes on from that list to the first seeded card's detail
 * screen. The tests act through dialogs fetched with ShadowDialog.getLatestDialog. They check both
 * the shown text and the stored card rows read back through card. ScanJobsTest.PlayLocation is
 * registered as a shadow for every test in the class.
 */
package com.brabenia.gmelectrical.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.PineCards.CardDetailsActivity;
import com.brabenia.gmelectrical.PineCards.CardsListActivity;
import com.brabenia.gmelectrical.PineCards.CardsTransactionActivity;
import com.brabenia.gmelectrical.PineCards.DialogPineperksConsent;
import com.brabenia.gmelectrical.PineCards.PineWalletHistoryActivity;
import com.brabenia.gmelectrical.R;
import com.brabenia.gmelectrical.backend.Backend;
import com.brabenia.gmelectrical.testutil.App;
import com.brabenia.gmelectrical.testutil.TestBackend;
import com.google.android.material.slider.Slider;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * "Star Reward" prepaid cards. The dealer's tile only says "Coming Soon", so the card list is
 * started as the host would start it, by its declared activity.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ScanJobsTest.PlayLocation.class)
public class CardJobsTest {

    /**
     * Logs in through Jobs.home with "1" as the second argument. Returns the list only once its
     * balance text carries the rupee sign, so callers can read loaded data at once.
     */
    static CardsListActivity cards(Backend backend, String cin, String mobile) {
        Activity home = Jobs.home(backend, "1", cin, mobile);
        App.tap(home, R.id.ll_Dashboard_Star_Reward);
        assertEquals("Coming Soon", App.lastToast());
        CardsListActivity list = App.start(CardsListActivity.class);
        App.waitFor("card wallet balance", () -> App.text(list.findViewById(R.id.tv_Card_List_Balance)).contains("₹"));
        return list;
    }

    /**
     * Finds the stored card row whose CardHolderMobileNumber equals mobile. The request test
     * expects null while no card exists for that number.
     */
    static JsonObject card(Backend backend, String mobile) {
        return ScanJobsTest.find(backend, "cards", "CardHolderMobileNumber", mobile);
    }

    /**
     * Sets the field's text and runs pending work through App.idle before the next step. Returns
     * the same dialog so calls can be chained, as the refusal test does when it keeps the reload
     * dialog.
     */
    static Dialog type(Dialog d, int id, String text) {
        ((TextView) d.findViewById(id)).setText(text);
        App.idle();
        return d;
    }

    /**
     * Waits for the seeded card's masked number, then taps Manage Card on the row with the
     * matching name. Waits until the detail balance contains 500, the seeded amount the reload
     * tests count from.
     */
    static CardDetailsActivity details(CardsListActivity list) {
        App.waitFor("the card", () -> App.text(list).contains("5000 XXXX XXXX 7001"));
        App.tap(App.row(list, R.id.tv_Pine_Card_Name, "RAMESH PATIL", 0).findViewById(R.id.btn_Card_List_Row_Manage_Card));
        CardDetailsActivity card = App.follow(list, CardDetailsActivity.class);
        App.waitFor("card balance", () -> App.text(card.findViewById(R.id.tv_Card_Details_Card_Balance)).contains("500"));
        return card;
    }

    @Test
    public void dealerRequestsACardWithConsentThenStartsItsKyc() {
        Backend backend = TestBackend.fresh();
        ScanJobsTest.allowCameraAndLocation();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        // CIN102 starts with no stored card for its mobile, which the check after the refused
        // submit confirms.
        CardsListActivity list = cards(backend, "CIN102", "9000000102");
        App.tap(list, R.id.cardview_Card_List_Request_Card);
        Dialog form = ShadowDialog.getLatestDialog();
        // The consent link opens the consent dialog over the form. Its back header closes it, and
        // both checkboxes are then ticked on the form itself.
        App.tap(form.findViewById(R.id.tv_Dialog_Add_Reissue_Card_Consent));
        assertTrue(ShadowDialog.getLatestDialog() instanceof DialogPineperksConsent);
        App.tap(ShadowDialog.getLatestDialog().findViewById(R.id.rl_Header_Back));
        App.tap(form.findViewById(R.id.checkBox_Dialog_Add_Reissue_Card_Consent));
        App.tap(form.findViewById(R.id.checkBox_Dialog_Add_Reissue_Card_Terms));
        type(form, R.id.et_Dialog_Add_Reissue_Card_First_Name, "Suresh");
        type(form, R.id.et_Dialog_Add_Reissue_Card_Last_Name, "Shah");
        type(form, R.id.et_Dialog_Add_Reissue_Card_Mobile_number, "9000000102");
        type(form, R.id.et_Dialog_Add_Reissue_Card_Email, "suresh@example.com");
        type(form, R.id.et_Dialog_Add_Reissue_Card_Pan_No, "ABCDE1111F");
        type(form, R.id.et_Dialog_Add_Reissue_Card_Pincode, "411001");
        // Waiting for the pincode lookup to fill in the city keeps the stored state, checked later
        // as Maharashtra, from racing that lookup.
        App.waitFor("pincode lookup", () -> App.text(form).contains("Pune"));
        // The first tap asks for the location when none is known (no alert then, the closed
        // consent stays the latest dialog); the harmless mistake: no address.
        App.tap(form.findViewById(R.id.btn_Dialog_Add_Reissue_Card_Submit));
        App.waitFor("location", () -> !Utility.getInstance().getCurLat().isEmpty());
        // isShowing false means the first tap went to the location request and not to validation,
        // so only then is Submit tapped a second time.
        if (!ShadowDialog.getLatestDialog().isShowing()) App.tap(form.findViewById(R.id.btn_Dialog_Add_Reissue_Card_Submit));
        ScanJobsTest.shown("Please Enter Address Line 1");
        App.answer(DialogInterface.BUTTON_POSITIVE);
        // A submit refused for the missing address must not create a card row.
        assertNull(card(backend, "9000000102"));
        type(form, R.id.et_Dialog_Add_Reissue_Card_Address_One, "12 Lamington Road");
        type(form, R.id.et_Dialog_Add_Reissue_Card_Address_Two, "Grant Road");
        type(form, R.id.et_Dialog_Add_Reissue_Card_Locality, "Girgaon");
        App.tap(form.findViewById(R.id.btn_Dialog_Add_Reissue_Card_Submit));
        ScanJobsTest.shown("Card requested successfully");
        App.answer(DialogInterface.BUTTON_POSITIVE);
        assertFalse(form.isShowing());
        App.waitFor("the requested card", () -> App.text(list).contains("SURESH SHAH"));
        assertTrue(App.text(list).contains("Pending"));
        // The stored request takes its state from the pincode lookup and keeps CardID "0", while
        // the list shows it as Pending.
        JsonObject c = card(backend, "9000000102");
        assertEquals("Maharashtra", c.get("StateName").getAsString());
        assertEquals("0", c.get("CardID").getAsString());

        // Initiating KYC from the new row changes the stored KYCStatus to "1" and the CardStatus
        // to ACTIVE. The backend is read only after the toast appears.
        App.tap(App.row(list, R.id.tv_Pine_Card_Name, "SURESH SHAH", 0).findViewById(R.id.btn_Card_List_Row_Initiate_Kyc));
        App.waitFor("KYC toast", () -> String.valueOf(App.lastToast()).startsWith("KYC Process Initiated"));
        c = card(backend, "9000000102");
        assertEquals("1", c.get("KYCStatus").getAsString());
        assertEquals("ACTIVE", c.get("CardStatus").getAsString());
    }

    @Test
    public void dealerReloadsBlocksAndLimitsACardAndSeesItsHistories() {
        Backend backend = TestBackend.fresh();
        CardsListActivity list = cards(backend, "CIN101", "9000000101");
        // 4,000 is the dealer's card wallet balance on the list, shown with a grouping comma; the
        // reload below draws on it.
        assertTrue(App.text(list).contains("4,000"));
        App.tap(list, R.id.cardView_Card_List_View_History);
        PineWalletHistoryActivity wallet = App.follow(list, PineWalletHistoryActivity.class);
        App.waitFor("card wallet history", () -> App.text(wallet).contains("Money Added to card no 5000 XXXX XXXX 7001"));

        CardDetailsActivity card = details(list);
        App.tap(card, R.id.tv_Card_Details_Add_Money);
        type(ShadowDialog.getLatestDialog(), R.id.et_Dialog_Add_Money_To_Card, "1500");
        App.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_Dialog_Add_Money_To_Card_Submit));
        ScanJobsTest.shown("added to your card");
        App.answer(DialogInterface.BUTTON_POSITIVE);
        // The seeded 500 plus the 1500 reload gives the 2,000 that is shown and the 2000 that is
        // stored.
        App.waitFor("new card balance", () -> App.text(card.findViewById(R.id.tv_Card_Details_Card_Balance)).contains("2,000"));
        assertEquals(2000, card(backend, "9000000101").get("CardBalance").getAsDouble(), 0.001);

        // The same button toggles the card. The first submit, with a remark, blocks it, and the
        // second, with no remark typed, makes it ACTIVE again.
        App.tap(card, R.id.btn_Card_Details_Active_Inactive);
        type(ShadowDialog.getLatestDialog(), R.id.et_Dialog_Activate_Deactivate_Card_Remark, "Lost wallet");
        App.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_Dialog_Activate_Deactivate_Card_Submit));
        ScanJobsTest.shown("Card Blocked Successfully");
        App.answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals("BLOCKED", card(backend, "9000000101").get("CardStatus").getAsString());
        App.tap(card, R.id.btn_Card_Details_Active_Inactive);
        App.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_Dialog_Activate_Deactivate_Card_Submit));
        ScanJobsTest.shown("Card Activated Successfully");
        App.answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals("ACTIVE", card(backend, "9000000101").get("CardStatus").getAsString());

        App.tap(card, R.id.btn_Card_Manage_Limit);
        Dialog limits = ShadowDialog.getLatestDialog();
        // The slider is moved only after the current limits, among them 20000, have loaded into
        // the dialog.
        App.waitFor("limits", () -> App.text(limits).contains("20000"));
        ((Slider) limits.findViewById(R.id.slider_POS_Trans_Limit)).setValue(35000);
        App.tap(limits.findViewById(R.id.button_Submit_Limit));
        ScanJobsTest.shown("Card limits updated");
        App.answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals("35000", card(backend, "9000000101").getAsJsonObject("Limits").get("POSTransactionLimit").getAsString());

        App.tap(card, R.id.cardView_Card_Details_Pin_Set);
        // Setting the PIN leaves the app. The next started intent is a VIEW whose data string
        // carries the card's last four digits.
        Intent pin = shadowOf(card).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, pin.getAction());
        assertTrue(pin.getDataString().contains("7001"));

        App.tap(card, R.id.cardView_Card_Details_Statement);
        CardsTransactionActivity txns = App.follow(card, CardsTransactionActivity.class);
        App.waitFor("card transactions", () -> App.text(txns).contains("City Fuel Station") && App.text(txns).contains("₹ 2,000"));
        // Today's reload is listed with the older rows.
        assertTrue(App.text(txns.findViewById(R.id.rv_Cards_Transaction_History_List)).contains("1,500"));
        // The wallet history is reopened after the reload. It lists the 1,500 moved to the card,
        // and the wallet now shows 2,500, that is 4,000 minus 1,500.
        App.tap(list, R.id.cardView_Card_List_View_History);
        PineWalletHistoryActivity after = App.follow(list, PineWalletHistoryActivity.class);
        App.waitFor("wallet after reload", () -> App.text(after.findViewById(R.id.rv_Pine_wallet_History_List)).contains("1,500"));
        assertTrue(App.text(after).contains("2,500"));
    }

    @Test
    public void reloadAboveTheCardWalletOrThePerTransactionLimitIsRefused() {
        Backend backend = TestBackend.fresh();
        CardDetailsActivity card = details(cards(backend, "CIN101", "9000000101"));
        App.tap(card, R.id.tv_Card_Details_Add_Money);
        // 100001 is refused at once with a toast, before any backend answer, so no wait is needed.
        Dialog reload = type(ShadowDialog.getLatestDialog(), R.id.et_Dialog_Add_Money_To_Card, "100001");
        App.tap(reload.findViewById(R.id.btn_Dialog_Add_Money_To_Card_Submit));
        assertEquals("Per Transaction limit exceeded", App.lastToast());
        // 4000.50 passes the per-transaction limit but is just above the 4,000 wallet balance.
        // That refusal arrives asynchronously, hence the wait. The dialog stays open and the
        // stored balance stays at 500.
        type(reload, R.id.et_Dialog_Add_Money_To_Card, "4000.50");
        App.tap(reload.findViewById(R.id.btn_Dialog_Add_Money_To_Card_Submit));
        App.waitFor("refusal", () -> "Insufficient card wallet balance".equals(App.lastToast()));
        assertTrue(reload.isShowing());
        assertEquals(500, card(backend, "9000000101").get("CardBalance").getAsDouble(), 0.001);
    }
}
