/*
 * Wires six views from an inflated layout into a TaskContentFiller's fields and clears them again.
 * The constructor looks up each id under the given source view and assigns it, so the fields are
 * usable only after construction; unbind nulls the same fields and may be called just once per
 * instance.
 */
package com.mivarix.presentation.projects.task;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivarix.R;
import com.mivarix.presentation.view.assigneeview.AssigneeSelectorView;
import com.mivarix.presentation.view.tag.TagsView;

public class TaskContentFiller_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which sets it to null so that a second unbind can be detected.
   */
  private TaskContentFiller target;

  @UiThread
  public TaskContentFiller_ViewBinding(TaskContentFiller target, View source) {
    this.target = target;

    // findRequiredView throws if the id is absent from source, and the quoted text names the field
    // in that error message.
    target.urgentView = Utils.findRequiredView(source, R.id.urgent, "field 'urgentView'");
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTextView'", TextView.class);
    target.assigneeSelectorView = Utils.findRequiredViewAsType(source, R.id.assignee, "field 'assigneeSelectorView'", AssigneeSelectorView.class);
    target.tagsView = Utils.findRequiredViewAsType(source, R.id.tags_view, "field 'tagsView'", TagsView.class);
    target.dueDateTextView = Utils.findRequiredViewAsType(source, R.id.duedate, "field 'dueDateTextView'", TextView.class);
    target.dueDateImageView = Utils.findRequiredViewAsType(source, R.id.dueDateImageView, "field 'dueDateImageView'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskContentFiller target = this.target;
    // A second unbind fails here rather than silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.urgentView = null;
    target.titleTextView = null;
    target.assigneeSelectorView = null;
    target.tagsView = null;
    target.dueDateTextView = null;
    target.dueDateImageView = null;
  }
}
