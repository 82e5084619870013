/*
 * Binds a RocketAvatarsAnimator's flame view and four avatar views, each found by id under the
 * supplied root, and drops those references on unbind.
 */
package com.mivarix.presentation.tour.animators;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivarix.R;

public class RocketAvatarsAnimator_ViewBinding implements Unbinder {
  private RocketAvatarsAnimator target;

  public RocketAvatarsAnimator_ViewBinding(RocketAvatarsAnimator target, View source) {
    this.target = target;

    // Lookups run in this order and stop at the first id absent from the root, throwing an
    // exception that names the field.
    target.rocketFlame = Utils.findRequiredView(source, R.id.rocket_flame, "field 'rocketFlame'");
    target.avatar1 = Utils.findRequiredView(source, R.id.avatar1, "field 'avatar1'");
    target.avatar2 = Utils.findRequiredView(source, R.id.avatar2, "field 'avatar2'");
    target.avatar3 = Utils.findRequiredView(source, R.id.avatar3, "field 'avatar3'");
    target.avatar4 = Utils.findRequiredView(source, R.id.avatar4, "field 'avatar4'");
  }

  @Override
  public void unbind() {
    RocketAvatarsAnimator target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target here makes any repeated unbind fail at the null check.
    this.target = null;

    target.rocketFlame = null;
    target.avatar1 = null;
    target.avatar2 = null;
    target.avatar3 = null;
    target.avatar4 = null;
  }
}
