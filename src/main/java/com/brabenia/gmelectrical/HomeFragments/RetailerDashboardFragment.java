/*
 * Shows the retailer home dashboard. onCreateView inflates the layout, and LoadRetailerDashboard
 * binds the tiles, header texts and images, registers this fragment as the click listener, then
 * fills the header and counters from values held by the Utility singleton. onClick matches the
 * clicked view by identity to the screen or dialog it opens, and the refresh icon asks the hosting
 * HomeActivity to fetch dashboard values again. updateDashbordValues repaints the counters and
 * header from Utility and sets rejectedDialogShown, which the delayed start-up popups read so the
 * rejected dialog is not shown twice.
 */
package com.brabenia.gmelectrical.HomeFragments;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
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
import com.brabenia.gmelectrical.Dashboard.CounterBoyActivity;
import com.brabenia.gmelectrical.Dashboard.CouponCodeListActivity;
import com.brabenia.gmelectrical.Dashboard.EditProfileActivity;
import com.brabenia.gmelectrical.Dashboard.NewPointsPassbookActivity;
import com.brabenia.gmelectrical.Dashboard.PassbookPointsActivity;
import com.brabenia.gmelectrical.Dashboard.ReferralActivity;
import com.brabenia.gmelectrical.Dashboard.RewardStoreActivity;
import com.brabenia.gmelectrical.Dashboard.RewardTermsAndConditionsActivity;
import com.brabenia.gmelectrical.Dashboard.SchemeActivity;
import com.brabenia.gmelectrical.Dashboard.SocialActivity;
import com.brabenia.gmelectrical.Dashboard.WalletHistoryActivityNew;
import com.brabenia.gmelectrical.GoaTourCoupon.CouponRedemptionListActivity;
import com.brabenia.gmelectrical.HomeActivity;
import com.brabenia.gmelectrical.NukkadMeet.NukkadMeetListActivity;
import com.brabenia.gmelectrical.R;
import com.brabenia.gmelectrical.Schemes.AirwireRetailerCouponHistoryActivity;
import com.brabenia.gmelectrical.SlabwiseScheme.SlabWiseSchemeActivity;

/**
 * Acts as its own View.OnClickListener, so one onClick serves the tiles, the profile photo and the
 * refresh icon; only the branding scheme button gets a separate anonymous listener.
 */
public class RetailerDashboardFragment extends Fragment implements View.OnClickListener {

    private LinearLayout ll_Dashboard_Referral_Code, ll_Dashboard_CounterBoy, ll_Dashboard_Wallet, ll_Dashboard_Referral_Points, ll_Dashboard_Whats_New, ll_Dashboard_Scan, ll_Dashboard_Reward_Store;
    private LinearLayout ll_Dashboard_Scheme, ll_Dashboard_Edit_Profile, ll_Dashboard_Social, ll_Dashboard_Transfer_Amount, ll_Dashboard_Nukkad_Meet;
    private LinearLayout ll_Dashboard_Branding, ll_Dashboard_Goa_Coupon, ll_Dashboard_Goa_Coupon_Redemption, ll_Dashboard_Coupon_List, ll_Dashboard_Slabwise_Scheme, ll_Dashboard_GSD, ll_Dashboard_GRP;

    private ImageView imageViewProfile, imv_Refresh;
    private TextView tv_Dashboard_Wallet, tv_Dashboard_Retailer_Point;
    /**
     * Set to true by updateDashbordValues when it shows the rejected dialog; the delayed runnable
     * in LoadRetailerDashboard checks it so that dialog is not shown twice during one load. It
     * starts false on a fresh instance.
     */
    private boolean rejectedDialogShown;
    private TextView tv_Dashboard_Name, tv_Dashboard_Membership, tv_Dashboard_Mobile, tv_Dashboard_Registration_Date, tv_Dashboard_Status_Detail, tv_Dashboard_Status, tv_Dashboard_GSD;

