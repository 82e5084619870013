/*
 * Fills five view fields of a ChatAvatarsAnimator from a root view supplied by the caller, looking
 * each one up by id, and clears them again in unbind. Only fields are bound, with no listeners, so
 * unbind just nulls them; it throws if called a second time.
 */
package com.mivarix.presentation.tour.animators;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivarix.R;

public class ChatAvatarsAnimator_ViewBinding implements Unbinder {
  private ChatAvatarsAnimator target;

  public ChatAvatarsAnimator_ViewBinding(ChatAvatarsAnimator target, View source) {
    this.target = target;

    // Any missing id makes the lookup throw, so the root must contain all five views.
    target.avatar1 = Utils.findRequiredView(source, R.id.avatar1_page2, "field 'avatar1'");
    target.card1 = Utils.findRequiredView(source, R.id.card1_page2, "field 'card1'");
    target.avatar2 = Utils.findRequiredView(source, R.id.avatar2_page2, "field 'avatar2'");
    target.card2 = Utils.findRequiredView(source, R.id.card2_page2, "field 'card2'");
    target.star = Utils.findRequiredView(source, R.id.star, "field 'star'");
  }

  @Override
  public void unbind() {
    ChatAvatarsAnimator target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar1 = null;
    target.card1 = null;
    target.avatar2 = null;
    target.card2 = null;
    target.star = null;
  }
}
