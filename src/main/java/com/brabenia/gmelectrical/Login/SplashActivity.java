/*
 * Runs the startup screen: it plays a bundled splash video while it primes cached data and calls
 * the initial server API, then routes the user onward. onCreate requests the state list if none is
 * cached, stores a locally built category list, starts the initial call, fetches the push token
 * and prefetches dashboard values for known users. The video's completion and the initial call's
 * reply can arrive in either order, so each sets a flag and the later one calls checkVersion.
 * checkVersion either shows a forced-update dialog or calls continueInsideApp, which picks the
 * next activity from stored profile data.
 */
package com.brabenia.gmelectrical.Login;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.brabenia.gmelectrical.Common.ConfigReader;
import com.brabenia.gmelectrical.Common.CreateDataAccess;
import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.HomeActivity;
import com.brabenia.gmelectrical.Network.VConnectivity;
import com.brabenia.gmelectrical.Network.VolleyResponse;
import com.brabenia.gmelectrical.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivity extends AppCompatActivity implements VolleyResponse {

    private VideoView vid;
    String urlStateList = "dhanbarse/v1.0/user/profile/master/getstatelist";
    String urlCategoryList = "dhanbarse/v1.0/user/profile/master/getcategorylist";
    private String urlGetDashboardValues = "dhanbarse/v3.0/user/profile/getdashboard";
    private String urlInitial = "dhanbarse/v1.0/account/otp/initialapi";
    /**
     * Holds a category list built in onCreate in the same shape as a server reply (Version,
     * StatusCode, Data entries of SlNo and categorynm), so CreateDataAccess.addCategoryList can
     * store it as if it came from the server.
     */
    JSONObject objCategoryResponse = new JSONObject();
    /**
     * Kept as a field so the Update and Cancel click listeners can dismiss the dialog created in
     * updateApp.
     */
    Dialog dialog = null;
    /**
     * isVideofinished and isApiResponseReceived each let the later of the two events call
     * checkVersion. isInitialApiError is read when the video completes; an initial call error
     * arriving after that closes the screen directly.
     */
    boolean isVideofinished, isApiResponseReceived, isInitialApiError, isStartApiCalled;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        vid = findViewById(R.id.vvSplash);
        MediaController mediaController = new MediaController(this);
        vid.setMediaController(mediaController);

        try {
            // The state list is requested only when none is cached; the reply is stored in
            // volleyResponse under the "State List" tag.
            if (Utility.getInstance().getStateList(SplashActivity.this) == null) {
                apiStateList();
            }

            // The object must be complete before apiCategoryList runs, because that method stores
            // it whenever no category list is cached yet.
            objCategoryResponse.put("Version", "1.0");
            objCategoryResponse.put("StatusCode", 200);
            objCategoryResponse.put("StatusCodeMessage", "OK");
            JSONArray dataArray = new JSONArray();
            JSONObject object = new JSONObject();
            object.put("SlNo", 1);
            object.put("categorynm", "Dealer");
            dataArray.put(object);
            JSONObject object2 = new JSONObject();
            object2.put("SlNo", 8);
            object2.put("categorynm", "Retailer");
            dataArray.put(object2);

            JSONObject object3 = new JSONObject();
            object3.put("SlNo", 9);
            object3.put("categorynm", "Counter Boy");
            dataArray.put(object3);
            JSONObject object4 = new JSONObject();
            object4.put("SlNo", 10);
            object4.put("categorynm", "Sales Executive");
            dataArray.put(object4);
            JSONObject object5 = new JSONObject();
            object5.put("SlNo", 11);
            object5.put("categorynm", "Electrician");
            dataArray.put(object5);

            objCategoryResponse.put("Data", dataArray);

            apiCategoryList();
            // Sets isStartApiCalled; if an exception above skips this call, the flag stays false
            // and the video completion listener makes the call instead.
            apiInitial();

            try {
                // The token is fetched asynchronously and saved in Utility for later use; a failed
                // fetch is only logged and does not hold up startup.
                FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(Task<String> task) {
                        if (!task.isSuccessful()) {
                            Log.w("TAG", "Fetching FCM registration token failed", task.getException());
                            return;
                        }
                        String token = task.getResult();
                        String msg = "Token : " + token;
                        Log.d("TAG", msg);
                        Utility.getInstance().setNotificationToken(token);
                    }
                });
            }catch (Exception e){}

            // Dashboard values are prefetched only for a user with a positive stored category who
            // is not a master user; the reply is stored through setDashboardData.
            if (Utility.getInstance().getUsercat(SplashActivity.this) > 0 && !Utility.getInstance().getIsMasterUser(this)) {
                apiGetDashboardValues();
            }
        } catch (Exception e) {
        }

        // Points the player at the bundled raw video resource of this package.
        Uri uri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.splashvideo);
        vid.setVideoURI(uri);
        // Removes the controller attached earlier, so the splash plays without on-screen playback
        // controls.
        vid.setMediaController(null);
        vid.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                // Fills the view and crops the overflow instead of leaving bars around the video.
                mediaPlayer.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
            }
        });
        vid.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                try {
                    // Without a connection the user sees an alert and the screen closes, since the
                    // next step needs the initial call's data.
                    if (Utility.getInstance().CheckConnection(SplashActivity.this)) {
                        if (isInitialApiError) {
                            finish();
                        }
                        if (!isStartApiCalled) {
                            apiInitial();
                        }
                        // The reply arrived before the video ended, so the version check runs now;
                        // otherwise the reply handler runs it.
                        if (isApiResponseReceived) {
                            checkVersion();
                        }
                        // Set after the checks above, so an initial reply or error arriving later
                        // sees the video finished and acts on it.
                        isVideofinished = true;
                    } else {
                        Utility.getInstance().ShowAlertDialog(SplashActivity.this, "No Internet Connection");
                        finish();
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Playback starts here, not in onCreate, so it begins or resumes each time the screen
        // comes to the foreground.
        vid.start();
    }

    private void apiStateList() {
        new ArrayList<>();
        if (Utility.getInstance().getStateList(SplashActivity.this) == null) {
            // No headers are sent; the tag "State List" routes the reply in volleyResponse.
            VConnectivity.getInstance().postVolleyDataJsonObjectWithoutHeader(SplashActivity.this, urlStateList, "State List", new JSONObject(), SplashActivity.this);
        }
    }

    private void apiInitial() {
        // Marked before sending, so the completion listener does not send a second request while
        // this one is pending.
        isStartApiCalled = true;
        VConnectivity.getInstance().postVolleyDataJsonObjectWithoutHeader(SplashActivity.this, urlInitial, "Initial api", new JSONObject(), SplashActivity.this);
    }

    private void apiCategoryList() {
        new ArrayList<>();
        if (Utility.getInstance().getCategoryList(SplashActivity.this) == null) {
            // categories come from the locally built response instead of the server
            CreateDataAccess.getInstance().addCategoryList(objCategoryResponse, SplashActivity.this);
        }
    }

    private void apiGetDashboardValues() {
        // Builds the request from the stored profile (id, device, category, mobile number) with
        // OrganizationId fixed at 1.
        JSONObject obj = new JSONObject();
        try {
            obj.put("UserId", Utility.getInstance().getSlNo(SplashActivity.this));
            obj.put("deviceid", Utility.getInstance().getDeviceId(SplashActivity.this));
            obj.put("UserCategory", Utility.getInstance().getUsercat(SplashActivity.this));
            obj.put("MobileNo", Utility.getInstance().getMobileNo(SplashActivity.this));
            obj.put("OrganizationId", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VConnectivity.getInstance().postVolleyDataJsonObjectWithoutHeader(SplashActivity.this, urlGetDashboardValues, "getDashBoardValues", obj, SplashActivity.this);
    }

    @Override
    public void volleyResponse(JSONObject obj, String name) {
        Log.d("", "volleyResponse: " + obj);
        // Replies are routed by the tag string passed when the request was sent. optInt yields 0
        // when StatusCode is missing, so such a reply is treated as a failure and nothing is
        // stored.
        if (name.equalsIgnoreCase("State List")) {
            if (obj.optInt("StatusCode") == 200) {
                CreateDataAccess.getInstance().addStateList(obj, SplashActivity.this);
            }
        } else if (name.equalsIgnoreCase("Category List")) {
            if (obj.optInt("StatusCode") == 200) {
                CreateDataAccess.getInstance().addCategoryList(obj, SplashActivity.this);
            }
        } else if (name.equalsIgnoreCase("getDashBoardValues")) {
            if (obj.optInt("StatusCode") == 200) {
                CreateDataAccess.getInstance().setDashboardData(obj);
            }
        } else if (name.equalsIgnoreCase("Initial api")) {
            if (obj.optInt("StatusCode") == 200) {
                try {
                    ConfigReader conf = new ConfigReader();
                    // isApiResponseReceived is set only after parsing succeeds. A parse exception
                    // or a non-200 reply is handled as an initial call error.
                    conf.parseStartApp(obj, SplashActivity.this);
                    isApiResponseReceived = true;
                    if (isVideofinished) {
                        checkVersion();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    errorResponse(e.toString(), name);
                }
            } else {
                errorResponse(obj.toString(), name);
            }
        }
    }

    @Override
    public void errorResponse(String error, String name) {
        // Only the initial call's failure affects navigation; errors from the other requests are
        // ignored and startup continues.
        if (name.equalsIgnoreCase("Initial api")) {
            isInitialApiError = true;
            if (isVideofinished) {
                finish();
            }
        }
    }

    private void checkVersion() {
        // If the server version cannot be parsed, newVersion stays 0 and no update is forced; for
        // example, installed 12 and server "14" with forceUpdate true shows the update dialog,
        // while server "abc" continues into the app.
        int oldVersion = getOldVersionCode();
        int newVersion = 0;
        try {
            newVersion = Integer.parseInt(Utility.getInstance().getInitialAPIData(this).getVersionCode());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (newVersion > oldVersion && Utility.getInstance().getInitialAPIData(this).getForceUpdate()) {
            updateApp();
        } else {
            continueInsideApp();
        }
    }

    /**
     * Shows a non-cancelable dialog whose Update button opens the store listing of this package.
     */
    private void updateApp() {
        dialog = new Dialog(SplashActivity.this);
        dialog.setContentView(R.layout.force_update);
        dialog.setCancelable(false);
        if (!dialog.isShowing()) {
            dialog.show();
        }
        RelativeLayout rlUpdate = dialog.findViewById(R.id.rlUpdate);
        RelativeLayout rlCancel = dialog.findViewById(R.id.rlCancel);
        // Cancel is hidden for a forced update, so Update is the only button left in a dialog that
        // cannot be dismissed by back or outside taps.
        if (Utility.getInstance().getInitialAPIData(this).getForceUpdate()) {
            rlCancel.setVisibility(View.GONE);
        }

        rlUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final String appName = getPackageName();//your application package name
                // Tries the store app's market scheme first and falls back to the web listing when
                // no app handles that URI.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri
                            .parse("market://details?id="
                                    + appName)));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id="
                                    + appName)));
                }
                dialog.dismiss();
            }
        });

        rlCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel skips the update and routes the user as if no update were needed.
                continueInsideApp();
                dialog.dismiss();
            }
        });

    }

    private void continueInsideApp() {
        // When the server marks Android as not visible, the user is sent to the maintenance screen
        // instead.
        if (Utility.getInstance().getInitialAPIData(this).getAndroidVisible()) {
            SharedPreferences prefs = getApplicationContext().getSharedPreferences("mypref", 0);
            // The flag defaults to true, so the intro screen is shown on first launch and whenever
            // the flag has not been set to false.
            boolean isIntroActivityOpnendBefore = prefs.getBoolean("introscreen", true);
            if (isIntroActivityOpnendBefore) {
                Intent introscreen = new Intent(SplashActivity.this, IntroActivity.class);
                startActivity(introscreen);
                finish();
            } else {
                Intent gotoactivity;
                // Master users go to the master home only while no SlNo is stored (0); any stored
                // SlNo leads to the normal home.
                if (Utility.getInstance().getIsMasterUser(SplashActivity.this)) {
                    if (Utility.getInstance().getSlNo(SplashActivity.this) == 0) {
                        gotoactivity = new Intent(SplashActivity.this, MasterUserHomeActivity.class);
                    } else {
                        gotoactivity = new Intent(SplashActivity.this, HomeActivity.class);
                    }
                } else {
                    // A SlNo of 0 means no stored account, so the user first picks a category.
                    if (Utility.getInstance().getSlNo(SplashActivity.this) == 0) {
                        gotoactivity = new Intent(SplashActivity.this, UserCatSelectionActivity.class);
                    } else {
                        // Categories 1 and 10 go straight home; other categories go home only at
                        // profile status 3 or more. For example, category 8 with status 2 opens
                        // LoginProfileActivity with profileStatus 2.
                        if (Utility.getInstance().getUsercat(SplashActivity.this) == 1) {
                            gotoactivity = new Intent(SplashActivity.this, HomeActivity.class);
                        } else if (Utility.getInstance().getUsercat(SplashActivity.this) == 10) {
                            gotoactivity = new Intent(SplashActivity.this, HomeActivity.class);
                        } else {
                            if (Utility.getInstance().getProfileStatus(SplashActivity.this) < 3) {
                                gotoactivity = new Intent(SplashActivity.this, LoginProfileActivity.class);
                                gotoactivity.putExtra("profileStatus", Utility.getInstance().getProfileStatus(SplashActivity.this));
                            } else {
                                gotoactivity = new Intent(SplashActivity.this, HomeActivity.class);
                            }
                        }
                    }
                }
                startActivity(gotoactivity);
                finish();
            }
        } else {
            startActivity(new Intent(this, ServerMaintenanceActivity.class));
            finish();
        }
    }

    private int getOldVersionCode() {
        PackageInfo pinfo = null;
        int versionCode = 0;
        try {
            // Returns the installed versionCode, or 0 if the package lookup throws.
            pinfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionCode = pinfo.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionCode;
    }


}
