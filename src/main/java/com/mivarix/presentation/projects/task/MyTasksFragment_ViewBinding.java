/*
 * Binds the my-tasks fragment's recycler view, swipe-refresh container and empty view by id, after
 * the parent fragment binding runs. On unbind it nulls them before calling the parent's unbind,
 * and a second unbind throws.
 */
package com.mivarix.presentation.projects.task;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.mivarix.R;
import com.mivarix.presentation.BaseFragment_ViewBinding;
import com.mivarix.widgets.RecyclerView;

public final class MyTasksFragment_ViewBinding
extends BaseFragment_ViewBinding {
    private MyTasksFragment target;

    public MyTasksFragment_ViewBinding(MyTasksFragment myTasksFragment, View view) {
        super(myTasksFragment, view);
        this.target = myTasksFragment;
        // The list lives at R.id.list but goes into recyclerView, and it must be the imported
        // RecyclerView widget class or binding throws.
        myTasksFragment.recyclerView = Utils.findRequiredViewAsType(view, R.id.list, "field 'recyclerView'", RecyclerView.class);
        myTasksFragment.swipeRefresh = Utils.findRequiredViewAsType(view, R.id.swipe, "field 'swipeRefresh'", SwipeRefreshLayout.class);
        myTasksFragment.emptyListView = Utils.findRequiredView(view, R.id.empty, "field 'emptyListView'");
    }

    @Override
    public void unbind() {
        MyTasksFragment myTasksFragment = this.target;
        if (myTasksFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first is what makes a repeated unbind hit the exception above.
        this.target = null;
        myTasksFragment.recyclerView = null;
        myTasksFragment.swipeRefresh = null;
        myTasksFragment.emptyListView = null;
        super.unbind();
    }
}
