/*
 * Loads the organisation's contact details from the server and lets the user start an email or a
 * phone dial from them. onCreate binds the views, makes the header back button close the screen,
 * and calls apiGetContactUs. That method posts the stored user fields under the tag
 * "getContactUs", and the reply comes back through volleyResponse. volleyResponse fills the
 * address, email and helpline views from the first "Data" entry, or shows the first error message.
 * onClick acts only when the tapped view holds non-empty text.
 */
package com.brabenia.gmelectrical.Dashboard;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.Network.VConnectivity;
import com.brabenia.gmelectrical.Network.VolleyResponse;
import com.brabenia.gmelectrical.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ContactUsActivity extends AppCompatActivity implements VolleyResponse, View.OnClickListener {

    /**
     * Request path handed to VConnectivity. The reply is matched by the tag passed beside it, not
     * by this path.
     */
    String urlGetContactUs = "dhanbarse/v1.0/marketing/getcontactus";

    TextView tvBranchAddress, tvEmailId, tvHelpLine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_us);

        tvBranchAddress = findViewById(R.id.tvBranchAddress);
        tvEmailId = findViewById(R.id.tvEmailId);
        tvHelpLine = findViewById(R.id.tvHelpLine);
        // Both views share this activity as their listener, and onClick tells them apart by object
        // identity.
        tvEmailId.setOnClickListener(this);
        tvHelpLine.setOnClickListener(this);

        TextView tvHeader_Title = findViewById(R.id.tv_Common_Header_Black);
        RelativeLayout rlHeader_Back = findViewById(R.id.rl_Header_Back);


        tvHeader_Title.setText("Contact Us");

        rlHeader_Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        apiGetContactUs();

    }

    public void apiGetContactUs() {

        JSONObject postobj = new JSONObject();
        try {

            // The four user values come from Utility using this activity as context, and
            // OrganizationId is fixed at 1. If a put throws, the trace is printed and the request
            // still goes out with whichever fields were already added.
            postobj.put("UserId", Utility.getInstance().getSlNo(ContactUsActivity.this));
            postobj.put("deviceid", Utility.getInstance().getDeviceId(ContactUsActivity.this));
            postobj.put("UserCategory", Utility.getInstance().getUsercat(ContactUsActivity.this));
            postobj.put("MobileNo", Utility.getInstance().getMobileNo(ContactUsActivity.this));
            postobj.put("OrganizationId", 1);


        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The tag "getContactUs" must match the check in volleyResponse, or the reply is ignored.
        VConnectivity.getInstance().postVolleyDataJsonObject(ContactUsActivity.this, urlGetContactUs, "getContactUs", postobj, this);


    }


    @Override
    public void volleyResponse(JSONObject response, String tagName) {
        if (tagName.equalsIgnoreCase("getContactUs")) {
            if (response.optInt("StatusCode") == 200) {
                JSONArray arr = response.optJSONArray("Data");
                // Only the first element of "Data" is used, and any further entries are dropped.
                JSONObject obj = arr.optJSONObject(0);

                // optString returns an empty string for a missing key, so a missing City, for
                // example, still shows "City : " with nothing after it. The address is followed by
                // a blank line, then one labelled line each for city, district and state.
                tvBranchAddress.setText(obj.optString("Address") + "\n\nCity : " + obj.optString("City") + "\nDistrict : " + obj.optString("Distrctnm") + "\nState : " + obj.optString("statenm"));
                tvEmailId.setText(obj.optString("EmailId"));
                tvHelpLine.setText(obj.optString("MobileNo"));

            } else {
                // On any status other than 200, only the first entry of "Errors" is shown as the
                // alert text.
                JSONArray errArr = new JSONArray();
                errArr = response.optJSONArray("Errors");
                JSONObject errObj = errArr.optJSONObject(0);
                Utility.getInstance().ShowAlertDialog(ContactUsActivity.this, errObj.optString("ErrorMsg"));
            }
        }
    }

    @Override
    public void errorResponse(String response, String tagName) {

    }

    @Override
    public void onClick(View view) {
        if (view == tvEmailId) {
            if (!tvEmailId.getText().toString().isEmpty()) {
                String recipient = tvEmailId.getText().toString();
                Intent intent = new Intent(Intent.ACTION_SEND);
                // The message/rfc822 type narrows the chooser to apps that handle email messages.
                // EXTRA_EMAIL must be a String array, even for a single recipient.
                intent.setType("message/rfc822");
                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{recipient});

                try {
                    // If no app can take the send intent, the ActivityNotFoundException is turned
                    // into an alert instead of ending the activity.
                    startActivity(Intent.createChooser(intent, "Send mail..."));
                } catch (ActivityNotFoundException ex) {
                    Utility.getInstance().ShowAlertDialog(ContactUsActivity.this, "There are no email clients installed.");
                }
            }
        } else if (view == tvHelpLine) {
            if (!tvHelpLine.getText().toString().isEmpty()) {
                // ACTION_DIAL only opens the dialer with the number filled in. It does not place
                // the call, so no call permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + tvHelpLine.getText().toString()));
                startActivity(intent);
            }
        }
    }
}
