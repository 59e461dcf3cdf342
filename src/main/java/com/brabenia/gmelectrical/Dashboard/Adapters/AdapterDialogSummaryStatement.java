/*
 * Fills points summary rows with name, firm, mobile, earned, revoked and balance figures, plus a
 * profile photo. strCalledFrom, fixed at construction, decides two things for every row. These are
 * the header over the first figure and whether the retailer's or the dealer's photo is loaded.
 * Tapping a row opens SummaryStatusPointsDetailsActivity and passes it both profile ids and the
 * same strCalledFrom value. The holder looks up all views once, and each bind rewrites every
 * field, so recycled rows carry nothing over.
 */
package com.brabenia.gmelectrical.Dashboard.Adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.Dashboard.Model.SummaryStatementData;
import com.brabenia.gmelectrical.Dashboard.SummaryStatusPointsDetailsActivity;
import com.brabenia.gmelectrical.R;

import java.util.ArrayList;

/**
 * One adapter serves two screens, told apart by strCalledFrom.
 */
public class AdapterDialogSummaryStatement extends  RecyclerView.Adapter {

    private final ArrayList<SummaryStatementData> arrList;
    private Context context;
    /**
     * Compared case-insensitively with "Dealer". Any other non-null value takes the non-dealer
     * branch, while null would throw on the first bind.
     */
    private final String strCalledFrom;


    public AdapterDialogSummaryStatement(Context context, ArrayList<SummaryStatementData> arrList, String strCalledFrom) {
        this.context = context;
        this.arrList = arrList;
        this.strCalledFrom = strCalledFrom;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull  ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.points_summary_statement_row, parent, false);
        return new viewholderSummaryStatement(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        viewholderSummaryStatement vh = (viewholderSummaryStatement) holder;
        SummaryStatementData objData = arrList.get(position);

        // Labels are joined in code, e.g. "Name : " followed by the user name.
        vh.tv_Name.setText("Name : " + objData.getUserName());
        vh.tv_Firm.setText("Firm Name : " + objData.getShopName());
        vh.tv_Mobile.setText("Mobile : " + objData.getMobileNo());

        // All three point figures are formatted with Utility.NumberFormat before display.
        vh.tv_Points_Earned.setText(Utility.getInstance().NumberFormat(objData.getPointsEarned()));
        vh.tv_Points_Revoked.setText(Utility.getInstance().NumberFormat(objData.getPointsRevoked()));
        vh.tv_Points_Balance.setText(Utility.getInstance().NumberFormat(objData.getPointsBalance()));

        // For "Dealer" the header reads "Points Trans." and the retailer's photo is shown.
        // Otherwise it reads "Points Earned" and the dealer's photo is shown.
        if(strCalledFrom.equalsIgnoreCase("Dealer")){
            vh.tv_Points_Earned_Header.setText("Points Trans.");

            // Glide loads the photo into the row's image and shows default_profile if loading
            // fails.
            Glide.with(context)
                    .load(objData.getRetailerProfilePhoto())
                    .error(R.drawable.default_profile)
                    .into(vh.imv_Photo);

        }else{
            vh.tv_Points_Earned_Header.setText("Points Earned");

            Glide.with(context)
                    .load(objData.getDealerProfilePhoto())
                    .error(R.drawable.default_profile)
                    .into(vh.imv_Photo);
        }

        // The listener captures this row's holder and data, so the ids sent are those of the item
        // bound last.
        vh.ll_Container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Clickability is switched off just before startActivity and back on right after
                // it, within the same tap.
                vh.ll_Container.setClickable(false);
                Intent intent = new Intent(context, SummaryStatusPointsDetailsActivity.class);
                // The ids and the caller flag are sent as extras under the keys "DealerId",
                // "RetailerId" and "CalledFrom".
                intent.putExtra("DealerId", objData.getDealerProfileid());
                intent.putExtra("RetailerId", objData.getRetailerProfileid());
                intent.putExtra("CalledFrom", strCalledFrom);
                context.startActivity(intent);
                vh.ll_Container.setClickable(true);

            }
        });
    }

    @Override
    public int getItemCount() {
        // Size of the list handed in at construction.
        return arrList.size();
    }
    /**
     * Keeps references to the row's text views, container and photo for reuse across binds.
     */
    private class viewholderSummaryStatement extends RecyclerView.ViewHolder{

        private final TextView
                tv_Name,
                tv_Firm,
                tv_Mobile,
                tv_Points_Earned,
                tv_Points_Revoked,
                tv_Points_Balance,
                tv_Points_Earned_Header
                ;

        private LinearLayout
                ll_Container
                ;

        private ImageView
                imv_Photo
                ;


        public viewholderSummaryStatement(@NonNull  View view){
            super(view);

            tv_Name = view.findViewById(R.id.tv_Summary_Statement_Row_Name);
            tv_Firm = view.findViewById(R.id.tv_Summary_Statement_Row_Firm);
            tv_Mobile = view.findViewById(R.id.tv_Summary_Statement_Row_Mobile);
            tv_Points_Earned = view.findViewById(R.id.tv_Summary_Statement_Row_Points_Earned);
            tv_Points_Revoked = view.findViewById(R.id.tv_Summary_Statement_Row_Points_Revoked);
            tv_Points_Balance = view.findViewById(R.id.tv_Summary_Statement_Row_Points_Balance);
            tv_Points_Earned_Header = view.findViewById(R.id.tv_Summary_Statement_Row_Points_Earned_Header);

            ll_Container = view.findViewById(R.id.ll_Summary_Statement_Row_Container);

            imv_Photo = view.findViewById(R.id.imv_Summary_Statement_Row_Photo);

        }
    }
}
