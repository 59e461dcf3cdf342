/*
 * Checks the slab-wise scheme screen and the New Year Dhamaka point conversion, starting each test
 * from `App.login` on a fresh `TestBackend`. After driving the screens, each test compares what is
 * shown with the backend's `couponCodes` rows and the first `nyd` row, counting or reading them
 * while holding the backend's monitor.
 */
package com.brabenia.gmelectrical.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;

import com.brabenia.gmelectrical.Dashboard.NewYearDhamakaActivity;
import com.brabenia.gmelectrical.R;
import com.brabenia.gmelectrical.SlabwiseScheme.SlabWiseSchemeActivity;
import com.brabenia.gmelectrical.backend.Backend;
import com.brabenia.gmelectrical.testutil.App;
import com.brabenia.gmelectrical.testutil.TestBackend;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Slab-wise schemes and New Year Dhamaka, from the dashboard tiles. */
@RunWith(RobolectricTestRunner.class)
public class SchemeJobsTest {

    /** The user's coupon codes of the product, from the backend's state. */
    static int couponCodes(Backend backend, int user, String product) {
        // Counts rows whose `ProfileID` equals the user and whose `ProductName` matches exactly; a
        // missing `couponCodes` array throws.
        int n = 0;
        synchronized (backend) {
            for (JsonElement e : backend.state().getAsJsonArray("couponCodes")) {
                JsonObject c = e.getAsJsonObject();
                if (c.get("ProfileID").getAsInt() == user && c.get("ProductName").getAsString().equals(product)) n++;
            }
        }
        return n;
    }

    @Test
    public void retailerSeesSlabProgressAndClaimsTheVoucherOnce() {
        // Retailer 201 scanned ₹80 of eligible products in the Monsoon scheme's window (now in its
        // claim period): slab 0-100 with target 50 is reached, its gift is a Steel Water Bottle.
        Backend backend = TestBackend.fresh();
        Activity home = App.login(backend, "8", "9000000201");
        App.tap(home, R.id.ll_Dashboard_Slabwise_Scheme);
        SlabWiseSchemeActivity screen = App.follow(home, SlabWiseSchemeActivity.class);
        // The ongoing tab lists Festive Fan Fest at 0% progress.
        App.waitFor("the ongoing schemes", () -> App.text(screen).contains("Festive Fan Fest"));
        assertTrue(App.text(screen).contains("0%"));
        App.tap(screen.findViewById(R.id.tv_Slabwise_Ongoing_Scheme_Gift_List));
        String gifts = App.text(App.dialog());
        // The gift list dialog must show the 0 - 200 slab with its Pressure Cooker 5L gift.
        assertTrue(gifts, gifts.contains("0 - 200") && gifts.contains("Pressure Cooker 5L"));
        App.tap(App.dialog().findViewById(R.id.btn_Dialog_Slabwise_Gift_List));
        App.tap(screen.findViewById(R.id.tv_Slabwise_Ongoing_Scheme_Product_List));
        assertTrue(App.text(App.dialog()).contains("Ceiling Fan 1200mm"));
        App.tap(App.dialog().findViewById(R.id.imv_Dialog_Slabwise_Product_Close));

        ((TabLayout) screen.findViewById(R.id.tabLayout_Slabwise_Scheme)).getTabAt(1).select();
        // Selecting the second tab (index 1) and idling loads the partly achieved schemes.
        App.idle();
        String partial = App.text(screen);
        assertTrue(partial, partial.contains("Monsoon Scan Bonanza") && partial.contains("Steel Water Bottle"));
        // A hasty second tap on the same claim button: the server gives one voucher only.
        View claim = screen.findViewById(R.id.tv_Slabwise_Partial_Claim_Voucher);
        // Both taps land before any reply is handled, so the server sees two claims for the same
        // voucher.
        App.tap(claim);
        App.tap(claim);
        App.waitFor("the claim's reply", () -> ShadowDialog.getLatestDialog() != null
                && App.text(ShadowDialog.getLatestDialog()).contains("Voucher claimed successfully"));
        // The second claim's refusal arrives as a toast, not as a dialog.
        App.waitFor("the refusal of the second claim", () -> "Voucher is already claimed".equals(App.lastToast()));
        // Exactly one coupon for the gift exists afterwards, despite the two claims.
        assertEquals(1, couponCodes(backend, 201, "Steel Water Bottle"));
        App.waitFor("the claim button to go", () -> !App.text(screen).contains("Claim Voucher"));
    }

