/*
 * Binds the title and subtitle TextViews of a conversation search result into its renderer and
 * nulls them on unbind. Both lookups throw if the id is missing or the view is not a TextView, and
 * unbind may run only once per binding instance.
 */
package com.mivarix.presentation.search;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivarix.R;

public class SearchConversationRenderer_ViewBinding implements Unbinder {
  private SearchConversationRenderer target;

  @UiThread
  public SearchConversationRenderer_ViewBinding(SearchConversationRenderer target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchConversationRenderer target = this.target;
    // Repeat calls throw, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.subtitle = null;
  }
}
