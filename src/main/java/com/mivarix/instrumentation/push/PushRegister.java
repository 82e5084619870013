/*
 * Starts push registration for the dashboard screen and turns one kind of failure,
 * PushRegisterOutDateException, into an error dialog on the fragment's activity. Every other error
 * is ignored.
 */
package com.mivarix.instrumentation.push;

import com.mivarix.data.remote.push.PushRegisterOutDateException;
import com.mivarix.domain.entities.ErrorBundle;
import com.mivarix.domain.usecases.push.RegisterPushUseCase;
import com.mivarix.presentation.dashboard.DashboardFragment;

public class PushRegister {

  private final RegisterPushUseCase registerPushUseCase;
  private final DashboardFragment fragment;
  private final RegisterPushErrorDisplay registerPushErrorDisplay;

  public PushRegister(DashboardFragment dashboardFragment,
      RegisterPushUseCase registerPushUseCase,
      RegisterPushErrorDisplay registerPushErrorDisplay) {
    this.fragment = dashboardFragment;
    this.registerPushUseCase = registerPushUseCase;
    this.registerPushErrorDisplay = registerPushErrorDisplay;
  }

  public void register() {
    // Registration is skipped entirely unless the fragment exists, reports ready and is attached
    // to an activity.
    if (fragment == null || !fragment.isReady() || fragment.getActivity() == null) {
      return;
    }
    registerPushUseCase.execute(new RegisterPushUseCase.Callback() {
      @Override public void onError(ErrorBundle errorBundle) {
        Exception exception = errorBundle.getException();
        // Only the out-of-date case carries a result code. The activity is checked again because
        // the callback may arrive after the fragment has detached.
        if (exception instanceof PushRegisterOutDateException) {
          int resultCode = ((PushRegisterOutDateException) exception).getResultCode();
          if (fragment.getActivity() != null) {
            registerPushErrorDisplay.showUpdateError(fragment.getActivity(), resultCode);
          }
        }
      }
    });
  }
}
