/*
 * Builds FilesPanelPresenter instances for Dagger from three providers. On every call, get() asks
 * the view, use case and tracking providers for values and passes them to newInstance, so each
 * call makes a new presenter unless a caller caches the result. Callers that already hold the
 * arguments can use newInstance and skip the providers.
 */
package com.mivarix.presentation.view.advisorview.filepanel;

import com.mivarix.domain.usecases.files.CheckValidFileUseCase;
import com.mivarix.instrumentation.analytics.TrackingManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FilesPanelPresenter_Factory implements Factory<FilesPanelPresenter> {
  private final Provider<FilesAttachedPanel> viewProvider;

  private final Provider<CheckValidFileUseCase> checkValidFileUseCaseProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  // Providers are stored unresolved, so building the factory creates neither the panel nor the use
  // case.
  public FilesPanelPresenter_Factory(Provider<FilesAttachedPanel> viewProvider,
      Provider<CheckValidFileUseCase> checkValidFileUseCaseProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.viewProvider = viewProvider;
    this.checkValidFileUseCaseProvider = checkValidFileUseCaseProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public FilesPanelPresenter get() {
    return newInstance(viewProvider.get(), checkValidFileUseCaseProvider.get(), trackingManagerProvider.get());
  }

  public static FilesPanelPresenter_Factory create(Provider<FilesAttachedPanel> viewProvider,
      Provider<CheckValidFileUseCase> checkValidFileUseCaseProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new FilesPanelPresenter_Factory(viewProvider, checkValidFileUseCaseProvider, trackingManagerProvider);
  }

  public static FilesPanelPresenter newInstance(FilesAttachedPanel view,
      CheckValidFileUseCase checkValidFileUseCase, TrackingManager trackingManager) {
    // Calls the package-private @Inject constructor, which code in other packages cannot reach
    // directly.
    return new FilesPanelPresenter(view, checkValidFileUseCase, trackingManager);
  }
}
