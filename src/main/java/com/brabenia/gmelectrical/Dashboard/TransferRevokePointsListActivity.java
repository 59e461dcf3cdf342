/*
 * Shows a paged, searchable list of retailers whose points can be transferred or revoked, with the
 * mode taken from the "callFrom" extra. onCreate wires the header, the search box, the contacts
 * icon and a scroll listener, then asks for the first page. Each request posts the user's
 * identity, the index/count window and the search text, and volleyResponse turns the returned
 * retailer array into PointsTransferData rows for AdapterTransferPointsContact. The fields index,
 * isMore and isLoading are shared by the search watcher, the scroll listener, both request methods
 * and both response callbacks, and together they decide when the next page may be fetched.
 */
package com.brabenia.gmelectrical.Dashboard;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.Dashboard.Adapters.AdapterTransferPointsContact;
import com.brabenia.gmelectrical.Dashboard.Model.PointsTransferData;
import com.brabenia.gmelectrical.Network.VConnectivity;
import com.brabenia.gmelectrical.Network.VolleyResponse;
import com.brabenia.gmelectrical.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TransferRevokePointsListActivity extends AppCompatActivity implements View.OnClickListener, VolleyResponse {

    private ImageView imv_Contact_List;

    private DialogContactlist dialogContactlist;

    /**
     * Request code sent with the READ_CONTACTS permission request in EnableRuntimePermission.
     */
    public static final int RequestPermissionCode = 1;

    private RecyclerView rv_Transfer_Points;
    private EditText et_Search;
    private AdapterTransferPointsContact adapterContactList;

    /**
     * Rows behind the adapter: replaced by a fresh list when a page at index 0 is answered, and
     * appended to for later pages.
     */
    private ArrayList<PointsTransferData> arrSearchList;

    /**
     * Compared case-insensitively with "transfer" and "revoke" to pick the header, the endpoint
     * and the response key; any other value shows "Revoke Points" and onCreate sends no request.
     */
    private String strCalledFrom;

    private Bundle bundle;

    private Button btn_Transfer_To_Company;

    /**
     * Relative endpoint paths passed to VConnectivity; both get the same request body and differ
     * only in which retailer list comes back.
     */
    private String urlGetTransferList = "dhanbarse/v1.0/points/retailerslist";
    private String urlGetRevokeList = "dhanbarse/v1.0/points/retailerslistrevoke";

    // Used for pagination
    int index = 0;
    int count = 10;
    Boolean isMore = false;

    /**
     * Set true just before each request and false when its response or error arrives; the scroll
     * listener fetches nothing while it is true.
     */
    boolean isLoading = false;
    LinearLayoutManager linearLayoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_points);
        try {
            bundle = getIntent().getExtras();
            if (bundle != null) {
                strCalledFrom = bundle.getString("callFrom");
            }
            TextView tv_Common_Header_Black = findViewById(R.id.tv_Common_Header_Black);
            RelativeLayout rl_Header_Back = findViewById(R.id.rl_Header_Back);

            // The header text and the initial request below both depend on this mode string.
            if (strCalledFrom.equalsIgnoreCase("transfer")) {
                tv_Common_Header_Black.setText("Transfer Points");
            } else {
                tv_Common_Header_Black.setText("Revoke Points");
            }

            rl_Header_Back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            rv_Transfer_Points = findViewById(R.id.rv_Transfer_Points);
            imv_Contact_List = findViewById(R.id.imv_Transfer_Points_Contact_List);
            et_Search = findViewById(R.id.et_Transfer_Points_Search);
            btn_Transfer_To_Company = findViewById(R.id.btn_Transfer_To_Company);

            imv_Contact_List.setOnClickListener(this);
            btn_Transfer_To_Company.setOnClickListener(this);

            // The contacts dialog is built once with the same mode and is shown later from
            // EnableRuntimePermission.
            dialogContactlist = new DialogContactlist(this, strCalledFrom);
            arrSearchList = new ArrayList<>();

            et_Search.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // A search restarts from page 0 only once more than two characters are typed:
                    // "987" reloads, "98" does nothing, so deleting text back down to two
                    // characters keeps the last results on screen.
                    if (et_Search.getText().toString().length() > 2) {
                        index = 0;
                        isLoading = true;
                        if(strCalledFrom.equalsIgnoreCase("transfer"))
                            apiTransferList();
                        else if(strCalledFrom.equalsIgnoreCase("revoke"))
                            apiRevokeList();
                    }
                }
            });
            isLoading = false;

            linearLayoutManager = new LinearLayoutManager(this);
            rv_Transfer_Points.setLayoutManager(linearLayoutManager);

            arrSearchList = new ArrayList<>();

            rv_Transfer_Points.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    if (!isLoading) {
                        if (isMore) {
                            // The end of the list is reached when the last visible position plus
                            // one equals the item count; with 10 rows and row 9 visible, index
                            // moves from 0 to 10 and the next page is fetched.
                            if (linearLayoutManager.getItemCount() == linearLayoutManager.findLastVisibleItemPosition() + 1) {
                                index += count;
                                isLoading = true;
                                if (strCalledFrom.equalsIgnoreCase("transfer"))
                                    apiTransferList();
                                else if (strCalledFrom.equalsIgnoreCase("revoke"))
                                    apiRevokeList();
                            }
                        }
                    }
                }
            });

            // First page for the chosen mode, sent with index 0 and whatever the search box holds.
            if (strCalledFrom.equalsIgnoreCase("transfer")) {
                apiTransferList();
            } else if (strCalledFrom.equalsIgnoreCase("revoke")) {
                apiRevokeList();
            }

        } catch (Exception e) {

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so revoke mode sends two requests on first
        // open. Index is reset here, so the reload starts again at page 0.
        if(strCalledFrom.equalsIgnoreCase("revoke")) {
            index = 0;
            apiRevokeList();
        }
    }

    /**
     * Posts the user's identity, the paging window and the search box text as "Retmobileno", sent
     * even when the text is shorter than three characters; a JSONException is only logged and the
     * request still goes out with the keys already put.
     */
    private void apiTransferList() {
        JSONObject jData = new JSONObject();
        try {

            jData.put("UserId", Utility.getInstance().getSlNo(this));
            jData.put("deviceid", Utility.getInstance().getDeviceId(this));
            jData.put("UserCategory", Utility.getInstance().getUsercat(this));
            jData.put("MobileNo", Utility.getInstance().getMobileNo(this));
            jData.put("OrganizationId", 1);
            jData.put("Index", index);
            jData.put("Count", count);
            jData.put("Retmobileno", et_Search.getText().toString());


        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Also set here so the first load from onCreate blocks scroll paging until its response
        // arrives.
        isLoading = true;
        VConnectivity.getInstance().postVolleyDataJsonObject(this, urlGetTransferList, "getTransferList", jData, this);
    }

    /**
     * Same body as apiTransferList; the different URL and tag make volleyResponse read
     * "RetailersListForRevoke" and the revocable points of each row.
     */
    private void apiRevokeList() {
        JSONObject jData = new JSONObject();
        try {

            jData.put("UserId", Utility.getInstance().getSlNo(this));
            jData.put("deviceid", Utility.getInstance().getDeviceId(this));
            jData.put("UserCategory", Utility.getInstance().getUsercat(this));
            jData.put("MobileNo", Utility.getInstance().getMobileNo(this));
            jData.put("OrganizationId", 1);
            jData.put("Index", index);
            jData.put("Count", count);
            jData.put("Retmobileno", et_Search.getText().toString());


        } catch (JSONException e) {
            e.printStackTrace();
        }
        isLoading = true;
        VConnectivity.getInstance().postVolleyDataJsonObject(this, urlGetRevokeList, "getRevokeList", jData, this);
    }

    @Override
    public void onClick(View v) {
        // The contacts icon goes through the permission check; the company button opens
        // PointsConversionActivity and finishes this screen, so Back does not return to it.
        if (v == imv_Contact_List) {
            EnableRuntimePermission();
        }
        if (v == btn_Transfer_To_Company) {
            Intent intent = new Intent(TransferRevokePointsListActivity.this, PointsConversionActivity.class);
            startActivity(intent);
            finish();
        }
    }

    public void EnableRuntimePermission() {
        // The dialog is shown only when READ_CONTACTS is already granted; otherwise this call just
        // requests the permission.
        if (ContextCompat.checkSelfPermission(TransferRevokePointsListActivity.this,
                Manifest.permission.READ_CONTACTS)
                == PackageManager.PERMISSION_GRANTED) {
            // The isShowing check stops repeated taps from showing the dialog twice.
            if (!dialogContactlist.isShowing()) {
                dialogContactlist.show();
            }
        } else {
            ActivityCompat.requestPermissions(TransferRevokePointsListActivity.this, new String[]
                    {
                            Manifest.permission.READ_CONTACTS
                    }, RequestPermissionCode);
        }
    }

    @Override
    public void volleyResponse(JSONObject jsonObject, String tag) {
        Log.d("TAG", "volleyResponse: " + jsonObject.toString());
        // The tag given to postVolleyDataJsonObject routes each response to its branch.
        if (tag.equalsIgnoreCase("getTransferList")) {
            // On status 200 the first element of "Data" holds the retailer array and the "ismore"
            // flag, which defaults to false when absent.
            if (jsonObject.optInt("StatusCode") == 200) {
                JSONArray dataArray = jsonObject.optJSONArray("Data");
                JSONObject dataObject = dataArray.optJSONObject(0);
                JSONArray jRetailerList = dataObject.optJSONArray("RetailersList");
                isMore = dataObject.optBoolean("ismore", false);
                // Index 0 means a new search or reload, so the old rows are dropped instead of
                // having the new page appended to them.
                if (index == 0) {
                    arrSearchList = new ArrayList<>();
                }
                for (int i = 0; i < jRetailerList.length(); i++) {
                    JSONObject retailerObject = jRetailerList.optJSONObject(i);
                    PointsTransferData data = new PointsTransferData();
                    data.setSlno(retailerObject.optString("slno"));
                    data.setMobileNo(retailerObject.optString("MobileNo"));
                    data.setName(retailerObject.optString("Name"));
                    data.setShopName(retailerObject.optString("ShopName"));
                    data.setMembershipID(retailerObject.optString("MembershipID"));
                    arrSearchList.add(data);
                }
            } else if (jsonObject.optInt("StatusCode") == 204) {
                isMore = false;
                if (index == 0) {
                    arrSearchList = new ArrayList<>();
                }
            } else {
                // For any other status the first entry of "Errors" supplies the message for the
                // alert.
                JSONArray jDataArray = new JSONArray();
                jDataArray = jsonObject.optJSONArray("Errors");
                JSONObject errorObject = jDataArray.optJSONObject(0);
                Utility.getInstance().ShowAlertDialog(this, errorObject.optString("ErrorMsg"));
            }

            // Later pages notify the existing adapter; the first page builds a new adapter around
            // the new arrSearchList object and attaches it.
            if(index > 0){
                adapterContactList.notifyDataSetChanged();
                adapterContactList.notifyItemRangeInserted(index , index+count);
            }else {
                adapterContactList = new AdapterTransferPointsContact(this, strCalledFrom, arrSearchList);
                rv_Transfer_Points.setAdapter(adapterContactList);
            }
            // Cleared after every status so that scrolling can ask for more pages again.
            isLoading = false;
        } else if (tag.equalsIgnoreCase("getRevokeList")) {
            // Same handling as the transfer branch, but the rows come from
            // "RetailersListForRevoke" and also carry RevocablePoints.
            if (jsonObject.optInt("StatusCode") == 200) {
                JSONArray dataArray = jsonObject.optJSONArray("Data");
                JSONObject dataObject = dataArray.optJSONObject(0);
                JSONArray jRetailerList = dataObject.optJSONArray("RetailersListForRevoke");
                isMore = dataObject.optBoolean("ismore", false);
                if (index == 0) {
                    arrSearchList = new ArrayList<>();
                }

                for (int i = 0; i < jRetailerList.length(); i++) {
                    JSONObject retailerObject = jRetailerList.optJSONObject(i);
                    PointsTransferData data = new PointsTransferData();
                    data.setSlno(retailerObject.optString("slno"));
                    data.setMobileNo(retailerObject.optString("MobileNo"));
                    data.setName(retailerObject.optString("Name"));
                    data.setShopName(retailerObject.optString("ShopName"));
                    data.setMembershipID(retailerObject.optString("MembershipID"));
                    data.setRevocablePoints(retailerObject.optString("RevocablePoints"));
                    arrSearchList.add(data);
                }
            } else if (jsonObject.optInt("StatusCode") == 204) {
                isMore = false;
                if (index == 0) {
                    arrSearchList = new ArrayList<>();
                }
            } else {
                JSONArray jDataArray = new JSONArray();
                jDataArray = jsonObject.optJSONArray("Errors");
                JSONObject errorObject = jDataArray.optJSONObject(0);
                Utility.getInstance().ShowAlertDialog(this, errorObject.optString("ErrorMsg"));
            }

            if(index > 0){
                adapterContactList.notifyDataSetChanged();
                adapterContactList.notifyItemRangeInserted(index , index+count);
            }else {
                adapterContactList = new AdapterTransferPointsContact(this, strCalledFrom, arrSearchList);
                rv_Transfer_Points.setAdapter(adapterContactList);
            }
            isLoading = false;
        }
    }

    @Override
    public void errorResponse(String tag, String error) {
        Log.d("TAG", "errorResponse: " + tag);
        // A failure unblocks paging and steps back to the failed page; the shown list is kept.
        if (index >= count) {
            // For example, a failed page at index 20 rolls back to 10, so the next scroll to the
            // end asks for 20 again; at index 0 nothing changes.
            index -= count;
        }
        isLoading = false;
    }

}
