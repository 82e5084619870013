/*
 * Dagger factory that builds a DeleteConversationDialog from a provided
 * DeleteConversationPresenter. Each get() asks the provider for a presenter and creates a new
 * dialog.
 */
package com.mivarix.presentation.conversations;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeleteConversationDialog_Factory implements Factory<DeleteConversationDialog> {
  private final Provider<DeleteConversationPresenter> presenterProvider;

  public DeleteConversationDialog_Factory(Provider<DeleteConversationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public DeleteConversationDialog get() {
    return newInstance(presenterProvider.get());
  }

  public static DeleteConversationDialog_Factory create(
      Provider<DeleteConversationPresenter> presenterProvider) {
    return new DeleteConversationDialog_Factory(presenterProvider);
  }

  // Lets a dialog be built from a ready presenter without a provider.
  public static DeleteConversationDialog newInstance(DeleteConversationPresenter presenter) {
    return new DeleteConversationDialog(presenter);
  }
}
