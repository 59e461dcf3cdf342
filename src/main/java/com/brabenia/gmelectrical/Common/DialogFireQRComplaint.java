/*
 * Lets the user raise a complaint about a scanned QR code: it shows the code, takes a remark and a
 * photo, and posts them to the server. The photo goes through the
 * ScanBarcodeActivity.SelectImageInterface passed in: tapping the photo asks the host to open its
 * image options, setImage only updates the preview, and GetImage on the interface is what the send
 * path reads. Send checks the remark first and the image second, then apiRaiseComplaint builds the
 * JSON body and posts it through VConnectivity under the tag "raiseComplaint". volleyResponse
 * matches that tag and either shows the complaint number and closes this dialog, or shows the
 * server's first error and leaves the dialog open.
 */
package com.brabenia.gmelectrical.Common;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ActionMenuView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.brabenia.gmelectrical.Network.VConnectivity;
import com.brabenia.gmelectrical.Network.VolleyResponse;
import com.brabenia.gmelectrical.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implementing VolleyResponse lets this dialog pass itself to VConnectivity as the receiver of the
 * complaint request's result.
 */
public class DialogFireQRComplaint extends Dialog implements View.OnClickListener, VolleyResponse {

    private final Context mContext;
    /**
     * Host-side link that both opens the image picker and holds the picked image that is sent.
     */
    private final ScanBarcodeActivity.SelectImageInterface interfaceImage;

    ImageView imv_Dialog_Complaint_Close;
    ImageView imv_Dialog_Complaint_Photo;
    TextView tv_Dialog_Complaint_QrCode;
    EditText et_Dialog_Complaint_Remark;

    Button btn_Dialog_Complaint_Send;

    /**
     * Full scanned text: only the part before the first '#' is displayed, but the whole string
     * goes into the complaint subject.
     */
    private String QrCode;
    /**
     * Message of the failed scan, joined to the subject after a '$'.
     */
    private String ErrMsg;
    /**
     * Endpoint path handed to VConnectivity as it stands.
     */
    private String urlRaiseComplaint = "cashback/v1.0/wallet/register-complaint";


    public DialogFireQRComplaint(Context context, String qrcode, String erMesg, ScanBarcodeActivity.SelectImageInterface inpDialogInterface) {
        super(context);
        this.mContext = context;
        QrCode = qrcode;
        ErrMsg = erMesg;
        interfaceImage = inpDialogInterface;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        // requestWindowFeature has to run before setContentView, otherwise Android throws an
        // exception.
        requestWindowFeature(Window.FEATURE_NO_TITLE);


        // Taps outside the dialog do not close it, so a typed remark survives a stray touch; the
        // close icon still dismisses it.
        setCanceledOnTouchOutside(false);

        setContentView(R.layout.custom_dialog_fire_qr_complaint);

        DisplayMetrics dm_pop = this.mContext
                .getResources().getDisplayMetrics();
        // 95% of the screen width, e.g. 1080 px gives (int) 1026.0 = 1026 px; the height follows
        // the content.
        int pop_width = (int) (dm_pop.widthPixels * 0.95);

        // Window size is set after setContentView so that it applies to the inflated layout.
        getWindow().setLayout(pop_width, ActionMenuView.LayoutParams.WRAP_CONTENT);

        getWindow().setGravity(Gravity.CENTER);

        imv_Dialog_Complaint_Close = findViewById(R.id.imv_Dialog_Complaint_Close);
        imv_Dialog_Complaint_Photo = findViewById(R.id.imv_Dialog_Complaint_Photo);
        tv_Dialog_Complaint_QrCode = findViewById(R.id.tv_Dialog_Complaint_QrCode);
        et_Dialog_Complaint_Remark = findViewById(R.id.et_Dialog_Complaint_Remark);
        btn_Dialog_Complaint_Send = findViewById(R.id.btn_Dialog_Complaint_Send);


        try {
            // "ABC#12" shows "ABC"; a code without '#' yields a one-element array holding the
            // whole string; if splitting fails, the catch shows the raw text instead.
            String qrspl[] = QrCode.split("#");
            tv_Dialog_Complaint_QrCode.setText(qrspl[0]);
        } catch (Exception e) {
            tv_Dialog_Complaint_QrCode.setText(QrCode);
        }



        btn_Dialog_Complaint_Send.setOnClickListener(this);
        imv_Dialog_Complaint_Close.setOnClickListener(this);
        imv_Dialog_Complaint_Photo.setOnClickListener(this);

    }


