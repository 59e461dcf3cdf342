/*
 * Hosts the coupon-sharing screen: a header whose back control finishes the activity, and a
 * ViewPager with a dealer coupon tab and a transfer history tab. onCreate creates both fragments
 * before setupViewPager registers them in order, so page 0 is the coupon list and page 1 is the
 * history. A shared flag on Utility, which the transfer dialog sets after a successful transfer,
 * is checked while paging. When the history page is in view, the flag is cleared and the history
 * is fetched again once.
 */
package com.brabenia.gmelectrical.CouponSharing;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.brabenia.gmelectrical.Common.AdapterViewPager;
import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.R;

public class DealerCouponShareActivity extends AppCompatActivity {

    ViewPager viewPager_Coupon_Share;
    TabLayout tabLayout_Coupon_Share;
    private DealerCouponListFragment dealerCouponListFragment;
    private DealerCouponHistoryFragment dealerCouponHistoryFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dealer_coupon_share);

        TextView tv_Common_Header_Black = (TextView) findViewById(R.id.tv_Common_Header_Black);
        RelativeLayout rl_Header_Back = (RelativeLayout) findViewById(R.id.rl_Header_Back);

        tv_Common_Header_Black.setText("Coupon Sharing");

        rl_Header_Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        viewPager_Coupon_Share = (ViewPager) findViewById(R.id.viewPager_Coupon_Share);
        tabLayout_Coupon_Share = (TabLayout) findViewById(R.id.tabLayout_Coupon_Share);

        dealerCouponListFragment = DealerCouponListFragment.newInstance();
        dealerCouponHistoryFragment = new DealerCouponHistoryFragment();

        viewPager_Coupon_Share.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            // The first argument is the index of the leftmost visible page. With two pages it
            // equals 1 only when the history page is fully shown. Clearing the flag before
            // fetching means one reload per successful transfer, even though this callback fires
            // many times during a scroll.
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2)
            {
                // Refresh the history tab after a successful transfer
                if (arg0 == 1 && Utility.getInstance().isCouponTransferSuccess())
                {
                    Utility.getInstance().setCouponTransferSuccess(false);
                    dealerCouponHistoryFragment.apiGetTransferHistory();
                }
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // This must run after both fragment fields are assigned, because setupViewPager adds those
        // exact instances.
        setupViewPager();
    }

    private void setupViewPager() {
        AdapterViewPager adapter = new AdapterViewPager(getSupportFragmentManager());
        // The order of addFragment fixes the page indices that onPageScrolled tests.
        adapter.addFragment(dealerCouponListFragment, "Dealer Coupon");
        adapter.addFragment(dealerCouponHistoryFragment, "Transfer History");
        viewPager_Coupon_Share.setAdapter(adapter);
        // Links the tabs to the pager, so tapping a tab changes the page and swiping changes the
        // selected tab.
        tabLayout_Coupon_Share.setupWithViewPager(viewPager_Coupon_Share);


    }
}
