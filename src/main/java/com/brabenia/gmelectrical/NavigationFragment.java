/*
 * Builds the left drawer inside HomeActivity as a header with the signed-in user's details above a
 * scrolling list of menu rows picked by user category. A tapped row closes the drawer, and its
 * position is mapped back to its label through array_navigation. openScreen then routes the label
 * to an activity, a toast, the scanner or reward flow, or a logout prompt. The header is filled
 * when the view is built and again on every drawer open, through a listener added to
 * HomeActivity's drawer and removed in onDestroyView. The category and header values come from the
 * Utility singleton.
 */
package com.brabenia.gmelectrical;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brabenia.gmelectrical.Common.Adapter.AdapterLeftMenu;
import com.brabenia.gmelectrical.Common.CounterboyScanActivity;
import com.brabenia.gmelectrical.Common.LocationUtils;
import com.brabenia.gmelectrical.Common.ScanBarcodeActivity;
import com.brabenia.gmelectrical.Common.TermsAndPrivacyActivity;
import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.CounterBoyTransfer.CounterBoySchemeCashbackActivity;
import com.brabenia.gmelectrical.CounterBoyTransfer.CounterBoyTransferActivity;
import com.brabenia.gmelectrical.CouponSharing.DealerCouponShareActivity;
import com.brabenia.gmelectrical.CouponSharing.RetailerReceivedCouponActivity;
import com.brabenia.gmelectrical.Dashboard.AdditionalMobileNoActivity;
import com.brabenia.gmelectrical.Dashboard.ChangeCategoryActivity;
import com.brabenia.gmelectrical.Dashboard.ChangeMobileNoActivity;
import com.brabenia.gmelectrical.Dashboard.ContactUsActivity;
import com.brabenia.gmelectrical.Dashboard.CouponCodeListActivity;
import com.brabenia.gmelectrical.Dashboard.DealerPassbookActivity;
import com.brabenia.gmelectrical.Dashboard.EditProfileActivity;
import com.brabenia.gmelectrical.Dashboard.GiftQrHistoryActivity;
import com.brabenia.gmelectrical.Dashboard.InsuranceListActivity;
import com.brabenia.gmelectrical.Dashboard.NewPointsPassbookActivity;
import com.brabenia.gmelectrical.Dashboard.PassbookPointsActivity;
import com.brabenia.gmelectrical.Dashboard.ReferralActivity;
import com.brabenia.gmelectrical.Dashboard.RewardOrderHistoryActivity;
import com.brabenia.gmelectrical.Dashboard.RewardStoreActivity;
import com.brabenia.gmelectrical.Dashboard.RewardTermsAndConditionsActivity;
import com.brabenia.gmelectrical.Dashboard.SalesExDistrictWiseListActivity;
import com.brabenia.gmelectrical.Dashboard.SalesExQrComplaintListActivity;
import com.brabenia.gmelectrical.Dashboard.ScanHistoryGroupActivity;
import com.brabenia.gmelectrical.Dashboard.SchemeActivity;
import com.brabenia.gmelectrical.Dashboard.SocialActivity;
import com.brabenia.gmelectrical.Dashboard.TransferRevokePointsListActivity;
import com.brabenia.gmelectrical.Dashboard.WalletHistoryActivityNew;
import com.brabenia.gmelectrical.Dashboard.WhatsNewActivity;
import com.brabenia.gmelectrical.Login.MasterUserHomeActivity;
import com.brabenia.gmelectrical.Login.UserCatSelectionActivity;
import com.brabenia.gmelectrical.SlabwiseScheme.SlabWiseSchemeActivity;
import com.brabenia.gmelectrical.databinding.NavHeaderHomeBinding;

/**
 * Left drawer of HomeActivity: the user's header and the menu rows of the user's category. Each
 * label array lines up entry for entry with the icon array of the same category in
 * AdapterLeftMenu, with logout last. A row is handled by its label, so the same label opens the
 * same screen in every category.
 */
public class NavigationFragment extends Fragment {

    /**
     * The adapter hands back the tapped row's position, which indexes the label array it was given.
     */
    public interface MenuClick {
        /**
         * The position must lie inside array_navigation, since the click handler indexes that
         * array with it without a bounds check.
         */
        void openLeftMenuScreens(int position);
    }

