/*
 * Binds the divider view of a kanban row into the renderer's divider field and clears it on
 * unbind; a second unbind throws because target was nulled on the first.
 */
package com.mivarix.presentation.projects.task;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivarix.R;

public class LastCompletedTaskKanbanRenderer_ViewBinding
implements Unbinder {
    private LastCompletedTaskKanbanRenderer target;

    public LastCompletedTaskKanbanRenderer_ViewBinding(LastCompletedTaskKanbanRenderer lastCompletedTaskKanbanRenderer, View view) {
        this.target = lastCompletedTaskKanbanRenderer;
        // Taken as a plain View, so any view class with id divider satisfies it.
        lastCompletedTaskKanbanRenderer.divider = Utils.findRequiredView(view, R.id.divider, "field 'divider'");
    }

    @Override
    public void unbind() {
        LastCompletedTaskKanbanRenderer lastCompletedTaskKanbanRenderer = this.target;
        if (lastCompletedTaskKanbanRenderer == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        lastCompletedTaskKanbanRenderer.divider = null;
    }

}
