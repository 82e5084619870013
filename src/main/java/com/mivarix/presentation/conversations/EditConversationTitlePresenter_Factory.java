/*
 * Dagger factory for EditConversationTitlePresenter. It keeps a provider for the edit-title use
 * case; on each get(), it asks the provider for a use case and builds a new presenter through
 * newInstance. Being in the presenter's package lets it call the package-private constructor.
 */
package com.mivarix.presentation.conversations;

import com.mivarix.domain.usecases.conversations.EditConversationTitleUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditConversationTitlePresenter_Factory implements Factory<EditConversationTitlePresenter> {
  private final Provider<EditConversationTitleUseCase> editConversationTitleUseCaseProvider;

  public EditConversationTitlePresenter_Factory(
      Provider<EditConversationTitleUseCase> editConversationTitleUseCaseProvider) {
    this.editConversationTitleUseCaseProvider = editConversationTitleUseCaseProvider;
  }

  @Override
  public EditConversationTitlePresenter get() {
    return newInstance(editConversationTitleUseCaseProvider.get());
  }

  public static EditConversationTitlePresenter_Factory create(
      Provider<EditConversationTitleUseCase> editConversationTitleUseCaseProvider) {
    return new EditConversationTitlePresenter_Factory(editConversationTitleUseCaseProvider);
  }

  // Builds a presenter from a ready use case without a provider.
  public static EditConversationTitlePresenter newInstance(
      EditConversationTitleUseCase editConversationTitleUseCase) {
    return new EditConversationTitlePresenter(editConversationTitleUseCase);
  }
}
