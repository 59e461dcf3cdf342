/*
 * Builds the navigation drawer list. Each entry of the given name array becomes a row, and its
 * icon comes from one of five icon arrays, chosen by the user category that Utility returns.
 * Tapping a row passes its position to MenuClick.openLeftMenuScreens. Names and icons line up only
 * by index, so adding or reordering a menu item means editing the name array and the matching icon
 * array in step.
 */
package com.brabenia.gmelectrical.Common.Adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.NavigationFragment;
import com.brabenia.gmelectrical.R;

public class AdapterLeftMenu extends RecyclerView.Adapter {
    /**
     * Menu labels in display order. The array's length sets the row count, and each index also
     * picks the icon and is the value passed on click.
     */
    String[] array_navigation;

    /**
     * Icons for category 1 (Dealer), 25 entries, matched to the menu labels by position. Repeated
     * drawables such as ic_scan are separate menu items that share an image.
     */
    private int[] array_Dealer_icons=
            {
            R.drawable.ic_dashboard,
            R.drawable.ic_trasnfer_point_black,
            R.drawable.ic_revoke_point,
            R.drawable.ic_passbook,
            R.drawable.ic_counter_boy,
            R.drawable.ic_scan,
            R.drawable.ic_scan,
            R.drawable.ic_rewards_history,
            R.drawable.ic_rewards_store_black,
            R.drawable.ic_rewards_history,
            R.drawable.ic_rewards_store_black,
            R.drawable.ic_coupon_share,
            R.drawable.ic_insurance,
            R.drawable.ic_scheme_black,
            R.drawable.ic_rewards_store_black,
            R.drawable.ic_rewards_history,
            R.drawable.ic_category,
            R.drawable.ic_additional_mobile_no,
            R.drawable.ic_scheme_black,
            R.drawable.ic_whats_new_black,
            R.drawable.ic_social_media_left_menu,
            R.drawable.ic_about_us,
            R.drawable.ic_change_mobile_no,
                    R.drawable.ic_privacy_policy,
            R.drawable.ic_logout
    };

    /**
     * Icons for category 8 (Retailer), 25 entries, read with the same index as the label.
     */
    private int[] array_Retailer_icons=
            {
            R.drawable.ic_dashboard,
            R.drawable.ic_scan,
            R.drawable.ic_scan,
            R.drawable.ic_scan,
            R.drawable.ic_rewards_history,
            R.drawable.ic_rewards_history,
            R.drawable.ic_rewards_history,
            R.drawable.ic_rewards_history,
            R.drawable.ic_wallet_black,
            R.drawable.ic_coupon_share,
            R.drawable.ic_rewards_store_black,
            R.drawable.ic_rewards_history,
            R.drawable.ic_insurance,
            R.drawable.ic_scheme_black,
            R.drawable.ic_additional_mobile_no,
            R.drawable.ic_scheme_black,
            R.drawable.ic_category,
            R.drawable.ic_whats_new_black,R.drawable.ic_referral_code_dash,R.drawable.ic_change_mobile_no,
            R.drawable.ic_social_media_left_menu,
            R.drawable.ic_about_us,
            R.drawable.ic_change_mobile_no,
                    R.drawable.ic_privacy_policy,
            R.drawable.ic_logout
            };

    /**
     * Icons for category 9 (Counter boy), 13 entries. The label array used with this category must
     * not be longer, or binding a later row reads past the end of this array.
     */
    private int[] array_Counter_icons=
            {
                    R.drawable.ic_dashboard,
                    R.drawable.ic_scan,
                    R.drawable.ic_scan,
                    R.drawable.ic_scheme_black,
                    R.drawable.ic_scheme_black,
                    R.drawable.ic_category,
                    R.drawable.ic_whats_new_black,
                    R.drawable.ic_change_mobile_no,
                    R.drawable.ic_social_media_left_menu,
                    R.drawable.ic_about_us,
                    R.drawable.ic_change_mobile_no,
                    R.drawable.ic_privacy_policy,
                    R.drawable.ic_logout
            };
    /**
     * Icons for category 11 (Electrician), 19 entries, indexed like the labels.
     */
    private int[] array_Electrician_icons=
            {
                    R.drawable.ic_dashboard,
                    R.drawable.ic_scan,
                    R.drawable.ic_scan,
                    R.drawable.ic_scan,
                    R.drawable.ic_rewards_history,
                    R.drawable.ic_rewards_history,
                    R.drawable.ic_rewards_store_black,
                    R.drawable.ic_rewards_history,
                    R.drawable.ic_insurance,
                    R.drawable.ic_scheme_black,
                    R.drawable.ic_category,
                    R.drawable.ic_whats_new_black,R.drawable.ic_referral_code_dash,R.drawable.ic_change_mobile_no,
                    R.drawable.ic_social_media_left_menu,
                    R.drawable.ic_about_us,
                    R.drawable.ic_change_mobile_no,
                    R.drawable.ic_privacy_policy,
                    R.drawable.ic_logout
            };

