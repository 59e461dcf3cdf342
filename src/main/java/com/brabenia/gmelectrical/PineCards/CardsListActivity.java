/*
 * Shows the user's cards and card wallet balance, and starts card requests and KYC for those
 * cards. onCreate posts two requests through VConnectivity with this activity as the callback.
 * Every reply comes back into volleyResponse, which picks its branch by the tag string sent with
 * the request rather than by the URL. A successful card list builds an AdapterCardList that can
 * call back into apiInitiateKyc. The request-card button opens DialogAddReissueCard, which can
 * start the location permission flow in requestPermission and triggers a fresh card list fetch
 * when it closes.
 */
package com.brabenia.gmelectrical.PineCards;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.Dashboard.Adapters.AdapterCardList;
import com.brabenia.gmelectrical.Network.VConnectivity;
import com.brabenia.gmelectrical.Network.VolleyResponse;
import com.brabenia.gmelectrical.PineCards.Model.CardData;
import com.brabenia.gmelectrical.R;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own Volley callback and as the click listener for both action cards, so onClick
 * tells them apart by comparing the view with the stored fields.
 */
public class CardsListActivity extends AppCompatActivity implements VolleyResponse, View.OnClickListener {

    private RelativeLayout rl_Pine_Card_Animation;
    private LottieAnimationView lottieView_Pine_animation;
    private AdapterCardList adapterCardList;
    private CardView cardview_Request_Card,cardView_View_History;
    private RecyclerView rv_Card_List;
    private TextView tv_Card_List_Balance;
    /**
     * These paths are handed to VConnectivity together with a separate tag. volleyResponse
     * compares only the tag, so a renamed tag must be changed in both places.
     */
    private String urlGetCardList = "familywallet/v1.0/card/request/get-card-list";
    private String urlGetCardDetails = "familywallet/v1.0/get-card-wallet-status";
    private String urlInitiateKYC = "familywallet/v1.0/customer/initiate-full-kyc-request";

