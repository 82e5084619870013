/*
 * Builds ConversationsListPresenter instances from five providers: the fragment, the
 * conversations-list use case, the hints use case, the navigator and the tracking manager. The
 * constructor or create stores the providers. get asks each provider for a value at call time and
 * hands the five values to newInstance, which calls the presenter constructor in that same order.
 * Nothing is cached here, so each get call builds a new presenter.
 */
package com.mivarix.presentation.projects.conversation;

import com.mivarix.domain.usecases.conversations.GetConversationsListUseCase;
import com.mivarix.domain.usecases.hints.ProcessConversationsHintUseCase;
import com.mivarix.instrumentation.analytics.TrackingManager;
import com.mivarix.navigation.Navigator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConversationsListPresenter_Factory implements Factory<ConversationsListPresenter> {
  /**
   * Providers are kept rather than values so that resolution waits until get is called. Whether a
   * provider returns the same object each time depends on that provider, not on this class.
   */
  private final Provider<ConversationsListFragment> conversationsFragmentProvider;

  private final Provider<GetConversationsListUseCase> getConversationsListUseCaseProvider;

  private final Provider<ProcessConversationsHintUseCase> processConversationsHintUseCaseProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  public ConversationsListPresenter_Factory(
      Provider<ConversationsListFragment> conversationsFragmentProvider,
      Provider<GetConversationsListUseCase> getConversationsListUseCaseProvider,
      Provider<ProcessConversationsHintUseCase> processConversationsHintUseCaseProvider,
      Provider<Navigator> navigatorProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.conversationsFragmentProvider = conversationsFragmentProvider;
    this.getConversationsListUseCaseProvider = getConversationsListUseCaseProvider;
    this.processConversationsHintUseCaseProvider = processConversationsHintUseCaseProvider;
    this.navigatorProvider = navigatorProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public ConversationsListPresenter get() {
    // Providers are queried in constructor-argument order. An exception from any one of them stops
    // construction before the presenter exists.
    return newInstance(
        conversationsFragmentProvider.get(),
        getConversationsListUseCaseProvider.get(),
        processConversationsHintUseCaseProvider.get(),
        navigatorProvider.get(),
        trackingManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static ConversationsListPresenter_Factory create(
      Provider<ConversationsListFragment> conversationsFragmentProvider,
      Provider<GetConversationsListUseCase> getConversationsListUseCaseProvider,
      Provider<ProcessConversationsHintUseCase> processConversationsHintUseCaseProvider,
      Provider<Navigator> navigatorProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new ConversationsListPresenter_Factory(
        conversationsFragmentProvider,
        getConversationsListUseCaseProvider,
        processConversationsHintUseCaseProvider,
        navigatorProvider,
        trackingManagerProvider);
  }

  /**
   * Builds a presenter directly from ready values, skipping the providers; get delegates here so
   * both paths share one constructor call.
   */
  public static ConversationsListPresenter newInstance(
      ConversationsListFragment conversationsFragment,
      GetConversationsListUseCase getConversationsListUseCase,
      ProcessConversationsHintUseCase processConversationsHintUseCase,
      Navigator navigator,
      TrackingManager trackingManager) {
    return new ConversationsListPresenter(
        conversationsFragment,
        getConversationsListUseCase,
        processConversationsHintUseCase,
        navigator,
        trackingManager);
  }
}
