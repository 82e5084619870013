/*
 * Looks up the avatar view and the arrow chart mask inside the given root, assigns them to an
 * InSyncAnimator's fields, and nulls them on unbind. A second unbind throws because the target
 * reference is cleared first.
 */
package com.mivarix.presentation.tour.animators;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivarix.R;

public class InSyncAnimator_ViewBinding implements Unbinder {
  private InSyncAnimator target;

  public InSyncAnimator_ViewBinding(InSyncAnimator target, View source) {
    this.target = target;

    target.avatarView = Utils.findRequiredView(source, R.id.avatar5, "field 'avatarView'");
    target.arrowChartMaskView = Utils.findRequiredView(source, R.id.arrow_chart_mask, "field 'arrowChartMaskView'");
  }

  @Override
  public void unbind() {
    InSyncAnimator target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatarView = null;
    target.arrowChartMaskView = null;
  }
}
