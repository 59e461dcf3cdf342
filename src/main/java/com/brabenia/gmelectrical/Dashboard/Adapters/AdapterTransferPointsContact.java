/*
 * Lists retailer contacts (name, mobile number and shop name) and, when a row is tapped, opens
 * either the points-transfer screen or the points-revoke screen for that retailer. The mode string
 * given to the constructor decides which screen opens. It is compared case-insensitively to
 * "transfer" and "revoke". Any other value still shows the rows, but tapping them does nothing.
 * Both screens receive the retailer's id, name, shop name and membership id as intent extras, and
 * the revoke screen also receives the revocable points.
 */
package com.brabenia.gmelectrical.Dashboard.Adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.gmelectrical.Dashboard.Model.PointsTransferData;
import com.brabenia.gmelectrical.Dashboard.RevokePointsActivity;
import com.brabenia.gmelectrical.Dashboard.TransferPointsDetailsActivity;
import com.brabenia.gmelectrical.R;

import java.util.ArrayList;

public class AdapterTransferPointsContact extends RecyclerView.Adapter {
    Context mContext;
    /**
     * This is the caller's list, read by adapter position, so the caller must notify the adapter
     * after changing it.
     */
    private final ArrayList<PointsTransferData> arrSearchList;
    /**
     * This is the screen mode chosen by the caller; only "transfer" and "revoke", in any letter
     * case, lead anywhere on tap.
     */
    String callFrom="";
    public AdapterTransferPointsContact(Context context , String  callFrom, ArrayList<PointsTransferData> arrSearchList) {
        this.mContext = context;
        this.arrSearchList = arrSearchList;
        this.callFrom = callFrom;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.contact_list_row, parent, false);
        return new viewHolderContactList(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        viewHolderContactList objholder = (viewHolderContactList) holder;

        // It is final so the click listener below can capture this row's data as it was at bind
        // time.
        final PointsTransferData objRowData=arrSearchList.get(position);

        objholder.tv_Name.setText(objRowData.getName());
        objholder.tv_MobileNo.setText(objRowData.getMobileNo());
        objholder.tv_FirmName.setText(objRowData.getShopName());
        // The listener is replaced on every bind, so a recycled row never keeps the previous
        // item's click target.
        objholder.ll_Contact_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(callFrom.equalsIgnoreCase("transfer")) {
                    Intent intent = new Intent(mContext, TransferPointsDetailsActivity.class);
                    // The extra keys must match the keys the target screen reads; both branches
                    // use the same four keys.
                    intent.putExtra("RetailerId" , objRowData.getSlno());
                    intent.putExtra("RetailerName" , objRowData.getName());
                    intent.putExtra("RetailerFirmNm" , objRowData.getShopName());
                    intent.putExtra("RetailerMemberShip" , objRowData.getMembershipID());
                    mContext.startActivity(intent);
                }
                else if(callFrom.equalsIgnoreCase("revoke")){
                    Intent intent = new Intent(mContext, RevokePointsActivity.class);
                    intent.putExtra("RetailerId" , objRowData.getSlno());
                    intent.putExtra("RetailerName" , objRowData.getName());
                    intent.putExtra("RetailerFirmNm" , objRowData.getShopName());
                    intent.putExtra("RetailerMemberShip" , objRowData.getMembershipID());
                    // Only the revoke branch adds a fifth extra, the row's revocable points.
                    intent.putExtra("RetailerPoints" , objRowData.getRevocablePoints());
                    mContext.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrSearchList.size();
    }

    /**
     * Caches the three text views and the clickable row container once per inflated row, so
     * binding needs no repeated lookups.
     */
    private class viewHolderContactList extends RecyclerView.ViewHolder{
        TextView tv_Name,tv_MobileNo,tv_FirmName;
        LinearLayout ll_Contact_list;

        public viewHolderContactList(@NonNull View itemView) {
            super(itemView);
            ll_Contact_list = itemView.findViewById(R.id.ll_Contact_list);
            tv_FirmName  = itemView.findViewById(R.id.tv_Retailer_List_FirmName);
            tv_MobileNo  = itemView.findViewById(R.id.tv_Retailer_List_MobileNo);
            tv_Name  = itemView.findViewById(R.id.tv_Retailer_List_Name);
        }
    }
}
