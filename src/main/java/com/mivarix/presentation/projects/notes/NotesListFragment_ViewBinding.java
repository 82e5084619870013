/*
 * Binds the notes list fragment's list view, swipe-refresh container and empty view by id, after
 * the parent fragment binding runs. There are no click or text handlers, so unbind only nulls
 * these fields and then calls the parent's unbind.
 */
package com.mivarix.presentation.projects.notes;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.mivarix.R;
import com.mivarix.presentation.BaseFragment_ViewBinding;
import com.mivarix.widgets.RecyclerView;

public class NotesListFragment_ViewBinding
extends BaseFragment_ViewBinding {
    private NotesListFragment target;

    public NotesListFragment_ViewBinding(NotesListFragment notesListFragment, View view) {
        super(notesListFragment, view);
        this.target = notesListFragment;
        notesListFragment.listView = Utils.findRequiredViewAsType(view, R.id.list, "field 'listView'", RecyclerView.class);
        notesListFragment.swipeRefresh = Utils.findRequiredViewAsType(view, R.id.swipe, "field 'swipeRefresh'", SwipeRefreshLayout.class);
        notesListFragment.emptyView = Utils.findRequiredView(view, R.id.empty, "field 'emptyView'");
    }

    @Override
    public void unbind() {
        NotesListFragment notesListFragment = this.target;
        if (notesListFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target before anything else makes a repeated unbind throw at the check above
        // rather than silently succeed.
        this.target = null;
        notesListFragment.listView = null;
        notesListFragment.swipeRefresh = null;
        notesListFragment.emptyView = null;
        super.unbind();
    }

}
