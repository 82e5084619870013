/*
 * Row renderer for a joinable workspace: inflate creates the view binding, setUpView takes the
 * name text view from it, and render writes the workspace name into that view.
 */
package com.mivarix.presentation.projects;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pedrogomez.renderers.Renderer;
import com.mivarix.databinding.RendererJoinProjectItemBinding;
import com.mivarix.presentation.RendererItem;

public class JoinProjectRenderer extends Renderer<RendererItem> {
    TextView title;
    private RendererJoinProjectItemBinding binding;

    @Override protected View inflate(LayoutInflater inflater, ViewGroup container) {
        binding = RendererJoinProjectItemBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * Relies on inflate having already stored the binding.
     */
    @Override protected void setUpView(View rootView) {
        title = binding.name;
    }

    @Override protected void hookListeners(View rootView) {
    }

    /**
     * The content is cast to ProjectMVO. The builder sends every non-organization item here, so
     * any other RendererItem type would fail at this cast.
     */
    @Override public void render() {
        renderName(((ProjectMVO) getContent()).getName());
    }

    private void renderName(String name) {
        title.setText(name);
    }
}
