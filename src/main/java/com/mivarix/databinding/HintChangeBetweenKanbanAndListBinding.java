/*
 * Wraps the root LinearLayout of the hint_change_between_kanban_and_list layout so callers can
 * inflate it or adopt an already-inflated copy and get the root back through getRoot. Both inflate
 * overloads funnel into bind, the only place the private constructor is called.
 */
package com.mivarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mivarix.R;

public final class HintChangeBetweenKanbanAndListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private HintChangeBetweenKanbanAndListBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HintChangeBetweenKanbanAndListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HintChangeBetweenKanbanAndListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root with parent's layout
    // params while leaving the actual add to the next step.
    View root = inflater.inflate(R.layout.hint_change_between_kanban_and_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HintChangeBetweenKanbanAndListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HintChangeBetweenKanbanAndListBinding((LinearLayout) rootView);
  }
}
