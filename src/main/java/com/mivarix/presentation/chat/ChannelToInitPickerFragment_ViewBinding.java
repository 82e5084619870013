/*
 * Looks up the picker fragment's list, title and close views in a source view and stores the list
 * and title in the fragment's fields. A list item click passes its position to
 * onChannelToInitSelected, and a debounced click on the close view calls closeDialog. The two view
 * fields keep the views that got listeners so that unbind can detach those listeners and clear the
 * fragment's fields.
 */
package com.mivarix.presentation.chat;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivarix.R;

public class ChannelToInitPickerFragment_ViewBinding implements Unbinder {
  private ChannelToInitPickerFragment target;

  private View view7f0901a4;

  private View view7f0900c6;

  public ChannelToInitPickerFragment_ViewBinding(final ChannelToInitPickerFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.list, "field 'channelsToInitListView' and method 'onChannelToInitSelected'");
    target.channelsToInitListView = Utils.castView(view, R.id.list, "field 'channelsToInitListView'", ListView.class);
    // Kept so that unbind can remove the item click listener from this same view.
    view7f0901a4 = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        target.onChannelToInitSelected(position);
      }
    });
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTextView'", TextView.class);
    // The close view has no field in the fragment and is kept only here, for unbind.
    view = Utils.findRequiredView(source, R.id.close, "method 'closeDialog'");
    view7f0900c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.closeDialog();
      }
    });
  }

  @Override
  public void unbind() {
    ChannelToInitPickerFragment target = this.target;
    // Unbinding is allowed once; target is nulled below, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.channelsToInitListView = null;
    target.titleTextView = null;

    ((AdapterView<?>) view7f0901a4).setOnItemClickListener(null);
    view7f0901a4 = null;
    view7f0900c6.setOnClickListener(null);
    view7f0900c6 = null;
  }
}
