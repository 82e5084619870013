/*
 * Tells the user that the private cloud is unsupported and offers a link to install the app.
 * Closing the dialog ends the process, whichever button is chosen. Both buttons dismiss the
 * dialog, and the dismiss listener logs the user out through LogoutManager and then calls
 * System.exit(0). Because the dialog is not cancelable, the buttons are the intended way out, and
 * either one leads to the logout and exit.
 */
package com.mivarix.presentation.startup;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.mivarix.R;
import com.mivarix.data.storage.session.LogoutManager;
import com.mivarix.presentation.view.CustomAlertDialogBuilder;

class NoPrivateCloudSupportDialog {

    /**
     * Parsed and opened with ACTION_VIEW when the positive button is pressed; whichever app
     * handles the link decides what is shown.
     */
    private static final String PRIVATE_CLOUD_URI = "https://drive.google.com/file/d/0BzU7spnYHhUickhDNlBQa0ZDWFk/view";

    public void show(final Activity activity) {
        new CustomAlertDialogBuilder(activity)
                .setTitle(activity.getString(R.string.mivarix_private_cloud))
                .setMessage(activity.getString(R.string.private_cloud_unsupported_text))
                .setCancelable(false)
                .setPositiveButton(R.string.install_app_caps, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        Uri uri = Uri.parse(PRIVATE_CLOUD_URI);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        // The view intent is started before dismiss, because dismissing runs the
                        // dismiss listener, which exits the process.
                        activity.startActivity(intent);
                        dialogInterface.dismiss();

                    }
                })
                .setNegativeButton(R.string.cancel_caps, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                })
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        // Logout runs before exit, because System.exit(0) ends the process and
                        // nothing after it runs.
                        LogoutManager.newInstance().logout();
                        System.exit(0);
                    }
                })
                .show();
    }
}
