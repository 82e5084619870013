/*
 * Reports the outcome of removing an account during logout. LogoutManager sends both outcomes to
 * the startup screen.
 */
package com.mivarix.data.storage.session;

public interface CleanInternalInfoCallback {
    void onFinishCleanInternalInfo();
    void onErrorCleanInternalInfo();
}
