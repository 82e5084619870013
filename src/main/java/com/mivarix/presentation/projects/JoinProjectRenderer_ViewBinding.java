/*
 * Binds the single title text view of a join-project row into JoinProjectRenderer and nulls it in
 * unbind. unbind works once; after that it throws IllegalStateException.
 */
package com.mivarix.presentation.projects;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivarix.R;

public class JoinProjectRenderer_ViewBinding implements Unbinder {
  private JoinProjectRenderer target;

  public JoinProjectRenderer_ViewBinding(JoinProjectRenderer target, View source) {
    this.target = target;

    // The view under R.id.name must be a TextView, or construction fails.
    target.title = Utils.findRequiredViewAsType(source, R.id.name, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    JoinProjectRenderer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
