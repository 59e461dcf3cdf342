/*
 * Turns each incoming Firebase Cloud Messaging data message into a system notification that opens
 * SplashActivity. onMessageReceived decides whether a notification may be shown.
 * sendPushNotification reads the payload keys and packs redirect details into the launch intent's
 * extras, and sendNotification builds the notification and posts it on the app's default channel.
 * A new token is logged and passed to sendRegistrationToServer. The pending-intent request code
 * and the notification id both come from the current time, so each message gets its own
 * notification and its own extras.
 */
package com.brabenia.gmelectrical.Notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.brabenia.gmelectrical.Login.SplashActivity;
import com.brabenia.gmelectrical.R;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    private static final String TAG = "MyFirebaseMsgService";

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d("TAG", "Data Payload: " + remoteMessage.getData().toString());
        if (remoteMessage.getData() != null) {

            // Below Android 13 the message is always posted. From Android 13 on, it is posted only
            // when areNotificationsEnabled reports that the app may show notifications.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                sendPushNotification(remoteMessage);
            } else {
                if (NotificationManagerCompat.from(this).areNotificationsEnabled()) {
                    sendPushNotification(remoteMessage);
                }
            }
        }
    }


    @Override
    public void onNewToken(String token) {
        Log.d(TAG, "Refreshed token: " + token);

        sendRegistrationToServer(token);
    }

    private void handleNow() {
        Log.d(TAG, "Short lived task is done.");
    }

    private void sendRegistrationToServer(String token) {
    }

    /**
     * Create and show a custom notification containing the received FCM message.
     */

    private void sendPushNotification(RemoteMessage remoteMessage) {
        // Any exception while reading the payload or building the intent is logged, and that
        // message then produces no notification.
        try {
            String title = remoteMessage.getData().get("Title");
            String body = remoteMessage.getData().get("Body");
            String urlImage = remoteMessage.getData().get("imageurl");
            // parseBoolean gives true only for a case-insensitive "true". A missing key (null) or
            // any other text gives false.
            Boolean callFromNotiToserver = Boolean.parseBoolean(remoteMessage.getData().get("informToServer"));
            String notificationID = remoteMessage.getData().get("notificationID");
            String redirectType = remoteMessage.getData().get("redirectToActivity");
            String weblinkDetails = "";
            String ScreenName = "";

            // The redirectToActivity value is read as a JSON object string. A missing value or the
            // literal text "null" leaves both redirect fields empty. Malformed JSON is caught
            // here, so the notification still goes out without a redirect.
            if (redirectType != null && !redirectType.equalsIgnoreCase("null")){
                try {
                    JSONObject obj = new JSONObject(redirectType);
                    Log.d(TAG, "sendPushNotification: " + obj);

                    // optString returns an empty string for a missing key, so an object holding
                    // only redirectToScreen leaves weblinkDetails as "".
                    weblinkDetails =  obj.optString("redirectToWeb");
                    ScreenName =  obj.optString("redirectToScreen");
                    Log.d(TAG, "sendPushNotification: " + weblinkDetails +" ------ "+ScreenName);
                }catch (Exception ex){ ex.printStackTrace(); }
            }

            Log.d(TAG, "sendPushNotification: " + callFromNotiToserver);
            // CLEAR_TOP together with SINGLE_TOP makes Android reuse an existing SplashActivity at
            // the top of the task, handing it the new intent through onNewIntent, instead of
            // stacking another copy.
            Intent resultIntent = new Intent(getApplicationContext(), SplashActivity.class);
            resultIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                    Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // These extras tell the launched activity that it was opened from a notification,
            // which notification it was, and where to redirect. The receiving side has to read
            // them under these exact key names.
            Bundle b = new Bundle();
            b.putString("WebLink",  weblinkDetails);
            b.putString("RedirectScreen",  ScreenName);
            b.putBoolean("CallFromNotification", true);
            b.putString("NotificationId", notificationID);
            b.putBoolean("informToServer", callFromNotiToserver);
            resultIntent.putExtras(b);

            PendingIntent resultPendingIntent;

            // Each notification gets its own request code, so an earlier notification still
            // showing keeps its own extras when a newer message arrives.
            int requestCode = (int) System.currentTimeMillis();
            // FLAG_IMMUTABLE exists only from API 23 (M), so older versions get UPDATE_CURRENT
            // alone. UPDATE_CURRENT replaces the extras if a matching PendingIntent with the same
            // request code already exists.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                resultPendingIntent = PendingIntent.getActivity(this, requestCode /* Request code */, resultIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            else
                resultPendingIntent = PendingIntent.getActivity(this, requestCode /* Request code */, resultIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT);


            Bitmap bitmap = null;


            Log.d(TAG, "sendPushNotification: " + callFromNotiToserver);
            sendNotification(title, body, bitmap, resultPendingIntent);
        } catch (Exception e) {
            Log.d(TAG, "sendPushNotification error: " + e.toString());
        }
    }

    /**
     * Downloads an image on the calling thread and decodes it. Any exception, such as a bad
     * address or a network error, returns null. decodeStream also returns null when the bytes are
     * not an image.
     */
    public Bitmap getBitmapfromUrl(String imageUrl) {

        Bitmap bitmap = null;
        try {
            URL url = new URL(imageUrl);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            bitmap = BitmapFactory.decodeStream(input);
            return bitmap;

        } catch (Exception e) {
            e.printStackTrace();
            return null;

        }
    }

    /**
     * Create and show a simple notification containing the received FCM message.
     *
     * @param title   notification title.
     * @param message notification text.
     */
    private void sendNotification(String title, String message, Bitmap bitmap, PendingIntent pendingIntent) {
        Intent intent = new Intent(this, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);


        // The same string resource serves as the channel id and as the user-visible channel name
        // created below.
        String channelId = getString(R.string.default_notification_channel_id);

        // BigTextStyle shows the message as the summary line of the expanded view. A non-null
        // bitmap replaces this style with a picture style.
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, channelId)
                        .setSmallIcon(R.drawable.app_icon_new)
                        .setColor(getApplicationContext().getResources().getColor(R.color.colorRed))
                        .setContentTitle(title)
                        .setContentText(message)
                        .setAutoCancel(true)
                        .setBadgeIconType(NotificationCompat.BADGE_ICON_LARGE)
                        .setStyle(new NotificationCompat.BigTextStyle()
                                .setSummaryText(message))
                        .setContentIntent(pendingIntent);

        if (bitmap != null) {
            notificationBuilder.setLargeIcon(bitmap);
            notificationBuilder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bitmap));
        }


        NotificationManager notificationManager = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            notificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
        }

        try {

            // Channels exist only from Android 8 (O). Creating a channel whose id already exists
            // makes no duplicate, so doing it for every message is allowed. Any failure is
            // printed, and the code still goes on to post.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel(channelId,
                        getResources().getString(R.string.default_notification_channel_id),
                        NotificationManager.IMPORTANCE_DEFAULT);
                notificationManager.createNotificationChannel(channel);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Casting the millisecond clock to int keeps only its low 32 bits, so the id can be
        // negative. Messages posted 3 ms apart still get ids 3 apart, so each one is added rather
        // than replacing the previous notification.
        int m = (int) System.currentTimeMillis();
        if (notificationManager != null) {
            notificationManager.notify(m, notificationBuilder.build());
        }

    }


}
