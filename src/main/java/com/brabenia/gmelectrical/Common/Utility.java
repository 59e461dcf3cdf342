/*
 * Holds one instance for the whole process, reached through getInstance and shared by every
 * screen. Session values come from the login preferences that MyApplicationClass hands out. Saved
 * masters and carts go through fromPrefs and toPrefs, which keep one Gson string per preferences
 * file. Dashboard values, location strings and cross-screen flags live only in fields and start
 * empty, 0 or false in each new process. Alerts, the loader and permission requests first find the
 * Activity behind the given context; without one they fall back to a Toast or do nothing. Number
 * formats parse the text, apply ICU Indian grouping and return unparsable text unchanged.
 */
package com.brabenia.gmelectrical.Common;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.brabenia.gmelectrical.Dashboard.Model.CategoryData;
import com.brabenia.gmelectrical.Dashboard.Model.ConfigData;
import com.brabenia.gmelectrical.Dashboard.Model.DashboardData;
import com.brabenia.gmelectrical.Dashboard.Model.PayoutTypeData;
import com.brabenia.gmelectrical.Dashboard.Model.PopupDropdownData;
import com.brabenia.gmelectrical.Dashboard.Model.RewardCartData;
import com.brabenia.gmelectrical.MyApplicationClass;
import com.brabenia.gmelectrical.Order.model.OrderItemData;
import com.brabenia.gmelectrical.Order.model.RangeData;
import com.brabenia.gmelectrical.databinding.ActivityTutorialVideoBinding;
import com.brabenia.gmelectrical.databinding.CustomLayoutAlertdialogBinding;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * App-wide helper. Who is logged in is read from the "LoginData" preferences that the login
 * screens write; dashboard values are held in memory, filled by CreateDataAccess.setDashboardData
 * from the dashboard reply; carts are kept as Gson JSON under "Key" in "RewardCartData" and
 * "OrderCartData", so logging out (clearing those files) empties them.
 */
public class Utility {

    /**
     * Created when the class loads. Every field is an instance field of this one object, so a
     * value set by one screen is seen by all of them.
     */
    private static Utility ourInstance = new Utility();

    public static Utility getInstance() {
        return ourInstance;
    }

    private Utility() {
    }

    /**
     * Every request from checkPermissions uses this code, so a result handler cannot tell camera
     * and storage prompts apart by code.
     */
    private static final int PERMISSION_REQUEST_CODE = 200;

    /**
     * One Gson instance serves every preferences read and write.
     */
    private final Gson gson = new Gson();

    /**
     * Held only in memory, so it is null until setNotificationToken is called in this process.
     */
    private String notificationToken;
    /**
     * The single loader. ShowLoader creates it only when none is showing, and HideLoader always
     * clears it.
     */
    private Dialog loaderDialog;

    // Location, filled by LocationUtils and getCurrentAddress.
    private String curLat = "", curLong = "", curAddress = "";

    // Cross-screen flags and lists.
    private boolean couponTransferSuccess = false;
    /**
     * Set by one screen for another to read. Nothing in this class resets them, so each stays as
     * last set until its setter is called again.
     */
    private boolean travelCancelSuccess = false;
    private boolean updateWalletScreen = false;
    /**
     * Replaced, not copied, by setArrPayOutTypeList.
     */
    private ArrayList<PayoutTypeData> arrPayOutTypeList = new ArrayList<>();

    // Dashboard values (CreateDataAccess.setDashboardData). DashboardData holds the ones it has.
    private DashboardData dashboardData = new DashboardData();
    /**
     * Boxed Doubles that start at 0.0. A setter may store null, which the matching getter returns
     * as is.
     */
    private Double ERP = 0.0, GDP = 0.0, GRP = 0.0, GSD = 0.0, NewDRP = 0.0;
    private double PointsToCNConversionValue = 0;
    /**
     * All start as empty strings until the dashboard reply sets them, so alert texts built from
     * BranchContactNo and BranchEmail before then contain blanks.
     */
    private String InsuranceImg = "", ApprovalStatus = "", TotalWalletAmountIn = "", TotalWalletAmountOut = "",
            TotalWalletAmount = "", BranchEmail = "", BranchContactNo = "", ShopName = "", ChangeMobileNoReqMsg = "",
            RegisteredDate = "", PaytmStatus = "", KYCLink = "", CounterBoyMessage = "", UserEmailD = "";
    private int ShowActAsRetailer = 0, IsDeliveredPopUp = 0;
    /**
     * Every flag here is false until set, so checkIsUserNotBlocked and isScanBlocked let every
     * user through before the dashboard reply is stored.
     */
    private boolean AvailableForInsurance, ShowInsuranceImg, Blocked, ScanBlocked, RewardStoreBlocked,
            PointsTransferBlocked, ShowKYCLink, CounterBoyActive, EmailIDVerified, ActAsRetailer, Distributor;

