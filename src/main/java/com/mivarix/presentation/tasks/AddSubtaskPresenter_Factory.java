/*
 * Supplies AddSubtaskPresenter instances for dependency injection. Each get call asks both
 * providers for a use case and a tracking manager and passes them to newInstance, which calls the
 * package-private constructor. Whether those dependencies are shared between presenters depends on
 * the providers. create stores the providers and resolves nothing.
 */
package com.mivarix.presentation.tasks;

import com.mivarix.domain.usecases.tasks.AddSubtaskUseCase;
import com.mivarix.instrumentation.analytics.TrackingManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AddSubtaskPresenter_Factory implements Factory<AddSubtaskPresenter> {
  private final Provider<AddSubtaskUseCase> addSubtaskUseCaseProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  public AddSubtaskPresenter_Factory(
      Provider<AddSubtaskUseCase> addSubtaskUseCaseProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.addSubtaskUseCaseProvider = addSubtaskUseCaseProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public AddSubtaskPresenter get() {
    // On every call the use case is resolved before the tracking manager.
    return newInstance(addSubtaskUseCaseProvider.get(), trackingManagerProvider.get());
  }

  public static AddSubtaskPresenter_Factory create(
      Provider<AddSubtaskUseCase> addSubtaskUseCaseProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new AddSubtaskPresenter_Factory(addSubtaskUseCaseProvider, trackingManagerProvider);
  }

  public static AddSubtaskPresenter newInstance(AddSubtaskUseCase addSubtaskUseCase,
      TrackingManager trackingManager) {
    return new AddSubtaskPresenter(addSubtaskUseCase, trackingManager);
  }
}
