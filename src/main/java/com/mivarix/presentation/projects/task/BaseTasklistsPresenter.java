/*
 * Presents a project's tasklists. onResume registers one reused observer with the tasklist use
 * case for the project given to setProject, and onPause unregisters it. Results reach the abstract
 * onResult only while the view is ready, and subclasses decide how to turn them into renderer
 * items. A cached item list lets onViewCreated redraw at once without waiting for a new load.
 * Archived tasks for one tasklist are fetched on demand and passed to onCompleteTaskResult, and
 * every navigation method casts the view to BaseFragment to reach its activity.
 */
package com.mivarix.presentation.projects.task;

import com.google.android.material.snackbar.Snackbar;
import com.mivarix.R;
import com.mivarix.domain.entities.Task;
import com.mivarix.domain.entities.Tasklist;
import com.mivarix.domain.usecases.me.GetMeIsExternalUseCase;
import com.mivarix.domain.usecases.tasklists.GetTasklistsUseCase;
import com.mivarix.domain.usecases.tasks.GetArchivedTasksUseCase;
import com.mivarix.navigation.NavigationDestiny;
import com.mivarix.navigation.Navigator;
import com.mivarix.presentation.BaseFragment;
import com.mivarix.presentation.BasePresenter;
import com.mivarix.presentation.RendererItem;
import com.mivarix.presentation.projects.ProjectMVO;
import com.mivarix.presentation.tasklists.CreateTaskMVO;
import com.mivarix.presentation.tasklists.TasklistMVO;
import com.mivarix.presentation.tasks.CreateTaskArguments;

import java.util.ArrayList;
import java.util.List;

abstract class BaseTasklistsPresenter extends BasePresenter implements TasklistPresenter {

  private final View view;
  private final Navigator navigator;
  private final GetTasklistsUseCase getTasklistsUseCase;
  private final GetArchivedTasksUseCase getArchivedTasksUseCase;
  private final GetMeIsExternalUseCase getMeIsExternalUseCase;
  private ProjectMVO project;
  private GetTasklistsUseCase.InteractorObserver observer;
  /**
   * Last item list handed to updateCache; it is empty until a subclass fills it, and while empty
   * onViewCreated draws nothing from it.
   */
  private List<RendererItem> listCache;

  BaseTasklistsPresenter(View view, Navigator navigator, GetTasklistsUseCase getTasklistsUseCase,
                         GetArchivedTasksUseCase getArchivedTasksUseCase,
                         GetMeIsExternalUseCase getMeIsExternalUseCase) {
    this.view = view;
    this.navigator = navigator;
    this.getTasklistsUseCase = getTasklistsUseCase;
    this.getArchivedTasksUseCase = getArchivedTasksUseCase;
    this.getMeIsExternalUseCase = getMeIsExternalUseCase;
    listCache = new ArrayList<>();
  }

  protected View getView() {
    return view;
  }

  @Override
  public void setProject(ProjectMVO project) {
    this.project = project;
  }

  @Override
  public void onViewCreated() {
    // A recreated view gets the last items immediately; with an empty cache it waits for the next
    // result from the observer.
    if (!listCache.isEmpty() && viewIsReady(view)) {
      view.renderTasklists(listCache);
    }
  }

  @Override
  public void onRefresh() {
    getTasklistsUseCase.forceRefresh();
    // The indicator is hidden right after asking for a refresh, not when the load ends; load
    // progress is signalled through the observer's callbacks instead.
    view.hideRefreshIndicator();
  }

  @Override
  public void onPause() {
    getTasklistsUseCase.unregister();
  }

  @Override
  public void onResume() {
    // The observer is built once and kept across pause and resume, so each onResume registers the
    // same instance again.
    if (observer == null) {
      observer = new GetTasklistsUseCase.InteractorObserver() {
        @Override
        public void onLoadStarted() {
          if (viewIsReady(view)) {
            view.renderLoadInitiatedStatus();
          }
        }

        @Override
        public void onResultProduced(List<? extends Tasklist> tasklists) {
          if (viewIsReady(view)) {
            // The raw List cast lets the wildcard list reach onResult, which takes List<Tasklist>;
            // like every callback here, it is ignored while the view is missing or not ready.
            BaseTasklistsPresenter.this.onResult((List) tasklists);
          }
        }

        @Override
        public void onCompleted() {
          if (viewIsReady(view)) {
            view.renderLoadCompletedStatus();
          }
        }

        @Override
        public void onError() {
          if (viewIsReady(view)) {
            view.renderErrorStatus();
          }
        }
      };
    }

    // setProject must have been called before the first onResume, because the project id selects
    // which tasklists are loaded.
    getTasklistsUseCase.register(project.getId(), observer);
  }

