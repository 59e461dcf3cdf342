/*
 * Collects a written remark and a photo for a complaint about one payout transaction and posts
 * them to the server. The transaction JSON, the chosen question's FAQChildId and a reason text
 * arrive as intent extras and fill the summary fields in onCreate. Tapping the image opens the
 * image picker, and onActivityResult keeps the picked photo as a Bitmap read back from the
 * ImageView. Submit checks that both the remark and the photo exist before apiRegisterComplaint
 * sends the photo as a base64 JPEG. A successful reply shows the server message and closes the
 * screen once the user acknowledges it.
 */
package com.brabenia.gmelectrical.Dashboard;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.github.dhaval2404.imagepicker.ImagePicker;
import com.brabenia.gmelectrical.Common.AttachedFiles;
import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.Network.VConnectivity;
import com.brabenia.gmelectrical.Network.VolleyResponse;
import com.brabenia.gmelectrical.R;

import java.io.ByteArrayOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NeedHelpRemarkActivity extends AppCompatActivity implements View.OnClickListener, VolleyResponse {
    private String urlPayoutComplaint = "cashback/v1.0/payout/register-complaint-on-payout";
    private EditText et_Review;
    private Button btn_Submit;
    private AttachedFiles personalPhoto = null;
    private TextView tv_Transaction_Id, tv_Amount, tv_Transaction_Time, tv_Transaction_Date, tv_Need_Help_Remark_Reason, tv_Need_Help_Remark_Txn_Id, tv_Need_Help_Remark_Membership_Id;
    private Bundle bundle;
    private JSONObject jsonData = null;
    /**
     * Holds the photo between picking and submitting; it stays null until a pick succeeds, which
     * makes convertBitmapToString return "" and blocks Submit.
     */
    private Bitmap bitmapImage = null;
    private static final int CAMERA_REQUEST = 1043;
    private static final int READ_REQUEST_CODE = 1042;
    /**
     * Empty defaults, kept when the extras are absent.
     */
    private String strFAQChildId = "";
    private String strReason = "";
    ImageView imv_Need_Help_Remark_Upload;
    private String pictureImagePath;
    private Uri outputFileUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_need_help_remark);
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
                jsonData = new JSONObject(bundle.getString("jsonData", ""));
                // These two are read only after jsonData parses; a parse failure skips them, so
                // they keep their empty defaults.
                strFAQChildId = bundle.getString("FAQChildId", "");
                strReason = bundle.getString("Reason", "");

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        imv_Need_Help_Remark_Upload = findViewById(R.id.imv_Need_Help_Remark_Upload);
        btn_Submit = findViewById(R.id.btn_Need_Help_Remark_Submit);
        et_Review = (EditText) findViewById(R.id.et_Need_Help_Remark_Review);
        tv_Transaction_Id = findViewById(R.id.tv_Need_Help_Remark_Transaction_Id);
        tv_Amount = findViewById(R.id.tv_Need_Help_Remark_Transaction_Amount);
        tv_Transaction_Date = findViewById(R.id.tv_Need_Help_Remark_Transaction_Date);
        tv_Transaction_Time = findViewById(R.id.tv_Need_Help_Remark_Transaction_time);
        tv_Need_Help_Remark_Reason = findViewById(R.id.tv_Need_Help_Remark_Reason);
        tv_Need_Help_Remark_Txn_Id = findViewById(R.id.tv_Need_Help_Remark_Txn_Id);
        tv_Need_Help_Remark_Membership_Id = findViewById(R.id.tv_Need_Help_Remark_Membership_Id);

        imv_Need_Help_Remark_Upload.setOnClickListener(this);
        btn_Submit.setOnClickListener(this);

        tv_Need_Help_Remark_Reason.setText(strReason);
        tv_Need_Help_Remark_Txn_Id.setText(jsonData.optString("TransactionOrderID"));
        // The membership id comes from Utility, not from the transaction JSON.
        tv_Need_Help_Remark_Membership_Id.setText(String.valueOf(Utility.getInstance().getMembershipID()));
        tv_Transaction_Id.setText(jsonData.optString("TransactionOrderID"));
        tv_Amount.setText(Utility.getInstance().rupeeFormat(jsonData.optString("Amount")));
        // TransactionDate is split on single spaces. Token 0 is shown as the date, and tokens 1
        // and 2 are joined with a space as the time, so a value shaped "D T P" shows date "D" and
        // time "T P".
        String[] aTransDate = jsonData.optString("TransactionDate").split(" ");
        tv_Transaction_Date.setText(aTransDate[0]);
        tv_Transaction_Time.setText(aTransDate[1] + " " + aTransDate[2]);

    }

    /**
     * Called from the success dialog's click listener, so the screen closes only after the user
     * acknowledges the message.
     */
    public void closeScreen() {
        finish();
    }

    /**
     * The photo is encoded again here and the full base64 string goes into ComplaintFile.
     * FileExtension is fixed at .jpeg to match the JPEG compression in convertBitmapToString.
     */
    private void apiRegisterComplaint() {
        JSONObject jObj = new JSONObject();
        try {
            jObj.put("FAQChildID", strFAQChildId);
            jObj.put("UserAccountID", jsonData.optString("UserAccountID"));
            jObj.put("PayloadId", jsonData.optString("PayloadId"));
            jObj.put("PayoutTypeID", jsonData.optString("PayoutTypeID"));
            jObj.put("ComplaintFile", convertBitmapToString(bitmapImage));
            jObj.put("ComplaintRemark", et_Review.getText().toString());
            jObj.put("FileExtension", ".jpeg");
            jObj.put("UserId", Utility.getInstance().getSlNo(this));
            jObj.put("DeviceId", Utility.getInstance().getDeviceId(this));
            jObj.put("UserCategory", Utility.getInstance().getUsercat(this));
            jObj.put("MobileNo", Utility.getInstance().getMobileNo(this));
            jObj.put("OrganizationId", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VConnectivity.getInstance().postVolleyDataJsonObject(this, urlPayoutComplaint, "register payout complaint", jObj, this);
    }

    @Override
    public void onClick(View v) {

        // Checks run in order: an empty remark is reported first, then a missing photo, and the
        // request is sent only when both pass. A remark of only spaces counts as non-empty.
        if (v == btn_Submit) {
            if (et_Review.getText().toString().isEmpty()) {
                Utility.getInstance().ShowAlertDialog(this, "Describe your issue");
            } else if (convertBitmapToString(bitmapImage).isEmpty()) {
                Utility.getInstance().ShowAlertDialog(this, "Please Attach Photo");
            } else {
                apiRegisterComplaint();
            }
        } else if (v == imv_Need_Help_Remark_Upload) {
            // The picker's result comes back through onActivityResult.
            ImagePicker.with(this)
                    .compress(1024)            //Final image size will be less than 1 MB
                    .maxResultSize(1080, 1080)    //Final image resolution will be at most 1080 x 1080
                    .start();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                outputFileUri = data.getData();
                imv_Need_Help_Remark_Upload.setImageURI(outputFileUri);
                BitmapDrawable drawable = (BitmapDrawable) imv_Need_Help_Remark_Upload.getDrawable();
                bitmapImage = drawable.getBitmap();
            }
        } else if (resultCode == ImagePicker.RESULT_ERROR) {
            // RESULT_ERROR carries an error text in data, which is shown as a toast; any other
            // non-OK result, such as backing out, shows Task Cancelled.
            Toast.makeText(this, ImagePicker.getError(data), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "Task Cancelled", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void volleyResponse(JSONObject response, String tag) {
        Log.d("TAG", "volleyResponse: " + response);
        if (tag.equalsIgnoreCase("register payout complaint")) {
            int statusCode = response.optInt("StatusCode");
            if (statusCode == 200) {
                JSONArray jsonArray = response.optJSONArray("Data");
                JSONObject opResult = jsonArray.optJSONObject(0);
                String msg = opResult.optString("StatusMessage");
                Utility.getInstance().ShowAlertDialogWithClick(this, msg, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        closeScreen();
                    }
                });
            } else {
                JSONArray jsonArray = new JSONArray();
                jsonArray = response.optJSONArray("Errors");
                JSONObject opResult = jsonArray.optJSONObject(0);
                String msg = opResult.optString("ErrorMsg");
                Utility.getInstance().ShowAlertDialog(this, msg);
            }
        }
    }

    @Override
    public void errorResponse(String tag, String errorMsg) {
        // Network errors are only logged with their tag; the user sees nothing.
        Log.d("TAG", "errorResponse: " + tag);
    }

    // method for bitmap to base64; returns "" when there is no bitmap
    public static String convertBitmapToString(Bitmap bitmap) {
        // Compresses to JPEG at quality 100 in memory, then Base64-encodes with NO_WRAP so the
        // string has no line breaks inside the JSON value. Any exception, including one from a
        // null bitmap, leaves the empty default.
        String encodedImage = "";
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            byte[] imageBytes = baos.toByteArray();
            encodedImage = Base64.encodeToString(imageBytes, Base64.NO_WRAP);
        } catch (Exception e) {

        }
        return encodedImage;
    }

}
