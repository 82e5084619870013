/*
 * Connects the my-tasks screen to the current user and to the stream of the user's tasks. The
 * constructor asks for the current user and builds a single observer. That observer maps each task
 * result into entities, keeps them in listCache and draws them, but only while the fragment is
 * ready. The fragment attaches and detaches the observer through registerForData and
 * unregisterForData. The remaining methods send the user to the create-task screen, with the
 * current user preset, or to a task's detail screen.
 */
package com.mivarix.presentation.projects.task;

import com.mivarix.domain.entities.Entity;
import com.mivarix.domain.entities.Me;
import com.mivarix.domain.usecases.me.GetMeExistStatusUseCase;
import com.mivarix.domain.usecases.tasks.GetMyTasksUseCase;
import com.mivarix.domain.usecases.tasks.MyTask;
import com.mivarix.instrumentation.analytics.TrackingManager;
import com.mivarix.instrumentation.analytics.event.legacy.TapFabInMyTasksEvent;
import com.mivarix.navigation.NavigationDestiny;
import com.mivarix.navigation.Navigator;
import com.mivarix.presentation.BasePresenter;
import com.mivarix.presentation.tasks.CreateTaskArguments;
import com.mivarix.presentation.users.UserMVO;
import com.mivarix.presentation.users.UserMapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MyTasksPresenter extends BasePresenter {

  private final MyTasksFragment fragment;
  private final GetMyTasksUseCase getMyTasksUseCase;
  private final GetMeExistStatusUseCase getMeExistStatusUseCase;
  private final Navigator navigator;
  private final TrackingManager trackingManager;
  private final GetMyTasksUseCase.InteractorObserver observer;
  /**
   * Set only by the onMeExist callback. If no current user exists it stays null, and
   * createNewTaskWithUser then passes null to setUser.
   */
  private UserMVO meUser;
  /**
   * Holds the last mapped result, so onViewCreated can draw a recreated view straight away without
   * waiting for new data.
   */
  private List<Entity> listCache;

  @Inject
  MyTasksPresenter(final MyTasksFragment fragment, GetMyTasksUseCase getMyTasksUseCase,
      GetMeExistStatusUseCase getMeExistStatusUseCase, Navigator navigator,
      TrackingManager trackingManager) {
    this.fragment = fragment;
    this.getMyTasksUseCase = getMyTasksUseCase;
    this.getMeExistStatusUseCase = getMeExistStatusUseCase;
    this.navigator = navigator;
    this.trackingManager = trackingManager;
    listCache = new ArrayList<Entity>();
    // The current user is requested once, at construction. The callback writes meUser only while
    // it is still null, so a later callback keeps the first mapping.
    getMeUser();
    observer = initializeObserver();
  }

  private void getMeUser() {
    getMeExistStatusUseCase.execute(new GetMeExistStatusUseCase.Callback() {
      @Override
      public void onMeExist(Me me) {
        if (meUser == null) {
          meUser = UserMapper.map(me);
        }
      }

      @Override
      public void onMeNotExist() {

      }
    });
  }

  private GetMyTasksUseCase.InteractorObserver initializeObserver() {
    return new GetMyTasksUseCase.InteractorObserver() {
      @Override
      public ExecutionThread getExecutionThread() {
        // Asks for these callbacks on the main thread, because each of them touches the fragment's
        // views.
        return ExecutionThread.MAIN_THREAD;
      }

      @Override
      public void onResultProduced(List<MyTask> myTasks) {
        // A result that arrives while the fragment is not ready is dropped entirely, and listCache
        // keeps its previous contents.
        if (fragment.isReady()) {
          listCache = MyTasksMapper.INSTANCE.map(myTasks);
          fragment.renderList(listCache);
        }
      }

      @Override
      public void onCompleted() {
        if (fragment.isReady()) {
          fragment.hideLoading();
          fragment.renderLoadCompletedStatus();
        }
      }

      @Override
      public void onError() {
        if (fragment.isReady()) {
          fragment.hideLoading();
          fragment.renderErrorStatus();
        }
      }
    };
  }

  /**
   * Must be paired with unregisterForData, since the same observer instance is used for both
   * calls.
   */
  void registerForData() {
    getMyTasksUseCase.register(observer);
  }

  void unregisterForData() {
    getMyTasksUseCase.unregister(observer);
  }

  /**
   * Empties the cache before forcing a reload, so a view recreated in the meantime draws an empty
   * list instead of stale tasks. The pull-to-refresh indicator is hidden at once rather than in
   * onCompleted.
   */
  void refresh() {
    listCache.clear();
    getMyTasksUseCase.forceRefresh();
    fragment.hideRefreshIndicator();
  }

  void createNewTaskWithUser() {
    // The tap is tracked before navigating, so it is recorded even if navigation does not
    // complete.
    trackingManager.sendEvent(new TapFabInMyTasksEvent());
    CreateTaskArguments arguments =
        new CreateTaskArguments.Builder().setUser(meUser).build();
    navigator.navigate(NavigationDestiny.CREATE_TASK, fragment.getActivity(), arguments);
  }

  void onViewCreated() {
    if (fragment.isReady()) {
      fragment.renderList(listCache);
    }
  }

  /**
   * After this call both meUser and listCache are null, so the presenter is not meant to be used
   * again.
   */
  void destroy() {
    getMyTasksUseCase.unregister(observer);
    meUser = null;
    listCache = null;
  }

  void goToTaskDetails(MyTask task) {
    // Only the id is copied into the TaskMVO, so the detail screen receives no other task fields
    // from here.
    TaskMVO taskMVO = new TaskMVO.Builder().setId(task.getId()).build();
    navigator.navigate(NavigationDestiny.TASK_DETAIL, fragment.getActivity(), taskMVO);
  }
}
