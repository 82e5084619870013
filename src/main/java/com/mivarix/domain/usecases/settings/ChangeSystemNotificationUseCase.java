/*
 * Saves system notification settings to the local repository off the caller's thread. execute
 * stores the settings in a field and hands this object to the thread executor, whose run passes
 * them to the repository.
 */
package com.mivarix.domain.usecases.settings;

import com.mivarix.data.storage.systemnotification.SystemNotificationSettingsLocalRepository;
import com.mivarix.domain.entities.SystemNotificationSettings;
import com.mivarix.domain.executor.ThreadExecutor;

import javax.inject.Inject;

public class ChangeSystemNotificationUseCase implements Runnable {

  private final SystemNotificationSettingsLocalRepository localRepository;
  private final ThreadExecutor threadExecutor;

  private SystemNotificationSettings systemNotificationSettings;

  @Inject
  ChangeSystemNotificationUseCase(SystemNotificationSettingsLocalRepository localRepository,
      ThreadExecutor threadExecutor) {
    this.localRepository = localRepository;
    this.threadExecutor = threadExecutor;
  }

  public void execute(SystemNotificationSettings systemNotificationSettings) {
    this.systemNotificationSettings = systemNotificationSettings;
    this.threadExecutor.execute(this);
  }

  /**
   * No callback or post-execution thread is involved, so the caller gets no result or failure
   * signal.
   */
  @Override public void run() {
    localRepository.changeSystemNotificationSettings(this.systemNotificationSettings);
  }
}
