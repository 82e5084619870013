/*
 * Gives typed access to the project task list layout: a pager, a stub for an empty state, and a
 * floating menu with two create buttons. inflate turns the layout resource into views and hands
 * the root to bind, which looks up the five children in a set order and builds the object only
 * when all exist. A missing child stops the lookup at that point and throws with its resource
 * name, so later children are not checked.
 */
package com.mivarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.getbase.floatingactionbutton.FloatingActionButton;
import com.getbase.floatingactionbutton.FloatingActionsMenu;
import com.mivarix.R;
import com.mivarix.widgets.ViewPager;

public final class FragmentKanbanProjectTasksListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton buttonCreateTask;

  @NonNull
  public final FloatingActionButton buttonCreateTasklist;

  /**
   * Holds the stub itself; once the stub is inflated it is removed from the hierarchy, so this
   * reference no longer points at the shown empty view.
   */
  @NonNull
  public final ViewStub empty;

  @NonNull
  public final FloatingActionsMenu floatingMenu;

  @NonNull
  public final ViewPager pager;

  private FragmentKanbanProjectTasksListBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton buttonCreateTask,
      @NonNull FloatingActionButton buttonCreateTasklist, @NonNull ViewStub empty,
      @NonNull FloatingActionsMenu floatingMenu, @NonNull ViewPager pager) {
    this.rootView = rootView;
    this.buttonCreateTask = buttonCreateTask;
    this.buttonCreateTasklist = buttonCreateTasklist;
    this.empty = empty;
    this.floatingMenu = floatingMenu;
    this.pager = pager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKanbanProjectTasksListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKanbanProjectTasksListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_kanban_project_tasks_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKanbanProjectTasksListBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id for the error message.
    int id;
    missingId: {
      FloatingActionButton buttonCreateTask = ViewBindings.findChildViewById(rootView, R.id.button_create_task);
      if (buttonCreateTask == null) {
        id = R.id.button_create_task;
        break missingId;
      }

      FloatingActionButton buttonCreateTasklist = ViewBindings.findChildViewById(rootView, R.id.button_create_tasklist);
      if (buttonCreateTasklist == null) {
        id = R.id.button_create_tasklist;
        break missingId;
      }

      ViewStub empty = ViewBindings.findChildViewById(rootView, R.id.empty);
      if (empty == null) {
        id = R.id.empty;
        break missingId;
      }

      FloatingActionsMenu floatingMenu = ViewBindings.findChildViewById(rootView, R.id.floating_menu);
      if (floatingMenu == null) {
        id = R.id.floating_menu;
        break missingId;
      }

      ViewPager pager = ViewBindings.findChildViewById(rootView, R.id.pager);
      if (pager == null) {
        id = R.id.pager;
        break missingId;
      }

      // Argument order must match the private constructor; two fields share the
      // FloatingActionButton type, so swapping them would still compile and bind the wrong
      // buttons.
      return new FragmentKanbanProjectTasksListBinding((FrameLayout) rootView, buttonCreateTask,
          buttonCreateTasklist, empty, floatingMenu, pager);
    }
    // Only reached through a break; id then holds the first missing child, for example
    // R.id.floating_menu when both buttons and the stub exist but the menu does not.
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
