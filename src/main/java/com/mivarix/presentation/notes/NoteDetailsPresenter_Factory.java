/*
 * Builds NoteDetailsPresenter for Dagger. create wraps the two providers. get takes one value from
 * each provider and hands them to newInstance, which calls the injected constructor. Each get call
 * builds a new presenter.
 */
package com.mivarix.presentation.notes;

import com.mivarix.domain.usecases.notes.GetNoteUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NoteDetailsPresenter_Factory implements Factory<NoteDetailsPresenter> {
  private final Provider<NoteDetailsFragment> fragmentProvider;

  private final Provider<GetNoteUseCase> getNoteUseCaseProvider;

  public NoteDetailsPresenter_Factory(
      Provider<NoteDetailsFragment> fragmentProvider,
      Provider<GetNoteUseCase> getNoteUseCaseProvider) {
    this.fragmentProvider = fragmentProvider;
    this.getNoteUseCaseProvider = getNoteUseCaseProvider;
  }

  @Override
  public NoteDetailsPresenter get() {
    return newInstance(fragmentProvider.get(), getNoteUseCaseProvider.get());
  }

  public static NoteDetailsPresenter_Factory create(
      Provider<NoteDetailsFragment> fragmentProvider,
      Provider<GetNoteUseCase> getNoteUseCaseProvider) {
    return new NoteDetailsPresenter_Factory(fragmentProvider, getNoteUseCaseProvider);
  }

  /**
   * Static entry point that needs no factory instance; it passes both arguments straight to the
   * constructor.
   */
  public static NoteDetailsPresenter newInstance(NoteDetailsFragment fragment, GetNoteUseCase getNoteUseCase) {
    return new NoteDetailsPresenter(fragment, getNoteUseCase);
  }
}
