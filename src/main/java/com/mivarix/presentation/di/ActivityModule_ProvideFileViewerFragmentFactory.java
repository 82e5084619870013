/*
 * Wraps ActivityModule.provideFileViewerFragment as a Dagger Factory: create() gives the same
 * result as the constructor, and get() goes through the static provider.
 */
package com.mivarix.presentation.di;

import com.mivarix.presentation.fileviewer.FileViewerFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies FileViewerFragment from ActivityModule. Each get() call delegates to the module, and
 * nothing is stored.
 */
public final class ActivityModule_ProvideFileViewerFragmentFactory implements Factory<FileViewerFragment> {
  private final ActivityModule module;

  public ActivityModule_ProvideFileViewerFragmentFactory(ActivityModule module) {
    // No null check on the module at construction time.
    this.module = module;
  }

  @Override
  public FileViewerFragment get() {
    return provideFileViewerFragment(module);
  }

  public static ActivityModule_ProvideFileViewerFragmentFactory create(ActivityModule module) {
    return new ActivityModule_ProvideFileViewerFragmentFactory(module);
  }

  public static FileViewerFragment provideFileViewerFragment(ActivityModule module) {
    // A module returning null makes this throw NullPointerException rather than inject null.
    return Preconditions.checkNotNullFromProvides(module.provideFileViewerFragment());
  }
}
