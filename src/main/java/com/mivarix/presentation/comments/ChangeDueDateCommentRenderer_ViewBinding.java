/*
 * Binds the urgency label, due-date views and author-and-date text of a
 * ChangeDueDateCommentRenderer from a root view. The constructor performs every lookup and fails
 * on the first missing id. unbind releases the fields and the target, and only the first call
 * succeeds.
 */
package com.mivarix.presentation.comments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivarix.R;
import com.mivarix.presentation.view.DualTextViewText;

public class ChangeDueDateCommentRenderer_ViewBinding implements Unbinder {
  private ChangeDueDateCommentRenderer target;

  public ChangeDueDateCommentRenderer_ViewBinding(ChangeDueDateCommentRenderer target,
      View source) {
    this.target = target;

    target.urgentTextView = Utils.findRequiredViewAsType(source, R.id.textview_urgent, "field 'urgentTextView'", TextView.class);
    // dueDateView is fetched as a plain View with no cast, so any view type under this id is
    // accepted, unlike the TextView lookups around it.
    target.dueDateView = Utils.findRequiredView(source, R.id.textview_due_date, "field 'dueDateView'");
    target.dueDateTextView = Utils.findRequiredViewAsType(source, R.id.textview_due_date_text, "field 'dueDateTextView'", TextView.class);
    target.authorAndDateTextView = Utils.findRequiredViewAsType(source, R.id.textview_author_and_date, "field 'authorAndDateTextView'", DualTextViewText.class);
  }

  @Override
  public void unbind() {
    ChangeDueDateCommentRenderer target = this.target;
    // Guards against a second unbind, since the target reference is already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.urgentTextView = null;
    target.dueDateView = null;
    target.dueDateTextView = null;
    target.authorAndDateTextView = null;
  }
}
