/*
 * Compares the app's stored configuration with the version settings fetched from the server and
 * tells a callback when the app is below the minimum or below the recommended version. execute()
 * stores the callback and submits this object to the ThreadExecutor. run() then does both
 * repository reads on that executor thread and posts at most one callback call to the
 * post-execution thread. The minimum check takes precedence over the recommended one, and when
 * neither applies no callback runs.
 */
package com.mivarix.domain.usecases.config;

import com.mivarix.data.storage.config.ConfigurationLocalRepository;
import com.mivarix.data.storage.config.ConfigurationServerRepository;
import com.mivarix.domain.entities.AppConfiguration;
import com.mivarix.domain.entities.AppServerConfiguration;
import com.mivarix.domain.executor.PostExecutionThread;
import com.mivarix.domain.executor.ThreadExecutor;

import javax.inject.Inject;

public class CheckMivarixCloudVersionsUseCase implements Runnable {

  public interface Callback {

    void onMinimumVersionNotAchieved();

    void onLastVersionNotAchieved();
  }

  private final ConfigurationServerRepository serverRepository;
  private final ConfigurationLocalRepository localRepository;
  private final ThreadExecutor threadExecutor;
  private final PostExecutionThread postExecutionThread;
  private Callback callback;

  @Inject
  CheckMivarixCloudVersionsUseCase(ConfigurationServerRepository serverRepository,
      ConfigurationLocalRepository localRepository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {

    this.serverRepository = serverRepository;
    this.localRepository = localRepository;
    this.threadExecutor = threadExecutor;
    this.postExecutionThread = postExecutionThread;
  }

  public void execute(Callback callback) {
    this.callback = callback;
    threadExecutor.execute(this);
  }

  @Override
  public void run() {
    AppServerConfiguration serverConfiguration = serverRepository.getVersionsConfiguration();
    AppConfiguration appConfiguration = localRepository.get();
    // A minimum failure stops here without writing anything to the local repository.
    if (appConfiguration.isBelowMinimum(serverConfiguration)) {
      notifyOnMinimumVersionNotAchieved();
    } else if (appConfiguration.isAppBelowRecommended(serverConfiguration)
        && !appConfiguration.hasNotifiedBelowRecommended(serverConfiguration)) {
      // The local configuration is updated with the server values before the callback is posted,
      // and only in this branch.
      localRepository.updateWithServer(serverConfiguration);
      notifyOnRecommendedVersionNotAchieved();
    }
  }

  private void notifyOnMinimumVersionNotAchieved() {
    postExecutionThread.post(new Runnable() {
      @Override
      public void run() {
        callback.onMinimumVersionNotAchieved();
      }
    });
  }

  private void notifyOnRecommendedVersionNotAchieved() {
    postExecutionThread.post(new Runnable() {
      @Override
      public void run() {
        // The recommended-version branch reports through onLastVersionNotAchieved.
        callback.onLastVersionNotAchieved();
      }
    });
  }
}
