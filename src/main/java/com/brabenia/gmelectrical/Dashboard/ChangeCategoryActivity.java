/*
 * Lets a user ask to move their account to another category and sends that request to the server.
 * onCreate reads the current category code from Utility, then sets the header text and icon and
 * fills the picker with every category except the current one. Tapping the category row opens a
 * dialog, and picking an entry turns its label into a numeric id in strCatId. The Update button
 * posts the old and new ids, and volleyResponse shows the server's message and closes the screen
 * whether the call succeeds or fails.
 */
package com.brabenia.gmelectrical.Dashboard;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.Dashboard.Model.CategoryData;
import com.brabenia.gmelectrical.Network.VConnectivity;
import com.brabenia.gmelectrical.Network.VolleyResponse;
import com.brabenia.gmelectrical.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as both the click listener and the Volley callback, and tells responses apart by the caseOf
 * tag passed when posting, here "changeCategory".
 */
public class ChangeCategoryActivity extends AppCompatActivity implements View.OnClickListener, VolleyResponse {

    //UI
    private RelativeLayout rl_Change_Category;
    private Button btn_Change_Cat_Update;
    private TextView tv_Change_Cat_Category, tv_Change_Cat_User_Header;
    private ImageView imv_Change_Cat_User_Type;

    //Variable and class obj
    private ArrayAdapter<String> arrayAdapterCategory;
    private ArrayList<String> arrCatId, arrUserType;
    ArrayList<CategoryData> arrCatData;

