/*
 * Looks up FollowersFragment's user list by id once the connectivity base binding has bound its
 * own views. On unbind it nulls the list first, then lets the base binding release its fields.
 */
package com.mivarix.presentation.followers;

import android.view.View;

import butterknife.internal.Utils;

import com.mivarix.R;
import com.mivarix.presentation.ConnectivityBaseFragment_ViewBinding;
import com.mivarix.widgets.RecyclerView;

public class FollowersFragment_ViewBinding extends ConnectivityBaseFragment_ViewBinding {
  private FollowersFragment target;

  public FollowersFragment_ViewBinding(FollowersFragment target, View source) {
    super(target, source);

    this.target = target;

    // The view must be com.mivarix.widgets.RecyclerView, not the AndroidX class, or the type
    // check throws.
    target.listView = Utils.findRequiredViewAsType(source, R.id.lv_users, "field 'listView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FollowersFragment target = this.target;
    // Repeated unbind throws, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;

    super.unbind();
  }
}
