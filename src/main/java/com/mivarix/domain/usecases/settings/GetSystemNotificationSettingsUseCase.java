/*
 * Loads system notification settings from the local repository on the thread executor and reports
 * the outcome on the post-execution thread. execute stores the callback and schedules this object.
 * run reads the settings and posts onSystemNotificationSettingsDataLoaded. If the repository
 * throws RepositoryOperationError, run instead posts onError with an ErrorBundle built from that
 * error.
 */
package com.mivarix.domain.usecases.settings;

import com.mivarix.data.storage.ErrorBundleMapper;
import com.mivarix.data.storage.RepositoryOperationError;
import com.mivarix.data.storage.systemnotification.SystemNotificationSettingsLocalRepository;
import com.mivarix.domain.entities.ErrorBundle;
import com.mivarix.domain.entities.SystemNotificationSettings;
import com.mivarix.domain.executor.PostExecutionThread;
import com.mivarix.domain.executor.ThreadExecutor;

import javax.inject.Inject;

public class GetSystemNotificationSettingsUseCase implements Runnable {

  private final SystemNotificationSettingsLocalRepository localRepository;
  private final ThreadExecutor threadExecutor;
  private final PostExecutionThread postExecutionThread;

  /**
   * Set by execute before scheduling; the posted tasks call methods on it, so it must be non-null
   * by then.
   */
  private Callback callback;

  @Inject
  GetSystemNotificationSettingsUseCase(SystemNotificationSettingsLocalRepository localRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    this.localRepository = localRepository;
    this.threadExecutor = threadExecutor;
    this.postExecutionThread = postExecutionThread;
  }

  public void execute(Callback callback) {
    this.callback = callback;

    this.threadExecutor.execute(this);
  }

  @Override public void run() {
    try {
      SystemNotificationSettings systemNotificationSettings =
          localRepository.getSystemNotificationSettings();
      notifySuccess(systemNotificationSettings);
    } catch (RepositoryOperationError e) {
      // The error is mapped on the executor thread, before posting, so the posted task only
      // carries the finished ErrorBundle.
      ErrorBundle errorBundle = ErrorBundleMapper.map(e);
      notifyError(errorBundle);
    }
  }

  private void notifySuccess(final SystemNotificationSettings systemNotificationSettings) {
    postExecutionThread.post(new Runnable() {
      @Override
      public void run() {
        // callback is read from the field when this task runs, so it is whatever execute stored
        // last before that moment.
        callback.onSystemNotificationSettingsDataLoaded(systemNotificationSettings);
      }
    });
  }

  private void notifyError(final ErrorBundle errorBundle) {
    postExecutionThread.post(new Runnable() {
      @Override
      public void run() {
        callback.onError(errorBundle);
      }
    });
  }

  public interface Callback {
    void onSystemNotificationSettingsDataLoaded(
        SystemNotificationSettings systemNotificationSettings);

    void onError(ErrorBundle errorBundle);
  }
}
