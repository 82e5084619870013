/*
 * Creates ShareOnTaskPresenter instances from four providers, one for each constructor argument.
 * Each get call asks every provider for a value, always in the order fragment, comment use case,
 * tracking manager, navigator. It passes these to newInstance, so every call returns a new
 * presenter. newInstance can also be called directly with ready-made arguments. create is a static
 * shortcut for the constructor.
 */
package com.mivarix.presentation.share.task;

import com.mivarix.domain.usecases.comments.CreateCommentUseCase;
import com.mivarix.instrumentation.analytics.TrackingManager;
import com.mivarix.navigation.Navigator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShareOnTaskPresenter_Factory implements Factory<ShareOnTaskPresenter> {
  private final Provider<ShareOnTaskFragment> fragmentProvider;

  private final Provider<CreateCommentUseCase> createCommentUseCaseProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<Navigator> navigatorProvider;

  public ShareOnTaskPresenter_Factory(Provider<ShareOnTaskFragment> fragmentProvider,
      Provider<CreateCommentUseCase> createCommentUseCaseProvider,
      Provider<TrackingManager> trackingManagerProvider, Provider<Navigator> navigatorProvider) {
    this.fragmentProvider = fragmentProvider;
    this.createCommentUseCaseProvider = createCommentUseCaseProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Fetches all four dependencies when called, not when the factory is built, so the providers
   * must be ready to supply values by then.
   */
  @Override
  public ShareOnTaskPresenter get() {
    return newInstance(
        fragmentProvider.get(),
        createCommentUseCaseProvider.get(),
        trackingManagerProvider.get(),
        navigatorProvider.get());
  }

  public static ShareOnTaskPresenter_Factory create(Provider<ShareOnTaskFragment> fragmentProvider,
      Provider<CreateCommentUseCase> createCommentUseCaseProvider,
      Provider<TrackingManager> trackingManagerProvider, Provider<Navigator> navigatorProvider) {
    return new ShareOnTaskPresenter_Factory(fragmentProvider, createCommentUseCaseProvider, trackingManagerProvider, navigatorProvider);
  }

  /**
   * Calls the package-private presenter constructor, so it must stay in the same package as
   * ShareOnTaskPresenter.
   */
  public static ShareOnTaskPresenter newInstance(ShareOnTaskFragment fragment,
      CreateCommentUseCase createCommentUseCase, TrackingManager trackingManager,
      Navigator navigator) {
    return new ShareOnTaskPresenter(fragment, createCommentUseCase, trackingManager, navigator);
  }
}
