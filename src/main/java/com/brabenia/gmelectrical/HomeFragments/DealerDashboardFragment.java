/*
 * Builds a dealer's home dashboard: it inflates the layout, binds every tile and label, sizes five
 * summary tiles, and fills the profile, status and points figures from the Utility singleton. Each
 * tap on a tile opens the matching screen. Data flows one way, from Utility getters into the text
 * views, and updateDashboardValues is the step that can be re-run to repaint them. The views must
 * be bound and the formatter configured in LoadDealerDashboard before that refresh runs. A task
 * delayed by 1.5 seconds then shows pop-ups. It shares the rejectedDialogShown flag with the
 * refresh so the rejected dialog is not shown twice on load.
 */
package com.brabenia.gmelectrical.HomeFragments;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.brabenia.gmelectrical.Dashboard.NewTransferRevokePointsListActivity;
import com.brabenia.gmelectrical.Dashboard.NewYearDhamakaActivity;
import com.brabenia.gmelectrical.Dashboard.PassbookPointsActivity;
import com.brabenia.gmelectrical.Dashboard.RewardStoreActivity;
import com.brabenia.gmelectrical.Dashboard.RewardTermsAndConditionsActivity;
import com.brabenia.gmelectrical.Dashboard.SchemeActivity;
import com.brabenia.gmelectrical.Dashboard.SocialActivity;
import com.brabenia.gmelectrical.Dashboard.WalletHistoryActivityNew;
import com.brabenia.gmelectrical.GoaTourCoupon.CouponRedemptionListActivity;
import com.brabenia.gmelectrical.HomeActivity;
import com.brabenia.gmelectrical.NukkadMeet.NukkadMeetListActivity;
import com.brabenia.gmelectrical.R;
import com.brabenia.gmelectrical.Schemes.AirWireSchemeActivity;
import com.brabenia.gmelectrical.Schemes.AirwireRetailerCouponHistoryActivity;
import com.brabenia.gmelectrical.SlabwiseScheme.SlabWiseSchemeActivity;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Locale;

public class DealerDashboardFragment extends Fragment implements View.OnClickListener {

    /**
     * Clickable dashboard tiles, bound once in LoadDealerDashboard. onClick tells them apart by
     * reference equality, so each must hold the exact view instance that got this fragment as its
     * listener.
     */
    private LinearLayout ll_Dashboard_Transfer_Points, ll_Dashboard_Dealer_Point, ll_Dashboard_Retailer_Point, ll_Dashboard_CounterBoy;
    private LinearLayout ll_Dashboard_Scheme, ll_Dashboard_New_Year_Dhamaka, ll_Dashboard_Whats_New, ll_Dashboard_Slabwise_Scheme;
    private LinearLayout ll_Dashboard_Star_Reward, ll_Dashboard_Reward_Store, ll_Dashboard_Goa_Coupon_Redemption, ll_Dashboard_Coupon_List;
    private LinearLayout ll_Dashboard_Transfer_Amount, ll_Dashboard_Scan, ll_Dashboard_Wallet, ll_Dealer_Branding, ll_Dashboard_Social, ll_Dashboard_Nukkad_Meet;
    private LinearLayout ll_Dashboard_Goa_Coupon;
    private LinearLayout ll_Dashboard_GSD, ll_Dashboard_NewDRP, ll_Dashboard_GRP, ll_Dashboard_GDP;
    /**
     * Labels filled from Utility values, first in LoadDealerDashboard and again on each
     * updateDashboardValues call.
     */
    private TextView tv_Dashboard_Wallet, tv_Dashboard_Dealer_Point, tv_Dashboard_Retailer_Point, tv_Dashboard_Name, tv_Dashboard_Membership, tv_Dashboard_Mobile, tv_Dashboard_Registration_Date, tv_Dashboard_Status, tv_Dashboard_Status_Detail;
    private TextView tv_Dashboard_GSD, tv_Dashboard_GRP, tv_Dashboard_GDP, tv_Dashboard_newDRP;
    ImageView imageViewProfile;
    ImageView imvDashboardReload;
    /**
     * Set by updateDashboardValues once it has shown the rejected dialog, and read by the delayed
     * task in LoadDealerDashboard; it stays false until a refresh sees a Rejected status.
     */
    private boolean rejectedDialogShown;

