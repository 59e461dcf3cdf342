/*
 * Drives coupon screens under Robolectric against a fresh TestBackend. It covers coupon codes
 * (filtering, copying, converting to a credit note, using in the reward cart), Airwire coupons
 * (distributor transfers and revokes, received history, one-time redemption) and points coupons
 * shared by division. Tests sign in with App.login and open screens through dashboard tiles via
 * tile or through drawer rows. They then compare on-screen text against the backend's JSON tables,
 * which row and table read under the backend's monitor as deep copies. swipe and filter drive the
 * ViewPager and the latest PopupMenu directly, for the parts of the UI a plain tap does not reach.
 */
package com.brabenia.gmelectrical.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.CouponSharing.ActivityCouponReceivedHistory;
import com.brabenia.gmelectrical.CouponSharing.DealerCouponShareActivity;
import com.brabenia.gmelectrical.CouponSharing.RetailerReceivedCouponActivity;
import com.brabenia.gmelectrical.Dashboard.Model.RewardCartData;
import com.brabenia.gmelectrical.Dashboard.RewardStoreCartActivity;
import com.brabenia.gmelectrical.R;
import com.brabenia.gmelectrical.Schemes.AirWireSchemeActivity;
import com.brabenia.gmelectrical.Schemes.AirwireRetailerCouponHistoryActivity;
import com.brabenia.gmelectrical.backend.Backend;
import com.brabenia.gmelectrical.testutil.App;
import com.brabenia.gmelectrical.testutil.TestBackend;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

/**
 * Coupon codes, Airwire coupons (distributor transfers, receivers' history, redemption) and
 * points coupons shared by division.
 */
@RunWith(RobolectricTestRunner.class)
public class CouponJobsTest {

    /**
     * Returns a deep copy of the first row whose key, read as a string, equals value. Every row
     * scanned must carry key, because get on a missing member gives null and getAsString would
     * then throw.
     */
    private static JsonObject row(Backend backend, String table, String key, String value) {
        synchronized (backend) {
            for (JsonElement e : backend.state().getAsJsonArray(table))
                if (e.getAsJsonObject().get(key).getAsString().equals(value)) return e.getAsJsonObject().deepCopy();
        }
        return null;
    }

    /**
     * A missing table comes back as an empty array, so a size check reads 0 instead of failing. An
     * existing table is returned as a deep copy.
     */
    private static JsonArray table(Backend backend, String name) {
        synchronized (backend) {
            JsonArray t = backend.state().getAsJsonArray(name);
            return t == null ? new JsonArray() : t.deepCopy();
        }
    }

    /**
     * Waits until the tile exists, since the dashboard may fill in after login, then taps it. It
     * returns whichever activity was started, so callers can check which screen class a tile
     * opened.
     */
    private static Activity tile(Activity home, int tile) {
        App.waitFor("the dashboard", () -> home.findViewById(tile) != null);
        App.tap(home, tile);
        return App.followAny(home);
    }

