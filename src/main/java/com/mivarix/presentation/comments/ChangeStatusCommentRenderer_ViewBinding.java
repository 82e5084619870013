/*
 * Binds a ChangeStatusCommentRenderer's status text and author-and-date text from a root view,
 * then nulls both fields on unbind.
 */
package com.mivarix.presentation.comments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivarix.R;
import com.mivarix.presentation.view.DualTextViewText;

public class ChangeStatusCommentRenderer_ViewBinding implements Unbinder {
  private ChangeStatusCommentRenderer target;

  public ChangeStatusCommentRenderer_ViewBinding(ChangeStatusCommentRenderer target, View source) {
    this.target = target;

    target.statusTextView = Utils.findRequiredViewAsType(source, R.id.textview_status, "field 'statusTextView'", TextView.class);
    target.authorAndDateTextView = Utils.findRequiredViewAsType(source, R.id.textview_author_and_date, "field 'authorAndDateTextView'", DualTextViewText.class);
  }

  @Override
  public void unbind() {
    ChangeStatusCommentRenderer target = this.target;
    // A repeated unbind throws here, because the line after this check clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusTextView = null;
    target.authorAndDateTextView = null;
  }
}
