/*
 * Drives the reward-store screens end to end under Robolectric against a backend whose state is
 * one JSON document, and checks both what each screen shows and what lands in that state. Each
 * test gets its own backend from TestBackend.fresh(), logs in through home, and moves between
 * screens with the App helpers. Afterwards it reads the backend back through table, row and
 * balance, which work on deep copies taken under the backend's lock. Pictures are written as real
 * PNG files and handed back through the shadowed activity-result path. Uploads and downloads are
 * checked by fetching their URLs straight from the backend.
 */
package com.brabenia.gmelectrical.jobs;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brabenia.gmelectrical.Common.PODConfirmationActivity;
import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.Dashboard.RewardOrderDetailActivity;
import com.brabenia.gmelectrical.Dashboard.RewardOrderHistoryActivity;
import com.brabenia.gmelectrical.Dashboard.RewardPassengerDetailsActivity;
import com.brabenia.gmelectrical.Dashboard.RewardTravelDetailsActivity;
import com.brabenia.gmelectrical.Dashboard.ViewCancelOrderActivity;
import com.brabenia.gmelectrical.Dashboard.RewardStoreActivity;
import com.brabenia.gmelectrical.Dashboard.RewardStoreCartActivity;
import com.brabenia.gmelectrical.Dashboard.RewardStoreSuccessActivity;
import com.brabenia.gmelectrical.Dashboard.RewardStoreProductDetails;
import com.brabenia.gmelectrical.Dashboard.RewardStoreProductList;
import com.brabenia.gmelectrical.Dashboard.RewardTermsAndConditionsActivity;
import com.brabenia.gmelectrical.R;
import com.brabenia.gmelectrical.backend.Backend;
import com.brabenia.gmelectrical.testutil.App;
import com.brabenia.gmelectrical.testutil.TestBackend;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowDialog;

/** The reward store, redeeming points in it, the orders, cancelling or returning them and confirming delivery. */
@RunWith(RobolectricTestRunner.class)
public class RewardStoreJobsTest {

    /**
     * Returns a deep copy of the named top-level array, taken while holding the backend's monitor,
     * so callers can iterate it while the backend keeps changing. A missing table gives an empty
     * array rather than null, so row and balance simply find nothing.
     */
    static JsonArray table(Backend backend, String name) {
        synchronized (backend) {
            JsonArray t = backend.state().getAsJsonArray(name);
            return t == null ? new JsonArray() : t.deepCopy();
        }
    }

    /**
     * Scans the rows in order and returns the first whose field, read as a string, equals
     * String.valueOf(value). So row(b, "notifyMe", "UserId", 201) matches a stored 201 whether it
     * is a number or a string. Rows without the key are skipped, and no match gives null, which
     * makes a caller's following get throw a NullPointerException. The returned object belongs to
     * the copy, so changing it leaves the backend untouched.
     */
    static JsonObject row(Backend backend, String table, String key, Object value) {
        for (var e : table(backend, table))
            if (e.getAsJsonObject().has(key) && e.getAsJsonObject().get(key).getAsString().equals(String.valueOf(value))) return e.getAsJsonObject();
        return null;
    }

    static void later(int seconds) {
        // Moves the main looper's clock forward by the given seconds and runs every task that
        // falls due in that span. The tests use it for screens that act after a delay, such as the
        // cart's refresh after saving an address or the dashboard's move to proof of delivery.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(seconds));
    }

    /** The view under root whose hint or text is exactly this. */
    static View labelled(View root, String label) {
        // Searches depth-first in child order. A TextView matches on either its hint or its text,
        // so an empty field is found by the hint it shows. String.valueOf turns a null hint into
        // "null", which only that exact label would match.
        if (root instanceof TextView t && (label.contentEquals(String.valueOf(t.getHint())) || label.contentEquals(t.getText()))) return root;
        if (root instanceof android.view.ViewGroup g)
            for (int i = 0; i < g.getChildCount(); i++) {
                View v = labelled(g.getChildAt(i), label);
                if (v != null) return v;
            }
        return null;
    }

    /** A photo of the given size, as a camera or gallery app would leave it. */
    static Uri photo(int size) throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        // System.nanoTime in the name gives each call its own file, so several photos in one test
        // don't overwrite one another.
        File file = new File(app.getCacheDir(), "photo" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Compresses a transparent square bitmap to PNG at full quality, giving a real file of
            // nonzero length that the screens can read.
            Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /** The picker the screen just opened hands back a photo. */
    static void pickPhoto(Activity screen, int size) throws IOException {
        // Takes the intent the screen started for a result so the reply can be matched to it. The
        // next call removes the same start from the plain started-activities queue, so later reads
        // of that queue don't return the picker.
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).getNextStartedActivity();
        Uri photo = photo(size);
        // Sets the size Robolectric's decoder reports for this URI, so the screen sees a
        // size-by-size image when it decodes the file.
        ShadowBitmapFactory.provideWidthAndHeightHints(photo, size, size);
        // Replies RESULT_OK with the photo as the data URI, the form a gallery or document picker
        // returns. App.idle then lets the screen handle the reply.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
        App.idle();
    }

