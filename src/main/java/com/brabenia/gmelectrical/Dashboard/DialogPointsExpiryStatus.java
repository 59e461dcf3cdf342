/*
 * Shows a full-screen dialog listing when points of a given type expire. On creation it sets up
 * the header and posts a request carrying the points type and the user's details. volleyResponse
 * turns each element of the reply's Data array into an ExpiryStatusData row and hands the list to
 * AdapterPointsExpiry on the RecyclerView. Network failures show a fixed alert and leave the
 * dialog open.
 */
package com.brabenia.gmelectrical.Dashboard;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.Dashboard.Adapters.AdapterPointsExpiry;
import com.brabenia.gmelectrical.Network.VConnectivity;
import com.brabenia.gmelectrical.Network.VolleyResponse;
import com.brabenia.gmelectrical.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DialogPointsExpiryStatus extends Dialog implements VolleyResponse {
    private RecyclerView rv_Dialog_Points_Expiry;
    private final Context mContext;
    private String urlGetExpiryStatus = "dhanbarse/v1.0/points/getpointsexpirystatus";
    private ArrayList<ExpiryStatusData> arrList;
    private AdapterPointsExpiry adapterPointsExpiry;
    /**
     * Sent unchanged as PointsType in the request body.
     */
    private String strPointsType;

    public DialogPointsExpiryStatus(Context context, String strPointsType) {
        super(context, R.style.FullScreenDialogStyle);
        mContext = context;
        this.strPointsType = strPointsType;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(false);

        setContentView(R.layout.dialog_points_expiry_status);

        // Full-screen layout with a transparent window background, so what shows is the layout's
        // own background.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setTitle("");
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView tv_Header = (TextView) findViewById(R.id.tv_Common_Header_Black);
        RelativeLayout rl_Back = (RelativeLayout) findViewById(R.id.rl_Header_Back);

        tv_Header.setText("Points Expiry Status");
        rl_Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        apiGetExpiryPassbook();

        // This is the view that volleyResponse fills when the expiry reply arrives.
        rv_Dialog_Points_Expiry = (RecyclerView) findViewById(R.id.rv_Dialog_Points_Expiry);
    }

    /**
     * Builds the body from the points type and the user values held by Utility, then posts it
     * under the getExpiryStatus label. A JSONException only prints a trace.
     */
    public void apiGetExpiryPassbook() {
        JSONObject object = new JSONObject();
        try {
            object.put("PointsType", strPointsType);
            object.put("UserId", Utility.getInstance().getSlNo(getContext()));
            object.put("deviceid", Utility.getInstance().getDeviceId(getContext()));
            object.put("UserCategory", Utility.getInstance().getUsercat(getContext()));
            object.put("MobileNo", Utility.getInstance().getMobileNo(getContext()));
            object.put("OrganizationId", 1);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        VConnectivity.getInstance().postVolleyDataJsonObject(getContext(), urlGetExpiryStatus, "getExpiryStatus", object, this);
    }

    @Override
    public void volleyResponse(JSONObject jsonObject, String callFlag) {
        if (callFlag.equalsIgnoreCase("getExpiryStatus")) {
            // The list is rebuilt on every reply, so a repeated call replaces the rows instead of
            // appending to them.
            arrList = new ArrayList<>();
            if (jsonObject.optInt("StatusCode") == 200) {
                JSONArray arrData = new JSONArray();
                arrData = jsonObject.optJSONArray("Data");
                // Each Data element maps to one row. A missing Month, Points or ExpiryDate key
                // becomes an empty string through optString.
                for (int i = 0; i < arrData.length(); i++) {
                    ExpiryStatusData data = new ExpiryStatusData();
                    data.setStrMonth(arrData.optJSONObject(i).optString("Month"));
                    data.setStrPoints(arrData.optJSONObject(i).optString("Points"));
                    data.setStrExpiryDate(arrData.optJSONObject(i).optString("ExpiryDate"));
                    arrList.add(data);
                }
                // When there are rows, a new adapter replaces any previous one. A 200 reply with
                // no rows shows the first Errors message if that array exists. A reply with any
                // other status code shows nothing.
                if (arrList.size() > 0) {
                    adapterPointsExpiry = new AdapterPointsExpiry(mContext, arrList);
                    rv_Dialog_Points_Expiry.setAdapter(adapterPointsExpiry);
                } else {
                    JSONArray arr = new JSONArray();
                    arr = jsonObject.optJSONArray("Errors");
                    if (arr != null) {
                        Utility.getInstance().ShowAlertDialog(getContext(), arr.optJSONObject(0).optString("ErrorMsg"));
                    }
                }
            }
        }
    }

    /**
     * Any failure of the expiry call shows a fixed message rather than strRes.
     */
    @Override
    public void errorResponse(String strRes, String callFlag) {
        if (callFlag.equalsIgnoreCase("getExpiryStatus")) {
            Utility.getInstance().ShowAlertDialog(getContext(), "Oops something went wrong.please try again later.");
        }
    }

    /**
     * Holds one row of the reply as strings, exactly as received. As a non-static inner class,
     * each instance keeps a reference to the enclosing dialog.
     */
    public class ExpiryStatusData {
        String strMonth;
        String strPoints;
        String strExpiryDate;

        public String getStrMonth() {
            return strMonth;
        }

        public void setStrMonth(String strMonth) {
            this.strMonth = strMonth;
        }

        public String getStrPoints() {
            return strPoints;
        }

        public void setStrPoints(String strPoints) {
            this.strPoints = strPoints;
        }

        public String getStrExpiryDate() {
            return strExpiryDate;
        }

        public void setStrExpiryDate(String strExpiryDate) {
            this.strExpiryDate = strExpiryDate;
        }
    }

}