    //######################################## Session ##################################

    private SharedPreferences getLoginSP(Context context) {
        // Needs the application class to be MyApplicationClass; every session getter and setter
        // goes through this one preferences object.
        return ((MyApplicationClass) context.getApplicationContext()).getLoginSP();
    }

    public int getUsercat(Context context) {
        // 0 when nothing is stored.
        return getLoginSP(context).getInt("usercat", 0);
    }

    /**
     * The login screens store SlNo as a string; 0 when nobody is logged in.
     */
    public int getSlNo(Context context) {
        try {
            // For example, "57" gives 57. A missing value reads as "0", and text such as "" or
            // "x1" is caught and also gives 0.
            return Integer.parseInt(getLoginSP(context).getString("slno", "0"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * The logged-in user's mobile number, stored under "userid" from the login reply's USERID.
     */
    public String getMobileNo(Context context) {
        return getLoginSP(context).getString("userid", "");
    }

    public String getDeviceId(Context context) {
        // The ANDROID_ID from secure settings, sent as DeviceId with requests such as the scan
        // requests.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public String getCIN(Context context) {
        return getLoginSP(context).getString("CIN", "");
    }

    public boolean getIsMasterUser(Context context) {
        return getLoginSP(context).getBoolean("IsMasterUser", false);
    }

    public void setIsMasterUser(Context context, boolean isMasterUser) {
        // commit writes to disk on the calling thread before returning, as the other setters in
        // this class do.
        getLoginSP(context).edit().putBoolean("IsMasterUser", isMasterUser).commit();
    }

    public boolean iSAssistantLogin(Context context) {
        return getLoginSP(context).getBoolean("ISAssistant", false);
    }

    /**
     * 0 nothing saved, 1 personal information, 2 communication address, 3 profile complete.
     */
    public int getProfileStatus(Context context) {
        return getLoginSP(context).getInt("ProfileStatus", 0);
    }

    public void setProfileStatus(Context context, int profileStatus) {
        getLoginSP(context).edit().putInt("ProfileStatus", profileStatus).commit();
    }

    /**
     * The installed versionCode, or 0 if the package lookup fails.
     */
    public int getOldVersionCode(Context context) {
        int versionCode = 0;
        try {
            // Flags 0 asks for no extra package details; versionCode is the int form of the
            // version code.
            PackageInfo pinfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionCode = pinfo.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    public String getNotificationToken() {
        return notificationToken;
    }

    public void setNotificationToken(String notificationToken) {
        this.notificationToken = notificationToken;
    }

    public String getRetailerOrderCinNo(Context context) {
        return getLoginSP(context).getString("RetailerOrderCinNo", "");
    }

    public void setRetailerOrderCinNo(Context context, String cinNo) {
        getLoginSP(context).edit().putString("RetailerOrderCinNo", cinNo).commit();
    }

    public String getRetailerOrderDealerId(Context context) {
        return getLoginSP(context).getString("RetailerOrderDealerId", "");
    }

    public void setRetailerOrderDealerId(Context context, String dealerId) {
        getLoginSP(context).edit().putString("RetailerOrderDealerId", dealerId).commit();
    }

    public String getRetailerOrderMobNo(Context context) {
        return getLoginSP(context).getString("RetailerOrderMobNo", "");
    }

    public void setRetailerOrderMobNo(Context context, String mobNo) {
        getLoginSP(context).edit().putString("RetailerOrderMobNo", mobNo).commit();
    }

    //######################################## Saved masters ##################################

    /**
     * Null until ConfigReader.parseStartApp has stored the initial API reply.
     */
    public ConfigData getInitialAPIData(Context context) {
        // Read from the "initialAPI" preferences file under "Key".
        return fromPrefs(context, "initialAPI", ConfigData.class);
    }

    /**
     * Null until CreateDataAccess.addStateList has stored a list.
     */
    public ArrayList<PopupDropdownData> getStateList(Context context) {
        // The anonymous TypeToken subclass keeps the list's element type, which Gson needs to
        // build PopupDropdownData objects rather than maps.
        return fromPrefs(context, "states", new TypeToken<ArrayList<PopupDropdownData>>() {}.getType());
    }

    /**
     * Null until CreateDataAccess.addCategoryList has stored a list.
     */
    public ArrayList<CategoryData> getCategoryList(Context context) {
        return fromPrefs(context, "category", new TypeToken<ArrayList<CategoryData>>() {}.getType());
    }

    private <T> T fromPrefs(Context context, String file, Type type) {
        // Each preferences file holds a single entry, "Key". A missing entry means nothing was
        // saved and gives null rather than an empty value.
        String json = context.getSharedPreferences(file, Context.MODE_PRIVATE).getString("Key", null);
        if (json == null) {
            return null;
        }
        // The saved value is rebuilt on each call, so callers get a new object; their changes last
        // only if written back through toPrefs.
        return gson.fromJson(json, type);
    }

    private void toPrefs(Context context, String file, Object value) {
        // Serializes the whole value and replaces the previous string. Passing null stores the
        // text null, which fromPrefs turns back into null.
        context.getSharedPreferences(file, Context.MODE_PRIVATE).edit().putString("Key", gson.toJson(value)).commit();
    }

    //######################################## Carts ##################################

    /**
     * Null when nothing was ever put in the reward cart.
     */
    public ArrayList<RewardCartData> getCartItemList(Context context) {
        return fromPrefs(context, "RewardCartData", new TypeToken<ArrayList<RewardCartData>>() {}.getType());
    }

    /**
     * Adds the product, or replaces the saved entry of the same ProductId in its place (a changed
     * quantity or coupon flag).
     */
    public void rewardAddToCart(Context context, RewardCartData cartData) {
        // The whole list is read, changed and written back on each call.
        ArrayList<RewardCartData> cartList = getCartItemList(context);
        if (cartList == null) {
            cartList = new ArrayList<>();
        }
        boolean found = false;
        for (int i = 0; i < cartList.size(); i++) {
            // The loop does not stop at a match, so every entry with this ProductId is replaced
            // and the order is kept. For example, [id 5 qty 1, id 7] plus id 5 qty 3 gives [id 5
            // qty 3, id 7], while id 9 would be appended.
            if (cartList.get(i).getProductId() == cartData.getProductId()) {
                cartList.set(i, cartData);
                found = true;
            }
        }
        if (!found) {
            cartList.add(cartData);
        }
        toPrefs(context, "RewardCartData", cartList);
    }

    public void rewardDeleteFromCart(Context context, int productId) {
        ArrayList<RewardCartData> cartList = getCartItemList(context);
        if (cartList == null) {
            // With nothing saved there is nothing to delete, and no empty list is written.
            return;
        }
        // Runs backwards so removing an entry does not shift the next one past the index. Two
        // entries with id 5 at indexes 1 and 2 are both removed.
        for (int i = cartList.size() - 1; i >= 0; i--) {
            if (cartList.get(i).getProductId() == productId) {
                cartList.remove(i);
            }
        }
        toPrefs(context, "RewardCartData", cartList);
    }

    /**
     * Leaves an empty list (not null) behind.
     */
    public void rewardDeleteAllCart(Context context) {
        toPrefs(context, "RewardCartData", new ArrayList<RewardCartData>());
    }

    /**
     * Null when no order cart was ever saved.
     */
    public ArrayList<OrderItemData> getOrderCartItemList(Context context) {
        return fromPrefs(context, "OrderCartData", new TypeToken<ArrayList<OrderItemData>>() {}.getType());
    }

    public void saveOrderCartItemList(Context context, ArrayList<OrderItemData> orderCartItemList) {
        // Replaces the saved order cart with this list as a whole.
        toPrefs(context, "OrderCartData", orderCartItemList);
    }

    /**
     * Sorts price ranges highest first, so the first range not above a quantity is the one that
     * applies.
     */
    public static class CustomComparator implements Comparator<RangeData> {
        @Override
        public int compare(RangeData o1, RangeData o2) {
            // The reversed arguments give descending order. For example, ranges 10, 100 and 50
            // sort to 100, 50, 10, and for a quantity of 60 the first range not above it is 50.
            return Integer.compare(o2.getRange(), o1.getRange());
        }
    }

    //######################################## Alerts ##################################

    /**
     * The Activity behind a context (a Dialog's context is its Activity), or null for an
     * Application context, which cannot show a dialog.
     */
    private Activity getActivity(Context context) {
        // Walks the chain of base contexts. An Application is a ContextWrapper but not an
        // Activity, and its base is not a wrapper, so the loop ends with null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private boolean canShowDialog(Context context) {
        Activity activity = getActivity(context);
        // A finishing Activity counts as none, since a dialog shown on it would close with it.
        return activity != null && !activity.isFinishing();
    }

    public void ShowAlertDialog(Context context, String message) {
        showAlert(context, message, null, true);
    }

    /**
     * The alert cannot be dismissed without its OK button, which runs listener.
     */
    public void ShowAlertDialogWithClick(Context context, String message, DialogInterface.OnClickListener listener) {
        showAlert(context, message, listener, false);
    }

    private void showAlert(Context context, String message, DialogInterface.OnClickListener listener, boolean cancelable) {
        // A null context or message shows nothing.
        if (context == null || message == null) {
            return;
        }
        if (!canShowDialog(context)) {
            // Without a usable Activity the message still reaches the user as a long Toast; a
            // listener passed in is not run.
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
            return;
        }
        CustomLayoutAlertdialogBinding binding = CustomLayoutAlertdialogBinding.inflate(LayoutInflater.from(context));
        binding.tvCustomAlertdialogMessage.setText(message);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(binding.getRoot());
        // ShowAlertDialog passes true, so back or an outside tap closes the alert;
        // ShowAlertDialogWithClick passes false.
        builder.setCancelable(cancelable);
        // With a null listener, OK only closes the alert.
        builder.setPositiveButton("OK", listener);
        builder.create().show();
    }

    /**
     * One loader at a time; a second call while it shows keeps the first.
     */
    public void ShowLoader(Context context) {
        // A second call while the first loader shows keeps that loader, even when the call comes
        // from another screen.
        if (loaderDialog != null && loaderDialog.isShowing()) {
            return;
        }
        // With no live Activity no loader is made; HideLoader handles the null field.
        if (!canShowDialog(context)) {
            return;
        }
        loaderDialog = new Dialog(context);
        // A plain ProgressBar on a transparent window, not cancelable, so only HideLoader removes
        // it.
        loaderDialog.setContentView(new ProgressBar(context));
        loaderDialog.setCancelable(false);
        if (loaderDialog.getWindow() != null) {
            loaderDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        loaderDialog.show();
    }

    public void HideLoader() {
        try {
            if (loaderDialog != null && loaderDialog.isShowing()) {
                // dismiss can throw once the owning screen's window is gone; the catch keeps
                // HideLoader callable from any reply.
                loaderDialog.dismiss();
            }
        } catch (Exception e) {
            // the screen that showed it is already gone
        }
        // Cleared even when dismiss failed, so the next ShowLoader builds a new dialog.
        loaderDialog = null;
    }

    public boolean checkIsUserNotBlocked(Context context, boolean showAlert) {
        // Blocked comes from the dashboard values. With showAlert false the method only reports
        // the state.
        if (Blocked && showAlert) {
            ShowAlertDialog(context, "Your profile is blocked. Please contact us at " + BranchContactNo + " or " + BranchEmail);
        }
        return !Blocked;
    }

    /**
     * Shown when the feature the user picked is blocked for this profile.
     */
    public void showCommonBlockAlertDialog(Context context) {
        ShowAlertDialog(context, "This service is blocked for your profile. Please contact us at " + BranchContactNo + " or " + BranchEmail);
    }

    /**
     * Asks the user to rate the app and opens its store page.
     */
    public void showRateApp(final Activity activity) {
        // Skipped without a live Activity.
        if (!canShowDialog(activity)) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle("Rate Us")
                .setMessage("Enjoying the app? Please rate us on the Play Store.")
                .setPositiveButton("Rate Now", (dialog, which) -> {
                    String appName = activity.getPackageName();
                    try {
                        // The store app's details scheme is tried first. When no app handles it,
                        // the web details page for the same package opens instead.
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appName)));
                    } catch (ActivityNotFoundException anfe) {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appName)));
                    }
                })
                .setNegativeButton("Later", null)
                .show();
    }

    /**
     * Offers the tutorial video (played in a dialog) and the tutorial document.
     */
    public void showTutorialPopup(final Context context, final String videoUrl, final String pdfUrl) {
        if (!canShowDialog(context)) {
            return;
        }
        new AlertDialog.Builder(context)
                .setTitle("How It Works")
                .setItems(new String[]{"Watch Video", "Read Document"}, (dialog, which) -> {
                    // which is the index in the items array: 0 plays the video, and any other
                    // value opens the document.
                    if (which == 0) {
                        playTutorialVideo(context, videoUrl);
                    } else {
                        openPdfUrl(context, pdfUrl);
                    }
                })
                .setNegativeButton("Cancel", null)
                .show();
    }

    private void playTutorialVideo(Context context, String videoUrl) {
        // The dialog hosts the tutorial video layout, inflated from the same context.
        final Dialog dialog = new Dialog(context);
        final ActivityTutorialVideoBinding binding = ActivityTutorialVideoBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(binding.getRoot());
        MediaController mediaController = new MediaController(context);
        mediaController.setAnchorView(binding.videoviewTutorial);
        binding.videoviewTutorial.setMediaController(mediaController);
        binding.videoviewTutorial.setVideoURI(Uri.parse(videoUrl));
        // Playback starts when the stream is prepared, not when the dialog shows.
        binding.videoviewTutorial.setOnPreparedListener(mp -> binding.videoviewTutorial.start());
        // Stopping on dismiss releases the player, so playback does not go on after the dialog
        // closes.
        dialog.setOnDismissListener(d -> binding.videoviewTutorial.stopPlayback());
        dialog.show();
    }

    //######################################## Permissions / connectivity ##################################

    /**
     * True when CAMERA is granted; otherwise asks for it (from an Activity) and returns false.
     */
    public boolean CheckCameraPerm(Context context, String tag) {
        return checkPermissions(context, tag, Manifest.permission.CAMERA);
    }

    /**
     * True when the photos can be read: READ_MEDIA_IMAGES from Android 13, before that external
     * storage read and write. Otherwise asks for it and returns false.
     */
    public boolean CheckStoragePerm(Context context, String tag) {
        // TIRAMISU is Android 13, where reading photos needs READ_MEDIA_IMAGES instead of the
        // external storage permissions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return checkPermissions(context, tag, Manifest.permission.READ_MEDIA_IMAGES);
        }
        return checkPermissions(context, tag, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private boolean checkPermissions(Context context, String tag, String... permissions) {
        List<String> missing = new ArrayList<>();
        // Only the missing permissions are collected, so granted ones are not asked for again. For
        // example, with read granted and write missing, only write is requested.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            return true;
        }
        // The tag only labels this log line.
        Log.d("Utility", tag + " permission not granted");
        Activity activity = getActivity(context);
        // Without an Activity nothing is asked and the result is just false. From an Activity, the
        // answer arrives later in its onRequestPermissionsResult with code 200.
        if (activity != null) {
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), PERMISSION_REQUEST_CODE);
        }
        return false;
    }

    public boolean CheckConnection(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No connectivity service or no active network counts as offline.
        NetworkInfo networkInfo = connectivityManager == null ? null : connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    //######################################## Location ##################################

    /**
     * Fetches the current location through LocationUtils, which stores latitude and longitude
     * here and looks up the address.
     */
    public void getCurrentLatLong(Activity activity) {
        // The activity is passed both as the host and as the context. onSuccess is empty, and a
        // failure is only logged, leaving curLat and curLong as they were (empty at first).
        LocationUtils.checkLocationPermissionAndGPS(activity, activity, new LocationUtils.LocationCheckCallback() {
            @Override
            public void onSuccess(Location location) {
            }

            @Override
            public void onFailure(String errorMessage) {
                Log.d("Utility", "getCurrentLatLong: " + errorMessage);
            }
        });
    }

    /**
     * Looks up the address of curLat/curLong in the background and keeps it as curAddress.
     */
    public void getCurrentAddress(Context context) {
        // Empty or non-numeric coordinates, as before any location is stored, end here without a
        // lookup and leave curAddress unchanged.
        final double lat, lng;
        try {
            lat = Double.parseDouble(curLat);
            lng = Double.parseDouble(curLong);
        } catch (Exception e) {
            return;
        }
        // The application context keeps the background thread from holding on to a screen.
        final Context appContext = context.getApplicationContext();
        // Geocoder lookups block, so this runs on a new thread; until it finishes, getCurAddress
        // returns the earlier value.
        new Thread(() -> {
            try {
                List<Address> addresses = new Geocoder(appContext, Locale.getDefault()).getFromLocation(lat, lng, 1);
                // Only the first address line of the single result is kept; no result leaves the
                // old address.
                if (addresses != null && !addresses.isEmpty() && addresses.get(0).getAddressLine(0) != null) {
                    curAddress = addresses.get(0).getAddressLine(0);
                }
            } catch (Exception e) {
                Log.d("Utility", "getCurrentAddress: " + e);
            }
        }).start();
    }

    public String getCurLat() {
        return curLat;
    }

    public void setCurLat(String curLat) {
        this.curLat = curLat;
    }

    public String getCurLong() {
        return curLong;
    }

    public void setCurLong(String curLong) {
        this.curLong = curLong;
    }

    public String getCurAddress() {
        return curAddress;
    }

    //######################################## Files and links ##################################

    /**
     * Downloads url into the public Downloads folder under fileName (plus the url's extension).
     */
    public void downloadFile(Context context, String url, String fileName) {
        if (url == null || url.trim().isEmpty()) {
            Toast.makeText(context, "File not available", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            Uri uri = Uri.parse(url.trim());
            // The extension comes from the URL's last path segment. For example, "/files/bill.pdf"
            // gives ".pdf", so fileName "Invoice" is saved as "Invoice.pdf". "report", and ".pdf"
            // with its dot at index 0, give no extension.
            String lastSegment = uri.getLastPathSegment();
            String extension = "";
            if (lastSegment != null && lastSegment.lastIndexOf('.') > 0) {
                extension = lastSegment.substring(lastSegment.lastIndexOf('.'));
            }
            DownloadManager.Request request = new DownloadManager.Request(uri);
            request.setTitle(fileName);
            // The notification shows during the download and stays after it completes.
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName + extension);
            DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            // enqueue only queues the download, so the Toast reports a start, not a finished file.
            downloadManager.enqueue(request);
            Toast.makeText(context, "Downloading " + fileName, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            // For example, a URL that is not http or https makes the Request constructor throw,
            // which ends here with the failure Toast.
            Log.d("Utility", "downloadFile: " + e);
            Toast.makeText(context, "Download failed", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens the link (a PDF or a page) in the app that views it.
     */
    public void openPdfUrl(Context context, String url) {
        if (url == null || url.trim().isEmpty()) {
            Toast.makeText(context, "File not available", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url.trim()));
        // A context that is not an Activity has no task of its own, so the viewer must start in a
        // new task.
        if (getActivity(context) == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "No app found to open this file", Toast.LENGTH_SHORT).show();
        }
    }

    //######################################## Formats ##################################

    /**
     * Indian grouping with the rupee sign, e.g. "123456.5" gives "₹ 1,23,456.5". Text that is not
     * a number is returned as it is.
     */
    public String rupeeFormat(String amount) {
        return formatAmount(amount, "₹ ", "##,##,##0.##");
    }

    /**
     * Order amounts always show two decimals, e.g. "200000" gives "₹ 2,00,000.00".
     */
    public String rupeeFormatOrder(String amount) {
        return formatAmount(amount, "₹ ", "##,##,##0.00");
    }

    /**
     * Points with Indian grouping and no sign, e.g. "1234567" gives "12,34,567".
     */
    public String NumberFormat(String number) {
        return formatAmount(number, "", "##,##,##0.##");
    }

    private String formatAmount(String amount, String prefix, String pattern) {
        double value;
        try {
            // Surrounding spaces are ignored. Null input throws here and is returned as null.
            value = Double.parseDouble(amount.trim());
        } catch (Exception e) {
            return amount;
        }
        // parseDouble accepts "NaN" and "Infinity", which are returned as typed.
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return amount;
        }
        // ICU's DecimalFormat keeps the pattern's 2-digit secondary grouping, which gives
        // lakh-style commas. English symbols fix the comma and point whatever the device locale.
        // For example, "123456.789" with ".##" gives "₹ 1,23,456.79".
        android.icu.text.DecimalFormat format = new android.icu.text.DecimalFormat(pattern,
                android.icu.text.DecimalFormatSymbols.getInstance(Locale.ENGLISH));
        return prefix + format.format(value);
    }

    public double roundTwoDecimals(double d) {
        // Rounds to two decimals, halves upward. For example, 3.14159 gives 3.14 and 1.999 gives
        // 2.0.
        return Math.round(d * 100.0) / 100.0;
    }

    public int xhdpi(Context context, int dp) {
        // Converts dp to pixels with the device density and drops the fraction. For example, 15 dp
        // at density 1.5 is 22.5, returned as 22.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public void setSearchviewTextSize(SearchView searchView, int size) {
        // The text field inside the appcompat SearchView, found by its library id; size is taken
        // in sp. If the field is not found, nothing changes.
        EditText editText = searchView.findViewById(androidx.appcompat.R.id.search_src_text);
        if (editText != null) {
            editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }
    }

    //######################################## Flags and lists ##################################

    public boolean isCouponTransferSuccess() {
        return couponTransferSuccess;
    }

    public void setCouponTransferSuccess(boolean couponTransferSuccess) {
        this.couponTransferSuccess = couponTransferSuccess;
    }

    public boolean isTravelCancelSuccess() {
        return travelCancelSuccess;
    }

    public void setTravelCancelSuccess(boolean travelCancelSuccess) {
        this.travelCancelSuccess = travelCancelSuccess;
    }

    public boolean isUpdateWalletScreen() {
        return updateWalletScreen;
    }

    public void setUpdateWalletScreen(boolean updateWalletScreen) {
        this.updateWalletScreen = updateWalletScreen;
    }

    public ArrayList<PayoutTypeData> getArrPayOutTypeList() {
        return arrPayOutTypeList;
    }

    public void setArrPayOutTypeList(ArrayList<PayoutTypeData> arrPayOutTypeList) {
        // Keeps the list object passed in, so later changes to it show here.
        this.arrPayOutTypeList = arrPayOutTypeList;
    }

    //######################################## Dashboard ##################################

    public Double getDRP() {
        // DRP, RRP, CRP and the other values passed through to dashboardData are stored there.
        // ERP, GDP, GRP, GSD and NewDRP are fields of this class.
        return dashboardData.getDRP();
    }

    public void setDRP(Double DRP) {
        dashboardData.setDRP(DRP);
    }

    public Double getRRP() {
        return dashboardData.getRRP();
    }

    public void setRRP(Double RRP) {
        dashboardData.setRRP(RRP);
    }

    public Double getCRP() {
        return dashboardData.getCRP();
    }

    public void setCRP(Double CRP) {
        dashboardData.setCRP(CRP);
    }

    public Double getERP() {
        return ERP;
    }

    public void setERP(Double ERP) {
        this.ERP = ERP;
    }

    public Double getGDP() {
        return GDP;
    }

    public void setGDP(Double GDP) {
        this.GDP = GDP;
    }

    public Double getGRP() {
        return GRP;
    }

    public void setGRP(Double GRP) {
        this.GRP = GRP;
    }

    public Double getGSD() {
        return GSD;
    }

    public void setGSD(Double GSD) {
        this.GSD = GSD;
    }

    public double getPointsToCNConversionValue() {
        // 0 until the dashboard values set it.
        return PointsToCNConversionValue;
    }

    public void setPointsToCNConversionValue(double pointsToCNConversionValue) {
        PointsToCNConversionValue = pointsToCNConversionValue;
    }

    public Double getNewDRP() {
        return NewDRP;
    }

    public void setNewDRP(Double newDRP) {
        NewDRP = newDRP;
    }

    public int getPointsConversionValue() {
        return dashboardData.getPointsConversionValue();
    }

    public void setPointsConversionValue(int pointsConversionValue) {
        dashboardData.setPointsConversionValue(pointsConversionValue);
    }

    public String getProfilePicLink() {
        return dashboardData.getProfilePicLink();
    }

    public void setProfilePicLink(String profilePicLink) {
        dashboardData.setProfilePicLink(profilePicLink);
    }

    public String getWalletAmount() {
        return dashboardData.getWalletAmount();
    }

    public void setWalletAmount(String walletAmount) {
        dashboardData.setWalletAmount(walletAmount);
    }

    public String getSchemeInfoLink() {
        return dashboardData.getSchemeInfoLink();
    }

    public void setSchemeInfoLink(String schemeInfoLink) {
        dashboardData.setSchemeInfoLink(schemeInfoLink);
    }

    public int getPending() {
        return dashboardData.getPending();
    }

    public void setPending(int pending) {
        dashboardData.setPending(pending);
    }

    public int getApproved() {
        return dashboardData.getApproved();
    }

    public void setApproved(int approved) {
        dashboardData.setApproved(approved);
    }

    public int getRejected() {
        return dashboardData.getRejected();
    }

    public void setRejected(int rejected) {
        dashboardData.setRejected(rejected);
    }

    public String getMembershipID() {
        return dashboardData.getMembershipID();
    }

    public void setMembershipID(String membershipID) {
        dashboardData.setMembershipID(membershipID);
    }

    public String getReferralCode() {
        return dashboardData.getReferralCode();
    }

    public void setReferralCode(String referralCode) {
        dashboardData.setReferralCode(referralCode);
    }

    public String getUserName() {
        return dashboardData.getUserName();
    }

    public void setUserName(String userName) {
        dashboardData.setUserName(userName);
    }

    public String getInsuranceImg() {
        return InsuranceImg;
    }

    public void setInsuranceImg(String insuranceImg) {
        InsuranceImg = insuranceImg;
    }

    /**
     * "Approved", "Pending" or "Rejected".
     */
    public String getApprovalStatus() {
        return ApprovalStatus;
    }

    public void setApprovalStatus(String approvalStatus) {
        ApprovalStatus = approvalStatus;
    }

    public String getTotalWalletAmountIn() {
        return TotalWalletAmountIn;
    }

    public void setTotalWalletAmountIn(String totalWalletAmountIn) {
        TotalWalletAmountIn = totalWalletAmountIn;
    }

    public String getTotalWalletAmountOut() {
        return TotalWalletAmountOut;
    }

    public void setTotalWalletAmountOut(String totalWalletAmountOut) {
        TotalWalletAmountOut = totalWalletAmountOut;
    }

    public String getTotalWalletAmount() {
        return TotalWalletAmount;
    }

    public void setTotalWalletAmount(String totalWalletAmount) {
        TotalWalletAmount = totalWalletAmount;
    }

    public String getBranchEmail() {
        return BranchEmail;
    }

    public void setBranchEmail(String branchEmail) {
        BranchEmail = branchEmail;
    }

    public String getBranchContactNo() {
        return BranchContactNo;
    }

    public void setBranchContactNo(String branchContactNo) {
        BranchContactNo = branchContactNo;
    }

    public String getShopName() {
        return ShopName;
    }

    public void setShopName(String shopName) {
        ShopName = shopName;
    }

    public String getChangeMobileNoReqMsg() {
        return ChangeMobileNoReqMsg;
    }

    public void setChangeMobileNoReqMsg(String changeMobileNoReqMsg) {
        ChangeMobileNoReqMsg = changeMobileNoReqMsg;
    }

    public String getRegisteredDate() {
        return RegisteredDate;
    }

    public void setRegisteredDate(String registeredDate) {
        RegisteredDate = registeredDate;
    }

    public String getPaytmStatus() {
        return PaytmStatus;
    }

    public void setPaytmStatus(String paytmStatus) {
        PaytmStatus = paytmStatus;
    }

    public String getKYCLink() {
        return KYCLink;
    }

    public void setKYCLink(String KYCLink) {
        this.KYCLink = KYCLink;
    }

    public String getCounterBoyMessage() {
        return CounterBoyMessage;
    }

    public void setCounterBoyMessage(String counterBoyMessage) {
        CounterBoyMessage = counterBoyMessage;
    }

    public String getUserEmailD() {
        return UserEmailD;
    }

    public void setUserEmailD(String userEmailD) {
        UserEmailD = userEmailD;
    }

    public int getShowActAsRetailer() {
        return ShowActAsRetailer;
    }

    public void setShowActAsRetailer(int showActAsRetailer) {
        ShowActAsRetailer = showActAsRetailer;
    }

    /**
     * 1 when a delivered reward order waits for the user's confirmation.
     */
    public int getIsDeliveredPopUp() {
        return IsDeliveredPopUp;
    }

    public void setIsDeliveredPopUp(int isDeliveredPopUp) {
        IsDeliveredPopUp = isDeliveredPopUp;
    }

    public boolean isAvailableForInsurance() {
        return AvailableForInsurance;
    }

    public void setAvailableForInsurance(boolean availableForInsurance) {
        AvailableForInsurance = availableForInsurance;
    }

    public boolean isShowInsuranceImg() {
        return ShowInsuranceImg;
    }

    public void setShowInsuranceImg(boolean showInsuranceImg) {
        ShowInsuranceImg = showInsuranceImg;
    }

    public boolean isBlocked() {
        // The same field that checkIsUserNotBlocked tests.
        return Blocked;
    }

    public void setBlocked(boolean blocked) {
        Blocked = blocked;
    }

    public boolean isScanBlocked() {
        // ScanBarcodeActivity checks this before sending each decoded code.
        return ScanBlocked;
    }

    public void setScanBlocked(boolean scanBlocked) {
        ScanBlocked = scanBlocked;
    }

    public boolean isRewardStoreBlocked() {
        return RewardStoreBlocked;
    }

    public void setRewardStoreBlocked(boolean rewardStoreBlocked) {
        RewardStoreBlocked = rewardStoreBlocked;
    }

    public boolean isPointsTransferBlocked() {
        return PointsTransferBlocked;
    }

    public void setPointsTransferBlocked(boolean pointsTransferBlocked) {
        PointsTransferBlocked = pointsTransferBlocked;
    }

    public boolean isShowKYCLink() {
        return ShowKYCLink;
    }

    public void setShowKYCLink(boolean showKYCLink) {
        ShowKYCLink = showKYCLink;
    }

    public boolean isCounterBoyActive() {
        return CounterBoyActive;
    }

    public void setCounterBoyActive(boolean counterBoyActive) {
        CounterBoyActive = counterBoyActive;
    }

    public boolean isEmailIDVerified() {
        return EmailIDVerified;
    }

    public void setEmailIDVerified(boolean emailIDVerified) {
        EmailIDVerified = emailIDVerified;
    }

    public boolean isActAsRetailer() {
        return ActAsRetailer;
    }

    public void setActAsRetailer(boolean actAsRetailer) {
        ActAsRetailer = actAsRetailer;
    }

    public boolean isDistributor() {
        return Distributor;
    }

    public void setDistributor(boolean distributor) {
        Distributor = distributor;
    }
}
