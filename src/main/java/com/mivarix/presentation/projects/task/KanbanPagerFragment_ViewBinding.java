/*
 * Binds the kanban pager fragment to its layout. Two floating action buttons are stored in fields,
 * and their debounced clicks are routed to onCreateTaskListClick and onCreateTaskClick. The pager,
 * floating menu and empty view are stored as plain fields. unbind clears the fragment's fields
 * first, then detaches the two button listeners held here, then calls the parent's unbind.
 */
package com.mivarix.presentation.projects.task;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.getbase.floatingactionbutton.FloatingActionButton;
import com.getbase.floatingactionbutton.FloatingActionsMenu;
import com.mivarix.R;
import com.mivarix.presentation.BaseFragment_ViewBinding;
import com.mivarix.widgets.ViewPager;

public class KanbanPagerFragment_ViewBinding
extends BaseFragment_ViewBinding {
    private KanbanPagerFragment target;
    private View createTasklistButtonView;
    private View createTaskButtonView;

    public KanbanPagerFragment_ViewBinding(final KanbanPagerFragment target, View view) {
        super(target, view);
        this.target = target;
        // castView requires the imported FloatingActionButton class, so a button of another class
        // at this id makes binding throw.
        View view2 = Utils.findRequiredView(view, R.id.button_create_tasklist, "field 'fabCreateTasklist' and method 'onCreateTaskListClick'");
        target.fabCreateTasklist = Utils.castView(view2, R.id.button_create_tasklist, "field 'fabCreateTasklist'", FloatingActionButton.class);
        this.createTasklistButtonView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener(){

            @Override
            public void doClick(View view) {
                target.onCreateTaskListClick();
            }
        });
        View view3 = Utils.findRequiredView(view, R.id.button_create_task, "field 'fabCreateTask' and method 'onCreateTaskClick'");
        target.fabCreateTask = Utils.castView(view3, R.id.button_create_task, "field 'fabCreateTask'", FloatingActionButton.class);
        this.createTaskButtonView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener(){

            @Override
            public void doClick(View view) {
                target.onCreateTaskClick();
            }
        });
        // If any lookup throws, fields assigned before it, such as the two buttons, stay set on
        // the fragment.
        target.pager = Utils.findRequiredViewAsType(view, R.id.pager, "field 'pager'", ViewPager.class);
        target.floatingMenu = Utils.findRequiredViewAsType(view, R.id.floating_menu, "field 'floatingMenu'", FloatingActionsMenu.class);
        target.empty = Utils.findRequiredView(view, R.id.empty, "field 'empty'");
    }

    @Override
    public void unbind() {
        KanbanPagerFragment kanbanPagerFragment = this.target;
        if (kanbanPagerFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        kanbanPagerFragment.fabCreateTasklist = null;
        kanbanPagerFragment.fabCreateTask = null;
        kanbanPagerFragment.pager = null;
        kanbanPagerFragment.floatingMenu = null;
        kanbanPagerFragment.empty = null;
        // Listeners come off after the fields are nulled; left attached, a tap would still reach a
        // fragment whose view fields are gone.
        this.createTasklistButtonView.setOnClickListener(null);
        this.createTasklistButtonView = null;
        this.createTaskButtonView.setOnClickListener(null);
        this.createTaskButtonView = null;
        super.unbind();
    }

}
