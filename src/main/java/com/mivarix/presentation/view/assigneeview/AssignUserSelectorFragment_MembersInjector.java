/*
 * Dagger member injector for AssignUserSelectorFragment: injectMembers takes a presenter from the
 * provider and writes it into the fragment's presenter field.
 */
package com.mivarix.presentation.view.assigneeview;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AssignUserSelectorFragment_MembersInjector
    implements MembersInjector<AssignUserSelectorFragment> {

  private final Provider<AssignUserSelectorPresenter> presenterProvider;

  public AssignUserSelectorFragment_MembersInjector(
      Provider<AssignUserSelectorPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AssignUserSelectorFragment> create(
      Provider<AssignUserSelectorPresenter> presenterProvider) {
    return new AssignUserSelectorFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AssignUserSelectorFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      AssignUserSelectorFragment instance, AssignUserSelectorPresenter presenter) {
    // Assigns the field directly, which compiles only because presenter is not private.
    instance.presenter = presenter;
  }
}
