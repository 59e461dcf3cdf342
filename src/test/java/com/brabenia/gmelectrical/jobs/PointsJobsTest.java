/*
 * Checks the points screens by driving them as a user and comparing what they show with balances
 * summed from the backend's points ledger. balance() totals the ledger rows for one user and one
 * points type, so each transfer, conversion and revoke is checked on the giver's side, the
 * receiver's side and the reward side. filter() applies a passbook filter through its bottom
 * sheet. The Contacts provider stands in for the phone's contacts in the revoke flow and is
 * registered under the contacts authority.
 */
package com.brabenia.gmelectrical.jobs;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.brabenia.gmelectrical.Dashboard.DealerPassbookActivity;
import com.brabenia.gmelectrical.Dashboard.DrpToCnActivity;
import com.brabenia.gmelectrical.Dashboard.NewPointsPassbookActivity;
import com.brabenia.gmelectrical.Dashboard.NewTransferRevokePointsListActivity;
import com.brabenia.gmelectrical.Dashboard.PassbookPointsActivity;
import com.brabenia.gmelectrical.Dashboard.PointsConversionActivity;
import com.brabenia.gmelectrical.Dashboard.RevokePointsActivity;
import com.brabenia.gmelectrical.Dashboard.SummaryStatusPointsDetailsActivity;
import com.brabenia.gmelectrical.Dashboard.TransferPointsDetailsActivity;
import com.brabenia.gmelectrical.Dashboard.TransferRevokePointsListActivity;
import com.brabenia.gmelectrical.R;
import com.brabenia.gmelectrical.backend.Backend;
import com.brabenia.gmelectrical.testutil.App;
import com.brabenia.gmelectrical.testutil.TestBackend;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Points passbooks, GDP transfer with receipt, conversions, and the older transfer/revoke flow. */
@RunWith(RobolectricTestRunner.class)
public class PointsJobsTest {

    /** A user's balance of one point type, summed from the backend's ledger. */
    static double balance(Backend backend, int user, String type) {
        double sum = 0;
        synchronized (backend) {
            for (JsonElement e : backend.state().getAsJsonArray("points")) {
                JsonObject p = e.getAsJsonObject();
                // Each matching row's Points value is added as it is stored, so rows for other
                // users or other types never count.
                if (p.get("UserId").getAsInt() == user && p.get("PointsType").getAsString().equals(type)) sum += p.get("Points").getAsDouble();
            }
        }
        // Rounding to two decimals makes float sums compare exactly; for example, a sum of
        // 9499.999 becomes Math.round(949999.9) / 100.0 = 9500.0.
        return Math.round(sum * 100) / 100.0;
    }

    static void type(Dialog d, int id, String text) {
        ((TextView) d.findViewById(id)).setText(text);
        // Idling lets the work queued by the text change, such as a lookup, run before the next
        // step.
        App.idle();
    }

    /** Picks a filter in the passbook's bottom sheet and closes it, which applies it. */
    static void filter(Activity passbook, int filterIcon, String label) {
        App.tap(passbook, filterIcon);
        Dialog sheet = App.dialog();
        ViewGroup group = sheet.findViewById(R.id.radiogrp_Filter);
        for (int i = 0; i < group.getChildCount(); i++)
            if (((RadioButton) group.getChildAt(i)).getText().toString().equals(label)) App.tap(group.getChildAt(i));
        App.tap(sheet.findViewById(R.id.imv_Filter_close));
    }

