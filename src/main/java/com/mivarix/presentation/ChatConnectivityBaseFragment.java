/*
 * Base fragment that attaches a chat connectivity status bar to the root view built by
 * BaseFragment and switches it between connecting, connected and error states. Each render call
 * first asks an enclosing ConnectivityBaseFragment to show its completed state, then updates this
 * fragment's own bar. The enclosing fragment is either the parent, or the grandparent when the
 * parent is another ChatConnectivityBaseFragment. The bar reference is dropped in onDestroy, so
 * render calls must happen before it.
 */
package com.mivarix.presentation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.mivarix.R;
import com.mivarix.databinding.IncludeChatConnectivityStatusBinding;
import com.mivarix.widgets.ChatStatusMoleBar;

public abstract class ChatConnectivityBaseFragment extends BaseFragment {

    @BindView(R.id.status_bar)
    ChatStatusMoleBar chatStatusMoleBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast relies on BaseFragment returning a ViewGroup. The status layout is attached to
        // it (third argument true), so the returned root already contains the bar.
        ViewGroup root = (ViewGroup) super.onCreateView(inflater, container, savedInstanceState);
        chatStatusMoleBar = IncludeChatConnectivityStatusBinding.inflate(inflater, root, true).chatConnectivityStatus.statusBar;
        return root;
    }

    public void renderLoadCompletedStatus() {
        cleanConnectivityStatusFromParent();
        chatStatusMoleBar.showConnected();
    }

    /**
     * Looks at most two levels up. It acts on a direct ConnectivityBaseFragment parent, or on a
     * ConnectivityBaseFragment grandparent reached through a ChatConnectivityBaseFragment parent.
     * No parent, or any other arrangement, does nothing.
     */
    public void cleanConnectivityStatusFromParent() {
        Fragment parentFragment = getParentFragment();
        if (parentFragment != null) {
            if (parentFragment instanceof ConnectivityBaseFragment) {
                ConnectivityBaseFragment connectivityBaseFragment = (ConnectivityBaseFragment) parentFragment;
                connectivityBaseFragment.renderLoadCompletedStatus();
            } else if (parentFragment instanceof ChatConnectivityBaseFragment) {
                Fragment parentOfParentFragment = parentFragment.getParentFragment();
                if (parentOfParentFragment instanceof ConnectivityBaseFragment) {
                    ConnectivityBaseFragment connectivityBaseFragment = (ConnectivityBaseFragment) parentOfParentFragment;
                    connectivityBaseFragment.renderLoadCompletedStatus();
                }
            }
        }
    }

    public void renderLoadInitiatedStatus() {
        cleanConnectivityStatusFromParent();
        chatStatusMoleBar.showConnecting();
    }

    public void renderErrorStatus() {
        cleanConnectivityStatusFromParent();
        chatStatusMoleBar.showError();
    }

    @Override
    public void onDestroy() {
        // Cleared before super.onDestroy; any render call after this point would dereference null.
        chatStatusMoleBar = null;
        super.onDestroy();
    }
}
