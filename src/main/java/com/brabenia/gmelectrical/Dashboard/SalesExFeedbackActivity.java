/*
 * Lists the feedback entries recorded for one user, whose id arrives in the "userid" extra, and
 * lets the user add feedback through DialogSalesExFeedback. onCreate wires the views, reads the
 * extras and calls apiGetFeedback, which posts with the tag "getFeedbackList". volleyResponse
 * rebuilds the list and the adapter from the reply. When the dialog is dismissed, a delayed task
 * makes the button clickable again and fetches the list again if the dialog set its refreshList
 * flag. strId is shared between the request and the dialog, so both refer to the same user.
 */
package com.brabenia.gmelectrical.Dashboard;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.Dashboard.Adapters.AdapterSalesExFeedback;
import com.brabenia.gmelectrical.Dashboard.Model.SalesExFeedbackData;
import com.brabenia.gmelectrical.Network.VConnectivity;
import com.brabenia.gmelectrical.Network.VolleyResponse;
import com.brabenia.gmelectrical.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SalesExFeedbackActivity extends AppCompatActivity implements View.OnClickListener, VolleyResponse{

    Button btn_Sales_Ex_Feedback;
    RecyclerView rv_SalesEx_Feedback_List;
    TextView tv_Header;

    AdapterSalesExFeedback adapterSalesExFeedback;
    ArrayList<SalesExFeedbackData> arrFeedbackList;
    private String urlGetFeedbackList = "dhanbarse/v1.0/executive/getfeedbacksgivenbysalesexecutive";

    /**
     * The id of the user whose feedback is shown. It is sent as RetOrCounterBoyId and handed to
     * the dialog, and it stays "" when there are no extras.
     */
    private String strId = "";

    boolean showDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sales_ex_feedback);

        btn_Sales_Ex_Feedback = findViewById(R.id.btn_Sales_Ex_Feedback);
        rv_SalesEx_Feedback_List = findViewById(R.id.rv_SalesEx_Feedback_List);
        tv_Header = findViewById(R.id.tv_Common_Header_Black);

        RelativeLayout rl_Header_Back = findViewById(R.id.rl_Header_Back);
        rl_Header_Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        btn_Sales_Ex_Feedback.setOnClickListener(this);

        Bundle Bundle = getIntent().getExtras();
        if(Bundle != null)
        {
            strId = Bundle.getString("userid");
            // The two-argument getString returns "Feedback" when the "usernm" key is missing or
            // its value is null.
            String strName = Bundle.getString("usernm","Feedback");

            tv_Header.setText(strName);
        }

        // Starts as an empty list until the first reply arrives.
        arrFeedbackList = new ArrayList<SalesExFeedbackData>();
        apiGetFeedback();

    }

    /**
     * The tag "getFeedbackList" must match the check in volleyResponse.
     */
    private void apiGetFeedback()
    {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("RetOrCounterBoyId", strId);
            jsonObject.put("UserId", Utility.getInstance().getSlNo(this));
            jsonObject.put("deviceid", Utility.getInstance().getDeviceId(this));
            jsonObject.put("UserCategory", Utility.getInstance().getUsercat(this));
            jsonObject.put("MobileNo", Utility.getInstance().getMobileNo(this));
            jsonObject.put("OrganizationId",1);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        VConnectivity.getInstance().postVolleyDataJsonObject(SalesExFeedbackActivity.this, urlGetFeedbackList,"getFeedbackList",jsonObject,SalesExFeedbackActivity.this);

    }

    @Override
    public void onClick(View v) {
        if(v == btn_Sales_Ex_Feedback)
        {
            // The dialog gets strId so that it acts on the same user whose list is shown here.
            final DialogSalesExFeedback dialogSalesExFeedback = new DialogSalesExFeedback(this,strId);
            {

            // Dismissal is the only point where the screen learns the dialog's outcome, through
            // the refreshList field read below.
            dialogSalesExFeedback.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // A Handler created here on the main thread runs the task on the UI thread,
                    // which lets it touch the button. The task runs 500 ms after dismissal.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            btn_Sales_Ex_Feedback.setClickable(true);

                            // The list is requested again only when the dialog has flagged a
                            // change; otherwise the current rows stay.
                            if (dialogSalesExFeedback.refreshList) {
                                apiGetFeedback();
                            }
                        }
                    }, 500);
                }
            });

            }
            dialogSalesExFeedback.show();
        }

    }

    @Override
    public void volleyResponse(JSONObject jsonObject, String calledFrom)
    {
        if (calledFrom.equalsIgnoreCase("getFeedbackList")) {
            // A new list is made per reply, so a refresh replaces the old entries instead of
            // appending to them.
            arrFeedbackList = new ArrayList<SalesExFeedbackData>();

            int statusCode = jsonObject.optInt("StatusCode");

            if(statusCode == 200)
            {
                JSONArray jsonArray = jsonObject.optJSONArray("Data");
                // The null check lets a 200 reply without Data produce an empty list instead of
                // reading a missing array.
                for (int i = 0; jsonArray != null && i <jsonArray.length() ; i++) {
                    JSONObject object = jsonArray.optJSONObject(i);
                    SalesExFeedbackData data = new SalesExFeedbackData();
                    data.setRetOrCounterBoyName(object.optString("RetOrCounterBoyName"));
                    data.setFeedback(object.optString("Feedback"));
                    data.setRemark(object.optString("Remark"));
                    data.setFollowupDate(object.optString("FollowupDate"));
                    data.setSalesExeName(object.optString("SalesExeName"));
                    data.setCreateDate(object.optString("CreateDate"));
                    arrFeedbackList.add(data);

                    // The header is overwritten for each row, so it ends up showing the last row's
                    // name. With no rows it keeps the name from the extras.
                    tv_Header.setText(object.optString("RetOrCounterBoyName"));
                }
            }
            else
            {
                // On a non-200 code the ErrorMsg of the first entry in Errors is shown in an
                // alert, and the list stays empty.
                JSONArray errArray = new JSONArray();
                errArray = jsonObject.optJSONArray("Errors");
                JSONObject errobject = errArray.optJSONObject(0);
                String Msg = errobject.optString("ErrorMsg");
                Utility.getInstance().ShowAlertDialog(this,Msg);

            }

            // The adapter is rebuilt after both branches, so an error reply clears the rows shown
            // before.
            adapterSalesExFeedback = new AdapterSalesExFeedback(this,arrFeedbackList);
            rv_SalesEx_Feedback_List.setAdapter(adapterSalesExFeedback);

        }
    }

    @Override
    public void errorResponse(String callingFrom, String volleyError) {

    }


}