    @Test
    public void dealerReadsRrpPassbookFiltersItAndDrillsIntoRetailerSummary() {
        Backend backend = TestBackend.fresh();
        Activity home = Jobs.home(backend, "1", "CIN101", "9000000101");
        App.drawerRow(home, "Passbook");
        Activity cards = App.follow(home, DealerPassbookActivity.class);
        assertTrue(App.text(cards), App.text(cards).contains("20000.0"));
        App.tap(cards, R.id.cardview_Passbook_Retailer_Point);
        Activity passbook = App.follow(cards, PassbookPointsActivity.class);
        // Both ledger rows must be shown before the filter is tried.
        App.waitFor("RRP rows", () -> App.text(passbook).contains("21200.00") && App.text(passbook).contains("1200.00"));
        App.waitFor("next expiry", () -> App.text(passbook).contains("Points Expiring on"));

        filter(passbook, R.id.imv_Retailer_Points_filter, "Transferred");
        // The filtered list no longer holds the row that is not a transfer.
        App.waitFor("filtered rows", () -> !App.text(passbook).contains("21200.00"));
        assertTrue(App.text(passbook).contains("RRP Points Transferred to Anil Electric Stores"));
        assertTrue(App.text(passbook).contains("Invoice No : B-7781"));

        filter(passbook, R.id.imv_Retailer_Points_filter, "Revoked");
        // The Revoked filter finds nothing and reports it in an alert, which is then closed.
        App.waitFor("nothing revoked yet", () -> App.text(App.dialog()).contains("No Record Found"));
        App.answer(BUTTON_POSITIVE);

        App.tap(passbook, R.id.cardView_Retailer_Points_Expiry);
        Dialog expiry = App.dialog();
        // Either number format is accepted for the expiry batch.
        App.waitFor("expiry batches", () -> App.text(expiry).contains("20000.00") || App.text(expiry).contains("20,000"));
        App.tap(expiry.findViewById(R.id.rl_Header_Back));

        App.tap(passbook, R.id.cardView_Retailer_Summary_Statement);
        Dialog summary = App.dialog();
        App.waitFor("retailer summary", () -> App.text(summary).contains("Anil Electric Stores"));
        // Rows inside a dialog are searched through its window's decor view, since the dialog is
        // not part of the activity's views.
        App.tap(App.row(summary.getWindow().getDecorView(), R.id.tv_Summary_Statement_Row_Mobile, "Mobile : 9000000201", 0)
                .findViewById(R.id.ll_Summary_Statement_Row_Container));
        // The new screen is started from the passbook activity, which owns the dialog.
        Activity details = App.follow(passbook, SummaryStatusPointsDetailsActivity.class);
        App.waitFor("transfers to Anil", () -> App.text(details).contains("B-7781"));
    }

    @Test
    public void electricianReadsErpPassbookFromDrawer() {
        Backend backend = TestBackend.fresh();
        // Category "11" logs in an electrician.
        Activity home = Jobs.home(backend, "11", "9000000501", "9000000501");
        App.drawerRow(home, "Referral Points");
        Activity passbook = App.follow(home, PassbookPointsActivity.class);
        App.waitFor("ERP rows", () -> App.text(passbook).contains("2500.00"));
    }

    @Test
    public void dealerReadsNewDrpPassbookAndFiltersToNothing() {
        Backend backend = TestBackend.fresh();
        Activity home = Jobs.home(backend, "1", "CIN101", "9000000101");
        App.tap(home, R.id.ll_Dashboard_NewDRP);
        Activity passbook = App.follow(home, NewPointsPassbookActivity.class);
        App.waitFor("new DRP rows", () -> App.text(passbook).contains("2500.00"));
        assertTrue(App.text(passbook).contains("DRP Point Balance"));

        filter(passbook, R.id.imv_New_Points_filter, "Transferred");
        // Filtering to transfers finds none, which is reported in an alert.
        App.waitFor("no transfers", () -> App.text(App.dialog()).contains("No Record Found"));
    }

