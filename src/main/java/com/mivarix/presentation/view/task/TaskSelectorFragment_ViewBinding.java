/*
 * Connects a TaskSelectorFragment's views to its fields and callbacks after the parent dialog
 * binding has run. The close view calls dismissDialog. List item clicks hand only the position to
 * onItemListClick. Finished filter edits hand the Editable to onFilterTextChanged. unbind detaches
 * every listener it attached, including the stored watcher instance, clears the fields and then
 * lets the parent unbind. A second unbind call throws.
 */
package com.mivarix.presentation.view.task;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivarix.R;
import com.mivarix.presentation.ConnectivityBaseDialogFragment_ViewBinding;

public class TaskSelectorFragment_ViewBinding extends ConnectivityBaseDialogFragment_ViewBinding {
  private TaskSelectorFragment target;
  private TextWatcher filterTextWatcher;
  private View listView;
  private View closeView;
  private View filterView;

  public TaskSelectorFragment_ViewBinding(final TaskSelectorFragment target, View source) {
    super(target, source);
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view has another type, and the
    // quoted text names the member it was looking up.
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTextView'", TextView.class);
    closeView = Utils.findRequiredView(source, R.id.close, "method 'dismissDialog'");
    closeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.dismissDialog();
      }
    });
    listView = Utils.findRequiredView(source, R.id.list, "method 'onItemListClick'");
    ((AdapterView<?>) listView).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the adapter position p2 reaches the fragment, not the row view or the row id.
        target.onItemListClick(p2);
      }
    });
    filterView = Utils.findRequiredView(source, R.id.filter, "method 'onFilterTextChanged'");
    filterTextWatcher = new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }
      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
      }
      @Override public void afterTextChanged(Editable s) {
        target.onFilterTextChanged(s);
      }
    };
    ((TextView) filterView).addTextChangedListener(filterTextWatcher);
  }

  @Override public void unbind() {
    TaskSelectorFragment target = this.target;
    // The target is cleared before anything else, so this guard trips on any repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;

    closeView.setOnClickListener(null);
    closeView = null;
    ((AdapterView<?>) listView).setOnItemClickListener(null);
    listView = null;
    ((TextView) filterView).removeTextChangedListener(filterTextWatcher);
    filterTextWatcher = null;
    filterView = null;

    super.unbind();
  }
}
