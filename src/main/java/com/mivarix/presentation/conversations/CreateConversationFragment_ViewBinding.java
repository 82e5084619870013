/*
 * Binds the title and body inputs, the scroll container and the project selector of a
 * CreateConversationFragment, on top of what BaseFragment_ViewBinding binds. The parent
 * constructor runs first, this class's four lookups follow, and unbind clears these fields before
 * calling the parent's unbind.
 */
package com.mivarix.presentation.conversations;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import com.mivarix.R;
import com.mivarix.presentation.BaseFragment_ViewBinding;
import com.mivarix.presentation.view.ObservableScrollView;
import com.mivarix.presentation.view.project.ProjectSelectorView;

public class CreateConversationFragment_ViewBinding extends BaseFragment_ViewBinding {
  private CreateConversationFragment target;

  public CreateConversationFragment_ViewBinding(CreateConversationFragment target, View source) {
    // Calling super first lets the base binding act on the same target and source before the
    // fields below are set.
    super(target, source);
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", EditText.class);
    target.bodyView = Utils.findRequiredViewAsType(source, R.id.body, "field 'bodyView'", EditText.class);
    // The scroll view must be an ObservableScrollView, not a plain ScrollView, or the cast in the
    // lookup fails.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scrollView'", ObservableScrollView.class);
    target.projectView = Utils.findRequiredViewAsType(source, R.id.project, "field 'projectView'", ProjectSelectorView.class);
  }

  @Override
  public void unbind() {
    CreateConversationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.bodyView = null;
    target.scrollView = null;
    target.projectView = null;

    // Parent cleanup runs only after this class has released its own fields and target.
    super.unbind();
  }
}
