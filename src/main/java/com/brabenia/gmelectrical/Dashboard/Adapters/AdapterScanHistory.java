/*
 * Lists ScanHistoryGroupActivity.PriceGroupData groups in wallet_group_row rows. Each row shows
 * the group's count, its amount in rupee format and a cashback total computed as count times
 * amount. Tapping a row's details layout opens ScanHistoryGroupDetailActivity and passes only the
 * group's amount, under "Amount".
 */
package com.brabenia.gmelectrical.Dashboard.Adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.Dashboard.ScanHistoryGroupActivity;
import com.brabenia.gmelectrical.Dashboard.ScanHistoryGroupDetailActivity;
import com.brabenia.gmelectrical.R;

import java.util.ArrayList;

public class AdapterScanHistory extends RecyclerView.Adapter
{
    private Context context;
    /**
     * A final reference to the caller's list, not a copy; the adapter reads it but never changes
     * it.
     */
    private final ArrayList<ScanHistoryGroupActivity.PriceGroupData> arrWalletGroupsList;

    public AdapterScanHistory(Context context, ArrayList<ScanHistoryGroupActivity.PriceGroupData> arrWalletGroupsList)
    {
        this.context = context;
        this.arrWalletGroupsList = arrWalletGroupsList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(context).inflate(R.layout.wallet_group_row, parent, false);
        return new viewHolderWalletGroups(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
    {
        viewHolderWalletGroups objWalletHolder = (viewHolderWalletGroups) holder;
        ScanHistoryGroupActivity.PriceGroupData objData = arrWalletGroupsList.get(position);
        // getCount is a string that is parsed again below as a number, so here it is shown exactly
        // as received.
        objWalletHolder.tv_Scans.setText(objData.getCount());
        objWalletHolder.tv_Amount.setText(Utility.getInstance().rupeeFormat(objData.getAmount()));
        // Example: count "3" and amount "25.5" give 76.5. A null or non-numeric count or amount
        // throws before the total is set.
        Double totalCashback = (Double.parseDouble(objData.getCount()) * Double.parseDouble(objData.getAmount()));
        // Formatting to two decimals also hides floating-point noise: count "3" times amount "0.1"
        // is 0.30000000000000004, shown as "0.30".
        objWalletHolder.tv_Casback_Total.setText(Utility.getInstance().rupeeFormat(String.format("%.2f", totalCashback)));

        objWalletHolder.ll_Wallet_Group_Row_Details.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent intent = new Intent(context, ScanHistoryGroupDetailActivity.class);
                // The detail screen receives the group's amount string unchanged and no other
                // identifier.
                intent.putExtra("Amount", objData.getAmount());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount()
    {
        return arrWalletGroupsList.size();
    }

    /**
     * Looks up the three text views and the clickable layout once per inflated row.
     */
    private class viewHolderWalletGroups extends RecyclerView.ViewHolder
    {
        TextView tv_Amount, tv_Casback_Total, tv_Scans;
        LinearLayout ll_Wallet_Group_Row_Details;

        public viewHolderWalletGroups(@NonNull View itemView)
        {
            super(itemView);
            tv_Amount = itemView.findViewById(R.id.tv_Wallet_Group_Row_Amount);
            tv_Casback_Total = itemView.findViewById(R.id.tv_Wallet_Group_Row_Casback_Total);
            tv_Scans = itemView.findViewById(R.id.tv_Wallet_Group_Row_Total_Scans);
            ll_Wallet_Group_Row_Details = itemView.findViewById(R.id.ll_Wallet_Group_Row_Details);
        }
    }
}
