/*
 * Dagger factory that builds a new dialog on each get, pulling a presenter from the provider at
 * that moment. create wraps a provider, and newInstance builds directly from a presenter the
 * caller already holds.
 */
package com.mivarix.presentation.comments;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeleteConversationCommentDialog_Factory implements Factory<DeleteConversationCommentDialog> {
  private final Provider<DeleteConversationCommentPresenter> presenterProvider;

  public DeleteConversationCommentDialog_Factory(
      Provider<DeleteConversationCommentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public DeleteConversationCommentDialog get() {
    // The presenter comes from the provider on every call, so that provider decides its lifetime.
    return newInstance(presenterProvider.get());
  }

  public static DeleteConversationCommentDialog_Factory create(
      Provider<DeleteConversationCommentPresenter> presenterProvider) {
    return new DeleteConversationCommentDialog_Factory(presenterProvider);
  }

  public static DeleteConversationCommentDialog newInstance(
      DeleteConversationCommentPresenter presenter) {
    return new DeleteConversationCommentDialog(presenter);
  }
}
