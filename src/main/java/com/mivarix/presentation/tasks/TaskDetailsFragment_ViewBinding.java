/*
 * Binds the task detail screen's swipe-refresh container and comment list on top of the
 * connectivity base binding. On unbind it nulls both fields before the base binding releases its
 * own.
 */
package com.mivarix.presentation.tasks;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.mivarix.R;
import com.mivarix.presentation.ConnectivityBaseFragment_ViewBinding;
import com.mivarix.widgets.RecyclerView;

public class TaskDetailsFragment_ViewBinding extends ConnectivityBaseFragment_ViewBinding {
  private TaskDetailsFragment target;

  public TaskDetailsFragment_ViewBinding(TaskDetailsFragment target, View source) {
    super(target, source);
    this.target = target;

    target.parentSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_parent, "field 'parentSwipeRefreshLayout'", SwipeRefreshLayout.class);
    // Uses the app's own RecyclerView class from its widgets package, so the view under
    // lv_comments must be that class or the cast check throws.
    target.commentsListView = Utils.findRequiredViewAsType(source, R.id.lv_comments, "field 'commentsListView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TaskDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parentSwipeRefreshLayout = null;
    target.commentsListView = null;

    // Runs after the subclass fields are cleared, so a repeated unbind throws here before reaching
    // the base.
    super.unbind();
  }
}
