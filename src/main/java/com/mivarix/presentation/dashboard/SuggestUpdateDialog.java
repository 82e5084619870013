/*
 * Shows a dialog suggesting an update, with an update button routed to the registered
 * ButtonListener and a cancel button that just closes it. Unlike the force-update dialog it sets
 * no dismiss listener, so closing it leaves the app running.
 */
package com.mivarix.presentation.dashboard;

import android.content.DialogInterface;

import com.mivarix.R;
import com.mivarix.presentation.BaseFragment;
import com.mivarix.presentation.view.CustomAlertDialogBuilder;

import javax.inject.Inject;

public class SuggestUpdateDialog {

    private BaseFragment fragment;
    private ButtonListener buttonListener;

    @Inject
    SuggestUpdateDialog(final DashboardFragment fragment) {
        this.fragment = fragment;
    }

    SuggestUpdateDialog setOnButtonListeners(final ButtonListener buttonListener) {
        this.buttonListener = buttonListener;
        return this;
    }

    public void show() {
        // Returns without showing a dialog if the fragment is missing or not ready.
        if (fragment == null || !fragment.isReady()) return;
        new CustomAlertDialogBuilder(fragment.getContext())
                .setTitle(R.string.please_update)
                .setMessage(R.string.update_ready_dialog_text)
                .setCancelable(false)
                .setPositiveButton(R.string.update_caps, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, int which) {
                        // The listener is read when the button is tapped; without one, the tap
                        // returns before dismiss and the dialog stays open.
                        if (buttonListener == null) return;
                        buttonListener.onClickOnNavigateToPlayStoreButton();
                        dialog.dismiss();
                    }
                })
                .setNegativeButton(R.string.cancel_caps, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    interface ButtonListener {
        void onClickOnNavigateToPlayStoreButton();
    }
}
