/*
 * Dagger factory for DeleteConversationPresenter. It holds a provider for the delete use case; on
 * each get(), it asks the provider for a use case and calls the presenter's package-private
 * constructor through newInstance, which it can reach because it is in the same package.
 */
package com.mivarix.presentation.conversations;

import com.mivarix.domain.usecases.conversations.DeleteConversationUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeleteConversationPresenter_Factory implements Factory<DeleteConversationPresenter> {
  private final Provider<DeleteConversationUseCase> deleteConversationUseCaseProvider;

  public DeleteConversationPresenter_Factory(
      Provider<DeleteConversationUseCase> deleteConversationUseCaseProvider) {
    this.deleteConversationUseCaseProvider = deleteConversationUseCaseProvider;
  }

  @Override
  public DeleteConversationPresenter get() {
    return newInstance(deleteConversationUseCaseProvider.get());
  }

  public static DeleteConversationPresenter_Factory create(
      Provider<DeleteConversationUseCase> deleteConversationUseCaseProvider) {
    return new DeleteConversationPresenter_Factory(deleteConversationUseCaseProvider);
  }

  // Builds a presenter from a ready use case without a provider.
  public static DeleteConversationPresenter newInstance(
      DeleteConversationUseCase deleteConversationUseCase) {
    return new DeleteConversationPresenter(deleteConversationUseCase);
  }
}
