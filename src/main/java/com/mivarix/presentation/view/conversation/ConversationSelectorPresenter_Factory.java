/*
 * Builds presenters for dependency injection. get() takes a fragment and a use case from its
 * providers and constructs a new presenter on each call. create wraps the providers into a
 * factory, and newInstance constructs a presenter directly from values that are already available.
 */
package com.mivarix.presentation.view.conversation;

import com.mivarix.domain.usecases.conversations.GetConversationsListUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConversationSelectorPresenter_Factory implements Factory<ConversationSelectorPresenter> {
  private final Provider<ConversationSelectorFragment> fragmentProvider;

  private final Provider<GetConversationsListUseCase> getConversationsListUseCaseProvider;

  public ConversationSelectorPresenter_Factory(
      Provider<ConversationSelectorFragment> fragmentProvider,
      Provider<GetConversationsListUseCase> getConversationsListUseCaseProvider) {
    this.fragmentProvider = fragmentProvider;
    this.getConversationsListUseCaseProvider = getConversationsListUseCaseProvider;
  }

  @Override
  public ConversationSelectorPresenter get() {
    // The fragment comes first, matching the presenter constructor's parameter order.
    return newInstance(fragmentProvider.get(), getConversationsListUseCaseProvider.get());
  }

  public static ConversationSelectorPresenter_Factory create(
      Provider<ConversationSelectorFragment> fragmentProvider,
      Provider<GetConversationsListUseCase> getConversationsListUseCaseProvider) {
    return new ConversationSelectorPresenter_Factory(fragmentProvider, getConversationsListUseCaseProvider);
  }

  public static ConversationSelectorPresenter newInstance(
      ConversationSelectorFragment fragment, GetConversationsListUseCase getConversationsListUseCase) {
    return new ConversationSelectorPresenter(fragment, getConversationsListUseCase);
  }
}
