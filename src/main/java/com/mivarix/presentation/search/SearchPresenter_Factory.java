/*
 * Builds SearchPresenter objects from eight providers, one per constructor argument. get() asks
 * every provider for a value and passes them to newInstance, so each call produces a new
 * presenter. create is a static shorthand for the constructor, and newInstance lets callers that
 * already hold the dependencies skip the providers.
 */
package com.mivarix.presentation.search;

import com.mivarix.domain.usecases.conversations.GetConversationByServerIdUseCase;
import com.mivarix.domain.usecases.search.AddSearchQueryUseCase;
import com.mivarix.domain.usecases.search.ListSearchQueryUseCase;
import com.mivarix.domain.usecases.search.SearchUseCase;
import com.mivarix.domain.usecases.tasks.GetTaskByServerIdUseCase;
import com.mivarix.instrumentation.analytics.TrackingManager;
import com.mivarix.navigation.Navigator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SearchPresenter_Factory implements Factory<SearchPresenter> {
  /**
   * Providers are held unread until get() is called, so the fragment and use cases are obtained at
   * that point rather than when the factory is made.
   */
  private final Provider<SearchFragment> fragmentProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SearchUseCase> searchUseCaseProvider;

  private final Provider<ListSearchQueryUseCase> listSearchQueryUseCaseProvider;

  private final Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider;

  private final Provider<GetTaskByServerIdUseCase> getTaskByServerIdUseCaseProvider;

  private final Provider<GetConversationByServerIdUseCase> getConversationByServerIdUseCaseProvider;

  /**
   * Parameter order matches SearchPresenter's constructor; since all eight types differ, a
   * mismatched order fails to compile rather than wiring the wrong dependency.
   */
  public SearchPresenter_Factory(
      Provider<SearchFragment> fragmentProvider,
      Provider<Navigator> navigatorProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SearchUseCase> searchUseCaseProvider,
      Provider<ListSearchQueryUseCase> listSearchQueryUseCaseProvider,
      Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider,
      Provider<GetTaskByServerIdUseCase> getTaskByServerIdUseCaseProvider,
      Provider<GetConversationByServerIdUseCase> getConversationByServerIdUseCaseProvider) {
    this.fragmentProvider = fragmentProvider;
    this.navigatorProvider = navigatorProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.searchUseCaseProvider = searchUseCaseProvider;
    this.listSearchQueryUseCaseProvider = listSearchQueryUseCaseProvider;
    this.addSearchQueryUseCaseProvider = addSearchQueryUseCaseProvider;
    this.getTaskByServerIdUseCaseProvider = getTaskByServerIdUseCaseProvider;
    this.getConversationByServerIdUseCaseProvider = getConversationByServerIdUseCaseProvider;
  }

  @Override
  public SearchPresenter get() {
    // Each provider's get() is called once per presenter, in constructor order; whether those
    // calls return shared or new objects depends on the providers.
    return newInstance(fragmentProvider.get(), navigatorProvider.get(), trackingManagerProvider.get(), searchUseCaseProvider.get(), listSearchQueryUseCaseProvider.get(), addSearchQueryUseCaseProvider.get(), getTaskByServerIdUseCaseProvider.get(), getConversationByServerIdUseCaseProvider.get());
  }

  public static SearchPresenter_Factory create(
      Provider<SearchFragment> fragmentProvider,
      Provider<Navigator> navigatorProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SearchUseCase> searchUseCaseProvider,
      Provider<ListSearchQueryUseCase> listSearchQueryUseCaseProvider,
      Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider,
      Provider<GetTaskByServerIdUseCase> getTaskByServerIdUseCaseProvider,
      Provider<GetConversationByServerIdUseCase> getConversationByServerIdUseCaseProvider) {
    // Equivalent to the constructor, offered as a static method.
    return new SearchPresenter_Factory(fragmentProvider, navigatorProvider, trackingManagerProvider, searchUseCaseProvider, listSearchQueryUseCaseProvider, addSearchQueryUseCaseProvider, getTaskByServerIdUseCaseProvider, getConversationByServerIdUseCaseProvider);
  }

  /** Proxies {@link SearchPresenter#SearchPresenter} */
  public static SearchPresenter newInstance(
      SearchFragment fragment,
      Navigator navigator,
      TrackingManager trackingManager,
      SearchUseCase searchUseCase,
      ListSearchQueryUseCase listSearchQueryUseCase,
      AddSearchQueryUseCase addSearchQueryUseCase,
      GetTaskByServerIdUseCase getTaskByServerIdUseCase,
      GetConversationByServerIdUseCase getConversationByServerIdUseCase) {
    // Calls SearchPresenter's package-private constructor, reachable because both classes share a
    // package; it builds a presenter from objects the caller already has.
    return new SearchPresenter(fragment, navigator, trackingManager, searchUseCase, listSearchQueryUseCase, addSearchQueryUseCase, getTaskByServerIdUseCase, getConversationByServerIdUseCase);
  }
}
