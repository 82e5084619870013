/*
 * Binds the dialog_move_to layout, whose LinearLayout root holds one TasklistSelectorView. inflate
 * creates the tree and calls bind, which returns a binding with that view or throws a
 * NullPointerException naming tasklist if it is not found.
 */
package com.mivarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivarix.R;
import com.mivarix.presentation.view.tasklist.TasklistSelectorView;

public final class DialogMoveToBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TasklistSelectorView tasklist;

  private DialogMoveToBinding(@NonNull LinearLayout rootView,
      @NonNull TasklistSelectorView tasklist) {
    this.rootView = rootView;
    this.tasklist = tasklist;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMoveToBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMoveToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent contributes only layout params. The addView
    // below attaches when requested and needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_move_to, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMoveToBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.tasklist;
      // findChildViewById is generic, so the found view is assigned straight to
      // TasklistSelectorView. A view of another type under this id would throw ClassCastException
      // here.
      TasklistSelectorView tasklist = ViewBindings.findChildViewById(rootView, id);
      if (tasklist == null) {
        break missingId;
      }

      return new DialogMoveToBinding((LinearLayout) rootView, tasklist);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