    /** Moves the pager to the page as a swipe ends: laid out, so that it reports the page scrolled to. */
    private static void swipe(ViewPager pager, int page) {
        // Exact specs of 1080 by 1600, matching the layout bounds below, give the pager a real
        // size, so moving to a page yields a scroll position.
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 1080, 1600);
        // Passing false for smooth scroll jumps straight to the page, as at the end of a swipe.
        // App.idle then runs the callbacks this posts.
        pager.setCurrentItem(page, false);
        App.idle();
    }

    /**
     * Calls the click listener of the most recently shown popup with the menu item for that id, as
     * if the user chose it. The header icon must have been tapped first to show the menu.
     */
    private static void filter(int item) {
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(item));
        App.idle();
    }

    /**
     * Dealer 101 filters the coupon list, copies the unused code and converts it to a credit note.
     * The test then finds the new note's number in the list and an amount of 100 in the backend.
     */
    @Test
    public void dealerFiltersCopiesAndConvertsACouponCodeToACreditNote() {
        // Dealer 101 holds GMCP1001 (unused, convertible) and GMCP1002 (expired).
        Backend backend = TestBackend.fresh();
        Activity list = tile(App.login(backend, "1", "CIN101"), R.id.ll_Dashboard_Coupon_List);
        App.waitFor("the coupon codes", () -> App.text(list).contains("GMCP1002"));
        assertTrue(App.text(list).contains("GMCP1001"));
        App.tap(list, R.id.imv_Common_Header_Black_Right_Icon);
        // The Expired filter removes GMCP1001 from the list. The Unused filter then shows only
        // GMCP1001, without any Expired On label.
        filter(R.id.Coupon_Expired);
        assertFalse(App.text(list).contains("GMCP1001"));
        filter(R.id.Coupon_Unused);
        String unused = App.text(list);
        assertTrue(unused, unused.contains("GMCP1001") && !unused.contains("GMCP1002") && !unused.contains("Expired On"));
        // The unused coupon's row may be the expired one's, reused: it shows its copy button again.
        assertEquals(View.VISIBLE, list.findViewById(R.id.imv_Coupon_Voucher_Row_Code).getVisibility());

        // The copy icon puts the code on the clipboard, which is read back from the first item of
        // the primary clip.
        App.tap(list, R.id.imv_Coupon_Voucher_Row_Code);
        assertEquals("GMCP1001", ((ClipboardManager) list.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(App.text(App.dialog()).contains("Coupon Code Copied"));
        App.answer(DialogInterface.BUTTON_POSITIVE);

        // Apply CN asks for confirmation first. Once it succeeds, the backend marks the coupon
        // converted and stores a CNReferenceNo that the list must then show.
        App.tap(list, R.id.tv_Coupon_Voucher_Row_Apply_CN);
        App.answer(DialogInterface.BUTTON_POSITIVE);
        App.waitFor("the conversion", () -> App.text(App.dialog()).contains("CN Applied Successfully"));
        App.answer(DialogInterface.BUTTON_POSITIVE);
        JsonObject coupon = row(backend, "couponCodes", "CouponCode", "GMCP1001");
        assertTrue(coupon.get("ConvertedToCN").getAsBoolean());
        String cn = coupon.get("CNReferenceNo").getAsString();
        App.waitFor("the credit note in the list", () -> App.text(list).contains(cn));
        assertEquals(100, row(backend, "creditNotes", "CNNo", cn).get("Amount").getAsInt());
    }

    /**
     * Dealer 102 has no coupon codes, so the reply is shown as a dialog. Opening the filter and
     * choosing Expired afterwards still leaves the activity running.
     */
    @Test
    public void dealerWithoutCouponCodesIsToldAndCanStillOpenTheFilter() {
        Activity list = tile(App.login(TestBackend.fresh(), "1", "CIN102"), R.id.ll_Dashboard_Coupon_List);
        App.waitFor("the reply", () -> App.text(App.dialog()).contains("No coupon codes found"));
        App.answer(DialogInterface.BUTTON_POSITIVE);
        App.tap(list, R.id.imv_Common_Header_Black_Right_Icon);
        filter(R.id.Coupon_Expired);
        assertFalse(list.isFinishing());
    }

    @Test
    public void retailerUsesACouponCodeInTheRewardStoreCartAfterConfirmingTheCartIsEmptied() {
        // Retailer 201 holds GMCP2001 for a Bluetooth Speaker (500 points); a watch is in the cart.
        Backend backend = TestBackend.fresh();
        Activity home = App.login(backend, "8", "9000000201");
        RewardCartData watch = new RewardCartData();
        watch.setProductId(2);
        watch.setProductName("Smart Watch");
        watch.setQuantity(1);
        // Puts the watch in the cart through Utility before the coupon list is opened, so placing
        // an order meets a non-empty cart.
        Utility.getInstance().rewardAddToCart(home, watch);
        Activity list = tile(home, R.id.ll_Dashboard_Coupon_List);
        App.waitFor("the coupon codes", () -> App.text(list).contains("GMCP2001"));
        App.tap(list, R.id.tv_Coupon_Voucher_Row_Place_Order);
        // Declining the empty-cart prompt keeps the list open and leaves the watch in the cart.
        App.answer(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(list.isFinishing());
        assertEquals("Smart Watch", Utility.getInstance().getCartItemList(list).get(0).getProductName());

        App.tap(list, R.id.tv_Coupon_Voucher_Row_Place_Order);
        // Accepting empties the cart and opens the reward store cart. There the coupon code is
        // filled in, a 500-point saving is reported, and only the coupon's speaker remains in the
        // cart.
        App.answer(DialogInterface.BUTTON_POSITIVE);
        RewardStoreCartActivity cart = App.follow(list, RewardStoreCartActivity.class);
        App.waitFor("the coupon check", () -> App.text(App.dialog()).contains("Congratulation You will save 500 Points"));
        assertEquals("GMCP2001", ((TextView) cart.findViewById(R.id.et_Cart_Coupon_Code)).getText().toString());
        assertEquals(1, Utility.getInstance().getCartItemList(cart).size());
        assertEquals("Bluetooth Speaker", Utility.getInstance().getCartItemList(cart).get(0).getProductName());
    }

    /**
     * Distributor 101 transfers five coupons to retailer 203 and then revokes two of them with a
     * remark. The transferred total moves 15, 20, 18 and the backend transfer row records both
     * quantities.
     */
    @Test
    public void distributorTransfersAirwireCouponsSeesTheHistoryAndRevokes() {
        // Distributor 101 holds 40 + 20 coupons and has sent 10 to dealer 102 and 6 (1 revoked) to retailer 201.
        Backend backend = TestBackend.fresh();
        AirWireSchemeActivity screen = (AirWireSchemeActivity) tile(App.login(backend, "1", "CIN101"), R.id.ll_Dashboard_Goa_Coupon);
        // The summary views' text ends in a newline, hence "15\n". The 15 is 10 sent to the dealer
        // plus 6 sent to the retailer minus 1 revoked.
        App.waitFor("the summary", () -> App.text(screen.findViewById(R.id.tv_Airwire_Tour_Transferred_Points)).equals("15\n"));
        assertEquals("60\n", App.text(screen.findViewById(R.id.tv_Airwire_Tour_Total_Points)));

        // Typing the number starts a lookup, and the shop's name appearing on screen shows that
        // the lookup answered.
        App.type(screen, R.id.et_Airwire_Dealer_Transfer_Retailer_Number, "9000000203");
        App.waitFor("the retailer", () -> App.text(screen).contains("More Electricals"));
        App.type(screen, R.id.et_Airwire_Transfer_Coupon_Qty, "5");
        App.tap(screen, R.id.btn_Airwire_Transfer_Coupon_Transfer);
        App.waitFor("the transfer", () -> App.text(App.dialog()).contains("5 coupons transferred"));
        App.answer(DialogInterface.BUTTON_POSITIVE);
        // Sending 5 more raises the transferred total from 15 to 20.
        App.waitFor("the new summary", () -> App.text(screen.findViewById(R.id.tv_Airwire_Tour_Transferred_Points)).equals("20\n"));
        JsonObject sent = row(backend, "airwireTransfers", "DestId", "203");
        assertEquals(5, sent.get("CouponQuantity").getAsInt());

        ((ViewPager) screen.findViewById(R.id.viewPager_AirWire_Coupon_Share)).setCurrentItem(1);
        View history = screen.findViewById(R.id.rv_Dealer_Airwire_Coupon_Transfer_List);
        App.waitFor("the history", () -> App.text(history).contains("Vijay"));
        // Picks the history line with quantity 5, the transfer just made.
        View line = App.row(history, R.id.tv_Airwire_Dealer_Transfer_Row_Quantity, "5", 0);
        App.tap(line.findViewById(R.id.btn_Airwire_Dealer_Transfer_Row_Revoke));
        // Revoke asks for confirmation first, then opens a dialog whose quantity is prefilled with
        // the line's full 5.
        App.answer(DialogInterface.BUTTON_POSITIVE);
        Dialog revoke = App.dialog();
        assertEquals("5", ((TextView) revoke.findViewById(R.id.et_Goa_Revoke_Coupon_Qty)).getText().toString());
        ((TextView) revoke.findViewById(R.id.et_Goa_Revoke_Coupon_Qty)).setText("2");
        App.tap(revoke.findViewById(R.id.btn_Goa_Revoke_Coupon_Revoke));
        // A revoke without a remark is stopped with a toast before any request is sent, and the
        // dialog stays open.
        assertEquals("Please enter a remark", App.lastToast());
        ((TextView) revoke.findViewById(R.id.et_Goa_Revoke_Coupon_Remark)).setText("Sent to the wrong shop");
        App.tap(revoke.findViewById(R.id.btn_Goa_Revoke_Coupon_Revoke));
        App.waitFor("the revoke", () -> App.text(App.dialog()).contains("2 coupons revoked successfully"));
        App.answer(DialogInterface.BUTTON_POSITIVE);
        // Revoking 2 of the 20 brings the transferred total to 18.
        App.waitFor("the summary after the revoke", () -> App.text(screen.findViewById(R.id.tv_Airwire_Tour_Transferred_Points)).equals("18\n"));
        assertEquals(2, row(backend, "airwireTransfers", "DestId", "203").get("RevokedQty").getAsInt());
    }

    @Test
    public void airwireTransferRefusesAnUnknownNumberAndMoreCouponsThanLeft() {
        Backend backend = TestBackend.fresh();
        Activity screen = tile(App.login(backend, "1", "CIN101"), R.id.ll_Dashboard_Goa_Coupon);
        App.type(screen, R.id.et_Airwire_Dealer_Transfer_Retailer_Number, "9000009999");
        App.waitFor("the refusal", () -> App.text(App.dialog()).contains("No dealer or retailer found"));
        App.answer(DialogInterface.BUTTON_POSITIVE);
        App.tap(screen, R.id.btn_Airwire_Transfer_Coupon_Transfer);
        assertTrue(App.text(App.dialog()).contains("Please Enter Valid Retailer Number"));
        App.answer(DialogInterface.BUTTON_POSITIVE);
        // 60 held, 15 out: 45 left.
        App.type(screen, R.id.et_Airwire_Dealer_Transfer_Retailer_Number, "9000000102");
        App.waitFor("the dealer", () -> App.text(screen).contains("Shah Electric House"));
        // 46 is one more than the 45 left, which is 60 held minus 15 already out.
        App.type(screen, R.id.et_Airwire_Transfer_Coupon_Qty, "46");
        App.tap(screen, R.id.btn_Airwire_Transfer_Coupon_Transfer);
        App.waitFor("the refusal", () -> App.text(App.dialog()).contains("Only 45 coupons are available"));
        // The table still holds only its two seeded transfers, so neither refusal wrote a row.
        assertEquals(2, table(backend, "airwireTransfers").size());
    }

    /**
     * Dealer 102 is not a distributor, so the same tile opens the received-history screen. It
     * shows the 10 coupons received from 101, with none revoked.
     */
    @Test
    public void nonDistributorDealerSeesAirwireCouponsReceived() {
        Backend backend = TestBackend.fresh();
        Activity screen = tile(App.login(backend, "1", "CIN102"), R.id.ll_Dashboard_Goa_Coupon);
        assertTrue(screen instanceof AirwireRetailerCouponHistoryActivity);
        App.waitFor("the coupons", () -> App.text(screen.findViewById(R.id.tv_Retailer_Airwire_Coupon_Received_Coupons)).equals("10\n"));
        assertEquals("10\n", App.text(screen.findViewById(R.id.tv_Retailer_Airwire_Coupon_Total_Coupons)));
    }

    @Test
    public void retailerSeesAirwireCouponsReceivedAndRevoked() {
        // Retailer 201 received 6 from the distributor, who took 1 back, and then 7, of which 3 went back.
        Backend backend = TestBackend.fresh();
        // Adds a third transfer to retailer 201 under the backend's lock before login, so the
        // screen loads it: 7 sent and 3 revoked.
        synchronized (backend) {
            backend.state().getAsJsonArray("airwireTransfers").add(JsonParser.parseString("{\"DealerCouponTransferredID\":3,\"TransactionNo\":\"AWT3\","
                    + "\"DealerID\":101,\"DestId\":201,\"CouponQuantity\":7,\"RevokedQty\":3,\"RevokedAt\":\"2024-05-06T10:00:00\",\"At\":\"2024-05-05T10:00:00\"}"));
        }
        Activity screen = tile(App.login(backend, "8", "9000000201"), R.id.ll_Dashboard_Goa_Coupon);
        App.waitFor("the coupons", () -> App.text(screen).contains("Revoked Date"));
        // Received is 6 + 7 = 13, revoked is 1 + 3 = 4, and the total is 13 − 4 = 9.
        assertEquals("13\n", App.text(screen.findViewById(R.id.tv_Retailer_Airwire_Coupon_Received_Coupons)));
        assertEquals("4\n", App.text(screen.findViewById(R.id.tv_Retailer_Airwire_Coupon_Revoked_Coupons)));
        assertEquals("9\n", App.text(screen.findViewById(R.id.tv_Retailer_Airwire_Coupon_Total_Coupons)));
    }

    @Test
    public void retailerWithoutAirwireCouponsIsTold() {
        Backend backend = TestBackend.fresh();
        tile(App.login(backend, "8", "9000000203"), R.id.ll_Dashboard_Goa_Coupon);
        App.waitFor("the message", () -> App.text(App.dialog()).contains("No coupons received yet"));
    }

    /**
     * Taps the plus button on the redemption row whose product name matches.
     */
    private static void plus(Activity screen, String product) {
        App.tap(App.row(screen.findViewById(R.id.rv_Goa_Coupon_Redemption_Coupons), R.id.tv_Goa_Coupon_row_Product, product, 0)
                .findViewById(R.id.imv_Goa_Coupon_row_Plus));
    }

    /**
     * Retailer 201 picks products costing up to 5 coupons and redeems them. A second visit offers
     * no Submit button.
     */
    @Test
    public void retailerRedeemsAirwireCouponsForProductsOnce() {
        // Retailer 201 holds 5 coupons: a speaker costs 2, a mixer 5.
        Backend backend = TestBackend.fresh();
        Activity home = App.login(backend, "8", "9000000201");
        Activity screen = tile(home, R.id.ll_Dashboard_Goa_Coupon_Redemption);
        App.waitFor("the products", () -> App.text(screen).contains("Mixer Grinder"));
        assertEquals("5\n", App.text(screen.findViewById(R.id.tv_Goa_Coupon_Redemption_Coupons_Balance)));
        plus(screen, "Bluetooth Speaker");
        plus(screen, "Bluetooth Speaker");
        plus(screen, "Mixer Grinder");
        // Two speakers at 2 each use 4 of the 5 coupons. Adding the mixer at 5 would exceed the 1
        // left, so it is refused and Available stays at 1.
        assertTrue(App.text(App.dialog()).contains("Not Enough Coupons"));
        App.answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals("1\n", App.text(screen.findViewById(R.id.tv_Goa_Coupon_Redemption_Coupons_Available)));
        App.tap(screen, R.id.btn_Goa_Coupon_Redemption_Submit);
        App.answer(DialogInterface.BUTTON_POSITIVE);
        App.waitFor("the redemption", () -> App.text(App.dialog()).contains("4 coupons redeemed"));
        App.answer(DialogInterface.BUTTON_POSITIVE);
        // Answering the success dialog finishes the redemption screen.
        assertTrue(screen.isFinishing());
        JsonObject redeemed = row(backend, "airwireRedemptions", "UserId", "201");
        assertEquals(4, redeemed.get("UsedCoupons").getAsInt());
        // The redemption's Codes value names a couponCodes row whose Quantity is 2, and two
        // speakers were added.
        assertEquals(2, row(backend, "couponCodes", "CouponCode", redeemed.get("Codes").getAsString()).get("Quantity").getAsInt());

        // Redemption is one-time: the screen offers no second submit.
        Activity again = tile(home, R.id.ll_Dashboard_Goa_Coupon_Redemption);
        App.waitFor("the products", () -> App.text(again).contains("Mixer Grinder"));
        assertEquals(View.GONE, again.findViewById(R.id.btn_Goa_Coupon_Redemption_Submit).getVisibility());
    }

    /**
     * Dealer 101 shares Switches coupons with retailer 203. The test checks the over-quantity
     * refusal, the points preview, the new remainder, the backend transfer and points rows, the
     * history page, and the orders that earned the coupons.
     */
    @Test
    public void dealerSharesPointsCouponsOfADivisionWithARetailerAndSeesTheHistory() {
        // Dealer 101 has 15 of 20 Switches coupons (100 points each) left.
        Backend backend = TestBackend.fresh();
        Activity home = App.login(backend, "1", "CIN101");
        App.drawerRow(home, "Coupon Sharing");
        DealerCouponShareActivity screen = App.follow(home, DealerCouponShareActivity.class);
        App.waitFor("the divisions", () -> App.text(screen.findViewById(R.id.rv_Dealer_Coupon_List)).contains("Switches"));
        View switches = App.row(screen.findViewById(R.id.rv_Dealer_Coupon_List), R.id.tv_Dealer_Coupon_List_Row_Division, "Switches", 0);
        assertEquals("15", ((TextView) switches.findViewById(R.id.tv_Dealer_Coupon_List_Row_Remaining)).getText().toString());
        App.tap(switches.findViewById(R.id.btn_Dealer_Coupon_List_Row_Transfer));
        Dialog transfer = App.dialog();
        ((TextView) transfer.findViewById(R.id.et_Dialog_Transfer_Coupon_Retailer_Number)).setText("9000000203");
        App.waitFor("the retailer", () -> App.text(transfer).contains("Vijay"));
        ((TextView) transfer.findViewById(R.id.et_Dealer_Transfer_Coupon_Qty)).setText("16");
        App.tap(transfer.findViewById(R.id.btn_Dealer_Transfer_Coupon_Retailer_Submit));
        // 16 is one more than the 15 remaining, so the dialog refuses with its own wording.
        assertTrue(App.text(App.dialog()).contains("not enought coupons to transfer"));
        App.answer(DialogInterface.BUTTON_POSITIVE);
        ((TextView) transfer.findViewById(R.id.et_Dealer_Transfer_Coupon_Qty)).setText("3");
        // The dialog previews the points as quantity times the division's 100 points: 3 * 100 =
        // 300.
        assertTrue(App.text(transfer).contains("3 * 100 = 300 pts"));
        App.tap(transfer.findViewById(R.id.btn_Dealer_Transfer_Coupon_Retailer_Submit));
        App.waitFor("the success", () -> App.text(App.dialog()).contains("3 Coupons successfully transferred"));
        // The success dialog closes through its own button, which is tapped on the latest dialog
        // directly.
        App.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_Coupon_Share_Success));
        // After the transfer the Switches row must show 15 − 3 = 12.
        App.waitFor("the new remainder", () -> App.text(App.row(screen.findViewById(R.id.rv_Dealer_Coupon_List),
                R.id.tv_Dealer_Coupon_List_Row_Division, "Switches", 0)).contains("12\n"));
        JsonObject sent = row(backend, "pointsCouponTransfers", "RetailerId", "203");
        assertEquals(3, sent.get("CouponQuantity").getAsInt());
        // The points row shares the transfer's transaction number and credits 300, which is 3
        // coupons at 100 each.
        assertEquals(300, row(backend, "points", "TransNo", sent.get("TransactionNo").getAsString()).get("Points").getAsInt());

        // Page 1 of the share screen lists past transfers, including the one to 9000000203.
        swipe(screen.findViewById(R.id.viewPager_Coupon_Share), 1);
        App.waitFor("the transfer history", () -> App.text(screen.findViewById(R.id.rv_Coupon_Transfer_List)).contains("9000000203"));

        swipe(screen.findViewById(R.id.viewPager_Coupon_Share), 0);
        // Back on page 0, the division row's History button opens the orders that earned that
        // division's coupons.
        App.tap(App.row(screen.findViewById(R.id.rv_Dealer_Coupon_List), R.id.tv_Dealer_Coupon_List_Row_Division, "Switches", 0)
                .findViewById(R.id.btn_Dealer_Coupon_List_Row_History));
        ActivityCouponReceivedHistory orders = App.follow(screen, ActivityCouponReceivedHistory.class);
        // The order of 10 April 2024 earned the division's 20 coupons.
        App.waitFor("the orders that earned the coupons", () -> App.text(orders).contains("20\n"));
        assertTrue(App.text(orders).contains("10-Apr-2024"));
    }

    /**
     * Retailer 201 opens Received Coupons from the drawer and sees a Switches transfer with the
     * sender's name and 500.
     */
    @Test
    public void retailerSeesPointsCouponsReceivedFromTheDrawer() {
        Backend backend = TestBackend.fresh();
        Activity home = App.login(backend, "8", "9000000201");
        App.drawerRow(home, "Received Coupons");
        RetailerReceivedCouponActivity screen = App.follow(home, RetailerReceivedCouponActivity.class);
        App.waitFor("the coupons", () -> App.text(screen).contains("Switches"));
        String shown = App.text(screen);
        assertTrue(shown, shown.contains("Ramesh") && shown.contains("500"));
    }

    /**
     * Retailer 203 has no points-coupon transfers, so the screen reports that in a dialog.
     */
    @Test
    public void retailerWithoutPointsCouponsIsTold() {
        Activity home = App.login(TestBackend.fresh(), "8", "9000000203");
        App.drawerRow(home, "Received Coupons");
        App.follow(home, RetailerReceivedCouponActivity.class);
        App.waitFor("the message", () -> App.text(App.dialog()).contains("No coupon transfers found"));
    }
}