    /**
     * Dealer rows (category 1), 25 in all. Each label must match a case in openScreen character
     * for character: the switch has no default, so an unmatched label closes the drawer and does
     * nothing else.
     */
    private static final String[] array_Dealer_Menu = {
            "Dashboard", "Transfer Points", "Revoke Points", "Passbook", "Counterboy Cashback",
            "Scan QR Code", "Scan History", "Reward History", "Reward Store", "Gift QR History",
            "Gift Store", "Coupon Sharing", "Insurance", "Scheme", "Star Reward",
            "Coupon List", "Change Category", "Additional Mobile No", "Slabwise Scheme", "What's New",
            "Social Media", "About Us", "Change Mobile No", "Privacy Policy", "Logout"
    };

    /**
     * Retailer rows (category 8), 25 in all. The labels "GSD Passbook", "GRP Passbook", "Cashback"
     * and "Received Coupons" appear only here.
     */
    private static final String[] array_Retailer_Menu = {
            "Dashboard", "Scan QR Code", "Scan History", "Gift QR History", "Referral Points",
            "GSD Passbook", "GRP Passbook", "Coupon List", "Cashback", "Received Coupons",
            "Reward Store", "Reward History", "Insurance", "Scheme", "Additional Mobile No",
            "Slabwise Scheme", "Change Category", "What's New", "Referral", "Contact Us",
            "Social Media", "About Us", "Change Mobile No", "Privacy Policy", "Logout"
    };

    /**
     * Counter boy rows (category 9), 13 in all. "Scan QR Code" here leads to the counter boy
     * scanner rather than the camera-and-location path.
     */
    private static final String[] array_Counter_Menu = {
            "Dashboard", "Scan QR Code", "Scan History", "Scheme", "Scheme Cashback",
            "Change Category", "What's New", "Contact Us", "Social Media", "About Us",
            "Change Mobile No", "Privacy Policy", "Logout"
    };

    /**
     * Sales executive rows (category 10), 12 in all. This is the only menu with the three approval
     * rows and "QR Complaints", and it has no scan or reward entries.
     */
    private static final String[] array_Sales_Menu = {
            "Dashboard", "QR Complaints", "Retailer Approval", "Electrician Approval", "Counter Boy Approval",
            "Referral", "What's New", "Social Media", "About Us", "Change Mobile No",
            "Privacy Policy", "Logout"
    };

    /**
     * Electrician rows (category 11), 19 in all. "Cashback History" here opens the same wallet
     * screen as the retailer's "Cashback".
     */
    private static final String[] array_Electrician_Menu = {
            "Dashboard", "Scan QR Code", "Scan History", "Gift QR History", "Referral Points",
            "Cashback History", "Reward Store", "Reward History", "Insurance", "Scheme",
            "Change Category", "What's New", "Referral", "Contact Us", "Social Media",
            "About Us", "Change Mobile No", "Privacy Policy", "Logout"
    };

    /**
     * Set in onCreateView. updateHeader dereferences it, so the header must not be refreshed
     * before the view exists.
     */
    private NavHeaderHomeBinding headerBinding;
    /**
     * The exact array handed to the adapter, so a position reported by a tap resolves to the label
     * drawn in that row.
     */
    private String[] array_navigation;
    /**
     * Held in a field so that onDestroyView can remove the very instance that was added. A fresh
     * anonymous listener could never be taken off the drawer again.
     */
    private final DrawerLayout.DrawerListener drawerListener = new DrawerLayout.SimpleDrawerListener() {
        @Override
        public void onDrawerOpened(View drawerView) {
            updateHeader();
        }
    };

    public NavigationFragment() {
    }

    /**
     * Takes no arguments: the menu depends only on the category read from Utility when the view is
     * created.
     */
    public static NavigationFragment newInstance() {
        return new NavigationFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is built in code as a vertical stack, with the header on top and the menu
        // list below it.
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);

        // Inflated with attachToRoot false and then added explicitly, so it gets layout params
        // from the LinearLayout without being attached twice.
        headerBinding = NavHeaderHomeBinding.inflate(inflater, root, false);
        root.addView(headerBinding.getRoot());

