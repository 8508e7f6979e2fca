// Stand-in for the Firebase Cloud Messaging class FirebaseMessagingService, which Robolectric cannot
// host (Google's push host starts it on a device). Here it is a plain Service base with the two
// callbacks the app overrides; FirebaseMessaging.deliver plays the push host and calls them.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    /** The action an app's messaging service is registered for in its manifest. */
    public static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** Host side: bind this new instance to the app's context and create it, as the host does. */
    final void hostCreate(Context context) {
        attachBaseContext(context);
        onCreate();
    }
}
