/*
 * Binds the project items screen's content area, section title and three command icons into
 * KanbanProjectItemsFragment, on top of the connectivity base bindings. Each icon gets a debounced
 * click listener that passes the tapped view to its own handler for tasks, conversations or notes.
 * unbind nulls the fragment's fields, then strips the listeners through the privately kept views,
 * and runs the base unbind last. A second unbind throws IllegalStateException.
 */
package com.mivarix.presentation.projects;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivarix.R;
import com.mivarix.presentation.ConnectivityBaseFragment_ViewBinding;

public class KanbanProjectItemsFragment_ViewBinding extends ConnectivityBaseFragment_ViewBinding {
  private KanbanProjectItemsFragment target;

  /**
   * These private references to the three clickable views are what unbind uses to remove the click
   * listeners, because the fragment's fields are cleared first.
   */
  private View tasksCommand;
  private View conversationsCommand;
  private View notesCommand;

  public KanbanProjectItemsFragment_ViewBinding(final KanbanProjectItemsFragment target,
      View source) {
    super(target, source);

    this.target = target;

    // contentView is a plain View with no type check, unlike the three icons, which must be
    // AppCompatImageViews.
    target.contentView = Utils.findRequiredView(source, R.id.content, "field 'contentView'");
    target.sectionTitleView = Utils.findRequiredViewAsType(source, R.id.sectionTitle, "field 'sectionTitleView'", TextView.class);
    View view;
    // One lookup serves both the field and the handler. castView then checks the type and names
    // the field in its error.
    view = Utils.findRequiredView(source, R.id.command_tasks, "field 'tasksCommandView' and method 'onTasksCommandClick'");
    target.tasksCommandView = Utils.castView(view, R.id.command_tasks, "field 'tasksCommandView'", AppCompatImageView.class);
    tasksCommand = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view v is passed through; here it is the same view stored in
        // tasksCommandView.
        target.onTasksCommandClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.command_conversations, "field 'conversationsCommandView' and method 'onConversationsCommandClick'");
    target.conversationsCommandView = Utils.castView(view, R.id.command_conversations, "field 'conversationsCommandView'", AppCompatImageView.class);
    conversationsCommand = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onConversationsCommandClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.command_notes, "field 'notesCommandView' and method 'onNotesCommandClick'");
    target.notesCommandView = Utils.castView(view, R.id.command_notes, "field 'notesCommandView'", AppCompatImageView.class);
    notesCommand = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNotesCommandClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    KanbanProjectItemsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentView = null;
    target.sectionTitleView = null;
    target.tasksCommandView = null;
    target.conversationsCommandView = null;
    target.notesCommandView = null;

    // Each listener is removed before its reference is dropped, so a view that outlives the
    // binding cannot call back into the fragment.
    tasksCommand.setOnClickListener(null);
    tasksCommand = null;
    conversationsCommand.setOnClickListener(null);
    conversationsCommand = null;
    notesCommand.setOnClickListener(null);
    notesCommand = null;

    super.unbind();
  }
}
