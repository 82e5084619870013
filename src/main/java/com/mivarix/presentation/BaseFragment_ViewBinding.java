/*
 * Binds a BaseFragment's content and loading views by id from an inflated view tree with Butter
 * Knife, and nulls both on unbind; the subclass bindings below call this constructor first and
 * this unbind last.
 */
package com.mivarix.presentation;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivarix.R;

public class BaseFragment_ViewBinding implements Unbinder {
  private BaseFragment target;

  public BaseFragment_ViewBinding(BaseFragment target, View source) {
    this.target = target;

    target.content = Utils.findRequiredView(source, R.id.base_fragment_content_layout, "field 'content'");
    target.loading = Utils.findRequiredView(source, R.id.base_fragment_loading_layout, "field 'loading'");
  }

  @Override
  public void unbind() {
    BaseFragment target = this.target;
    // Clearing target on the first call makes any second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.loading = null;
  }
}
