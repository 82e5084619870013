/*
 * Injects the forDetail-qualified ShortcutProcessor into a NoteDetailsActivity by writing its
 * package-private field directly, which is why that field cannot be private.
 */
package com.mivarix.presentation.notes;

import com.mivarix.presentation.utils.ShortcutProcessor;

import dagger.MembersInjector;
import dagger.internal.Provider;

import javax.inject.Named;

public final class NoteDetailsActivity_MembersInjector
    implements MembersInjector<NoteDetailsActivity> {
  private final Provider<ShortcutProcessor> shortcutProcessorProvider;

  public NoteDetailsActivity_MembersInjector(
      Provider<ShortcutProcessor> shortcutProcessorProvider) {
    this.shortcutProcessorProvider = shortcutProcessorProvider;
  }

  public static MembersInjector<NoteDetailsActivity> create(
      Provider<ShortcutProcessor> shortcutProcessorProvider) {
    return new NoteDetailsActivity_MembersInjector(shortcutProcessorProvider);
  }

  @Override
  public void injectMembers(NoteDetailsActivity instance) {
    // Asks the provider for a value on each injection, so whether instances are shared depends on
    // the provider.
    injectShortcutProcessor(instance, shortcutProcessorProvider.get());
  }

  /**
   * The qualifier here matches the one on the injected field.
   */
  @Named("forDetail")
  public static void injectShortcutProcessor(NoteDetailsActivity instance,
      ShortcutProcessor shortcutProcessor) {
    instance.shortcutProcessor = shortcutProcessor;
  }
}
