/*
 * Shows Google Play services' own error dialog for a push-registration failure, using the result
 * code reported by the failed check.
 */
package com.mivarix.instrumentation.push;

import android.app.Activity;

import com.google.android.gms.common.GoogleApiAvailability;

import javax.inject.Inject;

public class GCMRegisterPushErrorDisplay implements RegisterPushErrorDisplay {

  private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;

  @Inject public GCMRegisterPushErrorDisplay() {

  }

  @Override public void showUpdateError(Activity activity, int resultCode) {
    // The dialog is shown immediately, so this needs a live activity on the main thread. The
    // constant is the request code used if the dialog starts a resolution activity.
    GoogleApiAvailability.getInstance()
        .getErrorDialog(activity, resultCode, PLAY_SERVICES_RESOLUTION_REQUEST).show();
  }
}
