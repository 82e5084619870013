/*
 * Shows a one-button alert whose message resource is set through a fluent setter, with an optional
 * listener told when the button is pressed. show posts the build to the UI thread of the Activity
 * passed in, so it can be called from any thread. setMessage must run before show, because the id
 * is read only when the dialog is built.
 */
package com.mivarix.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import com.mivarix.R;
import com.mivarix.presentation.view.CustomAlertDialogBuilder;

class ErrorMessageDialog {
    private int messageResourceId;

    private OnButtonListener onButtonListener;

    public ErrorMessageDialog setMessage(int messageResourceId) {
        this.messageResourceId = messageResourceId;
        return this;
    }

    ErrorMessageDialog setOnButtonListener(OnButtonListener onButtonListener) {
        this.onButtonListener = onButtonListener;
        return this;
    }

    void show(final Context context) {
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override public void run() {
                showNewDialog(context);
            }
        });
    }

    private void showNewDialog(Context context) {
        // The dialog is not cancelable, so the OK button is the intended way to close it and the
        // only path that reaches the listener.
        new CustomAlertDialogBuilder(context).setMessage(messageResourceId)
                .setCancelable(false)
                .setPositiveButton(R.string.ok_caps, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (onButtonListener != null) {
                            onButtonListener.onPositiveButtonClicked();
                        }
                        dialog.dismiss();
                    }
                })
                .show();
    }

    interface OnButtonListener {

        void onPositiveButtonClicked();
    }
}
