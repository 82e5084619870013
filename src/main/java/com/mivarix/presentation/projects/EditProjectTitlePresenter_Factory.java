/*
 * Dagger factory for EditProjectTitlePresenter: create wraps the use-case and tracking-manager
 * providers, and get asks each provider for an instance on every call before delegating to
 * newInstance.
 */
package com.mivarix.presentation.projects;

import com.mivarix.domain.usecases.projects.EditWorkspaceTitleUseCase;
import com.mivarix.instrumentation.analytics.TrackingManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EditProjectTitlePresenter_Factory implements Factory<EditProjectTitlePresenter> {
  private final Provider<EditWorkspaceTitleUseCase> editWorkspaceTitleUseCaseProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  public EditProjectTitlePresenter_Factory(
      Provider<EditWorkspaceTitleUseCase> editWorkspaceTitleUseCaseProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.editWorkspaceTitleUseCaseProvider = editWorkspaceTitleUseCaseProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public EditProjectTitlePresenter get() {
    // Providers are resolved in constructor-parameter order: use case first, then tracking
    // manager.
    return newInstance(editWorkspaceTitleUseCaseProvider.get(), trackingManagerProvider.get());
  }

  public static EditProjectTitlePresenter_Factory create(
      Provider<EditWorkspaceTitleUseCase> editWorkspaceTitleUseCaseProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new EditProjectTitlePresenter_Factory(
        editWorkspaceTitleUseCaseProvider, trackingManagerProvider);
  }

  public static EditProjectTitlePresenter newInstance(
      EditWorkspaceTitleUseCase editWorkspaceTitleUseCase, TrackingManager trackingManager) {
    return new EditProjectTitlePresenter(editWorkspaceTitleUseCase, trackingManager);
  }
}
