/*
 * Dagger factory that builds TaskListsSynchronizer instances from a TasklistDownloader provider,
 * either through get or through the static newInstance.
 */
package com.mivarix.data.remote.synchronizer;

import com.mivarix.synchro.downloads.TasklistDownloader;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TaskListsSynchronizer_Factory implements Factory<TaskListsSynchronizer> {
  private final Provider<TasklistDownloader> downloaderProvider;

  public TaskListsSynchronizer_Factory(Provider<TasklistDownloader> downloaderProvider) {
    this.downloaderProvider = downloaderProvider;
  }

  @Override
  public TaskListsSynchronizer get() {
    // Asks the provider for a downloader and constructs a new synchronizer on every call; this
    // class keeps no instance of its own.
    return newInstance(downloaderProvider.get());
  }

  public static TaskListsSynchronizer_Factory create(
      Provider<TasklistDownloader> downloaderProvider) {
    return new TaskListsSynchronizer_Factory(downloaderProvider);
  }

  public static TaskListsSynchronizer newInstance(TasklistDownloader downloader) {
    return new TaskListsSynchronizer(downloader);
  }
}
