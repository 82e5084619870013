/*
 * Binds a task row's views into a MyTaskRenderer. The urgent marker and avatar layout are plain
 * views, the title, due date and breadcrumb are text views, the due-date and multi-assignee icons
 * are image views, and the tags are a TagsView. No click handlers are set, so unbind only clears
 * target and these eight fields.
 */
package com.mivarix.presentation.projects.task;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivarix.R;
import com.mivarix.presentation.view.tag.TagsView;

public final class MyTaskRenderer_ViewBinding
implements Unbinder {
    private MyTaskRenderer target;

    public MyTaskRenderer_ViewBinding(MyTaskRenderer myTaskRenderer, View view) {
        this.target = myTaskRenderer;
        // Plain View lookups only check that the id exists; the typed lookups below also check the
        // class.
        myTaskRenderer.urgentView = Utils.findRequiredView(view, R.id.urgent, "field 'urgentView'");
        myTaskRenderer.titleTextView = Utils.findRequiredViewAsType(view, R.id.title, "field 'titleTextView'", TextView.class);
        myTaskRenderer.tagsView = Utils.findRequiredViewAsType(view, R.id.tags_view, "field 'tagsView'", TagsView.class);
        myTaskRenderer.avatarLayoutView = Utils.findRequiredView(view, R.id.avatar_layout, "field 'avatarLayoutView'");
        myTaskRenderer.dueDateTextView = Utils.findRequiredViewAsType(view, R.id.duedate, "field 'dueDateTextView'", TextView.class);
        // Any ImageView subclass passes here, while the multi-assignee icon below needs
        // AppCompatImageView or a subclass.
        myTaskRenderer.dueDateImageView = Utils.findRequiredViewAsType(view, R.id.dueDateImageView, "field 'dueDateImageView'", ImageView.class);
        myTaskRenderer.multiAssigneeImageView = Utils.findRequiredViewAsType(view, R.id.multipleAssigneeImageView, "field 'multiAssigneeImageView'", AppCompatImageView.class);
        myTaskRenderer.breadcrumTextView = Utils.findRequiredViewAsType(view, R.id.breadcrum, "field 'breadcrumTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        MyTaskRenderer myTaskRenderer = this.target;
        if (myTaskRenderer == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first makes any later unbind fail at the check above.
        this.target = null;
        myTaskRenderer.urgentView = null;
        myTaskRenderer.titleTextView = null;
        myTaskRenderer.tagsView = null;
        myTaskRenderer.avatarLayoutView = null;
        myTaskRenderer.dueDateTextView = null;
        myTaskRenderer.dueDateImageView = null;
        myTaskRenderer.multiAssigneeImageView = null;
        myTaskRenderer.breadcrumTextView = null;
    }
}