  void updateCache(List<RendererItem> rendererItems) {
    // Clearing and refilling keeps the same list instance, so a caller holding the result of
    // getListCache sees the new contents.
    listCache.clear();
    listCache.addAll(rendererItems);
  }

  public List<RendererItem> getListCache() {
    // Returns the live cache, not a copy, so a caller's changes alter what onViewCreated will
    // render.
    return listCache;
  }

  abstract void onResult(List<Tasklist> tasklists);

  @Override
  public void getCompleteTask(TasklistMVO tasklist) {
    // Captured in a local so the callback can report which tasklist the archived tasks belong to.
    long tasklistId = tasklist.getId();

    getArchivedTasksUseCase.execute(tasklistId, new GetArchivedTasksUseCase.Callback() {
      @Override
      public void onResult(List<? extends Task> tasks) {
        if (viewIsReady(view)) {
          onCompleteTaskResult(tasklistId, (List) tasks);
        }
      }

      @Override
      public void onError() {
        if (viewIsReady(view)) {
          view.renderErrorStatus();
        }
      }
    });

  }

  abstract void onCompleteTaskResult(long tasklistId, List<Task> tasks);

  private boolean viewIsReady(View view) {
    return view != null && view.isReady();
  }

  boolean subItemsAreVisible(TasklistMVO tasklist) {
    return view.subItemsAreVisible(tasklist);
  }

  @Override
  public void goToCreateTask(ProjectMVO project) {
    CreateTaskArguments arguments = new CreateTaskArguments.Builder()
        .setProject(project)
        .build();
    // Only the project is set here, unlike the other goToCreateTask overload, which also sets the
    // tasklist.
    navigator.navigate(NavigationDestiny.CREATE_TASK,
        ((BaseFragment) view).getActivity(), arguments);
  }

  @Override
  public void goToCreateTasklist(ProjectMVO project) {
    // Whether the user is external in the project's organization decides between a refusal message
    // and opening tasklist creation.
    getMeIsExternalUseCase.execute(project.getOrganizationId(), isExternal -> {
      // Like the other callbacks, an answer arriving once the view is gone or not ready is
      // dropped, so requireView only runs while the fragment has a view.
      if (!viewIsReady(view) || ((BaseFragment) view).getView() == null) {
        return;
      }
      android.view.View selfView = ((BaseFragment) view).requireView();
      if (isExternal) {
        // External users get a long snackbar on the fragment's root view instead of navigation.
        Snackbar snackbar = Snackbar.make(selfView, R.string.externals_cant_perform_this_operation,
            Snackbar.LENGTH_LONG);
        android.view.View snackbarView = snackbar.getView();
        snackbarView.setBackgroundColor(selfView.getResources().getColor(R.color.black_opacity_66));
        snackbar.show();
      } else {
        navigator.navigate(NavigationDestiny.CREATE_TASK_LIST, ((BaseFragment) view).getActivity(),
            project);
      }
    });
  }

  @Override
  public void goToCreateTask(CreateTaskMVO tasklist) {
    CreateTaskArguments.Builder builder = new CreateTaskArguments.Builder();
    // Uses the project stored by setProject rather than a passed one, together with the tasklist
    // carried by the create-task row.
    CreateTaskArguments arguments = builder
        .setTasklist(tasklist.getTasklist())
        .setProject(project)
        .build();
    navigator.navigate(NavigationDestiny.CREATE_TASK, ((BaseFragment) view).getActivity(),
        arguments);
  }

  @Override
  public void goToTaskDetail(TaskMVO task) {
    navigator.navigate(NavigationDestiny.TASK_DETAIL, ((BaseFragment) view).getActivity(),
        task);
  }
}