    @Test
    public void dealerTransfersGdpToRecentRetailerAndSharesReceipt() {
        Backend backend = TestBackend.fresh();
        Activity home = Jobs.home(backend, "1", "CIN101", "9000000101");
        App.tap(home, R.id.ll_Dashboard_Transfer_Points);
        Activity screen = App.follow(home, NewTransferRevokePointsListActivity.class);
        // The dealer starts with 10000 GDP.
        assertEquals("10000.0", App.text(screen.findViewById(R.id.tv_available_points)).trim());

        App.tap(screen, R.id.tv_Transfer_GSD_Recent);
        Dialog recent = App.dialog();
        App.waitFor("recent list", () -> App.text(recent).contains("9000000201"));
        TextView search = recent.findViewById(R.id.et_Dialog_Recent_Transfer_Search);
        search.setText("9000000202");
        // The search narrows the recent list to the typed number, and clearing it brings the full
        // list back.
        App.waitFor("the search", () -> !App.text(recent).contains("9000000201") && App.text(recent).contains("9000000202"));
        search.setText("");
        App.waitFor("the whole list again", () -> App.text(recent).contains("9000000201"));
        App.tap(App.row(recent.getWindow().getDecorView(), R.id.tv_Dialog_Recent_Row_Mobile_No, "9000000201", 0)
                .findViewById(R.id.btn_Dialog_Recent_Row_Transfer));
        App.waitFor("receiver", () -> App.text(screen).contains("Anil Electric Stores"));
        // A bill of 50000 costs the dealer 500 GDP (10000 to 9500), which matches the 500 reward
        // points the receipt reports.
        App.type(screen, R.id.et_amount, "50000");
        App.type(screen, R.id.et_bill_no, "INV-9");
        App.tap(screen, R.id.btn_Transfer_GDP);
        Dialog receipt = App.dialog();
        App.waitFor("receipt", () -> App.text(receipt).contains("GDP Successfully Transferred"));
        assertTrue(App.text(receipt).contains("Transferred To - Anil"));
        assertTrue(App.text(receipt).contains("earned 500.0 Dealer reward points"));
        assertEquals("9500.0", App.text(screen.findViewById(R.id.tv_available_points)).trim());
        assertEquals(9500, balance(backend, 101, "GDP"), 0);
        assertEquals(2500, balance(backend, 201, "GRP"), 0);
        assertEquals(3000, balance(backend, 101, "NewDRP"), 0);

        App.tap(receipt.findViewById(R.id.btn_Dialog_Transfer_Share));
        Intent share = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // Sharing starts a chooser wrapping a send intent whose stream is the receipt saved as a
        // .jpg.
        Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith(".jpg"));
    }

    @Test
    public void transferToUnknownNumberFindsNoOne() {
        Backend backend = TestBackend.fresh();
        Activity home = Jobs.home(backend, "1", "CIN101", "9000000101");
        App.tap(home, R.id.ll_Dashboard_Transfer_Points);
        Activity screen = App.follow(home, NewTransferRevokePointsListActivity.class);
        App.type(screen, R.id.edittext_mobile_number, "9111111111");
        // An unknown number is refused with a toast after the lookup.
        App.waitFor("refusal", () -> App.lastToast() != null && App.lastToast().contains("No retailer or dealer found"));
        App.type(screen, R.id.et_amount, "1000");
        App.tap(screen, R.id.btn_Transfer_GDP);
        // With no receiver chosen, the transfer is refused and the GDP balance stays at 10000.
        assertEquals("Please Select Retailer or Dealer to Transfer Points", App.lastToast());
        assertEquals(10000, balance(backend, 101, "GDP"), 0);
    }

    @Test
    public void dealerConvertsGdpAndDrpToGsdAtTheirRatesAndDrpToCreditNote() {
        Backend backend = TestBackend.fresh();
        Activity home = Jobs.home(backend, "1", "CIN101", "9000000101");
        App.tap(home, R.id.ll_Dashboard_Transfer_Points);
        Activity screen = App.follow(home, NewTransferRevokePointsListActivity.class);
        com.google.android.material.tabs.TabLayout tabs = screen.findViewById(R.id.tabLayout_GSD_Transfer_Convert);
        // Tab 1 holds the conversion form.
        tabs.selectTab(tabs.getTabAt(1));
        App.type(screen, R.id.et_Points_Convertion, "100");
        App.tap(screen, R.id.btn_Convert_To_GSD);
        Dialog done = App.dialog();
        // 100 GDP converts to 75 GSD, a rate of 0.75, leaving 9900 GDP.
        App.waitFor("GDP converted", () -> App.text(done).contains("earned 75.0 GSD"));
        App.tap(done.findViewById(R.id.btn_Dialog_Transfer_Trans_Another));

        App.tap(screen, R.id.radio_drp);
        App.type(screen, R.id.et_Points_Convertion, "300");
        App.tap(screen, R.id.btn_Convert_To_GSD);
        // 300 DRP converts to 100 GSD, a third; comparing with the earlier dialog makes sure a new
        // result is read.
        App.waitFor("DRP converted", () -> App.dialog() != done && App.text(App.dialog()).contains("earned 100.0 GSD"));
        App.tap(App.dialog().findViewById(R.id.btn_Dialog_Transfer_Trans_Another));
        assertEquals(3000 + 75 + 100, balance(backend, 101, "GSD"), 0);
        assertEquals(9900, balance(backend, 101, "GDP"), 0);
        // Starting from 2500 NewDRP, 2500 - 300 = 2200, and the GSD total is 3000 + 75 + 100.
        assertEquals(2200, balance(backend, 101, "NewDRP"), 0);

        App.tap(screen, R.id.btn_Drp_To_Cn);
        Activity cn = App.follow(screen, DrpToCnActivity.class);
        assertEquals("2200.0", App.text(cn.findViewById(R.id.tv_Drp_To_Cn_Drp_Points)).trim());
        App.type(cn, R.id.et_Drp_To_Cn_Points, "500");
        App.tap(cn, R.id.btn_Drp_To_Cn_Transfer);
        // Below 1000 points the credit-note request is refused locally.
        assertEquals("Please transfer at least 1000 points", App.lastToast());
        App.type(cn, R.id.et_Drp_To_Cn_Points, "1000");
        App.tap(cn, R.id.btn_Drp_To_Cn_Transfer);
        // 1000 DRP gives a Rs. 500.00 credit note, half their count, and lowers the balance from
        // 2200 to 1200.
        App.waitFor("credit note", () -> App.text(App.dialog()).contains("Rs. 500.00"));
        assertEquals("1200.0", App.text(cn.findViewById(R.id.tv_Drp_To_Cn_Drp_Points)).trim());
        assertEquals(1200, balance(backend, 101, "NewDRP"), 0);
        synchronized (backend) {
            // The first stored credit note carries the 500.
            assertEquals(500, backend.state().getAsJsonArray("creditNotes").get(0).getAsJsonObject().get("Amount").getAsDouble(), 0);
        }
    }

    @Test
    public void convertingGrpLowersTheGrpShownAndLeavesGdp() {
        Backend backend = TestBackend.fresh();
        synchronized (backend) {
            com.google.gson.JsonObject grp = new com.google.gson.JsonObject();
            grp.addProperty("TransNo", "GRP1");
            grp.addProperty("UserId", 101);
            grp.addProperty("PointsType", "GRP");
            grp.addProperty("Points", 1000);
            grp.addProperty("Transtype", "Credit");
            // A 1000-point GRP credit for dealer 101 is added to the ledger before login, so the
            // screen can show it.
            backend.state().getAsJsonArray("points").add(grp);
        }
        Activity home = Jobs.home(backend, "1", "CIN101", "9000000101");
        App.tap(home, R.id.ll_Dashboard_Transfer_Points);
        Activity screen = App.follow(home, NewTransferRevokePointsListActivity.class);
        App.tap(screen, R.id.radio_grp);
        assertEquals("1000.0", App.text(screen.findViewById(R.id.tv_available_points)).trim());
        App.type(screen, R.id.et_Points_Convertion, "200");
        App.tap(screen, R.id.btn_Convert_To_GSD);
        App.waitFor("GRP converted", () -> App.text(App.dialog()).contains("GSD"));
        assertEquals("800.0", App.text(screen.findViewById(R.id.tv_available_points)).trim());
        assertEquals(800, balance(backend, 101, "GRP"), 0);
        // Converting GRP must leave the GDP held by Utility at 10000.
        assertEquals(10000.0, com.brabenia.gmelectrical.Common.Utility.getInstance().getGDP(), 0);
    }

    @Test
    public void dealerTransfersRrpAgainstBillAndConvertsRrpToDrp() {
        Backend backend = TestBackend.fresh();
        Activity home = Jobs.home(backend, "1", "CIN101", "9000000101");
        App.drawerRow(home, "Transfer Points");
        Activity list = App.follow(home, TransferRevokePointsListActivity.class);
        App.waitFor("retailers", () -> App.text(list).contains("9000000201"));
        App.tap(App.row(list, R.id.tv_Retailer_List_MobileNo, "9000000201", 0).findViewById(R.id.ll_Contact_list));
        Activity details = App.follow(list, TransferPointsDetailsActivity.class);
        App.type(details, R.id.et_Transfer_Details_Amount, "20000");
        App.type(details, R.id.et_Transfer_Details_BillNo, "B-100");
        App.tap(details, R.id.btn_Transfer_Points);
        // A 20000 bill moves 200 RRP from the dealer (20000 to 19800) to the retailer (1200 to
        // 1400) and adds 200 DRP (to 6400).
        App.waitFor("receipt", () -> App.text(App.dialog()).contains("earned 200.0 Dealer reward points"));
        assertEquals(19800, balance(backend, 101, "RRP"), 0);
        assertEquals(1400, balance(backend, 201, "RRP"), 0);
        assertEquals(6400, balance(backend, 101, "DRP"), 0);

        App.tap(list, R.id.btn_Transfer_To_Company);
        Activity convert = App.follow(list, PointsConversionActivity.class);
        App.type(convert, R.id.et_Points_Conversion_Points, "800");
        App.tap(convert, R.id.btn_Points_Conversion_Transfer);
        // RRP converts to DRP one to one: 800 points take RRP from 19800 to 19000 and DRP from
        // 6400 to 7200.
        App.waitFor("converted", () -> App.text(App.dialog()).contains("earned 800.0 GSD"));
        assertEquals(19000, balance(backend, 101, "RRP"), 0);
        assertEquals(7200, balance(backend, 101, "DRP"), 0);
    }

    /** The phone's contacts as the contacts provider serves them: one contact, Anil, with his number as typed on a phone. */
    public static class Contacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Phone-number queries get the number; any other URI gets the contact list; startsWith
            // also lets URIs under the phone table match.
            if (uri.toString().startsWith(ContactsContract.CommonDataKinds.Phone.CONTENT_URI.toString())) {
                MatrixCursor phones = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER});
                // The number carries a country code and spaces, while the dialog row is found by
                // the bare ten-digit number, so the app must strip them.
                phones.addRow(new Object[]{"+91 90000 00201"});
                return phones;
            }
            MatrixCursor people = new MatrixCursor(new String[]{ContactsContract.Contacts._ID,
                    ContactsContract.Contacts.DISPLAY_NAME, ContactsContract.Contacts.HAS_PHONE_NUMBER});
            // HAS_PHONE_NUMBER "1" tells the app this contact has a number to query.
            people.addRow(new Object[]{"1", "Anil Shop", "1"});
            return people;
        }

        @Override
        public String getType(Uri uri) {
            // Only query is served; the other operations return null or 0.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void dealerRevokesFromContactUpToRevocablePoints() {
        Backend backend = TestBackend.fresh();
        // Granting READ_CONTACTS ahead of time means the app needs no permission prompt to read
        // contacts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        // Registering the fake provider under the contacts authority sends the app's contact
        // queries to it.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        Activity home = Jobs.home(backend, "1", "CIN101", "9000000101");
        App.drawerRow(home, "Revoke Points");
        Activity list = App.follow(home, TransferRevokePointsListActivity.class);
        App.waitFor("revocable retailers", () -> App.text(list).contains("9000000201"));

        App.tap(list, R.id.imv_Transfer_Points_Contact_List);
        Dialog contacts = App.dialog();
        App.waitFor("contacts", () -> App.text(contacts).contains("Anil Shop"));
        App.tap(App.row(contacts.getWindow().getDecorView(), R.id.tv_Retailer_List_MobileNo, "9000000201", 0).findViewById(R.id.ll_Contact_list));
        Activity revoke = App.follow(list, RevokePointsActivity.class);
        // The retailer's 1200 revocable points cap what may be revoked.
        assertEquals("1200.00", App.text(revoke.findViewById(R.id.tv_Revoke_Point_RevokablePoints)).trim());

        // A 130000 bill would need 1300 points, more than the 1200 revocable, so it is refused and
        // the balance stays at 1200.
        App.type(revoke, R.id.et_Revoke_Point_Amount, "130000");
        App.type(revoke, R.id.et_Revoke_Point_BillNo, "R-1");
        App.tap(revoke, R.id.btn_Revoke_Point_Revoke);
        assertTrue(App.text(App.dialog()).contains("Not enough Points to revoke"));
        App.answer(BUTTON_POSITIVE);
        assertEquals(1200, balance(backend, 201, "RRP"), 0);

        App.type(revoke, R.id.et_Revoke_Point_Amount, "50000");
        App.tap(revoke, R.id.btn_Revoke_Point_Revoke);
        App.waitFor("revoked", () -> App.text(App.dialog()).contains("Revoked From - Anil"));
        // A 50000 bill revokes 500: the retailer drops to 700, the dealer's RRP rises to 20500 and
        // its DRP falls by 500 to 5700.
        assertEquals(700, balance(backend, 201, "RRP"), 0);
        assertEquals(20500, balance(backend, 101, "RRP"), 0);
        assertEquals(5700, balance(backend, 101, "DRP"), 0);
        App.tap(App.dialog().findViewById(R.id.btn_Dialog_Transfer_Close));
        // Once the receipt dialog is closed, no success text remains on the revoke screen.
        assertFalse(App.text(revoke).contains("Revoked Successfully"));
    }
}
