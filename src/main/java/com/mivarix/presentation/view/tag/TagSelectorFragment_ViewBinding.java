/*
 * Binds a TagSelectorFragment's list and title fields and routes filter text changes to
 * onFilterTextChanged$mivarix_prodRelease. Unlike the other selector bindings, it has no parent
 * binding, close button or item click listener. unbind clears the two fields and detaches the
 * stored watcher, and it may run only once.
 */
package com.mivarix.presentation.view.tag;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivarix.R;
import com.mivarix.widgets.RecyclerView;

public final class TagSelectorFragment_ViewBinding implements Unbinder {
  private TagSelectorFragment target;
  private TextWatcher filterTextWatcher;
  private View filterView;

  public TagSelectorFragment_ViewBinding(final TagSelectorFragment target, View source) {
    this.target = target;

    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTextView'", TextView.class);
    View view;
    // The local view is also saved in filterView, because unbind needs it to remove the watcher
    // after the constructor returns.
    view = Utils.findRequiredView(source, R.id.filter, "method 'onFilterTextChanged$mivarix_prodRelease'");
    filterView = view;
    filterTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        // Only afterTextChanged forwards anything, so the fragment sees the text once per edit,
        // after the change is applied.
        target.onFilterTextChanged$mivarix_prodRelease(s);
      }
    };
    ((TextView) view).addTextChangedListener(filterTextWatcher);
  }

  @Override
  public void unbind() {
    TagSelectorFragment target = this.target;
    // The null check makes a second unbind throw instead of acting on fields already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.titleTextView = null;

    ((TextView) filterView).removeTextChangedListener(filterTextWatcher);
    filterTextWatcher = null;
    filterView = null;
  }
}
