/*
 * Builds ConversationDetailsPresenter instances for Dagger from six providers. get() resolves
 * every provider on each call and passes the results to newInstance, so each call yields a new
 * presenter even when some of its dependencies are shared. create wraps the providers without
 * resolving them, and newInstance builds a presenter straight from values the caller already
 * holds, with no providers involved.
 */
package com.mivarix.presentation.conversations;

import com.mivarix.domain.usecases.comments.CheckAvailableCommentOperationsUseCase;
import com.mivarix.domain.usecases.comments.CreateCommentUseCase;
import com.mivarix.domain.usecases.conversations.GetConversationDetailsUseCase;
import com.mivarix.instrumentation.analytics.TrackingManager;
import com.mivarix.navigation.Navigator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConversationDetailsPresenter_Factory implements Factory<ConversationDetailsPresenter> {
  /**
   * The providers are stored unresolved and are asked for values only inside get().
   */
  private final Provider<ConversationDetailsFragment> fragmentProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<GetConversationDetailsUseCase> getConversationDetailsUseCaseProvider;

  private final Provider<CheckAvailableCommentOperationsUseCase> checkAvailableCommentOperationsUseCaseProvider;

  private final Provider<CreateCommentUseCase> createCommentUseCaseProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  /**
   * Stores the providers without calling them; nulls are not checked here and would only fail at
   * the first get().
   */
  public ConversationDetailsPresenter_Factory(
      Provider<ConversationDetailsFragment> fragmentProvider,
      Provider<Navigator> navigatorProvider,
      Provider<GetConversationDetailsUseCase> getConversationDetailsUseCaseProvider,
      Provider<CheckAvailableCommentOperationsUseCase> checkAvailableCommentOperationsUseCaseProvider,
      Provider<CreateCommentUseCase> createCommentUseCaseProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.fragmentProvider = fragmentProvider;
    this.navigatorProvider = navigatorProvider;
    this.getConversationDetailsUseCaseProvider = getConversationDetailsUseCaseProvider;
    this.checkAvailableCommentOperationsUseCaseProvider = checkAvailableCommentOperationsUseCaseProvider;
    this.createCommentUseCaseProvider = createCommentUseCaseProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  /**
   * Providers are resolved in constructor parameter order, fragment first; a provider that throws
   * stops the build before any presenter exists.
   */
  @Override
  public ConversationDetailsPresenter get() {
    return newInstance(
        fragmentProvider.get(),
        navigatorProvider.get(),
        getConversationDetailsUseCaseProvider.get(),
        checkAvailableCommentOperationsUseCaseProvider.get(),
        createCommentUseCaseProvider.get(),
        trackingManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor. It adds no caching, so sharing one presenter is left to
   * whoever holds the factory.
   */
  public static ConversationDetailsPresenter_Factory create(
      Provider<ConversationDetailsFragment> fragmentProvider,
      Provider<Navigator> navigatorProvider,
      Provider<GetConversationDetailsUseCase> getConversationDetailsUseCaseProvider,
      Provider<CheckAvailableCommentOperationsUseCase> checkAvailableCommentOperationsUseCaseProvider,
      Provider<CreateCommentUseCase> createCommentUseCaseProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new ConversationDetailsPresenter_Factory(
        fragmentProvider,
        navigatorProvider,
        getConversationDetailsUseCaseProvider,
        checkAvailableCommentOperationsUseCaseProvider,
        createCommentUseCaseProvider,
        trackingManagerProvider);
  }

  /** Proxies {@link ConversationDetailsPresenter#ConversationDetailsPresenter} */
  public static ConversationDetailsPresenter newInstance(
      ConversationDetailsFragment fragment,
      Navigator navigator,
      GetConversationDetailsUseCase getConversationDetailsUseCase,
      CheckAvailableCommentOperationsUseCase checkAvailableCommentOperationsUseCase,
      CreateCommentUseCase createCommentUseCase,
      TrackingManager trackingManager) {
    // The presenter constructor is package-private, so this public method in the same package lets
    // code elsewhere build one without going through providers.
    return new ConversationDetailsPresenter(
        fragment,
        navigator,
        getConversationDetailsUseCase,
        checkAvailableCommentOperationsUseCase,
        createCommentUseCase,
        trackingManager);
  }
}
