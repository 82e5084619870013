package com.mivarix.presentation.start;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;

import java.util.List;

import javax.inject.Inject;

/**
 * Tells whether the app runs in a space managed by an organization: a work profile or a device
 * whose active admin app is its profile or device owner.
 */
public class ManagedSpaceManager {

    @Inject
    public ManagedSpaceManager() {
    }

    public boolean isManaged(Context context) {
        DevicePolicyManager devicePolicyManager =
                (DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE);
        List<ComponentName> activeAdmins =
                devicePolicyManager == null ? null : devicePolicyManager.getActiveAdmins();
        if (activeAdmins != null) {
            for (ComponentName admin : activeAdmins) {
                String packageName = admin.getPackageName();
                if (devicePolicyManager.isProfileOwnerApp(packageName)
                        || devicePolicyManager.isDeviceOwnerApp(packageName)) {
                    return true;
                }
            }
        }
        return false;
    }
}
