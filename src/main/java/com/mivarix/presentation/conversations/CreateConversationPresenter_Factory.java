/*
 * Dagger factory for CreateConversationPresenter. It keeps providers for the fragment and the
 * create use case and builds a presenter from them on demand. get() asks both providers for a
 * value on each call and passes them to newInstance, which calls the constructor directly, so
 * every get() returns a new presenter.
 */
package com.mivarix.presentation.conversations;

import com.mivarix.domain.usecases.conversations.CreateConversationUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateConversationPresenter_Factory implements Factory<CreateConversationPresenter> {
  private final Provider<CreateConversationFragment> createConversationFragmentProvider;

  private final Provider<CreateConversationUseCase> createConversationUseCaseProvider;

  public CreateConversationPresenter_Factory(
      Provider<CreateConversationFragment> createConversationFragmentProvider,
      Provider<CreateConversationUseCase> createConversationUseCaseProvider) {
    this.createConversationFragmentProvider = createConversationFragmentProvider;
    this.createConversationUseCaseProvider = createConversationUseCaseProvider;
  }

  @Override
  public CreateConversationPresenter get() {
    // The fragment is fetched before the use case, matching the constructor's parameter order.
    return newInstance(createConversationFragmentProvider.get(), createConversationUseCaseProvider.get());
  }

  public static CreateConversationPresenter_Factory create(
      Provider<CreateConversationFragment> createConversationFragmentProvider,
      Provider<CreateConversationUseCase> createConversationUseCaseProvider) {
    return new CreateConversationPresenter_Factory(createConversationFragmentProvider, createConversationUseCaseProvider);
  }

  // Builds a presenter from ready values without going through any provider.
  public static CreateConversationPresenter newInstance(
      CreateConversationFragment createConversationFragment,
      CreateConversationUseCase createConversationUseCase) {
    return new CreateConversationPresenter(createConversationFragment, createConversationUseCase);
  }
}
