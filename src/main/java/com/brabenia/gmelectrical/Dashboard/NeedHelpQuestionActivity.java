/*
 * Shows the details of one payout transaction and the help questions the server offers for it. The
 * transaction arrives as a JSON string in the jsonData intent extra. onCreate parses it, fills the
 * summary fields and then posts the FAQ request, which takes PayloadId and PayoutTypeID from that
 * same object. volleyResponse turns the reply into FAQuestionData rows and gives them, with the
 * transaction JSON, to the adapter.
 */
package com.brabenia.gmelectrical.Dashboard;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.Dashboard.Adapters.AdapterNeedHelpQuestion;
import com.brabenia.gmelectrical.Dashboard.Model.FAQuestionData;
import com.brabenia.gmelectrical.Network.VConnectivity;
import com.brabenia.gmelectrical.Network.VolleyResponse;
import com.brabenia.gmelectrical.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NeedHelpQuestionActivity extends AppCompatActivity implements VolleyResponse {

    RecyclerView rv_Need_Help_Question_List;
    private TextView tv_Transaction_Id, tv_Amount, tv_Transaction_Time, tv_Transaction_Date;
    private String urlGetFAQList = "cashback/v1.0/payout/get-faq-list-for-payout";
    AdapterNeedHelpQuestion adapterNeedHelpQuestion;
    private ArrayList<FAQuestionData> arrList;
    private Bundle bundle;
    /**
     * Transaction parsed from the jsonData extra; read in onCreate, in apiGetFAQList and by the
     * adapter.
     */
    private JSONObject jsonData = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_need_help_question);
        TextView tv_Header_Title = (TextView) findViewById(R.id.tv_Common_Header_Black);
        RelativeLayout rl_Back = (RelativeLayout) findViewById(R.id.rl_Header_Back);
        tv_Header_Title.setText("Need Help?");
        rl_Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        bundle = getIntent().getExtras();
        if (bundle != null) {
            try {
                // If the string does not parse, the exception is only printed and jsonData keeps
                // its null value.
                jsonData = new JSONObject(bundle.getString("jsonData", ""));

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        rv_Need_Help_Question_List = findViewById(R.id.rv_Need_Help_Question_List);
        tv_Transaction_Id = findViewById(R.id.tv_Payout_Need_Help_Question_Transaction_Id);
        tv_Amount = findViewById(R.id.tv_Payout_Need_Help_Question_Amount);
        tv_Transaction_Time = findViewById(R.id.tv_Payout_Need_Help_Question_Transaction_Time);
        tv_Transaction_Date = findViewById(R.id.tv_Payout_Need_Help_Question_Transaction_Date);

        tv_Transaction_Id.setText(jsonData.optString("TransactionOrderID"));
        // Amount is passed to rupeeFormat as the raw string from the JSON.
        tv_Amount.setText(Utility.getInstance().rupeeFormat(jsonData.optString("Amount")));
        tv_Transaction_Date.setText(jsonData.optString("TransactionDate"));

        // Must run after jsonData is parsed, because the request body reads PayloadId and
        // PayoutTypeID from it.
        apiGetFAQList();
    }

    private void apiGetFAQList() {

        JSONObject jObj = new JSONObject();
        try {
            // FAQType is sent as a fixed 1, together with the transaction's ids and the user's
            // identity fields.
            jObj.put("FAQType", 1);
            jObj.put("PayloadId", jsonData.optString("PayloadId"));
            jObj.put("PayoutTypeID", jsonData.optString("PayoutTypeID"));
            jObj.put("UserId", Utility.getInstance().getSlNo(this));
            jObj.put("DeviceId", Utility.getInstance().getDeviceId(this));
            jObj.put("UserCategory", Utility.getInstance().getUsercat(this));
            jObj.put("MobileNo", Utility.getInstance().getMobileNo(this));
            jObj.put("OrganizationId", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VConnectivity.getInstance().postVolleyDataJsonObject(this, urlGetFAQList, "GetFAQList", jObj, this);
    }

    @Override
    public void volleyResponse(JSONObject response, String tag) {
        if (tag.equalsIgnoreCase("GetFAQList")) {
            int statusCode = response.optInt("StatusCode");
            if (statusCode == 200) {
                arrList = new ArrayList<>();
                JSONArray arrData = response.optJSONArray("Data");
                for (int i = 0; i < arrData.length(); i++) {
                    JSONObject jsonDAta = arrData.optJSONObject(i);
                    FAQuestionData faQuestionData = new FAQuestionData();
                    faQuestionData.setFAQChildID(jsonDAta.optString("FAQChildID"));
                    faQuestionData.setFAQTypeID(jsonDAta.optString("FAQTypeID"));
                    faQuestionData.setFAQSubject(jsonDAta.optString("FAQSubject"));
                    faQuestionData.setFAQDescription(jsonDAta.optString("FAQDescription"));
                    faQuestionData.setFAQValidTillHours(jsonDAta.optString("FAQValidTillHours"));
                    // The two button flags are read with optBoolean, so a missing flag reads as
                    // false.
                    faQuestionData.setShowFeedbackButton(jsonDAta.optBoolean("IsShowFeedbackButton"));
                    faQuestionData.setShowComplaintButton(jsonDAta.optBoolean("IsShowComplaintButton"));
                    arrList.add(faQuestionData);

                }
                adapterNeedHelpQuestion = new AdapterNeedHelpQuestion(this,arrList,jsonData);
                rv_Need_Help_Question_List.setAdapter(adapterNeedHelpQuestion);
            } else {
                JSONArray jsonArray = new JSONArray();
                jsonArray = response.optJSONArray("Errors");
                JSONObject opResult = jsonArray.optJSONObject(0);
                String msg = opResult.optString("ErrorMsg");
                Utility.getInstance().ShowAlertDialog(this, msg);
            }
        }
    }

    /**
     * Network errors are ignored and the user sees no message.
     */
    @Override
    public void errorResponse(String tag, String errorMsg) {

    }
}
