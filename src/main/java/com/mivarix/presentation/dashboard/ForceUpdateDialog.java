/*
 * Shows a non-cancelable dialog telling the user the installed version is below the minimum. It
 * has an update button that calls the registered ButtonListener and a cancel button. Closing the
 * dialog by any path triggers the dismiss listener, which stops the process through System.exit,
 * so the app cannot go on running this version. The listener is read when the button is tapped,
 * not when show runs.
 */
package com.mivarix.presentation.dashboard;

import android.content.DialogInterface;

import com.mivarix.R;
import com.mivarix.presentation.BaseFragment;
import com.mivarix.presentation.view.CustomAlertDialogBuilder;

import javax.inject.Inject;

public class ForceUpdateDialog {

    private BaseFragment fragment;
    private ButtonListener buttonListener;

    @Inject
    ForceUpdateDialog(final DashboardFragment fragment) {
        this.fragment = fragment;
    }

    ForceUpdateDialog setOnButtonListeners(final ButtonListener buttonListener) {
        this.buttonListener = buttonListener;
        return this;
    }

    public void show() {
        // Nothing is shown when the fragment is absent or not ready, so no exit can follow in that
        // case.
        if (fragment == null || !fragment.isReady()) return;

        new CustomAlertDialogBuilder(this.fragment.getContext())
                .setTitle(R.string.please_update)
                .setMessage(R.string.outdated_version_dialog_text)
                .setCancelable(false)
                .setPositiveButton(R.string.update_caps, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // With no listener the tap returns before dismiss, leaving the dialog
                        // open.
                        if (buttonListener == null) return;
                        buttonListener.onClickOnNavigateToPlayStoreButton();
                        dialog.dismiss();
                    }
                })
                .setNegativeButton(R.string.cancel_caps, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // Closing the dialog in any way ends the app
                        System.exit(0);
                    }
                })
                .show();
    }

    interface ButtonListener {
        void onClickOnNavigateToPlayStoreButton();
    }
}
