/*
 * Sets the two @Inject fields of SearchFragment from providers: injectMembers asks each provider
 * for a value once per call and writes it through the static setters, which can also be called
 * directly with ready-made objects. The setters assign the package-private fields, so those fields
 * must stay non-private and this class must stay in the fragment's package.
 */
package com.mivarix.presentation.search;

import com.mivarix.presentation.utils.KeyboardDisplayer;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  private final Provider<SearchPresenter> presenterProvider;

  private final Provider<KeyboardDisplayer> keyboardDisplayerProvider;

  public SearchFragment_MembersInjector(Provider<SearchPresenter> presenterProvider,
      Provider<KeyboardDisplayer> keyboardDisplayerProvider) {
    this.presenterProvider = presenterProvider;
    this.keyboardDisplayerProvider = keyboardDisplayerProvider;
  }

  public static MembersInjector<SearchFragment> create(
      Provider<SearchPresenter> presenterProvider,
      Provider<KeyboardDisplayer> keyboardDisplayerProvider) {
    return new SearchFragment_MembersInjector(presenterProvider, keyboardDisplayerProvider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectKeyboardDisplayer(instance, keyboardDisplayerProvider.get());
  }

  public static void injectPresenter(SearchFragment instance, SearchPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectKeyboardDisplayer(SearchFragment instance,
      KeyboardDisplayer keyboardDisplayer) {
    instance.keyboardDisplayer = keyboardDisplayer;
  }
}
