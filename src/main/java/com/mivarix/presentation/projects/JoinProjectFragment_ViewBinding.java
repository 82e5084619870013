/*
 * Binds only the project list into JoinProjectFragment, on top of the base fragment bindings.
 * unbind nulls the list and then runs the base unbind, throwing if the bindings were already
 * cleared.
 */
package com.mivarix.presentation.projects;

import android.view.View;

import butterknife.internal.Utils;

import com.mivarix.R;
import com.mivarix.presentation.BaseFragment_ViewBinding;
import com.mivarix.widgets.RecyclerView;

public class JoinProjectFragment_ViewBinding extends BaseFragment_ViewBinding {
  private JoinProjectFragment target;

  public JoinProjectFragment_ViewBinding(JoinProjectFragment target, View source) {
    super(target, source);

    this.target = target;

    // The list must be the app's own RecyclerView widget class, otherwise the lookup throws.
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    JoinProjectFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;

    super.unbind();
  }
}
