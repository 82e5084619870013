/*
 * Wires the conversations list fragment to its layout through ButterKnife. The constructor looks
 * up the list, the swipe-refresh container and the empty view by id and stores them in the
 * fragment's fields. It also routes debounced clicks on the floating button to
 * onFloatingButtonClick. unbind reverses all of this and may succeed only once per binding.
 */
package com.mivarix.presentation.projects.conversation;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivarix.R;
import com.mivarix.presentation.BaseFragment_ViewBinding;
import com.mivarix.widgets.RecyclerView;

public class ConversationsListFragment_ViewBinding
extends BaseFragment_ViewBinding {
    private ConversationsListFragment target;
    /**
     * Kept so unbind can detach the click listener, because the fragment holds no field for this
     * button.
     */
    private View floatingButtonView;

    public ConversationsListFragment_ViewBinding(final ConversationsListFragment target, View view) {
        super(target, view);
        this.target = target;
        target.listView = Utils.findRequiredViewAsType(view, R.id.list, "field 'listView'", RecyclerView.class);
        target.swipeRefresh = Utils.findRequiredViewAsType(view, R.id.swipe, "field 'swipeRefresh'", SwipeRefreshLayout.class);
        target.emptyView = Utils.findRequiredView(view, R.id.empty, "field 'emptyView'");
        View view2 = Utils.findRequiredView(view, R.id.floating_button, "method 'onFloatingButtonClick'");
        this.floatingButtonView = view2;
        // The debouncing listener drops rapid repeat taps, and it captures the fragment, so the
        // view keeps the fragment reachable until unbind removes the listener.
        view2.setOnClickListener(new DebouncingOnClickListener(){

            @Override
            public void doClick(View view) {
                target.onFloatingButtonClick();
            }
        });
    }

    @Override
    public void unbind() {
        ConversationsListFragment conversationsListFragment = this.target;
        if (conversationsListFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a second unbind throw at the check above instead of touching
        // released views.
        this.target = null;
        conversationsListFragment.listView = null;
        conversationsListFragment.swipeRefresh = null;
        conversationsListFragment.emptyView = null;
        this.floatingButtonView.setOnClickListener(null);
        this.floatingButtonView = null;
        super.unbind();
    }

}
