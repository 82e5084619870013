/*
 * Connects a subtask row. It stores six views in the renderer, forwards checkbox state changes to
 * changeTaskResolve, and sends taps on the row root to the edit/delete menu. The checkbox and root
 * views are also kept here so unbind can detach both listeners.
 */
package com.mivarix.presentation.tasks;

import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivarix.R;
import com.mivarix.presentation.view.avatarview.AvatarView;
import com.mivarix.widgets.awesomeviews.AwesomeTextView;

public class SubtaskRenderer_ViewBinding implements Unbinder {
  private SubtaskRenderer target;

  private View isResolvedView;

  private View rootView;

  public SubtaskRenderer_ViewBinding(final SubtaskRenderer target, View source) {
    this.target = target;

    View view;
    // Found once for both the field and the check handler; castView then checks that it is an
    // AppCompatCheckBox.
    view = Utils.findRequiredView(source, R.id.cb_is_resolved, "field 'isResolved' and method 'changeTaskResolve'");
    target.isResolved = Utils.castView(view, R.id.cb_is_resolved, "field 'isResolved'", AppCompatCheckBox.class);
    isResolvedView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton button, boolean isChecked) {
          target.changeTaskResolve(isChecked);
        }
      });
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", AppCompatTextView.class);
    target.avatarView = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'avatarView'", AvatarView.class);
    target.dueDateTextView = Utils.findRequiredViewAsType(source, R.id.duedate, "field 'dueDateTextView'", AppCompatTextView.class);
    target.menuImageView = Utils.findRequiredViewAsType(source, R.id.menu, "field 'menuImageView'", AppCompatImageView.class);
    target.tagsTextView = Utils.findRequiredViewAsType(source, R.id.tags, "field 'tagsTextView'", AwesomeTextView.class);
    // Any tap on the row root opens the edit/delete menu; the debouncing listener lets one of
    // several rapid taps through.
    view = Utils.findRequiredView(source, R.id.root_view, "method 'showEditDeleteMenuDialog'");
    rootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.showEditDeleteMenuDialog();
      }
    });
  }

  @Override
  public void unbind() {
    SubtaskRenderer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.isResolved = null;
    target.title = null;
    target.avatarView = null;
    target.dueDateTextView = null;
    target.menuImageView = null;
    target.tagsTextView = null;

    ((CompoundButton) isResolvedView).setOnCheckedChangeListener(null);
    isResolvedView = null;
    rootView.setOnClickListener(null);
    rootView = null;
  }
}
