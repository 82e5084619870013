/*
 * Connects the tasklist use case to the selector fragment: onResume registers an observer for the
 * given project and onPause unregisters it, so the calls pair up with the fragment's lifecycle.
 * The observer forwards load start, results, completion and errors to the matching render method.
 */
package com.mivarix.presentation.view.tasklist;

import com.mivarix.domain.entities.Tasklist;
import com.mivarix.domain.usecases.tasklists.GetTasklistsUseCase;
import com.mivarix.presentation.BasePresenter;

import java.util.List;

import javax.inject.Inject;

public class TasklistSelectorPresenter extends BasePresenter {

  private final GetTasklistsUseCase getTasklistsUseCase;

  private TasklistSelectorFragment fragment;

  private GetTasklistsUseCase.InteractorObserver observer;

  @Inject
  TasklistSelectorPresenter(TasklistSelectorFragment fragment,
      GetTasklistsUseCase getTasklistsUseCase) {
    this.fragment = fragment;
    this.getTasklistsUseCase = getTasklistsUseCase;
  }

  public void onPause() {
    getTasklistsUseCase.unregister();
  }

  public void onResume(long projectId) {
    // The observer is built on the first resume and reused on every later one; each callback skips
    // rendering when the fragment reports it is not ready.
    if (observer == null) {
      observer = new GetTasklistsUseCase.InteractorObserver() {
        @Override public void onLoadStarted() {
          if (fragment.isReady()) {
            fragment.renderLoadInitiatedStatus();
          }
        }

        @Override public void onResultProduced(List<? extends Tasklist> resultList) {
          if (fragment.isReady()) {
            // The unchecked cast works here because renderList only reads the list through addAll.
            fragment.renderList((List<Tasklist>) resultList);
          }
        }

        @Override public void onCompleted() {
          if (fragment.isReady()) {
            fragment.renderLoadCompletedStatus();
          }
        }

        @Override public void onError() {
          if (fragment.isReady()) {
            fragment.renderErrorStatus();
          }
        }
      };
    }
    getTasklistsUseCase.register(projectId, observer);
  }
}