    @Test
    public void dealerConvertsNewYearDhamakaPointsIntoProductCoupons() {
        // Dealer 101 holds 5000 New Year Dhamaka points, 1000 used: 4000 to convert.
        Backend backend = TestBackend.fresh();
        Activity home = App.login(backend, "1", "CIN101");
        App.tap(home, R.id.ll_Dashboard_new_year_dhamaka);
        NewYearDhamakaActivity screen = App.follow(home, NewYearDhamakaActivity.class);
        // The balance shows 5000 − 1000 = 4000.
        App.waitFor("the balance", () -> App.text(screen.findViewById(R.id.tv_new_year_dhamaka_points_balance)).equals("4000\n"));
        View fanScheme = App.row(screen.findViewById(R.id.rv_new_year_dhamaka), R.id.tv_new_year_dhamaka_row_points_value, "2500", 0);
        App.tap(fanScheme.findViewById(R.id.iv_new_year_dhamaka_row_qty_add));
        // The scheme's only product (a brown fan) is picked for the user.
        String picked = App.text(screen);
        // Adding one 2500-point unit leaves 4000 − 2500 = 1500 remaining.
        assertTrue(picked, picked.contains("Brown") && App.text(screen.findViewById(R.id.tv_new_year_dhamaka_points_remaining)).equals("1500\n"));
        App.tap(screen, R.id.btn_new_year_dhamaka_submit);
        App.waitFor("the conversion", () -> App.text(App.dialog()).contains("2500 points converted"));
        App.answer(DialogInterface.BUTTON_POSITIVE);
        App.waitFor("the new balance", () -> App.text(screen.findViewById(R.id.tv_new_year_dhamaka_points_balance)).equals("1500\n"));
        synchronized (backend) {
            // `UsedPoints` in the first `nyd` row goes from 1000 to 1000 + 2500 = 3500.
            assertEquals(3500, backend.state().getAsJsonArray("nyd").get(0).getAsJsonObject().get("UsedPoints").getAsInt());
        }
        // One coupon is issued for the converted fan.
        assertEquals(1, couponCodes(backend, 101, "Ceiling Fan 1200mm"));
    }

    @Test
    public void newYearDhamakaRefusesPointsBeyondTheBalanceAndSchemesWithoutProducts() {
        Backend backend = TestBackend.fresh();
        Activity home = App.login(backend, "1", "CIN101");
        App.tap(home, R.id.ll_Dashboard_new_year_dhamaka);
        NewYearDhamakaActivity screen = App.follow(home, NewYearDhamakaActivity.class);
        App.waitFor("the schemes", () -> App.text(screen).contains("2500"));
        View fan = App.row(screen.findViewById(R.id.rv_new_year_dhamaka), R.id.tv_new_year_dhamaka_row_points_value, "2500", 0);
        App.tap(fan.findViewById(R.id.iv_new_year_dhamaka_row_qty_add));
        // A second 2500-point unit would need 5000 against a balance of 4000, so it is refused
        // with an alert.
        App.tap(fan.findViewById(R.id.iv_new_year_dhamaka_row_qty_add));
        assertTrue(App.text(App.dialog()).contains("Cannot redeem more than balance points"));
        App.answer(DialogInterface.BUTTON_POSITIVE);
        // The 1000-point scheme has two colours to split its two boxes between; none picked yet.
        View box = App.row(screen.findViewById(R.id.rv_new_year_dhamaka), R.id.tv_new_year_dhamaka_row_points_value, "1000", 0);
        // One 1000-point unit fits in the 1500 left after the single fan unit.
        App.tap(box.findViewById(R.id.iv_new_year_dhamaka_row_qty_add));
        App.text(screen);
        App.tap(screen, R.id.btn_new_year_dhamaka_submit);
        // Submitting without colours picked is refused with the app's product-mismatch message.
        assertTrue(App.text(App.dialog()).contains(screen.getString(R.string.new_year_dhamaka_product_mismatch_error)));
        synchronized (backend) {
            // `UsedPoints` stays at its starting 1000, so nothing was converted.
            assertEquals(1000, backend.state().getAsJsonArray("nyd").get(0).getAsJsonObject().get("UsedPoints").getAsInt());
        }
    }
}
