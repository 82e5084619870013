/*
 * Binds the title, scroll and project views of the tasklist creation form on top of what the base
 * fragment binding attaches. Unbind clears them in the opposite order: this class's fields first,
 * then the base binding's.
 */
package com.mivarix.presentation.tasklists;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import com.mivarix.R;
import com.mivarix.presentation.BaseFragment_ViewBinding;
import com.mivarix.presentation.view.ObservableScrollView;
import com.mivarix.presentation.view.project.ProjectSelectorView;

public class CreateTasklistFragment_ViewBinding extends BaseFragment_ViewBinding {
  private CreateTasklistFragment target;

  public CreateTasklistFragment_ViewBinding(CreateTasklistFragment target, View source) {
    // The base binding runs first, so its fields are set before this class's lookups run.
    super(target, source);
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", EditText.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scrollView'", ObservableScrollView.class);
    target.projectView = Utils.findRequiredViewAsType(source, R.id.project, "field 'projectView'", ProjectSelectorView.class);
  }

  @Override
  public void unbind() {
    CreateTasklistFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.scrollView = null;
    target.projectView = null;

    // Called last so the base binding clears its state after the subclass fields. Each level
    // checks its own target, so a second unbind throws here before reaching the base.
    super.unbind();
  }
}
