/*
 * Dagger Factory for ArchiveProjectPresenter that holds one provider per constructor dependency.
 * get() pulls a value from each provider and passes them to the constructor. create() and
 * newInstance() let callers build the factory or the presenter directly.
 */
package com.mivarix.presentation.projects;

import com.mivarix.domain.usecases.projects.ArchiveWorkspaceUseCase;
import com.mivarix.instrumentation.analytics.TrackingManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ArchiveProjectPresenter_Factory implements Factory<ArchiveProjectPresenter> {
  private final Provider<ArchiveWorkspaceUseCase> archiveWorkspaceUseCaseProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  public ArchiveProjectPresenter_Factory(
      Provider<ArchiveWorkspaceUseCase> archiveWorkspaceUseCaseProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.archiveWorkspaceUseCaseProvider = archiveWorkspaceUseCaseProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public ArchiveProjectPresenter get() {
    // Providers are read in constructor-parameter order, use case first and then tracking manager.
    // Whether each get() returns a shared or a new instance depends on the provider's binding.
    return newInstance(archiveWorkspaceUseCaseProvider.get(), trackingManagerProvider.get());
  }

  public static ArchiveProjectPresenter_Factory create(
      Provider<ArchiveWorkspaceUseCase> archiveWorkspaceUseCaseProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new ArchiveProjectPresenter_Factory(archiveWorkspaceUseCaseProvider, trackingManagerProvider);
  }

  public static ArchiveProjectPresenter newInstance(ArchiveWorkspaceUseCase archiveWorkspaceUseCase,
      TrackingManager trackingManager) {
    return new ArchiveProjectPresenter(archiveWorkspaceUseCase, trackingManager);
  }
}
