/*
 * Stores the row's checkbox in the subtask-creation renderer and routes taps on the row's root
 * view to the renderer's add-subtask dialog. The root view is kept so that unbind can remove the
 * listener set on it.
 */
package com.mivarix.presentation.tasks;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivarix.R;

public class CreateSubTaskRenderer_ViewBinding implements Unbinder {
  private CreateSubTaskRenderer target;

  private View rootView;

  public CreateSubTaskRenderer_ViewBinding(CreateSubTaskRenderer target, View source) {
    this.target = target;

    target.isResolved = Utils.findRequiredViewAsType(source, R.id.cb_is_resolved, "field 'isResolved'", AppCompatCheckBox.class);
    View view;
    view = Utils.findRequiredView(source, R.id.root_view, "method 'showAddSubtaskDialog'");
    rootView = view;
    // The debouncing listener ignores repeat taps that arrive before it re-enables itself, so a
    // quick double tap calls the dialog method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.showAddSubtaskDialog();
      }
    });
  }

  @Override
  public void unbind() {
    CreateSubTaskRenderer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.isResolved = null;

    rootView.setOnClickListener(null);
    rootView = null;
  }
}
