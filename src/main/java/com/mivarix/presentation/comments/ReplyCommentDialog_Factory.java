/*
 * Dagger factory for ReplyCommentDialog: get creates a new dialog on each call from the presenter
 * and keyboard displayer providers, so each use starts with no item, parent comment or parent view
 * set.
 */
package com.mivarix.presentation.comments;

import com.mivarix.presentation.utils.KeyboardDisplayer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReplyCommentDialog_Factory implements Factory<ReplyCommentDialog> {
  private final Provider<ReplyCommentPresenter> presenterProvider;

  private final Provider<KeyboardDisplayer> keyboardDisplayerProvider;

  public ReplyCommentDialog_Factory(
      Provider<ReplyCommentPresenter> presenterProvider,
      Provider<KeyboardDisplayer> keyboardDisplayerProvider) {
    this.presenterProvider = presenterProvider;
    this.keyboardDisplayerProvider = keyboardDisplayerProvider;
  }

  @Override
  public ReplyCommentDialog get() {
    return newInstance(presenterProvider.get(), keyboardDisplayerProvider.get());
  }

  /**
   * Only stores the providers; neither is queried until get.
   */
  public static ReplyCommentDialog_Factory create(
      Provider<ReplyCommentPresenter> presenterProvider,
      Provider<KeyboardDisplayer> keyboardDisplayerProvider) {
    return new ReplyCommentDialog_Factory(presenterProvider, keyboardDisplayerProvider);
  }

  public static ReplyCommentDialog newInstance(
      ReplyCommentPresenter presenter, KeyboardDisplayer keyboardDisplayer) {
    // Calls the package-private constructor from within the same package.
    return new ReplyCommentDialog(presenter, keyboardDisplayer);
  }
}
