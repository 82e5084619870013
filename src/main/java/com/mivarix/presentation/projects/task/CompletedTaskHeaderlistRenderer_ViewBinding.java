/*
 * Binds the completed-tasks header of the list view. Like the kanban header, it fills the title
 * and collapse button and routes debounced clicks to two renderer methods. Button clicks go to
 * changeCollapsableStatusFromButton and tasklist-layout clicks to
 * changeCollapsableStatusFromLayout. It binds no background views, and unbind clears both fields
 * and detaches both listeners.
 */
package com.mivarix.presentation.projects.task;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivarix.R;

public class CompletedTaskHeaderlistRenderer_ViewBinding
implements Unbinder {
    private CompletedTaskHeaderlistRenderer target;
    private View collapseButtonView;
    /**
     * Held only for unbind, since the renderer keeps no field for the tasklist layout.
     */
    private View tasklistLayoutView;

    public CompletedTaskHeaderlistRenderer_ViewBinding(final CompletedTaskHeaderlistRenderer completedTaskHeaderlistRenderer, View view) {
        this.target = completedTaskHeaderlistRenderer;
        completedTaskHeaderlistRenderer.titleTextView = Utils.findRequiredViewAsType(view, R.id.title, "field 'titleTextView'", TextView.class);
        View view2 = Utils.findRequiredView(view, R.id.expandCollapseButton, "field 'collapseButton' and method 'changeCollapsableStatusFromButton'");
        completedTaskHeaderlistRenderer.collapseButton = Utils.castView(view2, R.id.expandCollapseButton, "field 'collapseButton'", AppCompatImageButton.class);
        this.collapseButtonView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener(){

            @Override
            public void doClick(View view) {
                completedTaskHeaderlistRenderer.changeCollapsableStatusFromButton();
            }
        });
        // A layout without R.id.tasklistLayout fails here even though no field receives the view,
        // because the click handler needs it.
        View view3 = Utils.findRequiredView(view, R.id.tasklistLayout, "method 'changeCollapsableStatusFromLayout'");
        this.tasklistLayoutView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener(){

            @Override
            public void doClick(View view) {
                completedTaskHeaderlistRenderer.changeCollapsableStatusFromLayout();
            }
        });
    }

    @Override
    public void unbind() {
        CompletedTaskHeaderlistRenderer completedTaskHeaderlistRenderer = this.target;
        if (completedTaskHeaderlistRenderer == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        completedTaskHeaderlistRenderer.titleTextView = null;
        completedTaskHeaderlistRenderer.collapseButton = null;
        // Detaching both listeners drops the anonymous listeners' references to the renderer, so
        // these views no longer keep it reachable.
        this.collapseButtonView.setOnClickListener(null);
        this.collapseButtonView = null;
        this.tasklistLayoutView.setOnClickListener(null);
        this.tasklistLayoutView = null;
    }

}
