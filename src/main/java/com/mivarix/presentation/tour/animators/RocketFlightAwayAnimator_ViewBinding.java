/*
 * Binds the single rocket view of a RocketFlightAwayAnimator from the given root by id and nulls
 * it on unbind, which may be called only once before it throws.
 */
package com.mivarix.presentation.tour.animators;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivarix.R;

public class RocketFlightAwayAnimator_ViewBinding implements Unbinder {
  private RocketFlightAwayAnimator target;

  public RocketFlightAwayAnimator_ViewBinding(RocketFlightAwayAnimator target, View source) {
    this.target = target;

    target.rocket = Utils.findRequiredView(source, R.id.rocket_page4, "field 'rocket'");
  }

  @Override
  public void unbind() {
    RocketFlightAwayAnimator target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rocket = null;
  }
}
