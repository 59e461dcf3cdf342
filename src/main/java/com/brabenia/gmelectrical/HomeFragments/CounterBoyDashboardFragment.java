/*
 * Builds the counter-boy home dashboard. onCreateView inflates the layout, and
 * LoadCounterboyDashboard binds the views, inserts the branding panel, makes this fragment the
 * shared click listener and fills profile, status and photo from the Utility singleton.
 * updateDashbordValues refreshes the same fields plus the wallet total, may raise the rejected
 * dialog and records that in rejectedDialogShown. A delayed task then checks the rejected and
 * inactive states, reading that flag so the rejected dialog is not raised twice on first load.
 * onClick routes each tapped view to an activity, a toast, an alert or a reload through
 * HomeActivity.
 */
package com.brabenia.gmelectrical.HomeFragments;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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
import com.brabenia.gmelectrical.Common.CounterboyScanActivity;
import com.brabenia.gmelectrical.Common.DashBoardBranding;
import com.brabenia.gmelectrical.Common.DialogCounterBoyInactive;
import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.Common.dialogRejected;
import com.brabenia.gmelectrical.Dashboard.EditProfileActivity;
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
 * Rows and texts are fields rather than locals because onClick identifies the tapped view by
 * reference and updateDashbordValues rewrites the texts after creation.
 */
public class CounterBoyDashboardFragment extends Fragment implements View.OnClickListener {
    LinearLayout ll_Dashboard_Social, ll_Dashboard_Reward_Store, ll_Dashboard_Whats_New, ll_Dashboard_Edit_Profile,ll_Dashboard_Wallet,ll_Dashboard_Transfer_Amount
            ,ll_Dashboard_Referral_Code,ll_Retailer_Game_Store,ll_Dashboard_Gift_Store,ll_Dashboard_Scan,ll_CounterBoy_Branding,ll_Dashboard_Scheme,ll_Dashboard_Nukkad_Meet,ll_Dashboard_Slabwise_Scheme;
    private ImageView imageViewProfile;
    private TextView tv_Dashboard_Wallet,tv_Dashboard_Name,tv_Dashboard_Mobile,tv_Dashboard_Registration_Date,tv_Dashboard_Status,tv_Dashboard_Status_Detail
            ,tv_Dashboard_Membership,tv_Dashboard_Counterboy_Points;
    private ImageView imvDashboardReload;
    /**
     * Set only by updateDashbordValues when it shows the rejected dialog; nothing here clears it,
     * so from then on the delayed startup check skips that dialog for this fragment instance.
     */
    private boolean rejectedDialogShown;

    public CounterBoyDashboardFragment() {
        // Required empty public constructor
    }

