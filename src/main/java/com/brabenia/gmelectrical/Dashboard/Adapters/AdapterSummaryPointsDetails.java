/*
 * Renders StatusPointsDetailsData entries in summary_status_points_details_row rows. "Debit"
 * entries get a red icon and red points text, and every other transaction type gets green. The
 * transaction date is cut to the text before its first space, and points go through
 * Utility.NumberFormat. Rows have no click handling.
 */
package com.brabenia.gmelectrical.Dashboard.Adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.Dashboard.Model.StatusPointsDetailsData;
import com.brabenia.gmelectrical.R;

import java.util.ArrayList;

public class AdapterSummaryPointsDetails extends RecyclerView.Adapter
{
    private Context context;
    private final ArrayList<StatusPointsDetailsData> arrList;

    public AdapterSummaryPointsDetails(Context context, ArrayList<StatusPointsDetailsData> arrList)
    {
        this.context = context;
        this.arrList = arrList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(context).inflate(R.layout.summary_status_points_details_row, parent, false);
        return new viewholderSummarypointsDetails(view);
    }

    /**
     * The suppressions cover the Context.getDrawable calls and the concatenated document-number
     * label below.
     */
    @SuppressLint({"UseCompatLoadingForDrawables", "SetTextI18n"})
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
    {
        viewholderSummarypointsDetails objHolder = (viewholderSummarypointsDetails) holder;
        StatusPointsDetailsData objData = arrList.get(position);
        // The match ignores case, so "Debit" or "DEBIT" go red. "Credit", an empty string or any
        // other value go green, and a null type throws. Both branches set icon and color so a
        // recycled holder never keeps the other style.
        if (objData.getTransactionType().equalsIgnoreCase("Debit"))
        {
            objHolder.imv_Wallet.setImageDrawable(context.getDrawable(R.drawable.ic_trans_red_new));
            objHolder.tv_Points.setTextColor(context.getResources().getColor(R.color.colorRed));
        }
        else
            {
            objHolder.imv_Wallet.setImageDrawable(context.getDrawable(R.drawable.ic_trans_green_new));
            objHolder.tv_Points.setTextColor(context.getResources().getColor(R.color.colorGreen));
        }

        // split always yields at least one element. "X Y" gives "X", a value with no space gives
        // the whole value, and an empty string gives one empty element. A null date throws.
        String[] spiliStr = objData.getTransactiondate().split(" ");
        objHolder.tv_Trans_Date.setText(spiliStr[0]);

        // The label is fixed English text joined to the document number.
        objHolder.tv_Document_No.setText("Document No : "+objData.getDocumentNo());
        objHolder.tv_Name.setText(objData.getName());
        objHolder.tv_Mobile.setText(objData.getMobileNo());
        objHolder.tv_Shop.setText(objData.getShopName());
        // Points are passed through Utility.NumberFormat and not rupee format.
        objHolder.tv_Points.setText(Utility.getInstance().NumberFormat(objData.getPoints()));
    }

    @Override
    public int getItemCount()
    {
        return arrList.size();
    }

    /**
     * Looks up the six text views and the wallet icon once per inflated row, so binding only sets
     * content.
     */
    private class viewholderSummarypointsDetails extends RecyclerView.ViewHolder
    {
        TextView tv_Points, tv_Trans_Date, tv_Document_No, tv_Name, tv_Shop,tv_Mobile;
        ImageView imv_Wallet;

        public viewholderSummarypointsDetails(@NonNull View itemView)
        {
            super(itemView);
            tv_Points = itemView.findViewById(R.id.tv_Summary_Status_Points_Details_Row_Points);
            tv_Trans_Date = itemView.findViewById(R.id.tv_Summary_Status_Points_Details_Row_Trans_Date);
            tv_Document_No = itemView.findViewById(R.id.tv_Summary_Status_Points_Details_Row_Document_No);
            tv_Name = itemView.findViewById(R.id.tv_Summary_Status_Points_Details_Row_Name);
            tv_Shop = itemView.findViewById(R.id.tv_Summary_Status_Points_Details_Row_Shop);
            tv_Mobile = itemView.findViewById(R.id.tv_Summary_Status_Points_Details_Row_Mobile);
            imv_Wallet = itemView.findViewById(R.id.imv_Summary_Status_Points_Details_Row_Wallet);
        }
    }
}
