/*
 * Hosts task creation in an animated action bar activity with the create-item toolbar layout. It
 * builds CreateTaskFragment from the CreateTaskArguments stored in the launching intent under
 * EXTRA_CREATE_TASK_ARGUMENTS.
 */
package com.mivarix.presentation.tasks;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.mivarix.R;
import com.mivarix.presentation.AnimatedActionBarActivity;

public class CreateTaskActivity extends AnimatedActionBarActivity {

  public static final String EXTRA_CREATE_TASK_ARGUMENTS = "createTaskInfo";

  @Override
  protected Fragment getFragment() {
    // The cast expects the extra to be a CreateTaskArguments; a missing extra passes null to the
    // fragment.
    return CreateTaskFragment.newInstance(
        (CreateTaskArguments) getIntent().getParcelableExtra(EXTRA_CREATE_TASK_ARGUMENTS));
  }

  @Override
  protected boolean onCheckPrecondition(Bundle savedInstanceState) {
    return savedInstanceState != null && savedInstanceState.containsKey(EXTRA_CREATE_TASK_ARGUMENTS);
  }

  @Override
  protected int onRequestToolbarLayout() {
    return R.layout.include_toolbar_create_item;
  }
}
