/*
 * Turns every Firebase Cloud Messaging data message into a notification on a fixed channel. The
 * notification can carry a downloaded image and opens SplashActivity marked as launched from a
 * notification. onMessageReceived passes straight to sendPushNotification. That method reads the
 * title, body and image address, fetches the image, and hands everything to sendNotification,
 * which creates the channel and posts.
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

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.brabenia.gmelectrical.Login.SplashActivity;
import com.brabenia.gmelectrical.R;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public class MyFirebaseMessagingServiceCopy extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";
    private static final String CHANNEL_ID = "your_channel_id";

    // Keys for the title and body in the data payload
    private static final String NOTIFICATION_TITLE = "Title";
    private static final String NOTIFICATION_BODY = "Body";
    private static final String NOTIFICATION_IMAGE_URL = "imageurl";
    private static final String NOTIFICATION_REDIRECT_TYPE = "redirectToScreen";
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d(TAG, "Data Payload: " + remoteMessage.getData().toString());
        sendPushNotification(remoteMessage);
    }

    @Override
    public void onNewToken(String token) {
        Log.d(TAG, "Refreshed token: " + token);

        sendRegistrationToServer(token);
    }

    private void sendRegistrationToServer(String token) {
    }

    private void sendPushNotification(RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();
        String title = data.get(NOTIFICATION_TITLE);
        String body = data.get(NOTIFICATION_BODY);
        String imageUrl = data.get(NOTIFICATION_IMAGE_URL);

        Intent intent = new Intent(this, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Bundle b = new Bundle();
        b.putBoolean("CallFromNotification", true);

        intent.putExtras(b);

        // Every call uses request code 0 and an equal intent, so the system hands back the same
        // PendingIntent. Its only extra never differs, so nothing is lost by sharing it.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_MUTABLE);

        // The image is fetched before posting, on the thread that FCM uses for onMessageReceived,
        // which is not the main thread. A missing address or a failed download gives a
        // notification without a picture.
        Bitmap bitmap = getBitmapfromUrl(imageUrl);

        sendNotification(title, body, bitmap, pendingIntent);
    }

    /**
     * Returns the decoded image, or null on any exception. try-with-resources closes the stream,
     * and the finally block disconnects whether decoding worked or not.
     */
    public Bitmap getBitmapfromUrl(String imageUrl) {
        Bitmap bitmap = null;
        HttpURLConnection connection = null;
        try {
            URL url = new URL(imageUrl);
            connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            try (InputStream input = connection.getInputStream()) {
                bitmap = BitmapFactory.decodeStream(input);
            }
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private void sendNotification(String title, String body, Bitmap bitmap, PendingIntent pendingIntent) {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Channels exist only from Android 8 (O). Recreating the same id for each message does not
        // add a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    "Channel human readable title",
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }

        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, CHANNEL_ID)
                        .setSmallIcon(R.drawable.cast_ic_notification_small_icon)
                        .setContentTitle(title)
                        .setContentText(body)
                        .setAutoCancel(true)
                        .setContentIntent(pendingIntent);

        // With an image, it appears as the large icon and also as the expanded picture.
        if (bitmap != null) {
            notificationBuilder.setLargeIcon(bitmap);
            notificationBuilder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bitmap));
        }

        // The int-cast clock gives each message its own id, for example ids 5 apart for messages 5
        // ms apart, so earlier notifications stay visible.
        notificationManager.notify((int) System.currentTimeMillis(), notificationBuilder.build());
    }
}
