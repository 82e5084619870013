/*
 * Dagger factory that builds TasksSynchronizer instances from a TasksDownloader provider, either
 * through get or through the static newInstance.
 */
package com.mivarix.data.remote.synchronizer;

import com.mivarix.synchro.downloads.TasksDownloader;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TasksSynchronizer_Factory implements Factory<TasksSynchronizer> {
  private final Provider<TasksDownloader> downloaderProvider;

  public TasksSynchronizer_Factory(Provider<TasksDownloader> downloaderProvider) {
    this.downloaderProvider = downloaderProvider;
  }

  @Override
  public TasksSynchronizer get() {
    // Pulls a downloader from the provider and constructs a new synchronizer on every call.
    return newInstance(downloaderProvider.get());
  }

  public static TasksSynchronizer_Factory create(Provider<TasksDownloader> downloaderProvider) {
    return new TasksSynchronizer_Factory(downloaderProvider);
  }

  public static TasksSynchronizer newInstance(TasksDownloader downloader) {
    return new TasksSynchronizer(downloader);
  }
}
