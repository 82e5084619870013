/*
 * Extends the base fragment binding for ConversationDetailsFragment by adding a swipe-refresh
 * container and the comment list. The parent constructor binds first with the same target and
 * source. On unbind this class clears its own two fields and target before handing off to the
 * parent's unbind.
 */
package com.mivarix.presentation.conversations;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.mivarix.R;
import com.mivarix.presentation.ConnectivityBaseFragment_ViewBinding;
import com.mivarix.widgets.RecyclerView;

public class ConversationDetailsFragment_ViewBinding extends ConnectivityBaseFragment_ViewBinding {
  private ConversationDetailsFragment target;

  public ConversationDetailsFragment_ViewBinding(ConversationDetailsFragment target, View source) {
    // The superclass runs its own binding on the same source before this class's lookups.
    super(target, source);
    this.target = target;

    target.parentSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_parent, "field 'parentSwipeRefreshLayout'", SwipeRefreshLayout.class);
    // RecyclerView here is the project's own widget class, so the view under this id must be of
    // that type.
    target.commentsListView = Utils.findRequiredViewAsType(source, R.id.lv_comments, "field 'commentsListView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ConversationDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parentSwipeRefreshLayout = null;
    target.commentsListView = null;

    // Parent cleanup runs last; on a repeated call the throw above stops it before reaching the
    // parent.
    super.unbind();
  }
}
