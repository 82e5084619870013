/*
 * Fills the presenter field of an existing NotesListFragment. injectMembers takes a presenter from
 * the stored provider on each call and passes it to injectPresenter, which writes the
 * package-visible field directly.
 */
package com.mivarix.presentation.projects.notes;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class NotesListFragment_MembersInjector implements MembersInjector<NotesListFragment> {
  private final Provider<NotesListPresenter> presenterProvider;

  public NotesListFragment_MembersInjector(Provider<NotesListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NotesListFragment> create(
      Provider<NotesListPresenter> presenterProvider) {
    return new NotesListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NotesListFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so a presenter already at hand can be assigned without an injector instance.
   */
  public static void injectPresenter(NotesListFragment instance,
      NotesListPresenter presenter) {
    instance.presenter = presenter;
  }
}
