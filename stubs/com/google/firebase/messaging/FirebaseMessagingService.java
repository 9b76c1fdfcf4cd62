/*
 * Stand-in for Firebase Messaging's service, a host that can't be had here: a plain Service. Nothing
 * delivers messages to it; a test or a run creates the app's service and calls onMessageReceived.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }
}
