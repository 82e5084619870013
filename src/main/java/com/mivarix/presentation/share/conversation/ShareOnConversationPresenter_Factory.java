/*
 * Dagger factory for ShareOnConversationPresenter. It keeps one provider for each constructor
 * dependency. On every get() it asks each provider for a value and passes the values to the
 * presenter's constructor, so each call returns a new presenter. The static create and newInstance
 * methods let callers build the factory or a presenter directly, without a component.
 */
package com.mivarix.presentation.share.conversation;

import com.mivarix.domain.usecases.comments.CreateCommentUseCase;
import com.mivarix.instrumentation.analytics.TrackingManager;
import com.mivarix.navigation.Navigator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShareOnConversationPresenter_Factory implements Factory<ShareOnConversationPresenter> {
  /**
   * The providers follow the constructor's parameter order: fragment, use case, tracking manager,
   * navigator.
   */
  private final Provider<ShareOnConversationFragment> fragmentProvider;

  private final Provider<CreateCommentUseCase> createCommentUseCaseProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<Navigator> navigatorProvider;

  public ShareOnConversationPresenter_Factory(Provider<ShareOnConversationFragment> fragmentProvider, Provider<CreateCommentUseCase> createCommentUseCaseProvider, Provider<TrackingManager> trackingManagerProvider, Provider<Navigator> navigatorProvider) {
    this.fragmentProvider = fragmentProvider;
    this.createCommentUseCaseProvider = createCommentUseCaseProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public ShareOnConversationPresenter get() {
    // The providers are queried again on every call; whether they return shared or new
    // dependencies depends on how they were bound.
    return newInstance(fragmentProvider.get(), createCommentUseCaseProvider.get(), trackingManagerProvider.get(), navigatorProvider.get());
  }

  public static ShareOnConversationPresenter_Factory create(Provider<ShareOnConversationFragment> fragmentProvider, Provider<CreateCommentUseCase> createCommentUseCaseProvider, Provider<TrackingManager> trackingManagerProvider, Provider<Navigator> navigatorProvider) {
    return new ShareOnConversationPresenter_Factory(fragmentProvider, createCommentUseCaseProvider, trackingManagerProvider, navigatorProvider);
  }

  public static ShareOnConversationPresenter newInstance(ShareOnConversationFragment fragment, CreateCommentUseCase createCommentUseCase, TrackingManager trackingManager, Navigator navigator) {
    return new ShareOnConversationPresenter(fragment, createCommentUseCase, trackingManager, navigator);
  }
}
