/*
 * Binds the title and subtitle TextViews of a task search result into its renderer and clears them
 * on unbind. It has the same shape as the conversation result binding and differs only in the
 * target type and field names.
 */
package com.mivarix.presentation.search;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivarix.R;

public class SearchTaskRenderer_ViewBinding implements Unbinder {
  private SearchTaskRenderer target;

  @UiThread
  public SearchTaskRenderer_ViewBinding(SearchTaskRenderer target, View source) {
    this.target = target;

    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTextView'", TextView.class);
    target.subtitleTextView = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitleTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchTaskRenderer target = this.target;
    // A second unbind throws, because target is nulled below on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.subtitleTextView = null;
  }
}
