/*
 * Dagger factory for EditCommentDialog: get pulls a presenter and a keyboard displayer from its
 * providers and builds a new dialog on each call, so callers never share one dialog's comment or
 * parent view.
 */
package com.mivarix.presentation.comments;

import com.mivarix.presentation.utils.KeyboardDisplayer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EditCommentDialog_Factory implements Factory<EditCommentDialog> {
  private final Provider<EditCommentPresenter> presenterProvider;

  private final Provider<KeyboardDisplayer> keyboardDisplayerProvider;

  public EditCommentDialog_Factory(
      Provider<EditCommentPresenter> presenterProvider,
      Provider<KeyboardDisplayer> keyboardDisplayerProvider) {
    this.presenterProvider = presenterProvider;
    this.keyboardDisplayerProvider = keyboardDisplayerProvider;
  }

  @Override
  public EditCommentDialog get() {
    return newInstance(presenterProvider.get(), keyboardDisplayerProvider.get());
  }

  /**
   * Only stores the two providers; no dialog is built until get is called.
   */
  public static EditCommentDialog_Factory create(
      Provider<EditCommentPresenter> presenterProvider,
      Provider<KeyboardDisplayer> keyboardDisplayerProvider) {
    return new EditCommentDialog_Factory(presenterProvider, keyboardDisplayerProvider);
  }

  /** Proxies {@link EditCommentDialog#EditCommentDialog(EditCommentPresenter, KeyboardDisplayer)}. */
  public static EditCommentDialog newInstance(
      EditCommentPresenter presenter, KeyboardDisplayer keyboardDisplayer) {
    // Reaches the package-private constructor because this factory is in the same package.
    return new EditCommentDialog(presenter, keyboardDisplayer);
  }
}
