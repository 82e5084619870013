/*
 * Binds the project list, its empty placeholder and the swipe-to-refresh container into
 * ProjectListFragment, on top of the base fragment bindings. unbind nulls the three fields and
 * then runs the base unbind; calling it again throws IllegalStateException.
 */
package com.mivarix.presentation.projects;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.mivarix.R;
import com.mivarix.presentation.BaseFragment_ViewBinding;
import com.mivarix.widgets.RecyclerView;

public class ProjectListFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ProjectListFragment target;

  public ProjectListFragment_ViewBinding(ProjectListFragment target, View source) {
    super(target, source);

    this.target = target;

    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.emptyListView = Utils.findRequiredView(source, R.id.empty, "field 'emptyListView'");
    // The view under R.id.swipe must be an AndroidX SwipeRefreshLayout, otherwise binding fails
    // with an error naming swipeRefresh.
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ProjectListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.emptyListView = null;
    target.swipeRefresh = null;

    super.unbind();
  }
}
