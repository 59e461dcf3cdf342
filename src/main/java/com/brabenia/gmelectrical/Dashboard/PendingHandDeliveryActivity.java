/*
 * Lists a customer's pending hand-delivery orders and lets the user confirm each one either by an
 * OTP or by uploading a photo as acknowledgement. onCreate reads the customer id and posts the
 * pending-orders request, and every server reply comes back through volleyResponse, which branches
 * on the tag string given with each post. Row buttons in the adapter call back through
 * interfaceHandDelivery. The OTP path opens an OTP dialog when the server answers. The photo path
 * goes through a camera or document picker, then onActivityResult, then a background task that
 * encodes the image before the upload request. After a successful upload or OTP the list is
 * fetched again.
 */
package com.brabenia.gmelectrical.Dashboard;

import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.loader.content.CursorLoader;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.gmelectrical.Common.AttachedFiles;
import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.Dashboard.Adapters.AdapterPendingHandDelivery;
import com.brabenia.gmelectrical.Dashboard.Model.PendingHandDeliveryData;
import com.brabenia.gmelectrical.Login.ProfileBusinessDetailsFragment;
import com.brabenia.gmelectrical.Network.VConnectivity;
import com.brabenia.gmelectrical.Network.VolleyResponse;
import com.brabenia.gmelectrical.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements VolleyResponse so the network helper can hand replies back here; the tag strings used
 * when posting must match the ones tested in volleyResponse, which compares them ignoring case.
 */
public class PendingHandDeliveryActivity extends AppCompatActivity implements VolleyResponse {

    private TextView tv_Pending_Hand_Delivery_Order_Count;
    private RecyclerView rv_Pending_Hand_Delivery_Order;
    /**
     * Replaced with a fresh list on every pending-orders reply, and read by position in the Send
     * Otp branch through ClickIndex.
     */
    private ArrayList<PendingHandDeliveryData> arrPendingOrderList;
    private AdapterPendingHandDelivery adapterPendingHandDelivery;
    private Bundle bundle;
    /**
     * Customer id from the launching intent's "CustId" extra; sent with every request and passed
     * to the OTP dialog.
     */
    private String strCustId;
    /**
     * Order item id of the row whose photo button was pressed; set before the image picker opens
     * and read later when the acknowledgement is posted.
     */
    private String strOrderId;
    /**
     * Row position of the last OTP request, -1 until a row asks; the Send Otp reply uses it to
     * look up product name and item id, and leaves both empty while it is -1.
     */
    private int ClickIndex;

    /**
     * Endpoint paths, relative, passed to VConnectivity with each post together with the matching
     * tag.
     */
    private String urlGetPendingOrders="dhanbarse/v1.0/mall/getcustomerpendingorders";
    private String urlSendOtp="dhanbarse/v1.0/mall/sendotp";
    private String urlUploadAck="dhanbarse/v1.0/mall/uploadacknowledgement";

    /**
     * Tells onPostExecute why no bitmap came back: false means the image was under 200 pixels on a
     * side, true leads to the generic failure toast.
     */
    private boolean bitmapCheck = true;
    /**
     * Request codes that let onActivityResult tell a document-picker result from a camera result.
     */
    private static final int READ_REQUEST_CODE = 44484;
    private static final int CAMERA_REQUEST = 44485;
    /**
     * Absolute path of the file the camera was asked to write; set by cameraIntent and checked for
     * existence in onActivityResult.
     */
    private String pictureImagePath;
    /**
     * Uri the background task decodes: the FileProvider uri for a camera shot, or the picked
     * document's uri for the library path.
     */
    private Uri outputFileUri;

