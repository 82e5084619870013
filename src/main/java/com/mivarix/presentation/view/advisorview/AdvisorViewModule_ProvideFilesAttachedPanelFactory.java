/*
 * Dagger factory that yields the FilesAttachedPanel held by an AdvisorViewModule: get and the
 * static helper both end in the module's provider method.
 */
package com.mivarix.presentation.view.advisorview;

import com.mivarix.presentation.view.advisorview.filepanel.FilesAttachedPanel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdvisorViewModule_ProvideFilesAttachedPanelFactory implements Factory<FilesAttachedPanel> {
  private final AdvisorViewModule module;

  public AdvisorViewModule_ProvideFilesAttachedPanelFactory(AdvisorViewModule module) {
    this.module = module;
  }

  @Override
  public FilesAttachedPanel get() {
    return provideFilesAttachedPanel(module);
  }

  public static AdvisorViewModule_ProvideFilesAttachedPanelFactory create(AdvisorViewModule module) {
    return new AdvisorViewModule_ProvideFilesAttachedPanelFactory(module);
  }

  public static FilesAttachedPanel provideFilesAttachedPanel(AdvisorViewModule instance) {
    // checkNotNullFromProvides throws if the provider method returns null, so callers never
    // receive a null panel.
    return Preconditions.checkNotNullFromProvides(instance.provideFilesAttachedPanel());
  }
}
