/*
 * Shows the user a push-registration error for a result code within an activity.
 */
package com.mivarix.instrumentation.push;

import android.app.Activity;

public interface RegisterPushErrorDisplay {
  void showUpdateError(Activity activity, int resultCode);
}
