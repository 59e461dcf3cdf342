/*
 * Loads the user's insurance policies from the server into a RecyclerView and connects its rows to
 * the image picker. onCreate gives the adapter insuranceListener and requests the list.
 * volleyResponse then clears and refills arrInsuranceList, or shows the first server error, and
 * refreshes the rows. When an update dialog asks for a document, ImagePickerUtil opens the
 * chooser, and onImageSelected stores the result in nomineeDocument and shows it in the dialog.
 * Permission and activity results have to be forwarded to ImagePickerUtil for the pick to
 * complete.
 */
package com.brabenia.gmelectrical.Dashboard;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brabenia.gmelectrical.Common.AttachedFiles;
import com.brabenia.gmelectrical.Common.ImagePickerUtil;
import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.Dashboard.Adapters.AdapterInsuranceList;
import com.brabenia.gmelectrical.Dashboard.Model.InsuranceData;
import com.brabenia.gmelectrical.Network.VConnectivity;
import com.brabenia.gmelectrical.Network.VolleyResponse;
import com.brabenia.gmelectrical.R;
import com.brabenia.gmelectrical.databinding.ActivityInsuranceListBinding;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists the user's insurance policies. A policy's PDF downloads from its row, and a policy the user
 * has not opted into yet opens DialogUpdateInsurance, which picks the nominee's document photo
 * through this screen.
 */
public class InsuranceListActivity extends AppCompatActivity implements VolleyResponse, ImagePickerUtil.ImagePickerCallback {

    /**
     * What the rows and the update dialog ask of this screen: the nominee document photo and a
     * reload after a successful update.
     */
    public interface interfaceInsurance {
        /**
         * Drops the picked document, so the next dialog starts without one.
         */
        void resetImage();

        /**
         * Requests the whole list again from the server.
         */
        void updateList();

        /**
         * Starts the permission check and the chooser; the picked photo arrives later in
         * onImageSelected.
         */
        void OpenImageOption();

        /**
         * Returns the last picked document, or null if none was picked since the last reset.
         */
        AttachedFiles GetImage();
    }

    private ActivityInsuranceListBinding binding;
    /**
     * Shared by reference with the adapter; each list reply clears and refills this same instance.
     */
    private final ArrayList<InsuranceData> arrInsuranceList = new ArrayList<>();
    private AdapterInsuranceList adapterInsuranceList;
    private ImagePickerUtil imagePickerUtil;
    /**
     * The nominee document picked for the open update dialog, null until a photo is picked.
     */
    private AttachedFiles nomineeDocument;
    /**
     * Endpoint path for the list request. Its reply is matched by the request name
     * "getInsuranceList".
     */
    private String urlGetInsuranceList = "dhanbarse/v1.0/insurance/getinsurancelist";

