/*
 * Binds a user row's name text, avatar and selection marker into UserRenderer. unbind nulls them
 * again and throws if it is called a second time.
 */
package com.mivarix.presentation.organizations;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivarix.R;
import com.mivarix.presentation.view.avatarview.AvatarView;

public class UserRenderer_ViewBinding implements Unbinder {
  private UserRenderer target;

  public UserRenderer_ViewBinding(UserRenderer target, View source) {
    this.target = target;

    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.textview_name, "field 'nameTextView'", TextView.class);
    target.avatarView = Utils.findRequiredViewAsType(source, R.id.include_avatar, "field 'avatarView'", AvatarView.class);
    // There is no type check here, so selected stays a plain View. The other two lookups also fail
    // if the view is not a TextView or an AvatarView.
    target.selected = Utils.findRequiredView(source, R.id.selected, "field 'selected'");
  }

  @Override
  public void unbind() {
    UserRenderer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTextView = null;
    target.avatarView = null;
    target.selected = null;
  }
}
