/*
 * Checks on the thread executor whether the email in partial login details belongs to a verified
 * account, then reports one of three outcomes on the post-execution thread. execute stores the
 * login details and the callback and schedules this object. run first saves the host from those
 * details with the default API version and path template. It then asks the account status
 * repository about the email. A verified account leads to onExistingAccountFound. Otherwise a
 * verification is requested through the signup repository and onNewAccountVerified is posted.
 */
package com.mivarix.domain.usecases.signup;

import com.mivarix.data.storage.ErrorBundleMapper;
import com.mivarix.data.storage.RepositoryOperationError;
import com.mivarix.data.storage.login.HostConfigurationLocalRepository;
import com.mivarix.data.storage.signup.AccountStatusServerRepository;
import com.mivarix.data.storage.signup.SignupServerRepository;
import com.mivarix.domain.entities.ErrorBundle;
import com.mivarix.domain.entities.PartialLoginInfo;
import com.mivarix.domain.executor.PostExecutionThread;
import com.mivarix.domain.executor.ThreadExecutor;
import com.mivarix.instrumentation.analytics.TrackingManager;

import dagger.Lazy;

import javax.inject.Inject;

public class CheckAccountUseCase implements Runnable {

  private final HostConfigurationLocalRepository hostConfigurationLocalRepository;
  /**
   * Lazy wrappers defer getting the server repositories until run needs them; the signup
   * repository is only obtained on the unverified branch.
   */
  private final Lazy<AccountStatusServerRepository> lazyStatusServerRepository;
  private final Lazy<SignupServerRepository> lazySignupServerRepository;

  private final ThreadExecutor threadExecutor;
  private final PostExecutionThread postExecutionThread;

  private final TrackingManager trackingManager;

  private PartialLoginInfo partialLoginInfo;

  private Callback callback;

  @Inject
  CheckAccountUseCase(HostConfigurationLocalRepository hostConfigurationLocalRepository,
      Lazy<AccountStatusServerRepository> lazyStatusServerRepository,
      Lazy<SignupServerRepository> lazySignupServerRepository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, TrackingManager trackingManager) {
    this.hostConfigurationLocalRepository = hostConfigurationLocalRepository;
    this.lazyStatusServerRepository = lazyStatusServerRepository;
    this.lazySignupServerRepository = lazySignupServerRepository;
    this.threadExecutor = threadExecutor;
    this.postExecutionThread = postExecutionThread;

    this.trackingManager = trackingManager;
  }

  public void execute(
      PartialLoginInfo partialLoginInfo, Callback callback) {
    this.partialLoginInfo = partialLoginInfo;
    this.callback = callback;

    this.threadExecutor.execute(this);
  }

  @Override public void run() {
    try {
      // Runs before both server calls, so the host configuration is stored before either
      // repository is used.
      setHostConfiguration();

      if (lazyStatusServerRepository.get().checkAccount(partialLoginInfo.getEmail())
          .isVerified()) {
        notifyExistingAccountFound();
      } else {
        // If requestVerification throws RepositoryOperationError, onNewAccountVerified is not
        // posted and onError is posted instead.
        lazySignupServerRepository.get().requestVerification(partialLoginInfo.getEmail());
        notifyNewAccountVerified();
      }
    } catch (RepositoryOperationError e) {
      // A RepositoryOperationError thrown by any step in the try block ends here, so each run
      // posts at most one callback method.
      notifyError(ErrorBundleMapper.map(e));
    }
  }

  private void setHostConfiguration() {
    hostConfigurationLocalRepository.setHost(partialLoginInfo.getHost(),
        HostConfigurationLocalRepository.DEFAULT_API_VERSION, HostConfigurationLocalRepository.DEFAULT_API_PATH_TEMPLATE,
        partialLoginInfo.isHostSelfSignedCertificate());
  }

  private void notifyNewAccountVerified() {
    postExecutionThread.post(new Runnable() {
      @Override
      public void run() {
        callback.onNewAccountVerified();
      }
    });
  }

  private void notifyExistingAccountFound() {
    postExecutionThread.post(new Runnable() {
      @Override
      public void run() {
        callback.onExistingAccountFound();
      }
    });
  }

  private void notifyError(final ErrorBundle error) {
    postExecutionThread.post(new Runnable() {
      @Override
      public void run() {
        callback.onError(error);
      }
    });
  }

  public interface Callback {
    void onNewAccountVerified();

    void onExistingAccountFound();

    void onError(ErrorBundle error);
  }
}
