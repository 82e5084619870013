/*
 * Dagger members injector for AdvisorView: it holds one KeyboardDisplayer provider and, on
 * injectMembers, fetches an instance and assigns it to the view's field.
 */
package com.mivarix.presentation.view.advisorview;

import com.mivarix.presentation.utils.KeyboardDisplayer;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AdvisorView_MembersInjector implements MembersInjector<AdvisorView> {

  private final Provider<KeyboardDisplayer> keyboardDisplayerProvider;

  public AdvisorView_MembersInjector(Provider<KeyboardDisplayer> keyboardDisplayerProvider) {
    this.keyboardDisplayerProvider = keyboardDisplayerProvider;
  }

  public static MembersInjector<AdvisorView> create(Provider<KeyboardDisplayer> keyboardDisplayerProvider) {
    return new AdvisorView_MembersInjector(keyboardDisplayerProvider);
  }

  @Override
  public void injectMembers(AdvisorView instance) {
    injectKeyboardDisplayer(instance, keyboardDisplayerProvider.get());
  }

  /**
   * The field is package-private, which lets this class in the same package assign it directly.
   */
  public static void injectKeyboardDisplayer(AdvisorView instance,
      KeyboardDisplayer keyboardDisplayer) {
    instance.keyboardDisplayer = keyboardDisplayer;
  }
}
