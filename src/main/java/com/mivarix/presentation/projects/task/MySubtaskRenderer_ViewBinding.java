/*
 * Binds a subtask row's title, tags, due-date and breadcrumb views into a MySubtaskRenderer, and
 * nulls them again on unbind. The class is final and has no parent binding.
 */
package com.mivarix.presentation.projects.task;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivarix.R;
import com.mivarix.widgets.awesomeviews.AwesomeTextView;

public final class MySubtaskRenderer_ViewBinding
implements Unbinder {
    private MySubtaskRenderer target;

    public MySubtaskRenderer_ViewBinding(MySubtaskRenderer mySubtaskRenderer, View view) {
        this.target = mySubtaskRenderer;
        mySubtaskRenderer.titleTextView = Utils.findRequiredViewAsType(view, R.id.title, "field 'titleTextView'", TextView.class);
        // Tags must be an AwesomeTextView or a subclass; any other class at R.id.tags makes
        // binding throw.
        mySubtaskRenderer.tagsTextView = Utils.findRequiredViewAsType(view, R.id.tags, "field 'tagsTextView'", AwesomeTextView.class);
        mySubtaskRenderer.dueDateTextView = Utils.findRequiredViewAsType(view, R.id.duedate, "field 'dueDateTextView'", TextView.class);
        mySubtaskRenderer.breadcrumTextView = Utils.findRequiredViewAsType(view, R.id.breadcrum, "field 'breadcrumTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        MySubtaskRenderer mySubtaskRenderer = this.target;
        if (mySubtaskRenderer == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // No listeners were installed, so unbinding is just clearing target and the four fields.
        this.target = null;
        mySubtaskRenderer.titleTextView = null;
        mySubtaskRenderer.tagsTextView = null;
        mySubtaskRenderer.dueDateTextView = null;
        mySubtaskRenderer.breadcrumTextView = null;
    }
}
