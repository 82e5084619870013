/*
 * Attaches NotificationsListFragment's list, swipe-refresh layout and empty-state view to the
 * layout after the base fragment binding runs, and releases them on unbind before the base binding
 * releases its own.
 */
package com.mivarix.presentation.notifications;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.mivarix.R;
import com.mivarix.presentation.BaseFragment_ViewBinding;
import com.mivarix.widgets.RecyclerView;

public class NotificationsListFragment_ViewBinding extends BaseFragment_ViewBinding {
  private NotificationsListFragment target;

  public NotificationsListFragment_ViewBinding(NotificationsListFragment target, View source) {
    super(target, source);

    this.target = target;

    // recycleView must be com.mivarix.widgets.RecyclerView. emptyListView is taken as a plain
    // View, so any view with id empty is accepted.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.list, "field 'recycleView'", RecyclerView.class);
    // swipe must be an androidx SwipeRefreshLayout; any other class under that id throws when the
    // fragment is bound.
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.emptyListView = Utils.findRequiredView(source, R.id.empty, "field 'emptyListView'");
  }

  @Override
  public void unbind() {
    NotificationsListFragment target = this.target;
    // A second unbind throws because target is already null; this class clears its fields first,
    // then super.unbind() clears the base ones.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.swipeRefresh = null;
    target.emptyListView = null;

    super.unbind();
  }
}
