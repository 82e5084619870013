/*
 * Checks on a background job whether a user is logged in and reports the answer on the
 * post-execution thread. execute stores the callback in a field and queues this runnable, and run
 * reads both local repositories and posts exactly one of the two callback methods.
 */
package com.mivarix.domain.usecases.login;

import com.mivarix.data.storage.accounts.DeviceAccountLocalRepository;
import com.mivarix.data.storage.session.SessionLocalRepository;
import com.mivarix.domain.PriorityJobExecutor;
import com.mivarix.domain.executor.PostExecutionThread;

import javax.inject.Inject;

public class CheckUserLoggedUseCase implements Runnable {

  private final SessionLocalRepository sessionLocalRepository;
  private final DeviceAccountLocalRepository deviceAccountLocalRepository;
  private final PriorityJobExecutor priorityJobExecutor;
  private final PostExecutionThread postExecutionThread;
  private Callback callback;

  @Inject
  CheckUserLoggedUseCase(SessionLocalRepository sessionLocalRepository,
      DeviceAccountLocalRepository deviceAccountLocalRepository,
      PriorityJobExecutor priorityJobExecutor, PostExecutionThread postExecutionThread) {
    this.sessionLocalRepository = sessionLocalRepository;
    this.deviceAccountLocalRepository = deviceAccountLocalRepository;
    this.priorityJobExecutor = priorityJobExecutor;
    this.postExecutionThread = postExecutionThread;
  }

  public void execute(Callback callback) {
    this.callback = callback;
    priorityJobExecutor.execute(this);
  }

  @Override public void run() {
    // Both conditions are required, so a logged device account without stored auth info counts as
    // not logged. The && skips the session check when the account check fails.
    if (deviceAccountLocalRepository.isUserLogged() && sessionLocalRepository.existsAuthInfo()) {
      notifyUserLogged();
    } else {
      notifyUserNotLogged();
    }
  }

  private void notifyUserNotLogged() {
    // The lambda reads the callback field when it runs, not when it is posted, so a later execute
    // call made before then would send this result to the newer callback.
    postExecutionThread.post(() -> callback.onUserNotLogged());
  }

  private void notifyUserLogged() {
    postExecutionThread.post(() -> callback.onUserLogged());
  }

  public interface Callback {
    void onUserNotLogged();

    void onUserLogged();
  }
}
