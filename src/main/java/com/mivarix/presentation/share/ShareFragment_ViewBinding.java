/*
 * Binds the pager view of a ShareFragment into its viewPager field on construction and nulls the
 * field again in unbind, on top of the bindings made by BaseFragment_ViewBinding.
 */
package com.mivarix.presentation.share;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.mivarix.R;
import com.mivarix.presentation.BaseFragment_ViewBinding;

public class ShareFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ShareFragment target;

  public ShareFragment_ViewBinding(ShareFragment target, View source) {
    super(target, source);

    this.target = target;

    // This throws if R.id.pager is missing from source or is not a ViewPager.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ShareFragment target = this.target;
    // A second unbind throws here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;

    super.unbind();
  }
}
