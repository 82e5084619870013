/*
 * Stand-in for com.pedrogomez.renderers.RendererViewHolder (the Renderers library), holding only
 * the members the app calls.
 */
package com.pedrogomez.renderers;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a row's renderer; the row view is the renderer's root view.
 */
public class RendererViewHolder extends RecyclerView.ViewHolder {

    private final Renderer renderer;

    public RendererViewHolder(Renderer renderer) {
        super(renderer.getRootView());
        this.renderer = renderer;
    }

    public Renderer getRenderer() {
        return renderer;
    }
}
