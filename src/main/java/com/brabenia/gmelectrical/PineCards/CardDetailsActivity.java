/*
 * Shows one card's details and lets the user refresh the balance, open the statement, open a
 * PIN-setting link, add money, manage limits, and block or reactivate the card. onCreate reads the
 * card id and PIN link from the intent extras, then requests the details. Both the details request
 * and the status update post JSON through VConnectivity with this activity as the listener, and
 * volleyResponse routes each reply by the label given to the post. The block/activate button's
 * text is shared state: it picks the status that is sent, the dialog mode, and how the UI flips
 * after a successful update.
 */
package com.brabenia.gmelectrical.PineCards;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.Dashboard.DialogManageCardLimit;
import com.brabenia.gmelectrical.Network.VConnectivity;
import com.brabenia.gmelectrical.Network.VolleyResponse;
import com.brabenia.gmelectrical.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CardDetailsActivity extends AppCompatActivity implements VolleyResponse, View.OnClickListener {

    private Bundle bundle;
    /**
     * Relative endpoint paths handed to VConnectivity; the details path and the status path are
     * used below.
     */
    private String strCardId = "",urlGetCardDetails = "familywallet/v1.0/card/get-card-balance-details",
            urlUpdateCardStatus = "familywallet/v1.0/card/update-card-status-user",urlReloadCard = "familywallet/v1.0/card/reloadcard";
    /**
     * strBalance holds the balance text from the last details reply and is passed to the statement
     * screen; strPinSetLink comes from the launching intent.
     */
    private String strBalance = "",strPinSetLink = "";

    private CardView cardView_Card_Details_Statement,cardView_Card_Details_Pin_Set;
    private Button btn_Card_Details_Active_Inactive,btn_Card_Details_reissue,btn_Card_Manage_Limit;
    private TextView tv_Add_Money;
    private ImageView imv_Refresh_Balance;
    TextView tv_Pine_Card_Number,tv_Pine_Card_Name,tv_Pine_Card_Valid_Thru,tv_Pine_Card_Valid_From,tv_Card_Balance;
    /**
     * Kept so that a successful status reply can dismiss the dialog that triggered it.
     */
    private DialogActivateDeactivateCard dialogActivateDeactivateCard = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_details);

        TextView tv_Header = findViewById(R.id.tv_Common_Header_Black);
        RelativeLayout rl_Header_Back = findViewById(R.id.rl_Header_Back);
        tv_Header.setText("Card Details");
        rl_Header_Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Missing extras leave both values as empty strings, and the details request is still sent
        // with an empty CardID.
        bundle = getIntent().getExtras();
        if (bundle!=null){
            strCardId = bundle.getString("cardId","");
            strPinSetLink = bundle.getString("pinSetLink","");
        }

        tv_Pine_Card_Number = findViewById(R.id.tv_Pine_Card_CardNo);
        tv_Pine_Card_Name = findViewById(R.id.tv_Pine_Card_Name);
        tv_Pine_Card_Valid_Thru = findViewById(R.id.tv_Pine_Card_Valid_Thru);
        tv_Pine_Card_Valid_From = findViewById(R.id.tv_Pine_Card_Valid_From);
        tv_Card_Balance = findViewById(R.id.tv_Card_Details_Card_Balance);
        tv_Add_Money = findViewById(R.id.tv_Card_Details_Add_Money);
        cardView_Card_Details_Statement = findViewById(R.id.cardView_Card_Details_Statement);
        cardView_Card_Details_Pin_Set = findViewById(R.id.cardView_Card_Details_Pin_Set);
        imv_Refresh_Balance = findViewById(R.id.imv_Card_Details_Refresh_Balance);
        btn_Card_Details_Active_Inactive = findViewById(R.id.btn_Card_Details_Active_Inactive);
        btn_Card_Details_reissue = findViewById(R.id.btn_Card_Details_reissue);
        btn_Card_Manage_Limit = findViewById(R.id.btn_Card_Manage_Limit);

        tv_Add_Money.setOnClickListener(this::onClick);
        cardView_Card_Details_Statement.setOnClickListener(this::onClick);
        cardView_Card_Details_Pin_Set.setOnClickListener(this::onClick);
        imv_Refresh_Balance.setOnClickListener(this::onClick);
        btn_Card_Details_reissue.setOnClickListener(this::onClick);
        btn_Card_Details_Active_Inactive.setOnClickListener(this::onClick);
        btn_Card_Manage_Limit.setOnClickListener(this::onClick);

        // Called only after every view has been looked up, because the reply handler writes into
        // those views.
        apiGetCardDetails();
    }

    /**
     * Builds the request body from the card id plus the user, device, category and mobile values
     * read through Utility, with OrganizationId fixed at 1. The reply arrives in volleyResponse
     * under the label "get Card Details".
     */
    private void apiGetCardDetails(){
        JSONObject object = new JSONObject();
        try {
            object.put("CardID",strCardId);
            object.put("UserId",Utility.getInstance().getSlNo(this));
            object.put("deviceid",Utility.getInstance().getDeviceId(this));
            object.put("UserCategory",Utility.getInstance().getUsercat(this));
            object.put("MobileNo",Utility.getInstance().getMobileNo(this));
            object.put("OrganizationId",1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VConnectivity.getInstance().postVolleyDataJsonObject(this,urlGetCardDetails,"get Card Details",object,this);
    }

    private void apiUpdateCardStatus(String remarks){
        JSONObject object = new JSONObject();
        try {
            // The button text decides the status: 3 is sent when it reads "Block Card" and 1
            // otherwise. The text changes only after a successful reply, so volleyResponse reads
            // the same text when it flips the UI.
            boolean isBlock = btn_Card_Details_Active_Inactive.getText().toString().equalsIgnoreCase("block card");
            object.put("CardID",strCardId);
            object.put("CardStatus",isBlock?3:1);
            object.put("Remarks",remarks);
            object.put("UserId",Utility.getInstance().getSlNo(this));
            object.put("deviceid",Utility.getInstance().getDeviceId(this));
            object.put("UserCategory",Utility.getInstance().getUsercat(this));
            object.put("MobileNo",Utility.getInstance().getMobileNo(this));
            object.put("OrganizationId",1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VConnectivity.getInstance().postVolleyDataJsonObject(this,urlUpdateCardStatus,"Update Card Status",object,this);
    }

    @Override
    public void volleyResponse(JSONObject jsonObject, String url) {
        // The url argument carries the label that was passed to postVolleyDataJsonObject, so each
        // branch handles the reply of one request.
        if (url.equalsIgnoreCase("Update Card Status")){
            if (jsonObject.optInt("StatusCode")==200){
                if (dialogActivateDeactivateCard!=null)
                    dialogActivateDeactivateCard.dismiss();

                // This is the same text test as in apiUpdateCardStatus, and the text is still
                // unchanged here. The button then flips to the opposite action, and Add Money
                // stays visible only for a card that is now active.
                if (btn_Card_Details_Active_Inactive.getText().toString().equalsIgnoreCase("block card")) {
                    btn_Card_Details_Active_Inactive.setText("Activate Card");
                    tv_Add_Money.setVisibility(View.GONE);
                    Utility.getInstance().ShowAlertDialog(this, "Card Blocked Successfully");
                }else {
                    btn_Card_Details_Active_Inactive.setText("Block Card");
                    tv_Add_Money.setVisibility(View.VISIBLE);
                    Utility.getInstance().ShowAlertDialog(this, "Card Activated Successfully");
                }
            }else{
                // On a non-200 reply only the first entry's ErrorMsg is shown; if there is no
                // Errors array, nothing is shown.
                JSONArray errorArray = new JSONArray();
                errorArray = jsonObject.optJSONArray("Errors");
                if(errorArray!=null) {
                    Utility.getInstance().ShowAlertDialog(this, errorArray.optJSONObject(0).optString("ErrorMsg"));
                }
            }
        }

        if (url.equalsIgnoreCase("get Card Details")){
            if (jsonObject.optInt("StatusCode")==200){
                JSONObject object = jsonObject.optJSONArray("Data").optJSONObject(0);

                tv_Pine_Card_Name.setText(object.optString("CustomerName").toUpperCase());
                // Inserts a space after every four characters of the original number. For a
                // 16-character value such as 1234XXXXXXXX5678, spaces go in at 4, 9 and 14, each
                // index allowing for the earlier insert, giving 1234 XXXX XXXX 5678; the loop
                // stops at 19, past the original length.
                StringBuffer cardNoStringBuff = new StringBuffer(object.optString("MaskedCardNumber"));
                for (int i=4;i<object.optString("MaskedCardNumber").length();){
                    cardNoStringBuff.insert(i," ");
                    i+=5;
                }
                tv_Pine_Card_Number.setText(cardNoStringBuff.toString());

                try {
                    // Takes the date part before the first space, splits it on dashes and shows
                    // month/two-digit year, so a YYYY-MM-DD value becomes MM/YY. Any other shape
                    // that throws, such as a value with no dash, falls back to the raw string.
                    String[] s =  object.optString("ExpiryDate").split(" ")[0].split("-");
                    tv_Pine_Card_Valid_Thru.setText(s[1]+"/"+s[0].substring(2));
                }catch (Exception e) {
                    tv_Pine_Card_Valid_Thru.setText(object.optString("ExpiryDate"));
                }

                try {
                    String[] s =  object.optString("IssuedOn").split(" ")[0].split("-");
                    tv_Pine_Card_Valid_From.setText(s[1]+"/"+s[0].substring(2));
                }catch (Exception e) {
                    tv_Pine_Card_Valid_From.setText(object.optString("IssuedOn"));
                }


                strBalance = object.optString("Balance");
                tv_Card_Balance.setText(Utility.getInstance().rupeeFormat(strBalance));
                // The four status checks are independent, and a status matching none of them
                // leaves the views as they were. The reissue button is hidden for active, inactive
                // and blocked cards and left untouched for terminated ones.
                if (object.optString("CardStatus").equalsIgnoreCase("ACTIVE")){
                    btn_Card_Details_Active_Inactive.setVisibility(View.VISIBLE);
                    tv_Add_Money.setVisibility(View.VISIBLE);
                    btn_Card_Details_Active_Inactive.setText("Block Card");
                    btn_Card_Details_reissue.setVisibility(View.GONE);
                }
                if (object.optString("CardStatus").equalsIgnoreCase("INACTIVE")){
                    btn_Card_Details_Active_Inactive.setVisibility(View.GONE);
                    btn_Card_Details_reissue.setVisibility(View.GONE);
                    tv_Add_Money.setVisibility(View.GONE);
                }
                if (object.optString("CardStatus").equalsIgnoreCase("BLOCKED")){
                    btn_Card_Details_Active_Inactive.setVisibility(View.VISIBLE);
                    btn_Card_Details_Active_Inactive.setText("Activate Card");
                    btn_Card_Details_reissue.setVisibility(View.GONE);
                    tv_Add_Money.setVisibility(View.GONE);
                }
                if (object.optString("CardStatus").equalsIgnoreCase("TERMINATED")){
                    btn_Card_Details_Active_Inactive.setVisibility(View.GONE);
                    tv_Add_Money.setVisibility(View.GONE);
                }
            }else{
                JSONArray errorArray = new JSONArray();
                errorArray = jsonObject.optJSONArray("Errors");
                if(errorArray!=null) {
                    Utility.getInstance().ShowAlertDialog(this, errorArray.optJSONObject(0).optString("ErrorMsg"));
                }
            }
        }
    }

    @Override
    public void errorResponse(String s, String url) {

    }

    @Override
    public void onClick(View v) {

        if (v==cardView_Card_Details_Statement){
            cardView_Card_Details_Statement.setClickable(false);
            Intent intent = new Intent(CardDetailsActivity.this,CardsTransactionActivity.class);
            // The statement screen gets the card id and the balance from the last details reply;
            // the balance is empty until a reply has arrived.
            intent.putExtra("cardId",strCardId);
            intent.putExtra("cardBalance",strBalance);
            startActivity(intent);
            cardView_Card_Details_Statement.setClickable(true);
        }

        if (v==imv_Refresh_Balance){
            apiGetCardDetails();
        }

        if (v==cardView_Card_Details_Pin_Set){
            try {
                // Any exception from opening the link, such as no installed app being able to
                // handle it, is ignored.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(strPinSetLink)));
            } catch (Exception e) { }
        }

        if (v==btn_Card_Details_Active_Inactive){
            // The button stays unclickable until the dialog is dismissed, so a second dialog
            // cannot be opened on top. Dismissal comes either from the user or from volleyResponse
            // after a successful update.
            btn_Card_Details_Active_Inactive.setClickable(false);
            interfaceCardDetails o = new interfaceCardDetails() {
                @Override
                public void changeCardStatus(String remarks) {
                    apiUpdateCardStatus(remarks);
                }
            };
            int i;
            // The dialog gets the same 3-or-1 mode that apiUpdateCardStatus will send, derived
            // from the same button text.
            if (btn_Card_Details_Active_Inactive.getText().toString().equalsIgnoreCase("block card"))
                i = 3;
            else
                i = 1;
            dialogActivateDeactivateCard = new DialogActivateDeactivateCard(CardDetailsActivity.this,o,i);
            dialogActivateDeactivateCard.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    btn_Card_Details_Active_Inactive.setClickable(true);
                }
            });
            dialogActivateDeactivateCard.show();
        }

        if (v==tv_Add_Money){
            tv_Add_Money.setClickable(false);
            DialogAddMoneyToCards dialogAddMoneyToCards = new DialogAddMoneyToCards(this,strCardId);
            dialogAddMoneyToCards.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    tv_Add_Money.setClickable(true);

                    // Details are requested again only when the dialog reports a completed
                    // transfer, so the shown balance refreshes after money is added.
                    if (dialogAddMoneyToCards.isMoneyTransferred){
                        apiGetCardDetails();
                    }
                }
            });
            dialogAddMoneyToCards.show();
        }

        if (v==btn_Card_Manage_Limit){
            btn_Card_Manage_Limit.setClickable(false);
            DialogManageCardLimit d = new DialogManageCardLimit(this,strCardId);
            d.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    btn_Card_Manage_Limit.setClickable(true);
                }
            });
            d.show();
        }

    }

    /**
     * Callback passed to DialogActivateDeactivateCard; the implementation created in onClick
     * forwards the remarks to apiUpdateCardStatus.
     */
    public interface interfaceCardDetails{
        void changeCardStatus(String remarks);
    }

}
