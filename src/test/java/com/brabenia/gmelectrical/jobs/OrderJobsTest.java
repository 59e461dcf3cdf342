/*
 * Exercises the B2B order screens end to end against a fresh test backend, logging in as a dealer
 * (category "1") or a retailer (category "8") through Jobs.home and then starting order screens
 * directly. Orders are built by code or from the catalogue, placed from the cart and checked in
 * the backend's b2bOrders array, and the rates, discount slabs and tax are traced as worked
 * totals. Helpers snapshot backend orders under the backend's monitor, wait for alert text, enter
 * quantities through the quantity popup and place the cart's order with a remark. Further tests
 * cover the order summary, the dealer's reject and accept flow, and retailer order targets.
 */
package com.brabenia.gmelectrical.jobs;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.Order.CatalogueProductDetailActivity;
import com.brabenia.gmelectrical.Order.OrderApprovalActivity;
import com.brabenia.gmelectrical.Order.OrderByCatalogueActivity;
import com.brabenia.gmelectrical.Order.OrderByCodeActivity;
import com.brabenia.gmelectrical.Order.OrderCartActivity;
import com.brabenia.gmelectrical.Order.OrderHomeActivity;
import com.brabenia.gmelectrical.Order.OrderSummaryActivity;
import com.brabenia.gmelectrical.Order.RetailerOrderCommitmentActivity;
import com.brabenia.gmelectrical.R;
import com.brabenia.gmelectrical.backend.Backend;
import com.brabenia.gmelectrical.testutil.App;
import com.brabenia.gmelectrical.testutil.TestBackend;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** B2B product orders, their summary, the dealer's approval and retailers' order targets. */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {

    /** The backend's B2B orders, newest last. */
    static JsonArray orders(Backend backend) {
        synchronized (backend) {
            // A deep copy is taken under the monitor, so later assertions read a snapshot that the
            // code serving the app cannot change while they run.
            return backend.state().getAsJsonArray("b2bOrders").deepCopy();
        }
    }

    static JsonObject lastOrder(Backend backend) {
        JsonArray all = orders(backend);
        // The last element is the newest order; on an empty array the index is -1 and get throws
        // IndexOutOfBoundsException.
        return all.get(all.size() - 1).getAsJsonObject();
    }

    /** Waits for the dialog in front to show the text (the alerts answer after the backend). */
    static Dialog alert(String text) {
        App.waitFor("a dialog showing " + text, () -> App.text(App.dialog()).contains(text));
        // The dialog is read again rather than captured earlier, because a different dialog may
        // have been in front on the earlier polls.
        return App.dialog();
    }

    /** Types a quantity into the quantity dialog that the tap opened. */
    static void quantity(View tap, int qty) {
        App.tap(tap);
        Dialog d = App.dialog();
        ((TextView) d.findViewById(R.id.etPopupQty)).setText(String.valueOf(qty));
        // The tap on tvQuantityChange is what confirms the typed quantity.
        App.tap(d.findViewById(R.id.tvQuantityChange));
    }

    static void tapCategory(Activity home, String category) {
        App.waitFor("category " + category, () -> App.text(home).contains(category));
        // App.row locates the row whose category text matches, and tapping that row's image opens
        // the category.
        App.tap(App.row(home, R.id.tvOrderItemCategory, category, 0).findViewById(R.id.imvCategory));
    }

    /** Confirms the order of the cart's shown division with a remark. */
    static void placeOrder(Activity cart, String remark) {
        // Placing the order opens a summary dialog with a remark field, and the positive button
        // confirms it.
        App.tap(cart, R.id.btnPlaceOrder);
        ((TextView) App.dialog().findViewById(R.id.etOrderSummary)).setText(remark);
        App.answer(BUTTON_POSITIVE);
    }

    @Test
    public void dealerOrdersByCodeForOwnCinWithQuantityChangesAndChangedRate() {
        Backend backend = TestBackend.fresh();
        // The dealer logs in by CIN, and its mobile number on the dashboard shows the data has
        // loaded.
        Jobs.home(backend, "1", "CIN101", "9000000101");
        OrderHomeActivity home = App.start(OrderHomeActivity.class);
        tapCategory(home, "Modular Switches");
        AppCompatActivity byCode = App.follow(home, OrderByCodeActivity.class);
        App.waitFor("items", () -> App.text(byCode).contains("MS6A"));
        App.tap(App.row(byCode, R.id.tvCatalogueItemCode, "MS6A", 0).findViewById(R.id.tvCatalogueAdd));

        // The sheet lists both colours of MS6A at their prices; 60 pieces reach the 5 % slab.
        DialogFragment sheet = (DialogFragment) byCode.getSupportFragmentManager().findFragmentByTag("Bottom Sheet");
        View sheetView = sheet.requireView();
        App.waitFor("colours", () -> App.text(sheetView).contains("Grey"));
        RecyclerView colours = sheetView.findViewById(R.id.rvPopupItemsList);
        // The quantity goes on the first colour row, at adapter position 0.
        quantity(colours.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvCatalogueItemQty), 60);
        // 80 x 60 = 4800, less 5 % = 4560, less the 5 % slab = 4332 before tax.
        assertTrue(App.text(sheetView), ((TextView) sheetView.findViewById(R.id.tvTotal)).getText().toString().startsWith("60 ITEMS"));
        assertTrue(App.text(sheetView), App.text(sheetView).contains("4,332"));
        App.tap(sheetView.findViewById(R.id.tvAddToCartPopup));
        assertEquals("Item/s added in Cart", App.lastToast());

        App.tap(home, R.id.rlCartDashboard);
        Activity cart = App.follow(home, OrderCartActivity.class);
        // Lowering the cart line from 60 to 20 pieces drops it from the 5 % slab to the 2 % slab.
        quantity(App.row(cart, R.id.tvItemNameValue, "MS6A", 0).findViewById(R.id.tvChangeQty), 20);
        // 20 pieces: 1600 less 5 % = 1520, less the 2 % slab = 1489.60, with 18 % GST = 1757.73.
        assertTrue(App.text(cart), App.text(cart).contains("1,757.73"));
        // The price list changes meanwhile: the backend refuses the old rate and the app fetches the new one.
        synchronized (backend) {
            // Item 0's rate is raised from 80 to 82 after the cart was built, so the cart's rate
            // no longer matches the backend's.
            backend.state().getAsJsonArray("b2bItems").get(0).getAsJsonObject().addProperty("dlp", "82");
        }
        placeOrder(cart, "urgent");
        // The alert text is matched exactly as the backend words it.
        alert("Rates of. 1. Please Update");
        App.answer(BUTTON_POSITIVE);
        // The cart list held by Utility must pick up the fetched rate before the order is tried
        // again.
        App.waitFor("new rate", () -> "82".equals(Utility.getInstance().getOrderCartItemList(cart).get(0).getDlp()));
        App.waitFor("cart shows the new total", () -> App.text(cart).contains("1,801.67"));
        // The refused attempt stored nothing: only the order already in the backend is there.
        assertEquals(1, orders(backend).size());
        placeOrder(cart, "urgent");
        alert("placed successfully");

        JsonObject order = lastOrder(backend);
        assertEquals(2, orders(backend).size());
        // PartyType "1" marks the order as placed by a dealer, and UserId is that dealer's own id.
        assertEquals("1", order.get("PartyType").getAsString());
        assertEquals(101, order.get("UserId").getAsInt());
        assertEquals("urgent", order.get("Remark").getAsString());
        // 1640 less 5 % = 1558, less 2 % = 1526.84, with 18 % GST = 1801.67.
        assertEquals(1801.67, order.get("TotalAmount").getAsDouble(), 0.001);
        // OrderItemDetails is stored as a JSON string, so it is parsed again to read the first
        // line.
        JsonObject line = JsonParser.parseString(order.get("OrderItemDetails").getAsString()).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("1", line.get("ItemId").getAsString());
        assertEquals(20, line.get("Qty").getAsInt());
        // PromotionalPer 2 is the 2 % slab that the 20 pieces reach.
        assertEquals(2, line.get("PromotionalPer").getAsDouble(), 0);
        assertEquals(82, line.get("DLP").getAsDouble(), 0);
        // After the order is placed, the cart shows a count of (0).
        assertTrue(App.text(cart), App.text(cart).contains("(0)"));
    }

    @Test
    public void theItemSheetClosesWhenTheScreenTurns() {
        Jobs.home(TestBackend.fresh(), "1", "CIN101", "9000000101");
        OrderHomeActivity home = App.start(OrderHomeActivity.class);
        tapCategory(home, "Modular Switches");
        // The screen is built from the intent that the category tap started, through an
        // ActivityController so the test can recreate it.
        ActivityController<OrderByCodeActivity> byCode = Robolectric.buildActivity(OrderByCodeActivity.class, App.nextIntent(home)).setup();
        App.waitFor("items", () -> App.text(byCode.get()).contains("MS6A"));
        App.tap(App.row(byCode.get(), R.id.tvCatalogueItemCode, "MS6A", 0).findViewById(R.id.tvCatalogueAdd));
        // Recreating stands in for a configuration change such as turning the screen.
        byCode.recreate();
        App.waitFor("items again", () -> App.text(byCode.get()).contains("MS6A"));
        // The sheet rebuilt without its list would crash on "add to cart"; the item's button opens a new one.
        assertNull(byCode.get().getSupportFragmentManager().findFragmentByTag("Bottom Sheet"));
    }

    @Test
    public void retailerOrdersFromCatalogueThroughChosenDealerWithNewAddress() {
        Backend backend = TestBackend.fresh();
        Jobs.home(backend, "8", "9000000201", "9000000201");
        OrderHomeActivity home = App.start(OrderHomeActivity.class);
        App.tap(home, R.id.btnOrderHomeSelectDealer);
        Dialog dealer = App.dialog();
        App.waitFor("billing address", () -> App.text(dealer).contains("22 Laxmi Road"));
        App.tap(dealer.findViewById(R.id.btn_Dialog_Select_Dealer_Submit));
        // Submitting before a dealer is chosen is refused with an alert.
        alert("Please select Dealer");
        App.answer(BUTTON_POSITIVE);

        App.tap(dealer.findViewById(R.id.tv_Dialog_Select_Dealer_Edit_Address));
        Dialog address = App.dialog();
        ((TextView) address.findViewById(R.id.et_Dialog_Order_Edit_Address_One)).setText("5 Telco Road");
        ((TextView) address.findViewById(R.id.et_Dialog_Order_Edit_Address_Two)).setText("Sector 7,");
        ((TextView) address.findViewById(R.id.et_Dialog_Order_Edit_Address_Locality)).setText("MIDC");
        ((TextView) address.findViewById(R.id.et_Dialog_Order_Edit_Address_Pincode)).setText("411026");
        // The area names appear only after the pincode has been looked up, so the test waits for
        // them before submitting.
        App.waitFor("pincode lookup", () -> App.text(address).contains("Bhosari"));
        App.tap(address.findViewById(R.id.btn_Dialog_Order_Edit_Address_Submit));
        // The address fields, area, city, state and pincode are joined in this exact format in the
        // dealer dialog.
        assertTrue(App.text(dealer), App.text(dealer).contains("5 Telco Road, Sector 7,MIDC, Bhosari, Pune, Maharashtra-411026"));

        ((TextView) dealer.findViewById(R.id.autoComplete_Dialog_Select_Dealer)).setText("CIN101");
        // Typing the dealer's CIN fetches the dealer, whose mobile number then shows in the
        // dialog.
        App.waitFor("dealer", () -> App.text(dealer).contains("Mobile No: 9000000101"));
        App.tap(dealer.findViewById(R.id.btn_Dialog_Select_Dealer_Submit));
        // Once submitted, the order home screen shows the chosen dealer's CIN.
        assertTrue(App.text(home).contains("CIN No : CIN101"));

        ((Spinner) home.findViewById(R.id.spinner)).setSelection(1);
        // With the spinner's second entry picked, the category tap below opens the catalogue
        // screen rather than the by-code screen.
        App.idle();
        tapCategory(home, "LED Lamps");
        Activity catalogue = App.follow(home, OrderByCatalogueActivity.class);
        App.waitFor("catalogue", () -> App.text(catalogue).contains("LB9W"));
        App.tap(App.row(catalogue, R.id.tv_Order_By_Catalogue_Product_Details, "LB9W", 0));
        Activity product = App.follow(catalogue, CatalogueProductDetailActivity.class);
        App.waitFor("prices", () -> App.text(product).contains("Cool White"));
        // 25 pieces reach the 3 % slab: 2250 less 10 % = 2025, less 3 % = 1964.25 before tax.
        quantity(product.findViewById(R.id.tv_Catalogue_Product_Detail_Entered_Qty), 25);
        // The display uses Indian number grouping and the rupee sign.
        assertTrue(App.text(product), App.text(product).contains("25 ITEMS | ₹ 1,964.25"));
        App.tap(product, R.id.tv_Catalogue_Product_Add_To_Cart);
        assertEquals("Item/s added in Cart", App.lastToast());

        App.tap(product, R.id.rlCartProductDetails);
        Activity cart = App.follow(product, OrderCartActivity.class);
        placeOrder(cart, "");
        alert("placed successfully");
        JsonObject order = lastOrder(backend);
        assertEquals("2", order.get("PartyType").getAsString());
        assertEquals(101, order.get("DealerID").getAsInt());
        assertEquals(201, order.get("UserId").getAsInt());
        // PartyType "2" with DealerID 101 is a retailer's order routed to the chosen dealer, and
        // it stays Open until that dealer acts on it.
        assertEquals("Open", order.get("OrderStatus").getAsString());
        // 1964.25 before tax plus 12 % gives 2199.96.
        assertEquals(2199.96, order.get("TotalAmount").getAsDouble(), 0.001);
        // ItemId is stored as a string inside the line JSON.
        assertTrue(order.get("OrderItemDetails").getAsString().contains("\"ItemId\":\"5\""));
    }

    @Test
    public void retailerSeesOrderSummaryAndTheOrderLines() {
        Backend backend = TestBackend.fresh();
        Jobs.home(backend, "8", "9000000201", "9000000201");
        Activity summary = App.start(OrderSummaryActivity.class);
        // SO20241 is an order already present in the backend for this retailer.
        App.waitFor("orders", () -> App.text(summary).contains("SO20241"));
        assertTrue(App.text(summary).contains("Open"));
        App.tap(App.row(summary, R.id.tvOrderSummaryInvDate, "SO20241", 0).findViewById(R.id.tvOrderSummaryViewOrder));
        String lines = App.text(App.dialog());
        // The line dialog must show the item, its quantity of 20 and the 1,757.73 total worked out
        // in the dealer order test.
        assertTrue(lines, lines.contains("MS6A") && lines.contains("20") && lines.contains("₹ 1,757.73"));
        // The line dialog is dismissed so that App.dialog() returns the date picker next.
        App.dialog().dismiss();

        // A range without orders: the backend says so.
        App.tap(summary, R.id.tvOrderFromDateValue);
        LocalDate today = LocalDate.now();
        ((DatePickerDialog) App.dialog()).updateDate(today.getYear(), today.getMonthValue() - 1, today.getDayOfMonth());
        App.answer(BUTTON_POSITIVE);
        // Starting the range at today leaves no orders, and the backend's reply becomes an alert.
        alert("No orders found");
    }

    @Test
    public void dealerApprovesRetailerOrderAfterRejectionWithoutRemarkIsRefused() {
        Backend backend = TestBackend.fresh();
        Jobs.home(backend, "1", "CIN101", "9000000101");
        Activity approval = App.start(OrderApprovalActivity.class);
        App.waitFor("retailer orders", () -> App.text(approval).contains("SO20241"));
        // One retailer order is open before the dealer acts.
        assertEquals("1", ((TextView) approval.findViewById(R.id.tv_Order_Approval_List_Open_Count)).getText().toString());
        assertTrue(App.text(approval).contains("Accept"));

        App.tap(App.row(approval, R.id.tv_Order_Approval_Row_Order_No, "SO20241", 0).findViewById(R.id.btn_Order_Approval_Row_Reject));
        App.answer(BUTTON_POSITIVE);
        // A reject confirmed with an empty remark is refused, and the order must stay Open in the
        // backend.
        alert("Please enter remark");
        App.answer(BUTTON_POSITIVE);
        assertEquals("Open", orders(backend).get(0).getAsJsonObject().get("OrderStatus").getAsString());

        App.tap(App.row(approval, R.id.tv_Order_Approval_Row_Order_No, "SO20241", 0).findViewById(R.id.btn_Order_Approval_Row_Accept));
        ((TextView) App.dialog().findViewById(R.id.etOrderSummary)).setText("stock ready");
        App.answer(BUTTON_POSITIVE);
        alert("approved successfully");
        App.answer(BUTTON_POSITIVE);
        // The list reloads after approval, so the approved count is awaited rather than asserted
        // at once.
        App.waitFor("reloaded list", () -> "1".equals(((TextView) approval.findViewById(R.id.tv_Order_Approval_List_Approved_Count)).getText().toString()));
        String list = App.text(approval.findViewById(R.id.rv_Order_Approval_List));
        // An approved row shows its status and no longer offers the Accept button.
        assertTrue(list, list.contains("Approved") && !list.contains("Accept"));
        JsonObject order = orders(backend).get(0).getAsJsonObject();
        assertEquals("Approved", order.get("OrderStatus").getAsString());
        assertEquals("stock ready", order.get("DealerRemark").getAsString());
    }

    @Test
    public void retailerSetsAndDeletesOrderTargetAgainstDealer() {
        Backend backend = TestBackend.fresh();
        Jobs.home(backend, "8", "9000000201", "9000000201");
        Activity target = App.start(RetailerOrderCommitmentActivity.class);
        App.type(target, R.id.et_Order_Target_Dealer_Number, "9999999999");
        // An unknown dealer number is answered with an alert.
        alert("No dealer found");
        App.answer(BUTTON_POSITIVE);

        App.type(target, R.id.et_Order_Target_Dealer_Number, "9000000101");
        // Both the dealer's CIN and the target amount in Indian grouping must appear before
        // submitting.
        App.waitFor("dealer and divisions", () -> App.text(target).contains("CIN101") && App.text(target).contains("₹ 2,00,000.00"));
        App.tap(target, R.id.btn_Order_Target_Submit);
        alert("submitted successfully");
        JsonObject stored;
        synchronized (backend) {
            JsonArray targets = backend.state().getAsJsonArray("orderTargets");
            assertEquals(1, targets.size());
            stored = targets.get(0).getAsJsonObject().deepCopy();
        }
        // The submitted target applies to all divisions, with amount 200000 against dealer 101.
        assertEquals("All", stored.get("DivisionName").getAsString());
        assertEquals(200000, stored.get("Amount").getAsDouble(), 0);
        assertEquals(101, stored.get("DealerId").getAsInt());

        // Next time the target is listed, no second one may be set this month, and it can be deleted.
        Activity again = App.start(RetailerOrderCommitmentActivity.class);
        App.waitFor("targets", () -> App.text(again).contains("2,00,000"));
        // With a target already listed this month, the submit button is gone.
        assertEquals(View.GONE, again.findViewById(R.id.btn_Order_Target_Submit).getVisibility());
        App.tap(App.row(again, R.id.tv_Order_Target_History_Row_Division, "All", 0).findViewById(R.id.imv_Order_Target_History_Row));
        // The delete is confirmed with the positive button.
        App.answer(BUTTON_POSITIVE);
        alert("deleted successfully");
        synchronized (backend) {
            assertEquals(0, backend.state().getAsJsonArray("orderTargets").size());
        }
        // Once deleted, the target disappears from the listed history as well as from the backend.
        assertTrue(App.text(again), !App.text(again).contains("2,00,000"));
    }
}
