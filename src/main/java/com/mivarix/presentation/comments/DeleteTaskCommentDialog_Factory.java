/*
 * Dagger factory for the task delete dialog. Each get builds a new dialog around a presenter taken
 * from the provider, and newInstance lets callers build one from a presenter they already hold.
 */
package com.mivarix.presentation.comments;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeleteTaskCommentDialog_Factory implements Factory<DeleteTaskCommentDialog> {
  private final Provider<DeleteTaskCommentPresenter> presenterProvider;

  public DeleteTaskCommentDialog_Factory(Provider<DeleteTaskCommentPresenter> presenterProvider) {
    // Only the provider is stored, and no presenter is fetched until get.
    this.presenterProvider = presenterProvider;
  }

  @Override
  public DeleteTaskCommentDialog get() {
    return newInstance(presenterProvider.get());
  }

  public static DeleteTaskCommentDialog_Factory create(
      Provider<DeleteTaskCommentPresenter> presenterProvider) {
    return new DeleteTaskCommentDialog_Factory(presenterProvider);
  }

  public static DeleteTaskCommentDialog newInstance(DeleteTaskCommentPresenter presenter) {
    return new DeleteTaskCommentDialog(presenter);
  }
}
