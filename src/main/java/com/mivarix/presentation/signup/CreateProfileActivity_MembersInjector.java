/*
 * Fills the presenter and keyboardDisplayer fields of a CreateProfileActivity. injectMembers takes
 * one instance from each provider and assigns them through the static inject methods, which can
 * also be called directly.
 */
package com.mivarix.presentation.signup;

import com.mivarix.presentation.utils.KeyboardDisplayer;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class CreateProfileActivity_MembersInjector
    implements MembersInjector<CreateProfileActivity> {
  private final Provider<CreateProfilePresenter> presenterProvider;

  private final Provider<KeyboardDisplayer> keyboardDisplayerProvider;

  public CreateProfileActivity_MembersInjector(
      Provider<CreateProfilePresenter> presenterProvider,
      Provider<KeyboardDisplayer> keyboardDisplayerProvider) {
    this.presenterProvider = presenterProvider;
    this.keyboardDisplayerProvider = keyboardDisplayerProvider;
  }

  public static MembersInjector<CreateProfileActivity> create(
      Provider<CreateProfilePresenter> presenterProvider,
      Provider<KeyboardDisplayer> keyboardDisplayerProvider) {
    return new CreateProfileActivity_MembersInjector(presenterProvider, keyboardDisplayerProvider);
  }

  @Override
  public void injectMembers(CreateProfileActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectKeyboardDisplayer(instance, keyboardDisplayerProvider.get());
  }

  public static void injectPresenter(
      CreateProfileActivity instance, Object presenter) {
    // The argument is cast, so anything other than a CreateProfilePresenter throws
    // ClassCastException.
    instance.presenter = (CreateProfilePresenter) presenter;
  }

  public static void injectKeyboardDisplayer(
      CreateProfileActivity instance, KeyboardDisplayer keyboardDisplayer) {
    instance.keyboardDisplayer = keyboardDisplayer;
  }
}
