/*
 * Binds the completed-tasks header of the kanban view by filling the title, the collapse button
 * and two background views. Debounced clicks on the collapse button go to
 * changeCollapsableStatusFromButton. Debounced clicks on the tasklist layout go to
 * changeCollapsableStatusFromLayout. Both clickable views are kept here so unbind can remove their
 * listeners after clearing the renderer's fields.
 */
package com.mivarix.presentation.projects.task;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivarix.R;

public class CompletedTaskHeaderKanbanRenderer_ViewBinding
implements Unbinder {
    private CompletedTaskHeaderKanbanRenderer target;
    private View collapseButtonView;
    /**
     * The tasklist layout has no renderer field; this reference exists only so its listener can be
     * removed on unbind.
     */
    private View tasklistLayoutView;

    public CompletedTaskHeaderKanbanRenderer_ViewBinding(final CompletedTaskHeaderKanbanRenderer completedTaskHeaderKanbanRenderer, View view) {
        this.target = completedTaskHeaderKanbanRenderer;
        completedTaskHeaderKanbanRenderer.titleTextView = Utils.findRequiredViewAsType(view, R.id.title, "field 'titleTextView'", TextView.class);
        // Found once and used both as the collapseButton field and as the click source; castView
        // throws if it is not an AppCompatImageButton.
        View view2 = Utils.findRequiredView(view, R.id.expandCollapseButton, "field 'collapseButton' and method 'changeCollapsableStatusFromButton'");
        completedTaskHeaderKanbanRenderer.collapseButton = Utils.castView(view2, R.id.expandCollapseButton, "field 'collapseButton'", AppCompatImageButton.class);
        this.collapseButtonView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener(){

            @Override
            public void doClick(View view) {
                completedTaskHeaderKanbanRenderer.changeCollapsableStatusFromButton();
            }
        });
        // Both backgrounds are plain View lookups, so only the ids must exist, not any particular
        // class.
        completedTaskHeaderKanbanRenderer.borderedBackground = Utils.findRequiredView(view, R.id.round_bordered_background, "field 'borderedBackground'");
        completedTaskHeaderKanbanRenderer.noBorderedBackground = Utils.findRequiredView(view, R.id.no_bordered_background, "field 'noBorderedBackground'");
        // Taps on the layout call a different renderer method than taps on the button.
        View view3 = Utils.findRequiredView(view, R.id.tasklistLayout, "method 'changeCollapsableStatusFromLayout'");
        this.tasklistLayoutView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener(){

            @Override
            public void doClick(View view) {
                completedTaskHeaderKanbanRenderer.changeCollapsableStatusFromLayout();
            }
        });
    }

    @Override
    public void unbind() {
        CompletedTaskHeaderKanbanRenderer completedTaskHeaderKanbanRenderer = this.target;
        if (completedTaskHeaderKanbanRenderer == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        completedTaskHeaderKanbanRenderer.titleTextView = null;
        completedTaskHeaderKanbanRenderer.collapseButton = null;
        completedTaskHeaderKanbanRenderer.borderedBackground = null;
        completedTaskHeaderKanbanRenderer.noBorderedBackground = null;
        // Each listener captured the renderer, so if a view outlives this binding, a later tap
        // would still reach a renderer whose fields are now null.
        this.collapseButtonView.setOnClickListener(null);
        this.collapseButtonView = null;
        this.tasklistLayoutView.setOnClickListener(null);
        this.tasklistLayoutView = null;
    }

}
