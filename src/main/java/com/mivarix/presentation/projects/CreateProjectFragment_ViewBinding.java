/*
 * Binds the create-project form's title input, scroll container, organization selector and divider
 * into CreateProjectFragment, after the base fragment bindings are set up. unbind reverses this:
 * it nulls the four fields first and then calls the base unbind. It throws IllegalStateException
 * if the bindings were already cleared.
 */
package com.mivarix.presentation.projects;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import com.mivarix.R;
import com.mivarix.presentation.BaseFragment_ViewBinding;
import com.mivarix.presentation.view.ObservableScrollView;
import com.mivarix.presentation.view.organization.OrganizationSelectorView;

public class CreateProjectFragment_ViewBinding extends BaseFragment_ViewBinding {
  private CreateProjectFragment target;

  public CreateProjectFragment_ViewBinding(CreateProjectFragment target, View source) {
    super(target, source);

    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", EditText.class);
    // The scroll container must be the app's ObservableScrollView and not a plain ScrollView, or
    // the lookup throws.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scrollView'", ObservableScrollView.class);
    target.organizationView = Utils.findRequiredViewAsType(source, R.id.organization, "field 'organizationView'", OrganizationSelectorView.class);
    // The divider is found without a type argument, so only its presence under R.id.divider is
    // required.
    target.dividerView = Utils.findRequiredView(source, R.id.divider, "field 'dividerView'");
  }

  @Override
  public void unbind() {
    CreateProjectFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.scrollView = null;
    target.organizationView = null;
    target.dividerView = null;

    super.unbind();
  }
}
