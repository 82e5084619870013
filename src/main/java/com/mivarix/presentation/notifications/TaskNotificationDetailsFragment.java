package com.mivarix.presentation.notifications;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.mivarix.Application;
import com.mivarix.R;
import com.mivarix.presentation.di.ActivityModule;
import com.mivarix.presentation.di.DaggerActivityComponent;
import com.mivarix.presentation.tasks.TaskDetailsFragment;

/**
 * Task details opened from a notification, with menu actions to dismiss the notification, or to
 * dismiss it and stop following the task.
 */
public class TaskNotificationDetailsFragment extends TaskDetailsFragment {

  private static final String ARG_NOTIFICATION_ID = "argNotificationId";

  TaskNotificationDetailsPresenter notificationPresenter;

  private long notificationId;

  public static TaskNotificationDetailsFragment newInstance(long taskId, long notificationId) {
    TaskNotificationDetailsFragment fragment = new TaskNotificationDetailsFragment();
    Bundle args = new Bundle();
    args.putLong(ARG_TASK_ID, taskId);
    args.putLong(ARG_NOTIFICATION_ID, notificationId);
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Injected as the notification fragment before the task details injection in super.onCreate,
   * which leaves notificationPresenter as it is.
   */
  @Override public void onCreate(Bundle savedInstanceState) {
    DaggerActivityComponent.builder()
        .applicationComponent(Application.getInstance().getApplicationComponent())
        .activityModule(new ActivityModule(this))
        .build()
        .inject(this);
    super.onCreate(savedInstanceState);
    notificationId = getArguments().getLong(ARG_NOTIFICATION_ID);
  }

  /**
   * The task details menu clears the menu first, so the notification actions are added after it.
   */
  @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);
    inflater.inflate(R.menu.menu_notification_details, menu);
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case R.id.action_dismiss_notification:
        notificationPresenter.dismissNotification(notificationId);
        return true;
      case R.id.action_dismiss_notification_and_unfollow:
        notificationPresenter.dismissNotificationAndUnFollowTarget(notificationId,
            getArguments().getLong(ARG_TASK_ID));
        return true;
    }
    return super.onOptionsItemSelected(item);
  }
}
