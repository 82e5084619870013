/*
 * Binds a project row's name text and project avatar into ProjectRenderer and clears both in
 * unbind. unbind can run only once before it throws IllegalStateException.
 */
package com.mivarix.presentation.projects;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivarix.R;
import com.mivarix.presentation.view.avatarview.ProjectAvatarView;

public class ProjectRenderer_ViewBinding implements Unbinder {
  private ProjectRenderer target;

  public ProjectRenderer_ViewBinding(ProjectRenderer target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.name, "field 'titleView'", TextView.class);
    // The avatar must be a ProjectAvatarView, a different class from the AvatarView bound for user
    // rows.
    target.avatarView = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatarView'", ProjectAvatarView.class);
  }

  @Override
  public void unbind() {
    ProjectRenderer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.avatarView = null;
  }
}
