/*
 * Binds the nine input and selector views of the task creation form after the base fragment
 * binding has attached its own. On unbind it nulls all nine before letting the base binding clear
 * its state. No click listeners are set here, so nothing beyond fields needs releasing.
 */
package com.mivarix.presentation.tasks;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import com.mivarix.R;
import com.mivarix.presentation.BaseFragment_ViewBinding;
import com.mivarix.presentation.view.ObservableScrollView;
import com.mivarix.presentation.view.assigneeview.AssigneeSelectorView;
import com.mivarix.presentation.view.duedate.StartAndDueDateView;
import com.mivarix.presentation.view.project.ProjectSelectorView;
import com.mivarix.presentation.view.tag.TagSelectorView;
import com.mivarix.presentation.view.tasklist.TasklistSelectorView;
import com.mivarix.presentation.view.urgent.UrgencyView;

public class CreateTaskFragment_ViewBinding extends BaseFragment_ViewBinding {
  private CreateTaskFragment target;

  public CreateTaskFragment_ViewBinding(CreateTaskFragment target, View source) {
    // The superclass constructor must run first, and any base lookup that fails throws before this
    // class sets its target.
    super(target, source);
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the stated class, and the
    // quoted string names the field in that error.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", EditText.class);
    target.descriptionView = Utils.findRequiredViewAsType(source, R.id.description, "field 'descriptionView'", EditText.class);
    // The duedate id must hold the combined start-and-due view class, the same one the task header
    // renderer expects under that id.
    target.startAndDueDateView = Utils.findRequiredViewAsType(source, R.id.duedate, "field 'startAndDueDateView'", StartAndDueDateView.class);
    target.urgencyView = Utils.findRequiredViewAsType(source, R.id.urgent, "field 'urgencyView'", UrgencyView.class);
    target.assigneeView = Utils.findRequiredViewAsType(source, R.id.assignee, "field 'assigneeView'", AssigneeSelectorView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scrollView'", ObservableScrollView.class);
    target.projectView = Utils.findRequiredViewAsType(source, R.id.project, "field 'projectView'", ProjectSelectorView.class);
    target.tasksListView = Utils.findRequiredViewAsType(source, R.id.tasklist, "field 'tasksListView'", TasklistSelectorView.class);
    // Required here, whereas the task header renderer looks up the same id as optional.
    target.tagSelectorView = Utils.findRequiredViewAsType(source, R.id.tags_view, "field 'tagSelectorView'", TagSelectorView.class);
  }

  @Override
  public void unbind() {
    CreateTaskFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.descriptionView = null;
    target.startAndDueDateView = null;
    target.urgencyView = null;
    target.assigneeView = null;
    target.scrollView = null;
    target.projectView = null;
    target.tasksListView = null;
    target.tagSelectorView = null;

    // Runs after this class's fields are cleared, so the base binding releases its views last.
    super.unbind();
  }
}
