/*
 * Lists the user's payout complaint tickets. onCreate sets the header and back action, then posts
 * one request with the user's id, device, category and mobile number under the tag
 * "GetTransactionList". volleyResponse handles that tag. On StatusCode 200 it turns each Data
 * entry into a PayoutTicketListData and shows the entries through a new AdapterPayoutTicketList.
 * On any other code it shows the first error message in an alert.
 */
package com.brabenia.gmelectrical.Dashboard;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.Dashboard.Adapters.AdapterPayoutTicketList;
import com.brabenia.gmelectrical.Dashboard.Model.PayoutTicketListData;
import com.brabenia.gmelectrical.Network.VConnectivity;
import com.brabenia.gmelectrical.Network.VolleyResponse;
import com.brabenia.gmelectrical.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PayoutIssueTicketListActivity extends AppCompatActivity implements View.OnClickListener, VolleyResponse {

    Button btn_Load_Tickets;
    RecyclerView rv_Payout_Issue_ticket_List;
    /**
     * Relative endpoint path handed to VConnectivity. Its reply comes back under the tag passed in
     * apiTicketList.
     */
    private String urlGetTicketList = "cashback/v1.0/payout/get-payout-complaint-list";

    private ArrayList<PayoutTicketListData> arrList;
    AdapterPayoutTicketList adapterPayoutTicketList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payout_issue_ticket_list);

        TextView tv_common = this.findViewById(R.id.tv_Common_Header_Black);
        RelativeLayout layout_back = this.findViewById(R.id.rl_Header_Back);
        tv_common.setText("Ticket List");
        layout_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        rv_Payout_Issue_ticket_List = this.findViewById(R.id.rv_Payout_Issue_ticket_List);
        btn_Load_Tickets = this.findViewById(R.id.btn_Payout_Issue_ticket_List_Load_Tickets);
        btn_Load_Tickets.setOnClickListener(this);

        // The list is fetched once, when the activity is created. No other code shown here posts
        // the request again.
        apiTicketList();
    }

    @Override
    public void onClick(View v) {

    }

    private void apiTicketList() {
        JSONObject json = new JSONObject();
        try {
            json.put("UserId", Utility.getInstance().getSlNo(this));
            json.put("deviceid", Utility.getInstance().getDeviceId(this));
            json.put("UserCategory", Utility.getInstance().getUsercat(this));
            json.put("MobileNo", Utility.getInstance().getMobileNo(this));
            json.put("OrganizationId",1);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // This tag must match the string compared in volleyResponse, or the reply is ignored.
        VConnectivity.getInstance().postVolleyDataJsonObject(this, urlGetTicketList, "GetTransactionList",json, this);
    }

    @Override
    public void volleyResponse(JSONObject Response, String strMessage) {
        // Replies with any other tag are ignored. The comparison does not depend on case.
        if(strMessage.equalsIgnoreCase("GetTransactionList")){
            if (Response.optInt("StatusCode") == 200) {
                // A new list is built for each successful reply, so an earlier set of tickets is
                // not merged in.
                arrList = new ArrayList<>();
                JSONArray resultArray = Response.optJSONArray("Data");
                for (int i = 0; i < resultArray.length(); i++) {
                    JSONObject orderDetails = resultArray.optJSONObject(i);
                    PayoutTicketListData order = new PayoutTicketListData();

                    // optString is used for every text field, so a missing key does not throw.
                    order.setPayoutComplaintID(orderDetails.optString("PayoutComplaintID"));
                    order.setComplaintNo(orderDetails.optString("ComplaintNo"));
                    order.setComplaintRemark(orderDetails.optString("ComplaintRemark"));
                    order.setTransactionOrderID(orderDetails.optString("TransactionOrderID"));
                    order.setPayoutAmount(orderDetails.optString("PayoutAmount"));
                    order.setRemark(orderDetails.optString("Remark"));
                    order.setComplaintStatus(orderDetails.optString("ComplaintStatus"));
                    order.setComplaintFile(orderDetails.optString("ComplaintFile"));
                    order.setUserID(orderDetails.optString("UserID"));
                    order.setUserAccountID(orderDetails.optString("UserAccountID"));
                    order.setTicketCloseRemark(orderDetails.optString("TicketCloseRemark"));
                    order.setUserAccountName(orderDetails.optString("UserAccountName"));
                    order.setFAQSubject(orderDetails.optString("FAQSubject"));
                    order.setCreateDate(orderDetails.optString("CreateDate"));
                    // optBoolean yields false when IsTicketClosed is missing or not a boolean, so
                    // such tickets count as open.
                    order.setTicketClosed(orderDetails.optBoolean("IsTicketClosed"));

                    arrList.add(order);

                }
                // A new adapter is set on every successful reply, replacing whatever the list
                // showed before.
                adapterPayoutTicketList=new AdapterPayoutTicketList(this,arrList);
                rv_Payout_Issue_ticket_List.setAdapter(adapterPayoutTicketList);
            } else {
                // On a non-200 code only the first Errors entry's ErrorMsg is shown. The list and
                // adapter keep their previous state.
                JSONArray resultArray = new JSONArray();
                resultArray = Response.optJSONArray("Errors");
                JSONObject jbResult = resultArray.optJSONObject(0);
                Utility.getInstance().ShowAlertDialog(this, jbResult.optString("ErrorMsg"));
            }
        }
    }

    @Override
    public void errorResponse(String strMessage, String errResponse) {

    }
}