    //URL
    private String urlChangeCategory = "dhanbarse/v1.0/user/profile/details/changeusercategory";
    /**
     * Chosen category code kept as a string: "1", "8", "9" or "11". It stays empty until a dialog
     * entry is picked, and the Update button will not send a request while it is empty.
     */
    private String strCatId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_category);

        //UI
        btn_Change_Cat_Update = findViewById(R.id.btn_Change_Cat_Update);
        rl_Change_Category = findViewById(R.id.rl_Change_Category);
        tv_Change_Cat_Category = findViewById(R.id.tv_Change_Cat_Category);
        tv_Change_Cat_User_Header = findViewById(R.id.tv_Change_Cat_User_Header);
        imv_Change_Cat_User_Type = findViewById(R.id.imv_Change_Cat_User_Type);

        //Onclick
        btn_Change_Cat_Update.setOnClickListener(this);
        rl_Change_Category.setOnClickListener(this);

        TextView tv_Common_Header_Black = findViewById(R.id.tv_Common_Header_Black);
        RelativeLayout rl_Header_Back = findViewById(R.id.rl_Header_Back);

        //Header Text And onclick
        tv_Common_Header_Black.setText("Change Category");
        rl_Header_Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        arrCatData = Utility.getInstance().getCategoryList(this);
        // The adapter starts empty and is filled only by the branch below that matches the current
        // category. If the stored code is none of 1, 8, 9 or 11, the dialog list stays empty, so
        // strCatId can never be set.
        arrayAdapterCategory = new ArrayAdapter<String>(this, android.R.layout.select_dialog_item);
        // Each branch leaves the current category out of the choices. For example, code 8
        // (Retailer) offers only Counter Boy and Electrician, while code 1 offers Retailer,
        // Counter Boy and Electrician.
        if (Utility.getInstance().getUsercat(ChangeCategoryActivity.this) == 1) {
            imv_Change_Cat_User_Type.setImageDrawable(getResources().getDrawable(R.drawable.icon_dealer));
            tv_Change_Cat_User_Header.setText("Daring Dealer");
            arrayAdapterCategory.add("Retailer");
            arrayAdapterCategory.add("Counter Boy");
            arrayAdapterCategory.add("Electrician");
        } else if (Utility.getInstance().getUsercat(this) == 8) {
            imv_Change_Cat_User_Type.setImageDrawable(getResources().getDrawable(R.drawable.icon_retailer));
            tv_Change_Cat_User_Header.setText("Respected Retailer");
            arrayAdapterCategory.add("Counter Boy");
            arrayAdapterCategory.add("Electrician");
        } else if (Utility.getInstance().getUsercat(this) == 9) {
            imv_Change_Cat_User_Type.setImageDrawable(getResources().getDrawable(R.drawable.icon_counter_boy));
            tv_Change_Cat_User_Header.setText("Classic Counter Boy");
            arrayAdapterCategory.add("Retailer");
            arrayAdapterCategory.add("Electrician");
        } else if (Utility.getInstance().getUsercat(this) == 11) {
            imv_Change_Cat_User_Type.setImageDrawable(getResources().getDrawable(R.drawable.icon_electrician));
            tv_Change_Cat_User_Header.setText("Proud Electrician");
            arrayAdapterCategory.add("Retailer");
            arrayAdapterCategory.add("Counter Boy");
        }
    }

    @Override
    public void onClick(View view) {
        // The Update button does something only when Utility reports that this is not an assistant
        // login. Otherwise the click falls through, fails the row check too, and is ignored.
        if (view == btn_Change_Cat_Update && Utility.getInstance().iSAssistantLogin(ChangeCategoryActivity.this) == false) {
            if (strCatId.isEmpty()) {
                Toast.makeText(this, "Please select Category", Toast.LENGTH_LONG).show();
            } else {
                apiGetInsuarnceList();
            }
        } else if (view == rl_Change_Category) {
            AlertDialog.Builder builder = new AlertDialog.Builder(ChangeCategoryActivity.this);
            builder.setTitle("Select Category");

            // The "Ok" button only closes the dialog and leaves any earlier choice and strCatId as
            // they were.
            builder.setNegativeButton("Ok", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int item) {
                    dialog.dismiss();
                }
            });
            // Label matching ignores case, and the last matching check wins. For example, picking
            // "Counter Boy" shows that label in the row and sets strCatId to "9".
            builder.setAdapter(arrayAdapterCategory, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    tv_Change_Cat_Category.setText(arrayAdapterCategory.getItem(which));
                    if (arrayAdapterCategory.getItem(which).equalsIgnoreCase("dealer")) {
                        strCatId = "1";
                    }
                    if (arrayAdapterCategory.getItem(which).equalsIgnoreCase("retailer")) {
                        strCatId = "8";
                    }
                    if (arrayAdapterCategory.getItem(which).equalsIgnoreCase("Electrician")) {
                        strCatId = "11";
                    }
                    if (arrayAdapterCategory.getItem(which).equalsIgnoreCase("counter boy")) {
                        strCatId = "9";
                    }
                }
            });
            builder.show();
            builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                }
            });
        }
    }

    /**
     * OldCategoryId and UserCategory both carry the current stored code, and NewCategoryId carries
     * the chosen string. If a put fails, the exception is only printed and the request is still
     * sent with the fields added so far.
     */
    private void apiGetInsuarnceList() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("OldCategoryId", Utility.getInstance().getUsercat(ChangeCategoryActivity.this));
            obj.put("NewCategoryId", strCatId);
            obj.put("UserId", Utility.getInstance().getSlNo(ChangeCategoryActivity.this));
            obj.put("deviceid", Utility.getInstance().getDeviceId(ChangeCategoryActivity.this));
            obj.put("UserCategory", Utility.getInstance().getUsercat(ChangeCategoryActivity.this));
            obj.put("MobileNo", Utility.getInstance().getMobileNo(ChangeCategoryActivity.this));
            obj.put("OrganizationId", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The tag "changeCategory" passed here is the one volleyResponse checks before handling
        // the result.
        VConnectivity.getInstance().postVolleyDataJsonObject(ChangeCategoryActivity.this, urlChangeCategory,
                "changeCategory", obj, this);
    }


    @Override
    public void volleyResponse(JSONObject response, String caseOf) {
        if (caseOf.equalsIgnoreCase("changeCategory")) {
            // A StatusCode of 200 means success, and the message comes from StatusMessage in the
            // first Data element. Any other code reads ErrorMsg from the first Errors element
            // instead. In both cases the screen closes after the toast.
            if (response.optInt("StatusCode") == 200) {
                JSONObject obj = response.optJSONArray("Data").optJSONObject(0);
                Toast.makeText(ChangeCategoryActivity.this, obj.optString("StatusMessage"), Toast.LENGTH_LONG).show();
                finish();
            } else {
                JSONArray arr = new JSONArray();
                arr = response.optJSONArray("Errors");
                JSONObject obj = arr.optJSONObject(0);
                Toast.makeText(ChangeCategoryActivity.this, obj.optString("ErrorMsg"), Toast.LENGTH_LONG).show();
                finish();
            }
        }
    }

    /**
     * On transport errors nothing is shown and the screen stays open.
     */
    @Override
    public void errorResponse(String caseof, String error) {

    }
}
