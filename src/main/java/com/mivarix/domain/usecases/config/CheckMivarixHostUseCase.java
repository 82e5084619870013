/*
 * execute() stores the callback and hands this object to the ThreadExecutor. run() then asks the
 * host repository for the host and, depending on isMivarixHost(), calls one of two notify methods.
 * Each notify method posts a Runnable that calls a single callback method, so the callback runs on
 * the post-execution thread and not on the executor.
 */
package com.mivarix.domain.usecases.config;

import com.mivarix.data.storage.login.HostConfigurationLocalRepository;
import com.mivarix.domain.executor.PostExecutionThread;
import com.mivarix.domain.executor.ThreadExecutor;

import javax.inject.Inject;

/**
 * Reads the stored host off the calling thread and reports on the post-execution thread whether it
 * is a Mivarix host.
 */
public class CheckMivarixHostUseCase implements Runnable {

  public interface Callback {
    void onMivarixHost();
    void onNotMivarixHost();
  }

  private final HostConfigurationLocalRepository hostConfigurationLocalRepository;
  private final ThreadExecutor threadExecutor;
  private final PostExecutionThread postExecutionThread;
  /**
   * execute() writes this field, and it is read only inside the posted Runnables, so they see the
   * value present when they run.
   */
  private Callback callback;

  @Inject CheckMivarixHostUseCase(HostConfigurationLocalRepository hostConfigurationLocalRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    this.hostConfigurationLocalRepository = hostConfigurationLocalRepository;
    this.threadExecutor = threadExecutor;
    this.postExecutionThread = postExecutionThread;
  }

  public void execute(Callback callback) {
    this.callback = callback;
    this.threadExecutor.execute(this);
  }

  @Override public void run() {
    // The host lookup happens here, inside run(), so it takes place on the executor thread rather
    // than on the thread that called execute().
    if (hostConfigurationLocalRepository.getHost().isMivarixHost()) {
      notifyMivarixHost();
    } else {
      notifyNotMivarixHost();
    }
  }

  private void notifyMivarixHost() {
    postExecutionThread.post(new Runnable() {
      @Override
      public void run() {
        callback.onMivarixHost();
      }
    });
  }

  private void notifyNotMivarixHost() {
    postExecutionThread.post(new Runnable() {
      @Override
      public void run() {
        callback.onNotMivarixHost();
      }
    });
  }
}
