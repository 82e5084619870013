/*
 * Hosts the task notification detail screen on a CoordinatedActivity. onCheckPrecondition accepts
 * only extras that hold both a task id and a notification id, and getFragment passes those two
 * longs to the details fragment. Key presses go first to an injected shortcut processor and reach
 * the default handling only if it declines them.
 */
package com.mivarix.presentation.notifications;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;

import com.mivarix.Application;
import com.mivarix.R;
import com.mivarix.presentation.CoordinatedActivity;
import com.mivarix.presentation.di.ActivityModule;
import com.mivarix.presentation.di.DaggerActivityComponent;
import com.mivarix.presentation.utils.ShortcutProcessor;

import javax.inject.Inject;
import javax.inject.Named;

public class TaskNotificationDetailActivity extends CoordinatedActivity {

  public static final String ARG_TASK_ID = "argTaskId";
  public static final String ARG_NOTIFICATION_ID = "argNotificationId";
  @Inject @Named("forDetail") ShortcutProcessor shortcutProcessor;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Builds the activity component on top of the application component and fills the @Inject
    // field. shortcutProcessor is set only once this runs, after super.onCreate.
    DaggerActivityComponent.builder()
        .applicationComponent(Application.getInstance().getApplicationComponent())
        .activityModule(new ActivityModule())
        .build()
        .inject(this);
  }

  @Override protected int onRequestToolbarLayout() {
    return R.layout.include_toolbar_collapsable;
  }

  @Override protected Fragment getFragment() {
    // getLong yields 0 for an absent key, and onCheckPrecondition is what requires both keys to be
    // present.
    Bundle bundle = getIntent().getExtras();

    return TaskNotificationDetailsFragment.newInstance(
        bundle.getLong(ARG_TASK_ID),
        bundle.getLong(ARG_NOTIFICATION_ID)
    );
  }

  @Override protected boolean onCheckPrecondition(Bundle bundle) {
    return bundle != null && bundle.containsKey(ARG_TASK_ID) && bundle.containsKey(
        ARG_NOTIFICATION_ID);
  }

  @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
    // A key the processor handles returns true here. Any other key falls through to the activity's
    // own onKeyDown.
    boolean handled = shortcutProcessor.process(keyCode, event, this);
    if (!handled) {
      return super.onKeyDown(keyCode, event);
    }
    return handled;
  }
}