    /**
     * Creates the fragment with no arguments bundle; everything it displays is read from Utility.
     */
    public static CounterBoyDashboardFragment newInstance() {

        CounterBoyDashboardFragment fragment = new CounterBoyDashboardFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_counter_boy_dashboard, container, false);
        // Fields are bound here, before the view is returned; calling updateDashbordValues before
        // this point would reach null view fields.
        LoadCounterboyDashboard(view);
        return view;

    }


    /**
     * Does the setup for a freshly inflated view: binds fields, wires listeners, writes the
     * initial texts and status, then calls updateDashbordValues and schedules the delayed dialog
     * checks. Each call also replaces the branding panel with a new one.
     */
    private void LoadCounterboyDashboard(View view) {
        ll_CounterBoy_Branding = view.findViewById(R.id.ll_CounterBoy_Branding);
        ll_Dashboard_Social = view.findViewById(R.id.ll_Dashboard_Social);
        ll_Dashboard_Reward_Store = view.findViewById(R.id.ll_Dashboard_Reward_Store);
        ll_Dashboard_Scheme = view.findViewById(R.id.ll_Dashboard_Scheme);
        ll_Dashboard_Scan = view.findViewById(R.id.ll_Dashboard_Scan);
        ll_Dashboard_Wallet = view.findViewById(R.id.ll_Dashboard_Wallet);
        ll_Dashboard_Transfer_Amount = view.findViewById(R.id.ll_Dashboard_Transfer_Amount);
        ll_Dashboard_Referral_Code = view.findViewById(R.id.ll_Dashboard_Referral_Code);
        ll_Retailer_Game_Store = view.findViewById(R.id.ll_Retailer_Game_Store);
        ll_Dashboard_Gift_Store = view.findViewById(R.id.ll_Dashboard_Gift_Store);
        ll_Dashboard_Whats_New = view.findViewById(R.id.ll_Dashboard_Whats_New);
        ll_Dashboard_Edit_Profile = view.findViewById(R.id.ll_Dashboard_Edit_Profile);
        ll_Dashboard_Nukkad_Meet = view.findViewById(R.id.ll_Dashboard_Nukkad_Meet);
        ll_Dashboard_Slabwise_Scheme = view.findViewById(R.id.ll_Dashboard_Slabwise_Scheme);
        imageViewProfile =  view.findViewById(R.id.imv_Dashboard_Photo);

        tv_Dashboard_Wallet = view.findViewById(R.id.tv_Dashboard_Wallet);
        imvDashboardReload = view.findViewById(R.id.imvDashboardReload);
        tv_Dashboard_Name = view.findViewById(R.id.tv_Dashboard_Name);
        tv_Dashboard_Membership = view.findViewById(R.id.tv_Dashboard_Membership);
        tv_Dashboard_Mobile = view.findViewById(R.id.tv_Dashboard_Mobile);
        tv_Dashboard_Registration_Date = view.findViewById(R.id.tv_Dashboard_Registration_Date);
        tv_Dashboard_Status = view.findViewById(R.id.tv_Dashboard_Status);
        tv_Dashboard_Status_Detail = view.findViewById(R.id.tv_Dashboard_Status_Detail);



        //Branding of brands and users
        DashBoardBranding dashBoardBranding = new DashBoardBranding(getContext(),null);
        // Clearing first keeps exactly one branding panel in the container even if this setup runs
        // again on the same layout.
        ll_CounterBoy_Branding.removeAllViews();
        ll_CounterBoy_Branding.addView(dashBoardBranding);
        // The scheme button is looked up on the branding view, not on the fragment layout, because
        // it belongs to that view's own layout.
        Button   btnScheme = dashBoardBranding.findViewById(R.id.btn_Branding_Scheme);

        btnScheme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utility.getInstance().openPdfUrl(getContext(),Utility.getInstance().getSchemeInfoLink());
            }
        });


        // One listener serves every row, the photo and the reload icon; onClick tells them apart
        // by reference, so a new row needs both a registration here and a branch there.
        ll_Dashboard_Social.setOnClickListener(this);
        ll_Dashboard_Reward_Store.setOnClickListener(this);
        ll_Dashboard_Scheme.setOnClickListener(this);
        ll_Dashboard_Wallet.setOnClickListener(this);
        ll_Dashboard_Transfer_Amount.setOnClickListener(this);
        ll_Dashboard_Referral_Code.setOnClickListener(this);
        ll_Retailer_Game_Store.setOnClickListener(this);
        ll_Dashboard_Gift_Store.setOnClickListener(this);
        ll_Dashboard_Whats_New.setOnClickListener(this);
        ll_Dashboard_Edit_Profile.setOnClickListener(this);
        imageViewProfile.setOnClickListener(this);
        imvDashboardReload.setOnClickListener(this);
        ll_Dashboard_Scan.setOnClickListener(this);

        ll_Dashboard_Nukkad_Meet.setOnClickListener(this);
        ll_Dashboard_Slabwise_Scheme.setOnClickListener(this);


        // updateDashbordValues writes these texts again a few lines later; labels and spacing must
        // match in both places or the display changes on refresh.
        tv_Dashboard_Name.setText(String.valueOf(Utility.getInstance().getShopName()));
        tv_Dashboard_Membership.setText("Mem ID "+Utility.getInstance().getMembershipID());
        tv_Dashboard_Mobile.setText("Mobile No  "+ Utility.getInstance().getMobileNo(getActivity()));
        tv_Dashboard_Registration_Date.setText("Reg Date  "+Utility.getInstance().getRegisteredDate());

        tv_Dashboard_Status_Detail.setText(Utility.getInstance().getApprovalStatus());

        // Blocked state outranks approval status: when checkIsUserNotBlocked returns false the
        // detail shows Blocked with a red cross, whatever the approval status is.
        if(!Utility.getInstance().checkIsUserNotBlocked(getActivity(),false))
        {
            tv_Dashboard_Status_Detail.setText("Blocked");
            tv_Dashboard_Status_Detail.setTextColor(getResources().getColor(R.color.colorRed));
            tv_Dashboard_Status.setTextColor(getResources().getColor(R.color.colorRed));
            tv_Dashboard_Status.setText("\u274C");
        }
        else {

            // equalsIgnoreCase lets values such as approved or PENDING match too. Any other value,
            // Rejected included, falls to the red R branch, while the detail text keeps the raw
            // status.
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


        // Glide loads the picture asynchronously, and the default user icon takes its place only
        // when the load fails.
        Glide.with(getActivity())
                .load(Utility.getInstance().getProfilePicLink())
                .error(R.drawable.ic_user_default)
                .into(imageViewProfile);

        // Sets the wallet total, which the code above does not, and may show the rejected dialog
        // and set rejectedDialogShown before the delayed task below reads it.
        updateDashbordValues();




        try {
            // A Handler built without a Looper argument uses the calling thread's looper, here the
            // main thread, so the task runs on the UI thread about 1500 ms later.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Nothing is shown once the dashboard has left its screen.
                    if (!isAdded()) {
                        return;
                    }
                    // Both checks run independently. The rejected dialog is skipped when
                    // updateDashbordValues has already shown it.
                    if (!rejectedDialogShown && Utility.getInstance().getApprovalStatus().equalsIgnoreCase("Rejected"))
                    {
                        dialogRejected rejectedDialog = new dialogRejected(getContext());
                        rejectedDialog.show();

                    }

                    // This check ignores approval and block state: an inactive counter boy sees
                    // this dialog each time the setup runs and the fragment is still added, even
                    // alongside the rejected dialog.
                    if(!Utility.getInstance().isCounterBoyActive())
                    {
                        DialogCounterBoyInactive dialogCounterBoyInactive = new DialogCounterBoyInactive(getContext());
                        dialogCounterBoyInactive.show();

                    }

                }
            }, 1500);
        } catch (Exception e) {
        }
    }

    /**
     * Dispatch compares the clicked view by identity against the bound fields, so an unmatched
     * view does nothing. The reload branch casts the host to HomeActivity, so this fragment must
     * be hosted by that activity or the tap throws ClassCastException.
     */
    @Override
    public void onClick(View view) {
        if(view == ll_Dashboard_Social) {
            Intent intentSocialactivity = new Intent( getContext(), SocialActivity.class);
            startActivity(intentSocialactivity);
        }
        else if(view == ll_Dashboard_Reward_Store)
        {


            //Get saved Shared Preference
            SharedPreferences sharedPreferences1 = requireActivity().getSharedPreferences("mypref", Context.MODE_PRIVATE);
            // With a default of true, the terms screen opens until something stores false under
            // this key in the mypref file; only after that does the tap reach the block check and
            // the store itself.
            boolean showTermsAndPolicy = sharedPreferences1.getBoolean("showTermsAndPolicy", true);
            if(showTermsAndPolicy)
            {
                startActivity(new Intent(getActivity(),RewardTermsAndConditionsActivity.class));

            }
            else
            {
                // A blocked reward store shows the shared block alert instead of opening the
                // store.
                if(Utility.getInstance().isRewardStoreBlocked())
                {
                    Utility.getInstance().showCommonBlockAlertDialog(getContext());

                }
                else {
                    startActivity(new Intent(getActivity(), RewardStoreActivity.class));
                }
            }


        }
        else if(view == ll_Dashboard_Scheme)
        {
            Intent intentSchemeactivity = new Intent( getContext(), SchemeActivity.class);
            startActivity(intentSchemeactivity);
        }
        else if(view == ll_Dashboard_Nukkad_Meet)
        {
            startActivity(new Intent(getContext(), NukkadMeetListActivity.class));
        }
        else if(view == ll_Dashboard_Slabwise_Scheme)
        {
            startActivity(new Intent(getContext(), SlabWiseSchemeActivity.class));
        }
        else if(view == ll_Dashboard_Wallet)
        {
            Intent intentWallet = new Intent( getContext(), WalletHistoryActivityNew.class);
            startActivity(intentWallet);
        }
        else if(view == ll_Dashboard_Transfer_Amount)
        {
            // The transfer row opens the same wallet history screen as the wallet row.
            Intent intentTransferactivity = new Intent( getContext(), WalletHistoryActivityNew.class);
            startActivity(intentTransferactivity);
        }
        else if(view == ll_Dashboard_Referral_Code)
        {
            Intent intentReferralactivity = new Intent( getContext(), ReferralActivity.class);
            startActivity(intentReferralactivity);
        }
        else if(view == ll_Retailer_Game_Store)
        {
            // This row and the next two only show a toast and open nothing.
            Toast.makeText(getContext(),"Coming Soon",Toast.LENGTH_LONG).show();
        }
        else if(view == ll_Dashboard_Gift_Store)
        {
            Toast.makeText(getContext(),"Coming Soon",Toast.LENGTH_LONG).show();
        }
        else if(view == ll_Dashboard_Whats_New)
        {
            Toast.makeText(getContext(),"Coming Soon",Toast.LENGTH_LONG).show();
        }
        else if(view == ll_Dashboard_Edit_Profile || view == imageViewProfile)
        {
            // The profile row and the profile photo lead to the same edit screen.
            Intent intentEditProfile = new Intent( getContext(), EditProfileActivity.class);
            startActivity(intentEditProfile);
        }
        else if(view == imvDashboardReload)
        {
            ((HomeActivity) requireActivity()).apiGetDashboardValues();
        }
        else if(view == ll_Dashboard_Scan)
        {
            Intent intentCounterboyScanActivity = new Intent( getActivity(), CounterboyScanActivity.class);
            startActivity(intentCounterboyScanActivity);
        }
    }


    /**
     * Public so the dashboard can be refreshed from outside. It needs onCreateView to have bound
     * the views and the fragment to be attached, since requireActivity and requireContext throw
     * otherwise.
     */
    public void updateDashbordValues()
    {
        // rupeeFormat turns the total wallet amount into display text; this is the only place the
        // wallet text is set.
        tv_Dashboard_Wallet.setText(Utility.getInstance().rupeeFormat(Utility.getInstance().getTotalWalletAmount()));
        tv_Dashboard_Name.setText(String.valueOf(Utility.getInstance().getShopName()));
        tv_Dashboard_Membership.setText("Mem ID "+Utility.getInstance().getMembershipID());
        tv_Dashboard_Registration_Date.setText("Reg Date  "+Utility.getInstance().getRegisteredDate());
        tv_Dashboard_Mobile.setText("Mobile No  "+ Utility.getInstance().getMobileNo(getActivity()));


        tv_Dashboard_Status_Detail.setText(Utility.getInstance().getApprovalStatus());

        // Uses the same block-first, then Approved, Pending or other rule as the initial setup, so
        // a refresh shows the same marker for the same data.
        if(!Utility.getInstance().checkIsUserNotBlocked(getActivity(),false))
        {
            tv_Dashboard_Status_Detail.setText("Blocked");
            tv_Dashboard_Status_Detail.setTextColor(getResources().getColor(R.color.colorRed));
            tv_Dashboard_Status.setTextColor(getResources().getColor(R.color.colorRed));
            tv_Dashboard_Status.setText("\u274C");
        }
        else {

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


        Glide.with(requireActivity())
                .load(Utility.getInstance().getProfilePicLink())
                .error(R.drawable.ic_user_default)
                .into(imageViewProfile);


        // Every call made while the status is Rejected builds and shows a new dialog; the flag set
        // afterwards stops only the delayed startup check from adding another.
        if(Utility.getInstance().getApprovalStatus().equalsIgnoreCase("Rejected")) {
            dialogRejected rejectedDialog = new dialogRejected(requireContext());
            rejectedDialog.show();
            rejectedDialogShown = true;
        }
    }

}
