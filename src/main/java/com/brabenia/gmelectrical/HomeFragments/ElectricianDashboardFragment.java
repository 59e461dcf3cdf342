/*
 * Builds the electrician home dashboard: it inflates the layout, binds its views, fills profile,
 * status, wallet and point values from the Utility singleton, and sends taps to other screens.
 * Control runs from onCreateView into LoadElectricianDashboard, which wires the listeners, adds
 * the branding banner, paints the status and then calls updateDashbordValues. About 1.5 seconds
 * later it may show popups or open another screen. The rejectedDialogShown flag is shared between
 * updateDashbordValues and that delayed task, so a rejected user gets one rejection dialog rather
 * than two.
 */
package com.brabenia.gmelectrical.HomeFragments;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.brabenia.gmelectrical.Common.BannerDialog;
import com.brabenia.gmelectrical.Common.DashBoardBranding;
import com.brabenia.gmelectrical.Common.LocationUtils;
import com.brabenia.gmelectrical.Common.PODConfirmationActivity;
import com.brabenia.gmelectrical.Common.ScanBarcodeActivity;
import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.Common.dialogRejected;
import com.brabenia.gmelectrical.Dashboard.EditProfileActivity;
import com.brabenia.gmelectrical.Dashboard.PassbookPointsActivity;
import com.brabenia.gmelectrical.Dashboard.ReferralActivity;
import com.brabenia.gmelectrical.Dashboard.RewardStoreActivity;
import com.brabenia.gmelectrical.Dashboard.RewardTermsAndConditionsActivity;
import com.brabenia.gmelectrical.Dashboard.SchemeActivity;
import com.brabenia.gmelectrical.Dashboard.SocialActivity;
import com.brabenia.gmelectrical.Dashboard.WalletHistoryActivityNew;
import com.brabenia.gmelectrical.HomeActivity;
import com.brabenia.gmelectrical.NukkadMeet.NukkadMeetListActivity;
import com.brabenia.gmelectrical.R;
import com.brabenia.gmelectrical.SlabwiseScheme.SlabWiseSchemeActivity;

/**
 * Every clickable view registers this fragment as its listener, so onClick tells the views apart
 * by reference comparison against the bound fields.
 */
public class ElectricianDashboardFragment extends Fragment implements View.OnClickListener {

    private LinearLayout ll_Dashboard_Wallet, ll_Dashboard_Transfer_Amount, ll_Dashboard_Scan, ll_Dashboard_Referral_Code, ll_Dashboard_Scheme, ll_Dashboard_Whats_New, ll_Dashboard_Edit_Profile,
            ll_Dashboard_Social, ll_Dashboard_Referral_Points, ll_Dashboard_Reward_Store,ll_Dashboard_Branding,ll_Dashboard_Nukkad_Scheme,ll_Dashboard_Slabwise_Scheme;
    private TextView tv_Dashboard_Wallet, tv_Dashboard_Retailer_Point, tv_Dashboard_Name, tv_Dashboard_Membership, tv_Dashboard_Mobile, tv_Dashboard_Registration_Date, tv_Dashboard_Status, tv_Dashboard_Status_Detail;
    private ImageView imageViewProfile, imvDashboardReload;
    /**
     * Set to true once updateDashbordValues has shown the rejection dialog, so the delayed startup
     * task skips showing its own. It is reset to false on every view creation, so a new view can
     * show the dialog again.
     */
    private boolean rejectedDialogShown;

    /**
     * Factory with no arguments; the fragment reads all its data from Utility rather than from a
     * Bundle.
     */
    public static ElectricianDashboardFragment newInstance() {
        return (new ElectricianDashboardFragment());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with attachToRoot false because the fragment framework attaches the returned
        // view itself.
        View rootView = inflater.inflate(R.layout.fragment_elecrician_dashboard, container, false);
        LoadElectricianDashboard(rootView);
        return rootView;
    }

