/*
 * Injects the settings-specific ShortcutProcessor into SettingsActivity's field. injectMembers
 * takes one value from the provider per call. The static injectShortcutProcessor writes the
 * package-private field directly, which requires this class to share the activity's package.
 */
package com.mivarix.presentation.settings;

import com.mivarix.presentation.utils.ShortcutProcessor;

import dagger.MembersInjector;
import dagger.internal.Provider;

import javax.inject.Named;

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  private final Provider<ShortcutProcessor> shortcutProcessorProvider;

  public SettingsActivity_MembersInjector(Provider<ShortcutProcessor> shortcutProcessorProvider) {
    this.shortcutProcessorProvider = shortcutProcessorProvider;
  }

  public static MembersInjector<SettingsActivity> create(Provider<ShortcutProcessor> shortcutProcessorProvider) {
    return new SettingsActivity_MembersInjector(shortcutProcessorProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    // Runs after SettingsActivity calls inject in its onCreate, and fills the field before any key
    // event can use it.
    injectShortcutProcessor(instance, shortcutProcessorProvider.get());
  }

  /**
   * Carries the same forSettings qualifier as the field, so the value it writes matches the
   * declared binding.
   */
  @Named("forSettings")
  public static void injectShortcutProcessor(SettingsActivity instance,
      ShortcutProcessor shortcutProcessor) {
    instance.shortcutProcessor = shortcutProcessor;
  }
}
