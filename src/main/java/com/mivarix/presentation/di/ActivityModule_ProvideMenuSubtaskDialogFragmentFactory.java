/*
 * Presents ActivityModule.provideMenuSubtaskDialogFragment as a Dagger Factory; the static
 * provider holds the single module call and null check, and get() reuses it with the bound module.
 */
package com.mivarix.presentation.di;

import com.mivarix.presentation.tasks.MenuSubtaskDialogFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies MenuSubtaskDialogFragment from ActivityModule. Each get() call delegates to the module,
 * and nothing is stored.
 */
public final class ActivityModule_ProvideMenuSubtaskDialogFragmentFactory implements Factory<MenuSubtaskDialogFragment> {
  private final ActivityModule module;

  public ActivityModule_ProvideMenuSubtaskDialogFragmentFactory(ActivityModule module) {
    // Kept without a null check; a null module throws NullPointerException once get() runs.
    this.module = module;
  }

  @Override
  public MenuSubtaskDialogFragment get() {
    return provideMenuSubtaskDialogFragment(module);
  }

  public static ActivityModule_ProvideMenuSubtaskDialogFragmentFactory create(ActivityModule module) {
    return new ActivityModule_ProvideMenuSubtaskDialogFragmentFactory(module);
  }

  public static MenuSubtaskDialogFragment provideMenuSubtaskDialogFragment(ActivityModule module) {
    // A null dialog fragment from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideMenuSubtaskDialogFragment());
  }
}
