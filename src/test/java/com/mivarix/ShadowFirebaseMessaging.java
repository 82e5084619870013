package com.mivarix;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

import java.lang.reflect.Field;
import java.util.UUID;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import sun.misc.Unsafe;

/**
 * Plain stand-in for the Firebase Cloud Messaging service of a device with Play services, which
 * Robolectric's host lacks: the device holds one registration token until it is deleted, and the
 * next request gets a new one, as FCM does. Use with ShadowFirebaseMessaging.PlayServices, through
 * a test's @Config (instrumenting com.google.firebase.messaging and com.google.android.gms.common).
 */
@Implements(FirebaseMessaging.class)
public class ShadowFirebaseMessaging {

    /** The device's current token; null until the app asks for one. */
    public static String token;

    /** The device's messaging client: made without Firebase's set-up, its calls answered here. */
    @Implementation
    protected static FirebaseMessaging getInstance() {
        try {
            Field unsafe = Unsafe.class.getDeclaredField("theUnsafe");
            unsafe.setAccessible(true);
            Object client = ((Unsafe) unsafe.get(null)).allocateInstance(FirebaseMessaging.class);
            Field shadow = FirebaseMessaging.class.getDeclaredField("__robo_data__");
            shadow.setAccessible(true);
            shadow.set(client, new ShadowFirebaseMessaging());
            return (FirebaseMessaging) client;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Implementation
    protected Task<String> getToken() {
        synchronized (ShadowFirebaseMessaging.class) {
            if (token == null) {
                token = "fcm-" + UUID.randomUUID();
            }
            return Tasks.forResult(token);
        }
    }

    @Implementation
    protected Task<Void> deleteToken() {
        synchronized (ShadowFirebaseMessaging.class) {
            token = null;
        }
        return Tasks.forResult(null);
    }

    @Resetter
    public static void reset() {
        token = null;
    }

    /** Play services present and up to date. */
    @Implements(GoogleApiAvailability.class)
    public static class PlayServices {

        @Implementation
        protected int isGooglePlayServicesAvailable(Context context) {
            return ConnectionResult.SUCCESS;
        }
    }
}
