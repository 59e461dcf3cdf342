/*
 * Displays sales feedback entries as a read-only list, one row per entry of the supplied list.
 * Rows have no click handlers. onBindViewHolder copies six text values from each entry into the
 * row: the feedback text, the value of getRetOrCounterBoyName, the name of the executive who gave
 * the feedback, the follow-up and creation dates, and the remark.
 */
package com.brabenia.gmelectrical.Dashboard.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.gmelectrical.Dashboard.Model.SalesExFeedbackData;
import com.brabenia.gmelectrical.R;

import java.util.ArrayList;

public class AdapterSalesExFeedback extends RecyclerView.Adapter {

    private Context context;
    /**
     * Held by reference, so getItemCount and each bind read the caller's current list; after
     * changing it, the caller has to notify the adapter for the rows to refresh.
     */
    private final ArrayList<SalesExFeedbackData> arrFeedbackList;

    public AdapterSalesExFeedback(Context context, ArrayList<SalesExFeedbackData> arrFeedbackList) {
        this.context = context;
        this.arrFeedbackList = arrFeedbackList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.sales_ex_feedback_row, parent, false);
        return new viewHolderSalesFeedback(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        viewHolderSalesFeedback salesFeedbackHolder = (viewHolderSalesFeedback) holder;

        SalesExFeedbackData objData = arrFeedbackList.get(position);

        // Values are set exactly as returned, with no substitution for empty or "null" text,
        // unlike checkString in the approval list adapter.
        salesFeedbackHolder.tv_SalesEx_Feedback_Row_Feedback.setText(objData.getFeedback());
        salesFeedbackHolder.tv_SalesEx_Feedback_Row_UserNm.setText(objData.getRetOrCounterBoyName());
        salesFeedbackHolder.tv_SalesEx_Feedback_Row_Feedback_By.setText(objData.getSalesExeName());
        salesFeedbackHolder.tv_SalesEx_Feedback_Row_FollowUp_Date.setText(objData.getFollowupDate());
        salesFeedbackHolder.tv_SalesEx_Feedback_Row_Feedback_Date.setText(objData.getCreateDate());
        salesFeedbackHolder.tv_SalesEx_Feedback_Row_Remark.setText(objData.getRemark());

    }

    @Override
    public int getItemCount() {
        return arrFeedbackList.size();
    }

    /**
     * Holds the six labels of sales_ex_feedback_row, found once when the row is created so each
     * bind only sets text.
     */
    private class viewHolderSalesFeedback extends RecyclerView.ViewHolder {

        TextView tv_SalesEx_Feedback_Row_Feedback, tv_SalesEx_Feedback_Row_UserNm, tv_SalesEx_Feedback_Row_Feedback_By;
        TextView tv_SalesEx_Feedback_Row_FollowUp_Date, tv_SalesEx_Feedback_Row_Feedback_Date, tv_SalesEx_Feedback_Row_Remark;

        public viewHolderSalesFeedback(@NonNull View itemView) {
            super(itemView);

            tv_SalesEx_Feedback_Row_Feedback = itemView.findViewById(R.id.tv_SalesEx_Feedback_Row_Feedback);
            tv_SalesEx_Feedback_Row_UserNm = itemView.findViewById(R.id.tv_SalesEx_Feedback_Row_UserNm);
            tv_SalesEx_Feedback_Row_Feedback_By = itemView.findViewById(R.id.tv_SalesEx_Feedback_Row_Feedback_By);
            tv_SalesEx_Feedback_Row_FollowUp_Date = itemView.findViewById(R.id.tv_SalesEx_Feedback_Row_FollowUp_Date);
            tv_SalesEx_Feedback_Row_Feedback_Date = itemView.findViewById(R.id.tv_SalesEx_Feedback_Row_Feedback_Date);
            tv_SalesEx_Feedback_Row_Remark = itemView.findViewById(R.id.tv_SalesEx_Feedback_Row_Remark);
        }
    }
}
