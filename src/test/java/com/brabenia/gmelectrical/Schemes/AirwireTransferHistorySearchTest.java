package com.brabenia.gmelectrical.Schemes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brabenia.gmelectrical.R;
import com.brabenia.gmelectrical.backend.Backend;
import com.brabenia.gmelectrical.testutil.TestBackend;
import com.google.gson.JsonObject;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The distributor's Airwire transfer history: searching shows only the matching receivers, and
 * clearing the search brings the whole list back (the filter hands the list adapter a new list
 * and must leave the loaded one whole).
 */
@RunWith(RobolectricTestRunner.class)
public class AirwireTransferHistorySearchTest {

    @Test
    public void searchNarrowsTheHistoryAndClearingRestoresIt() {
        // Distributor 101 of the seed data has sent coupons to Suresh Shah (102) and Anil Kulkarni (201).
        signedIn(TestBackend.fresh(), 101, "GD0101", 1);

        AirWireSchemeActivity activity = Robolectric.buildActivity(AirWireSchemeActivity.class).setup().get();
        ((ViewPager) activity.findViewById(R.id.viewPager_AirWire_Coupon_Share)).setCurrentItem(1);
        RecyclerView list = activity.findViewById(R.id.rv_Dealer_Airwire_Coupon_Transfer_List);
        EditText search = activity.findViewById(R.id.et_Dealer_Airwire_Coupon_Transfer_History_Search);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);

        search.setText("anil");
        idle();
        assertEquals(1, list.getAdapter().getItemCount());
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        TextView name = list.getChildAt(0).findViewById(R.id.tv_Airwire_Dealer_Transfer_Row_Retailer_Name);
        assertEquals("Anil Kulkarni", name.getText().toString());

        search.setText("");
        idle();
        assertEquals(2, list.getAdapter().getItemCount());
    }

    /** The state a past OTP login leaves: the backend's credentials, kept by the app as the login screen keeps them. */
    private static void signedIn(Backend backend, int slNo, String userId, int userCat) {
        String password = "pw" + slNo;
        synchronized (backend) {
            for (var e : backend.state().getAsJsonArray("users")) {
                JsonObject u = e.getAsJsonObject();
                if (u.get("SlNo").getAsInt() == slNo) {
                    u.addProperty("Username", userId);
                    u.addProperty("Password", password);
                }
            }
        }
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("TokenData", Context.MODE_PRIVATE).edit()
                .putString("username", userId).putString("password", password).commit();
        app.getSharedPreferences("LoginData", Context.MODE_PRIVATE).edit()
                .putString("userid", userId).putString("slno", String.valueOf(slNo)).putInt("usercat", userCat).commit();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the main looper deliver the backend's replies until the condition holds (10 s at most). */
    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
