/*
 * Binds the search fragment's recent-searches list, results list, empty views and error bar on top
 * of the connectivity base binding. Construction calls the base binding first. Unbind clears these
 * five fields before handing off to super.unbind, so the base releases its state only after this
 * class has released its own.
 */
package com.mivarix.presentation.search;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.mivarix.R;
import com.mivarix.presentation.ConnectivityBaseFragment_ViewBinding;
import com.mivarix.widgets.MutableMoleBar;
import com.mivarix.widgets.RecyclerView;

public class SearchFragment_ViewBinding extends ConnectivityBaseFragment_ViewBinding {
  private SearchFragment target;

  @UiThread
  public SearchFragment_ViewBinding(SearchFragment target, View source) {
    super(target, source);

    this.target = target;

    // Both lists use the app's own RecyclerView widget, not the AndroidX one.
    target.lastSearchs = Utils.findRequiredViewAsType(source, R.id.last_searchs, "field 'lastSearchs'", RecyclerView.class);
    target.listSearch = Utils.findRequiredViewAsType(source, R.id.list_search, "field 'listSearch'", RecyclerView.class);
    target.empty = Utils.findRequiredView(source, R.id.empty, "field 'empty'");
    target.emptyResult = Utils.findRequiredViewAsType(source, R.id.empty_header, "field 'emptyResult'", TextView.class);
    target.errorLoading = Utils.findRequiredViewAsType(source, R.id.error_loading, "field 'errorLoading'", MutableMoleBar.class);
  }

  @Override
  public void unbind() {
    SearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lastSearchs = null;
    target.listSearch = null;
    target.empty = null;
    target.emptyResult = null;
    target.errorLoading = null;

    // Must stay last; the null check above already stops a second call before it reaches the base.
    super.unbind();
  }
}
