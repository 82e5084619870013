/*
 * Dagger members injector for ChannelToInitPickerFragment, holding one provider for each injected
 * field. injectMembers asks each provider for a value and writes it straight into the fragment's
 * package-visible fields, the presenter first and then the keyboard displayer.
 */
package com.mivarix.presentation.chat;

import com.mivarix.presentation.utils.KeyboardDisplayer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChannelToInitPickerFragment_MembersInjector implements MembersInjector<ChannelToInitPickerFragment> {
  private final Provider<ChannelToInitPickerPresenter> userPresenterProvider;

  private final Provider<KeyboardDisplayer> keyboardDisplayerProvider;

  public ChannelToInitPickerFragment_MembersInjector(
      Provider<ChannelToInitPickerPresenter> userPresenterProvider,
      Provider<KeyboardDisplayer> keyboardDisplayerProvider) {
    this.userPresenterProvider = userPresenterProvider;
    this.keyboardDisplayerProvider = keyboardDisplayerProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the same two providers.
   */
  public static MembersInjector<ChannelToInitPickerFragment> create(
      Provider<ChannelToInitPickerPresenter> userPresenterProvider,
      Provider<KeyboardDisplayer> keyboardDisplayerProvider) {
    return new ChannelToInitPickerFragment_MembersInjector(userPresenterProvider, keyboardDisplayerProvider);
  }

  @Override
  public void injectMembers(ChannelToInitPickerFragment instance) {
    injectUserPresenter(instance, userPresenterProvider.get());
    injectKeyboardDisplayer(instance, keyboardDisplayerProvider.get());
  }

  /**
   * Static setters let a single field be filled without a MembersInjector instance; this one
   * writes the value as given, without a null check.
   */
  public static void injectUserPresenter(ChannelToInitPickerFragment instance, ChannelToInitPickerPresenter userPresenter) {
    instance.userPresenter = userPresenter;
  }

  public static void injectKeyboardDisplayer(ChannelToInitPickerFragment instance, KeyboardDisplayer keyboardDisplayer) {
    instance.keyboardDisplayer = keyboardDisplayer;
  }
}
