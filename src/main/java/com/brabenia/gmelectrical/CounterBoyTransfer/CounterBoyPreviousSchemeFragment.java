/*
 * Shows the counter boy's scheme cashback entries in a list and drives an OTP step from them.
 * Creating the view triggers a cashback list request, and the response builds an adapter with a
 * callback. When a row asks for it, the callback stores the head's mobile number, row id and name
 * in fields and posts an OTP request. The OTP response opens a verification dialog built from
 * those stored fields, and dismissing it after a successful verification requests the list again.
 * Both requests answer through volleyResponse, told apart by the tag string passed with each post.
 */
package com.brabenia.gmelectrical.CounterBoyTransfer;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.CounterBoyTransfer.Adapter.AdapterCounterboySchemeCashback;
import com.brabenia.gmelectrical.CounterBoyTransfer.Model.CounterBoySchemeCashbackData;
import com.brabenia.gmelectrical.Network.VConnectivity;
import com.brabenia.gmelectrical.Network.VolleyResponse;
import com.brabenia.gmelectrical.R;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CounterBoyPreviousSchemeFragment extends Fragment implements VolleyResponse {

    private RecyclerView rv_CounterBoy_Previous_Scheme_List;
    private AdapterCounterboySchemeCashback adapterCounterboySchemeCashback;
    private ArrayList<CounterBoySchemeCashbackData> arrList;

    /**
     * Relative endpoint paths are handed to VConnectivity together with a tag; the tag, not the
     * path, decides which branch of volleyResponse handles the answer.
     */
    private String urlGetSchemeCashback = "dhanbarse/v1.0/counterboy/get-counterboy-cashback-scheme-list";

    private String urlSendOtp = "dhanbarse/v1.0/counterboy/send-otp-to-counterboy-head";

    /**
     * The adapter callback fills these before apiSendOTP runs. apiSendOTP reads the mobile number
     * and the OTP response reads the row id and name, so these must be set first.
     */
    private String strHeadMobileNo = "";
    private String strRowId = "";
    private String strHeadName = "";

    public static CounterBoyPreviousSchemeFragment newInstance(){
        return new CounterBoyPreviousSchemeFragment();
    }
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_counterboy_previous_scheme, container, false);

        // Any failure while binding the list or starting the first request is printed, and the
        // inflated view is still returned, without an adapter.
        try {
            loadView(view);

        }catch (Exception e){
            e.printStackTrace();
        }

        return view;
    }

    private void loadView(View v){

        rv_CounterBoy_Previous_Scheme_List = v.findViewById(R.id.rv_CounterBoy_Previous_Scheme_List);

        apiGetCashbackList();
    }

    public void apiGetCashbackList(){

        // The user fields come from Utility for the current context. A JSONException here is only
        // printed, so the post still goes out with whatever fields were put before it.
        JSONObject json = new JSONObject();
        try {

            json.put("UserId",Utility.getInstance().getSlNo(getContext()));
            json.put("deviceid",Utility.getInstance().getDeviceId(getContext()));
            json.put("UserCategory",Utility.getInstance().getUsercat(getContext()));
            json.put("MobileNo",Utility.getInstance().getMobileNo(getContext()));

            json.put("OrganizationId",1);



        } catch (JSONException e) {
            e.printStackTrace();
        }

        VConnectivity.getInstance().postVolleyDataJsonObject(getContext(),urlGetSchemeCashback,"getCashbackList",json,this);
    }

    public void apiSendOTP(){

        JSONObject json = new JSONObject();
        try {

            json.put("CounterBoyHeadMobileNo",strHeadMobileNo);
            json.put("UserId",Utility.getInstance().getSlNo(getContext()));
            json.put("deviceid",Utility.getInstance().getDeviceId(getContext()));
            json.put("UserCategory",Utility.getInstance().getUsercat(getContext()));
            json.put("MobileNo",Utility.getInstance().getMobileNo(getContext()));

            json.put("OrganizationId",1);



        } catch (JSONException e) {
            e.printStackTrace();
        }

        VConnectivity.getInstance().postVolleyDataJsonObject(getContext(),urlSendOtp,"sendOTP",json,this);
    }

    @Override
    public void volleyResponse(JSONObject resultResponse, String strTag) {
        Log.d("TAG", "volleyResponse: "+resultResponse.toString());

        try {
           if (strTag.equalsIgnoreCase("getCashbackList")){

               // The list is reset before the status check, so a non-200 answer still rebinds the
               // adapter with an empty list once the alert call returns.
               arrList = new ArrayList<>();

               if (resultResponse.optInt("StatusCode") == 200){

                   Gson gson = new Gson();
                   Type type = new TypeToken<List<CounterBoySchemeCashbackData>>(){}.getType();

                   // Gson maps the Data array into the model list through the TypeToken, because a
                   // generic List type cannot be passed as a plain class.
                   arrList = gson.fromJson(String.valueOf(resultResponse.optJSONArray("Data")),type);
               }else {

                   JSONArray jsonError = new JSONArray();

                   jsonError = resultResponse.optJSONArray("Errors");

                   // Only the first error's ErrorMsg is shown. A missing Errors array throws here
                   // and lands in the outer handler, which logs it and skips the adapter update.
                   Utility.getInstance().ShowAlertDialog(getContext(),jsonError.optJSONObject(0).optString("ErrorMsg"));
               }

               // A fresh callback and adapter are created on every list load, so each reload
               // replaces the previous rows.
               InterfaceSchemeCashback interfaceSchemeCashback = new InterfaceSchemeCashback() {
                   @Override
                   public void sendOtp(String strMobileNo, String strRowId, String strHeadName) {

                       CounterBoyPreviousSchemeFragment.this.strHeadMobileNo = strMobileNo;
                       CounterBoyPreviousSchemeFragment.this.strRowId = strRowId;
                       CounterBoyPreviousSchemeFragment.this.strHeadName = strHeadName;

                       apiSendOTP();
                   }
               };


               adapterCounterboySchemeCashback = new AdapterCounterboySchemeCashback(getContext(),arrList,interfaceSchemeCashback);
               rv_CounterBoy_Previous_Scheme_List.setAdapter(adapterCounterboySchemeCashback);

           }else if (strTag.equalsIgnoreCase("sendOTP")){

               if (resultResponse.optInt("StatusCode") == 200){

                   JSONArray jsonArray = resultResponse.optJSONArray("Data");

                   // The first Data object is passed whole to the dialog, together with the row id
                   // and head name stored by the callback.
                   JSONObject jsonObject = jsonArray.optJSONObject(0);

                   DialogVerifyOTPCounterBoyHead dialogVerifyOTPCounterBoyHead = new DialogVerifyOTPCounterBoyHead(getContext(),strRowId,strHeadName,jsonObject);
                   dialogVerifyOTPCounterBoyHead.show();

                   // The listener is attached after show(). On dismissal the list is reloaded only
                   // when the dialog reports a successful API call, so a cancelled or failed
                   // verification leaves the rows as they were.
                   dialogVerifyOTPCounterBoyHead.setOnDismissListener(new DialogInterface.OnDismissListener() {
                       @Override
                       public void onDismiss(DialogInterface dialog) {

                           if (dialogVerifyOTPCounterBoyHead.isApiSuccess()){

                               apiGetCashbackList();

                           }
                       }
                   });

               }else {

                   JSONArray jsonError = new JSONArray();

                   jsonError = resultResponse.optJSONArray("Errors");

                   Utility.getInstance().ShowAlertDialog(getContext(),jsonError.optJSONObject(0).optString("ErrorMsg"));
               }
           }

        }catch (Exception e){
            Log.d("TAG", "volleyResponse: "+e.toString());
        }


    }

    @Override
    public void errorResponse(String strTag, String strErrorMsg) {

    }

    public interface InterfaceSchemeCashback{
        void sendOtp(String strMobileNo, String strRowId, String strHeadName);
    }
}
