/*
 * Injects a FileViewerFragment by fetching a FileViewerPresenter from the provider and assigning
 * it straight to the fragment's presenter field, which therefore cannot be private.
 */
package com.mivarix.presentation.fileviewer;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class FileViewerFragment_MembersInjector implements MembersInjector<FileViewerFragment> {
  private final Provider<FileViewerPresenter> presenterProvider;

  public FileViewerFragment_MembersInjector(Provider<FileViewerPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FileViewerFragment> create(
      Provider<FileViewerPresenter> presenterProvider) {
    return new FileViewerFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FileViewerFragment instance) {
    // Each call asks the provider again, so whether fragments share a presenter depends on how the
    // provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(FileViewerFragment instance, FileViewerPresenter presenter) {
    instance.presenter = presenter;
  }
}
