/*
 * Holds one row of a recent-transfer list: the constructor looks up the name, mobile and firm
 * texts and the transfer button once, and bindData fills the texts from a PointsTransferData.
 */
package com.brabenia.gmelectrical.Dashboard.ViewHolder;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.gmelectrical.Dashboard.Model.PointsTransferData;
import com.brabenia.gmelectrical.R;

public class RecentTransferListViewHolder extends RecyclerView.ViewHolder {

    public final TextView tv_Name,tv_Mobile_No,tv_Firm_Name;
    public final Button btn_Transfer;


    public RecentTransferListViewHolder(View itemView) {
        super(itemView);
        tv_Name = itemView.findViewById(R.id.tv_Dialog_Recent_Row_Name);
        tv_Firm_Name = itemView.findViewById(R.id.tv_Dialog_Recent_Row_Firm_Name);
        tv_Mobile_No = itemView.findViewById(R.id.tv_Dialog_Recent_Row_Mobile_No);
        btn_Transfer = itemView.findViewById(R.id.btn_Dialog_Recent_Row_Transfer);
    }

    /**
     * The button is left alone here, so its click handling belongs to the caller; each rebind
     * overwrites all three texts of the recycled row.
     */
    public void bindData(final PointsTransferData  data){

        tv_Name.setText(data.getName());
        tv_Mobile_No.setText(data.getMobileNo());
        tv_Firm_Name.setText(data.getShopName());

    }
}
