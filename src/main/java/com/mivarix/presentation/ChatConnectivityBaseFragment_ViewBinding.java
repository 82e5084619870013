/*
 * Extends the base binding to also bind status_bar as a ChatStatusMoleBar, failing if that view is
 * missing or of another type. unbind clears this field first and then delegates to the base
 * binding, so a repeated call throws here before reaching the base.
 */
package com.mivarix.presentation;

import android.view.View;

import butterknife.internal.Utils;

import com.mivarix.R;
import com.mivarix.widgets.ChatStatusMoleBar;

public class ChatConnectivityBaseFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ChatConnectivityBaseFragment target;

  public ChatConnectivityBaseFragment_ViewBinding(ChatConnectivityBaseFragment target,
      View source) {
    super(target, source);

    this.target = target;

    target.chatStatusMoleBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'chatStatusMoleBar'", ChatStatusMoleBar.class);
  }

  @Override
  public void unbind() {
    ChatConnectivityBaseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chatStatusMoleBar = null;

    super.unbind();
  }
}