    /**
     * File name and Base64 image produced by the background task; apiUploadAcknowledgement reads
     * it, and choosing No in the confirm dialog clears it.
     */
    private AttachedFiles billPhoto = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pending_hand_delivery);

        TextView tvHeader= (TextView) findViewById(R.id.tv_Common_Header_Black);
        RelativeLayout rl_Header_Back= (RelativeLayout) findViewById(R.id.rl_Header_Back);
        tvHeader.setText("Pending Order");
        rl_Header_Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        rv_Pending_Hand_Delivery_Order= (RecyclerView) findViewById(R.id.rv_Pending_Hand_Delivery_Order);
        tv_Pending_Hand_Delivery_Order_Count= (TextView) findViewById(R.id.tv_Pending_Hand_Delivery_Order_Count);

        bundle=getIntent().getExtras();
        if (bundle!=null){
            strCustId=bundle.getString("CustId","");
        }
        ClickIndex=-1;
        apiGetPendingOrders();
    }

    /**
     * Posts the acknowledgement for strOrderId with the image held in billPhoto, so it runs only
     * after the background task has set billPhoto; the reply arrives tagged "upload
     * acknowledgement".
     */
    public void apiUploadAcknowledgement(){
        JSONObject json = new JSONObject();
        try {
            json.put("CustomerID", strCustId);
            json.put("OrderItemID", strOrderId);
            json.put("AcknoledgementFile", billPhoto.getEncryptedFile());
            // The extension is fixed because the background task always re-encodes the image as
            // PNG, whatever the source format.
            json.put("FileExtension", ".png");
            json.put("UserId", Utility.getInstance().getSlNo(this));
            json.put("deviceid", Utility.getInstance().getDeviceId(this));
            json.put("UserCategory", Utility.getInstance().getUsercat(this));
            json.put("MobileNo", Utility.getInstance().getMobileNo(this));
            json.put("OrganizationId", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VConnectivity.getInstance().postVolleyDataJsonObject(this, urlUploadAck, "upload acknowledgement", json, this);
    }


    /**
     * Fetches the customer's pending orders; called from onCreate and again after a successful
     * upload or OTP so the list follows the server.
     */
    public void apiGetPendingOrders(){
        JSONObject json = new JSONObject();
        try {
            json.put("CustomerID", strCustId);
            json.put("UserId", Utility.getInstance().getSlNo(this));
            json.put("deviceid", Utility.getInstance().getDeviceId(this));
            json.put("UserCategory", Utility.getInstance().getUsercat(this));
            json.put("MobileNo", Utility.getInstance().getMobileNo(this));
            json.put("OrganizationId", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VConnectivity.getInstance().postVolleyDataJsonObject(this, urlGetPendingOrders, "Pending Order", json, this);
    }

    /**
     * Asks the server to send an OTP for this customer with ReSend 0; which row asked is kept
     * separately in ClickIndex.
     */
    private void apiSendOtp(){
        JSONObject json = new JSONObject();
        try {
            json.put("CustomerID", strCustId);
            json.put("ReSend", 0);
            json.put("UserId", Utility.getInstance().getSlNo(this));
            json.put("Deviceid", Utility.getInstance().getDeviceId(this));
            json.put("UserCategory", Utility.getInstance().getUsercat(this));
            json.put("MobileNo", Utility.getInstance().getMobileNo(this));
            json.put("OrganizationId", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VConnectivity.getInstance().postVolleyDataJsonObject(this, urlSendOtp, "Send Otp", json, this);
    }


    @Override
    public void volleyResponse(JSONObject response, String tag1) {
        if (tag1.equalsIgnoreCase("Pending Order")){
            // Starting from a fresh list means a failed request ends in the empty-list branch
            // below, which clears the RecyclerView.
            arrPendingOrderList=new ArrayList<>();
            JSONArray array;
            if (response.optInt("StatusCode")==200){
                array=response.optJSONArray("Data");
                // Each element maps one to one onto a PendingHandDeliveryData; optString yields an
                // empty string for a missing key and optBoolean yields false.
                for (int i=0; i<array.length(); i++){
                    JSONObject object= array.optJSONObject(i);

                    PendingHandDeliveryData data= new PendingHandDeliveryData();
                    data.setTotalPendingOrders(object.optString("TotalPendingOrders"));
                    data.setOrderID(object.optString("OrderID"));
                    data.setOrderItemID(object.optString("OrderItemID"));
                    data.setOrderNumber(object.optString("OrderNumber"));
                    data.setOrderDateTime(object.optString("OrderDateTime"));
                    data.setProductName(object.optString("ProductName"));
                    data.setProductImage(object.optString("ProductImage"));
                    data.setProductCategory(object.optString("ProductCategory"));
                    data.setOrderedQuantity(object.optString("OrderedQuantity"));
                    data.setProductPoints(object.optString("ProductPoints"));
                    data.setTotalProductPoints(object.optString("TotalProductPoints"));
                    data.setSchemeName(object.optString("SchemeName"));
                    data.setLat(object.optString("Lat"));
                    data.setLong(object.optString("Long"));
                    data.setMapAddress(object.optString("MapAddress"));
                    data.setRemark(object.optString("Remark"));
                    data.setOTPDelivered(object.optBoolean("IsOTPDelivered"));
                    arrPendingOrderList.add(data);
                }
            }else {
                array=new JSONArray();
                array=response.optJSONArray("Errors");
                final JSONObject object = array.optJSONObject(0);
                Utility.getInstance().ShowAlertDialog(this,object.optString("ErrorMsg"));
            }

            // The size drives the count label, e.g. 3 rows gives "3 Orders", while 0 gives "0
            // Orders" and removes the adapter.
            if (arrPendingOrderList.size()>0){
                tv_Pending_Hand_Delivery_Order_Count.setText(arrPendingOrderList.size()+" Orders");
                // Callbacks the adapter invokes from row buttons; both write this activity's
                // fields, and a new adapter holding them is built with each reply.
                interfaceHandDelivery interfaceHandDelivery=new interfaceHandDelivery() {
                    @Override
                    public void sendOtp(int pos) {
                        // ClickIndex is read when the Send Otp reply is handled, to pick the row's
                        // product name and item id.
                        apiSendOtp();
                        ClickIndex=pos;
                    }

                    @Override
                    public void uploadPhoto(String orderItemId) {
                        // The item id is stored before the picker opens, since the upload, posted
                        // only after the image is chosen and confirmed, reads it from the field.
                        strOrderId=orderItemId;
                        selectImage();

                    }
                };
                adapterPendingHandDelivery=new AdapterPendingHandDelivery(this,arrPendingOrderList,interfaceHandDelivery);
                rv_Pending_Hand_Delivery_Order.setAdapter(adapterPendingHandDelivery);

            }else {
                tv_Pending_Hand_Delivery_Order_Count.setText(arrPendingOrderList.size()+" Orders");
                rv_Pending_Hand_Delivery_Order.setAdapter(null);
            }
        }else if (tag1.equalsIgnoreCase("upload acknowledgement")){
            JSONArray array;
            if (response.optInt("StatusCode")==200){
                array = response.optJSONArray("Data");
                final JSONObject object = array.optJSONObject(0);
                // The success text comes from the StatusMessage of the first Data element.
                Utility.getInstance().ShowAlertDialogWithClick(this, object.optString("StatusMessage"), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        apiGetPendingOrders(); //call order api after click on alert ok button
                    }
                });
            }else {
                array=new JSONArray();
                array=response.optJSONArray("Errors");
                final JSONObject object = array.optJSONObject(0);
                Utility.getInstance().ShowAlertDialog(this,object.optString("ErrorMsg"));
            }
        }else if (tag1.equalsIgnoreCase("Send Otp")){
            JSONArray array;
            if (response.optInt("StatusCode")==200){
                array = response.optJSONArray("Data");
                final JSONObject object = array.optJSONObject(0);
                String CustomerMobileNo= object.optString("CustomerMobileNo");
                String OTP=object.optString("OTP");
                String ProductName="", OrderItemID="";
                // With ClickIndex still -1, the dialog gets an empty product name and item id.
                if (ClickIndex>-1){
                    ProductName=arrPendingOrderList.get(ClickIndex).getProductName();
                    OrderItemID=arrPendingOrderList.get(ClickIndex).getOrderItemID();
                }

                // The OTP and customer mobile number from the reply, plus the chosen row's
                // details, go into the dialog.
                final DialogHandDeliveryOTP dialogHandDeliveryOTP= new DialogHandDeliveryOTP(this,strCustId,CustomerMobileNo,OTP,ProductName,OrderItemID);
                dialogHandDeliveryOTP.show();

                // Only a dismiss after the dialog has set isOTPSuccess triggers a reload;
                // otherwise the list stays as it is.
                dialogHandDeliveryOTP.setOnDismissListener(new DialogInterface.OnDismissListener(){
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                       if (dialogHandDeliveryOTP.isOTPSuccess){
                           apiGetPendingOrders();
                       }
                    }
                });

            }else {
                array=new JSONArray();
                array=response.optJSONArray("Errors");
                final JSONObject object = array.optJSONObject(0);
                Utility.getInstance().ShowAlertDialog(this,object.optString("ErrorMsg"));
            }
        }
    }

    @Override
    public void errorResponse(String strCommonMessage, String tag) {

    }

    /**
     * Offers camera, library or cancel. The camera choice checks camera permission here and both
     * camera and storage inside cameraIntent; if a check fails, nothing opens.
     */
    private void selectImage() {
        final CharSequence[] items = {"Take Photo", "Choose from Library",
                "Cancel"};

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Add Photo!");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                // Choices are matched by their label text, so renaming an entry in items needs the
                // same change in these comparisons.
                if (items[item].equals("Take Photo")) {
                    if (Utility.getInstance().CheckCameraPerm(PendingHandDeliveryActivity.this, "camera")){
                        cameraIntent();
                    }
                } else if (items[item].equals("Choose from Library")) {
                    if (Utility.getInstance().CheckStoragePerm(PendingHandDeliveryActivity.this, "storage")){
                        performFileSearch();
                    }
                } else if (items[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();

    }

    private void cameraIntent() {

        if (Utility.getInstance().CheckCameraPerm(this, "camera")
                && Utility.getInstance().CheckStoragePerm(this, "storage")) {

            final Intent captureIntent = new Intent(
                    MediaStore.ACTION_IMAGE_CAPTURE);
            // The current time in milliseconds makes each capture name distinct: IMG_ plus the
            // millisecond count plus .png.
            Calendar c = Calendar.getInstance();

            // The path lies under the app's own external pictures directory.
            pictureImagePath = new File(String.valueOf(getExternalFilesDir(
                    Environment.DIRECTORY_PICTURES))).getAbsolutePath()
                    + "/"
                    + "IMG_"
                    + String.valueOf(c.getTimeInMillis())
                    + ".png";
            File file = new File(pictureImagePath);

            // The authority must match a FileProvider declared in the manifest and the file must
            // fall under its configured paths, or getUriForFile throws IllegalArgumentException.
            this.outputFileUri = FileProvider.getUriForFile(this,
                    getPackageName() + ".Common.GenericFileProvider",
                    file);
            // With EXTRA_OUTPUT the camera writes the full image to this uri rather than returning
            // a thumbnail in the result intent.
            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                    this.outputFileUri);

            startActivityForResult(captureIntent, CAMERA_REQUEST);

        }
    }

    /**
     * Opens the system document picker limited to images; the result comes back under
     * READ_REQUEST_CODE.
     */
    public void performFileSearch() {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        startActivityForResult(intent, READ_REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                 Intent resultData) {

        super.onActivityResult(requestCode, resultCode, resultData);
        Uri uri = null;
        String path = "";
        try {
            if (requestCode == READ_REQUEST_CODE
                    && resultCode == RESULT_OK) {
                // The result data contains a URI for the document or directory that
                // the user selected.
                if (resultData != null) {

                    uri = resultData.getData();
                    // Perform operations on the document using its URI.
                    this.outputFileUri = resultData.getData();
                    // Example: a media document with id "image:42" resolves through the images
                    // table; a null result sends control to the failure toast.
                    path = PendingHandDeliveryActivity.getPathFromUri(this, uri);

                }
            } else if (requestCode == CAMERA_REQUEST
                    && resultCode == RESULT_OK) {
                // The file written by the camera app must exist; RESULT_OK without a file leaves
                // path empty and shows the toast.
                File imgFile = new File(pictureImagePath);
                if (imgFile.exists()) {
                    path = pictureImagePath;
                }
            }
            // A non-empty path starts the background encoding; a cancelled result also reaches the
            // toast, since path stays empty.
            if (path != null && !path.isEmpty()) {

                new ClsUploadAttachmentAsync(path).execute();

            } else {
                Toast.makeText(this, "Unable to process Document", Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Unable to process Document", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Decodes the selected image off the main thread, stores an encoded copy in billPhoto, and
     * returns a small bitmap whose being non-null tells onPostExecute to ask for confirmation.
     */
    private class ClsUploadAttachmentAsync extends
            AsyncTask<Integer, Integer, Bitmap> {

        String filePath = "";

        ClsUploadAttachmentAsync(String path) {
            this.filePath = path;
            // The loader is shown when the task object is built in onActivityResult and hidden
            // again in onPostExecute.
            Utility.getInstance().ShowLoader(PendingHandDeliveryActivity.this);
        }

        @Override
        protected Bitmap doInBackground(Integer... arg0) {

            Bitmap bitmap = null;
            // filePath is only a gate and the source of the file name; the pixels come from
            // outputFileUri.
            if (!filePath.isEmpty()) {
                getContentResolver()
                        .notifyChange(outputFileUri, null);
                ContentResolver cr = getContentResolver();

                try {
                    Bitmap original = MediaStore.Images.Media.getBitmap(cr,
                            outputFileUri);
                    if (original == null) {
                        return null;
                    }
                    // Both sides must be at least 200 pixels; a 199x1000 image fails and sets
                    // bitmapCheck false.
                    if (original.getWidth() >= 200
                            && original.getHeight() >= 200) {
                        bitmapCheck = true;
                        // Example: 1800x1200 gives ratio min(900/1800, 900/1200) = 0.5, so 900x600
                        // is encoded; 800x600 stays as is because scaleDown never enlarges.
                        bitmap = PendingHandDeliveryActivity.scaleDown(original, 900.0f, true);
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();

                        // PNG is lossless, so the quality argument 95 has no effect; NO_WRAP keeps
                        // the Base64 text free of line breaks for the JSON body.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 95, baos);
                        byte[] b = baos.toByteArray();
                        String encodedImage = Base64.encodeToString(b,
                                Base64.NO_WRAP);
                        // A second, smaller copy is returned only as the success signal; 1800x1200
                        // becomes 150x100.
                        bitmap = PendingHandDeliveryActivity.scaleDown(original, 150.0f, true);

                        // The name is the part after the last slash, e.g. "/storage/x/IMG_5.png"
                        // gives "IMG_5.png".
                        billPhoto = new AttachedFiles(filePath.substring(filePath
                                .lastIndexOf("/") + 1),
                                encodedImage);


                    } else {
                        bitmapCheck = false;
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            Utility.getInstance().HideLoader();
            // A non-null bitmap means billPhoto was just set; Yes posts it and No discards it.
            if (bitmap != null) {
                try {
                    AlertDialog.Builder builder = new AlertDialog.Builder(PendingHandDeliveryActivity.this);
                    builder.setTitle("Dhan Barse");
                    builder.setMessage("Are You Sure you want Proceed with selected image?");
                    builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            apiUploadAcknowledgement();
                        }
                    });
                    builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            billPhoto=null;

                        }
                    });
                    AlertDialog ad = builder.create();
                    ad.show();
                } catch (Exception v) {
                    v.printStackTrace();
                }
            } else {
                // Separates a too-small image, which gets an explanatory dialog, from any other
                // failure, which gets a short toast.
                if (!bitmapCheck) {
                    androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(Objects.requireNonNull(PendingHandDeliveryActivity.this));
                    builder.setMessage("please upload image above 200*200 resolution");
                    builder.setCancelable(false);
                    builder.setPositiveButton(
                            "Ok",
                            (dialog, which) -> {
                                dialog.dismiss();
                            });
                    androidx.appcompat.app.AlertDialog alert = builder.create();
                    alert.show();
                } else {
                    Toast.makeText(PendingHandDeliveryActivity.this,
                            "Unable to Process image", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Turns a uri into a file-system path according to its provider: external-storage documents,
     * downloads, media documents, other content uris and file uris. It returns null when no branch
     * produces a value, such as an external-storage document on a volume other than primary.
     */
    public static String getPathFromUri(final Context context,
                                        final Uri uri) {
        // DocumentProvider
        String selection = null;
        Uri contentUri = null;
        String[] selectionArgs = null;

        if (DocumentsContract.isDocumentUri(context, uri)) {
            // ExternalStorageProvider
            if (isExternalStorageDocument(uri)) {
                final String docId = DocumentsContract.getDocumentId(uri);
                // Document ids have the form volume:relative path; "primary:DCIM/a.png" gives the
                // external storage root plus "/DCIM/a.png".
                String[] split = docId.split(":");
                final String type = split[0];

                if ("primary".equalsIgnoreCase(type)) {
                    return Environment.getExternalStorageDirectory() + "/"
                            + split[1];
                }
            } else if (isDownloadsDocument(uri)) {
                String id = DocumentsContract.getDocumentId(uri);

                // A "raw:" id already holds the path, e.g.
                // "raw:/storage/emulated/0/Download/a.png" returns everything after the
                // four-character prefix.
                if (id != null && id.startsWith("raw:")) {
                    return id.substring(4);
                }

                String[] contentUriPrefixesToTry = new String[]{
                        "content://downloads/public_downloads",
                        "content://downloads/my_downloads",
                        "content://downloads/all_downloads"};
                // Each prefix is tried with the id parsed as a number; a parse failure or lookup
                // exception is swallowed and the next prefix is tried.
                for (String contentUriPrefix : contentUriPrefixesToTry) {
                    try {
                        Uri uri2 = ContentUris.withAppendedId(
                                Uri.parse(contentUriPrefix), Long.valueOf(id));
                        String path = ProfileBusinessDetailsFragment.getDataColumn(context, uri2, null,
                                null);

                        if (path != null) {
                            return path;
                        }
                    } catch (Exception e) {
                    }
                }
                // Non-numeric ids (e.g. "msf:24") map to no path; the upload reads the uri itself.
                return uri.getLastPathSegment();
            } else if (isMediaDocument(uri)) {
                String docId = DocumentsContract.getDocumentId(uri);
                // Media ids have the form type:row id, e.g. "image:42" queries the images table
                // with _id = 42; a type other than image, video or audio leaves contentUri null.
                String[] split = docId.split(":");
                String type = split[0];

                if ("image".equals(type)) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(type)) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(type)) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }

                selection = "_id=?";
                selectionArgs = new String[]{split[1]};
                return ProfileBusinessDetailsFragment.getDataColumn(context, contentUri, selection,
                        selectionArgs);
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {

            // For this authority the last path segment is returned as the path.
            if (isGooglePhotosUri(uri)) {
                return uri.getLastPathSegment();
            }

            // Any other content uri is looked up through its provider's data column.
            return ProfileBusinessDetailsFragment.getDataColumn(context, uri, null, null);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }

        return null;
    }

    /**
     * These four helpers compare the uri authority with a fixed provider name, which is how
     * getPathFromUri picks its branch.
     */
    public static boolean isExternalStorageDocument(Uri uri) {
        return "com.android.externalstorage.documents".equals(uri
                .getAuthority());
    }

    public static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri
                .getAuthority());
    }

    public static boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri
                .getAuthority());
    }

    public static boolean isGooglePhotosUri(Uri uri) {
        return "com.google.android.apps.photos.content".equals(uri
                .getAuthority());
    }


    /**
     * Reads the DATA column of the first row for the uri; CursorLoader.loadInBackground runs the
     * query synchronously on the calling thread. The result is null when the cursor is null or
     * when a missing column raises IllegalArgumentException.
     */
    public static String getRealPathFromURI_API11to18(Context context,
                                                      Uri contentUri) {
        String[] proj = {MediaStore.Images.Media.DATA};
        String result = null;

        try {
            CursorLoader cursorLoader = new CursorLoader(context, contentUri,
                    proj, null, null, null);
            Cursor cursor = cursorLoader.loadInBackground();

            if (cursor != null) {
                int column_index = cursor
                        .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                cursor.moveToFirst();
                result = cursor.getString(column_index);
                cursor.close();
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * Shrinks so the longer side equals maxImageSize, keeping the aspect ratio; an image already
     * within the limit is returned as the same object. Example: 600x2400 with 900 gives ratio
     * min(1.5, 0.375) = 0.375, so 225x900.
     */
    public static Bitmap scaleDown(Bitmap realImage, float maxImageSize,
                                   boolean filter) {
        float ratio = Math.min(
                maxImageSize / realImage.getWidth(),
                maxImageSize / realImage.getHeight());
        if (ratio >= 1) {
            return realImage;
        }
        int width = Math.round(ratio * realImage.getWidth());
        int height = Math.round(ratio * realImage.getHeight());

        Bitmap newBitmap = Bitmap.createScaledBitmap(realImage, width,
                height, filter);
        return newBitmap;
    }




    /**
     * Callbacks from the adapter rows: sendOtp receives the row position and uploadPhoto the row's
     * order item id.
     */
    public interface interfaceHandDelivery{
        public void sendOtp(int pos);
        public void uploadPhoto(String strOrderId);
    }
}
