/*
 * Gives fragments a loading and error status area. onCreateView inflates the status views next to
 * the fragment's own layout, onViewCreated caches the progress bar and error bar, and
 * onDestroyView detaches the status views again. The render methods act only while
 * getUserVisibleHint() is true. When the parent fragment is also a ConnectivityBaseFragment, the
 * call is forwarded to it, so a nested fragment shows its status in its parent's area. Render
 * calls need onViewCreated to have run and must stop once onDestroy clears the fields.
 */
package com.mivarix.presentation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

import com.mivarix.databinding.IncludeConnectivityStatusBinding;
import com.mivarix.widgets.ContentLoadingLinearLayout;

public abstract class ConnectivityBaseFragment<T extends ViewBinding> extends BaseFragment<T> {

    private IncludeConnectivityStatusBinding connectivityStatusBinding;
    ContentLoadingProgressBar contentLoadingProgressBar;
    ContentLoadingLinearLayout errorLoading;

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, final Bundle savedInstanceState) {
        ViewGroup layoutView = (ViewGroup) super.onCreateView(inflater, container, savedInstanceState);
        // The status bar is attached to the container that was passed in, or to the returned layout
        // when there is none; onDestroyView takes it out again.
        connectivityStatusBinding = IncludeConnectivityStatusBinding.inflate(inflater, container != null ? container : layoutView, true);
        return layoutView;
    }

    @Override
    public void onDestroyView() {
        // Removing the view from whatever parent it has works for both the container case and the
        // layout case. Without this, recreating the view would add a second status bar to the same
        // container.
        View statusBar = connectivityStatusBinding.getRoot();
        if (statusBar.getParent() instanceof ViewGroup) {
            ((ViewGroup) statusBar.getParent()).removeView(statusBar);
        }
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        errorLoading = connectivityStatusBinding.errorBar.errorLoading;
        contentLoadingProgressBar = connectivityStatusBinding.contentLoadingProgressbar.contentLoadingProgressbar;
    }

    public void renderLoadCompletedStatus() {
        // A fragment not marked user-visible, such as a pager page that is not the current one,
        // changes nothing, including its parent's status.
        if (getUserVisibleHint()) {
            if (getParentFragment() != null && getParentFragment() instanceof ConnectivityBaseFragment) {
                ((ConnectivityBaseFragment)getParentFragment()).renderLoadCompletedStatus();
            } else {
                // Top-level case: this fragment's own progress bar is hidden and any visible error
                // is cleared.
                contentLoadingProgressBar.setVisibility(View.GONE);
                if (errorLoading.getVisibility() == View.VISIBLE) {
                    errorLoading.hide();
                }
            }
        }
    }

    public void renderLoadInitiatedStatus() {
        if (getUserVisibleHint()) {
            if (getParentFragment() != null && getParentFragment() instanceof ConnectivityBaseFragment) {
                // This fragment's own progress bar is hidden before delegating, so only the
                // parent's indicator shows.
                contentLoadingProgressBar.setVisibility(View.GONE);
                ((ConnectivityBaseFragment)getParentFragment()).renderLoadInitiatedStatus();
            } else {
                errorLoading.hide();
                contentLoadingProgressBar.setVisibility(View.VISIBLE);
            }
        }
    }

    public void renderErrorStatus() {
        if (getUserVisibleHint()) {
            if (getParentFragment() != null && getParentFragment() instanceof ConnectivityBaseFragment) {
                ((ConnectivityBaseFragment)getParentFragment()).renderErrorStatus();
            } else {
                contentLoadingProgressBar.setVisibility(View.GONE);
                errorLoading.show();
            }
        }
    }

    @Override
    public void onDestroy() {
        errorLoading = null;
        contentLoadingProgressBar = null;
        super.onDestroy();
    }
}
