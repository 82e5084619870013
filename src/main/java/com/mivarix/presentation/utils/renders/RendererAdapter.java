/*
 * A list adapter that reports a position as disabled when its item implements RendererItemDisable.
 * Every other position follows the base adapter's answer.
 */
package com.mivarix.presentation.utils.renders;

import com.pedrogomez.renderers.AdapteeCollection;
import com.pedrogomez.renderers.RendererBuilder;

/**
 * Disables selection on items that implement {@link RendererItemDisable}
 */
public class RendererAdapter<T> extends com.pedrogomez.renderers.RendererAdapter<T> {

    public RendererAdapter(RendererBuilder builder, AdapteeCollection<T> items) {
        super(builder, items);
    }

    @Override
    public boolean isEnabled(int position) {
        // Short-circuits, so the base check runs only for items without the marker.
        return !(getItem(position) instanceof RendererItemDisable) && super.isEnabled(position);
    }
}
