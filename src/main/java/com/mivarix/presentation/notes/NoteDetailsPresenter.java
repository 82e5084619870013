/*
 * Loads one note by id through GetNoteUseCase and pushes the mapped NoteMVO to
 * NoteDetailsFragment. setNoteId has to be called before onResume or onRefresh, because getNote
 * reads noteId. onResume and onRefresh both start a load. The isFirstLoad flag is set by
 * onViewCreated and cleared by the success or error callback, and while it is set onRefresh starts
 * no load. Each callback checks fragment.isReady() before it touches the view.
 */
package com.mivarix.presentation.notes;

import com.mivarix.domain.entities.Note;
import com.mivarix.domain.usecases.notes.GetNoteUseCase;
import com.mivarix.presentation.BasePresenter;

import javax.inject.Inject;

public class NoteDetailsPresenter extends BasePresenter {

  private final NoteDetailsFragment fragment;
  private GetNoteUseCase getNoteUseCase;
  private long noteId;
  /**
   * True from onViewCreated until the first onDataLoaded or onError. It starts false, so onRefresh
   * loads even if onViewCreated was never called.
   */
  private boolean isFirstLoad;

  @Inject
  public NoteDetailsPresenter(NoteDetailsFragment fragment, GetNoteUseCase getNoteUseCase) {
    this.fragment = fragment;
    this.getNoteUseCase = getNoteUseCase;
    this.isFirstLoad = false;
  }

  /**
   * Marks the first load as pending. onRefresh does nothing until the first load succeeds or fails.
   */
  void onViewCreated() {
    isFirstLoad = true;
  }

  private void getNote() {
    getNoteUseCase.execute(noteId, new GetNoteUseCase.Callback() {
      @Override
      public void onDataLoaded(Note note) {
        // The result can arrive after the view is gone, so every view call is guarded. The flag is
        // only cleared when the view is ready.
        if (fragment.isReady()) {
          NoteMVO noteMVO = NoteMapper.map(note);
          fragment.renderNote(noteMVO);
          isFirstLoad = false;
          fragment.hideRefresh();
        }
      }

      @Override
      public void onCompleted() {
        if (fragment.isReady()) {
          fragment.renderLoadCompletedStatus();
        }
      }

      @Override
      public void onError() {
        if (fragment.isReady()) {
          fragment.hideLoading();
          fragment.renderErrorStatus();
          isFirstLoad = false;
          fragment.hideRefresh();
        }
      }
    });
  }

  /**
   * While the first load is pending this does nothing, not even hiding the refresh indicator.
   */
  void onRefresh() {
    if (!isFirstLoad) {
      getNote();
      fragment.hideRefresh();
    }
  }

  void setNoteId(long noteId) {
    this.noteId = noteId;
  }

  public void onResume() {
    getNote();
  }
}
