/*
 * Lets a master user pick a user category, enter that user's mobile number and have the server
 * verify the user. onCreate reads the saved password from the "TokenData" preferences and builds
 * the category picker from Utility's category list. onClick checks the input and calls
 * apiGetUserDetails. volleyResponse handles the "getUserDetails" reply by writing the returned
 * user's identifiers into "LoginData" and opening HomeActivity. Logout clears both preference
 * files and restarts at category selection.
 */
package com.brabenia.gmelectrical.Login;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.Dashboard.Model.CategoryData;
import com.brabenia.gmelectrical.HomeActivity;
import com.brabenia.gmelectrical.Network.VConnectivity;
import com.brabenia.gmelectrical.Network.VolleyResponse;
import com.brabenia.gmelectrical.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MasterUserHomeActivity extends AppCompatActivity implements View.OnClickListener, VolleyResponse {

    private TextView tv_UserCat;
    private EditText et_Mobile;
    private Button btn_Login, btn_Logout;
    private RelativeLayout rl_MasterUser_Category;

    /**
     * Read once in onCreate ("" when absent) and sent as "Password" with each verify request.
     */
    private String strPassword;

    private ArrayAdapter<String> arrayAdapter;
    private AlertDialog.Builder builderCategory;
    private AlertDialog alertDialogCategory;
    /**
     * Runs parallel to arrayAdapter: the same index gives a category's name in the adapter and its
     * SlNo here.
     */
    private ArrayList<String> arrCatId;
    private String urlGetUserDetails = "dhanbarse/v1.0/user/profile/verify-user";
    /**
     * "0" means no category has been picked yet, and the Login button checks for it.
     */
    private String strUserCatId = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_master_user_home);

        tv_UserCat = (TextView) findViewById(R.id.tv_MasterUser_UserCat);
        et_Mobile = (EditText) findViewById(R.id.et_MasterUser_Mobile);

        btn_Login = (Button) findViewById(R.id.btn_MasterUser_Login);
        btn_Logout = (Button) findViewById(R.id.btn_MasterUser_Logout);
        rl_MasterUser_Category = (RelativeLayout) findViewById(R.id.rl_MasterUser_Category);

        SharedPreferences tokenDataSp = getSharedPreferences("TokenData", MODE_PRIVATE);
        strPassword = tokenDataSp.getString("password", "");

        builderCategory = new AlertDialog.Builder(this);
        builderCategory.setTitle("Select Category");

        arrayAdapter = new ArrayAdapter<String>(this, android.R.layout.select_dialog_item);
        ArrayList<CategoryData> categories = Utility.getInstance().getCategoryList(MasterUserHomeActivity.this);
        arrCatId = new ArrayList<String>();
        // Starts at 1, so the first entry of the category list is never offered. For a list [A, B,
        // C] the picker shows B and C, and picking row 0 gives B's SlNo.
        for (int i = 1; i < categories.size(); i++) {
            arrayAdapter.add(categories.get(i).getCategorynm());
            arrCatId.add(categories.get(i).getSlNo());
        }

        builderCategory.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        // A pick stores the chosen id and clears the mobile field, so the number must be typed
        // again for the new category.
        builderCategory.setAdapter(arrayAdapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                tv_UserCat.setText(arrayAdapter.getItem(which));
                strUserCatId = arrCatId.get(which);
                et_Mobile.setText("");
            }
        });
        // The dialog is built once and reused. onClick checks isShowing so repeated taps don't
        // show it twice.
        alertDialogCategory = builderCategory.create();

        btn_Login.setOnClickListener(this);
        btn_Logout.setOnClickListener(this);
        rl_MasterUser_Category.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        AlertDialog.Builder exitDialogBuilder = new AlertDialog.Builder(MasterUserHomeActivity.this);
        exitDialogBuilder.setMessage("Are you sure you want to exit the App?");
        exitDialogBuilder.setCancelable(false);
        exitDialogBuilder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        exitDialogBuilder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        AlertDialog alertDialog = exitDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * Sends the number exactly as typed, untrimmed. No loader is shown for this request.
     */
    private void apiGetUserDetails() {
        JSONObject jMasterUserObject = new JSONObject();
        try {
            jMasterUserObject.put("SelectedUsersMobileNo", et_Mobile.getText().toString());
            jMasterUserObject.put("DeviceId", Utility.getInstance().getDeviceId(MasterUserHomeActivity.this));
            jMasterUserObject.put("SelectedUsersCat", strUserCatId);
            jMasterUserObject.put("Password", strPassword);
            jMasterUserObject.put("masteruser", true);
            jMasterUserObject.put("OrganizationId", "1");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        VConnectivity.getInstance().postVolleyDataJsonObject(this, urlGetUserDetails, "getUserDetails", jMasterUserObject, MasterUserHomeActivity.this);
    }

    @Override
    public void onClick(View v) {
        if (v == rl_MasterUser_Category) {
            if (!alertDialogCategory.isShowing()) {
                alertDialogCategory.show();
            }
        } else if (v == btn_Login) {
            // Checks run in order: a category must be chosen, then the trimmed number must have at
            // least 10 characters. Only the length is checked, so "  98765" fails and any 10
            // characters pass.
            if (strUserCatId.equalsIgnoreCase("0")) {
                Toast.makeText(this, "Please Select Category", Toast.LENGTH_LONG).show();
            } else if (et_Mobile.getText().toString().trim().length() < 10) {
                Toast.makeText(this, "Please Enter Valid Mobile Number", Toast.LENGTH_LONG).show();
            } else {
                apiGetUserDetails();
            }
        } else if (v == btn_Logout) {
            // The user category is read before the two preference files are cleared and is passed
            // on as the string extra "UserCat". The flags clear the task, so this screen can't be
            // reached with back.
            int userCat = Utility.getInstance().getUsercat(MasterUserHomeActivity.this);
            getSharedPreferences("TokenData", MODE_PRIVATE).edit().clear().commit();
            getSharedPreferences("LoginData", MODE_PRIVATE).edit().clear().commit();
            Intent intent = new Intent(MasterUserHomeActivity.this, UserCatSelectionActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("UserCat", userCat + "");
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void volleyResponse(JSONObject jResult, String strWhere) {
        if (strWhere.equalsIgnoreCase("getUserDetails")) {
            // The status is compared as a string here. optString turns a numeric 200 into "200",
            // so both forms match.
            if (jResult.optString("StatusCode").equalsIgnoreCase("200")) {
                JSONArray arrUserData = jResult.optJSONArray("Data");
                JSONObject objUserData = null;
                try {
                    objUserData = arrUserData.optJSONObject(0);
                    SharedPreferences loginDataSp = getSharedPreferences("LoginData", MODE_PRIVATE);
                    SharedPreferences.Editor editorLoginData = loginDataSp.edit();
                    editorLoginData.putString("userid", objUserData.optString("USERID"));
                    editorLoginData.putString("slno", objUserData.optString("SlNo"));
                    editorLoginData.putInt("usercat", objUserData.optInt("Usercat"));
                    editorLoginData.putBoolean("IsMasterUser", objUserData.optBoolean("MasterUser"));
                    // commit writes synchronously, so the new values are saved before HomeActivity
                    // starts.
                    editorLoginData.commit();

                    Log.d("TAG", "usercat: " + Utility.getInstance().getUsercat(this) + "\n" + objUserData.optInt("Usercat"));
                    Log.d("TAG", "slno: " + Utility.getInstance().getSlNo(this));
                    Log.d("TAG", "Mobile: " + Utility.getInstance().getMobileNo(this));

                    Intent intent = new Intent(MasterUserHomeActivity.this, HomeActivity.class);
                    startActivity(intent);
                    finish();

                } catch (Exception e) {

                }
            } else {
                // Shows the first error message from the "Errors" array, if there is one.
                JSONArray arrErrors = jResult.optJSONArray("Errors");
                JSONObject objError = arrErrors != null ? arrErrors.optJSONObject(0) : null;
                if (objError != null) {
                    Toast.makeText(MasterUserHomeActivity.this, objError.optString("ErrorMsg"), Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    /**
     * Nothing is shown on a network failure. No loader was started, so none needs hiding.
     */
    @Override
    public void errorResponse(String strWhere, String strError) {

    }
}
