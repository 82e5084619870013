/*
 * Adds a shared loading and error status area to dialog fragments. Subclasses supply their layout
 * through onRequestLayoutView, then onCreateView inflates the connectivity status views into that
 * layout and caches the progress bar and error bar. The three render methods toggle those two
 * views, so they rely on onCreateView having run first, and onDestroy clears the cached
 * references.
 */
package com.mivarix.presentation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

import com.mivarix.R;
import com.mivarix.databinding.IncludeConnectivityStatusBinding;
import com.mivarix.widgets.ContentLoadingLinearLayout;

public abstract class ConnectivityBaseDialogFragment<T extends ViewBinding> extends BaseDialogFragment<T> {

    ContentLoadingProgressBar contentLoadingProgressBar;
    ContentLoadingLinearLayout errorLoading;
    private IncludeConnectivityStatusBinding connectivityBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The cast needs the subclass root to be a ViewGroup that contains
        // R.id.dialog_content_framelayout. The true flag attaches the status views to that frame.
        ViewGroup layoutView = (ViewGroup) onRequestLayoutView(inflater, container, savedInstanceState);
        connectivityBinding = IncludeConnectivityStatusBinding.inflate(
                inflater, layoutView.findViewById(R.id.dialog_content_framelayout), true);
        contentLoadingProgressBar = connectivityBinding.contentLoadingProgressbar.contentLoadingProgressbar;
        errorLoading = connectivityBinding.errorBar.errorLoading;
        return layoutView;
    }

    protected abstract View onRequestLayoutView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    public void renderLoadCompletedStatus() {
        contentLoadingProgressBar.setVisibility(View.GONE);
    }

    /**
     * The error bar is hidden first, so starting a retry replaces a shown error with the progress
     * bar.
     */
    public void renderLoadInitiatedStatus() {
        errorLoading.hide();
        contentLoadingProgressBar.setVisibility(View.VISIBLE);
    }

    public void renderErrorStatus() {
        contentLoadingProgressBar.setVisibility(View.GONE);
        errorLoading.show();
    }

    @Override
    public void onDestroy() {
        // With the cached views cleared, any render call after this point throws
        // NullPointerException.
        errorLoading = null;
        contentLoadingProgressBar = null;
        super.onDestroy();
    }
}
