// Stand-in for the Firebase Cloud Messaging class FirebaseMessaging, which Robolectric cannot host
// (tokens and pushes come from Google's servers). Here getToken() hands out a token made once per
// install (a random UUID kept in the app's own preferences file "fcm_standin"), and deliver() plays
// the push host: it finds the app's service registered for com.google.firebase.MESSAGING_EVENT,
// creates it, hands it the message and destroys it.
package com.google.firebase.messaging;

import android.app.ActivityThread;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.List;
import java.util.UUID;

public final class FirebaseMessaging {
    private static final String PREFS = "fcm_standin";
    private static final String KEY_TOKEN = "token";
    private static FirebaseMessaging instance;

    private FirebaseMessaging() {
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    /** This install's token: made on first use, then the same on every call. */
    public synchronized Task<String> getToken() {
        Application app = ActivityThread.currentApplication();
        SharedPreferences prefs = app.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String token = prefs.getString(KEY_TOKEN, null);
        if (token == null) {
            token = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_TOKEN, token).apply();
        }
        return Tasks.forResult(token);
    }

    /**
     * Push host: delivers the message to the app's messaging service on the calling thread (the
     * real host uses a worker thread). Throws IllegalStateException if the manifest registers no
     * service for com.google.firebase.MESSAGING_EVENT.
     */
    public static void deliver(Context context, RemoteMessage message) {
        FirebaseMessagingService service = createService(context);
        try {
            service.onMessageReceived(message);
        } finally {
            service.onDestroy();
        }
    }

    private static FirebaseMessagingService createService(Context context) {
        Intent intent = new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT)
                .setPackage(context.getPackageName());
        List<ResolveInfo> found = context.getPackageManager().queryIntentServices(intent, 0);
        if (found == null || found.isEmpty() || found.get(0).serviceInfo == null) {
            throw new IllegalStateException(
                    "no service registered for " + FirebaseMessagingService.ACTION_MESSAGING_EVENT);
        }
        ServiceInfo info = found.get(0).serviceInfo;
        FirebaseMessagingService service;
        try {
            service = (FirebaseMessagingService) Class.forName(
                    info.name, true, context.getClassLoader()).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + info.name, e);
        }
        service.hostCreate(context.getApplicationContext() != null
                ? context.getApplicationContext() : context);
        return service;
    }
}
