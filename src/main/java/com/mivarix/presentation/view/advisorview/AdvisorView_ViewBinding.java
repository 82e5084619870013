/*
 * Binds an AdvisorView's edit text, list, send button and list layout from a root view. It routes
 * list item clicks to onListItemClick with the clicked position, and send button clicks to
 * onButtonClick. It keeps the list and button views so that unbind can detach both listeners after
 * the view fields are cleared; a second unbind throws.
 */
package com.mivarix.presentation.view.advisorview;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivarix.R;

public final class AdvisorView_ViewBinding implements Unbinder {
  private AdvisorView target;

  private View viewList;

  private View viewButtonSend;

  public AdvisorView_ViewBinding(AdvisorView target) {
    // Using the view itself as the source means every id is searched within AdvisorView's own
    // hierarchy.
    this(target, target);
  }

  public AdvisorView_ViewBinding(final AdvisorView target, View source) {
    this.target = target;

    View view;
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.list, "field 'list' and method 'onListItemClick'");
    target.list = Utils.castView(view, R.id.list, "field 'list'", ListView.class);
    viewList = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the position is passed on; the row view and the adapter's row id are ignored.
        target.onListItemClick(p2);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_send, "field 'buttonSend' and method 'onButtonClick'");
    target.buttonSend = Utils.castView(view, R.id.button_send, "field 'buttonSend'", AppCompatImageButton.class);
    viewButtonSend = view;
    // The debouncing listener swallows a second click that arrives before clicks are re-enabled on
    // the main thread, so a quick double tap invokes onButtonClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick();
      }
    });
    target.usersListLayout = Utils.findRequiredView(source, R.id.list_layout, "field 'usersListLayout'");
  }

  @Override
  public void unbind() {
    AdvisorView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
    target.list = null;
    target.buttonSend = null;
    target.usersListLayout = null;

    ((AdapterView<?>) viewList).setOnItemClickListener(null);
    viewList = null;
    viewButtonSend.setOnClickListener(null);
    viewButtonSend = null;
  }
}
