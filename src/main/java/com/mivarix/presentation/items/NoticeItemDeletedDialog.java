/*
 * Shows an alert telling the user that a task or conversation was deleted, with cancelling turned
 * off. Callers chain the setters to supply the item type, a parent view and an optional dismiss
 * listener, then call show(). show() takes every string and the context from that view, builds and
 * displays the dialog, and reports its dismissal back through the listener.
 */
package com.mivarix.presentation.items;

import android.content.DialogInterface;
import android.view.View;

import com.mivarix.R;
import com.mivarix.presentation.followers.ItemType;
import com.mivarix.presentation.view.CustomAlertDialogBuilder;

import javax.inject.Inject;

public class NoticeItemDeletedDialog {

  private ItemType itemType;
  private View parentView;
  private NoticeItemDeletedDialog.OnDismissListener onDismissListener;

  @Inject
  public NoticeItemDeletedDialog() {
  }

  public NoticeItemDeletedDialog setItemType(ItemType itemType) {
    this.itemType = itemType;
    return this;
  }

  public NoticeItemDeletedDialog setParentView(View parentView) {
    this.parentView = parentView;
    return this;
  }

  public NoticeItemDeletedDialog setOnDismissListener(NoticeItemDeletedDialog.OnDismissListener listener) {
    this.onDismissListener = listener;
    return this;
  }

  public void show() {
    // parentView must be set before show(), since all resources and the context come from it. Any
    // type other than CONVERSATION, null included, is named as a task.
    String itemName = parentView.getResources().getString(R.string.task);
    if (itemType == ItemType.CONVERSATION) {
      itemName = parentView.getResources().getString(R.string.conversation);
    }

    new CustomAlertDialogBuilder(parentView.getContext())
      .setTitle(parentView.getResources().getString(R.string.item_deleted, itemName))
      .setMessage(parentView.getResources().getString(R.string.that_item_was_deleted, itemName))
      .setCancelable(false)
      .setOnDismissListener(new DialogInterface.OnDismissListener() {
        @Override
        public void onDismiss(DialogInterface dialog) {
          // The field is read when the dialog is dismissed, not when show() runs, and a missing
          // listener is simply skipped.
          if (onDismissListener != null) {
            onDismissListener.onDismiss();
          }
        }
      })
      .setPositiveButton(R.string.ok_got_it, new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
          dialog.dismiss();
        }
      }).show();
  }

  public interface OnDismissListener {
    void onDismiss();
  }
}
