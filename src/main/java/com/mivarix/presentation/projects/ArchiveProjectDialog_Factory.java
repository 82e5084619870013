/*
 * Dagger Factory that builds an ArchiveProjectDialog, fetching a presenter from the provider on
 * each get() call.
 */
package com.mivarix.presentation.projects;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ArchiveProjectDialog_Factory implements Factory<ArchiveProjectDialog> {
  private final Provider<ArchiveProjectPresenter> presenterProvider;

  public ArchiveProjectDialog_Factory(Provider<ArchiveProjectPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ArchiveProjectDialog get() {
    return newInstance(presenterProvider.get());
  }

  public static ArchiveProjectDialog_Factory create(Provider<ArchiveProjectPresenter> presenterProvider) {
    return new ArchiveProjectDialog_Factory(presenterProvider);
  }

  /**
   * The argument is cast to ArchiveProjectPresenter, so any other type throws ClassCastException.
   */
  public static ArchiveProjectDialog newInstance(Object presenter) {
    return new ArchiveProjectDialog((ArchiveProjectPresenter) presenter);
  }
}
