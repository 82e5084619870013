/*
 * Holds typed references to the task list layout of one kanban column: its frame root, a header
 * from a second layout, the list and the pull-to-refresh container. Callers either inflate the
 * layout through inflate, which ends in bind, or pass an already inflated view to bind directly;
 * both give the same kind of object. bind resolves every child once, up front, so no field needs a
 * later lookup.
 */
package com.mivarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivarix.R;
import com.mivarix.widgets.RecyclerView;

public final class FragmentKanbanColumnTasksListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final IncludeKanbanColumnHeaderBinding layoutKanbanColumnHeader;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SwipeRefreshLayout swipe;

  private FragmentKanbanColumnTasksListBinding(@NonNull FrameLayout rootView,
      @NonNull IncludeKanbanColumnHeaderBinding layoutKanbanColumnHeader,
      @NonNull RecyclerView list, @NonNull SwipeRefreshLayout swipe) {
    this.rootView = rootView;
    this.layoutKanbanColumnHeader = layoutKanbanColumnHeader;
    this.list = list;
    this.swipe = swipe;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKanbanColumnTasksListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKanbanColumnTasksListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent is passed only so the root gets layout params from
    // it, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_kanban_column_tasks_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKanbanColumnTasksListBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id for the error message.
    int id;
    missingId: {
      // The header is found as a plain view and then wrapped by the nested binding's own bind, so
      // its inner views are reached through layoutKanbanColumnHeader.
      View layoutKanbanColumnHeader = ViewBindings.findChildViewById(rootView, R.id.layout_kanban_column_header);
      if (layoutKanbanColumnHeader == null) {
        id = R.id.layout_kanban_column_header;
        break missingId;
      }
      IncludeKanbanColumnHeaderBinding binding_layoutKanbanColumnHeader = IncludeKanbanColumnHeaderBinding.bind(layoutKanbanColumnHeader);

      RecyclerView list = ViewBindings.findChildViewById(rootView, R.id.list);
      if (list == null) {
        id = R.id.list;
        break missingId;
      }

      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, R.id.swipe);
      if (swipe == null) {
        id = R.id.swipe;
        break missingId;
      }

      return new FragmentKanbanColumnTasksListBinding((FrameLayout) rootView,
          binding_layoutKanbanColumnHeader, list, swipe);
    }
    // Reached only when a break left the block; if list were missing, id is R.id.list and the
    // message ends with its resource name, in a form such as package:id/list.
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
