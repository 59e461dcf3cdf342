/*
 * Lets a user without a stored account pick a user category from a spinner and hands the chosen
 * category id to LoginActivity. onCreate asks for location permissions that are not yet granted,
 * or reads the current location when both are already granted. It fills the spinner from the
 * cached category list, or requests the list from the server when none is cached and fills the
 * spinner from the reply.
 */
package com.brabenia.gmelectrical.Login;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.brabenia.gmelectrical.Common.CreateDataAccess;
import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.Dashboard.Model.CategoryData;
import com.brabenia.gmelectrical.Network.VConnectivity;
import com.brabenia.gmelectrical.Network.VolleyResponse;
import com.brabenia.gmelectrical.R;

import java.util.ArrayList;

import org.json.JSONObject;

public class UserCatSelectionActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener, VolleyResponse {
    Spinner spinnerLogin;
    /**
     * Parallel lists: the name at index i in arrUserType belongs to the id at the same index in
     * arrCatId.
     */
    private ArrayList<String> arrUserType,arrCatId;
    private String urlCategoryList = "dhanbarse/v1.0/user/profile/master/getcategorylist";
    private TextView tv_User_Selection_Category;

    private ArrayList<String> permissionsToRequest;
    private ArrayList<String> permissionsRejected = new ArrayList<>();
    private ArrayList<String> permissions = new ArrayList<>();
    /**
     * Request code passed to requestPermissions so the permission result can be matched to this
     * request.
     */
    private final static int ALL_PERMISSIONS_RESULT = 101;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_selection);

        spinnerLogin = (Spinner) findViewById(R.id.spinnerLogin);
        tv_User_Selection_Category = (TextView)findViewById(R.id.tv_User_Selection_Category);
        ArrayList<CategoryData> arrCategoryList= Utility.getInstance().getCategoryList(this);
        arrUserType = new ArrayList<>();
        arrCatId = new ArrayList<>();

        permissions.add(android.Manifest.permission.ACCESS_FINE_LOCATION);
        permissions.add(android.Manifest.permission.ACCESS_COARSE_LOCATION);
        // Keeps only the location permissions that are not yet granted; an empty result means
        // location can be read right away.
        permissionsToRequest = findUnAskedPermissions(permissions);

        if (permissionsToRequest.size() > 0) {
            // The request is made only on Android M or later, where runtime permissions exist.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(permissionsToRequest.toArray(new String[permissionsToRequest.size()]),
                        ALL_PERMISSIONS_RESULT);

            }
        } else {
            Utility.getInstance().getCurrentLatLong(UserCatSelectionActivity.this);
        }

        // With no cached categories the spinner stays empty until the server reply fills it in
        // volleyResponse.
        if (arrCategoryList != null) {
            for (int i = 0; i < arrCategoryList.size(); i++) {
                arrUserType.add(arrCategoryList.get(i).getCategorynm());
                arrCatId.add(arrCategoryList.get(i).getSlNo());
            }

            ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, arrUserType);
            spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerLogin.setAdapter(spinnerArrayAdapter);
            spinnerLogin.setOnItemSelectedListener(this);
        } else {
            apiCategoryList();
        }

        Utility.getInstance().ShowAlertDialog(getApplicationContext(),Utility.getInstance().getNotificationToken());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finishAffinity also closes the other activities in this task, so going back leaves the
        // app instead of returning to an earlier screen.
        finishAffinity();
    }

    private ArrayList<String> findUnAskedPermissions(ArrayList<String> wanted) {
        ArrayList<String> result = new ArrayList<String>();

        for (String perm : wanted) {
            if (!hasPermission(perm)) {
                result.add(perm);
            }
        }

        return result;
    }

    private boolean hasPermission(String permission) {
        // Below Android M, permissions are granted at install time, so every permission counts as
        // held.
        return !hasRuntimePermissions() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED);
    }

    private boolean hasRuntimePermissions() {
        return (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1);
    }

    private void apiCategoryList() {
        new ArrayList<>();
        if (Utility.getInstance().getCategoryList(UserCatSelectionActivity.this) == null) {
            VConnectivity.getInstance().postVolleyDataJsonObjectWithoutHeader(UserCatSelectionActivity.this, urlCategoryList, "Category List", new JSONObject(), UserCatSelectionActivity.this);

        }
    }

    @Override
    public void volleyResponse(JSONObject obj, String name) {
        if (name.equalsIgnoreCase("Category List")) {
            if (obj.optInt("StatusCode") == 200) {
                CreateDataAccess.getInstance().addCategoryList(obj, UserCatSelectionActivity.this);
                // The list is read back from Utility after storing, so the spinner shows the same
                // data the cache now holds.
                ArrayList<CategoryData> arrCategoryList = Utility.getInstance().getCategoryList(this);
                for (int i = 0; i < arrCategoryList.size(); i++) {
                    arrUserType.add(arrCategoryList.get(i).getCategorynm());
                    arrCatId.add(arrCategoryList.get(i).getSlNo());
                }

                ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, arrUserType);
                spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinnerLogin.setAdapter(spinnerArrayAdapter);
                spinnerLogin.setOnItemSelectedListener(this);
            }
        }
    }

    @Override
    public void errorResponse(String error, String name) {

    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

        tv_User_Selection_Category.setText(arrUserType.get(i));
        // Index 0 is not acted on, so the selection the spinner reports right after setAdapter
        // does not open the login screen; any later choice passes its category id and closes this
        // screen.
        if (i > 0) {
            Intent intent = new Intent(UserCatSelectionActivity.this, LoginActivity.class);
            intent.putExtra("UserCat", "" + arrCatId.get(i));
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
