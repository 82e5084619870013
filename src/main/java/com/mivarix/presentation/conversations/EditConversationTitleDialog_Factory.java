/*
 * Dagger factory for EditConversationTitleDialog. It holds providers for the title presenter and
 * the keyboard helper; each get() asks both for a value and builds a new dialog through
 * newInstance. The dialog's id, title and parent view are not set here, so callers still chain
 * them before show.
 */
package com.mivarix.presentation.conversations;

import com.mivarix.presentation.utils.KeyboardDisplayer;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditConversationTitleDialog_Factory implements Factory<EditConversationTitleDialog> {
  private final Provider<EditConversationTitlePresenter> presenterProvider;

  private final Provider<KeyboardDisplayer> keyboardDisplayerProvider;

  public EditConversationTitleDialog_Factory(
      Provider<EditConversationTitlePresenter> presenterProvider,
      Provider<KeyboardDisplayer> keyboardDisplayerProvider) {
    this.presenterProvider = presenterProvider;
    this.keyboardDisplayerProvider = keyboardDisplayerProvider;
  }

  @Override
  public EditConversationTitleDialog get() {
    return newInstance(presenterProvider.get(), keyboardDisplayerProvider.get());
  }

  public static EditConversationTitleDialog_Factory create(
      Provider<EditConversationTitlePresenter> presenterProvider,
      Provider<KeyboardDisplayer> keyboardDisplayerProvider) {
    return new EditConversationTitleDialog_Factory(presenterProvider, keyboardDisplayerProvider);
  }

  // Builds a dialog from ready values without any provider.
  public static EditConversationTitleDialog newInstance(EditConversationTitlePresenter presenter,
      KeyboardDisplayer keyboardDisplayer) {
    return new EditConversationTitleDialog(presenter, keyboardDisplayer);
  }
}