    /**
     * Shared number formatter for all point labels. Its two-decimal setting is applied only in
     * LoadDealerDashboard, so formatting before that call would use the locale defaults.
     */
    NumberFormat formatter = NumberFormat.getInstance(new Locale("en", "in"));

    /**
     * The framework re-creates fragments through a public no-argument constructor, so this must
     * stay public and empty.
     */
    public DealerDashboardFragment() {
    }

    /**
     * Creates the fragment without an arguments bundle. Everything it shows is read from Utility
     * at view-creation time.
     */
    public static DealerDashboardFragment newInstance() {
        DealerDashboardFragment fragment = new DealerDashboardFragment();
        return fragment;
    }

    /**
     * Returns the fully bound view. All setup happens here rather than in a later lifecycle
     * callback, so the views exist as soon as the fragment has a view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The false flag leaves attaching the view to the container to the fragment manager.
        View view = inflater.inflate(R.layout.fragment_dealer_dashboard, container, false);
        LoadDealerDashboard(view);
        return view;
    }

    /**
     * Binds views, sizes tiles, installs the branding block and click listeners, and paints the
     * profile and status. It then calls updateDashboardValues and schedules the delayed pop-ups.
     * Field binding has to come first, because every later step dereferences these fields.
     */
    private void LoadDealerDashboard(View view) {
        ll_Dealer_Branding = view.findViewById(R.id.ll_Dealer_Branding);
        ll_Dashboard_Transfer_Points = view.findViewById(R.id.ll_Dashboard_Transfer_Points);
        ll_Dashboard_Dealer_Point = view.findViewById(R.id.ll_Dashboard_Dealer_Point);
        ll_Dashboard_Retailer_Point = view.findViewById(R.id.ll_Dashboard_Retailer_Point);
        ll_Dashboard_CounterBoy = view.findViewById(R.id.ll_Dashboard_CounterBoy);
        ll_Dashboard_Scheme = view.findViewById(R.id.ll_Dashboard_Scheme);
        ll_Dashboard_New_Year_Dhamaka = view.findViewById(R.id.ll_Dashboard_new_year_dhamaka);
        ll_Dashboard_Whats_New = view.findViewById(R.id.ll_Dashboard_Whats_New);
        ll_Dashboard_Slabwise_Scheme = view.findViewById(R.id.ll_Dashboard_Slabwise_Scheme);
        ll_Dashboard_Star_Reward = view.findViewById(R.id.ll_Dashboard_Star_Reward);
        ll_Dashboard_Social = view.findViewById(R.id.ll_Dashboard_Social);
        ll_Dashboard_Goa_Coupon_Redemption = view.findViewById(R.id.ll_Dashboard_Goa_Coupon_Redemption);
        ll_Dashboard_Coupon_List = view.findViewById(R.id.ll_Dashboard_Coupon_List);

        ll_Dashboard_Transfer_Amount = view.findViewById(R.id.ll_Dashboard_Transfer_Amount);
        ll_Dashboard_Scan = view.findViewById(R.id.ll_Dashboard_Scan);
        ll_Dashboard_Reward_Store = view.findViewById(R.id.ll_Dashboard_Reward_Store);
        ll_Dashboard_Wallet = view.findViewById(R.id.ll_Dashboard_Wallet);

        // These four point tiles, plus the wallet tile, receive the 45% width computed below.
        ll_Dashboard_GSD = view.findViewById(R.id.ll_Dashboard_GSD);
        ll_Dashboard_NewDRP = view.findViewById(R.id.ll_Dashboard_NewDRP);
        ll_Dashboard_GRP = view.findViewById(R.id.ll_Dashboard_GRP);
        ll_Dashboard_GDP = view.findViewById(R.id.ll_Dashboard_GDP);


        ll_Dashboard_Transfer_Amount = view.findViewById(R.id.ll_Dashboard_Transfer_Amount);
        ll_Dashboard_Scan = view.findViewById(R.id.ll_Dashboard_Scan);
        ll_Dashboard_Nukkad_Meet = view.findViewById(R.id.ll_Dashboard_Nukkad_Meet);
        ll_Dashboard_Goa_Coupon = view.findViewById(R.id.ll_Dashboard_Goa_Coupon);


        tv_Dashboard_Dealer_Point = view.findViewById(R.id.tv_Dashboard_Dealer_Point);
        tv_Dashboard_Retailer_Point = view.findViewById(R.id.tv_Dashboard_Retailer_Point);

        tv_Dashboard_Name = view.findViewById(R.id.tv_Dashboard_Name);
        tv_Dashboard_Membership = view.findViewById(R.id.tv_Dashboard_Membership);
        tv_Dashboard_Mobile = view.findViewById(R.id.tv_Dashboard_Mobile);
        tv_Dashboard_Registration_Date = view.findViewById(R.id.tv_Dashboard_Registration_Date);
        tv_Dashboard_Status = view.findViewById(R.id.tv_Dashboard_Status);
        tv_Dashboard_Status_Detail = view.findViewById(R.id.tv_Dashboard_Status_Detail);
        tv_Dashboard_Wallet = view.findViewById(R.id.tv_Dashboard_Wallet);

        tv_Dashboard_Wallet = view.findViewById(R.id.tv_Dashboard_Wallet);
        tv_Dashboard_GSD = view.findViewById(R.id.tv_Dashboard_GSD);
        tv_Dashboard_GDP = view.findViewById(R.id.tv_Dashboard_GDP);
        tv_Dashboard_newDRP = view.findViewById(R.id.tv_Dashboard_newDRP);
        tv_Dashboard_GRP = view.findViewById(R.id.tv_Dashboard_GRP);

        imvDashboardReload = view.findViewById(R.id.imvDashboardReload);

        imageViewProfile = view.findViewById(R.id.imv_Dashboard_Photo);

        // Forcing both minimum and maximum to two gives fixed two-decimal output: 12.5 becomes
        // "12.50" and 3.456 becomes "3.46".
        formatter.setMaximumFractionDigits(2);
        formatter.setMinimumFractionDigits(2);

        // Only the wallet tile's params are inspected. The cast chosen below assumes the four
        // point tiles sit in the same kind of parent.
        ViewGroup.LayoutParams params = ll_Dashboard_Wallet.getLayoutParams();
        DisplayMetrics metrics = new DisplayMetrics();
        requireActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Example: on a 1080-pixel-wide screen the tiles get 1080 × 0.45 = 486 pixels.
        int screenWidth = metrics.widthPixels;
        // Set width to 45% of screen width
        int desiredWidth = (int) (screenWidth * 0.45); // 45% of screen width
        // The branch is picked by the params class the parent layout created. If the parent is
        // none of these three types, no tile is resized and the XML widths stay.
        if (params instanceof FrameLayout.LayoutParams) {
            FrameLayout.LayoutParams flParams = (FrameLayout.LayoutParams) params;
            flParams.width = desiredWidth;
            flParams.height = ViewGroup.LayoutParams.WRAP_CONTENT; // Keep height as wrap_content
            ll_Dashboard_Wallet.setLayoutParams(flParams);
            // The same params instance is handed to all five tiles, so they share one object, and
            // a later change to it reaches every tile.
            ll_Dashboard_GSD.setLayoutParams(flParams);
            ll_Dashboard_NewDRP.setLayoutParams(flParams);
            ll_Dashboard_GRP.setLayoutParams(flParams);
            ll_Dashboard_GDP.setLayoutParams(flParams);

        } else if (params instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams llParams = (LinearLayout.LayoutParams) params;
            llParams.width = desiredWidth;
            llParams.height = ViewGroup.LayoutParams.WRAP_CONTENT; // Keep height as wrap_content
            ll_Dashboard_Wallet.setLayoutParams(llParams);
            ll_Dashboard_GSD.setLayoutParams(llParams);
            ll_Dashboard_NewDRP.setLayoutParams(llParams);
            ll_Dashboard_GRP.setLayoutParams(llParams);
            ll_Dashboard_GDP.setLayoutParams(llParams);


        } else if (params instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams rlParams = (RelativeLayout.LayoutParams) params;
            rlParams.width = desiredWidth;
            rlParams.height = ViewGroup.LayoutParams.WRAP_CONTENT; // Keep height as wrap_content
            ll_Dashboard_Wallet.setLayoutParams(rlParams);
            ll_Dashboard_GSD.setLayoutParams(rlParams);
            ll_Dashboard_NewDRP.setLayoutParams(rlParams);
            ll_Dashboard_GRP.setLayoutParams(rlParams);
            ll_Dashboard_GDP.setLayoutParams(rlParams);

        }


        // The branding view is built in code with no XML attributes and placed in the empty
        // container.
        DashBoardBranding dashBoardBranding = new DashBoardBranding(getContext(), null);
        // Clearing first keeps exactly one branding view in the container if this setup ever runs
        // again on the same layout.
        ll_Dealer_Branding.removeAllViews();
        ll_Dealer_Branding.addView(dashBoardBranding);
        Button btn_Branding_Scheme = dashBoardBranding.findViewById(R.id.btn_Branding_Scheme);
        // The scheme button lives inside the branding view, so it can only be looked up after that
        // view is created.
        btn_Branding_Scheme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utility.getInstance().openPdfUrl(getContext(), Utility.getInstance().getSchemeInfoLink());
            }
        });

        // Every tile uses this fragment as its listener, and onClick dispatches on which view was
        // tapped.
        ll_Dashboard_Transfer_Points.setOnClickListener(this);
        ll_Dashboard_Dealer_Point.setOnClickListener(this);
        ll_Dashboard_Retailer_Point.setOnClickListener(this);
        ll_Dashboard_CounterBoy.setOnClickListener(this);
        ll_Dashboard_Scheme.setOnClickListener(this);
        ll_Dashboard_New_Year_Dhamaka.setOnClickListener(this);
        ll_Dashboard_Whats_New.setOnClickListener(this);
        ll_Dashboard_Slabwise_Scheme.setOnClickListener(this);

        ll_Dashboard_Star_Reward.setOnClickListener(this);
        ll_Dashboard_Social.setOnClickListener(this);
        ll_Dashboard_Nukkad_Meet.setOnClickListener(this);
        ll_Dashboard_Reward_Store.setOnClickListener(this);

        ll_Dashboard_Wallet.setOnClickListener(this);

        ll_Dashboard_Goa_Coupon.setOnClickListener(this);
        ll_Dashboard_Goa_Coupon_Redemption.setOnClickListener(this);
        ll_Dashboard_Coupon_List.setOnClickListener(this);

        ll_Dashboard_Transfer_Amount.setOnClickListener(this);
        ll_Dashboard_Scan.setOnClickListener(this);

        ll_Dashboard_GRP.setOnClickListener(this);
        ll_Dashboard_GDP.setOnClickListener(this);
        ll_Dashboard_GSD.setOnClickListener(this);
        ll_Dashboard_NewDRP.setOnClickListener(this);

        imageViewProfile.setOnClickListener(this);

        imvDashboardReload.setOnClickListener(this);

        // String.valueOf turns a null shop name into the text "null" instead of throwing.
        tv_Dashboard_Name.setText(String.valueOf(Utility.getInstance().getShopName()));
        tv_Dashboard_Membership.setText("Mem ID " + Utility.getInstance().getMembershipID());
        tv_Dashboard_Mobile.setText("Mobile No  " + Utility.getInstance().getMobileNo(getActivity()));
        tv_Dashboard_Registration_Date.setText("Reg Date  " + Utility.getInstance().getRegisteredDate());
        tv_Dashboard_Status_Detail.setText(Utility.getInstance().getApprovalStatus());
        // The blocked check runs first, so a blocked user shows "Blocked" and a red cross whatever
        // the approval status says.
        if (!Utility.getInstance().checkIsUserNotBlocked(getActivity(), false)) {
            tv_Dashboard_Status_Detail.setText("Blocked");
            tv_Dashboard_Status_Detail.setTextColor(getResources().getColor(R.color.colorRed));
            tv_Dashboard_Status.setTextColor(getResources().getColor(R.color.colorRed));
            tv_Dashboard_Status.setText("\u274C");
        } else if (Utility.getInstance().getApprovalStatus().equalsIgnoreCase("Approved")) {
            tv_Dashboard_Status_Detail.setTextColor(getResources().getColor(R.color.colorGreen));
            tv_Dashboard_Status.setTextColor(getResources().getColor(R.color.colorGreen));
            tv_Dashboard_Status.setText("\u2713");

        } else if (Utility.getInstance().getApprovalStatus().equalsIgnoreCase("Pending")) {
            tv_Dashboard_Status.setTextColor(getResources().getColor(R.color.colorBlack));
            tv_Dashboard_Status.setTextColor(getResources().getColor(R.color.colorWhite));
            tv_Dashboard_Status.setText("P");
        } else {
            tv_Dashboard_Status_Detail.setTextColor(getResources().getColor(R.color.colorRed));
            tv_Dashboard_Status.setTextColor(getResources().getColor(R.color.colorRed));
            tv_Dashboard_Status.setText("R");
        }
        // When the picture cannot be loaded, Glide shows the default user icon instead.
        Glide.with(getContext()).load(Utility.getInstance().getProfilePicLink()).error(R.drawable.ic_user_default).into(imageViewProfile);

        // Runs the refresh at once. If the status is Rejected, this shows the dialog and sets
        // rejectedDialogShown before the delayed task below checks it.
        updateDashboardValues();

        try {

            // The no-argument Handler posts to the current thread's looper, so after 1.5 seconds
            // the task runs on the UI thread. It may run after the fragment has left its activity,
            // and the surrounding catch absorbs any resulting failure.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Order inside the task: insurance banner, then the rejected dialog, then
                        // the delivery-confirmation screen. An exception in an earlier step skips
                        // the later ones.
                        if(Utility.getInstance().isShowInsuranceImg()){
                           BannerDialog bannerDialog=new BannerDialog(getContext());
                           bannerDialog.show();
                        }
                        // Skipped when the immediate refresh has already shown this dialog.
                        if (!rejectedDialogShown && Utility.getInstance().getApprovalStatus().equalsIgnoreCase("Rejected")) {
                            dialogRejected obj = new dialogRejected(getContext());
                            obj.show();
                        }
                        // Only the value 1 opens the confirmation screen; any other value leaves
                        // it closed.
                        if (Utility.getInstance().getIsDeliveredPopUp() == 1) {
                            Intent intent = new Intent(getContext(), PODConfirmationActivity.class);
                            requireContext().startActivity(intent);
                        }
                    } catch (Exception e) {

                    }
                }
            }, 1500);
        } catch (Exception ex) {
        }
    }

    /**
     * Repaints all values from Utility, so it shows whatever was last stored there. Any exception,
     * such as a null points value or views not yet bound, stops the remaining updates and is only
     * logged. Labels already set keep their new text.
     */
    public void updateDashboardValues() {

        try {

            // The wallet amount goes through Utility's rupee formatter, while point values below
            // use the shared two-decimal formatter.
            tv_Dashboard_Wallet.setText(Utility.getInstance().rupeeFormat(Utility.getInstance().getTotalWalletAmount()));


            // Each points value is read as a double and wrapped in a BigDecimal before formatting.
            // A null getter result throws here and skips the rest of the method.
            tv_Dashboard_Retailer_Point.setText(formatter.format(BigDecimal.valueOf(Utility.getInstance().getRRP().doubleValue())));
            tv_Dashboard_Dealer_Point.setText(formatter.format(BigDecimal.valueOf(Utility.getInstance().getDRP().doubleValue())));


            tv_Dashboard_Wallet.setText(Utility.getInstance().rupeeFormat(Utility.getInstance().getTotalWalletAmount()));


            // These four labels belong to the tiles sized and wired in LoadDealerDashboard, and
            // each tile opens its own passbook in onClick.
            tv_Dashboard_GSD.setText(formatter.format(BigDecimal.valueOf(Utility.getInstance().getGSD().doubleValue())));
            tv_Dashboard_GDP.setText(formatter.format(BigDecimal.valueOf(Utility.getInstance().getGDP().doubleValue())));
            tv_Dashboard_GRP.setText(formatter.format(BigDecimal.valueOf(Utility.getInstance().getGRP().doubleValue())));
            tv_Dashboard_newDRP.setText(formatter.format(BigDecimal.valueOf(Utility.getInstance().getNewDRP().doubleValue())));

            // The profile and status block repeats the painting done at setup, so a refresh picks
            // up changed profile or status data.
            tv_Dashboard_Name.setText(String.valueOf(Utility.getInstance().getShopName()));
            tv_Dashboard_Membership.setText("Mem ID " + Utility.getInstance().getMembershipID());
            tv_Dashboard_Mobile.setText("Mobile No  " + Utility.getInstance().getMobileNo(getActivity()));
            tv_Dashboard_Registration_Date.setText("Reg Date  " + Utility.getInstance().getRegisteredDate());
            tv_Dashboard_Status_Detail.setText(Utility.getInstance().getApprovalStatus());
            // The blocked check again takes priority over the approval status, matching the rule
            // used at setup.
            if (!Utility.getInstance().checkIsUserNotBlocked(getActivity(), false)) {
                tv_Dashboard_Status_Detail.setText("Blocked");
                tv_Dashboard_Status_Detail.setTextColor(getResources().getColor(R.color.colorRed));
                tv_Dashboard_Status.setTextColor(getResources().getColor(R.color.colorRed));
                tv_Dashboard_Status.setText("\u274C");
            } else if (Utility.getInstance().getApprovalStatus().equalsIgnoreCase("Approved")) {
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
            // The picture is reloaded on each refresh, so a changed link takes effect without
            // re-creating the fragment.
            Glide.with(getContext()).load(Utility.getInstance().getProfilePicLink()).error(R.drawable.ic_user_default).into(imageViewProfile);

            // This dialog opens immediately on every refresh while the status is Rejected. Once it
            // has shown, the delayed one in LoadDealerDashboard is skipped.
            if (Utility.getInstance().getApprovalStatus().equalsIgnoreCase("Rejected")) {
                dialogRejected obj = new dialogRejected(getContext());
                obj.show();
                rejectedDialogShown = true;
            }
        } catch (Exception ex) {
            // Failures are written to the debug log only; no message is shown to the user.
            Log.d("TAG", "updateDashboardValues: " + ex.toString());
        }
    }

    /**
     * The first branch whose tile matches the tapped view runs. Most tiles simply start an
     * activity, and some pass extras that tell the target which list or point type to show. The
     * reload icon asks the host activity to fetch the dashboard values, which assumes the host is
     * a HomeActivity; any other host makes the cast throw.
     */
    @Override
    public void onClick(View v) {
        if (v == ll_Dashboard_Transfer_Points) {
            Intent intent = new Intent(getContext(), NewTransferRevokePointsListActivity.class);
            intent.putExtra("callFrom", "transfer");
            startActivity(intent);
        } else if (v == ll_Dashboard_Retailer_Point) {
            Intent intent = new Intent(getContext(), PassbookPointsActivity.class);
            intent.putExtra("callFrom", "Dealer");
            intent.putExtra("fromValue", "RRP");
            startActivity(intent);
        } else if (v == ll_Dashboard_Wallet) {
            Intent intent = new Intent(getContext(), WalletHistoryActivityNew.class);
            startActivity(intent);
        } else if (v == ll_Dashboard_Dealer_Point) {
            Intent intent = new Intent(getContext(), PassbookPointsActivity.class);
            intent.putExtra("callFrom", "Dealer");
            intent.putExtra("fromValue", "DRP");
            startActivity(intent);
        } else if (v == ll_Dashboard_CounterBoy) {
            Intent intent = new Intent(getContext(), CounterBoyActivity.class);
            startActivity(intent);
        } else if (v == ll_Dashboard_Scheme) {
            Intent intent = new Intent(getContext(), SchemeActivity.class);
            startActivity(intent);
        } else if (v == ll_Dashboard_New_Year_Dhamaka) {
            Intent intent = new Intent(getContext(), NewYearDhamakaActivity.class);
            startActivity(intent);
        } else if (v == ll_Dashboard_Social) {
            Intent intent = new Intent(getContext(), SocialActivity.class);
            startActivity(intent);
        } else if (v == ll_Dashboard_Nukkad_Meet) {
            Intent intent = new Intent(getContext(), NukkadMeetListActivity.class);
            startActivity(intent);
        } else if (v == ll_Dashboard_Whats_New) {
            // This tile shows a "Coming Soon" toast and opens no screen, and so does the star
            // reward tile below.
            Toast.makeText(getContext(), "Coming Soon", Toast.LENGTH_LONG).show();
        } else if (v == ll_Dashboard_Slabwise_Scheme) {
            Intent intent = new Intent(getContext(), SlabWiseSchemeActivity.class);
            startActivity(intent);
        } else if (v == ll_Dashboard_Goa_Coupon) {
            // Distributors get the scheme screen, and everyone else gets the retailer coupon
            // history.
            if (Utility.getInstance().isDistributor()) {
                Intent intent = new Intent(getContext(), AirWireSchemeActivity.class);
                startActivity(intent);
            } else {
                Intent intent = new Intent(getContext(), AirwireRetailerCouponHistoryActivity.class);
                startActivity(intent);
            }
        } else if (v == ll_Dashboard_Scan) {
            // Two checks come before scanning: camera permission first, then location permission
            // and GPS. The scanner opens only when both pass.
            if (Utility.getInstance().CheckCameraPerm(getContext(), "camera")) {
                LocationUtils.checkLocationPermissionAndGPS(
                        getContext(),
                        getActivity(),
                        new LocationUtils.LocationCheckCallback() {
                            @Override
                            public void onSuccess(Location location) {
                                // The "calledFrom" extra tells the scanner it was opened from this
                                // cashback entry point.
                                Intent intent = new Intent(getContext(), ScanBarcodeActivity.class);
                                intent.putExtra("calledFrom", "cashback");
                                startActivity(intent);
                            }

                            @Override
                            public void onFailure(String message) {
                                Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                            }
                        }
                );
            }

        } else if (v == ll_Dashboard_Transfer_Amount) {
            Intent intent = new Intent(getContext(), WalletHistoryActivityNew.class);
            startActivity(intent);
        } else if (v == ll_Dashboard_Coupon_List) {
            Intent intent = new Intent(getContext(), CouponCodeListActivity.class);
            startActivity(intent);
        } else if (v == ll_Dashboard_Goa_Coupon_Redemption) {
            Intent intent = new Intent(getContext(), CouponRedemptionListActivity.class);
            startActivity(intent);
        } else if (v == ll_Dashboard_Star_Reward) {
            Toast.makeText(getContext(), "Coming Soon", Toast.LENGTH_LONG).show();
        } else if (v == ll_Dashboard_Reward_Store) {
            // The terms flag defaults to true, so the terms screen opens instead of the store
            // until "showTermsAndPolicy" is stored as false in these preferences.
            SharedPreferences preferences = getActivity().getSharedPreferences("mypref", Context.MODE_PRIVATE);
            if (preferences.getBoolean("showTermsAndPolicy", true)) {
                startActivity(new Intent(getActivity(), RewardTermsAndConditionsActivity.class));
            } else {
                // After the terms are accepted, a blocked store shows the common block alert
                // instead of opening.
                if (Utility.getInstance().isRewardStoreBlocked()) {
                    Utility.getInstance().showCommonBlockAlertDialog(getContext());
                } else {
                    startActivity(new Intent(getActivity(), RewardStoreActivity.class));
                }
            }
        } else if (v == imvDashboardReload) {
           ((HomeActivity)getActivity()).apiGetDashboardValues();
        } else if (v == imageViewProfile) {
            // Tapping the profile picture opens profile editing.
            Intent intent = new Intent(getContext(), EditProfileActivity.class);
            startActivity(intent);
        } else if (v == ll_Dashboard_Transfer_Amount) {
            Intent intent = new Intent(getContext(), WalletHistoryActivityNew.class);
            startActivity(intent);
        } else if (v == ll_Dashboard_Scan) {
            if (Utility.getInstance().CheckCameraPerm(getContext(), "camera")) {
                LocationUtils.checkLocationPermissionAndGPS(
                        getContext(),
                        getActivity(),
                        new LocationUtils.LocationCheckCallback() {
                            @Override
                            public void onSuccess(Location location) {
                                Intent intent = new Intent(getContext(), ScanBarcodeActivity.class);
                                intent.putExtra("calledFrom", "cashback");
                                startActivity(intent);
                            }

                            @Override
                            public void onFailure(String message) {
                                Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                            }
                        }
                );
            }

        } else if (v == ll_Dashboard_GSD) {
            // The GSD, DRP, GDP and GRP tiles all open the same passbook screen, and the
            // "pointsType" extra names which balance to list.
            Intent intent = new Intent(getContext(), NewPointsPassbookActivity.class);
            intent.putExtra("pointsType", "GSD");
            startActivity(intent);
        } else if (v == ll_Dashboard_NewDRP) {
            Intent intent = new Intent(getContext(), NewPointsPassbookActivity.class);
            intent.putExtra("pointsType", "DRP");
            startActivity(intent);
        } else if (v == ll_Dashboard_GDP) {
            Intent intent = new Intent(getContext(), NewPointsPassbookActivity.class);
            intent.putExtra("pointsType", "GDP");
            startActivity(intent);
        } else if (v == ll_Dashboard_GRP) {
            Intent intent = new Intent(getContext(), NewPointsPassbookActivity.class);
            intent.putExtra("pointsType", "GRP");
            startActivity(intent);
        }

    }
}
