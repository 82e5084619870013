/*
 * Wraps a renderer item together with a selection flag, which starts out unselected. The wrapper's
 * id is the wrapped item's id. Filtering is passed on to the wrapped item when that item supports
 * it.
 */
package com.mivarix.presentation;

import com.mivarix.presentation.utils.renders.RendererItemFilterable;

public class RendererSelectableItem implements RendererItem, RendererItemFilterable {

    boolean selected;
    RendererItem rendererItem;

    public RendererSelectableItem(RendererItem rendererItem) {
        this.rendererItem = rendererItem;
        selected = false;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public long getId() {
        return rendererItem.getId();
    }

    public RendererItem getRendererItem() {
        return rendererItem;
    }

    @Override
    public boolean isVisibleWith(String filter) {
        if (rendererItem instanceof RendererItemFilterable) {
            return ((RendererItemFilterable) rendererItem).isVisibleWith(filter);
        }
        // Wrapped items that cannot be filtered stay visible for any filter text.
        return true;
    }
}