    /**
     * Binds views and registers listeners before any text is set, because the later steps write
     * into these fields and would throw NullPointerException if a view were missing. The ID
     * lookups assume the layout defines every one of these IDs.
     */
    private void LoadElectricianDashboard(View v) {

        ll_Dashboard_Branding = v.findViewById(R.id.ll_Dashboard_Branding);
        ll_Dashboard_Scan = v.findViewById(R.id.ll_Dashboard_Scan);
        ll_Dashboard_Wallet = v.findViewById(R.id.ll_Dashboard_Wallet);
        ll_Dashboard_Referral_Code = v.findViewById(R.id.ll_Dashboard_Referral_Code);
        ll_Dashboard_Reward_Store = v.findViewById(R.id.ll_Dashboard_Reward_Store);
        ll_Dashboard_Scheme = v.findViewById(R.id.ll_Dashboard_Scheme);
        ll_Dashboard_Whats_New = v.findViewById(R.id.ll_Dashboard_Whats_New);
        ll_Dashboard_Edit_Profile = v.findViewById(R.id.ll_Dashboard_Edit_Profile);
        ll_Dashboard_Social = v.findViewById(R.id.ll_Dashboard_Social);
        ll_Dashboard_Referral_Points = v.findViewById(R.id.ll_Dashboard_Referral_Points);
        ll_Dashboard_Transfer_Amount = v.findViewById(R.id.ll_Dashboard_Transfer_Amount);
        ll_Dashboard_Slabwise_Scheme = v.findViewById(R.id.ll_Dashboard_Slabwise_Scheme);
        // The field name says Nukkad_Scheme, but it is bound to the layout ID
        // ll_Dashboard_Nukkad_Meet, and its click opens NukkadMeetListActivity.
        ll_Dashboard_Nukkad_Scheme = v.findViewById(R.id.ll_Dashboard_Nukkad_Meet);

        tv_Dashboard_Wallet = v.findViewById(R.id.tv_Dashboard_Wallet);
        tv_Dashboard_Retailer_Point = v.findViewById(R.id.tv_Dashboard_Retailer_Point);
        imvDashboardReload = v.findViewById(R.id.imvDashboardReload);
        imageViewProfile = v.findViewById(R.id.imv_Dashboard_Photo);
        tv_Dashboard_Name = v.findViewById(R.id.tv_Dashboard_Name);
        tv_Dashboard_Membership = v.findViewById(R.id.tv_Dashboard_Membership);
        tv_Dashboard_Mobile = v.findViewById(R.id.tv_Dashboard_Mobile);
        tv_Dashboard_Registration_Date = v.findViewById(R.id.tv_Dashboard_Registration_Date);
        tv_Dashboard_Status = v.findViewById(R.id.tv_Dashboard_Status);
        tv_Dashboard_Status_Detail = v.findViewById(R.id.tv_Dashboard_Status_Detail);

        ll_Dashboard_Wallet.setOnClickListener(this);
        ll_Dashboard_Transfer_Amount.setOnClickListener(this);
        ll_Dashboard_Scan.setOnClickListener(this);
        ll_Dashboard_Referral_Code.setOnClickListener(this);
        ll_Dashboard_Scheme.setOnClickListener(this);
        ll_Dashboard_Whats_New.setOnClickListener(this);
        ll_Dashboard_Edit_Profile.setOnClickListener(this);
        imageViewProfile.setOnClickListener(this);
        ll_Dashboard_Social.setOnClickListener(this);
        imvDashboardReload.setOnClickListener(this);
        ll_Dashboard_Referral_Points.setOnClickListener(this);
        ll_Dashboard_Reward_Store.setOnClickListener(this);
        ll_Dashboard_Nukkad_Scheme.setOnClickListener(this);
        ll_Dashboard_Slabwise_Scheme.setOnClickListener(this);

        // The banner view is created in code and placed inside the ll_Dashboard_Branding
        // container; its scheme button is found through the banner, not through the fragment root.
        DashBoardBranding brandView = new DashBoardBranding(getContext(),null);
        // Clearing first keeps a single banner in the container even if this method runs again on
        // the same view.
        ll_Dashboard_Branding.removeAllViews(); // Clear old banner
        ll_Dashboard_Branding.addView(brandView);

        //Branding Scheme Button
        Button schemeButton = brandView.findViewById(R.id.btn_Branding_Scheme);
        schemeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both the link and the way it is opened come from Utility; this handler only
                // passes the current context through.
                Utility.getInstance().openPdfUrl(getContext(), Utility.getInstance().getSchemeInfoLink());
            }
        });

        tv_Dashboard_Name.setText(String.valueOf(Utility.getInstance().getUserName()));
        tv_Dashboard_Membership.setText("Mem ID " + Utility.getInstance().getMembershipID());
        tv_Dashboard_Mobile.setText("Mobile No  " + Utility.getInstance().getMobileNo(getActivity()));
        tv_Dashboard_Registration_Date.setText("Reg Date  " + Utility.getInstance().getRegisteredDate());
        tv_Dashboard_Status_Detail.setText(Utility.getInstance().getApprovalStatus());
        // A blocked result overrides the approval status: the detail text becomes "Blocked" with a
        // red cross, whatever getApprovalStatus returns.
        if (!Utility.getInstance().checkIsUserNotBlocked(getActivity(),false)) {
            tv_Dashboard_Status_Detail.setText("Blocked");
            tv_Dashboard_Status_Detail.setTextColor(getResources().getColor(R.color.colorRed));
            tv_Dashboard_Status.setTextColor(getResources().getColor(R.color.colorRed));
            tv_Dashboard_Status.setText("\u274C");
        } else {
            // Matching ignores case, so "approved" or "APPROVED" also gives the green tick.
            // "Pending" gives a white P. Any other value, including "Rejected" or an empty string,
            // falls to the red R.
            if (Utility.getInstance().getApprovalStatus().equalsIgnoreCase("Approved")) {
                tv_Dashboard_Status_Detail.setTextColor(getResources().getColor(R.color.colorGreen));
                tv_Dashboard_Status.setTextColor(getResources().getColor(R.color.colorGreen));
                tv_Dashboard_Status.setText("\u2713");
            } else if (Utility.getInstance().getApprovalStatus().equalsIgnoreCase("Pending")) {
                tv_Dashboard_Status_Detail.setTextColor(getResources().getColor(R.color.colorBlack));
                tv_Dashboard_Status.setTextColor(getResources().getColor(R.color.colorWhite));
                tv_Dashboard_Status.setText("P");
            } else {
                tv_Dashboard_Status_Detail.setTextColor(getResources().getColor(R.color.colorRed));
                tv_Dashboard_Status.setTextColor(getResources().getColor(R.color.colorRed));
                tv_Dashboard_Status.setText("R");
            }
        }


        // If the profile image fails to load, Glide shows ic_user_default instead.
        Glide.with(getContext()).load(Utility.getInstance().getProfilePicLink()).error(R.drawable.ic_user_default).into(imageViewProfile);

        // Reset before updateDashbordValues so that the call can set the flag for the current
        // status, which the delayed task then reads.
        rejectedDialogShown = false;
        // Repaints the same status block as above and adds the wallet amount and points, which
        // only this method fills in.
        updateDashbordValues();

        try {
            final int secondsDelayed = 1;
            // The Handler is made on the thread running onCreateView, the main thread, so the
            // runnable runs on the UI thread. The delay is secondsDelayed * 1500, which is 1 *
            // 1500 = 1500 ms.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    // The inner try is needed because the fragment may be detached by the time
                    // this runs; getContext could then be null and requireContext throws
                    // IllegalStateException.
                    try{
                        if (Utility.getInstance().isShowInsuranceImg()){
                            new BannerDialog(getContext()).show();
                        }
                        // Shown only when updateDashbordValues did not already show the rejection
                        // dialog for this view.
                        if (Utility.getInstance().getApprovalStatus().equalsIgnoreCase("Rejected") && !rejectedDialogShown){
                            new dialogRejected(getContext()).show();
                        }
                        // A value of exactly 1 starts PODConfirmationActivity; any other value
                        // does nothing.
                        if (Utility.getInstance().getIsDeliveredPopUp() == 1){
                            Intent scrIntent=new Intent(getContext(), PODConfirmationActivity.class);
                            requireContext().startActivity(scrIntent);
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }


                }
            }, secondsDelayed * 1500);
        } catch (Exception e) {
        }

    }

    @Override
    public void onClick(View v) {
        // Scanning needs two checks in order: camera permission first, then location permission
        // and GPS through LocationUtils. The scanner starts only on the callback's onSuccess, and
        // the location passed in is not used.
        if (v == ll_Dashboard_Scan) {
            if (Utility.getInstance().CheckCameraPerm(getContext(), "camera")) {

                LocationUtils.checkLocationPermissionAndGPS(getContext(), getActivity(), new LocationUtils.LocationCheckCallback() {
                    @Override
                    public void onSuccess(Location location) {
                        Intent scrIntent = new Intent(getContext(), ScanBarcodeActivity.class);
                        // The scanner is told it was opened from the cashback path through the
                        // "calledFrom" extra.
                        scrIntent.putExtra("calledFrom", "cashback");
                        startActivity(scrIntent);
                    }

                    @Override
                    public void onFailure(String errorMessage) {
                        // When the location check fails, its message is shown as a short toast and
                        // no screen opens.
                        Toast.makeText(getContext(), errorMessage, Toast.LENGTH_SHORT).show();
                    }
                });

            }
        } else if (v == ll_Dashboard_Wallet) {
            Intent walletIntent = new Intent(getContext(), WalletHistoryActivityNew.class);
            startActivity(walletIntent);
        } else if (v == ll_Dashboard_Transfer_Amount) {
            // The transfer tile opens the same wallet history screen as the wallet tile.
            Intent walletIntent = new Intent(getContext(), WalletHistoryActivityNew.class);
            startActivity(walletIntent);
        } else if (v == ll_Dashboard_Referral_Code) {
            Intent referralIntent = new Intent(getContext(), ReferralActivity.class);
            startActivity(referralIntent);
        } else if (v == ll_Dashboard_Scheme) {
            Intent referralIntent = new Intent(getContext(), SchemeActivity.class);
            startActivity(referralIntent);
        } else if (v == ll_Dashboard_Whats_New) {
            // This tile opens no screen; it only shows a long toast.
            Toast.makeText(getContext(), "Coming Soon", Toast.LENGTH_LONG).show();
        } else if (v == ll_Dashboard_Nukkad_Scheme) {
            Intent i = new Intent(getContext(), NukkadMeetListActivity.class);
            startActivity(i);
        } else if (v == ll_Dashboard_Slabwise_Scheme) {
            Intent i = new Intent(getContext(), SlabWiseSchemeActivity.class);
            startActivity(i);
        } else if (v == ll_Dashboard_Edit_Profile) {
            Intent i = new Intent(getContext(), EditProfileActivity.class);
            startActivity(i);
        } else if (v == imageViewProfile) {
            Intent i = new Intent(getContext(), EditProfileActivity.class);
            startActivity(i);
        } else if (v == ll_Dashboard_Social) {
            Intent i = new Intent(getContext(), SocialActivity.class);
            startActivity(i);
        } else if (v == imvDashboardReload) {
            ((HomeActivity) getActivity()).apiGetDashboardValues();
        } else if (v == ll_Dashboard_Referral_Points) {
            Intent i = new Intent(getContext(), PassbookPointsActivity.class);
            i.putExtra("callFrom", "Electrician");
            // The "ERP" extra tells PassbookPointsActivity which point ledger to show, as the
            // inline note says.
            i.putExtra("fromValue", "ERP"); //electrician referral point
            startActivity(i);
        } else if (v == ll_Dashboard_Reward_Store) {
            SharedPreferences prefs = getActivity().getSharedPreferences("mypref", Context.MODE_PRIVATE);
            // The key defaults to true, so the terms screen opens every time until something
            // writes false to "showTermsAndPolicy" in "mypref". Only after that does the block
            // check decide between the alert dialog and the store.
            if (prefs.getBoolean("showTermsAndPolicy",true)) {
                Intent i = new Intent(getActivity(), RewardTermsAndConditionsActivity.class);
                startActivity(i);
            } else {
                if (Utility.getInstance().isRewardStoreBlocked()) {
                    Utility.getInstance().showCommonBlockAlertDialog(getContext());
                } else {
                    Intent i = new Intent(getActivity(), RewardStoreActivity.class);
                    startActivity(i);
                }
            }

        }
    }

    /**
     * Public so callers can refresh the dashboard after its data changes. It rewrites every field
     * from Utility, including those LoadElectricianDashboard already set. Any exception, such as a
     * null approval status or a detached fragment, is printed and leaves the screen partly
     * updated.
     */
    public void updateDashbordValues() {
        try {
            // The total wallet amount is passed through Utility's rupeeFormat before it is shown.
            tv_Dashboard_Wallet.setText(Utility.getInstance().rupeeFormat(Utility.getInstance().getTotalWalletAmount()));
            // String.valueOf turns a null result into the text "null" instead of throwing.
            tv_Dashboard_Retailer_Point.setText(String.valueOf(Utility.getInstance().getERP()));
            tv_Dashboard_Name.setText(Utility.getInstance().getUserName());
            tv_Dashboard_Membership.setText("Mem ID " + Utility.getInstance().getMembershipID());
            tv_Dashboard_Mobile.setText("Mobile No  " + Utility.getInstance().getMobileNo(getActivity()));
            tv_Dashboard_Registration_Date.setText("Reg Date  " + Utility.getInstance().getRegisteredDate());
            tv_Dashboard_Status_Detail.setText(Utility.getInstance().getApprovalStatus());
            if (!Utility.getInstance().checkIsUserNotBlocked(getActivity(), false)) {
                tv_Dashboard_Status_Detail.setText("Blocked");
                tv_Dashboard_Status_Detail.setTextColor(getResources().getColor(R.color.colorRed));
                tv_Dashboard_Status.setTextColor(getResources().getColor(R.color.colorRed));
                tv_Dashboard_Status.setText("\u274C");
            } else {
                if (Utility.getInstance().getApprovalStatus().equalsIgnoreCase("Approved")) {
                    tv_Dashboard_Status_Detail.setTextColor(getResources().getColor(R.color.colorGreen));
                    tv_Dashboard_Status.setTextColor(getResources().getColor(R.color.colorGreen));
                    tv_Dashboard_Status.setText("\u2713");
                } else if (Utility.getInstance().getApprovalStatus().equalsIgnoreCase("Pending")) {
                    tv_Dashboard_Status_Detail.setTextColor(getResources().getColor(R.color.colorBlack));
                    tv_Dashboard_Status.setTextColor(getResources().getColor(R.color.colorWhite));
                    tv_Dashboard_Status.setText("P");
                } else {
                    tv_Dashboard_Status_Detail.setTextColor(getResources().getColor(R.color.colorRed));
                    tv_Dashboard_Status.setTextColor(getResources().getColor(R.color.colorRed));
                    tv_Dashboard_Status.setText("R");
                }
            }

            Glide.with(getActivity()).load(Utility.getInstance().getProfilePicLink()).error(R.drawable.ic_user_default).into(imageViewProfile);
            // This rejection check runs whenever the method runs, so each refresh while the status
            // is "Rejected" shows another dialog. Setting the flag here only stops the delayed
            // startup task from showing one more.
            if (Utility.getInstance().getApprovalStatus().equalsIgnoreCase("Rejected")) {
                new dialogRejected(getContext()).show();
                rejectedDialogShown = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
