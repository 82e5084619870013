/*
 * Binds TokenActivity's single rootLayout view using ButterKnife. There are no listeners, so
 * unbind only nulls that field and marks the binding as cleared, and it fails on a second call.
 */
package com.mivarix.presentation.start;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivarix.R;

public class TokenActivity_ViewBinding implements Unbinder {
  private TokenActivity target;

  public TokenActivity_ViewBinding(TokenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TokenActivity_ViewBinding(TokenActivity target, View source) {
    this.target = target;

    target.rootLayout = Utils.findRequiredView(source, R.id.rootLayout, "field 'rootLayout'");
  }

  @Override
  public void unbind() {
    TokenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
  }
}
