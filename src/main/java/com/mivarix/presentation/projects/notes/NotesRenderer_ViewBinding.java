/*
 * Binds a note row's title, date and private-lock views into a NotesRenderer by id, and clears
 * them on unbind, which throws if already cleared.
 */
package com.mivarix.presentation.projects.notes;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivarix.R;

public class NotesRenderer_ViewBinding
implements Unbinder {
    private NotesRenderer target;

    public NotesRenderer_ViewBinding(NotesRenderer notesRenderer, View view) {
        this.target = notesRenderer;
        // The title is read from R.id.name, not R.id.title; a layout lacking name, date or
        // private_lock makes binding throw, naming the missing field.
        notesRenderer.titleView = Utils.findRequiredViewAsType(view, R.id.name, "field 'titleView'", TextView.class);
        notesRenderer.dateView = Utils.findRequiredViewAsType(view, R.id.date, "field 'dateView'", TextView.class);
        notesRenderer.privateLockView = Utils.findRequiredViewAsType(view, R.id.private_lock, "field 'privateLockView'", AppCompatImageView.class);
    }

    @Override
    public void unbind() {
        NotesRenderer notesRenderer = this.target;
        if (notesRenderer == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        notesRenderer.titleView = null;
        notesRenderer.dateView = null;
        notesRenderer.privateLockView = null;
    }

}
