/*
 * Builds a dashboard screen that inflates its layout, puts a branding view holding a button that
 * opens a PDF link, and turns each tile into a shortcut that starts another activity.
 * LoadSalesDashboard runs from onCreateView and fills the view fields. onClick and
 * updateDashbordValues later read those fields, so neither works before the view has been created.
 * The three counts come from the shared Utility singleton, both at creation and whenever
 * updateDashbordValues is called from outside. Six of the shortcuts open the same list activity
 * and differ only in the two string extras they pass.
 */
package com.brabenia.gmelectrical.HomeFragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.brabenia.gmelectrical.Common.DashBoardBranding;
import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.Dashboard.HandDeliveryActivity;
import com.brabenia.gmelectrical.Dashboard.ReferralActivity;
import com.brabenia.gmelectrical.Dashboard.SalesExDistrictWiseListActivity;
import com.brabenia.gmelectrical.Dashboard.SalesExQrComplaintListActivity;
import com.brabenia.gmelectrical.Dashboard.SocialActivity;
import com.brabenia.gmelectrical.Dashboard.WalletHistoryActivityNew;
import com.brabenia.gmelectrical.R;

/**
 * Implementing View.OnClickListener lets one onClick method serve every tile; it tells the tiles
 * apart by comparing view references.
 */
public class SalesExDashboardFragment extends Fragment implements View.OnClickListener{

    /**
     * These three views both show a count and act as tappable filters that open the list for that
     * status.
     */
    private TextView tv_Dashboard_Pending,tv_Dashboard_Approved,tv_Dashboard_Rejected;
    private LinearLayout ll_Dashboard_Referral_Code,ll_Dashboard_Retailer_Approve,ll_Dashboard_CounterBoy_Approve,ll_Sales_Branding,ll_Dashboard_Qr_Complaints,
        ll_Dashboard_Electrician_Approve,ll_Dashboard_Social,ll_Dashboard_Whats_New,ll_Dashboard_Transfer_Amount,ll_Dashboard_Hand_Delivery;
    public SalesExDashboardFragment() {
        // Required empty public constructor
    }

    /**
     * No arguments bundle is set, so this gives the same result as calling the empty constructor
     * directly.
     */
    public static SalesExDashboardFragment newInstance() {
        SalesExDashboardFragment fragment = new SalesExDashboardFragment();

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View fragmentView = inflater.inflate(R.layout.fragment_sales_ex_dashboard, container, false);

        // This must run before the view is returned, because it assigns the fields that the click
        // handler and the refresh method rely on.
        LoadSalesDashboard(fragmentView);

        return fragmentView;
    }

