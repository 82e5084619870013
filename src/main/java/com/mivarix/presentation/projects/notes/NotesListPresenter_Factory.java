/*
 * Creates NotesListPresenter instances for injection, keeping one Provider each for the fragment,
 * the notes use case and the navigator. create only wraps the providers without resolving them.
 * Each get call resolves all three, in that order, and passes them to newInstance, which calls the
 * presenter's package-private constructor.
 */
package com.mivarix.presentation.projects.notes;

import com.mivarix.domain.usecases.notes.GetNotesListUseCase;
import com.mivarix.navigation.Navigator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NotesListPresenter_Factory implements Factory<NotesListPresenter> {
  private final Provider<NotesListFragment> fragmentProvider;

  private final Provider<GetNotesListUseCase> getNotesListUseCaseProvider;

  private final Provider<Navigator> navigatorProvider;

  public NotesListPresenter_Factory(
      Provider<NotesListFragment> fragmentProvider,
      Provider<GetNotesListUseCase> getNotesListUseCaseProvider,
      Provider<Navigator> navigatorProvider) {
    this.fragmentProvider = fragmentProvider;
    this.getNotesListUseCaseProvider = getNotesListUseCaseProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public NotesListPresenter get() {
    return newInstance(
        fragmentProvider.get(), getNotesListUseCaseProvider.get(), navigatorProvider.get());
  }

  public static NotesListPresenter_Factory create(
      Provider<NotesListFragment> fragmentProvider,
      Provider<GetNotesListUseCase> getNotesListUseCaseProvider,
      Provider<Navigator> navigatorProvider) {
    return new NotesListPresenter_Factory(
        fragmentProvider, getNotesListUseCaseProvider, navigatorProvider);
  }

  /**
   * Lets code that already holds the three dependencies build a presenter without going through
   * providers.
   */
  public static NotesListPresenter newInstance(NotesListFragment fragment,
      GetNotesListUseCase gnluc, Navigator navigator) {
    return new NotesListPresenter(fragment, gnluc, navigator);
  }
}
