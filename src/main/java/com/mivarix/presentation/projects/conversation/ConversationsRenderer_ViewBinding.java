/*
 * Binds a conversation row's name, date, tags and private-lock views into a ConversationsRenderer
 * by id, and clears them again on unbind.
 */
package com.mivarix.presentation.projects.conversation;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivarix.R;
import com.mivarix.widgets.awesomeviews.AwesomeTextView;

public class ConversationsRenderer_ViewBinding
implements Unbinder {
    private ConversationsRenderer target;

    /**
     * Each lookup throws with its field description if the id is absent, or if the view found is
     * of another class, so a row layout missing any of these four views fails at bind time.
     */
    public ConversationsRenderer_ViewBinding(ConversationsRenderer conversationsRenderer, View view) {
        this.target = conversationsRenderer;
        conversationsRenderer.titleView = Utils.findRequiredViewAsType(view, R.id.name, "field 'titleView'", TextView.class);
        conversationsRenderer.dateView = Utils.findRequiredViewAsType(view, R.id.date, "field 'dateView'", TextView.class);
        conversationsRenderer.tagsView = Utils.findRequiredViewAsType(view, R.id.tags, "field 'tagsView'", AwesomeTextView.class);
        conversationsRenderer.privateLockView = Utils.findRequiredViewAsType(view, R.id.private_lock, "field 'privateLockView'", AppCompatImageView.class);
    }

    @Override
    public void unbind() {
        ConversationsRenderer conversationsRenderer = this.target;
        if (conversationsRenderer == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // No parent binding and no listeners exist here, so unbind only nulls target and the four
        // fields, with no super call.
        this.target = null;
        conversationsRenderer.titleView = null;
        conversationsRenderer.dateView = null;
        conversationsRenderer.tagsView = null;
        conversationsRenderer.privateLockView = null;
    }

}
