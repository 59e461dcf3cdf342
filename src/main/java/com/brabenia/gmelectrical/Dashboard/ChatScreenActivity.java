/*
 * Shows the chat thread of one payout complaint, whose id arrives in the "complaintID" intent
 * extra, and lets the user add text or image messages to it. The full list is fetched when the
 * screen opens and again after each successful post, then shown in a new adapter scrolled to the
 * last message. Text goes out through the send icon. Images come from ImagePicker, return through
 * onActivityResult, are turned into Base64 JPEG text and are posted with empty message text. Both
 * requests carry the same user fields and are told apart by the tags "Chat List" and "Add
 * Message".
 */
package com.brabenia.gmelectrical.Dashboard;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.github.dhaval2404.imagepicker.ImagePicker;
import com.github.dhaval2404.imagepicker.listener.DismissListener;
import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.Dashboard.Adapters.AdapterChatScreen;
import com.brabenia.gmelectrical.Dashboard.Model.ChatMessageData;
import com.brabenia.gmelectrical.Network.VConnectivity;
import com.brabenia.gmelectrical.Network.VolleyResponse;
import com.brabenia.gmelectrical.R;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChatScreenActivity extends AppCompatActivity implements VolleyResponse, View.OnClickListener {

    //UI
    private RecyclerView rv_Chat_Screen;
    private ImageView imv_Chat_Screen_Send, imv_Chat_Screen_Attach;
    private EditText et_Chat_Screen_Input;
    //Intent extras
    private Bundle bundle;
    /**
     * Sent as PayoutComplaintID in every request. It stays empty when the screen is opened without
     * extras.
     */
    private String strComplaintNo = "";
    /**
     * URI of the last image returned by the picker, used only to load that image for encoding.
     */
    private Uri outputFileUri;
    //Adapter
    AdapterChatScreen adapterChatScreen;
    //ArrayList
    private ArrayList<ChatMessageData> arrList;

    //URL
    private String urlGetChatList = "cashback/v1.0/payout/get-chat-message-list";
    private String urlAddMessage = "cashback/v1.0/payout/chat-on-payout";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_screen);

        TextView tv_Common_Header_Black = findViewById(R.id.tv_Common_Header_Black);
        RelativeLayout rl_Header_Back = findViewById(R.id.rl_Header_Back);

        //Header Text And onclick
        tv_Common_Header_Black.setText("Chat Screen");
        rl_Header_Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //Get Bundle Data
        bundle = getIntent().getExtras();
        if (bundle != null) {
            strComplaintNo = bundle.getString("complaintID");
        }

        //UI
        rv_Chat_Screen = findViewById(R.id.rv_Chat_Screen);
        imv_Chat_Screen_Send = findViewById(R.id.imv_Chat_Screen_Send);
        imv_Chat_Screen_Attach = findViewById(R.id.imv_Chat_Screen_Attach);
        et_Chat_Screen_Input = findViewById(R.id.et_Chat_Screen_Input);

        imv_Chat_Screen_Send.setOnClickListener(this);
        imv_Chat_Screen_Attach.setOnClickListener(this);

        apiGetChatList();
    }

    /**
     * Requests the whole thread for the complaint. Its response, tagged "Chat List", replaces the
     * displayed list completely.
     */
    public void apiGetChatList() {

        JSONObject object = new JSONObject();
        try {
            object.put("PayoutComplaintID", strComplaintNo);
            object.put("UserId", Utility.getInstance().getSlNo(ChatScreenActivity.this));
            object.put("deviceid", Utility.getInstance().getDeviceId(ChatScreenActivity.this));
            object.put("UserCategory", Utility.getInstance().getUsercat(ChatScreenActivity.this));
            object.put("MobileNo", Utility.getInstance().getMobileNo(ChatScreenActivity.this));
            object.put("OrganizationId", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VConnectivity.getInstance().postVolleyDataJsonObject(this, urlGetChatList, "Chat List", object, this);
    }

    /**
     * Callers fill only one of the two parts: the send icon passes an empty image and the picker
     * result passes empty text.
     */
    public void apiAddMessage(String img, String msg) {
        JSONObject object = new JSONObject();
        try {
            object.put("PayoutComplaintID", strComplaintNo);
            object.put("UserMessage", msg);
            object.put("MessageImage", img);
            object.put("UserId", Utility.getInstance().getSlNo(ChatScreenActivity.this));
            object.put("deviceid", Utility.getInstance().getDeviceId(ChatScreenActivity.this));
            object.put("UserCategory", Utility.getInstance().getUsercat(ChatScreenActivity.this));
            object.put("MobileNo", Utility.getInstance().getMobileNo(ChatScreenActivity.this));
            object.put("OrganizationId", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VConnectivity.getInstance().postVolleyDataJsonObject(this, urlAddMessage, "Add Message", object, this);
    }

    @Override
    public void volleyResponse(JSONObject response, String caseOf) {
        if (caseOf.equalsIgnoreCase("Add Message")) {
            if (response.optInt("StatusCode") == 200) {
                // A successful post triggers a full reload instead of adding the message locally,
                // so the screen shows the server's list and ordering.
                apiGetChatList();
            } else {
                JSONArray arr = new JSONArray();
                arr = response.optJSONArray("Errors");
                JSONObject obj = arr.optJSONObject(0);
                Utility.getInstance().ShowAlertDialog(ChatScreenActivity.this, obj.optString("ErrorMsg"));
            }
        } else if (caseOf.equalsIgnoreCase("Chat List")) {
            if (response.optInt("StatusCode") == 200) {
                JSONArray dataArray = response.optJSONArray("Data");
                // A fresh list and adapter are built for every response, and the previous ones are
                // dropped.
                arrList = new ArrayList<>();
                for (int i = 0; i < dataArray.length(); i++) {
                    JSONObject obj = dataArray.optJSONObject(i);
                    ChatMessageData msg = new ChatMessageData();
                    msg.setPayoutComplaintID(obj.optString("PayoutComplaintID"));
                    msg.setUserID(obj.optString("UserID"));
                    msg.setUserMessage(obj.optString("UserMessage"));
                    msg.setMessageImage(obj.optString("MessageImage"));
                    msg.setMessageType(obj.optString("MessageType"));
                    msg.setIsTicketClosed(obj.optBoolean("IsTicketClosed"));
                    msg.setTicketCloseRemark(obj.optString("TicketCloseRemark"));
                    msg.setCreateDate(obj.optString("CreateDate"));
                    arrList.add(msg);
                }

                adapterChatScreen = new AdapterChatScreen(ChatScreenActivity.this, arrList);
                rv_Chat_Screen.setAdapter(adapterChatScreen);
                // Scrolls to the last index, so the newest entry in the server's order is visible.
                rv_Chat_Screen.scrollToPosition(arrList.size() - 1);
            } else {
                JSONArray arr = new JSONArray();
                arr = response.optJSONArray("Errors");
                JSONObject obj = arr.optJSONObject(0);
                Utility.getInstance().ShowAlertDialog(ChatScreenActivity.this, obj.optString("ErrorMsg"));
            }
        }
    }

    @Override
    public void errorResponse(String caseof, String error) {

    }

    @Override
    public void onClick(View view) {
        if (view == imv_Chat_Screen_Attach) {
            // The picker runs as a separate activity, and its result is handled in
            // onActivityResult; its dismiss listener does nothing.
            ImagePicker.Companion.with(ChatScreenActivity.this)
                    .compress(500)//Final image size will be less than 500 KB
                    .maxResultSize(1080, 1080)//Final image resolution will be less than 1080 x 1080
                    .setDismissListener(new DismissListener() {
                        @Override
                        public void onDismiss() {

                        }
                    })
                    .start();
        } else if (view == imv_Chat_Screen_Send) {
            // Only completely empty input is skipped, since there is no trim. The field is cleared
            // as soon as the request is queued, before the server answers.
            if (!et_Chat_Screen_Input.getText().toString().isEmpty()) {
                apiAddMessage("", et_Chat_Screen_Input.getText().toString());
                et_Chat_Screen_Input.setText("");
            }
        }
    }

    /**
     * Encodes at JPEG quality 100 and uses Base64.NO_WRAP, so the text has no line breaks inside
     * the JSON field. Any exception, such as a null bitmap, is swallowed and "" is returned, which
     * would then be posted as an empty image.
     */
    public static String convertBitmapToString(Bitmap bitmap) {
        String encodedImage = "";
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            encodedImage = Base64.encodeToString(byteArray, Base64.NO_WRAP);
        } catch (Exception e) {
        }
        return encodedImage;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK with null data does nothing. With data, the URI is loaded into a throwaway
        // ImageView to get its bitmap, and the loader is shown only while this happens.
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                Utility.getInstance().ShowLoader(ChatScreenActivity.this);
                outputFileUri = data.getData();
                ImageView imageView = new ImageView(this);
                imageView.setImageURI(outputFileUri);

                //Convert Bitmap
                Bitmap bm = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
                Utility.getInstance().HideLoader();
                apiAddMessage(convertBitmapToString(bm), "");
            }
        } else if (resultCode == ImagePicker.RESULT_ERROR) {
            Toast.makeText(ChatScreenActivity.this, ImagePicker.Companion.getError(data), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(ChatScreenActivity.this, "Task Cancelled", Toast.LENGTH_SHORT).show();
        }
    }
}