    /** What the backend serves at the URL (for the files the app downloads or shows). */
    static byte[] fetch(String url) throws IOException {
        // Opens the URL with java.net, so the request goes straight to the backend rather than
        // through the app, and reads the whole body.
        try (var in = new java.net.URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    /** Lets replies that show nothing on the screen arrive. */
    static void settle() {
        // A fixed 1.5-second wall-clock wait written as a waitFor condition. It covers replies
        // that leave no visible sign to wait on, such as an upload still finishing after its
        // toast.
        long until = System.currentTimeMillis() + 1500;
        App.waitFor("replies", () -> System.currentTimeMillis() > until);
    }

    static void grant(String... permissions) {
        // Grants the permissions on the application, so permission checks from any screen pass
        // without a runtime prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    /** Logs in and waits for the dashboard with its reward store tile. */
    static Activity home(Backend backend, String cat, String login) {
        Activity home = App.login(backend, cat, login);
        // Waits for both the tile view and "Reward" in the screen text. Callers tap the tile right
        // after this returns, so returning earlier could tap a screen that is not ready.
        App.waitFor("dashboard", () -> home.findViewById(R.id.ll_Dashboard_Reward_Store) != null && App.text(home).contains("Reward"));
        return home;
    }

    /** From the home screen: the store, through the terms while they are not accepted yet. */
    static RewardStoreActivity store(Activity home) {
        App.tap(home, R.id.ll_Dashboard_Reward_Store);
        // followAny accepts whichever screen opens. The terms screen appears only until the user
        // accepts it, so the helper works for a first visit and for any later one.
        Activity next = App.followAny(home);
        if (next instanceof RewardTermsAndConditionsActivity) {
            App.tap(next, R.id.btn_Reward_Terms_Desc_Accept);
            next = App.follow(next, RewardStoreActivity.class);
        }
        RewardStoreActivity store = (RewardStoreActivity) next;
        // The catalogue loads asynchronously, so waiting for a known product means every caller
        // starts from a filled list.
        App.waitFor("the catalogue", () -> App.text(store).contains("Bluetooth Speaker"));
        return store;
    }

    @Test
    public void retailerAcceptsTermsOnceBrowsesACategoryAndAsksToBeNotifiedOfAnOutOfStockProduct() {
        Backend backend = TestBackend.fresh();
        Activity home = home(backend, "8", "9000000201");
        RewardStoreActivity store = store(home);
        String catalogue = App.text(store);
        assertTrue(catalogue, catalogue.indexOf("Electronics") < catalogue.indexOf("Home Appliances"));
        assertTrue(catalogue.contains("Goa Trip Voucher (2N/3D)") && catalogue.contains("Travel"));
        // Accepted once: the tile now opens the store straight away.
        App.tap(home, R.id.ll_Dashboard_Reward_Store);
        App.follow(home, RewardStoreActivity.class);

        RecyclerView sections = store.findViewById(R.id.rv_Reward_Home);
        App.tap(App.row(sections, R.id.tv_Reward_Store_Header, "Electronics", 0).findViewById(R.id.tv_Reward_Store_Header_ViewMore));
        RewardStoreProductList list = App.follow(store, RewardStoreProductList.class);
        App.waitFor("the category", () -> App.text(list).contains("Smart Watch"));
        // A product from a different section must not appear, which shows the list is filtered to
        // the tapped category.
        assertTrue(!App.text(list).contains("Mixer Grinder"));
        App.tap(App.row(list.findViewById(R.id.rv_Reward_Item_List), R.id.tv_Reward_Store_Item_Details, "Smart Watch", R.id.ll_Reward_Store_Item));
        RewardStoreProductDetails watch = App.follow(list, RewardStoreProductDetails.class);
        App.waitFor("the product", () -> App.text(watch).contains("Item is out of stock"));
        String shown = App.text(watch);
        // A specification's name and value appear on separate lines of the screen text, hence
        // "Battery\n7 days".
        assertTrue(shown, shown.contains("1500") && shown.contains("Notify Me") && shown.contains("Battery\n7 days"));
        ViewPager images = watch.findViewById(R.id.viewpager_Reward_Product_Image);
        assertEquals(2, images.getAdapter().getCount());

        // On an out-of-stock product the add-to-cart button subscribes the user for a notification
        // instead, as the dialog awaited next shows.
        App.tap(watch, R.id.rl_Reward_Add_To_Cart);
        App.waitFor("the subscription", () -> App.text(App.dialog()).contains("We will notify you when Smart Watch is back in stock"));
        App.answer(BUTTON_POSITIVE);
        assertEquals(2, row(backend, "notifyMe", "UserId", 201).get("ProductId").getAsInt());
        // The second tap answers "Stay Tuned!" instead of adding a subscription, so the notifyMe
        // table still holds one row.
        App.tap(watch, R.id.rl_Reward_Add_To_Cart);
        assertTrue(App.text(App.dialog()).contains("Stay Tuned!"));
        assertEquals(1, table(backend, "notifyMe").size());
    }

    /** Picks the entry showing the text in the list of the dialog in front. */
    static void choose(String item) {
        android.app.Dialog d = App.dialog();
        // Handles both AppCompat and framework AlertDialogs, whose list views are reached through
        // different classes.
        ListView list = d instanceof androidx.appcompat.app.AlertDialog a ? a.getListView() : ((android.app.AlertDialog) d).getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++)
            if (item.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                // A null view is enough to drive the list's item-click listener at that position.
                // If no entry matches, the test fails and names the missing item.
                list.performItemClick(null, i, i);
                App.idle();
                return;
            }
        throw new AssertionError(item + " not offered");
    }

    static String shown(Activity screen, int id) {
        // A wrong id gives a NullPointerException or ClassCastException here rather than an empty
        // string.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Computes one points type's balance for a user as the sum of the Points of the matching rows.
     * For user 201 the redeem test reads 1500 in the cart before the order and expects 500 after
     * 1000 is spent.
     */
    static double balance(Backend backend, int user, String type) {
        double sum = 0;
        for (var e : table(backend, "points")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("UserId").getAsInt() == user && p.get("PointsType").getAsString().equals(type)) sum += p.get("Points").getAsDouble();
        }
        return sum;
    }

    /** From the store: the product's page, opened from the home page's row. */
    static RewardStoreProductDetails product(RewardStoreActivity store, String name) {
        App.tap(App.row(store.findViewById(R.id.rv_Reward_Home), R.id.tv_Reward_Store_Item_Details, name, R.id.ll_Reward_Store_Item));
        RewardStoreProductDetails page = App.follow(store, RewardStoreProductDetails.class);
        // Either word ends the wait, so the helper returns for a product page as soon as one of
        // them shows.
        App.waitFor("the product", () -> App.text(page).contains("Battery") || App.text(page).contains("Stay"));
        return page;
    }

    @Test
    public void retailerRedeemsTwoSpeakersToANewAddressAfterAPincodeAndCouponMistake() {
        Backend backend = TestBackend.fresh();
        RewardStoreActivity store = store(home(backend, "8", "9000000201"));
        RewardStoreProductDetails speaker = product(store, "Bluetooth Speaker");
        App.tap(speaker, R.id.ll_Reward_Store_Item_Quantity);
        // Choosing "02" doubles the unit price: the total reads 1000, so one speaker costs 500
        // points.
        choose("02");
        assertEquals("1000", shown(speaker, R.id.tv_Reward_Product_Total_Points));
        App.tap(speaker, R.id.rl_Reward_Add_To_Cart);
        RewardStoreCartActivity cart = App.follow(speaker, RewardStoreCartActivity.class);
        App.waitFor("the address", () -> shown(cart, R.id.tv_Cart_Address_Value).contains("22 Laxmi Road"));
        // Reward, redeemed and balance read 1500, 1000 and 500, so the balance is the reward
        // points minus the two speakers' 1000.
        assertEquals("1500 1000 500", shown(cart, R.id.tv_Cart_Reward_Points) + " " + shown(cart, R.id.tv_Cart_Redeemed_Points)
                + " " + shown(cart, R.id.tv_Cart_Balance_Points));
        // The product's page, opened again, shows the quantity in the cart.
        RewardStoreProductDetails reopened = product(store, "Bluetooth Speaker");
        // The reopened page takes quantity 2 and total 1000 from the cart, not from a default
        // quantity.
        assertEquals("2 1000", shown(reopened, R.id.tv__Item_Quantity_Value) + " " + shown(reopened, R.id.tv_Reward_Product_Total_Points));

        App.type(cart, R.id.et_Cart_Coupon_Code, "GMCP1001");
        // The coupon check answers with a dialog, and the order goes on without a coupon once the
        // dialog is dismissed.
        App.tap(cart, R.id.tv_Cart_Check_Coupon);
        App.waitFor("the coupon check", () -> App.text(App.dialog()).contains("This coupon code does not belong to you"));
        App.answer(BUTTON_POSITIVE);

        App.tap(cart, R.id.btn_Cart_Change_Address);
        // The address bottom sheet is found by its fragment tag, and requireView throws if the
        // sheet has no view yet.
        View sheet = cart.getSupportFragmentManager().findFragmentByTag("Select Address Cart").requireView();
        ((TextView) sheet.findViewById(R.id.et_BottomSheet_Select_Address_Pincode)).setText("999999");
        // A pincode the backend doesn't serve is refused before anything is added to the address
        // list.
        App.tap(sheet.findViewById(R.id.btn_BottomSheet_Select_Address_Submit));
        App.waitFor("the pincode check", () -> App.text(App.dialog()).contains("Delivery is not available at pincode 999999"));
        App.answer(BUTTON_POSITIVE);
        App.tap(sheet.findViewById(R.id.tv_BottomSheet_Select_Address_Add));
        android.app.Dialog form = App.dialog();
        ((TextView) form.findViewById(R.id.et_Cart_Delivery_Address_PinCode)).setText("400001");
        // Entering the pincode makes the form look up its place from the backend, so the test
        // waits for Mumbai to appear before filling the rest.
        App.waitFor("the place of the pincode", () -> App.text(form).contains("Mumbai"));
        ((TextView) form.findViewById(R.id.et_Cart_Delivery_Address_One)).setText("9 Marine Lines");
        ((TextView) form.findViewById(R.id.et_Cart_Delivery_Address_Two)).setText("Fort");
        ((TextView) form.findViewById(R.id.et_Cart_Delivery_SaveAs)).setText("Shop");
        App.tap(form.findViewById(R.id.btn_Cart_Save_Address));
        // The missing additional number is caught by the form's own check, so the dialog is read
        // without waiting for a reply.
        assertTrue(App.text(App.dialog()).contains("Please enter Valid Communication no"));
        App.answer(BUTTON_POSITIVE);
        ((TextView) form.findViewById(R.id.et_Cart_Delivery_Additional_No)).setText("9000000211");
        App.tap(form.findViewById(R.id.btn_Cart_Save_Address));
        App.waitFor("the saved address", () -> App.text(App.dialog()).contains("Address Added Successfully"));
        App.answer(BUTTON_POSITIVE);
        // The cart picks the new address only after a delay, so the clock moves two seconds before
        // the test waits for the header to read Shop.
        later(2);
        App.waitFor("the new address chosen", () -> shown(cart, R.id.tv_Cart_Address_Header).equals("Shop"));
        JsonObject added = row(backend, "addresses", "Address1", "9 Marine Lines");
        // DistrictId and Type are printed through JsonElement.toString, which would put quotes
        // around strings. The expected "12 3" therefore requires both to be stored as numbers.
        assertEquals("400001 12 3", added.get("PinCode").getAsString() + " " + added.get("DistrictId") + " " + added.get("Type"));

        // The new address is editable from the sheet (home and office addresses are not).
        App.tap(cart, R.id.btn_Cart_Change_Address);
        View again = cart.getSupportFragmentManager().findFragmentByTag("Select Address Cart").requireView();
        // Inside the sheet, the test finds the row headed Shop and taps its edit icon, which opens
        // the same form already filled in.
        App.tap(App.row(again, R.id.tv_Select_Address_Header, "Shop", R.id.ll_Cart_Address_Row).findViewById(R.id.imv_Cart_Address_Row_Edit));
        android.app.Dialog edit = App.dialog();
        assertEquals("9 Marine Lines", ((TextView) edit.findViewById(R.id.et_Cart_Delivery_Address_One)).getText().toString());
        ((TextView) edit.findViewById(R.id.et_Cart_Delivery_Address_Two)).setText("Fort Market");
        App.tap(edit.findViewById(R.id.btn_Cart_Save_Address));
        App.waitFor("the update", () -> App.text(App.dialog()).contains("Address Added Successfully"));
        App.answer(BUTTON_POSITIVE);
        later(2);
        assertEquals("Fort Market", row(backend, "addresses", "Address1", "9 Marine Lines").get("Address2").getAsString());
        // Checks the total number of addresses after one add and one edit; an edit that inserted a
        // new row would make this count one higher.
        assertEquals(5, table(backend, "addresses").size());

        App.tap(cart, R.id.btn_Cart_Place_Order);
        // Placing the order first asks for confirmation, and the positive answer goes ahead.
        App.answer(BUTTON_POSITIVE);
        RewardStoreSuccessActivity done = App.follow(cart, RewardStoreSuccessActivity.class);
        // The order number shown on the success screen's button is the key into the orders table.
        JsonObject order = row(backend, "orders", "OrderNumber", shown(done, R.id.btn_Reward_Success_No));
        assertEquals(500, balance(backend, 201, "GSD"), 0.001);
        assertEquals(18, row(backend, "products", "SlNo", 1).get("Stock").getAsInt());
        // The order keeps the address chosen at checkout and a FinalPoint of 1000.0, the two
        // speakers' total.
        assertEquals("9 Marine Lines 1000.0", order.getAsJsonObject("Address").get("Address1").getAsString() + " " + order.get("FinalPoint").getAsDouble());
        // After the order, the cart list that Utility keeps for the app is empty.
        assertTrue(Utility.getInstance().getCartItemList(done).isEmpty());
        App.tap(done, R.id.btn_Reward_Success_History);
        RewardOrderHistoryActivity history = App.follow(done, RewardOrderHistoryActivity.class);
        // A history row shows the order number, the product and the status on separate lines.
        App.waitFor("the new order in the history", () -> App.text(history).contains(order.get("OrderNumber").getAsString() + "\nBluetooth Speaker\nPlaced"));
    }

    @Test
    public void theAddressSheetClosesWhenTheCartTurnsAndOpensAgainFromTheCart() {
        RewardStoreProductDetails speaker = product(store(home(TestBackend.fresh(), "8", "9000000201")), "Bluetooth Speaker");
        App.tap(speaker, R.id.rl_Reward_Add_To_Cart);
        // Built from the intent the product page sent, so the test holds an ActivityController
        // whose recreate can be called later.
        ActivityController<RewardStoreCartActivity> cart = Robolectric.buildActivity(RewardStoreCartActivity.class, App.nextIntent(speaker)).setup();
        App.waitFor("the address", () -> shown(cart.get(), R.id.tv_Cart_Address_Value).contains("22 Laxmi Road"));
        App.tap(cart.get(), R.id.btn_Cart_Change_Address);
        cart.recreate();
        App.waitFor("the address again", () -> shown(cart.get(), R.id.tv_Cart_Address_Value).contains("22 Laxmi Road"));
        // A null fragment for the tag shows the recreated cart did not restore the sheet.
        assertNull(cart.get().getSupportFragmentManager().findFragmentByTag("Select Address Cart"));
        App.tap(cart.get(), R.id.btn_Cart_Change_Address);
        View sheet = cart.get().getSupportFragmentManager().findFragmentByTag("Select Address Cart").requireView();
        assertTrue(App.text(sheet).contains("22 Laxmi Road"));
    }

    @Test
    public void dealerRedeemsATravelVoucherWithThePassengersDetailsOnceThePointsSuffice() throws IOException {
        Backend backend = TestBackend.fresh();
        RewardStoreProductDetails goa = product(store(home(backend, "1", "CIN101")), "Goa Trip Voucher (2N/3D)");
        App.tap(goa, R.id.ll_Reward_Store_Item_Quantity);
        choose("02");
        App.tap(goa, R.id.rl_Reward_Add_To_Cart);
        RewardStoreCartActivity cart = App.follow(goa, RewardStoreCartActivity.class);
        App.waitFor("the address", () -> shown(cart, R.id.tv_Cart_Address_Value).contains("Market Yard"));
        assertEquals("Redeem", shown(cart, R.id.btn_Cart_Place_Order));
        App.tap(cart, R.id.btn_Cart_Place_Order);
        // The order is refused while the two vouchers cost more points than the balance.
        assertTrue(App.text(App.dialog()).contains("Not Enough Points"));
        App.answer(BUTTON_POSITIVE);
        App.tap(App.row(cart.findViewById(R.id.rv_Cart_Item_List), R.id.tv_Cart_Product_Name, "Goa Trip Voucher (2N/3D)", 0)
                .findViewById(R.id.ll_Cart_Item_Quantity));
        choose("01");
        // With one voucher the balance reads 500, so the order can go ahead.
        assertEquals("500", shown(cart, R.id.tv_Cart_Balance_Points));
        App.tap(cart, R.id.btn_Cart_Place_Order);

        RewardPassengerDetailsActivity form = App.follow(cart, RewardPassengerDetailsActivity.class);
        // The form's fields are found through labelled by their hint or text under the decor view,
        // not by id.
        View root = form.getWindow().getDecorView();
        ((TextView) labelled(root, "First Name (as per passport)")).setText("Asha");
        ((TextView) labelled(root, "Last Name (as per passport)")).setText("Kulkarni");
        App.tap(labelled(root, "Date Of Birth"));
        ((DatePickerDialog) App.dialog()).updateDate(1990, 0, 5);
        // updateDate takes a zero-based month, so (1990, 0, 5) is 5 January, which the backend
        // stores as 1990-1-5 with no zero padding.
        App.answer(BUTTON_POSITIVE);
        App.tap(form, R.id.radio_Passenger_Female);
        // The boarding points come from the backend, so the field is tapped again on every check
        // until the latest dialog is showing.
        App.waitFor("the boarding points", () -> {
            App.tap(labelled(root, "Boarding Point"));
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
        });
        choose("Pune");
        ((TextView) labelled(root, "Passport No")).setText("12345");
        ((TextView) labelled(root, "Pan Card No")).setText("ABCPK1234L");
        App.tap(labelled(root, "Place Order"));
        // The passport number 12345 is refused, while P7654321, entered next, is accepted.
        assertTrue(App.text(App.dialog()).contains("Please enter Valid Passport No."));
        App.answer(BUTTON_POSITIVE);
        ((TextView) labelled(root, "Passport No")).setText("P7654321");
        // Granting camera and storage access first lets each document tap go straight to the
        // picker.
        grant(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        for (String document : new String[]{"Passport Front Page", "Passport Back Page", "Pan Card", "Personal Photo"}) {
            java.util.ArrayList<View> found = new java.util.ArrayList<>();
            // The document targets are matched by content description rather than by text or id.
            root.findViewsWithText(found, document, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
            App.tap(found.get(0));
            // Each tap starts one picker, which is answered at once with a 60-pixel photo before
            // the next document is tapped.
            pickPhoto(form, 60);
        }
        App.tap(labelled(root, "Place Order"));
        App.answer(BUTTON_POSITIVE);
        RewardStoreSuccessActivity done = App.follow(form, RewardStoreSuccessActivity.class);
        JsonObject order = row(backend, "orders", "OrderNumber", shown(done, R.id.btn_Reward_Success_No));
        JsonObject passenger = row(backend, "passengers", "PassportNo", "P7654321");
        assertEquals("Asha Kulkarni 1990-1-5 Female Pune", passenger.get("FirstName").getAsString() + " " + passenger.get("LastName").getAsString()
                + " " + passenger.get("DateOfBirth").getAsString() + " " + passenger.get("Gender").getAsString() + " " + passenger.get("BoardingPoint").getAsString());
        // The passenger row is linked to its order through OrderHeadSlno.
        assertEquals(order.get("OrderHeadSlno").getAsInt(), passenger.get("OrderHeadSlno").getAsInt());
        // Dealer 101 is left with 500 GSD points after paying for the single voucher.
        assertEquals(500, balance(backend, 101, "GSD"), 0.001);
        assertEquals(4, row(backend, "products", "SlNo", 5).get("Stock").getAsInt());
    }

    @Test
    public void retailerFollowsAShippedOrderFromTheHistoryToItsTrackingAndFiltersByStatus() {
        Backend backend = TestBackend.fresh();
        Activity home = home(backend, "8", "9000000201");
        App.drawerRow(home, "Reward History");
        RewardOrderHistoryActivity history = App.follow(home, RewardOrderHistoryActivity.class);
        RecyclerView orders = history.findViewById(R.id.rv_Reward_Order_History);
        App.waitFor("the orders", () -> App.text(orders).contains("GMO2"));
        // The history row for GMO2 shows its product and the status Shipped.
        assertTrue(App.text(orders).contains("Pressure Cooker 5L\nShipped"));
        App.tap(App.row(orders, R.id.tv_Reward_Order_Row_Order_No, "GMO2", 0).findViewById(R.id.ll_Reward_Order_Row));
        RewardOrderDetailActivity detail = App.follow(history, RewardOrderDetailActivity.class);
        String shown = App.text(detail);
        assertTrue(shown, shown.contains("Shipped") && shown.contains("22 Laxmi Road, Budhwar Peth, Pune, Pune, Maharashtra, 411001")
                && shown.contains("Blue Courier\nAWB 55502"));
        // The cancel option is hidden for a shipped order.
        assertEquals(View.GONE, detail.findViewById(R.id.rl_Order_Detail_Cancel_Order).getVisibility());
        App.tap(detail, R.id.btn_Track_Order);
        // Tracking starts an ACTION_VIEW intent whose URL ends in the order's AWB number.
        Intent track = App.nextIntent(detail);
        assertEquals(Intent.ACTION_VIEW, track.getAction());
        assertEquals("https://track.bluecourier.example/AWB55502", track.getDataString());

        Spinner status = history.findViewById(R.id.spinner_Reward_History_SortBy);
        App.settle();
        // Position 7 of the status spinner is a filter under which this user has no orders. The
        // settle calls around the selection let pending loads finish, so the following checks
        // don't race a late reply.
        status.setSelection(7);
        App.waitFor("the empty filter", () -> "No orders found".equals(App.lastToast()));
        App.settle();
        // The list is emptied rather than left showing the orders from before the filter.
        assertEquals(0, orders.getAdapter().getItemCount());
    }

    @Test
    public void dealerGetsTheTravelDocumentsThenCancelsTheVoucherAndGetsThePointsBack() throws IOException {
        Backend backend = TestBackend.fresh();
        Activity home = home(backend, "1", "CIN102");
        App.drawerRow(home, "Reward History");
        RewardOrderHistoryActivity history = App.follow(home, RewardOrderHistoryActivity.class);
        RecyclerView orders = history.findViewById(R.id.rv_Reward_Order_History);
        App.waitFor("the orders", () -> App.text(orders).contains("GMO3"));
        App.tap(App.row(orders, R.id.tv_Reward_Order_Row_Order_No, "GMO3", 0).findViewById(R.id.ll_Reward_Order_Row));
        RewardTravelDetailsActivity travel = App.follow(history, RewardTravelDetailsActivity.class);
        App.waitFor("the travel details", () -> App.text(travel).contains("Suresh Shah"));
        String shown = App.text(travel);
        assertTrue(shown, shown.contains("Mumbai") && shown.contains("Order Placed") && shown.contains("Tickets Issued"));
        // Editing is hidden for this order.
        assertEquals(View.GONE, travel.findViewById(R.id.btn_Travel_Details_Edit).getVisibility());
        App.tap(travel, R.id.imv_Travel_Details_Ticket);
        // With no ticket yet, the ticket icon shows a dialog instead of starting a download.
        assertTrue(App.text(App.dialog()).contains("Ticket is still not available"));
        App.answer(BUTTON_POSITIVE);
        App.tap(travel, R.id.imv_Travel_Details_Itenerary);
        DownloadManager downloads = (DownloadManager) travel.getSystemService(Context.DOWNLOAD_SERVICE);
        // The itinerary icon enqueues a DownloadManager request. The test reads the URI of the
        // first request and fetches it directly.
        String itinerary = shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString();
        // ISO-8859-1 maps every byte to a character, so the search for the itinerary line works on
        // any file content.
        assertTrue(new String(fetch(itinerary), java.nio.charset.StandardCharsets.ISO_8859_1).contains("Day 2: North Goa beaches"));

        App.tap(travel, R.id.btn_Travel_Details_Cancel);
        ViewCancelOrderActivity cancel = App.follow(travel, ViewCancelOrderActivity.class);
        App.waitFor("the order lines", () -> App.text(cancel).contains("Goa Trip Voucher (2N/3D)"));
        App.tap(cancel, R.id.tv_View_Cancel_Select_All);
        App.tap(cancel, R.id.btn_View_Order_Submit);
        // Submitting without a reason is refused before anything is sent.
        assertTrue(App.text(App.dialog()).contains("Please select Reason to Cancel"));
        App.answer(BUTTON_POSITIVE);
        App.tap(cancel, R.id.rl_View_Cancel_Order_Reason);
        choose("Ordered by mistake");
        App.type(cancel, R.id.et_View_Cancel_Order_Comment, "Dates do not suit");
        App.tap(cancel, R.id.btn_View_Order_Submit);
        // The reply reports the refund as 2500.00 points.
        App.waitFor("the cancellation", () -> App.text(App.dialog()).contains("Order cancelled successfully, 2500.00 points refunded"));
        App.answer(BUTTON_POSITIVE);
        // Answering the success dialog closes the cancel screen.
        assertTrue(cancel.isFinishing());
        assertEquals("Cancelled", row(backend, "orderLines", "OrderChildSlno", 3).get("Status").getAsString());
        // Dealer 102's GSD balance is 3500 once the 2500-point refund is in.
        assertEquals(3500, balance(backend, 102, "GSD"), 0.001);
        assertEquals(6, row(backend, "products", "SlNo", 5).get("Stock").getAsInt());
    }

    @Test
    public void retailerAsksToReturnADeliveredOrderWithAPhoto() throws IOException {
        Backend backend = TestBackend.fresh();
        Activity home = home(backend, "8", "9000000203");
        App.drawerRow(home, "Reward History");
        RewardOrderHistoryActivity history = App.follow(home, RewardOrderHistoryActivity.class);
        RecyclerView orders = history.findViewById(R.id.rv_Reward_Order_History);
        App.waitFor("the orders", () -> App.text(orders).contains("GMO1"));
        App.tap(App.row(orders, R.id.tv_Reward_Order_Row_Order_No, "GMO1", 0).findViewById(R.id.ll_Reward_Order_Row));
        RewardOrderDetailActivity detail = App.follow(history, RewardOrderDetailActivity.class);
        assertTrue(App.text(detail).contains("Delivered on "));
        App.tap(detail, R.id.rl_Order_Detail_Return_Order);
        ViewCancelOrderActivity ret = App.follow(detail, ViewCancelOrderActivity.class);
        App.waitFor("the order lines", () -> App.text(ret).contains("Steel Water Bottle"));
        App.tap(ret, R.id.tv_View_Cancel_Select_All);
        App.tap(ret, R.id.rl_View_Cancel_Order_Reason);
        choose("Product damaged");
        App.tap(ret, R.id.btn_View_Order_Submit);
        // For a return, at least one image is required.
        assertTrue(App.text(App.dialog()).contains("Please upload atleast one image"));
        App.answer(BUTTON_POSITIVE);

        // READ_MEDIA_IMAGES and CAMERA are granted so that choosing the library opens the picker
        // without a prompt.
        grant(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA);
        App.tap(ret, R.id.imv_View_Cancel_Order_Upload_One);
        choose("Choose from Library");
        pickPhoto(ret, 300);
        App.waitFor("the attached photo", () -> "File Attached Successfully".equals(App.lastToast()));
        // The upload's reply may still be in flight after the toast, so settle waits it out before
        // submitting.
        settle();
        App.tap(ret, R.id.btn_View_Order_Submit);
        App.waitFor("the request", () -> App.text(App.dialog()).contains("Return request submitted successfully"));
        App.answer(BUTTON_POSITIVE);
        assertEquals("Return Requested", row(backend, "orderLines", "OrderChildSlno", 1).get("Status").getAsString());
        JsonObject request = row(backend, "returnRequests", "OrderChildSlno", 1);
        // The request records a return of one unit with ReasonId 1.
        assertEquals("Return 1 1", request.get("RequestType").getAsString() + " " + request.get("Quantity").getAsString() + " " + request.get("ReasonId").getAsString());
        // Images holds a URL that the backend serves with nonempty content.
        assertTrue(fetch(request.get("Images").getAsString()).length > 0);
    }

    @Test
    public void theDashboardAsksForProofOfDeliveryWhichTakesAPhoto() throws IOException {
        Backend backend = TestBackend.fresh();
        Activity home = home(backend, "8", "9000000203");
        // The dashboard opens proof of delivery only after a delay, so the clock moves two seconds
        // first.
        later(2);
        PODConfirmationActivity pod = App.follow(home, PODConfirmationActivity.class);
        RecyclerView rows = pod.findViewById(R.id.rv_POD_List);
        App.waitFor("the delivered order", () -> App.text(rows).contains("GMO1") && App.text(rows).contains("Steel Water Bottle"));
        View line = App.row(rows, R.id.tv_Pod_Row_Order_Number, "GMO1", 0);
        // Confirming delivery before a product photo is uploaded is refused.
        App.tap(line.findViewById(R.id.btn_Pod_Row_Yes));
        App.answer(BUTTON_POSITIVE);
        App.waitFor("the refusal", () -> App.text(App.dialog()).contains("Please upload the product photo"));
        App.answer(BUTTON_POSITIVE);

        grant(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.ACCESS_MEDIA_LOCATION);
        // Registers a documents picker for ACTION_OPEN_DOCUMENT on images. Without a matching
        // ResolveInfo, the package manager would report no activity that can handle the gallery
        // choice.
        Intent picker = new Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("image/*");
        ResolveInfo documents = new ResolveInfo();
        documents.activityInfo = new ActivityInfo();
        documents.activityInfo.packageName = "com.android.documentsui";
        documents.activityInfo.name = "Picker";
        shadowOf(pod.getPackageManager()).addResolveInfoForIntent(picker, documents);
        App.tap(line.findViewById(R.id.ll_Pod_Row_Upload_Image));
        choose("Choose from Gallery");
        pickPhoto(pod, 80);
        // The row shows a path under /files/ once the upload has returned its stored name.
        App.waitFor("the uploaded photo", () -> App.text(rows).contains("/files/"));
        // A confirmation that can't reach the server says so.
        backend.stop();
        App.tap(App.row(rows, R.id.tv_Pod_Row_Order_Number, "GMO1", 0).findViewById(R.id.btn_Pod_Row_Yes));
        App.answer(BUTTON_POSITIVE);
        App.waitFor("the failure", () -> App.text(App.dialog()).contains("Oops something went wrong"));
        App.answer(BUTTON_POSITIVE);
        // Restarting on the same port lets the app reach the backend again at the address it
        // already uses.
        backend.start(backend.port());
        App.tap(App.row(rows, R.id.tv_Pod_Row_Order_Number, "GMO1", 0).findViewById(R.id.btn_Pod_Row_Yes));
        App.answer(BUTTON_POSITIVE);
        App.waitFor("the confirmation", () -> App.text(App.dialog()).contains("Thank you for confirming the delivery"));
        App.answer(BUTTON_POSITIVE);
        // Confirming the only pending delivery leaves nothing to confirm, and the screen finishes.
        App.waitFor("the screen to close with nothing left to confirm", pod::isFinishing);
        JsonObject delivered = row(backend, "orderLines", "OrderChildSlno", 1);
        assertEquals("Received", delivered.get("PodStatus").getAsString());
        // PodImage holds a file name that the backend serves under /files/ on its port.
        assertTrue(fetch("http://localhost:" + backend.port() + "/files/" + delivered.get("PodImage").getAsString()).length > 0);
    }

    @Test
    public void aRetailerBlockedFromTheStoreGetsTheBlockMessage() {
        Backend backend = TestBackend.fresh();
        // The flag is set on the live state under the backend's lock, not on a copy from table.
        synchronized (backend) {
            for (var e : backend.state().getAsJsonArray("users"))
                if (e.getAsJsonObject().get("SlNo").getAsInt() == 201) e.getAsJsonObject().addProperty("IsRewardStoreBlocked", true);
        }
        Activity home = home(backend, "8", "9000000201");
        App.tap(home, R.id.ll_Dashboard_Reward_Store);
        Activity terms = App.follow(home, RewardTermsAndConditionsActivity.class);
        // The block shows only when the terms are accepted; the terms screen itself still opens.
        App.tap(terms, R.id.btn_Reward_Terms_Desc_Accept);
        assertTrue(App.text(App.dialog()).contains("This service is blocked for your profile"));
        // The message stays on the terms screen, which a finishing screen would take with it.
        assertTrue(App.dialog().isShowing() && !terms.isFinishing());
    }
}
