/*
 * Runs the camera in continuous decode mode. For each code read, it pauses the camera and posts
 * the code, with the stored location, to the wallet scan endpoint. The reply picks the dialog: a
 * plain success alert or DialogScanSuccess, or an error alert offering details and a complaint.
 * wasDialogDismissed is false while a code is in flight. Closing a result dialog, a network error,
 * or an exception while reading the reply sets it true and resumes the camera, and onResume
 * restarts the camera only while it is true. A complaint photo goes from ImagePickerUtil through
 * onImageSelected into complaintImage, which the complaint dialog reads through
 * SelectImageInterface.
 */
package com.brabenia.gmelectrical.Common;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.journeyapps.barcodescanner.DefaultDecoderFactory;
import com.brabenia.gmelectrical.Network.VConnectivity;
import com.brabenia.gmelectrical.Network.VolleyResponse;
import com.brabenia.gmelectrical.databinding.ActivityScanBarcodeBinding;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Scan-to-earn screen of the dealer, retailer and electrician dashboards. Every decoded code is
 * sent to the server, which credits its coupon to the wallet once. A surprise win shows
 * DialogScanSuccess; a refused code can be looked up in DialogQrCodeDetails or reported with
 * DialogFireQRComplaint.
 */
public class ScanBarcodeActivity extends AppCompatActivity implements VolleyResponse, BarcodeCallback {

    /**
     * Sent under the tag "Scan QrCode", the only tag volleyResponse acts on.
     */
    private final String urlScanQrCode = "cashback/v1.0/wallet/scan/qrcode";
    private DecoratedBarcodeView barcodeView;
    /**
     * The last decoded text. showScanError hands it to the complaint dialog, so a complaint names
     * the code that was refused.
     */
    private String strQrCode = "";
    /**
     * True while onResume may restart the camera, as in CounterboyScanActivity.
     */
    private boolean wasDialogDismissed = false;
    /**
     * Created in onCreate; the permission and activity results below are forwarded to it.
     */
    private ImagePickerUtil imagePickerUtil;
    /**
     * Held so a photo picked while the complaint dialog is open can be shown in it; it is replaced
     * on each Raise Complaint press.
     */
    private DialogFireQRComplaint dialogFireQRComplaint;
    /**
     * The picked photo as JPEG text in Base64, read by the complaint dialog through GetImage.
     */
    private AttachedFiles complaintImage;

    /**
     * What DialogFireQRComplaint asks of its host: pick the complaint photo and hand it back.
     */
    public interface SelectImageInterface {
        void OpenImageOption();

        /**
         * Null until a photo is picked for the current complaint, since each Raise Complaint press
         * clears it.
         */
        AttachedFiles GetImage();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityScanBarcodeBinding binding = ActivityScanBarcodeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Set so the first onResume starts the camera.
        wasDialogDismissed = true;

        barcodeView = binding.barcodeScannerView;
        // Only QR and Code 39 symbols are decoded; any other barcode in view is ignored.
        List<BarcodeFormat> formats = Arrays.asList(BarcodeFormat.QR_CODE, BarcodeFormat.CODE_39);
        barcodeView.getBarcodeView().setDecoderFactory(new DefaultDecoderFactory(formats));
        barcodeView.initializeFromIntent(getIntent());
        // Continuous mode calls barcodeResult for every decode until the view is paused.
        barcodeView.decodeContinuous(this);

