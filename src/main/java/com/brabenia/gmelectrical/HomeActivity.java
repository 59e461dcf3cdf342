/*
 * Hosts the signed-in user's home screen: a toolbar with an unread-notification badge, a
 * navigation drawer holding a navigation fragment, and a dashboard fragment picked by the stored
 * user category. On create it asks for location permissions (and notification permission on
 * Android 13+), builds the drawer and dashboard, and posts dashboard and payout-type requests. All
 * requests go through VConnectivity with this activity as the callback, and volleyResponse routes
 * each reply by the tag string sent with it, so a tag must match between sender and handler. A
 * dashboard reply is stored in CreateDataAccess before the category's fragment is told to update,
 * and the current location is read through Utility once no requested permission is left ungranted.
 */
package com.brabenia.gmelectrical;

import android.Manifest;
import android.app.NotificationChannel;
import android.app.NotificationManager;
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

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brabenia.gmelectrical.Common.Adapter.AdapterLeftMenu;
import com.brabenia.gmelectrical.Common.CreateDataAccess;
import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.Dashboard.Model.PayoutTypeData;
import com.brabenia.gmelectrical.HomeFragments.CounterBoyDashboardFragment;
import com.brabenia.gmelectrical.HomeFragments.DealerDashboardFragment;
import com.brabenia.gmelectrical.HomeFragments.ElectricianDashboardFragment;
import com.brabenia.gmelectrical.HomeFragments.RetailerDashboardFragment;
import com.brabenia.gmelectrical.HomeFragments.SalesExDashboardFragment;
import com.brabenia.gmelectrical.Network.VConnectivity;
import com.brabenia.gmelectrical.Network.VolleyResponse;
import com.brabenia.gmelectrical.Notification.NotificationListActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeActivity extends AppCompatActivity implements VolleyResponse, View.OnClickListener {

    /**
     * Request code that ties the requestPermissions calls here to onRequestPermissionsResult;
     * results with any other code go only to super.
     */
    private static final int ALL_PERMISSIONS_RESULT = 102;

    /**
     * Only the field matching the stored user category is assigned, in CreateHomeScreen; the rest
     * stay null, and onResume and volleyResponse choose which one to call with the same category
     * tests.
     */
    DealerDashboardFragment dealerDashboardFragment;
    RetailerDashboardFragment retailerDashboardFragment;
    CounterBoyDashboardFragment counterBoyDashboardFragment;
    SalesExDashboardFragment salesExDashboardFragment;
    ElectricianDashboardFragment electricianDashboardFragment;

    private RelativeLayout rl_toolbar_notification;
    private TextView tv_toolbar_notification_count;
    /**
     * Relative endpoint paths handed to VConnectivity; each request also carries a tag string that
     * volleyResponse uses to tell the replies apart.
     */
    private String urlGetDashboardValues="dhanbarse/v3.0/user/profile/getdashboard",
            urlGetNotificationcount="dhanbarse/v1.0/notification/unreadnotificationcount",
            urlGetPayoutTypeList="cashback/v1.0/payout/getpayouttypelist",
            urlGetVerifiedAccountList="cashback/v1.0/payout/getverifieduseraccountdetaillist";
    AdapterLeftMenu adapterLeftMenu;
    RecyclerView rvLeftMenu;
    public DrawerLayout drawer;
    Fragment fragmentDashboard;

    /**
     * Set in onCreate to the wanted permissions not yet granted; onRequestPermissionsResult
     * re-checks this list, so it must be assigned before any permission result arrives.
     */
    private ArrayList<String> permissionsToRequest;
    private ArrayList<String> permissionsRejected = new ArrayList<>();
    /**
     * The permissions this screen wants: location always, and notifications only on API 33 and up.
     */
    private ArrayList<String> permissions = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        drawer = findViewById(R.id.drawer_layout);
        NavigationView navigationView = findViewById(R.id.nav_view);
        // The toggle links the toolbar's drawer icon to the drawer; syncState below sets the icon
        // to match the drawer's current state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);

        rl_toolbar_notification=toolbar.findViewById(R.id.rl_toolbar_notification);
        tv_toolbar_notification_count=toolbar.findViewById(R.id.tv_toolbar_notification_count);

        toggle.syncState();

        rl_toolbar_notification.setOnClickListener(this);

        permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
        permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        // POST_NOTIFICATIONS is a runtime permission only from Android 13 (TIRAMISU), so older
        // devices are never asked for it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions.add(Manifest.permission.POST_NOTIFICATIONS);
        }
        // Example: on API 33 with coarse location already granted, the list becomes [fine
        // location, notifications], and both are requested together under code 102; the outcome
        // arrives in onRequestPermissionsResult, not here.
        permissionsToRequest = findUnAskedPermissions(permissions);
        if (permissionsToRequest.size() > 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(permissionsToRequest.toArray(new String[permissionsToRequest.size()]), ALL_PERMISSIONS_RESULT);
        }else{
            // Reached when nothing is missing, or on devices below API 23, where hasPermission
            // treats everything as granted, so the location is read at once.
            Utility.getInstance().getCurrentLatLong(HomeActivity.this);
        }

        // CreateHomeScreen assigns the category's fragment field before the dashboard request
        // below is sent; volleyResponse relies on that field when the reply arrives.
        createLeftMenu();
        CreateHomeScreen();

        apiGetDashboardValues();
        apiGetPayoutTypelist();

        // Crash reports get the user's mobile number, category and id as custom keys; any failure
        // here, including channel creation, is swallowed so startup continues.
        try {
            FirebaseCrashlytics.getInstance().setCustomKey("Mobile", Utility.getInstance().getMobileNo(HomeActivity.this));
            FirebaseCrashlytics.getInstance().setCustomKey("User Category", Utility.getInstance().getUsercat(HomeActivity.this));
            FirebaseCrashlytics.getInstance().setCustomKey("User Id", Utility.getInstance().getSlNo(HomeActivity.this));
            // Notification channels exist from Android 8 (O); creating a channel whose id already
            // exists does not add a second channel.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                String channelId = getString(R.string.default_notification_channel_id);
                String channelName = getString(R.string.default_notification_channel_name);
                NotificationManager notificationManager = getSystemService(NotificationManager.class);
                notificationManager.createNotificationChannel(new NotificationChannel(channelId,channelName, NotificationManager.IMPORTANCE_LOW));
            }
        } catch (Exception e) {

        }
    }

    /**
     * Posts the user's id, device id, category and mobile number with organization 1; the reply
     * reaches volleyResponse under the tag getDashBoardValues. The other three request methods
     * build the same body and differ only in path, tag and, for the unread count, the
     * VConnectivity call used.
     */
    public void apiGetDashboardValues() {
        JSONObject jsonParams = new JSONObject();
        try {
            jsonParams.put("UserId", Utility.getInstance().getSlNo(HomeActivity.this));
            jsonParams.put("deviceid", Utility.getInstance().getDeviceId(HomeActivity.this));
            jsonParams.put("UserCategory", Utility.getInstance().getUsercat(HomeActivity.this));
            jsonParams.put("MobileNo", Utility.getInstance().getMobileNo(HomeActivity.this));
            jsonParams.put("OrganizationId", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VConnectivity.getInstance().postVolleyDataJsonObject(HomeActivity.this, urlGetDashboardValues, "getDashBoardValues", jsonParams, this);
    }

    public void apiGetNotificationCount() {
        JSONObject jsonParams = new JSONObject();
        try {
            jsonParams.put("UserId", Utility.getInstance().getSlNo(HomeActivity.this));
            jsonParams.put("deviceid", Utility.getInstance().getDeviceId(HomeActivity.this));
            jsonParams.put("UserCategory", Utility.getInstance().getUsercat(HomeActivity.this));
            jsonParams.put("MobileNo", Utility.getInstance().getMobileNo(HomeActivity.this));
            jsonParams.put("OrganizationId", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VConnectivity.getInstance().postVolleyDataJsonObjectWithoutHeader(HomeActivity.this, urlGetNotificationcount, "getNotificationCount", jsonParams, this);
    }

    public void apiGetPayoutTypelist() {
        JSONObject jsonParams = new JSONObject();
        try {
            jsonParams.put("UserId", Utility.getInstance().getSlNo(HomeActivity.this));
            jsonParams.put("deviceid", Utility.getInstance().getDeviceId(HomeActivity.this));
            jsonParams.put("UserCategory", Utility.getInstance().getUsercat(HomeActivity.this));
            jsonParams.put("MobileNo", Utility.getInstance().getMobileNo(HomeActivity.this));
            jsonParams.put("OrganizationId", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VConnectivity.getInstance().postVolleyDataJsonObject(HomeActivity.this, urlGetPayoutTypeList, "GetPayoutTypeList", jsonParams, this);
    }

    /**
     * Its reply, tagged GetVerifiedAccountList, changes no state in volleyResponse.
     */
    public void apiGetVerifiedAccountList() {
        JSONObject jsonParams = new JSONObject();
        try {
            jsonParams.put("UserId", Utility.getInstance().getSlNo(HomeActivity.this));
            jsonParams.put("deviceid", Utility.getInstance().getDeviceId(HomeActivity.this));
            jsonParams.put("UserCategory", Utility.getInstance().getUsercat(HomeActivity.this));
            jsonParams.put("MobileNo", Utility.getInstance().getMobileNo(HomeActivity.this));
            jsonParams.put("OrganizationId", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VConnectivity.getInstance().postVolleyDataJsonObject(HomeActivity.this, urlGetVerifiedAccountList, "GetVerifiedAccountList", jsonParams, this);
    }

    /**
     * Puts the dashboard for the stored category into flHomeScreen under the tag "Home Screen": 1
     * DealerDashboardFragment, 8 RetailerDashboardFragment, 9 CounterBoyDashboardFragment, 10
     * SalesExDashboardFragment, 11 ElectricianDashboardFragment. Any other category leaves the
     * container empty and every fragment field null.
     */
    private void CreateHomeScreen() {
        if (Utility.getInstance().getUsercat(HomeActivity.this) == 1) {
            dealerDashboardFragment = DealerDashboardFragment.newInstance();
            getSupportFragmentManager().beginTransaction().replace(R.id.flHomeScreen, dealerDashboardFragment, "Home Screen").commit();
        } else if (Utility.getInstance().getUsercat(HomeActivity.this) == 8) {
            retailerDashboardFragment = RetailerDashboardFragment.newInstance();
            getSupportFragmentManager().beginTransaction().replace(R.id.flHomeScreen, retailerDashboardFragment, "Home Screen").commit();
        } else if (Utility.getInstance().getUsercat(HomeActivity.this) == 9) {
            counterBoyDashboardFragment = CounterBoyDashboardFragment.newInstance();
            getSupportFragmentManager().beginTransaction().replace(R.id.flHomeScreen, counterBoyDashboardFragment, "Home Screen").commit();
        } else if (Utility.getInstance().getUsercat(HomeActivity.this) == 10) {
            salesExDashboardFragment = SalesExDashboardFragment.newInstance();
            getSupportFragmentManager().beginTransaction().replace(R.id.flHomeScreen, salesExDashboardFragment, "Home Screen").commit();
        } else if (Utility.getInstance().getUsercat(HomeActivity.this) == 11) {
            electricianDashboardFragment = ElectricianDashboardFragment.newInstance();
            getSupportFragmentManager().beginTransaction().replace(R.id.flHomeScreen, electricianDashboardFragment, "Home Screen").commit();
        }
    }

    /**
     * Refreshes the dashboard each time the screen returns: categories 1, 8, 9 and 11 ask their
     * fragment to update, while category 10 re-posts the dashboard request, whose reply then
     * updates SalesExDashboardFragment. An exception from a fragment update is swallowed, and it
     * also skips the unread-count request that follows in the same try block.
     */
    @Override
    protected void onResume() {
        super.onResume();
        try {
            if (Utility.getInstance().getUsercat(HomeActivity.this) == 1) {
                dealerDashboardFragment.updateDashboardValues();
            } else if (Utility.getInstance().getUsercat(HomeActivity.this) == 8) {
                retailerDashboardFragment.updateDashbordValues();
            } else if (Utility.getInstance().getUsercat(HomeActivity.this) == 9) {
                counterBoyDashboardFragment.updateDashbordValues();
            } else if (Utility.getInstance().getUsercat(HomeActivity.this) == 10) {

                apiGetDashboardValues();

            } else if (Utility.getInstance().getUsercat(HomeActivity.this) == 11) {
                electricianDashboardFragment.updateDashbordValues();
            }

            // Runs on every resume, so the badge is read again after the user returns from the
            // notification list.
            apiGetNotificationCount();
        }
        catch (Exception e)
        {

        }
    }

    /**
     * With the drawer open, back only closes it; otherwise a non-cancelable dialog asks first, so
     * back never leaves the screen without confirmation.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("Are you sure you want to exit the App?");
            builder.setCancelable(false);
            builder.setPositiveButton(
                    "Yes",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            finish();
                        }
                    });

            builder.setNegativeButton(
                    "No",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            //  Action for 'NO' Button
                            dialog.dismiss();
                        }
                    });

            AlertDialog alert = builder.create();
            alert.show();
        }
    }

    private void createLeftMenu() {
        getSupportFragmentManager().beginTransaction().replace(R.id.flNavigation, NavigationFragment.newInstance(), "Navigation").commit();
    }

    /**
     * Every reply from the requests lands here; requestType is the tag given when posting,
     * compared ignoring case, and a tag with no branch is ignored.
     */
    @Override
    public void volleyResponse(JSONObject jsonObject, String requestType) {
        Log.d("TAG","volleyResponse Dashboard: "+jsonObject);
        if (requestType.equalsIgnoreCase("getNotificationCount")) {
            // Only StatusCode 200 updates the badge, showing the unread field of the first Data
            // element: for example, Data [{"unread":4}] shows 4. Any other code leaves the badge
            // unchanged.
            if(jsonObject.optInt("StatusCode") == 200){
                JSONObject data=jsonObject.optJSONArray("Data").optJSONObject(0);
                tv_toolbar_notification_count.setText(String.valueOf(data.optInt("unread")));
            }
        }
        else if (requestType.equalsIgnoreCase("GetPayoutTypeList")){
            // On 200, each Data element becomes a PayoutTypeData holding its PayoutType and Slno
            // as strings, and the finished list replaces the one held by Utility, so an empty Data
            // array stores an empty list.
            if(jsonObject.optInt("StatusCode") == 200){
                JSONArray arrData=jsonObject.optJSONArray("Data");
                Utility.getInstance().getArrPayOutTypeList();
                ArrayList<PayoutTypeData> arrList=new ArrayList<>();
                for(int i=0;i<arrData.length();i++){
                    JSONObject data=arrData.optJSONObject(i);
                    PayoutTypeData payoutTypeData=new PayoutTypeData();
                    payoutTypeData.setPayoutType(data.optString("PayoutType"));
                    payoutTypeData.setSlno(data.optString("Slno"));
                    arrList.add(payoutTypeData);
                }
                Utility.getInstance().setArrPayOutTypeList(arrList);
            }
        }
        else if (requestType.equalsIgnoreCase("GetVerifiedAccountList")){
            // Only the status is read; this reply changes no state.
            jsonObject.optInt("StatusCode");
        }
        else if (requestType.equalsIgnoreCase("getDashBoardValues")){
            try {
                // The whole reply is stored in CreateDataAccess before the category's fragment is
                // asked to update.
                if (jsonObject.optInt("StatusCode") == 200) {
                    CreateDataAccess.getInstance().setDashboardData(jsonObject);
                    if (Utility.getInstance().getUsercat(HomeActivity.this) == 1) {
                        dealerDashboardFragment.updateDashboardValues();
                    } else if (Utility.getInstance().getUsercat(HomeActivity.this) == 8) {
                        retailerDashboardFragment.updateDashbordValues();
                    } else if (Utility.getInstance().getUsercat(HomeActivity.this) == 9) {
                        counterBoyDashboardFragment.updateDashbordValues();
                    } else if (Utility.getInstance().getUsercat(HomeActivity.this) == 10) {
                        // For category 10 this is the only update of the fragment, because
                        // onResume sends a new request instead of calling it directly.
                        salesExDashboardFragment.updateDashbordValues();

                    } else if (Utility.getInstance().getUsercat(HomeActivity.this) == 11) {
                        electricianDashboardFragment.updateDashbordValues();
                    }
                } else {
                    // A failure reply shows the ErrorMsg of the first Errors entry; a reply
                    // without Errors throws inside the try and is dropped with no message.
                    JSONArray arrErrors = new JSONArray();
                    arrErrors = jsonObject.optJSONArray("Errors");
                    String strErrors = arrErrors.optJSONObject(0).optString("ErrorMsg");
                    Utility.getInstance().ShowAlertDialog(this, strErrors);
                }
            }
            catch (Exception e)
            {

            }
        }
    }

    /**
     * Any failed request, whatever its tag, shows the same generic alert; the tag and the error
     * text are not used.
     */
    @Override
    public void errorResponse(String volleyError, String requestType) {
        Utility.getInstance().ShowAlertDialog(this, "Oops something went wrong.please try again later.");
    }

    /**
     * Returns the wanted permissions that hasPermission reports as not granted, in their original
     * order; below API 23 the result is always empty.
     */
    private ArrayList<String> findUnAskedPermissions(ArrayList<String> wanted) {
        ArrayList<String> result = new ArrayList<String>();

        for (String perm : wanted) {
            if (!hasPermission(perm)) {
                result.add(perm);
            }
        }

        return result;
    }

    /**
     * On API 23 and up, granted means checkSelfPermission returns PERMISSION_GRANTED; below it,
     * permissions are assumed granted at install. The SDK test inside the branch is always false
     * there, because hasRuntimePermissions already requires API 23 or higher.
     */
    private boolean hasPermission(String permission) {
        if (hasRuntimePermissions()) {
            return (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || (checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED));
        }
        return true;
    }


    /**
     * LOLLIPOP_MR1 is API 22, so this is true from API 23 (M), the first level with runtime
     * permission prompts.
     */
    private boolean hasRuntimePermissions() {
        return (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1);
    }


    /**
     * The result arrays are not read; grant state is checked again with hasPermission for each
     * entry of permissionsToRequest. The permissions parameter shadows the field of the same name.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == ALL_PERMISSIONS_RESULT) {
            // permissionsRejected is a field that is rebuilt from scratch on each result.
            permissionsRejected.clear();
            for (String perms : permissionsToRequest) {
                if (!hasPermission(perms)) {
                    permissionsRejected.add(perms);
                }
            }
            // If anything is still denied, the location is not read and one dialog is shown,
            // chosen by the first denied permission. If a rationale is allowed, OK asks again for
            // just the denied ones; otherwise, for example after the user chose not to be asked
            // again, OK opens this app's details page in Settings.
            if (permissionsRejected.size() > 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (shouldShowRequestPermissionRationale(permissionsRejected.get(0))) {
                    showMessageOKCancel("These permissions are mandatory for the application. Please allow access.",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                        // Asks again under the same code, so the answer comes back
                                        // through this method.
                                        requestPermissions(permissionsRejected.toArray(new String[permissionsRejected.size()]), ALL_PERMISSIONS_RESULT);
                                    }
                                }
                            });
                    return;
                } else {
                    showMessageOKCancel("Permissions are mandatory for the application. Please allow access.",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                        final Intent i = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                                Uri.fromParts("package", getPackageName(), null));
                                        // Coming back from Settings does not run the permission
                                        // check again, because in this class only onCreate and
                                        // this method call getCurrentLatLong.
                                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        startActivity(i);
                                    }
                                }
                            });
                }
                return;
            }
            // Reached only when every requested permission is now granted.
            Utility.getInstance().getCurrentLatLong(HomeActivity.this);

        }
    }

    /**
     * Shows a framework (not AppCompat) dialog with only an OK button and cancelling turned off,
     * so it closes only through OK, which runs okListener.
     */
    private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {
        new android.app.AlertDialog.Builder(HomeActivity.this)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("OK", okListener)
                .create()
                .show();
    }

    /**
     * The toolbar notification area is the only view registered with this listener, in onCreate;
     * tapping it opens NotificationListActivity.
     */
    @Override
    public void onClick(View v) {
        if (v == rl_toolbar_notification) {
            startActivity(new Intent(this, NotificationListActivity.class));
        }
    }
}
