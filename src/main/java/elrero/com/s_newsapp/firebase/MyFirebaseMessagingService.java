/*
 * Turns incoming Firebase Cloud Messaging messages into a system notification that opens
 * NotificationActivity with a title, body, image URL and video URL. onMessageReceived copies
 * payload values into the instance fields and then calls sendNotification, which builds the
 * notification from those fields rather than from its argument. A message carrying both a data and
 * a notification payload is posted twice under one id, so the second replaces the first.
 */
package elrero.com.s_newsapp.firebase;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import elrero.com.s_newsapp.R;
import elrero.com.s_newsapp.activity.NotificationActivity;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    private static final String TAG = "MyFirebaseMsgService";
    private String msgBody;
    /**
     * These fields hold the last message's values until overwritten; the defaults apply only
     * before the first data payload arrives.
     */
    private String imgUrl="";
    private String vdoUrl="";
    private String title="New Message";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        Log.d(TAG, "From: " + remoteMessage.getFrom());

        if (remoteMessage.getData().size() > 0) {
            Log.d(TAG, "Message data payload: " + remoteMessage.getData());

            // Concatenating with an empty string turns a missing key into the text "null", so a
            // message without imgUrl passes the string "null" on.
            title = "" + remoteMessage.getData().get("title");
            msgBody = "" + remoteMessage.getData().get("body");
            imgUrl = "" + remoteMessage.getData().get("imgUrl");
            vdoUrl = "" + remoteMessage.getData().get("vdoUrl");
            sendNotification("");
        }

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
            // Here the image comes from the data key "image" and the title from the data map, so
            // either is null when its key is absent, while vdoUrl keeps its earlier value.
            imgUrl = remoteMessage.getData().get("image");
            msgBody = remoteMessage.getNotification().getBody();
            title = remoteMessage.getData().get("title");
            sendNotification(remoteMessage.getNotification().getBody());
        }
    }

    /**
     * Create and show a simple notification built from the current title and message body.
     *
     * @param messageBody FCM message body received; the shown text comes from msgBody.
     */
    private void sendNotification(String messageBody) {
        Intent intent = new Intent(this, NotificationActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("title",title);
        intent.putExtra("msgBody",msgBody);
        intent.putExtra("imgUrl", imgUrl);
        intent.putExtra("vdoUrl",vdoUrl);
        // Using one id as both request code and notification id makes each new message replace the
        // previous notification and its pending intent.
        int id = 1410;
        PendingIntent pendingIntent = PendingIntent.getActivity(this, id /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
                .setSmallIcon(R.drawable.swtya_zeelogo)
                .setContentTitle(title)
                .setContentText(msgBody)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        notificationManager.notify(id /* ID of notification */, notificationBuilder.build());
    }
}
