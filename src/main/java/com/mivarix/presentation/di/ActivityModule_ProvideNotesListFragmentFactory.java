/*
 * Adapts ActivityModule.provideNotesListFragment to a Dagger Factory whose instance get() and
 * static provider share one call to the module.
 */
package com.mivarix.presentation.di;

import com.mivarix.presentation.projects.notes.NotesListFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies NotesListFragment from ActivityModule. Each get() call delegates to the module, and
 * nothing is stored.
 */
public final class ActivityModule_ProvideNotesListFragmentFactory implements Factory<NotesListFragment> {
  private final ActivityModule module;

  public ActivityModule_ProvideNotesListFragmentFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public NotesListFragment get() {
    // Uses the module bound at construction.
    return provideNotesListFragment(module);
  }

  public static ActivityModule_ProvideNotesListFragmentFactory create(ActivityModule module) {
    return new ActivityModule_ProvideNotesListFragmentFactory(module);
  }

  public static NotesListFragment provideNotesListFragment(ActivityModule module) {
    // checkNotNullFromProvides throws NullPointerException when the module yields null, so null
    // never reaches the injection site.
    return Preconditions.checkNotNullFromProvides(module.provideNotesListFragment());
  }
}
