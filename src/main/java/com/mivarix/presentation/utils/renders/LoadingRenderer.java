/*
 * A list-row renderer that only inflates a loading layout through view binding. Its setup,
 * listener and render hooks are empty, so the row looks the same whatever item it is given. It
 * also implements the RendererItemDisable marker.
 */
package com.mivarix.presentation.utils.renders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pedrogomez.renderers.Renderer;
import com.mivarix.databinding.IncludeTopListLoadingBinding;
import com.mivarix.presentation.RendererItem;

public class LoadingRenderer extends Renderer<RendererItem> implements RendererItemDisable {

    @Override
    protected void setUpView(View rootView) {

    }

    @Override
    protected void hookListeners(View rootView) {
    }

    @Override
    protected View inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because the list attaches the row itself.
        return IncludeTopListLoadingBinding.inflate(inflater, parent, false).getRoot();
    }

    @Override
    public void render() {
    }
}