    /**
     * Factory with no arguments; the fragment reads all its data from Utility, so nothing is
     * passed in a Bundle.
     */
    public static RetailerDashboardFragment newInstance() {
        return new RetailerDashboardFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment manager attaches the returned view
        // itself; all binding is done before the view is returned.
        View root_View = inflater.inflate(R.layout.fragment_retailer_dashboard, container, false);
        LoadRetailerDashboard(root_View);

        return root_View;
    }

    /**
     * Runs once per onCreateView, in a fixed order. Views are bound first, then listeners are set,
     * then the header is filled and updateDashbordValues called, and last the popups are posted
     * with a delay so they appear after the dashboard is built.
     */
    private void LoadRetailerDashboard(View view) {

        ll_Dashboard_Branding = (LinearLayout) view.findViewById(R.id.ll_Dashboard_Branding);
        ll_Dashboard_Referral_Code = (LinearLayout) view.findViewById(R.id.ll_Dashboard_Referral_Code);
        ll_Dashboard_CounterBoy = (LinearLayout) view.findViewById(R.id.ll_Dashboard_CounterBoy);
        ll_Dashboard_Referral_Points = (LinearLayout) view.findViewById(R.id.ll_Dashboard_Referral_Points);
        ll_Dashboard_Whats_New = (LinearLayout) view.findViewById(R.id.ll_Dashboard_Whats_New);
        ll_Dashboard_Scan = (LinearLayout) view.findViewById(R.id.ll_Dashboard_Scan);
        ll_Dashboard_Reward_Store = (LinearLayout) view.findViewById(R.id.ll_Dashboard_Reward_Store);
        ll_Dashboard_Scheme = (LinearLayout) view.findViewById(R.id.ll_Dashboard_Scheme);
        ll_Dashboard_Edit_Profile = (LinearLayout) view.findViewById(R.id.ll_Dashboard_Edit_Profile);
        ll_Dashboard_Social = (LinearLayout) view.findViewById(R.id.ll_Dashboard_Social);
        ll_Dashboard_Wallet = (LinearLayout) view.findViewById(R.id.ll_Dashboard_Wallet);
        ll_Dashboard_Transfer_Amount = (LinearLayout) view.findViewById(R.id.ll_Dashboard_Transfer_Amount);
        ll_Dashboard_Goa_Coupon_Redemption = (LinearLayout) view.findViewById(R.id.ll_Dashboard_Goa_Coupon_Redemption);
        ll_Dashboard_Coupon_List = (LinearLayout) view.findViewById(R.id.ll_Dashboard_Coupon_List);
        ll_Dashboard_Slabwise_Scheme = (LinearLayout) view.findViewById(R.id.ll_Dashboard_Slabwise_Scheme);
        ll_Dashboard_Nukkad_Meet = (LinearLayout) view.findViewById(R.id.ll_Dashboard_Nukkad_Meet);
        ll_Dashboard_Goa_Coupon = (LinearLayout) view.findViewById(R.id.ll_Dashboard_Goa_Coupon);
        ll_Dashboard_GSD = (LinearLayout) view.findViewById(R.id.ll_Dashboard_GSD);
        ll_Dashboard_GRP = (LinearLayout) view.findViewById(R.id.ll_Dashboard_GRP);

        imv_Refresh = (ImageView) view.findViewById(R.id.imvDashboardHeaderRefresh);
        imageViewProfile = (ImageView) view.findViewById(R.id.imv_Dashboard_Photo);

        tv_Dashboard_Name = (TextView) view.findViewById(R.id.tv_Dashboard_Name);
        tv_Dashboard_Membership = (TextView) view.findViewById(R.id.tv_Dashboard_Membership);
        tv_Dashboard_Mobile = (TextView) view.findViewById(R.id.tv_Dashboard_Mobile);
        tv_Dashboard_Registration_Date = (TextView) view.findViewById(R.id.tv_Dashboard_Registration_Date);
        tv_Dashboard_Status_Detail = (TextView) view.findViewById(R.id.tv_Dashboard_Status_Detail);
        tv_Dashboard_Status = (TextView) view.findViewById(R.id.tv_Dashboard_Status);
        tv_Dashboard_GSD = (TextView) view.findViewById(R.id.tv_Dashboard_GSD);
        tv_Dashboard_Wallet = (TextView) view.findViewById(R.id.tv_Dashboard_Wallet);
        tv_Dashboard_Retailer_Point = (TextView) view.findViewById(R.id.tv_Dashboard_Retailer_Point);

        DashBoardBranding dashBoardBranding = new DashBoardBranding(getContext(), null);
        // The container is cleared before the custom view is added, so rebuilding the view does
        // not stack a second branding block.
        ll_Dashboard_Branding.removeAllViews();
        ll_Dashboard_Branding.addView(dashBoardBranding);

        // The scheme button lives inside the DashBoardBranding view, so it is looked up there
        // rather than in the fragment layout.
        Button btnBrandingScheme = dashBoardBranding.findViewById(R.id.btn_Branding_Scheme);

        btnBrandingScheme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the scheme information link as a PDF through Utility, using the fragment's
                // current context.
                Utility.getInstance().openPdfUrl(getContext(),Utility.getInstance().getSchemeInfoLink());
            }
        });

        ll_Dashboard_Referral_Code.setOnClickListener(this);
        ll_Dashboard_Wallet.setOnClickListener(this);
        ll_Dashboard_CounterBoy.setOnClickListener(this);
        ll_Dashboard_Referral_Points.setOnClickListener(this);
        ll_Dashboard_Whats_New.setOnClickListener(this);
        ll_Dashboard_Scan.setOnClickListener(this);
        ll_Dashboard_Reward_Store.setOnClickListener(this);
        ll_Dashboard_Scheme.setOnClickListener(this);
        ll_Dashboard_Social.setOnClickListener(this);
        ll_Dashboard_Edit_Profile.setOnClickListener(this);
        imageViewProfile.setOnClickListener(this);
        ll_Dashboard_Transfer_Amount.setOnClickListener(this);
        ll_Dashboard_Nukkad_Meet.setOnClickListener(this);
        ll_Dashboard_Goa_Coupon.setOnClickListener(this);
        ll_Dashboard_Goa_Coupon_Redemption.setOnClickListener(this);
        ll_Dashboard_Coupon_List.setOnClickListener(this);
        ll_Dashboard_Slabwise_Scheme.setOnClickListener(this);
        ll_Dashboard_GSD.setOnClickListener(this);
        ll_Dashboard_GRP.setOnClickListener(this);
        // In onClick the refresh icon casts the host to HomeActivity and calls
        // apiGetDashboardValues, so this fragment must be hosted by HomeActivity or that cast
        // throws ClassCastException.
        imv_Refresh.setOnClickListener(this);

        // Header and status setup share one try. If any getter or resource call throws, the rest
        // of the block is skipped, including the Glide load and updateDashbordValues, and only a
        // debug log is written.
        try {
            tv_Dashboard_Name.setText(String.valueOf(Utility.getInstance().getShopName()));
            tv_Dashboard_Membership.setText("Mem ID " + Utility.getInstance().getMembershipID());
            tv_Dashboard_Mobile.setText("Mobile No  " + Utility.getInstance().getMobileNo(getActivity()));
            tv_Dashboard_Registration_Date.setText("Reg Date  " + Utility.getInstance().getRegisteredDate());
            tv_Dashboard_Status_Detail.setText(Utility.getInstance().getApprovalStatus());

            // Status mark: blocked, approved, pending, otherwise rejected.
            if (!Utility.getInstance().checkIsUserNotBlocked(getActivity(), false)) {
                // The blocked check runs before the approval status and overwrites the status text
                // with Blocked, so a blocked retailer never sees Approved or Pending even when
                // that is the stored status.
                tv_Dashboard_Status_Detail.setText("Blocked");
                tv_Dashboard_Status_Detail.setTextColor(getResources().getColor(R.color.colorRed));
                tv_Dashboard_Status.setTextColor(getResources().getColor(R.color.colorRed));
                tv_Dashboard_Status.setText("\u274C");
            } else {
                // The comparison ignores case, so approved and APPROVED both get the green tick. A
                // null status would make this call throw and jump to the catch below.
                if (Utility.getInstance().getApprovalStatus().equalsIgnoreCase("Approved")) {
                    tv_Dashboard_Status_Detail.setTextColor(getResources().getColor(R.color.colorGreen));
                    tv_Dashboard_Status.setTextColor(getResources().getColor(R.color.colorGreen));
                    tv_Dashboard_Status.setText("\u2713");
                } else if (Utility.getInstance().getApprovalStatus().equalsIgnoreCase("Pending")) {
                    tv_Dashboard_Status_Detail.setTextColor(getResources().getColor(R.color.colorBlack));
                    tv_Dashboard_Status.setTextColor(getResources().getColor(R.color.colorWhite));
                    tv_Dashboard_Status.setText("P");
                } else {
                    // Any status other than Approved or Pending, for example Rejected, falls here
                    // and is drawn as R in red.
                    tv_Dashboard_Status_Detail.setTextColor(getResources().getColor(R.color.colorRed));
                    tv_Dashboard_Status.setTextColor(getResources().getColor(R.color.colorRed));
                    tv_Dashboard_Status.setText("R");
                }
            }

            // Glide shows ic_user_default instead when the profile picture link fails to load.
            Glide.with(getContext()).load(Utility.getInstance().getProfilePicLink())
                    .error(R.drawable.ic_user_default).into(imageViewProfile);

            // Fills the wallet and points counters and repeats the header work. If the status is
            // Rejected it also shows the rejected dialog and sets rejectedDialogShown before the
            // delayed runnable below runs.
            updateDashbordValues();

        } catch (Exception ex) {
            Log.d("TAG", "LoadRetailerDashboard: " + ex.toString());
        }

        try {
            // Handler() binds to the looper of the calling thread, here the main thread, so the
            // runnable runs on the UI thread 1200 ms after the view is built.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    try {
                        // Each popup check is independent. With the insurance flag set, a Rejected
                        // status and a delivered-popup value of 1, the banner, the rejected dialog
                        // and the PODConfirmationActivity screen can all open in the same run.
                        if(Utility.getInstance().isShowInsuranceImg()){
                            BannerDialog bannerDialog = new BannerDialog(getContext());
                            bannerDialog.show();
                        }

                        // Skipped when updateDashbordValues already showed the dialog. This branch
                        // only fires when that earlier call was not reached, for example because a
                        // line above it in the header try threw.
                        if (!rejectedDialogShown && Utility.getInstance().getApprovalStatus().equalsIgnoreCase("Rejected")) {
                            dialogRejected dialogRejected = new dialogRejected(getContext());
                            dialogRejected.show();
                        }
                       // Only the value 1 opens PODConfirmationActivity. requireContext throws if
                       // the fragment has been detached by then, and the surrounding catch absorbs
                       // that.
                       if(Utility.getInstance().getIsDeliveredPopUp()==1){
                           Intent intent = new Intent(getContext(), PODConfirmationActivity.class);
                           requireContext().startActivity(intent);
                       }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 1200);
        }catch (Exception ignored){

        }
    }

    /**
     * Dispatches by comparing the clicked view with the bound fields by reference; a view that
     * matches no branch does nothing.
     */
    @Override
    public void onClick(View v) {
        if (v == ll_Dashboard_Referral_Code) {
            Intent intent = new Intent(getContext(), ReferralActivity.class);
            startActivity(intent);
        } else if (v == ll_Dashboard_CounterBoy) {
            Intent intent = new Intent(getContext(), CounterBoyActivity.class);
            startActivity(intent);
        } else if (v == ll_Dashboard_Referral_Points) {
            Intent intent = new Intent(getContext(), PassbookPointsActivity.class);
            // The referral points tile reuses PassbookPointsActivity and passes Retailer as
            // callFrom and RRP as fromValue.
            intent.putExtra("callFrom", "Retailer");
            intent.putExtra("fromValue", "RRP");
            startActivity(intent);
        } else if (v == ll_Dashboard_Wallet) {
            Intent intent = new Intent(getContext(), WalletHistoryActivityNew.class);
            startActivity(intent);
        }

        // GSD
        else if (v == ll_Dashboard_GSD) {
            // The GSD and GRP tiles open the same NewPointsPassbookActivity and differ only in the
            // pointsType extra.
            Intent intent = new Intent(getContext(), NewPointsPassbookActivity.class);
            intent.putExtra("pointsType", "GSD");
            startActivity(intent);
        }

        // GRP
        else if (v == ll_Dashboard_GRP) {
            Intent intent = new Intent(getContext(), NewPointsPassbookActivity.class);
            intent.putExtra("pointsType", "GRP");
            startActivity(intent);
        } else if (v == ll_Dashboard_Transfer_Amount) {
            // Transfer Amount opens the same wallet history screen as the Wallet tile.
            Intent intent = new Intent(getContext(), WalletHistoryActivityNew.class);
            startActivity(intent);
        } else if (v == ll_Dashboard_Nukkad_Meet) {
            Intent i = new Intent(getContext(), NukkadMeetListActivity.class);
            startActivity(i);
        } else if (v == ll_Dashboard_Goa_Coupon) {
            Intent i = new Intent(getContext(), AirwireRetailerCouponHistoryActivity.class);
            startActivity(i);
        } else if (v == ll_Dashboard_Goa_Coupon_Redemption) {
            Intent i = new Intent(getContext(), CouponRedemptionListActivity.class);
            startActivity(i);
        } else if (v == ll_Dashboard_Coupon_List) {
            Intent i = new Intent(getContext(), CouponCodeListActivity.class);
            startActivity(i);
        } else if (v == ll_Dashboard_Slabwise_Scheme) {
            Intent i = new Intent(getContext(), SlabWiseSchemeActivity.class);
            startActivity(i);
        } else if (v == ll_Dashboard_Whats_New) {
            // What's New opens no screen; it only shows a Coming Soon alert.
            Utility.getInstance().ShowAlertDialog(getContext(), "Coming Soon");
        } else if (v == ll_Dashboard_Scan) {
            // Camera permission is checked first; if CheckCameraPerm returns false, nothing more
            // happens on this click.
            if (Utility.getInstance().CheckCameraPerm(getContext(), "camera")) {
                // Location permission and GPS are checked next, and the scanner opens only from
                // onSuccess, after a location has been obtained.
                LocationUtils.checkLocationPermissionAndGPS(getContext(), getActivity(), new LocationUtils.LocationCheckCallback() {
                    @Override
                    public void onSuccess(Location location) {
                        // Proceed with the Intent if location is fetched
                        Intent intent = new Intent(getContext(), ScanBarcodeActivity.class);
                        intent.putExtra("calledFrom", "cashback");
                        startActivity(intent);
                    }

                    @Override
                    public void onFailure(String errorMessage) {
                        // On failure the message from LocationUtils is shown as a short toast and
                        // the scanner is not opened.
                        Toast.makeText(getContext(), errorMessage, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        } else if (v == ll_Dashboard_Reward_Store) {
            // The terms flag comes from the private mypref preferences file. A missing key
            // defaults to true, so a retailer with no stored value is sent to the terms screen
            // first.
            SharedPreferences prefs = getActivity().getSharedPreferences("mypref", Context.MODE_PRIVATE);
            boolean isAccept = prefs.getBoolean("showTermsAndPolicy", true);
            if (isAccept) {
                Intent intent = new Intent(getActivity(), RewardTermsAndConditionsActivity.class);
                startActivity(intent);
            } else {
                // Once the terms flag is false, a blocked reward store shows the common block
                // alert instead of opening the store.
                if (Utility.getInstance().isRewardStoreBlocked()) {
                    Utility.getInstance().showCommonBlockAlertDialog(getContext());
                } else {
                    Intent i = new Intent(getActivity(), RewardStoreActivity.class);
                    startActivity(i);
                }
            }
        } else if (v == ll_Dashboard_Scheme) {
            Intent intent = new Intent(getContext(), SchemeActivity.class);
            startActivity(intent);
        } else if (v == ll_Dashboard_Edit_Profile || v == imageViewProfile) {
            // Both the Edit Profile tile and the profile photo open the profile editor.
            Intent intent = new Intent(getContext(), EditProfileActivity.class);
            startActivity(intent);
        } else if (v == ll_Dashboard_Social) {
            Intent intent = new Intent(getContext(), SocialActivity.class);
            startActivity(intent);
        } else if (v == imv_Refresh) {
            ((HomeActivity) requireActivity()).apiGetDashboardValues();
        }
    }

    /**
     * Public, so it can be called again after dashboard values are reloaded. It repeats the header
     * and status logic from LoadRetailerDashboard, so any change to one copy must be mirrored in
     * the other.
     */
    public void updateDashbordValues() {
        try {
             // The wallet amount is parsed as a double here only for logging. A non-numeric amount
             // throws NumberFormatException before any text is set, so the whole refresh is
             // skipped. For example, 1234.6 logs as 1235.
             Log.d("TAG", "updateDashbordValues: "+(int) Math.round(Double.parseDouble((Utility.getInstance().getTotalWalletAmount()))));

            // The wallet text is Utility's NumberFormat applied to the raw amount string, with the
            // rupee sign in front.
            tv_Dashboard_Wallet.setText("₹ " + Utility.getInstance().NumberFormat(Utility.getInstance().getTotalWalletAmount()));
            // GSD and RRP values are shown as plain strings, with no number formatting.
            tv_Dashboard_GSD.setText(String.valueOf(Utility.getInstance().getGSD()));
            tv_Dashboard_Retailer_Point.setText(String.valueOf(Utility.getInstance().getRRP()));

            tv_Dashboard_Name.setText(String.valueOf(Utility.getInstance().getShopName()));
            tv_Dashboard_Membership.setText("Mem ID " + Utility.getInstance().getMembershipID());
            tv_Dashboard_Mobile.setText("Mobile No  " + Utility.getInstance().getMobileNo(getActivity()));
            tv_Dashboard_Registration_Date.setText("Reg Date  " + Utility.getInstance().getRegisteredDate());
            tv_Dashboard_Status_Detail.setText(Utility.getInstance().getApprovalStatus());

            // Status mark: blocked, approved, pending, otherwise rejected.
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

            Glide.with(getContext()).load(Utility.getInstance().getProfilePicLink())
                    .error(R.drawable.ic_user_default).into(imageViewProfile);

            // Unlike the colour branches above, this check reads the approval status directly, so
            // it runs even for a blocked retailer whose status text shows Blocked.
            if (Utility.getInstance().getApprovalStatus().equalsIgnoreCase("Rejected")) {
                dialogRejected dialogRejected = new dialogRejected(getContext());
                dialogRejected.show();
                // Recorded so the delayed start-up runnable does not show the same dialog a second
                // time.
                rejectedDialogShown = true;
            }
        } catch (Exception ex) {
            // Any failure here is logged and swallowed, so the views keep whatever values were set
            // before the exception.
            Log.d("TAG", "updateDashbordValues: " + ex.toString());
        }

    }

}
