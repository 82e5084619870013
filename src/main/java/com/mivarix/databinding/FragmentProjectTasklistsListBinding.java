/*
 * Binds fragment_project_tasklists_list to typed fields: a FrameLayout root holding a floating
 * action menu with two create buttons, an empty-state stub, a RecyclerView and a
 * SwipeRefreshLayout. inflate builds the tree and hands it to bind. bind looks up six child ids in
 * the order the fields are declared and returns only if all of them are present; otherwise it
 * throws naming the first absent id. itemlistFrame has no lookup of its own: it is the root view
 * cast to FrameLayout, the same object getRoot returns.
 */
package com.mivarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.getbase.floatingactionbutton.FloatingActionButton;
import com.getbase.floatingactionbutton.FloatingActionsMenu;
import com.mivarix.R;
import com.mivarix.widgets.RecyclerView;

public final class FragmentProjectTasklistsListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton buttonCreateTask;

  @NonNull
  public final FloatingActionButton buttonCreateTasklist;

  @NonNull
  public final ViewStub empty;

  @NonNull
  public final FloatingActionsMenu floatingMenu;

  /**
   * Same object as rootView; bind fills both from the root.
   */
  @NonNull
  public final FrameLayout itemlistFrame;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SwipeRefreshLayout swipe;

  /**
   * Reached only from bind, once every looked-up view has passed its null check.
   */
  private FragmentProjectTasklistsListBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton buttonCreateTask,
      @NonNull FloatingActionButton buttonCreateTasklist, @NonNull ViewStub empty,
      @NonNull FloatingActionsMenu floatingMenu, @NonNull FrameLayout itemlistFrame,
      @NonNull RecyclerView list, @NonNull SwipeRefreshLayout swipe) {
    this.rootView = rootView;
    this.buttonCreateTask = buttonCreateTask;
    this.buttonCreateTasklist = buttonCreateTasklist;
    this.empty = empty;
    this.floatingMenu = floatingMenu;
    this.itemlistFrame = itemlistFrame;
    this.list = list;
    this.swipe = swipe;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProjectTasklistsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProjectTasklistsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root. Attaching afterwards with addView keeps the
    // layout root, not the parent, as the view handed to bind. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_project_tasklists_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProjectTasklistsListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so a null result leaves id holding the failed resource.
    // If button_create_task exists but button_create_tasklist does not, the message names
    // button_create_tasklist, and empty, floating_menu, list and swipe are never searched.
    missingId: {
      id = R.id.button_create_task;
      // The target type is inferred from the assignment. A view with this id but of another class
      // fails with ClassCastException, not with the missing-view exception.
      FloatingActionButton buttonCreateTask = ViewBindings.findChildViewById(rootView, id);
      if (buttonCreateTask == null) {
        break missingId;
      }

      id = R.id.button_create_tasklist;
      FloatingActionButton buttonCreateTasklist = ViewBindings.findChildViewById(rootView, id);
      if (buttonCreateTasklist == null) {
        break missingId;
      }

      id = R.id.empty;
      ViewStub empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.floating_menu;
      FloatingActionsMenu floatingMenu = ViewBindings.findChildViewById(rootView, id);
      if (floatingMenu == null) {
        break missingId;
      }

      // The root doubles as itemlistFrame, so no id is set or checked for it, and a
      // non-FrameLayout root fails here.
      FrameLayout itemlistFrame = (FrameLayout) rootView;

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      return new FragmentProjectTasklistsListBinding((FrameLayout) rootView, buttonCreateTask,
          buttonCreateTasklist, empty, floatingMenu, itemlistFrame, list, swipe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
