/*
 * Lets a counter user scan up to five QR or Code 39 codes with the camera, checks each against a
 * server endpoint, and collects the accepted results for a details screen. Each decoded code
 * pauses the camera and is rejected locally if already listed or if the list is full; otherwise it
 * is posted, and volleyResponse or errorResponse then resumes scanning. Accepted items are kept in
 * three parallel collections: serial numbers, raw codes and response objects. The proceed button
 * passes the objects, codes and OTP flag on and finishes this activity.
 */
package com.brabenia.gmelectrical.Common;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.snackbar.Snackbar;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.journeyapps.barcodescanner.DefaultDecoderFactory;
import com.brabenia.gmelectrical.Network.VConnectivity;
import com.brabenia.gmelectrical.Network.VolleyResponse;
import com.brabenia.gmelectrical.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CounterboyScanActivity extends AppCompatActivity implements VolleyResponse, View.OnClickListener {


    /**
     * Relative endpoint path passed to VConnectivity; the tag "Counterboy Scan" sent with it is
     * what volleyResponse matches on.
     */
    private final String urlCounterboyScan = "cashback/v1.0/crm/scan/qrcode";
    private DecoratedBarcodeView barcodeView;
    private RelativeLayout rl_CounterBoy_Scan_Count, rl_ConterBoy_Scan_Button_Container;
    private TextView tv_CounterBoy_Scan_Count;
    private CardView cardview_ConterBoy_Scan_Proceed_Button;
    private ConstraintLayout constraintlayout_Counterboy_Scan;
    /**
     * Accepted server responses in scan order; its length is the count shown and it is sent to the
     * details screen as a string.
     */
    private JSONArray arrScans;
    /**
     * Serial numbers (BarcodeSlno) of accepted items, used to reject the same item a second time
     * even when the scanned text differs.
     */
    private ArrayList<String> arrItemid;
    /**
     * Raw texts of accepted codes; its size caps scanning at five and it is checked before any
     * request is sent.
     */
    private ArrayList<String> arrQrCodes;
    /**
     * Text of the latest decoded code, read when the server reply arrives to record which code was
     * accepted.
     */
    private String strQrCode = "";
    /**
     * Overwritten by each accepted response, so the last accepted item decides the value passed to
     * the details screen.
     */
    private boolean IsShowOTPButton = false;
    private ViewGroup contentFrame;
    /**
     * True while onResume may restart the camera. It is cleared when a scan pauses the camera, and
     * set again when scanning resumes.
     */
    private boolean wasDialogDismissed = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_counterboy_scan);
        try {
            arrScans = new JSONArray();
            arrItemid = new ArrayList<>();
            arrQrCodes = new ArrayList<>();
            // Set before the first onResume so the camera starts when the activity first appears.
            wasDialogDismissed = true;

            TextView tv_CounterBoy_Scan_Header = (TextView) findViewById(R.id.tv_Common_Header_Black);
            RelativeLayout rl_onBackClick = findViewById(R.id.rl_Header_Back);
            tv_CounterBoy_Scan_Header.setText("Scan");

            rl_onBackClick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });

            rl_CounterBoy_Scan_Count = findViewById(R.id.rl_CounterBoy_Scan_Count);
            rl_ConterBoy_Scan_Button_Container = findViewById(R.id.rl_ConterBoy_Scan_Button_Container);
            tv_CounterBoy_Scan_Count = findViewById(R.id.tv_CounterBoy_Scan_Count);
            constraintlayout_Counterboy_Scan = findViewById(R.id.constraintlayout_Counterboy_Scan);

            cardview_ConterBoy_Scan_Proceed_Button = findViewById(R.id.cardview_ConterBoy_Scan_Proceed_Button);
            cardview_ConterBoy_Scan_Proceed_Button.setOnClickListener(this);

            rl_CounterBoy_Scan_Count.setVisibility(View.GONE);
            rl_ConterBoy_Scan_Button_Container.setVisibility(View.GONE);

            barcodeView = (DecoratedBarcodeView) findViewById(R.id.content_frame_ConterBoy_Scan);
            // Only QR and Code 39 are decoded; the decoder ignores other formats.
            List<BarcodeFormat> formats = Arrays.asList(BarcodeFormat.QR_CODE, BarcodeFormat.CODE_39);
            barcodeView.getBarcodeView().setDecoderFactory(new DefaultDecoderFactory(formats));
            barcodeView.initializeFromIntent(getIntent());
            // Continuous decoding hands every result to callback while the view is running, which
            // is why handleResult pauses it straight away.
            barcodeView.decodeContinuous(callback);

            Utility.getInstance().getCurrentAddress(CounterboyScanActivity.this);

        } catch (Exception p) {

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes only with camera permission and the flag set.
        if (Utility.getInstance().CheckCameraPerm(this, "camera") && wasDialogDismissed) {
            barcodeView.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The camera is paused whenever the activity leaves the foreground; onResume decides from
        // the flag whether to restart it.
        barcodeView.pause();
    }

    /**
     * Used for the local rejections in handleResult, which send no request; dismissing the message
     * sets the flag and restarts the camera.
     */
    private void showDialogWithMessage(String message){
        Utility.getInstance().ShowAlertDialogWithClick(this, message, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                wasDialogDismissed = true;
                barcodeView.resume();
            }
        });
    }

    //------------------Live Stream QR Code ------------------------
    private BarcodeCallback callback = new BarcodeCallback() {

        @Override
        public void barcodeResult(BarcodeResult result) {

            Log.d("TAG", "QR code - " + result.getText());
            handleResult(result);
        }

        @Override
        public void possibleResultPoints(List<ResultPoint> resultPoints) {

        }
    };

    /**
     * Called for each decoded code. It records the text, clears the flag and pauses the camera
     * first, so returning to the foreground does not restart scanning while a check or message is
     * pending. Example: with four codes accepted, a new fifth code is sent to the server; with
     * five accepted, any scan shows the limit message.
     */
    public void handleResult(BarcodeResult result) {
        Log.d("TAG", "handleResult: " + result.getText());
        strQrCode = result.getText();
        wasDialogDismissed = false;
        barcodeView.pause();

        if (arrQrCodes.size() < 5) {

            // This check compares raw text only; the serial check in volleyResponse catches the
            // same item scanned under a different code.
            int index = arrQrCodes.indexOf(strQrCode);

            if (index < 0) {

                barcodeView.pause();
                apiCounterBoyScan(strQrCode);

            } else {
                showDialogWithMessage("QrCode Already Scanned");
            }

        } else {
            showDialogWithMessage("Maximum 5 Scans allowed");

        }

    }


    @Override
    public void volleyResponse(JSONObject result, String tag) {
        Log.d("TAG", "volleyResponse: " + result.toString());
        try {
            if (tag.equalsIgnoreCase("Counterboy Scan")) {
                if (result.optInt("StatusCode") == 200) {

                    JSONObject objCounterBoyScan = result.optJSONArray("Data").optJSONObject(0);

                    // An unregistered item is added at once if its serial is new; a registered one
                    // first asks the user whether to register it again.
                    if (objCounterBoyScan.optBoolean("IsRegistered") == false) {

                        // indexOf returns -1 for an unseen serial, so isNewSerial is true exactly
                        // when the serial is not yet listed.
                        boolean isNewSerial = arrItemid.indexOf(objCounterBoyScan.optString("BarcodeSlno")) >= 0 ? false : true;

                        if (isNewSerial) {

                            arrItemid.add(objCounterBoyScan.optString("BarcodeSlno"));
                            IsShowOTPButton = objCounterBoyScan.optBoolean("IsShowOTPButton");
                            arrQrCodes.add(strQrCode);
                            arrScans.put(objCounterBoyScan);
                            // After the first accepted item, both the count and the proceed button
                            // become visible and stay visible.
                            rl_CounterBoy_Scan_Count.setVisibility(View.VISIBLE);
                            rl_ConterBoy_Scan_Button_Container.setVisibility(View.VISIBLE);
                            tv_CounterBoy_Scan_Count.setText(String.valueOf(arrScans.length()));
                        } else {

                            // The duplicate is reported by an alert and also by a snackbar that
                            // stays until its Ok action is tapped.
                            Utility.getInstance().ShowAlertDialog(CounterboyScanActivity.this, "Item already scanned");
                            final Snackbar snackbar = Snackbar.make(constraintlayout_Counterboy_Scan, "Item is already scanned", Snackbar.LENGTH_INDEFINITE);
                            snackbar.setAction("Ok", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    snackbar.dismiss();
                                }
                            });
                            snackbar.show();
                        }
                    } else {

                        try {
                            JSONObject objCustDetails = objCounterBoyScan.optJSONObject("CustDetails");
                            // The code is copied into a final local because scanning resumes below
                            // before the user answers, and a later scan would overwrite strQrCode.
                            final String qrCode = strQrCode;

                            AlertDialog.Builder builder = new AlertDialog.Builder(CounterboyScanActivity.this);
                            builder.setTitle("Dhan Barse");
                            builder.setCancelable(false);
                            builder.setMessage("This Product is already registered with customer name : " +
                                    objCustDetails.optString("CustName") +
                                    "\nAre you sure you want to Re-Register this Product?");
                            builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The serial is checked again when Yes is tapped, since a scan
                                    // accepted while the dialog was open may already have added
                                    // it.
                                    boolean isNewSerial = arrItemid.indexOf(objCounterBoyScan.optString("BarcodeSlno")) >= 0 ? false : true;
                                    if (isNewSerial) {
                                        arrItemid.add(objCounterBoyScan.optString("BarcodeSlno"));
                                        IsShowOTPButton = objCounterBoyScan.optBoolean("IsShowOTPButton");
                                        arrQrCodes.add(qrCode);
                                        arrScans.put(objCounterBoyScan);
                                        rl_CounterBoy_Scan_Count.setVisibility(View.VISIBLE);
                                        rl_ConterBoy_Scan_Button_Container.setVisibility(View.VISIBLE);
                                        tv_CounterBoy_Scan_Count.setText(String.valueOf(arrScans.length()));
                                    }
                                }
                            });
                            builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                            AlertDialog alertDialog = builder.create();
                            alertDialog.show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                } else {

                    // A non-200 status shows the first entry of Errors; if that array is missing,
                    // the exception goes to the outer catch, which still resumes scanning.
                    JSONArray errarray = new JSONArray();
                    errarray = result.optJSONArray("Errors");
                    JSONObject errobj = errarray.optJSONObject(0);
                    Toast.makeText(CounterboyScanActivity.this, errobj.optString("ErrorMsg"), Toast.LENGTH_LONG).show();
                }

                // Each handled reply ends by restarting the camera, including the registered case
                // whose question dialog is still open.
                wasDialogDismissed = true;
                barcodeView.resume();

            }


        } catch (Exception e) {
            // A parsing failure also restarts scanning, so the camera does not stay paused after a
            // bad reply.
            wasDialogDismissed = true;
            barcodeView.resume();
        }
    }

    @Override
    public void errorResponse(String error, String tag) {

        // A network error restarts scanning without recording the code, so the same code can be
        // scanned and sent again.
        wasDialogDismissed = true;
        barcodeView.resume();
    }

    @Override
    public void onClick(View v) {

        // Responses go as a JSON string, codes as an ArrayList extra and the OTP flag as a
        // boolean; finishing means Back from the details screen does not return to this scanner.
        if (v == cardview_ConterBoy_Scan_Proceed_Button) {
            Intent intent = new Intent(CounterboyScanActivity.this, CounterBoyScanDetailsActivity.class);
            intent.putExtra("scanList", arrScans.toString());
            intent.putExtra("QrCodeList", arrQrCodes);
            intent.putExtra("IsShowOTPButton", IsShowOTPButton);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Builds the request body from the user details held by Utility plus the scanned text and
     * posts it; the reply arrives in volleyResponse or errorResponse under the tag "Counterboy
     * Scan".
     */
    public void apiCounterBoyScan(String QRCode) {
        JSONObject jsonobjReq = new JSONObject();

        try {
            jsonobjReq.put("UserId", Utility.getInstance().getSlNo(this));
            jsonobjReq.put("DeviceId", Utility.getInstance().getDeviceId(this));
            jsonobjReq.put("UserCategory", Utility.getInstance().getUsercat(this));
            jsonobjReq.put("MobileNo", Utility.getInstance().getMobileNo(this));
            jsonobjReq.put("OrganizationId", 1);
            jsonobjReq.put("QRCode", QRCode);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        VConnectivity.getInstance().postVolleyDataJsonObject(CounterboyScanActivity.this, urlCounterboyScan, "Counterboy Scan", jsonobjReq, CounterboyScanActivity.this);

    }

}
