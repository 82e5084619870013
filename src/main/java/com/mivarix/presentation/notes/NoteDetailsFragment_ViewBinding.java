/*
 * Binds NoteDetailsFragment's swipe-to-refresh container and content frame from the layout on top
 * of the connectivity base binding, and undoes both on unbind.
 */
package com.mivarix.presentation.notes;

import android.view.View;
import android.widget.FrameLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.mivarix.R;
import com.mivarix.presentation.ConnectivityBaseFragment_ViewBinding;

public class NoteDetailsFragment_ViewBinding extends ConnectivityBaseFragment_ViewBinding {
  private NoteDetailsFragment target;

  public NoteDetailsFragment_ViewBinding(NoteDetailsFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another class, so a layout
    // without srl_parent or framelayout_content fails at bind time rather than later.
    target.parentSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_parent, "field 'parentSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.frameLayoutContent = Utils.findRequiredViewAsType(source, R.id.framelayout_content, "field 'frameLayoutContent'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    NoteDetailsFragment target = this.target;
    // Setting target to null before clearing the fields makes a second call hit this exception
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parentSwipeRefreshLayout = null;
    target.frameLayoutContent = null;

    super.unbind();
  }
}
