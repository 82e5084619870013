/*
 * Binds the organization list and its empty view into OrganizationFragment, on top of the base
 * fragment bindings. unbind clears both fields before handing off to the base unbind, and a second
 * call throws IllegalStateException.
 */
package com.mivarix.presentation.organizations;

import android.view.View;

import butterknife.internal.Utils;

import com.mivarix.R;
import com.mivarix.presentation.BaseFragment_ViewBinding;
import com.mivarix.widgets.RecyclerView;

public class OrganizationFragment_ViewBinding extends BaseFragment_ViewBinding {
  private OrganizationFragment target;

  public OrganizationFragment_ViewBinding(OrganizationFragment target, View source) {
    super(target, source);

    this.target = target;

    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    // The empty view is bound as a plain View, so any widget type under that id is accepted.
    target.emptyView = Utils.findRequiredView(source, R.id.empty, "field 'emptyView'");
  }

  @Override
  public void unbind() {
    OrganizationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.emptyView = null;

    super.unbind();
  }
}
