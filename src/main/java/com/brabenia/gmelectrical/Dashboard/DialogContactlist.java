/*
 * Shows a full-screen dialog that lists every phone number in the device contacts, and when one is
 * chosen asks the server whether it belongs to a retailer. onCreate builds the view and calls
 * readContacts, which fills arrContactList and passes it to AdapterContactList along with a
 * contactNumber callback. The callback posts to the transfer or revoke endpoint, depending on the
 * string given to the constructor. volleyResponse then matches on the request tag and either opens
 * the matching points screen for the first retailer returned and closes the dialog, or shows the
 * server's first error message.
 */
package com.brabenia.gmelectrical.Dashboard;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.Dashboard.Adapters.AdapterContactList;
import com.brabenia.gmelectrical.Network.VConnectivity;
import com.brabenia.gmelectrical.Network.VolleyResponse;
import com.brabenia.gmelectrical.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DialogContactlist extends Dialog implements
        VolleyResponse {

    private final Context mContext;
    private RecyclerView rv_Contact_List;
    private SearchView searcView_Contact_List;
    /**
     * Decides which lookup a chosen number triggers; only "transfer" and "revoke" (in any case)
     * are acted on, and any other value makes checkRetailer do nothing.
     */
    private final String strCalledFrom;
    private String urlGetTransferList = "dhanbarse/v1.0/points/retailerslist";
    private String urlGetRevokeList = "dhanbarse/v1.0/points/retailerslistrevoke";
    AdapterContactList adapterContactList;

    /**
     * readContacts fills this with one entry per phone row, so a contact with two numbers appears
     * twice; the same list object is handed to the adapter.
     */
    ArrayList<ContactData> arrContactList;

    /**
     * The stored context is used for the content queries, the network calls and starting the
     * follow-up activity; from selects which endpoint a chosen number is sent to.
     */
    public DialogContactlist(Context context, String from) {
        super(context, R.style.FullScreenDialogStyle);
        this.mContext  = context;
        this.strCalledFrom = from;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().addFlags(2);
        this.requestWindowFeature(1);
        this.setCanceledOnTouchOutside(false);
        this.setContentView(R.layout.dialog_get_contact_list);
        this.getWindow().setLayout(-1, -1);
        this.getWindow().setGravity(17);
        this.getWindow().setTitle("");
        this.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));


        rv_Contact_List = (RecyclerView) findViewById(R.id.rv_Contact_List);
        searcView_Contact_List = (SearchView) findViewById(R.id.searcView_Contact_List);
        Utility.getInstance().setSearchviewTextSize(searcView_Contact_List,12);

        TextView tv_Common_Header_Black = (TextView) findViewById(R.id.tv_Common_Header_Black);
        RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.rl_Header_Back);

        tv_Common_Header_Black.setText("Contact List");
        // Tapping the header's back area only closes the dialog, with no request sent.
        relativeLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // The list has to exist before readContacts runs, because readContacts appends to it.
        arrContactList = new ArrayList<>();
        readContacts();

    }

    /**
     * Posts the chosen number as Retmobileno together with the signed-in user's details from
     * Utility, and the tag getTransferList routes the reply to the first branch of volleyResponse.
     * Index 0 and Count 10 are sent as fixed paging values, but only the first retailer in the
     * reply is used.
     */
    public void apiTransferList(String retNumber){
        JSONObject jsonObject = new JSONObject();
        try {

            jsonObject.put("UserId", Utility.getInstance().getSlNo(mContext));
            jsonObject.put("deviceid", Utility.getInstance().getDeviceId(mContext));
            jsonObject.put("UserCategory", Utility.getInstance().getUsercat(mContext));
            jsonObject.put("MobileNo", Utility.getInstance().getMobileNo(mContext));
            jsonObject.put("OrganizationId", 1);
            jsonObject.put("Index", 0);
            jsonObject.put("Count", 10);
            jsonObject.put("Retmobileno",retNumber);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        VConnectivity.getInstance().postVolleyDataJsonObject(mContext, urlGetTransferList, "getTransferList", jsonObject, this);
    }

    /**
     * Builds the same body as apiTransferList but posts it to the revoke path under the tag
     * getRevokeList, so the reply takes the second branch of volleyResponse.
     */
    private void apiRevokeList(String retNumber) {
        JSONObject jsonObject = new JSONObject();
        try {

            jsonObject.put("UserId", Utility.getInstance().getSlNo(mContext));
            jsonObject.put("deviceid", Utility.getInstance().getDeviceId(mContext));
            jsonObject.put("UserCategory", Utility.getInstance().getUsercat(mContext));
            jsonObject.put("MobileNo", Utility.getInstance().getMobileNo(mContext));
            jsonObject.put("OrganizationId", 1);
            jsonObject.put("Index", 0);
            jsonObject.put("Count", 10);
            jsonObject.put("Retmobileno",retNumber);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        VConnectivity.getInstance().postVolleyDataJsonObject(mContext, urlGetRevokeList, "getRevokeList", jsonObject, this);
    }

    @Override
    public void volleyResponse(JSONObject response, String strTag) {

        if (strTag.equalsIgnoreCase("getTransferList")) {

            if (response.optInt("StatusCode") == 200) {


                JSONObject dataObj = response.optJSONArray("Data").optJSONObject(0).optJSONArray("RetailersList").optJSONObject(0);


                Intent intent = new Intent(mContext, TransferPointsDetailsActivity.class);
                intent.putExtra("RetailerId", dataObj.optString("slno"));
                intent.putExtra("RetailerName", dataObj.optString("Name"));
                intent.putExtra("RetailerFirmNm", dataObj.optString("ShopName"));
                intent.putExtra("RetailerMemberShip", dataObj.optString("MembershipID"));
                mContext.startActivity(intent);
                dismiss();

            } else if (response.optInt("StatusCode") == 204) {

                JSONArray jrrErrors = new JSONArray();
                jrrErrors = response.optJSONArray("Errors");
                JSONObject joErrors = jrrErrors.optJSONObject(0);
                Utility.getInstance().ShowAlertDialog(mContext, joErrors.optString("ErrorMsg"));

            } else {

                JSONArray jrrErrors = new JSONArray();
                jrrErrors = response.optJSONArray("Errors");
                JSONObject joErrors = jrrErrors.optJSONObject(0);
                Utility.getInstance().ShowAlertDialog(getContext(), joErrors.optString("ErrorMsg"));

            }
        }
        else if(strTag.equalsIgnoreCase("getRevokeList")){

            if (response.optInt("StatusCode") == 200) {


                JSONObject dataObj = response.optJSONArray("Data").optJSONObject(0).optJSONArray("RetailersListForRevoke").optJSONObject(0);

                Intent intent = new Intent(mContext, RevokePointsActivity.class);
                intent.putExtra("RetailerId", dataObj.optString("slno"));
                intent.putExtra("RetailerName", dataObj.optString("Name"));
                intent.putExtra("RetailerFirmNm", dataObj.optString("ShopName"));
                intent.putExtra("RetailerMemberShip", dataObj.optString("MembershipID"));
                intent.putExtra("RetailerPoints", dataObj.optString("RevocablePoints"));
                mContext.startActivity(intent);
                dismiss();

            } else if (response.optInt("StatusCode") == 204) {

                JSONArray jrrErrors = new JSONArray();
                jrrErrors = response.optJSONArray("Errors");
                JSONObject joErrors = jrrErrors.optJSONObject(0);
                Utility.getInstance().ShowAlertDialog(mContext, joErrors.optString("ErrorMsg"));

            } else {

                JSONArray jrrErrors = new JSONArray();
                jrrErrors = response.optJSONArray("Errors");
                JSONObject joErrors = jrrErrors.optJSONObject(0);
                Utility.getInstance().ShowAlertDialog(getContext(), joErrors.optString("ErrorMsg"));

            }
        }
    }

    /**
     * Transport failures are ignored, so the dialog stays open and shows no message.
     */
    @Override
    public void errorResponse(String strTag, String errorMessage) {

    }

    /**
     * Walks every contact, and for each one whose HAS_PHONE_NUMBER value is above zero, runs a
     * second query for its phone rows filtered by CONTACT_ID, adding one ContactData per row. It
     * runs on the calling thread, which is the UI thread when called from onCreate, and the
     * queries need the contacts read permission.
     */
    public void readContacts()
    {

        ContentResolver cr = mContext.getContentResolver();
        Cursor cur = cr.query(ContactsContract.Contacts.CONTENT_URI,
                null, null, null, null);
        // The adapter is attached only inside this branch, so when there are no contacts the
        // RecyclerView has no adapter and shows nothing.
        if (cur.getCount() > 0)
        {
            while (cur.moveToNext())
            {
                String id = cur.getString(
                        cur.getColumnIndex(ContactsContract.Contacts._ID));
                String name = cur.getString(cur.getColumnIndex(
                        ContactsContract.Contacts.DISPLAY_NAME));

                if (Integer.parseInt(cur.getString(cur.getColumnIndex(
                        ContactsContract.Contacts.HAS_PHONE_NUMBER))) > 0) {
                    Cursor pCur = cr.query(
                            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                            null,
                            ContactsContract.CommonDataKinds.Phone.CONTACT_ID+" = ?",
                            new String[]{id}, null);
                    while (pCur.moveToNext())
                    {
                        String phoneNo = pCur.getString(pCur.getColumnIndex(
                                ContactsContract.CommonDataKinds.Phone.NUMBER));
                        // Normalises the number: the literal "+91" is removed first, then all
                        // whitespace, then every '-', '+' or '^'. For example, "+91 98765-43210"
                        // becomes " 98765-43210", then "98765-43210", then "9876543210". Other
                        // prefixes such as a leading 0 are kept.
                        phoneNo = phoneNo.
                                replace("+91", "").
                                replaceAll("\\s+","").
                                replaceAll("[-+^]*", "");

                        Log.d("TAG", name + ", phone : " + phoneNo);

                        ContactData contactData = new ContactData();
                        contactData.setName(name);
                        contactData.setNumber(phoneNo);
                        arrContactList.add(contactData);
                    }
                    // Each per-contact phone cursor is closed before the next contact is read.
                    pCur.close();



                }
            }

            // Passed to AdapterContactList; when checkRetailer is called with a number,
            // strCalledFrom is read at that moment to pick the endpoint.
            contactNumber InterfaceObj = new contactNumber()
            {
                @Override
                public void checkRetailer(String number)
                {
                    if(strCalledFrom.equalsIgnoreCase("transfer")) apiTransferList(number);
                    else if(strCalledFrom.equalsIgnoreCase("revoke")) apiRevokeList(number);
                }
            };
            adapterContactList = new AdapterContactList(getContext(),arrContactList,InterfaceObj);
            rv_Contact_List.setAdapter(adapterContactList);
        }
        cur.close();
    }

    /**
     * Callback contract between the adapter and this dialog, carrying one normalised number.
     */
    public interface contactNumber
    {
        void checkRetailer(String number);
    }

    /**
     * Holds one phone row: the contact's display name and its normalised number. As a non-static
     * inner class, each instance is bound to an enclosing dialog.
     */
    public class ContactData {
        String Name;
        String Number;

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }

        public String getNumber() {
            return Number;
        }

        public void setNumber(String number) {
            Number = number;
        }
    }

}
