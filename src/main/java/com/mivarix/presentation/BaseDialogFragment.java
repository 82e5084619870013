/*
 * Dialog fragment base that holds a view binding for subclasses. Its dialog has no title bar and
 * keeps the soft keyboard hidden when it opens. isReady tells whether the fragment is attached and
 * not being removed.
 */
package com.mivarix.presentation;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBinding;

public class BaseDialogFragment<T extends ViewBinding> extends DialogFragment {
    static {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }
    protected static final int MARQUEE_REPEAT_LIMIT = 5;

    protected T binding;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            // requestFeature only works before the dialog's content is set, so it is called here
            // while the dialog is being created.
            window.requestFeature(Window.FEATURE_NO_TITLE);
        }
        return dialog;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    public boolean isReady() {
        return isAdded() && !isRemoving();
    }
}