    private void LoadSalesDashboard(View fragmentView) {
        ll_Sales_Branding = fragmentView.findViewById(R.id.ll_Sales_Branding);
        ll_Dashboard_Referral_Code = fragmentView.findViewById(R.id.ll_Dashboard_Referral_Code);
        ll_Dashboard_Retailer_Approve = fragmentView.findViewById(R.id.ll_Dashboard_Retailer_Approve);
        ll_Dashboard_CounterBoy_Approve = fragmentView.findViewById(R.id.ll_Dashboard_CounterBoy_Approve);
        ll_Dashboard_Electrician_Approve = fragmentView.findViewById(R.id.ll_Dashboard_Electrician_Approve);
        ll_Dashboard_Hand_Delivery = fragmentView.findViewById(R.id.ll_Dashboard_Hand_Delivery);
        ll_Dashboard_Transfer_Amount = fragmentView.findViewById(R.id.ll_Dashboard_Transfer_Amount);
        ll_Dashboard_Social = fragmentView.findViewById(R.id.ll_Dashboard_Social);
        ll_Dashboard_Whats_New = fragmentView.findViewById(R.id.ll_Dashboard_Whats_New);
        ll_Dashboard_Transfer_Amount = fragmentView.findViewById(R.id.ll_Dashboard_Transfer_Amount);
        ll_Dashboard_Qr_Complaints = fragmentView.findViewById(R.id.ll_Dashboard_Qr_Complaints);
        tv_Dashboard_Pending = fragmentView.findViewById(R.id.tv_Dashboard_Pending);
        tv_Dashboard_Approved = fragmentView.findViewById(R.id.tv_Dashboard_Approved);
        tv_Dashboard_Rejected = fragmentView.findViewById(R.id.tv_Dashboard_Rejected);

        // The branding view is built in code with a null attribute set instead of being declared
        // in the layout XML.
        final DashBoardBranding dashBoardBranding = new DashBoardBranding(getContext(),null);
        // Clearing the container first means it ends up holding only this single branding view,
        // even if the layout put other children in it.
        ll_Sales_Branding.removeAllViews();
        ll_Sales_Branding.addView(dashBoardBranding);

        // The button is looked up inside the branding view rather than the fragment layout, so its
        // id must exist in whatever DashBoardBranding inflates.
        Button btnScheme = dashBoardBranding.findViewById(R.id.btn_Branding_Scheme);

        btnScheme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The scheme link is read when the button is tapped, not when the dashboard loads,
                // so any later change to it in Utility is picked up.
                Utility.getInstance().openPdfUrl(getContext(), Utility.getInstance().getSchemeInfoLink());
            }
        });

        // Every tile is registered with this fragment as its listener; the anonymous listener
        // above handles only the scheme button.
        ll_Dashboard_Referral_Code.setOnClickListener(this);
        ll_Dashboard_Retailer_Approve.setOnClickListener(this);
        ll_Dashboard_CounterBoy_Approve.setOnClickListener(this);
        ll_Dashboard_Electrician_Approve.setOnClickListener(this);
        ll_Dashboard_Hand_Delivery.setOnClickListener(this);
        ll_Dashboard_Social.setOnClickListener(this);
        ll_Dashboard_Whats_New.setOnClickListener(this);
        ll_Dashboard_Transfer_Amount.setOnClickListener(this);
        ll_Dashboard_Qr_Complaints.setOnClickListener(this);
        tv_Dashboard_Pending.setOnClickListener(this);
        tv_Dashboard_Approved.setOnClickListener(this);
        tv_Dashboard_Rejected.setOnClickListener(this);

        // The counts are read once here and converted to text with String.valueOf.
        // updateDashbordValues repeats the same three reads to refresh them.
        tv_Dashboard_Pending.setText(String.valueOf(Utility.getInstance().getPending()));
        tv_Dashboard_Approved.setText(String.valueOf(Utility.getInstance().getApproved()));
        tv_Dashboard_Rejected.setText(String.valueOf(Utility.getInstance().getRejected()));
    }

    @Override
    public void onClick(View v) {
        // Any clicked view that matches none of the fields falls through every branch and nothing
        // happens.
        if(v == ll_Dashboard_Referral_Code)
        startActivity(new Intent(getContext(), ReferralActivity.class));
        else if(v == ll_Dashboard_Retailer_Approve) {
            // The extra "calledFrom" picks how the list is filtered: "id" means "apiInput" names a
            // user role. The three role tiles use this mode.
            Intent intent = new Intent(getContext(), SalesExDistrictWiseListActivity.class);
            intent.putExtra("calledFrom", "id");
            // The role strings are sent exactly as written, so "Retailer" is capitalised while
            // "counterboy" and "electrician" are lowercase.
            intent.putExtra("apiInput", "Retailer");
            startActivity(intent);
        }
        else if(v == ll_Dashboard_Qr_Complaints) {
            startActivity(new Intent(getContext(), SalesExQrComplaintListActivity.class));
        }
        else if(v == ll_Dashboard_CounterBoy_Approve) {
            Intent intent = new Intent(getContext(), SalesExDistrictWiseListActivity.class);
            intent.putExtra("calledFrom", "id");
            intent.putExtra("apiInput", "counterboy");
            startActivity(intent);
        }
        else if(v == ll_Dashboard_Electrician_Approve) {
            Intent intent = new Intent(getContext(), SalesExDistrictWiseListActivity.class);
            intent.putExtra("calledFrom", "id");
            intent.putExtra("apiInput", "electrician");
            startActivity(intent);
        }
        else if(v == ll_Dashboard_Hand_Delivery){
            startActivity(new Intent(getContext(), HandDeliveryActivity.class));
        }
        else if(v == ll_Dashboard_Social) {
            startActivity(new Intent(getContext(), SocialActivity.class));
        }
        else if(v == ll_Dashboard_Whats_New){
            // no action for this tile
        }
        else if(v == ll_Dashboard_Transfer_Amount) {
            startActivity(new Intent(getContext(), WalletHistoryActivityNew.class));
        }
        else if(v == tv_Dashboard_Pending) {
                Intent intent = new Intent(getContext(), SalesExDistrictWiseListActivity.class);
                // In "status" mode, "apiInput" carries the approval status whose count was tapped.
                intent.putExtra("calledFrom", "status");
                intent.putExtra("apiInput", "Pending");
                startActivity(intent);
        }
        else if(v == tv_Dashboard_Approved) {
                Intent intent = new Intent(getContext(), SalesExDistrictWiseListActivity.class);
                intent.putExtra("calledFrom", "status");
                intent.putExtra("apiInput", "Approved");
                startActivity(intent);
        }
        else if(v == tv_Dashboard_Rejected) {
                Intent intent = new Intent(getContext(), SalesExDistrictWiseListActivity.class);
                intent.putExtra("calledFrom", "status");
                // The Rejected count sends "DisApproved", not "Rejected", as its status value.
                intent.putExtra("apiInput", "DisApproved");
                startActivity(intent);
        }

    }

    /**
     * Call this only after onCreateView has run. Until then the text view fields are unassigned,
     * and the setText calls would throw a NullPointerException.
     */
    public void updateDashbordValues() {
        tv_Dashboard_Pending.setText(String.valueOf(Utility.getInstance().getPending()));
        tv_Dashboard_Approved.setText(String.valueOf(Utility.getInstance().getApproved()));
        tv_Dashboard_Rejected.setText(String.valueOf(Utility.getInstance().getRejected()));
    }
}
