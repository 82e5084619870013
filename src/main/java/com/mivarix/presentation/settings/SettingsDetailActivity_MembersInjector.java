/*
 * Injects the forSettings ShortcutProcessor into SettingsDetailActivity in the same way as the
 * SettingsActivity injector. injectMembers reads the provider once per call and delegates to the
 * static setter, which assigns the package-private field directly.
 */
package com.mivarix.presentation.settings;

import com.mivarix.presentation.utils.ShortcutProcessor;

import dagger.MembersInjector;
import dagger.internal.Provider;

import javax.inject.Named;

public final class SettingsDetailActivity_MembersInjector implements MembersInjector<SettingsDetailActivity> {
  private final Provider<ShortcutProcessor> shortcutProcessorProvider;

  public SettingsDetailActivity_MembersInjector(Provider<ShortcutProcessor> shortcutProcessorProvider) {
    this.shortcutProcessorProvider = shortcutProcessorProvider;
  }

  public static MembersInjector<SettingsDetailActivity> create(Provider<ShortcutProcessor> shortcutProcessorProvider) {
    return new SettingsDetailActivity_MembersInjector(shortcutProcessorProvider);
  }

  @Override
  public void injectMembers(SettingsDetailActivity instance) {
    // Expected to run during the activity's onCreate, after its inject call, so the field is set
    // before onKeyDown can use it.
    injectShortcutProcessor(instance, shortcutProcessorProvider.get());
  }

  @Named("forSettings")
  public static void injectShortcutProcessor(SettingsDetailActivity instance,
      ShortcutProcessor shortcutProcessor) {
    instance.shortcutProcessor = shortcutProcessor;
  }
}
