/*
 * Fills four fields of a ShareOnTaskFragment from the source view, after BaseFragment_ViewBinding
 * has bound its own: a project selector, a task-list selector, a task selector and a comment
 * EditText. No listeners are registered, so unbind only clears these four fields and then hands
 * over to the superclass.
 */
package com.mivarix.presentation.share.task;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import com.mivarix.R;
import com.mivarix.presentation.BaseFragment_ViewBinding;
import com.mivarix.presentation.view.project.ProjectSelectorView;
import com.mivarix.presentation.view.task.TaskSelectorView;
import com.mivarix.presentation.view.tasklist.TasklistSelectorView;

public class ShareOnTaskFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ShareOnTaskFragment target;

  public ShareOnTaskFragment_ViewBinding(ShareOnTaskFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each required lookup throws if its id is missing or the view is not of the given type,
    // naming the field in the message.
    target.projectView = Utils.findRequiredViewAsType(source, R.id.project, "field 'projectView'", ProjectSelectorView.class);
    target.tasksListView = Utils.findRequiredViewAsType(source, R.id.tasklist, "field 'tasksListView'", TasklistSelectorView.class);
    target.taskView = Utils.findRequiredViewAsType(source, R.id.tasks, "field 'taskView'", TaskSelectorView.class);
    target.commentView = Utils.findRequiredViewAsType(source, R.id.comment, "field 'commentView'", EditText.class);
  }

  @Override
  public void unbind() {
    ShareOnTaskFragment target = this.target;
    // A repeated unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.projectView = null;
    target.tasksListView = null;
    target.taskView = null;
    target.commentView = null;

    super.unbind();
  }
}
