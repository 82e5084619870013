/*
 * Exposes ActivityModule.provideInviteToProjectFragment as a Dagger Factory: the constructor or
 * create() binds the module, and get() calls the static provider with it.
 */
package com.mivarix.presentation.di;

import com.mivarix.presentation.projects.invite.InviteToProjectFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies InviteToProjectFragment from ActivityModule. Each get() call delegates to the module,
 * and nothing is stored.
 */
public final class ActivityModule_ProvideInviteToProjectFragmentFactory implements Factory<InviteToProjectFragment> {
  private final ActivityModule module;

  public ActivityModule_ProvideInviteToProjectFragmentFactory(ActivityModule module) {
    // Not null-checked; a null module surfaces at the first get() as a NullPointerException.
    this.module = module;
  }

  @Override
  public InviteToProjectFragment get() {
    return provideInviteToProjectFragment(module);
  }

  public static ActivityModule_ProvideInviteToProjectFragmentFactory create(ActivityModule module) {
    return new ActivityModule_ProvideInviteToProjectFragmentFactory(module);
  }

  public static InviteToProjectFragment provideInviteToProjectFragment(ActivityModule module) {
    // A null result from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideInviteToProjectFragment());
  }
}