    /**
     * Holds the cards parsed from the latest non-empty list reply. A reply with empty or missing
     * Data leaves it as it was, and that list is what the new adapter receives.
     */
    private ArrayList<CardData> arrList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cards_list);
        TextView tv_Header = findViewById(R.id.tv_Common_Header_Black);
        RelativeLayout rl_Back = findViewById(R.id.rl_Header_Back);

        tv_Header.setText("Star Reward");

        rl_Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        rv_Card_List = findViewById(R.id.rv_Card_List);
        cardview_Request_Card = findViewById(R.id.cardview_Card_List_Request_Card);
        cardView_View_History = findViewById(R.id.cardView_Card_List_View_History);
        rl_Pine_Card_Animation = findViewById(R.id.rl_Pine_Card_Animation);
        lottieView_Pine_animation = findViewById(R.id.lottieView_Pine_animation);
        tv_Card_List_Balance = findViewById(R.id.tv_Card_List_Balance);

        cardview_Request_Card.setOnClickListener(this);
        cardView_View_History.setOnClickListener(this);

        // Created before the first fetch so that the adapter built in volleyResponse gets an empty
        // list, not null, when the first reply has no cards.
        arrList= new ArrayList<>();
        apiGetCardList();
        apiGetCardDetails();

    }

    /**
     * Posts the user's identifying fields from Utility under the tag 'get Card List'. It runs from
     * onCreate and again from the dialog's dismiss listener, and each reply replaces the adapter.
     */
    public  void apiGetCardList(){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("UserId", Utility.getInstance().getSlNo(this));
            jsonObject.put("deviceid", Utility.getInstance().getDeviceId(this));
            jsonObject.put("UserCategory", Utility.getInstance().getUsercat(this));
            jsonObject.put("MobileNo", Utility.getInstance().getMobileNo(this));
            // Every request body in this file sends OrganizationId as the constant 1.
            jsonObject.put("OrganizationId", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VConnectivity.getInstance().postVolleyDataJsonObject(this, urlGetCardList, "get Card List", jsonObject, this);
    }

    /**
     * Uses the same body as the list request but the tag 'get Card Wallet Details'. Its reply only
     * fills the balance text.
     */
    public  void apiGetCardDetails(){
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
        VConnectivity.getInstance().postVolleyDataJsonObject(this, urlGetCardDetails, "get Card Wallet Details", jsonObject, this);
    }

    /**
     * Adds CardRequestID to the common body. It is reached from the adapter through the
     * InterfaceCardList created in volleyResponse, and its reply only shows a toast or an alert.
     */
    public  void apiInitiateKyc(String strCardId){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("CardRequestID", strCardId);
            jsonObject.put("UserId", Utility.getInstance().getSlNo(this));
            jsonObject.put("deviceid", Utility.getInstance().getDeviceId(this));
            jsonObject.put("UserCategory", Utility.getInstance().getUsercat(this));
            jsonObject.put("MobileNo", Utility.getInstance().getMobileNo(this));
            jsonObject.put("OrganizationId", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VConnectivity.getInstance().postVolleyDataJsonObject(this, urlInitiateKYC, "initiate kyc", jsonObject, this);
    }

    /**
     * Tags are compared with equalsIgnoreCase against the strings used in the api methods above.
     * optInt yields 0 when StatusCode is absent, so such a reply takes the error branch.
     */
    @Override
    public void volleyResponse(JSONObject jsonObject, String strUrl) {

        if (strUrl.equalsIgnoreCase("get Card List")) {
            int statusCode = jsonObject.optInt("StatusCode");
            if (statusCode == 200) {
                Log.d("TAG", "volleyResponse: "+ jsonObject.toString());
                JSONArray jArrCards = jsonObject.optJSONArray("Data");

                if (jArrCards!= null && jArrCards.length() > 0){

                    Gson gson = new Gson();
                    Type listType = new TypeToken<List<CardData>>() {
                    }.getType();

                    // Gson maps each element of the Data array onto a CardData through the list
                    // type token, and the result replaces arrList entirely.
                    arrList = gson.fromJson(String.valueOf(jArrCards), listType);

                    // Only the first card's ShowCard flag decides the view. If it is false, the
                    // whole list is hidden behind the animation even when later cards have the
                    // flag set.
                    boolean blnShowCard = arrList.get(0).getShowCard();
                    if (blnShowCard == true){
                        rv_Card_List.setVisibility(View.VISIBLE);
                        rl_Pine_Card_Animation.setVisibility(View.GONE);
                        lottieView_Pine_animation.cancelAnimation();
                    }else {
                        rv_Card_List.setVisibility(View.GONE);
                        rl_Pine_Card_Animation.setVisibility(View.VISIBLE);
                        lottieView_Pine_animation.playAnimation();
                    }

                    // This runs after either branch. Any non-empty Data leaves the request button
                    // hidden.
                    cardview_Request_Card.setVisibility(View.GONE);
                }else {
                    // With no cards only the animation is started; the list, the animation
                    // container and the request button keep their current visibility.
                    lottieView_Pine_animation.playAnimation();
                }

                // Anonymous callback handed to the adapter so that it can ask for KYC by card id
                // without depending on this activity's type.
                InterfaceCardList interfaceCardList = new InterfaceCardList() {
                    @Override
                    public void initiateKYC(String strCardId) {
                        apiInitiateKyc(strCardId);
                    }
                };
                // A new adapter is set on every successful reply, including an empty one, so a
                // refetch after the dialog closes redraws the list.
                adapterCardList = new AdapterCardList(this,arrList,interfaceCardList);
                rv_Card_List.setAdapter(adapterCardList);

            } else {
                // Error replies start the animation, and the first entry of Errors supplies the
                // message.
                lottieView_Pine_animation.playAnimation();
                JSONArray jArrCard = new JSONArray();
                jArrCard = jsonObject.optJSONArray("Errors");

                // A message containing 'not found' is not shown, so that case ends with only the
                // animation. Any other message appears as a long toast.
                if (!jArrCard.optJSONObject(0).optString("ErrorMsg").contains("not found")){
                    Toast.makeText(this, jArrCard.optJSONObject(0).optString("ErrorMsg"), Toast.LENGTH_LONG).show();
                }
            }
        }else if (strUrl.equalsIgnoreCase("get Card Wallet Details")){
            int statusCode = jsonObject.optInt("StatusCode");
            if (statusCode == 200) {
                JSONArray jArrWalletStatus = jsonObject.optJSONArray("Data");
                // Missing Data, or a first element that is not an object, leaves the balance text
                // unchanged.
                JSONObject objData = jArrWalletStatus != null ? jArrWalletStatus.optJSONObject(0) : null;
                if (objData != null) {
                    // The raw balance is kept in strBalance and shown through Utility.rupeeFormat.
                    strBalance = objData.optString("CardWalletBalance");
                    tv_Card_List_Balance.setText(Utility.getInstance().rupeeFormat(strBalance));
                }
            }else {
                JSONArray jArrCard = new JSONArray();
                jArrCard = jsonObject.optJSONArray("Errors");
                // Wallet and KYC failures use an alert dialog, unlike the list failure, which uses
                // a toast.
                Utility.getInstance().ShowAlertDialog(this, jArrCard.optJSONObject(0).optString("ErrorMsg"));
            }
        }else if (strUrl.equalsIgnoreCase("initiate kyc")){
            int statusCode = jsonObject.optInt("StatusCode");
            if (statusCode == 200) {
                Log.d("TAG", "volleyResponse: "+ jsonObject.toString());
                // Success only informs the user; neither the card list nor the balance is fetched
                // again here.
                Toast.makeText(this, "KYC Process Initiated. Please check registered Email Id and Mobile Number for KYC Link", Toast.LENGTH_LONG).show();
            }else {
                JSONArray jArrCard = new JSONArray();
                jArrCard = jsonObject.optJSONArray("Errors");
                Utility.getInstance().ShowAlertDialog(this, jArrCard.optJSONObject(0).optString("ErrorMsg"));
            }
        }
    }

    @Override
    public void errorResponse(String reason, String url) {

    }

    @Override
    public void onClick(View v) {

        if (v == cardview_Request_Card){
            // Disabled so that repeated taps cannot open a second dialog; the dismiss listener
            // below turns it back on.
            cardview_Request_Card.setClickable(false);
            // Given to the dialog so that it can start the runtime location permission flow hosted
            // by this activity.
            interfacePermission interfacePermission = new interfacePermission() {
                @Override
                public void locationPermission() {
                    requestPermission();
                }
            };
            DialogAddReissueCard dialogAddReissueCard =new DialogAddReissueCard(this,interfacePermission,"0");
            dialogAddReissueCard.show();
            // On every dismissal the card list is fetched again and the button is enabled again.
            dialogAddReissueCard.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    apiGetCardList();
                    cardview_Request_Card.setClickable(true);
                }
            });
        }else if (v == cardView_View_History){
            // Opens the wallet history screen without extras.
            Intent intent = new Intent(this,PineWalletHistoryActivity.class);
            startActivity(intent);
        }
    }
    public interface interfacePermission {
        void locationPermission();
    }

    private ArrayList<String> permissions = new ArrayList<>();
    private String strBalance = "";
    /**
     * Set by requestPermission and read again in onRequestPermissionsResult, so the result is
     * checked against the same permissions that were asked for.
     */
    private ArrayList<String> permissionsToRequest;
    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult. Results
     * carrying any other code are ignored there.
     */
    private final static int ALL_PERMISSIONS_RESULT = 382;
    /**
     * Cleared and refilled on each permission result, then reused by the retry dialog's OK button.
     */
    private ArrayList<String> permissionsRejected = new ArrayList<>();

    public interface InterfaceCardList {
        void initiateKYC(String strCardId);
    }

    /**
     * Reached here through the interfacePermission callback that the dialog receives. The outcome
     * of its request arrives in onRequestPermissionsResult.
     */
    public void requestPermission() {
        permissions.add(ACCESS_FINE_LOCATION);
        permissions.add(ACCESS_COARSE_LOCATION);

        permissionsToRequest = findUnAskedPermissions(permissions);
        // Ask only for the permissions not granted yet; otherwise fetch the location right away
        if (permissionsToRequest.size() > 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(permissionsToRequest.toArray(new String[permissionsToRequest.size()]), ALL_PERMISSIONS_RESULT);
        } else {
            Utility.getInstance().getCurrentLatLong(this);
        }
    }

    /**
     * Keeps the input order and returns an empty list when every permission is held. For example,
     * with fine location missing and coarse granted, the result holds only fine location.
     */
    private ArrayList<String> findUnAskedPermissions(ArrayList<String> ArrayListPermission) {
        ArrayList<String> result = new ArrayList<>();

        for (String perm : ArrayListPermission) {
            if (!hasPermission(perm)) {
                result.add(perm);
            }
        }

        return result;
    }

    private boolean hasPermission(String permission) {
        // Below API 23 permissions are granted at install time, so every permission counts as held
        // there. hasRuntimePermissions and the SDK check express the same bound.
        return !hasRuntimePermissions() || Build.VERSION.SDK_INT < Build.VERSION_CODES.M || ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * True from API 23 on, since LOLLIPOP_MR1 is API 22.
     */
    private boolean hasRuntimePermissions() {
        return (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1);
    }

    /**
     * Grant state is read again with hasPermission instead of from grantResults, so only the
     * current state of each requested permission counts.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == ALL_PERMISSIONS_RESULT) {
            permissionsRejected.clear();
            //Check Permission rejected
            for (String perms : permissionsToRequest) {
                if (!hasPermission(perms)) {    //Check permission is rejected or not
                    permissionsRejected.add(perms);
                }
            }
            //checkPermission if rejected
            if (permissionsRejected.size() > 0) {
                // Show message and allow button to request again
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Only the first rejected permission decides which dialog appears. While the
                    // system still allows asking, OK requests the rejected permissions again;
                    // otherwise OK opens this app's details page in the system settings.
                    if (shouldShowRequestPermissionRationale(permissionsRejected.get(0))) {
                        showMessageOKCancel("These permissions are mandatory for the application. Please allow access.",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {  //Just allow it to request again
                                            requestPermissions(permissionsRejected.toArray(new String[permissionsRejected.size()]), ALL_PERMISSIONS_RESULT);
                                        }
                                    }
                                });
                    } else {
                        showMessageOKCancel("Permissions are mandatory for the application. Please allow access.",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                            // The package URI makes the settings screen open on
                                            // this app, and NEW_TASK starts it in its own task.
                                            Intent af = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null));
                                            af.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            startActivity(af);
                                        }
                                    }
                                });
                    }
                }
            } else {
                // With both permissions granted, the current location is fetched.
                Utility.getInstance().getCurrentLatLong(this);
            }
        }
    }

    //is used to show the alert dialog to taken action from user
    private void showMessageOKCancel(String message, DialogInterface.OnClickListener onClickListener) {
        // Not cancelable and with only an OK button, so the back key does not close it and the
        // listener always runs on closing.
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("OK", onClickListener)
                .create()
                .show();
    }

}
