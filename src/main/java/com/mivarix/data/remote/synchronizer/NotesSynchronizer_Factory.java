/*
 * Factory for NotesSynchronizer. get() pulls a downloader from the provider and builds a new
 * synchronizer, with an empty expiry map, through newInstance. create wraps the provider, and
 * newInstance builds from a downloader directly.
 */
package com.mivarix.data.remote.synchronizer;

import com.mivarix.synchro.downloads.NotesDownloader;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NotesSynchronizer_Factory implements Factory<NotesSynchronizer> {
  private final Provider<NotesDownloader> downloaderProvider;

  public NotesSynchronizer_Factory(Provider<NotesDownloader> downloaderProvider) {
    this.downloaderProvider = downloaderProvider;
  }

  @Override
  public NotesSynchronizer get() {
    return newInstance(downloaderProvider.get());
  }

  public static NotesSynchronizer_Factory create(Provider<NotesDownloader> downloaderProvider) {
    return new NotesSynchronizer_Factory(downloaderProvider);
  }

  public static NotesSynchronizer newInstance(NotesDownloader downloader) {
    return new NotesSynchronizer(downloader);
  }
}