        // The category is read once per view. A category outside 1, 8, 9, 10 and 11 yields an
        // empty array, so the drawer shows only the header.
        array_navigation = getMenuLabels(Utility.getInstance().getUsercat(getContext()));
        RecyclerView rvLeftMenu = new RecyclerView(requireContext());
        rvLeftMenu.setLayoutManager(new LinearLayoutManager(getContext()));
        rvLeftMenu.setAdapter(new AdapterLeftMenu(getContext(), array_navigation, new MenuClick() {
            @Override
            public void openLeftMenuScreens(int position) {
                // The drawer closes before the label is handled, also for rows that only show a
                // toast or the logout dialog.
                closeDrawer();
                // Indexes the same array the adapter was given. For example, position 1 is
                // "Transfer Points" for a dealer but "Scan QR Code" for a retailer.
                openScreen(array_navigation[position]);
            }
        }));
        // A height of 0 with weight 1 gives the list all the space left below the header, and the
        // list scrolls inside that space.
        root.addView(rvLeftMenu, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        // Sales executives have no profile screen on their dashboard, so the header offers none.
        if (Utility.getInstance().getUsercat(getContext()) == 10) {
            headerBinding.tvProfileEdit.setVisibility(View.GONE);
        } else {
            View.OnClickListener editProfile = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    closeDrawer();
                    startActivity(new Intent(getContext(), EditProfileActivity.class));
                }
            };
            // The edit label and the photo container share one listener, so tapping either one
            // opens the profile editor.
            headerBinding.tvProfileEdit.setOnClickListener(editProfile);
            headerBinding.imageviewContainer.setOnClickListener(editProfile);
        }

        // The dashboard values arrive after the drawer is built, so the header is filled again
        // each time the drawer opens.
        ((HomeActivity) requireActivity()).drawer.addDrawerListener(drawerListener);
        // Fills the header at once, so it is not empty before the first time the drawer opens.
        updateHeader();
        return root;
    }

    @Override
    public void onDestroyView() {
        // The listener is removed after super returns. The fragment is still attached at this
        // point, so requireActivity can reach HomeActivity's drawer.
        super.onDestroyView();
        ((HomeActivity) requireActivity()).drawer.removeDrawerListener(drawerListener);
    }

    /**
     * The labels of the category's rows. A category without a drawer gets no rows.
     */
    private static String[] getMenuLabels(int userCat) {
        // Maps a category number to its fixed label array. For example, 9 returns the 13 counter
        // boy rows.
        if (userCat == 1) {
            return array_Dealer_Menu;
        } else if (userCat == 8) {
            return array_Retailer_Menu;
        } else if (userCat == 9) {
            return array_Counter_Menu;
        } else if (userCat == 10) {
            return array_Sales_Menu;
        } else if (userCat == 11) {
            return array_Electrician_Menu;
        }
        // A new empty array for any other category. The adapter then gets zero rows, and no tap
        // can index array_navigation.
        return new String[0];
    }

    /**
     * Shows the same name, membership, mobile number, registration date and status as the
     * dashboard headers; electricians and sales executives have no shop, so their own name shows.
     */
    private void updateHeader() {
        // Read fresh on each refresh rather than taken from the category used to build the menu.
        int userCat = Utility.getInstance().getUsercat(getContext());
        // Categories 10 and 11 show the person's name; every other category shows the shop name.
        // For example, a retailer (8) sees the shop name.
        headerBinding.tvLeftDrawerUserNm.setText(userCat == 10 || userCat == 11 ? Utility.getInstance().getUserName() : Utility.getInstance().getShopName());
        headerBinding.tvLeftDrawerMembership.setText("Mem ID " + Utility.getInstance().getMembershipID());
        headerBinding.tvLeftDrawerMobile.setText("Mobile No  " + Utility.getInstance().getMobileNo(getContext()));
        headerBinding.tvLeftDrawerRegDt.setText("Reg Date  " + Utility.getInstance().getRegisteredDate());
        // A blocked user sees "Blocked" in place of the approval status, whatever that status is.
        if (!Utility.getInstance().checkIsUserNotBlocked(getContext(), false)) {
            headerBinding.tvLeftDrawerStatus.setText("Blocked");
        } else {
            headerBinding.tvLeftDrawerStatus.setText(Utility.getInstance().getApprovalStatus());
        }
        // The load is tied to this fragment's lifecycle. If the picture cannot be loaded, the
        // default user icon is shown instead.
        Glide.with(this).load(Utility.getInstance().getProfilePicLink()).error(R.drawable.ic_user_default).into(headerBinding.imgLeftDrawerPhoto);
    }

    /**
     * GravityCompat.START addresses the drawer on the start edge, where this fragment's view sits.
     */
    private void closeDrawer() {
        ((HomeActivity) requireActivity()).drawer.closeDrawer(GravityCompat.START);
    }

    /**
     * Opens what the row names, the way the dashboard tile of the same name does.
     */
    private void openScreen(String label) {
        // Only "Scan QR Code" and "Referral Points" use the category, but it is read once up front
        // for both.
        int userCat = Utility.getInstance().getUsercat(getContext());
        // Stays null for labels that open their own screen, show a toast or show a dialog. Only a
        // non-null intent is started after the switch.
        Intent intent = null;
        switch (label) {
            // Builds no intent, so tapping this row only closes the drawer.
            case "Dashboard":
                // The dashboard is the screen behind the drawer.
                break;
            case "Transfer Points":
                intent = new Intent(getContext(), TransferRevokePointsListActivity.class);
                // TransferRevokePointsListActivity serves both transfer and revoke. This extra
                // picks the mode, and the revoke row below passes "revoke" instead.
                intent.putExtra("callFrom", "transfer");
                break;
            case "Revoke Points":
                intent = new Intent(getContext(), TransferRevokePointsListActivity.class);
                intent.putExtra("callFrom", "revoke");
                break;
            case "Passbook":
                intent = new Intent(getContext(), DealerPassbookActivity.class);
                break;
            case "Counterboy Cashback":
                intent = new Intent(getContext(), CounterBoyTransferActivity.class);
                break;
            case "Scan QR Code":
                // openScanner starts whatever it needs itself, so intent stays null here.
                openScanner(userCat);
                break;
            case "Scan History":
                intent = new Intent(getContext(), ScanHistoryGroupActivity.class);
                break;
            case "Gift QR History":
                intent = new Intent(getContext(), GiftQrHistoryActivity.class);
                break;
            case "Reward Store":
                // The reward store has its own gate, so intent stays null here.
                openRewardStore();
                break;
            case "Reward History":
                intent = new Intent(getContext(), RewardOrderHistoryActivity.class);
                break;
            // Both labels fall through to the same toast and open nothing.
            case "Gift Store":
            case "Star Reward":
                Toast.makeText(getContext(), "Coming Soon", Toast.LENGTH_LONG).show();
                break;
            case "Coupon List":
                intent = new Intent(getContext(), CouponCodeListActivity.class);
                break;
            case "Coupon Sharing":
                intent = new Intent(getContext(), DealerCouponShareActivity.class);
                break;
            case "Received Coupons":
                intent = new Intent(getContext(), RetailerReceivedCouponActivity.class);
                break;
            case "Referral Points":
                intent = new Intent(getContext(), PassbookPointsActivity.class);
                // Electricians (11) get callFrom "Electrician" and fromValue "ERP". Any other
                // category that reaches this row, which in practice is only retailers, gets
                // "Retailer" and "RRP".
                intent.putExtra("callFrom", userCat == 11 ? "Electrician" : "Retailer");
                intent.putExtra("fromValue", userCat == 11 ? "ERP" : "RRP");
                break;
            case "GSD Passbook":
                intent = new Intent(getContext(), NewPointsPassbookActivity.class);
                // Both passbook rows open NewPointsPassbookActivity, and pointsType chooses which
                // balance it lists.
                intent.putExtra("pointsType", "GSD");
                break;
            case "GRP Passbook":
                intent = new Intent(getContext(), NewPointsPassbookActivity.class);
                intent.putExtra("pointsType", "GRP");
                break;
            // The retailer's "Cashback" and the electrician's "Cashback History" fall through to
            // the same wallet screen.
            case "Cashback":
            case "Cashback History":
                intent = new Intent(getContext(), WalletHistoryActivityNew.class);
                break;
            case "Insurance":
                intent = new Intent(getContext(), InsuranceListActivity.class);
                break;
            case "Scheme":
                intent = new Intent(getContext(), SchemeActivity.class);
                break;
            case "Slabwise Scheme":
                intent = new Intent(getContext(), SlabWiseSchemeActivity.class);
                break;
            case "Scheme Cashback":
                intent = new Intent(getContext(), CounterBoySchemeCashbackActivity.class);
                break;
            case "QR Complaints":
                intent = new Intent(getContext(), SalesExQrComplaintListActivity.class);
                break;
            case "Retailer Approval":
                // All three approval rows open the district-wise list with calledFrom "id". Only
                // apiInput differs between them, naming the user type whose approvals are listed.
                intent = new Intent(getContext(), SalesExDistrictWiseListActivity.class);
                intent.putExtra("calledFrom", "id");
                intent.putExtra("apiInput", "Retailer");
                break;
            case "Electrician Approval":
                intent = new Intent(getContext(), SalesExDistrictWiseListActivity.class);
                intent.putExtra("calledFrom", "id");
                intent.putExtra("apiInput", "electrician");
                break;
            case "Counter Boy Approval":
                intent = new Intent(getContext(), SalesExDistrictWiseListActivity.class);
                intent.putExtra("calledFrom", "id");
                intent.putExtra("apiInput", "counterboy");
                break;
            case "Change Category":
                intent = new Intent(getContext(), ChangeCategoryActivity.class);
                break;
            case "Additional Mobile No":
                intent = new Intent(getContext(), AdditionalMobileNoActivity.class);
                break;
            case "What's New":
                intent = new Intent(getContext(), WhatsNewActivity.class);
                break;
            case "Referral":
                intent = new Intent(getContext(), ReferralActivity.class);
                break;
            case "Contact Us":
                intent = new Intent(getContext(), ContactUsActivity.class);
                break;
            case "Social Media":
                intent = new Intent(getContext(), SocialActivity.class);
                break;
            case "About Us":
                // About Us and Privacy Policy share one activity. The extra key here is
                // "CalledFrom" with a capital C, unlike the "calledFrom" used elsewhere, and the
                // value chooses the page.
                intent = new Intent(getContext(), TermsAndPrivacyActivity.class);
                intent.putExtra("CalledFrom", "aboutus");
                break;
            case "Privacy Policy":
                intent = new Intent(getContext(), TermsAndPrivacyActivity.class);
                intent.putExtra("CalledFrom", "privacy");
                break;
            case "Change Mobile No":
                intent = new Intent(getContext(), ChangeMobileNoActivity.class);
                break;
            case "Logout":
                // Logout only happens after the user confirms it in the dialog.
                confirmLogout();
                break;
        }
        // Starts the intent only when a case built one.
        if (intent != null) {
            startActivity(intent);
        }
    }

    /**
     * Counter boys scan with their own scanner, as their dashboard tile does. The others need the
     * camera and a location fix first, like the scan tile of their dashboard.
     */
    private void openScanner(int userCat) {
        // Counter boys go straight to their own scanner, with no camera or location check.
        if (userCat == 9) {
            startActivity(new Intent(getActivity(), CounterboyScanActivity.class));
        } else if (Utility.getInstance().CheckCameraPerm(getContext(), "camera")) {
            // On success, the scanner opens with calledFrom "cashback"; the location it receives
            // is not used here. On failure, the message is shown as a toast and no scanner opens.
            LocationUtils.checkLocationPermissionAndGPS(getContext(), getActivity(), new LocationUtils.LocationCheckCallback() {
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
            });
        }
    }

    /**
     * The terms screen comes first until the user has accepted them; after that the store opens
     * unless it is blocked for the user.
     */
    private void openRewardStore() {
        // The flag defaults to true, so a user for whom it was never stored sees the terms screen
        // first.
        SharedPreferences preferences = requireActivity().getSharedPreferences("mypref", Context.MODE_PRIVATE);
        if (preferences.getBoolean("showTermsAndPolicy", true)) {
            startActivity(new Intent(getActivity(), RewardTermsAndConditionsActivity.class));
        } else if (Utility.getInstance().isRewardStoreBlocked()) {
            Utility.getInstance().showCommonBlockAlertDialog(getContext());
        } else {
            startActivity(new Intent(getActivity(), RewardStoreActivity.class));
        }
    }

    private void confirmLogout() {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        builder.setMessage("Are you sure you want to logout?");
        // Not cancelable, so the back key or a tap outside cannot dismiss it. The user must choose
        // Yes or No.
        builder.setCancelable(false);
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                logout();
            }
        });
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * Same as the logout of dialogRejected: a master user keeps the token and goes back to the
     * master screen to pick another user; everyone else loses the session and both carts and
     * returns to category selection with a fresh task.
     */
    private void logout() {
        // Captured once because the fragment may detach while the activity is finishing, and every
        // step below needs the activity.
        Activity activity = requireActivity();
        if (Utility.getInstance().getIsMasterUser(activity)) {
            // commit() writes synchronously, so the cleared data is on disk before the next screen
            // starts. A master user keeps TokenData and OrderCartData.
            activity.getSharedPreferences("LoginData", 0).edit().clear().commit();
            activity.getSharedPreferences("RewardCartData", 0).edit().clear().commit();
            startActivity(new Intent(activity, MasterUserHomeActivity.class));
        } else {
            activity.getSharedPreferences("TokenData", 0).edit().clear().commit();
            activity.getSharedPreferences("LoginData", 0).edit().clear().commit();
            activity.getSharedPreferences("RewardCartData", 0).edit().clear().commit();
            activity.getSharedPreferences("OrderCartData", 0).edit().clear().commit();
            // CLEAR_TASK together with NEW_TASK starts category selection in an empty task, so
            // Back cannot return to any screen of the old session.
            Intent intent = new Intent(activity, UserCatSelectionActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_SINGLE_TOP
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK
                    | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
        // HomeActivity finishes in both branches, so Back from the next screen does not reopen the
        // drawer's screen.
        activity.finish();
    }
}
