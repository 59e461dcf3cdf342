/*
 * Builds the passenger form in code, with one PassangerCommonUI per passenger between a header and
 * a submit button, and drives a chain of server calls. onCreate reads the intent extras, picks add
 * or edit mode, and starts the boarding-point and passenger-detail requests. submit checks every
 * form and then saves passengers one at a time. Each addUpdatePassenger reply records the returned
 * id and either saves the next form or, once all are saved, places the order. Document photos go
 * through ImagePickerUtil, and the form waiting for a photo survives the activity being recreated.
 */
package com.brabenia.gmelectrical.Dashboard;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;

import com.brabenia.gmelectrical.Common.ImagePickerUtil;
import com.brabenia.gmelectrical.Common.PassangerCommonUI;
import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.Dashboard.Model.BoardingPointData;
import com.brabenia.gmelectrical.Network.VConnectivity;
import com.brabenia.gmelectrical.Network.VolleyResponse;
import com.brabenia.gmelectrical.databinding.CommonHeaderBlackBinding;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Passenger details of a travel voucher. With screenType "add" the cart hands over its order
 * (objPlaceOrder, without PassengerIDs) and the number of passengers; each passenger is saved and
 * the order is then placed with their ids. With "edit" one booked passenger (objPassenger: the
 * passenger's JSON, or only the id) is loaded and updated; a ProductId lets the boarding point
 * change too.
 */
public class RewardPassengerDetailsActivity extends AppCompatActivity implements VolleyResponse, PassangerCommonUI.DocumentPicker, ImagePickerUtil.ImagePickerCallback {

    /**
     * Endpoint paths. Each one is sent with a request name that volleyResponse uses to tell the
     * replies apart.
     */
    private String urlGetBoardingPoints = "dhanbarse/v1.0/mall/get-boarding-point-list",
            urlGetPassengerDetails = "dhanbarse/v1.0/mall/get-passenger-details",
            urlAddUpdatePassenger = "dhanbarse/v1.0/mall/add-update-passenger-details",
            urlPlaceOrder = "dhanbarse/v1.0/mall/place-order-new";

    /**
     * Order body from the cart, "{}" when the extra is missing. apiPlaceOrder adds PassengerIDs to
     * it before sending.
     */
    private JSONObject objPlaceOrder;
    /**
     * strProductId triggers the boarding-point request and is sent with every save. strPassengerId
     * is set only in edit mode and triggers loading that passenger.
     */
    private String strScreenType = "", strProductId = "", strPassengerId = "";
    /**
     * One form per passenger, in display order. Index i here matches position i in
     * arrPassengerIds.
     */
    private final ArrayList<PassangerCommonUI> arrPassengers = new ArrayList<>();
    /**
     * Ids of the passengers saved so far by the current submit, in form order.
     */
    private final ArrayList<String> arrPassengerIds = new ArrayList<>();

    private ImagePickerUtil imagePickerUtil;
    /**
     * The form, and below it the document index, waiting for a picked photo. Both are set in
     * pickDocument and read in onImageSelected.
     */
    private PassangerCommonUI pickingPassenger;
    private int pickingDocument;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        CommonHeaderBlackBinding header = CommonHeaderBlackBinding.inflate(getLayoutInflater(), root, false);
        root.addView(header.getRoot());
        header.tvCommonHeaderBlack.setText("Passenger Details");
        header.rlHeaderBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        NestedScrollView scrollView = new NestedScrollView(this);
        LinearLayout ll_Passenger_Container = new LinearLayout(this);
        ll_Passenger_Container.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(ll_Passenger_Container);
        // A height of 0 with weight 1 lets the scroll view fill whatever space the header and
        // button leave.
        root.addView(scrollView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        Button btn_Passenger_Submit = new Button(this);
        root.addView(btn_Passenger_Submit);
        setContentView(root);

        imagePickerUtil = new ImagePickerUtil(this, this);

        Bundle bundle = getIntent().getExtras();
        // Defaults used when the extras lack these values: one passenger and an empty passenger
        // string.
        int passengerCount = 1;
        String strPassenger = "";
        // The extras are read in order, so a JSONException stops the remaining reads and leaves
        // them at their defaults.
        try {
            objPlaceOrder = new JSONObject(bundle.getString("objPlaceOrder", "{}"));
            strScreenType = bundle.getString("screenType", "");
            passengerCount = bundle.getInt("PassengerCount", 1);
            strPassenger = bundle.getString("objPassenger", "");
            strProductId = bundle.getString("ProductId", "");
            if (strScreenType.equalsIgnoreCase("add")) {
                // The travel voucher is the order's only item.
                strProductId = new JSONArray(objPlaceOrder.optString("OrderItems")).optJSONObject(0).optString("ProductId");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (strScreenType.equalsIgnoreCase("add")) {
            btn_Passenger_Submit.setText("Place Order");
        } else {
            // Edit mode always shows a single form, whatever PassengerCount says.
            passengerCount = 1;
            btn_Passenger_Submit.setText("Update");
            // RewardTravelDetailsActivity sends either the passenger's JSON or only the id.
            try {
                // For example, {"PassengerID":"12"} gives "12", while a bare "12" fails to parse
                // and is used as the id itself. An empty extra also fails, leaving the id empty,
                // so no details are requested.
                strPassengerId = new JSONObject(strPassenger).optString("PassengerID");
            } catch (JSONException e) {
                strPassengerId = strPassenger;
            }
        }
        // Forms are numbered from 1 for display, and this activity is the DocumentPicker for each
        // of them.
        for (int i = 0; i < passengerCount; i++) {
            PassangerCommonUI passangerCommonUI = new PassangerCommonUI(this);
            ll_Passenger_Container.addView(passangerCommonUI.createView(i + 1, this));
            arrPassengers.add(passangerCommonUI);
        }
        // Restores which form was waiting for a photo, using the index saved in
        // onSaveInstanceState. This depends on the forms being rebuilt above in the same order and
        // count.
        if (savedInstanceState != null && savedInstanceState.containsKey("pickingPassenger")) {
            pickingPassenger = arrPassengers.get(savedInstanceState.getInt("pickingPassenger"));
            pickingDocument = savedInstanceState.getInt("pickingDocument");
        }
        btn_Passenger_Submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submit();
            }
        });

        // Neither request shows the loader, and their replies fill the forms whenever they arrive.
        // Edit mode without a ProductId loads no boarding points.
        if (!strProductId.isEmpty()) apiGetBoardingPoints();
        if (!strPassengerId.isEmpty()) apiGetPassengerDetails();
    }

    /**
     * The common fields every request of this screen sends.
     */
    private JSONObject getCommonParams() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("UserId", Utility.getInstance().getSlNo(this));
        jsonObject.put("deviceid", Utility.getInstance().getDeviceId(this));
        jsonObject.put("UserCategory", Utility.getInstance().getUsercat(this));
        jsonObject.put("MobileNo", Utility.getInstance().getMobileNo(this));
        // OrganizationId is fixed at 1 for every request this screen sends.
        jsonObject.put("OrganizationId", 1);
        return jsonObject;
    }

    private void apiGetBoardingPoints() {
        JSONObject jsonObject = new JSONObject();
        try {
            // Replaces the empty object, so a JSONException here sends whatever fields were put
            // before it.
            jsonObject = getCommonParams();
            jsonObject.put("ProductId", strProductId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VConnectivity.getInstance().postVolleyDataJsonObject(this, urlGetBoardingPoints, "getBoardingPoints", jsonObject, this);
    }

    private void apiGetPassengerDetails() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject = getCommonParams();
            jsonObject.put("PassengerID", strPassengerId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VConnectivity.getInstance().postVolleyDataJsonObject(this, urlGetPassengerDetails, "getPassengerDetails", jsonObject, this);
    }

    /**
     * Saves the passenger at this position of the form; the reply saves the next one or places the
     * order.
     */
    private void apiAddUpdatePassenger(int position) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject = getCommonParams();
            // The form writes its own fields into the same request body.
            arrPassengers.get(position).putPassenger(jsonObject);
            jsonObject.put("ProductId", strProductId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VConnectivity.getInstance().postVolleyDataJsonObject(this, urlAddUpdatePassenger, "addUpdatePassenger", jsonObject, this);
    }

    private void apiPlaceOrder() {
        try {
            // For example, ids "7" and "9" become PassengerIDs "7,9", in form order.
            objPlaceOrder.put("PassengerIDs", TextUtils.join(",", arrPassengerIds));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VConnectivity.getInstance().postVolleyDataJsonObject(this, urlPlaceOrder, "placeOrder", objPlaceOrder, this);
    }

    private void submit() {
        // Every form is checked before any request is sent, and the first error stops submit. With
        // several forms the message is prefixed, for example "Passenger 2: ...".
        for (int i = 0; i < arrPassengers.size(); i++) {
            String strError = arrPassengers.get(i).validate();
            if (!strError.isEmpty()) {
                Utility.getInstance().ShowAlertDialog(this, arrPassengers.size() > 1 ? "Passenger " + (i + 1) + ": " + strError : strError);
                return;
            }
        }
        if (strScreenType.equalsIgnoreCase("add")) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("Are you sure you want to place order?");
            builder.setCancelable(false);
            builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    // Starts a fresh chain. Ids from an earlier failed attempt are dropped here,
                    // while the forms keep theirs.
                    arrPassengerIds.clear();
                    Utility.getInstance().ShowLoader(RewardPassengerDetailsActivity.this);
                    // Only the first save is sent here; each successful reply sends the next.
                    apiAddUpdatePassenger(0);
                }
            });
            builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.dismiss();
                }
            });
            builder.create().show();
        } else {
            Utility.getInstance().ShowLoader(this);
            // Edit mode has one form, so this single save ends the screen on success.
            apiAddUpdatePassenger(0);
        }
    }

    @Override
    public void volleyResponse(JSONObject response, String requestName) {
        if (requestName.equalsIgnoreCase("getBoardingPoints")) {
            // optInt returns 0 when the code is missing, which takes the error branch.
            if (response.optInt("StatusCode") == 200) {
                JSONArray arrData = response.optJSONArray("Data");
                ArrayList<BoardingPointData> arrBoardingPoints = new ArrayList<>();
                for (int i = 0; i < arrData.length(); i++) {
                    BoardingPointData boardingPointData = new BoardingPointData();
                    boardingPointData.setVoucherChildID(arrData.optJSONObject(i).optString("VoucherChildID"));
                    boardingPointData.setBoardingPointName(arrData.optJSONObject(i).optString("BoardingPointName"));
                    arrBoardingPoints.add(boardingPointData);
                }
                // Every form gets the same list of boarding points.
                for (PassangerCommonUI passangerCommonUI : arrPassengers) {
                    passangerCommonUI.setBoardingPoints(arrBoardingPoints);
                }
            } else {
                Utility.getInstance().ShowAlertDialog(this, response.optJSONArray("Errors").optJSONObject(0).optString("ErrorMsg"));
            }
        } else if (requestName.equalsIgnoreCase("getPassengerDetails")) {
            if (response.optInt("StatusCode") == 200) {
                // Only the first form is filled, since edit mode shows just one.
                arrPassengers.get(0).setPassenger(response.optJSONArray("Data").optJSONObject(0));
            } else {
                Utility.getInstance().ShowAlertDialog(this, response.optJSONArray("Errors").optJSONObject(0).optString("ErrorMsg"));
            }
        } else if (requestName.equalsIgnoreCase("addUpdatePassenger")) {
            if (response.optInt("StatusCode") == 200) {
                JSONObject objData = response.optJSONArray("Data").optJSONObject(0);
                if (!strScreenType.equalsIgnoreCase("add")) {
                    Utility.getInstance().HideLoader();
                    Toast.makeText(this, objData.optString("StatusMessage"), Toast.LENGTH_LONG).show();
                    finish();
                    return;
                }
                // The form keeps the new id, so a retry after a later failure updates this
                // passenger instead of adding it again.
                PassangerCommonUI savedPassenger = arrPassengers.get(arrPassengerIds.size());
                savedPassenger.setPassengerId(objData.optString("PassengerID"));
                arrPassengerIds.add(objData.optString("PassengerID"));
                // The loader stays up through the whole chain and is hidden only on a failure, an
                // error response, or the order reply.
                if (arrPassengerIds.size() < arrPassengers.size()) {
                    apiAddUpdatePassenger(arrPassengerIds.size());
                } else {
                    apiPlaceOrder();
                }
            } else {
                // A failed save ends the chain. Ids saved so far stay in arrPassengerIds until the
                // next confirmed submit clears them.
                Utility.getInstance().HideLoader();
                Utility.getInstance().ShowAlertDialog(this, response.optJSONArray("Errors").optJSONObject(0).optString("ErrorMsg"));
            }
        } else if (requestName.equalsIgnoreCase("placeOrder")) {
            Utility.getInstance().HideLoader();
            if (response.optInt("StatusCode") == 200) {
                // The cart is emptied only after the order succeeds.
                Utility.getInstance().rewardDeleteAllCart(this);
                JSONObject obj = response.optJSONArray("Data").optJSONObject(0);
                Intent intent = new Intent(this, RewardStoreSuccessActivity.class);
                intent.putExtra("ordernumber", obj.optString("OrderNumber"));
                startActivity(intent);
                finish();
            } else {
                Utility.getInstance().ShowAlertDialog(this, response.optJSONArray("Errors").optJSONObject(0).optString("ErrorMsg"));
            }
        }
    }

    @Override
    public void errorResponse(String error, String requestName) {
        // A network error at any step only hides the loader, which stops the chain at that step.
        Utility.getInstance().HideLoader();
    }

    @Override
    public void pickDocument(PassangerCommonUI passenger, int document) {
        // Kept here because the chooser's result arrives later, in onImageSelected, with no
        // reference to the form.
        pickingPassenger = passenger;
        pickingDocument = document;
        imagePickerUtil.requestPermissionsAndOpenImageChooser();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (pickingPassenger != null) {
            // Saved as an index because the form object itself is rebuilt when the activity is
            // recreated.
            outState.putInt("pickingPassenger", arrPassengers.indexOf(pickingPassenger));
            outState.putInt("pickingDocument", pickingDocument);
        }
    }

    @Override
    public void onImageSelected(Bitmap selectedImage) {
        // Relies on pickDocument, or the restore in onCreate, having set pickingPassenger.
        pickingPassenger.setDocument(pickingDocument, selectedImage);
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
