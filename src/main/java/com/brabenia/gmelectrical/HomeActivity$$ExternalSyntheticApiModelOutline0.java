/*
 * Each static method passes its arguments straight to one framework call and returns that call's
 * result unchanged. The calls cover permission checks, permission requests, rationale queries, a
 * system service lookup and notification channel creation. Methods that take an activity each bind
 * one of HomeActivity, ScanBarcodeActivity, UserCatSelectionActivity, CardsListActivity or
 * PermissionsActivity. The methods share no state and need no particular call order.
 */
package com.brabenia.gmelectrical;

import android.app.NotificationChannel;

import com.brabenia.gmelectrical.Common.ScanBarcodeActivity;
import com.brabenia.gmelectrical.Login.UserCatSelectionActivity;
import com.brabenia.gmelectrical.PineCards.CardsListActivity;
import com.brabenia.gmelectrical.permissions.PermissionsActivity;

// Static wrappers around permission, system service and notification channel calls.
public final class HomeActivity$$ExternalSyntheticApiModelOutline0 {

  /**
   * Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED for the given permission name;
   * the other check methods behave the same for their activity.
   */
  public static int checkScanBarcodeActivityPermission(ScanBarcodeActivity scanBarcodeActivity, String permission) {
    return scanBarcodeActivity.checkSelfPermission(permission);
  }

  public static int checkHomeActivityPermission(HomeActivity homeActivity, String permission) {
    return homeActivity.checkSelfPermission(permission);
  }

  public static int checkUserCatSelectionPermission(UserCatSelectionActivity userCatSelectionActivity, String permission) {
    return userCatSelectionActivity.checkSelfPermission(permission);
  }

  public static int checkCardsListPermission(CardsListActivity cardsListActivity, String permission) {
    return cardsListActivity.checkSelfPermission(permission);
  }

  public static int checkPermissionsActivityPermission(PermissionsActivity permissionsActivity, String permission) {
    return permissionsActivity.checkSelfPermission(permission);
  }

  /**
   * Builds the channel object only; it has no effect until it is passed to
   * NotificationManager.createNotificationChannel.
   */
  public static NotificationChannel createNotificationChannel(String channelId, CharSequence channelName, int importance) {
    return new NotificationChannel(channelId, channelName, importance);
  }

  /**
   * Returns the system service registered for serviceClass, for example NotificationManager.class,
   * through the given activity.
   */
  public static Object getSystemServiceForHome(HomeActivity homeActivity, Class serviceClass) {
    return homeActivity.getSystemService(serviceClass);
  }

  /**
   * Has an empty body, so calling it changes nothing.
   */
  public static void noOp() {
  }

  /**
   * Returns at once; the user's answer arrives later in that activity's
   * onRequestPermissionsResult, carrying the same requestCode.
   */
  public static void requestHomeActivityPermissions(HomeActivity homeActivity, String[] permissions, int requestCode) {
    homeActivity.requestPermissions(permissions, requestCode);
  }

  public static void requestUserCatSelectionPermissions(UserCatSelectionActivity userCatSelectionActivity, String[] permissions, int requestCode) {
    userCatSelectionActivity.requestPermissions(permissions, requestCode);
  }

  public static void requestCardsListPermissions(CardsListActivity cardsListActivity, String[] permissions, int requestCode) {
    cardsListActivity.requestPermissions(permissions, requestCode);
  }

  public static void requestPermissionsActivityPermissions(PermissionsActivity permissionsActivity, String[] permissions, int requestCode) {
    permissionsActivity.requestPermissions(permissions, requestCode);
  }

  /**
   * True when the platform suggests explaining why the permission is needed before asking for it
   * again.
   */
  public static boolean shouldShowHomeRationale(HomeActivity homeActivity, String permission) {
    return homeActivity.shouldShowRequestPermissionRationale(permission);
  }

  public static boolean shouldShowCardsListRationale(CardsListActivity cardsListActivity, String permission) {
    return cardsListActivity.shouldShowRequestPermissionRationale(permission);
  }

  public static boolean shouldShowPermissionsActivityRationale(PermissionsActivity permissionsActivity, String permission) {
    return permissionsActivity.shouldShowRequestPermissionRationale(permission);
  }
}
