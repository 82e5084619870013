/*
 * Fills SearchActivity's two injected fields from providers. injectMembers fetches one
 * KeyboardDisplayer and one ShortcutProcessor per call and hands each to a static setter that
 * writes the field directly.
 */
package com.mivarix.presentation.search;

import com.mivarix.presentation.utils.KeyboardDisplayer;
import com.mivarix.presentation.utils.ShortcutProcessor;

import dagger.MembersInjector;
import dagger.internal.Provider;

import javax.inject.Named;

public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  private final Provider<KeyboardDisplayer> keyboardDisplayerProvider;

  private final Provider<ShortcutProcessor> shortcutProcessorProvider;

  public SearchActivity_MembersInjector(Provider<KeyboardDisplayer> keyboardDisplayerProvider,
      Provider<ShortcutProcessor> shortcutProcessorProvider) {
    this.keyboardDisplayerProvider = keyboardDisplayerProvider;
    this.shortcutProcessorProvider = shortcutProcessorProvider;
  }

  public static MembersInjector<SearchActivity> create(
      Provider<KeyboardDisplayer> keyboardDisplayerProvider,
      Provider<ShortcutProcessor> shortcutProcessorProvider) {
    return new SearchActivity_MembersInjector(keyboardDisplayerProvider, shortcutProcessorProvider);
  }

  /**
   * Each call asks both providers again, the keyboard displayer first, so whether instances are
   * shared depends on how the providers are scoped.
   */
  @Override
  public void injectMembers(SearchActivity instance) {
    injectKeyboardDisplayer(instance, keyboardDisplayerProvider.get());
    injectShortcutProcessor(instance, shortcutProcessorProvider.get());
  }

  public static void injectKeyboardDisplayer(SearchActivity instance,
      KeyboardDisplayer keyboardDisplayer) {
    // Direct assignment needs the field to be visible within the package, so the target field in
    // SearchActivity cannot be private.
    instance.keyboardDisplayer = keyboardDisplayer;
  }

  @Named("forSearch")
  public static void injectShortcutProcessor(SearchActivity instance,
      ShortcutProcessor shortcutProcessor) {
    instance.shortcutProcessor = shortcutProcessor;
  }
}
