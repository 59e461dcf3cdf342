package com.brabenia.gmelectrical.Schemes;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brabenia.gmelectrical.R;
import com.brabenia.gmelectrical.testutil.App;
import com.brabenia.gmelectrical.testutil.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
        App.login(TestBackend.fresh(), "1", "CIN101");

        AirWireSchemeActivity activity = App.start(AirWireSchemeActivity.class);
        ((ViewPager) activity.findViewById(R.id.viewPager_AirWire_Coupon_Share)).setCurrentItem(1);
        RecyclerView list = activity.findViewById(R.id.rv_Dealer_Airwire_Coupon_Transfer_List);
        EditText search = activity.findViewById(R.id.et_Dealer_Airwire_Coupon_Transfer_History_Search);
        App.waitFor("the transfer history", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);

        search.setText("anil");
        App.idle();
        assertEquals(1, list.getAdapter().getItemCount());
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        TextView name = list.getChildAt(0).findViewById(R.id.tv_Airwire_Dealer_Transfer_Row_Retailer_Name);
        assertEquals("Anil Kulkarni", name.getText().toString());

        search.setText("");
        App.idle();
        assertEquals(2, list.getAdapter().getItemCount());
    }
}
