/*
 * Binds the task-lists fragment's list, pull-to-refresh layout, empty placeholder and floating
 * action menu, and wires its two create buttons to click handlers. The superclass binding runs
 * first, so the base fragment's views are bound before these. Unbind reverses the order: it clears
 * this class's fields and listeners before calling super.unbind. The two button views are kept so
 * their listeners can be removed.
 */
package com.mivarix.presentation.projects.task;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.getbase.floatingactionbutton.FloatingActionButton;
import com.getbase.floatingactionbutton.FloatingActionsMenu;
import com.mivarix.R;
import com.mivarix.presentation.BaseFragment_ViewBinding;
import com.mivarix.widgets.RecyclerView;

public class TasklistsFragment_ViewBinding extends BaseFragment_ViewBinding {
  private TasklistsFragment target;

  private View viewSource1;

  private View viewSource2;

  @UiThread
  public TasklistsFragment_ViewBinding(final TasklistsFragment target, View source) {
    // The base binding receives the same target and source and runs before any lookup here.
    super(target, source);

    this.target = target;

    View view;
    // Every lookup here is required, so a layout missing any of these ids throws during
    // construction and leaves the fragment partly bound.
    target.listView = Utils.findRequiredViewAsType(source, R.id.list, "field 'listView'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.emptyListView = Utils.findRequiredView(source, R.id.empty, "field 'emptyListView'");
    target.floatingMenu = Utils.findRequiredViewAsType(source, R.id.floating_menu, "field 'floatingMenu'", FloatingActionsMenu.class);
    // This view is both stored as a field and given a listener, so the error text names both.
    view = Utils.findRequiredView(source, R.id.button_create_tasklist, "field 'fabCreateTaskList' and method 'onCreateTasklistClick'");
    target.fabCreateTaskList = Utils.castView(view, R.id.button_create_tasklist, "field 'fabCreateTaskList'", FloatingActionButton.class);
    viewSource1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreateTasklistClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_create_task, "field 'fabCreateTask' and method 'onCreateTaskClick'");
    target.fabCreateTask = Utils.castView(view, R.id.button_create_task, "field 'fabCreateTask'", FloatingActionButton.class);
    viewSource2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreateTaskClick();
      }
    });
  }

  @Override
  public void unbind() {
    TasklistsFragment target = this.target;
    // Checked before super.unbind, so a repeat call fails here without reaching the base class.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.swipeRefresh = null;
    target.emptyListView = null;
    target.floatingMenu = null;
    target.fabCreateTaskList = null;
    target.fabCreateTask = null;

    viewSource1.setOnClickListener(null);
    viewSource1 = null;
    viewSource2.setOnClickListener(null);
    viewSource2 = null;

    // Called last, so the base binding clears its own state only after this class's fields and
    // listeners are released.
    super.unbind();
  }
}
