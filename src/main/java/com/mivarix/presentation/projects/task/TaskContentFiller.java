/*
 * Fills the views of a task content layout from a TaskMVO. setUpView must run first, because it
 * stores the binding's views in the fields that render uses. render then writes the title, the
 * assignees, the urgent flag, the due date and the tags. Changes made in the assignee selector go
 * back to TasklistPresenter.onAssignUsers with the id of the task that was rendered.
 */
package com.mivarix.presentation.projects.task;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.mivarix.FeatureSwitches;
import com.mivarix.R;
import com.mivarix.databinding.RendererProjectTaskContentBinding;
import com.mivarix.presentation.tags.TagMVO;
import com.mivarix.presentation.users.UserMVO;
import com.mivarix.presentation.view.assigneeview.AssignUserSelectorFragment;
import com.mivarix.presentation.view.assigneeview.AssigneeSelectorView;
import com.mivarix.presentation.view.tag.TagsView;
import com.mivarix.utils.DateUtils;

import java.util.Date;
import java.util.List;

class TaskContentFiller {
  private final TasklistPresenter presenter;
  private final long projectId;
  /**
   * Read only in setUpView, to choose the assignee selection mode.
   */
  private FeatureSwitches featureSwitches;

  /**
   * These view fields stay null until setUpView has run.
   */
  View urgentView;
  TextView titleTextView;
  AppCompatImageView dueDateImageView;
  TextView dueDateTextView;
  AssigneeSelectorView assigneeSelectorView;
  TagsView tagsView;

  TaskContentFiller(TasklistPresenter presenter, long projectId,
      FeatureSwitches featureSwitches) {
    this.presenter = presenter;
    this.projectId = projectId;
    this.featureSwitches = featureSwitches;
  }

  protected void setUpView(RendererProjectTaskContentBinding binding) {
    urgentView = binding.urgent;
    titleTextView = binding.title;
    assigneeSelectorView = binding.assignee;
    tagsView = binding.tagsView;
    dueDateTextView = binding.duedate;
    dueDateImageView = binding.dueDateImageView;
    // When multi-assignee is enabled, the selector keeps its default mode.
    if (!featureSwitches.isMultiAssigneeEnabled()) {
      // single-assignee selection mode
      assigneeSelectorView.setSelectMode(AssignUserSelectorFragment.ONE_SELECT);
    }
  }

  void render(final TaskMVO task) {
    renderTitle(task.getTitle());
    renderAssignedUserAvatar(task);
    renderDueDate(task);
    renderTags(task);
  }

  private void renderTags(final TaskMVO task) {
    List<TagMVO> tags = task.getTags();
    // A null or empty tag list hides the tag view entirely.
    if (tags != null && tags.size() > 0) {
      tagsView.setVisibility(View.VISIBLE);
      tagsView.setTagsMVO(tags);
    } else {
      tagsView.setVisibility(View.GONE);
    }
  }

  private void renderTitle(final String taskName) {
    titleTextView.setText(taskName);
  }

  private void renderDueDate(final TaskMVO task) {
    // The urgent marker is set whether or not the task has a due date.
    setUrgentStatus(task.isUrgent());

    long endDate = task.getDueDate();

    // A due date of 0 or below means none. Repeating tasks get repeat icons; other tasks pass
    // WITHOUT_ICON twice, which keeps the image hidden.
    if (endDate > 0) {
      boolean repeat = task.isRepeating();

      if (repeat) {
        setDueDateStatus(task, R.drawable.icon_duedate_repeating_small,
            R.drawable.icon_duedate_repeating_overdue_small);
      } else {
        setDueDateStatus(task, WITHOUT_ICON, WITHOUT_ICON);
      }
    } else {
      setNoDueDateStatus();
    }
  }

  private void setUrgentStatus(boolean isUrgent) {
    urgentView.setVisibility(isUrgent ? View.VISIBLE : View.GONE);
  }

  /**
   * Clears the text and resets the colour as well as hiding the view, so nothing from a previous
   * render remains on it.
   */
  private void setNoDueDateStatus() {
    dueDateImageView.setVisibility(View.GONE);
    dueDateTextView.setText("");
    Resources resources = dueDateTextView.getContext().getResources();
    dueDateTextView.setTextColor(resources.getColor(R.color.grey_1));
    dueDateTextView.setVisibility(View.GONE);
  }

  private void setDueDateStatus(TaskMVO task, int iconResOk, int iconResOverdue) {
    Resources resources = dueDateTextView.getContext().getResources();
    // The cutoff is the time DateUtils gives for yesterday. For example, if that value is T, a due
    // date of T+1 counts as on time (grey), while a due date of T counts as overdue (loud colour
    // and overdue icon).
    long timeInMillisOfYesterday = DateUtils.getCalendarOfYesterday().getTimeInMillis();
    long endDate = task.getDueDate();
    // The icon is reset first, so a WITHOUT_ICON pair leaves the image hidden in both branches.
    setDueDateIcon(WITHOUT_ICON);

    if (endDate > WITHOUT_DUE_DATE) {
      long startDate = task.getStartDate();
      boolean dueIsAfterYesterday = endDate > timeInMillisOfYesterday;

      if (dueIsAfterYesterday) {
        setDueDateIcon(iconResOk);
        dueDateTextView.setTextColor(resources.getColor(R.color.grey_1));
      } else {
        setDueDateIcon(iconResOverdue);
        dueDateTextView.setTextColor(resources.getColor(R.color.loud_light));
      }

      // With a start date, the text is the named range from start to end; otherwise it is the
      // named due date alone.
      if (startDate > 0) {
        dueDateTextView.setText(
            DateUtils.getNamedDate(new Date(startDate), new Date(endDate)));
      } else {
        dueDateTextView.setText(DateUtils.getNamedDate(new Date(endDate)));
      }

      dueDateTextView.setVisibility(View.VISIBLE);
    } else {
      dueDateTextView.setVisibility(View.GONE);
    }
  }

  private void setDueDateIcon(int iconRes) {
    if (iconRes != WITHOUT_ICON) {
      dueDateImageView.setVisibility(View.VISIBLE);
      dueDateImageView.setImageResource(iconRes);
    } else {
      dueDateImageView.setVisibility(View.GONE);
    }
  }

  /**
   * An icon value of 0 means no drawable, and a due date of 0 means none is set.
   */
  private static final int WITHOUT_ICON = 0;
  private static final long WITHOUT_DUE_DATE = 0;

  private void renderAssignedUserAvatar(final TaskMVO task) {
    // The listener is replaced on every render, so it captures the id of the task currently shown
    // and not that of an earlier one.
    assigneeSelectorView.setOnAssigneeUsersSelectedListener(
        new AssigneeSelectorView.AssigneeUsersSelectedListener() {
          @Override public void onAssignedUsersSelected(List<UserMVO> assignedUsers) {
            presenter.onAssignUsers(task.getId(), assignedUsers);
          }
        });
    // A null or empty assignee list shows the unassigned state instead of avatars.
    if (task.getAssignedUsers() != null && task.getAssignedUsers().size() > 0) {
      assigneeSelectorView.setUsers(task.getAssignedUsers());
    } else {
      assigneeSelectorView.setUnassignedUser();
    }
    assigneeSelectorView.setProjectId(projectId);
  }
}
