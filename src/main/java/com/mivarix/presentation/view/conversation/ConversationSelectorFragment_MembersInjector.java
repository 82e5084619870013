/*
 * Fills the fragment's two injected fields from providers. injectMembers takes one value from each
 * provider per call, the keyboard displayer first and then the presenter. The static inject
 * methods let a component write a single field with a value it already has. injectPresenter
 * accepts an Object and casts it, so any value that is not a ConversationSelectorPresenter fails
 * with a ClassCastException.
 */
package com.mivarix.presentation.view.conversation;

import com.mivarix.presentation.utils.KeyboardDisplayer;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ConversationSelectorFragment_MembersInjector implements MembersInjector<ConversationSelectorFragment> {
  private final Provider<KeyboardDisplayer> keyboardDisplayerProvider;

  private final Provider<ConversationSelectorPresenter> presenterProvider;

  public ConversationSelectorFragment_MembersInjector(
      Provider<KeyboardDisplayer> keyboardDisplayerProvider,
      Provider<ConversationSelectorPresenter> presenterProvider) {
    this.keyboardDisplayerProvider = keyboardDisplayerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ConversationSelectorFragment> create(
      Provider<KeyboardDisplayer> keyboardDisplayerProvider,
      Provider<ConversationSelectorPresenter> presenterProvider) {
    return new ConversationSelectorFragment_MembersInjector(
        keyboardDisplayerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ConversationSelectorFragment instance) {
    // Whether repeated injections share an instance depends on how each provider is scoped.
    injectKeyboardDisplayer(instance, keyboardDisplayerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectKeyboardDisplayer(ConversationSelectorFragment instance, KeyboardDisplayer keyboardDisplayer) {
    instance.keyboardDisplayer = keyboardDisplayer;
  }

  public static void injectPresenter(ConversationSelectorFragment instance, Object presenter) {
    instance.presenter = (ConversationSelectorPresenter) presenter;
  }
}