    /**
     * The single listener handed to the adapter. Each method either acts on this activity's state
     * or reloads the list.
     */
    private final interfaceInsurance insuranceListener = new interfaceInsurance() {
        @Override
        public void resetImage() {
            nomineeDocument = null;
        }

        @Override
        public void updateList() {
            apiGetInsuranceList();
        }

        @Override
        public void OpenImageOption() {
            imagePickerUtil.requestPermissionsAndOpenImageChooser();
        }

        @Override
        public AttachedFiles GetImage() {
            return nomineeDocument;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInsuranceListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        TextView tv_Common_Header_Black = findViewById(R.id.tv_Common_Header_Black);
        RelativeLayout rl_Header_Back = findViewById(R.id.rl_Header_Back);
        tv_Common_Header_Black.setText("Insurance");
        rl_Header_Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Created before the adapter, so OpenImageOption never finds it null. This activity is
        // both the host and the callback.
        imagePickerUtil = new ImagePickerUtil(this, this);
        binding.rvInsuranceList.setLayoutManager(new LinearLayoutManager(this));
        adapterInsuranceList = new AdapterInsuranceList(this, arrInsuranceList, insuranceListener);
        binding.rvInsuranceList.setAdapter(adapterInsuranceList);

        // First load. updateList repeats this request after a successful update.
        apiGetInsuranceList();
    }

    /**
     * A JSONException from put is only logged, and the request still goes out with whatever fields
     * were filled.
     */
    private void apiGetInsuranceList() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("UserId", Utility.getInstance().getSlNo(this));
            jsonObject.put("deviceid", Utility.getInstance().getDeviceId(this));
            jsonObject.put("UserCategory", Utility.getInstance().getUsercat(this));
            jsonObject.put("MobileNo", Utility.getInstance().getMobileNo(this));
            jsonObject.put("OrganizationId", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The loader shown here is hidden in both volleyResponse and errorResponse.
        Utility.getInstance().ShowLoader(this);
        VConnectivity.getInstance().postVolleyDataJsonObject(this, urlGetInsuranceList, "getInsuranceList", jsonObject, this);
    }

    @Override
    public void volleyResponse(JSONObject response, String requestName) {
        if (requestName.equalsIgnoreCase("getInsuranceList")) {
            Utility.getInstance().HideLoader();
            // Cleared before the status check, so a failed reply leaves the list empty instead of
            // showing old policies.
            arrInsuranceList.clear();
            // optString turns a numeric 200 into "200", so the code matches whether the server
            // sends it as a number or a string.
            if (response.optString("StatusCode").equalsIgnoreCase("200")) {
                JSONArray arrData = response.optJSONArray("Data");
                for (int i = 0; i < arrData.length(); i++) {
                    JSONObject obj = arrData.optJSONObject(i);
                    // Every field is read with opt*, so a missing key gives an empty string or
                    // false instead of throwing.
                    InsuranceData insuranceData = new InsuranceData();
                    insuranceData.setSlNo(obj.optString("SlNo"));
                    insuranceData.setName(obj.optString("Name"));
                    insuranceData.setType(obj.optString("Type"));
                    insuranceData.setPdfUrl(obj.optString("PdfUrl"));
                    insuranceData.setSumInsured(obj.optString("SumInsured"));
                    insuranceData.setIncludedFamily(obj.optBoolean("IncludedFamily"));
                    insuranceData.setUserName(obj.optString("UserName"));
                    insuranceData.setDateOfBirth(obj.optString("DateOfBirth"));
                    insuranceData.setPanCardNo(obj.optString("PanCardNo"));
                    insuranceData.setGender(obj.optString("Gender"));
                    insuranceData.setMaritalStatus(obj.optString("MaritalStatus"));
                    insuranceData.setNameOfNominee(obj.optString("NameOfNominee"));
                    insuranceData.setRelationship(obj.optString("Relationship"));
                    insuranceData.setIsOptedForInsurance(obj.optBoolean("IsOptedForInsurance"));
                    insuranceData.setStartDate(obj.optString("StartDate"));
                    insuranceData.setEndDate(obj.optString("EndDate"));
                    insuranceData.setRemark(obj.optString("Remark"));
                    arrInsuranceList.add(insuranceData);
                }
            } else {
                JSONArray arrErrors = response.optJSONArray("Errors");
                // Only the first error's message is shown.
                Utility.getInstance().ShowAlertDialog(this, arrErrors.optJSONObject(0).optString("ErrorMsg"));
            }
            // Runs on both branches, so after an error the rows match the now-empty list.
            adapterInsuranceList.notifyDataSetChanged();
        }
    }

    @Override
    public void errorResponse(String error, String requestName) {
        // Only hides the loader; the list keeps whatever it last held.
        Utility.getInstance().HideLoader();
    }

    /**
     * The picked photo goes into the open update dialog and is kept as a JPEG in Base64 for its
     * request.
     */
    @Override
    public void onImageSelected(Bitmap selectedImage) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // JPEG at quality 95 out of 100.
        selectedImage.compress(Bitmap.CompressFormat.JPEG, 95, baos);
        // NO_WRAP keeps the Base64 text on a single line with no line breaks.
        nomineeDocument = new AttachedFiles("NomineeDoc.jpg", Base64.encodeToString(baos.toByteArray(), Base64.NO_WRAP));
        // If no dialog is open, the photo is only kept in nomineeDocument.
        if (adapterInsuranceList.getDialogInstance() != null) {
            adapterInsuranceList.getDialogInstance().setImage(selectedImage);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // ImagePickerUtil needs this result to go on after the permission prompt.
        imagePickerUtil.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The chooser's result reaches ImagePickerUtil only through this call, and from there it
        // reaches onImageSelected.
        imagePickerUtil.onActivityResult(requestCode, resultCode, data);
    }
}
