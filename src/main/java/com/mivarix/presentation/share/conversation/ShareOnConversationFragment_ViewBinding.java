/*
 * Fills three fields of a ShareOnConversationFragment from views found in the source view, after
 * the base fragment binding has run: the project selector, the conversation selector and the
 * comment EditText. No listeners are attached, so unbind only nulls the three fields and then
 * delegates to the superclass.
 */
package com.mivarix.presentation.share.conversation;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import com.mivarix.R;
import com.mivarix.presentation.BaseFragment_ViewBinding;
import com.mivarix.presentation.view.conversation.ConversationSelectorView;
import com.mivarix.presentation.view.project.ProjectSelectorView;

public class ShareOnConversationFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ShareOnConversationFragment target;

  public ShareOnConversationFragment_ViewBinding(ShareOnConversationFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if its id is absent or the view has a different type, so a layout without
    // all three views fails at construction.
    target.projectView = Utils.findRequiredViewAsType(source, R.id.project, "field 'projectView'", ProjectSelectorView.class);
    target.conversationView = Utils.findRequiredViewAsType(source, R.id.conversation, "field 'conversationView'", ConversationSelectorView.class);
    target.commentView = Utils.findRequiredViewAsType(source, R.id.comment, "field 'commentView'", EditText.class);
  }

  @Override
  public void unbind() {
    ShareOnConversationFragment target = this.target;
    // target doubles as the bound flag; once it is null, further unbind calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.projectView = null;
    target.conversationView = null;
    target.commentView = null;

    super.unbind();
  }
}
