/*
 * Bridges ActivityModule.provideNoteDetailsFragment to a Dagger Factory; create() or the
 * constructor binds the module, and get() goes through the static, null-checked provider.
 */
package com.mivarix.presentation.di;

import com.mivarix.presentation.notes.NoteDetailsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies NoteDetailsFragment from ActivityModule. Each get() call delegates to the module, and
 * nothing is stored.
 */
public final class ActivityModule_ProvideNoteDetailsFragmentFactory implements Factory<NoteDetailsFragment> {
  private final ActivityModule module;

  public ActivityModule_ProvideNoteDetailsFragmentFactory(ActivityModule module) {
    // No null check on the module; a null one fails at the first get().
    this.module = module;
  }

  @Override
  public NoteDetailsFragment get() {
    return provideNoteDetailsFragment(module);
  }

  public static ActivityModule_ProvideNoteDetailsFragmentFactory create(ActivityModule module) {
    return new ActivityModule_ProvideNoteDetailsFragmentFactory(module);
  }

  public static NoteDetailsFragment provideNoteDetailsFragment(ActivityModule module) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideNoteDetailsFragment());
  }
}