    /**
     * Icons for category 10 (Sales), 12 entries, indexed like the labels.
     */
    private int[] array_Sales_icons=
            {
                    R.drawable.ic_dashboard,
                    R.drawable.ic_scan,
                    R.drawable.ic_retailer_approval,
                    R.drawable.ic_electrician_approval,
                    R.drawable.ic_counter_boy_approval,
                    R.drawable.ic_referral_code_dash,
                    R.drawable.ic_whats_new_black,
                    R.drawable.ic_social_media_left_menu,
                    R.drawable.ic_about_us,
                    R.drawable.ic_change_mobile_no,
                    R.drawable.ic_privacy_policy,
                    R.drawable.ic_logout
            };
    Context context;
    /**
     * Receives the tapped row's position. It is supplied by whoever owns the drawer.
     */
    private final NavigationFragment.MenuClick menuClick;
    public AdapterLeftMenu(Context context,String [] array_navigation,NavigationFragment.MenuClick menuClick) {
        this.context=context;
        this.array_navigation=array_navigation;
        this.menuClick=menuClick;
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.left_menu_row, parent, false);
        return new LeftMenuHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        LeftMenuHolder menuHolder=(LeftMenuHolder)holder;
        menuHolder.tv_Left_Menu.setText(array_navigation[position]);
        // The category is read again for each branch tested on every bind. A value other than 1,
        // 8, 9, 10 or 11 sets no icon, leaving the ImageView as the layout or an earlier bind left
        // it. Example: category 9 at position 3 loads array_Counter_icons[3], which is
        // ic_scheme_black.
        if(Utility.getInstance().getUsercat(context)==1)
        {
            //Dealer Category Icons.
            menuHolder.imv_Left_Menu.setImageDrawable(context.getDrawable(array_Dealer_icons[position]));
        }
        else if(Utility.getInstance().getUsercat(context)==8)
        {
            //Retailer Category Icons.
            menuHolder.imv_Left_Menu.setImageDrawable(context.getDrawable(array_Retailer_icons[position]));
        }
        else if(Utility.getInstance().getUsercat(context)==9)
        {
            //Counter boy Icons.
            Log.d("TAG", "onBindViewHolder: "+position);
            // Logs each bound position, for this category only.
            menuHolder.imv_Left_Menu.setImageDrawable(context.getDrawable(array_Counter_icons[position]));
        }
        else if(Utility.getInstance().getUsercat(context)==10)
        {
            //Sales Icons.
            menuHolder.imv_Left_Menu.setImageDrawable(context.getDrawable(array_Sales_icons[position]));
        }

        else if(Utility.getInstance().getUsercat(context)==11)
        {
            //Electrician Icons.
            menuHolder.imv_Left_Menu.setImageDrawable(context.getDrawable(array_Electrician_icons[position]));
        }
        menuHolder.tv_Left_Menu.setText(array_navigation[position]);
        // The listener is attached again on every bind so that a recycled row reports its current
        // position. The position is final so the anonymous class can capture it.
        menuHolder.llDashboard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menuClick.openLeftMenuScreens(position);
            }
        });
    }


    @Override
    public int getItemCount() {
        return array_navigation.length;
    }

    /**
     * Holds the row container that receives the click, plus the label and icon views, found once
     * per inflated row.
     */
    public class LeftMenuHolder extends RecyclerView.ViewHolder{

        LinearLayout llDashboard;
        TextView tv_Left_Menu;
        ImageView imv_Left_Menu;
        public LeftMenuHolder(@NonNull View itemView) {
            super(itemView);
            llDashboard=itemView.findViewById(R.id.llDashboard);
            tv_Left_Menu=itemView.findViewById(R.id.tv_Left_Menu);
            imv_Left_Menu=itemView.findViewById(R.id.imv_Left_Menu);

        }
    }
}
