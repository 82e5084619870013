/*
 * Fills the @Named("forSettings") ShortcutProcessor field of a PushSettingsActivity. A Provider is
 * held from construction, and each injectMembers call asks it for an instance and writes it
 * through the static injectShortcutProcessor. That method can also be called directly with a ready
 * instance.
 */
package com.mivarix.presentation.settings.push;

import com.mivarix.presentation.utils.ShortcutProcessor;

import dagger.MembersInjector;
import dagger.internal.Provider;

import javax.inject.Named;

@SuppressWarnings("unused")
public final class PushSettingsActivity_MembersInjector implements MembersInjector<PushSettingsActivity> {

  private final Provider<ShortcutProcessor> shortcutProcessorProvider;

  public PushSettingsActivity_MembersInjector(Provider<ShortcutProcessor> shortcutProcessorProvider) {
    this.shortcutProcessorProvider = shortcutProcessorProvider;
  }

  public static MembersInjector<PushSettingsActivity> create(
      Provider<ShortcutProcessor> shortcutProcessorProvider) {
    return new PushSettingsActivity_MembersInjector(shortcutProcessorProvider);
  }

  @Override
  public void injectMembers(PushSettingsActivity instance) {
    injectShortcutProcessor(instance, shortcutProcessorProvider.get());
  }

  @Named("forSettings")
  public static void injectShortcutProcessor(PushSettingsActivity instance,
      ShortcutProcessor shortcutProcessor) {
    // This is a direct field write, so shortcutProcessor must stay non-private and in this
    // package.
    instance.shortcutProcessor = shortcutProcessor;
  }
}
