/*
 * Binds the kanban tasklist fragment's list, swipe-refresh container, title and counter views by
 * id. It sends debounced clicks on the create-new-task view to onCreateNewTaskClick. unbind nulls
 * the four fields, detaches that listener and then runs the parent binding's unbind.
 */
package com.mivarix.presentation.projects.task;

import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivarix.R;
import com.mivarix.presentation.BaseFragment_ViewBinding;
import com.mivarix.widgets.RecyclerView;

public class KanbanTasklistFragment_ViewBinding
extends BaseFragment_ViewBinding {
    private KanbanTasklistFragment target;
    /**
     * The create-new-task view is held only here, not on the fragment, so this is the sole handle
     * for removing its listener.
     */
    private View createNewTaskView;

    public KanbanTasklistFragment_ViewBinding(final KanbanTasklistFragment target, View view) {
        super(target, view);
        this.target = target;
        target.listView = Utils.findRequiredViewAsType(view, R.id.list, "field 'listView'", RecyclerView.class);
        target.swipeRefresh = Utils.findRequiredViewAsType(view, R.id.swipe, "field 'swipeRefresh'", SwipeRefreshLayout.class);
        target.titleView = Utils.findRequiredViewAsType(view, R.id.title, "field 'titleView'", TextView.class);
        target.counterView = Utils.findRequiredViewAsType(view, R.id.counter, "field 'counterView'", TextView.class);
        // Any view class works here because only setOnClickListener is needed, but the id must
        // exist or binding throws.
        View view2 = Utils.findRequiredView(view, R.id.createNewTask, "method 'onCreateNewTaskClick'");
        this.createNewTaskView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener(){

            @Override
            public void doClick(View view) {
                target.onCreateNewTaskClick();
            }
        });
    }

    @Override
    public void unbind() {
        KanbanTasklistFragment kanbanTasklistFragment = this.target;
        if (kanbanTasklistFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        kanbanTasklistFragment.listView = null;
        kanbanTasklistFragment.swipeRefresh = null;
        kanbanTasklistFragment.titleView = null;
        kanbanTasklistFragment.counterView = null;
        this.createNewTaskView.setOnClickListener(null);
        this.createNewTaskView = null;
        super.unbind();
    }

}