    /**
     * Only changes what is displayed; the image that is sent is the one the host returns from
     * GetImage.
     */
    public void setImage(Bitmap imagePath) {
        imv_Dialog_Complaint_Photo.setImageBitmap(imagePath);
    }


    @Override
    public void onClick(View view) {
        // Views are told apart by identity, against the references found in onCreate.
        if (view == imv_Dialog_Complaint_Close) {


            dismiss();

        } else if (view == btn_Dialog_Complaint_Send) {


            // The remark is not trimmed, so a remark of spaces only passes this check.
            if (et_Dialog_Complaint_Remark.getText().toString().isEmpty()) {

                Utility.getInstance().ShowAlertDialog(mContext, "Remark Cannot be blank");
            } else if (interfaceImage.GetImage() == null) {

                Utility.getInstance().ShowAlertDialog(mContext, "Please Upload Image");

            } else {

                apiRaiseComplaint();

            }

        } else if (view == imv_Dialog_Complaint_Photo) {

            interfaceImage.OpenImageOption();
        }

    }


    /**
     * Called only after onClick has found a remark and a non-null image, so GetImage below is
     * relied on not to be null. User fields come from Utility, and the subject joins the full QR
     * text and the scan error, e.g. "ABC#12" and "Already used" give "ABC#12$Already used".
     */
    public void apiRaiseComplaint() {


        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("UserId", Utility.getInstance().getSlNo(getContext()));
            jsonObject.put("deviceid", Utility.getInstance().getDeviceId(getContext()));
            jsonObject.put("UserCategory", Utility.getInstance().getUsercat(getContext()));
            jsonObject.put("MobileNo", Utility.getInstance().getMobileNo(getContext()));

            jsonObject.put("OrganizationId", 1);
            jsonObject.put("ComplaintSourceID", 1);

            jsonObject.put("ComplaintSubject", QrCode + "$" + ErrMsg);
            jsonObject.put("ComplaintDetails", et_Dialog_Complaint_Remark.getText().toString());
            jsonObject.put("ComplaintImage", interfaceImage.GetImage().getEncryptedFile());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The tag string here must equal the one volleyResponse checks, or the reply is ignored.
        VConnectivity.getInstance().postVolleyDataJsonObject(getContext(), urlRaiseComplaint, "raiseComplaint", jsonObject, this);


    }


    @Override
    public void volleyResponse(JSONObject apiResponse, String Tag) {

        try {

            // Replies under any other tag fall through and do nothing.
            if (Tag.equalsIgnoreCase("raiseComplaint")) {

                // StatusCode is read from the response body; optInt returns 0 when it is missing,
                // which takes the error branch.
                if (apiResponse.optInt("StatusCode") == 200) {


                    JSONObject jsData = apiResponse.optJSONObject("Data");


                    // Built on mContext rather than on this dialog, so the confirmation is its own
                    // window and stays up after dismiss below closes the complaint form.
                    AlertDialog.Builder myAlertDialog = new AlertDialog.Builder(mContext);
                    myAlertDialog.setMessage(jsData.optString("Message") + "\nComplaint Number : " + jsData.optString("ComplaintNumber"));
                    myAlertDialog.setCancelable(false);
                    myAlertDialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface arg0, int arg1) {

                            arg0.dismiss();
                        }
                    });
                    myAlertDialog.create().show();




                    dismiss();

                } else {

                    // Only the first entry of Errors is shown; anything thrown while reading the
                    // body is caught below and logged, leaving the form open.
                    JSONArray jsError = new JSONArray();
                    jsError = apiResponse.optJSONArray("Errors");
                    JSONObject ErrData = jsError.optJSONObject(0);
                    Utility.getInstance().ShowAlertDialog(getContext(), ErrData.optString("ErrorMsg"));

                }


            }


        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public void errorResponse(String Tag, String ErrMsg) {

    }





}
