/*
 * Lists the gift QR codes the user has scanned. onCreate sets up the header and then posts a
 * request tagged "GetGiftHistory". volleyResponse turns each Data entry into a GiftHistoryData row
 * and installs a new adapter over the resulting list.
 */
package com.brabenia.gmelectrical.Dashboard;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.Dashboard.Adapters.AdapterGiftQrHistory;
import com.brabenia.gmelectrical.Dashboard.Model.GiftHistoryData;
import com.brabenia.gmelectrical.Network.VConnectivity;
import com.brabenia.gmelectrical.Network.VolleyResponse;
import com.brabenia.gmelectrical.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GiftQrHistoryActivity extends AppCompatActivity implements VolleyResponse {

    AdapterGiftQrHistory adapterGiftQrHistory;
    private ArrayList<GiftHistoryData> arrGiftQrList;
    private RecyclerView rv_Gift_QR_History_List;

    private String urlGetGiftHistory = "qrcode/v1.0/Qrscan/qrscan/giftqrcodescanlist";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gift_qr_history);

        TextView tv_Header = findViewById(R.id.tv_Common_Header_Black);
        RelativeLayout rl_Header_Back = findViewById(R.id.rl_Header_Back);
        tv_Header.setText("Gift QR History");

        rl_Header_Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        rv_Gift_QR_History_List = findViewById(R.id.rv_Gift_QR_History_List);

        apiGetGiftHistory();
    }

    /**
     * The body carries the stored user id, device id, category and mobile number, plus
     * OrganizationId 1. No loader is shown for this request.
     */
    public void apiGetGiftHistory(){

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("UserId" , Utility.getInstance().getSlNo(this));
            jsonObject.put("deviceid" , Utility.getInstance().getDeviceId(this));
            jsonObject.put("UserCategory" , Utility.getInstance().getUsercat(this));
            jsonObject.put("MobileNo" , Utility.getInstance().getMobileNo(this));
            jsonObject.put("OrganizationId", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VConnectivity.getInstance().postVolleyDataJsonObject(this, urlGetGiftHistory,"GetGiftHistory", jsonObject,this);
    }

    @Override
    public void volleyResponse(JSONObject result, String apiId) {
        if (apiId.equalsIgnoreCase("GetGiftHistory")){
            // The list is recreated on every reply, so an adapter is always installed. After an
            // error status that adapter is empty, which clears any rows shown before.
            arrGiftQrList = new ArrayList<>();
            int iResId = result.optInt("StatusCode");
            if (iResId == 200) {
                // Rows keep the order of the Data array, and an empty Data array gives an empty
                // list.
                for (int i = 0; i < result.optJSONArray("Data").length(); i++) {
                    JSONObject objResp = result.optJSONArray("Data").optJSONObject(i);
                    GiftHistoryData giftHistoryData = new GiftHistoryData();

                    giftHistoryData.setQRCoupenCode(objResp.optString("QRCoupenCode"));
                    giftHistoryData.setScanDate(objResp.optString("ScanDate"));
                    giftHistoryData.setItemName(objResp.optString("ItemName"));
                    giftHistoryData.setItemImg(objResp.optString("ItemImg"));
                    giftHistoryData.setLocation(objResp.optString("Location"));

                    arrGiftQrList.add(giftHistoryData);
                }
            } else {
                // The first ErrorMsg in Errors is shown, and control then falls through to install
                // an empty adapter.
                JSONArray arrError = new JSONArray();
                arrError = result.optJSONArray("Errors");
                String strErrorMsg = arrError.optJSONObject(0).optString("ErrorMsg");

                Utility.getInstance().ShowAlertDialog(this, strErrorMsg);
            }
            adapterGiftQrHistory = new AdapterGiftQrHistory(this,arrGiftQrList);
            rv_Gift_QR_History_List.setAdapter(adapterGiftQrHistory);
        }
    }

    /**
     * Network failures are ignored, so the list keeps whatever adapter it had, or none at all.
     */
    @Override
    public void errorResponse(String msg, String failre) {

    }
}
