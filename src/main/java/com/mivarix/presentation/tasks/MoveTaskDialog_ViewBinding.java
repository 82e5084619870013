/*
 * Binds the single tasklist selector of the move dialog and clears it on unbind. A second unbind
 * throws because the target is already null.
 */
package com.mivarix.presentation.tasks;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivarix.R;
import com.mivarix.presentation.view.tasklist.TasklistSelectorView;

public class MoveTaskDialog_ViewBinding implements Unbinder {
  private MoveTaskDialog target;

  public MoveTaskDialog_ViewBinding(MoveTaskDialog target, View source) {
    this.target = target;

    // The tasklist id must hold a TasklistSelectorView, as in the task creation form.
    target.tasklistSelector = Utils.findRequiredViewAsType(source, R.id.tasklist, "field 'tasklistSelector'", TasklistSelectorView.class);
  }

  @Override
  public void unbind() {
    MoveTaskDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tasklistSelector = null;
  }
}
