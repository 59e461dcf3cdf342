/*
 * Lists help questions as rows, each showing its subject and a submit button. Tapping a row's
 * button opens the remark screen. It passes the question's child ID, its subject as the reason and
 * the adapter's JSON object as a string. Every row sends the same JSON.
 */
package com.brabenia.gmelectrical.Dashboard.Adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.brabenia.gmelectrical.Dashboard.Model.FAQuestionData;
import com.brabenia.gmelectrical.Dashboard.NeedHelpRemarkActivity;
import com.brabenia.gmelectrical.R;

import java.util.ArrayList;

import org.json.JSONObject;

public class AdapterNeedHelpQuestion extends RecyclerView.Adapter {

    private Context mContext;
    private final ArrayList<FAQuestionData> arrList;
    /**
     * JSON shared by every row; when it is null, an empty string is sent in its place.
     */
    private final JSONObject jsonData;

    public AdapterNeedHelpQuestion(Context mContext, ArrayList<FAQuestionData> arrList, JSONObject jsonData) {
        this.mContext = mContext;
        this.arrList = arrList;
        this.jsonData = jsonData;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.need_help_question_row, parent, false);
        return new viewHolderNeedHelpQuestion(view);

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        viewHolderNeedHelpQuestion question = (viewHolderNeedHelpQuestion) holder;

        FAQuestionData objData = arrList.get(position);

        question.tv_need_Help_Question_Row_Question.setText(objData.getFAQSubject());

        // btn_submit OnClickListener
        question.btn_need_Help_Question_Row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(mContext, NeedHelpRemarkActivity.class);
                // Sent as text because a JSONObject cannot be put into an Intent extra directly; a
                // null object becomes "" rather than the text "null".
                intent.putExtra("jsonData", jsonData != null ? jsonData.toString() : "");
                intent.putExtra("FAQChildId", objData.getFAQChildID());
                // The question subject is also sent as the "Reason" extra, so the remark screen
                // receives the text the user tapped.
                intent.putExtra("Reason", objData.getFAQSubject());
                mContext.startActivity(intent);

            }
        });

    }

    @Override
    public int getItemCount() {
        return arrList.size();
    }

    /**
     * Static holder that caches the question text view and the submit button.
     */
    public static class viewHolderNeedHelpQuestion extends RecyclerView.ViewHolder {

        TextView tv_need_Help_Question_Row_Question;
        MaterialButton btn_need_Help_Question_Row;

        public viewHolderNeedHelpQuestion(View itemView) {
            super(itemView);

            btn_need_Help_Question_Row = itemView.findViewById(R.id.btn_need_Help_Question_Row_submit);
            tv_need_Help_Question_Row_Question = itemView.findViewById(R.id.tv_need_Help_Question_Row_Question);

        }
    }
}