        imagePickerUtil = new ImagePickerUtil(this, new ImagePickerUtil.ImagePickerCallback() {
            @Override
            public void onImageSelected(Bitmap selectedImage) {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // Quality 95. NO_WRAP keeps the Base64 text on a single line.
                selectedImage.compress(Bitmap.CompressFormat.JPEG, 95, baos);
                complaintImage = new AttachedFiles("complaint.jpg", Base64.encodeToString(baos.toByteArray(), Base64.NO_WRAP));
                // With no complaint dialog open, the photo is only kept in complaintImage.
                if (dialogFireQRComplaint != null) {
                    dialogFireQRComplaint.setImage(selectedImage);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // CheckCameraPerm asks for the permission when it is missing and returns false. The system
        // prompt pauses the activity, so the onResume after a grant starts the camera.
        if (Utility.getInstance().CheckCameraPerm(this, "camera") && wasDialogDismissed) {
            barcodeView.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paused on every onPause, whatever the flag, so the camera is released while the screen
        // is hidden.
        barcodeView.pause();
    }

    /**
     * Restarts scanning once a result dialog is closed.
     */
    private final DialogInterface.OnDismissListener resumeOnDismiss = new DialogInterface.OnDismissListener() {
        // Shared by DialogScanSuccess, DialogQrCodeDetails and DialogFireQRComplaint, so closing
        // any of them resumes scanning.
        @Override
        public void onDismiss(DialogInterface dialog) {
            wasDialogDismissed = true;
            barcodeView.resume();
        }
    };

    /**
     * The alert's OK button is its only way out, so resuming from that click covers every close.
     */
    private void showDialogWithMessage(String message) {
        Utility.getInstance().ShowAlertDialogWithClick(this, message, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                wasDialogDismissed = true;
                barcodeView.resume();
            }
        });
    }

    //------------------Live Stream QR Code ------------------------
    @Override
    public void barcodeResult(BarcodeResult result) {
        Log.d("TAG", "QR code - " + result.getText());
        strQrCode = result.getText();
        // Paused at once so the same code is not sent again while the request or a dialog is up.
        barcodeView.pause();
        // Keeps onResume from restarting the camera if the activity is paused and resumed while
        // this code is being handled.
        wasDialogDismissed = false;

        if (Utility.getInstance().isScanBlocked()) {
            // The ScanBlocked flag comes from the dashboard values held in Utility; no request is
            // sent while it is set.
            Utility.getInstance().showCommonBlockAlertDialog(this);
        } else {
            apiScanQrCode(strQrCode);
        }
    }

    @Override
    public void possibleResultPoints(List<ResultPoint> resultPoints) {

    }

    /**
     * Lat and Long are the strings Utility holds, empty until a location is stored. Location stays
     * empty until the address lookup has finished.
     */
    public void apiScanQrCode(String QRCode) {
        JSONObject jsonobjReq = new JSONObject();
        try {
            jsonobjReq.put("UserId", Utility.getInstance().getSlNo(this));
            jsonobjReq.put("DeviceId", Utility.getInstance().getDeviceId(this));
            jsonobjReq.put("UserCategory", Utility.getInstance().getUsercat(this));
            jsonobjReq.put("MobileNo", Utility.getInstance().getMobileNo(this));
            jsonobjReq.put("OrganizationId", 1);
            jsonobjReq.put("QRCode", QRCode);
            jsonobjReq.put("Lat", Utility.getInstance().getCurLat());
            jsonobjReq.put("Long", Utility.getInstance().getCurLong());
            jsonobjReq.put("Location", Utility.getInstance().getCurAddress());
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        // The loader is hidden at the start of the reply path and in errorResponse.
        Utility.getInstance().ShowLoader(this);
        VConnectivity.getInstance().postVolleyDataJsonObject(this, urlScanQrCode, "Scan QrCode", jsonobjReq, this);
    }

    @Override
    public void volleyResponse(JSONObject result, String tag) {
        try {
            if (tag.equalsIgnoreCase("Scan QrCode")) {
                Utility.getInstance().HideLoader();
                // Read before the status check because a refused code passes Data on to
                // showScanError as the coupon list; Data may be null there.
                JSONArray arrData = result.optJSONArray("Data");
                if (result.optInt("StatusCode") == 200) {
                    JSONObject objScan = arrData.optJSONObject(0);
                    // A surprise win is a credit above the coupon's own value.
                    if (objScan.optInt("WonValue") > objScan.optInt("CoupenValue")) {
                        // optInt gives 0 for a missing value. For example, WonValue 50 with
                        // CoupenValue 10 opens this dialog, while 10 with 10 takes the plain alert
                        // below.
                        DialogScanSuccess dialogScanSuccess = new DialogScanSuccess(this, objScan.optString("StatusMessage"),
                                objScan.optInt("WonValue"), objScan.optInt("CoupenValue"));
                        dialogScanSuccess.setOnDismissListener(resumeOnDismiss);
                        dialogScanSuccess.show();
                    } else {
                        showDialogWithMessage(objScan.optString("StatusMessage"));
                    }
                } else {
                    // The first Errors entry holds the message that is shown and that goes into a
                    // complaint.
                    String strError = result.optJSONArray("Errors").optJSONObject(0).optString("ErrorMsg");
                    showScanError(strQrCode, strError, arrData);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A reply that cannot be read still resumes scanning, so the camera is not left paused
            // with no dialog up.
            wasDialogDismissed = true;
            barcodeView.resume();
        }
    }

    /**
     * A refused code: Ok scans on, Details shows the code's coupons (when the server sent them) and
     * Raise Complaint reports the code with this message.
     */
    private void showScanError(final String qrCode, final String strError, final JSONArray arrCoupons) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(strError);
        // Not cancelable, so one of the buttons has to end it. Ok resumes at once; the other two
        // open dialogs whose dismissal resumes.
        builder.setCancelable(false);
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                wasDialogDismissed = true;
                barcodeView.resume();
            }
        });
        builder.setNegativeButton("Raise Complaint", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Cleared so a photo picked for an earlier complaint is not sent with this one.
                complaintImage = null;
                dialogFireQRComplaint = new DialogFireQRComplaint(ScanBarcodeActivity.this, qrCode, strError, selectImageInterface);
                dialogFireQRComplaint.setOnDismissListener(resumeOnDismiss);
                dialogFireQRComplaint.show();
            }
        });
        // Details appears only when Data came back as a non-empty array.
        if (arrCoupons != null && arrCoupons.length() > 0) {
            builder.setNeutralButton("Details", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    DialogQrCodeDetails dialogQrCodeDetails = new DialogQrCodeDetails(ScanBarcodeActivity.this, arrCoupons);
                    dialogQrCodeDetails.setOnDismissListener(resumeOnDismiss);
                    dialogQrCodeDetails.show();
                }
            });
        }
        builder.create().show();
    }

    /**
     * OpenImageOption starts the picker. Its photo comes back through onActivityResult and the
     * callback set in onCreate, which fills complaintImage for GetImage.
     */
    private final SelectImageInterface selectImageInterface = new SelectImageInterface() {
        @Override
        public void OpenImageOption() {
            imagePickerUtil.requestPermissionsAndOpenImageChooser();
        }

        @Override
        public AttachedFiles GetImage() {
            return complaintImage;
        }
    };

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarded so the picker can carry on once the permissions it asked for are granted.
        imagePickerUtil.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so the picker receives the chosen image.
        imagePickerUtil.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void errorResponse(String error, String tag) {
        Utility.getInstance().HideLoader();
        // On a network error nothing is recorded, so the same code can be scanned again.
        wasDialogDismissed = true;
        barcodeView.resume();
    }
}
