/*
 * Drives the list view of a project's tasklists on top of BaseTasklistsPresenter, which provides
 * the view, the row cache and the loading of completed tasks. onResult merges newly loaded
 * tasklists into the cached rows with the list mapper, which also takes the Context. If no cached
 * tasklist has its sub-items visible, it renders right away. Otherwise it requests completed tasks
 * and leaves rendering to onCompleteTaskResult, which also clears the loading and refresh
 * indicators. onAssignUsers picks the assign or the unassign use case depending on whether any
 * users were chosen.
 */
package com.mivarix.presentation.projects.task;

import android.content.Context;

import com.mivarix.domain.entities.Task;
import com.mivarix.domain.entities.Tasklist;
import com.mivarix.domain.usecases.me.GetMeIsExternalUseCase;
import com.mivarix.domain.usecases.tasklists.GetTasklistsUseCase;
import com.mivarix.domain.usecases.tasks.AssignTaskUseCase;
import com.mivarix.domain.usecases.tasks.GetArchivedTasksUseCase;
import com.mivarix.domain.usecases.tasks.UnassignTaskUseCase;
import com.mivarix.navigation.Navigator;
import com.mivarix.presentation.RendererItem;
import com.mivarix.presentation.tasklists.TasklistMVO;
import com.mivarix.presentation.users.UserMVO;

import java.util.List;

import javax.inject.Inject;

public class ListTasklistsPresenter extends BaseTasklistsPresenter implements TasklistPresenter {

  /**
   * Used only as an argument to the TaskNewMapper list methods.
   */
  private final Context context;
  private final AssignTaskUseCase assignTaskUseCase;
  private final UnassignTaskUseCase unassignTaskUseCase;

  @Inject
  public ListTasklistsPresenter(Context context,
                                Navigator navigator,
                                View view,
                                GetTasklistsUseCase getTasklistsUseCase,
                                GetArchivedTasksUseCase getArchivedTasksUseCase,
                                AssignTaskUseCase assignTaskUseCase,
                                UnassignTaskUseCase unassignTaskUseCase,
                                GetMeIsExternalUseCase getMeIsExternalUseCase) {
    super(view, navigator, getTasklistsUseCase, getArchivedTasksUseCase, getMeIsExternalUseCase);
    this.context = context;
    this.assignTaskUseCase = assignTaskUseCase;
    this.unassignTaskUseCase = unassignTaskUseCase;
  }

  @Override void onResult(List<Tasklist> tasklists) {
    List<RendererItem> listCache = getListCache();
    List<RendererItem> updatedItems = TaskNewMapper.mapList(listCache, tasklists, context);
    updateCache(updatedItems);

    // The loop reads listCache, the reference taken before updateCache, so visibility is checked
    // on the items that reference holds.
    boolean subItemsVisible = false;
    for (RendererItem item : listCache) {
      if (item instanceof TasklistMVO) {
        TasklistMVO tasklist = (TasklistMVO) item;
        if (subItemsAreVisible(tasklist)) {
          subItemsVisible = true;
          // Each expanded tasklist starts its own completed-task request, so several expanded
          // lists start several requests.
          getCompleteTask(tasklist);
        }
      }
    }
    // Drawing now only when no request went out stops a render that would lack completed rows;
    // otherwise onCompleteTaskResult draws the merged list.
    if(!subItemsVisible){
      getView().renderTasklists(updatedItems);
    }
  }

  @Override
  protected void onCompleteTaskResult(long taskId, List<Task> tasks) {
    List<RendererItem> updatedItems =
        TaskNewMapper.updateCompleteTasklist(getListCache(), taskId, tasks, context);
    updateCache(updatedItems);
    getView().renderTasklists(updatedItems);
    if (!updatedItems.isEmpty()) {
      getView().hideLoading();
      getView().hideRefreshIndicator();
    }
  }

  @Override
  public void onAssignUsers(long taskId, List<UserMVO> users) {
    if (users.size() > 0) {
      long[] assignedUserIds = getAssignedUserIds(users);
      assignTaskUseCase.execute(taskId, assignedUserIds);
    } else {
      unassignTaskUseCase.execute(taskId);
    }
  }

  /**
   * Copies ids in list order into an array of the same length; duplicates are kept as they are.
   */
  private long[] getAssignedUserIds(List<UserMVO> users) {
    long[] userIds = new long[users.size()];
    for (int i = 0; i < users.size(); i++) {
      userIds[i] = users.get(i).getId();
    }
    return userIds;
  }
}
