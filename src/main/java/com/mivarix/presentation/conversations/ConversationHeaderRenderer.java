/*
 * Renders the conversation details header row from a fixed layout; it binds no data and attaches
 * no listeners, so the row shows only what the layout defines.
 */
package com.mivarix.presentation.conversations;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pedrogomez.renderers.Renderer;
import com.mivarix.R;
import com.mivarix.presentation.items.ItemMVO;

public class ConversationHeaderRenderer extends Renderer<ItemMVO> {

    @Override
    protected View inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so the list rather than the inflater adds the view to parent.
        return inflater.inflate(R.layout.header_conversation_details, parent, false);
    }

    @Override
    protected void setUpView(View rootView) {
    }

    @Override
    protected void hookListeners(View rootView) {

    }

    @Override
    public void render() {

    }
}
