/*
 * Lists districts with a count for each and, on a tap, opens the approval list screen for that
 * district. The two mode strings given to the constructor are not used for display. They are
 * forwarded unchanged in the launch intent together with the tapped district's id, so the next
 * screen receives the same mode values that were given to this list.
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

import com.brabenia.gmelectrical.Dashboard.Model.SalesDistrictData;
import com.brabenia.gmelectrical.Dashboard.SalesExApprovalListActivity;
import com.brabenia.gmelectrical.R;

import java.util.ArrayList;

public class AdapterSalesExDistrictList extends RecyclerView.Adapter{

    Context context;
    private final ArrayList<SalesDistrictData> arrDistrictList;
    /**
     * Kept only to be forwarded as the calledFrom and apiInput extras on every row tap.
     */
    private final String calledFrom;
    private final String apiInput;

    public AdapterSalesExDistrictList(Context context, ArrayList<SalesDistrictData> arrDistrictList, String calledFrom, String apiInput) {
        this.context = context;
        this.arrDistrictList = arrDistrictList;
        this.calledFrom = calledFrom;
        this.apiInput = apiInput;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.sales_ex_district_row, parent, false);
        return new SalesExDistrictViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        SalesExDistrictViewHolder districtHolder = (SalesExDistrictViewHolder) holder;

        SalesDistrictData objData = arrDistrictList.get(position);

        // Count and name are shown exactly as the data returns them, with no dash substitution for
        // blank values.
        districtHolder.tv_SalesEx_District_Count.setText(objData.getCount());
        districtHolder.tv_SalesEx_District_Name.setText(objData.getDistrctnm());

        // The intent keys calledFrom, apiInput and distid are the contract with
        // SalesExApprovalListActivity; renaming one here requires the same change where that
        // screen reads it.
        districtHolder.ll_SalesEx_District_Row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(context, SalesExApprovalListActivity.class);
                intent.putExtra("calledFrom", calledFrom);
                intent.putExtra("apiInput", apiInput);
                intent.putExtra("distid", objData.getDistrictId());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {

        return arrDistrictList.size();
    }

    /**
     * Holds the row's two labels and the clickable row layout, found once when the row is created
     * so binds only set text and the listener.
     */
    private class SalesExDistrictViewHolder extends RecyclerView.ViewHolder {


        TextView tv_SalesEx_District_Count, tv_SalesEx_District_Name;
        LinearLayout ll_SalesEx_District_Row;

        public SalesExDistrictViewHolder(@NonNull View itemView) {
            super(itemView);

            tv_SalesEx_District_Count = itemView.findViewById(R.id.tv_SalesEx_District_Count);
            tv_SalesEx_District_Name = itemView.findViewById(R.id.tv_SalesEx_District_Name);

            //Layouts
            ll_SalesEx_District_Row = itemView.findViewById(R.id.ll_SalesEx_District_Row);

        }
    }
}
