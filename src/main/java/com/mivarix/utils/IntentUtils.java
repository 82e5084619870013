/*
 * Adds FLAG_IMMUTABLE to PendingIntent flags on API level S (Android 12) and later, where a
 * mutability flag is required; older versions get the flag unchanged.
 */
package com.mivarix.utils;

import android.app.PendingIntent;
import android.os.Build;

public class IntentUtils {

    public static int getUpdateCurrentPendingIntentFlag() {
        return getValidPendingIntentFlag(PendingIntent.FLAG_UPDATE_CURRENT);
    }

    public static int getValidPendingIntentFlag(int flag) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return flag | PendingIntent.FLAG_IMMUTABLE;
        }
        return flag;
    }
}
