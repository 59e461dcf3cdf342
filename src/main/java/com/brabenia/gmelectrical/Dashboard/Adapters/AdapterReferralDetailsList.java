/*
 * Shows referral records in a RecyclerView, one referral_details_row per ReferralData entry.
 * onCreateViewHolder inflates a row and the holder resolves its views once. onBindViewHolder then
 * fills in name, category and mobile number, and builds two combined text fields from the record.
 */
package com.brabenia.gmelectrical.Dashboard.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.gmelectrical.Dashboard.Model.ReferralData;
import com.brabenia.gmelectrical.R;

import java.util.ArrayList;

public class AdapterReferralDetailsList extends RecyclerView.Adapter{

    /**
     * The context is used here only to get a LayoutInflater for new rows.
     */
    Context context;
    ArrayList<ReferralData> arrReferralList;

    public AdapterReferralDetailsList(Context context, ArrayList<ReferralData> arrReferralList) {
        this.context = context;
        this.arrReferralList = arrReferralList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.referral_details_row,parent,false);
        referralViewHolder holder = new referralViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        referralViewHolder viewHolderHeader = (referralViewHolder) holder;
        // The record is taken from the list at the bound position, so the list must not shrink
        // without notifying the adapter.
        ReferralData objReferralDetails = this.arrReferralList.get(position);
        viewHolderHeader.tv_Referral_Row_Name.setText(objReferralDetails.getName());
        viewHolderHeader.tv_Referral_Row_Category.setText(objReferralDetails.getCategorynm());
        viewHolderHeader.tv_Referral_Row_Mobile.setText(objReferralDetails.getMobileNo());
        // Progress is shown as scanned amount over target: a scan amount of 250 with a target of
        // 1000 gives "250/1000".
        viewHolderHeader.tv_Referral_Row_Scan_Details.setText(objReferralDetails.getScanAmount() + "/" + objReferralDetails.getTargetAmount());
        // Status and validity dates share one text view on two lines, with the status first.
        viewHolderHeader.tv_Referral_Row_Date_Details.setText(objReferralDetails.getStatus() + "\n" + objReferralDetails.getValidityDates());
    }

    @Override
    public int getItemCount() {
        // The row count is the live size of the list given to the constructor.
        return arrReferralList.size();
    }

    /**
     * Caches the row's five text views and its image view, looked up by id when the row is
     * inflated.
     */
    public class referralViewHolder extends RecyclerView.ViewHolder {

        TextView tv_Referral_Row_Name, tv_Referral_Row_Category, tv_Referral_Row_Mobile, tv_Referral_Row_Scan_Details, tv_Referral_Row_Date_Details;
        ImageView imgvwReferralImage;
        public referralViewHolder(@NonNull View view) {
            super(view);
            imgvwReferralImage = view.findViewById(R.id.imgvw_Referral_Row_Image);
            tv_Referral_Row_Name = view.findViewById(R.id.tv_Referral_Row_Name);
            tv_Referral_Row_Category = view.findViewById(R.id.tv_Referral_Row_Category);
            tv_Referral_Row_Mobile = view.findViewById(R.id.tv_Referral_Row_Mobile);
            tv_Referral_Row_Scan_Details = view.findViewById(R.id.tv_Referral_Row_Scan_Details);
            tv_Referral_Row_Date_Details = view.findViewById(R.id.tv_Referral_Row_Date_Details);
        }
    }
}
