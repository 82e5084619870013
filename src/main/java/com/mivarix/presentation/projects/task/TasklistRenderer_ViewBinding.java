/*
 * Binds a TasklistRenderer's title and two image buttons, and routes clicks from three views to
 * its methods. The expand/collapse button and the whole tasklist layout both trigger collapse
 * handling, through separate methods, while the options button opens the menu. The three clicked
 * views are kept in viewSource fields so that unbind can detach their listeners as well as null
 * the target's fields.
 */
package com.mivarix.presentation.projects.task;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivarix.R;

public class TasklistRenderer_ViewBinding implements Unbinder {
  private TasklistRenderer target;

  /**
   * Kept so that unbind can remove the click listener from the expand/collapse button.
   */
  private View viewSource1;

  private View viewSource2;

  private View viewSource3;

  @UiThread
  public TasklistRenderer_ViewBinding(final TasklistRenderer target, View source) {
    this.target = target;

    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTextView'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.expandCollapseButton, "field 'collapseButton' and method 'changeCollapsableStatusFromButton'");
    target.collapseButton = Utils.castView(view, R.id.expandCollapseButton, "field 'collapseButton'", AppCompatImageButton.class);
    viewSource1 = view;
    // DebouncingOnClickListener drops a click that arrives right after one it has just handled, so
    // a double tap toggles only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeCollapsableStatusFromButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.menuTaskListOptionsButton, "field 'menuTaskListOptionsButton' and method 'showMenuTaskListOptions'");
    target.menuTaskListOptionsButton = Utils.castView(view, R.id.menuTaskListOptionsButton, "field 'menuTaskListOptionsButton'", AppCompatImageButton.class);
    viewSource2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showMenuTaskListOptions();
      }
    });
    // The layout has no field on the target; it is looked up only to receive the click listener.
    view = Utils.findRequiredView(source, R.id.tasklistLayout, "method 'changeCollapsableStatusFromLayout'");
    viewSource3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeCollapsableStatusFromLayout();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TasklistRenderer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.collapseButton = null;
    target.menuTaskListOptionsButton = null;

    // Listeners are removed before the references are dropped, so the views stop holding the
    // anonymous listeners, which capture target.
    viewSource1.setOnClickListener(null);
    viewSource1 = null;
    viewSource2.setOnClickListener(null);
    viewSource2 = null;
    viewSource3.setOnClickListener(null);
    viewSource3 = null;
  }
}
