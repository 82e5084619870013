/*
 * Stores the task header's eight required views and one optional tag selector in the renderer, and
 * clears all nine on unbind. No listeners are attached, so unbind only nulls fields. Any missing
 * required id throws from the constructor, but the tags view may be absent.
 */
package com.mivarix.presentation.tasks;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivarix.R;
import com.mivarix.presentation.view.assigneeview.AssigneeSelectorView;
import com.mivarix.presentation.view.duedate.StartAndDueDateView;
import com.mivarix.presentation.view.tag.TagSelectorView;
import com.mivarix.presentation.view.urgent.UrgencyView;

public class TaskHeaderRenderer_ViewBinding implements Unbinder {
  private TaskHeaderRenderer target;

  public TaskHeaderRenderer_ViewBinding(TaskHeaderRenderer target, View source) {
    this.target = target;

    // These ids match those used by the task creation form, which expects the same assignee, date
    // and urgency view classes under them.
    target.assigneeSelectorView = Utils.findRequiredViewAsType(source, R.id.assignee, "field 'assigneeSelectorView'", AssigneeSelectorView.class);
    target.startAndDueDateView = Utils.findRequiredViewAsType(source, R.id.duedate, "field 'startAndDueDateView'", StartAndDueDateView.class);
    target.urgencyView = Utils.findRequiredViewAsType(source, R.id.urgent, "field 'urgencyView'", UrgencyView.class);
    target.headerDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.header_description, "field 'headerDescriptionTextView'", TextView.class);
    target.frameLayoutDescriptionContent = Utils.findRequiredViewAsType(source, R.id.framelayout_description_content, "field 'frameLayoutDescriptionContent'", FrameLayout.class);
    target.descriptionFooterTextView = Utils.findRequiredViewAsType(source, R.id.tv_description_footer, "field 'descriptionFooterTextView'", TextView.class);
    target.headerSubtasksTextView = Utils.findRequiredViewAsType(source, R.id.header_subtasks, "field 'headerSubtasksTextView'", TextView.class);
    target.subtasksLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_subtasks, "field 'subtasksLinearLayout'", LinearLayout.class);
    // The only optional lookup in this document. If the layout has no tags_view the field is set
    // to null instead of throwing, so code using tagSelectorView must allow for null.
    target.tagSelectorView = Utils.findOptionalViewAsType(source, R.id.tags_view, "field 'tagSelectorView'", TagSelectorView.class);
  }

  @Override
  public void unbind() {
    TaskHeaderRenderer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.assigneeSelectorView = null;
    target.startAndDueDateView = null;
    target.urgencyView = null;
    target.headerDescriptionTextView = null;
    target.frameLayoutDescriptionContent = null;
    target.descriptionFooterTextView = null;
    target.headerSubtasksTextView = null;
    target.subtasksLinearLayout = null;
    // Nulling is harmless even when the optional lookup found nothing.
    target.tagSelectorView = null;
  }
}
