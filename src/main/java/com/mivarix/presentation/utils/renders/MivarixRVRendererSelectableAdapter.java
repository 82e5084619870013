/*
 * Adds click-driven selection to the footer adapter. addAll wraps each plain RendererItem in a
 * RendererSelectableItem so that every row can hold a selected flag. A click toggles that flag
 * under the current mode and an optional cap, refreshes the list, and reports the change.
 * ONE_SELECT clears the other rows first, and MULTISELECT, the default, lets several rows stay
 * selected. getSelectedItems and unselectAll walk every position, the footer included.
 */
package com.mivarix.presentation.utils.renders;

import com.pedrogomez.renderers.AdapteeCollection;
import com.pedrogomez.renderers.RendererBuilder;
import com.mivarix.presentation.RendererItem;
import com.mivarix.presentation.RendererSelectableItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class MivarixRVRendererSelectableAdapter<T> extends MivarixRVRendererAdapter<T> {

    public static final int ONE_SELECT = 1;
    public static final int MULTISELECT = 2;
    
    /**
     * The cap is checked only in MULTISELECT and only when it is greater than zero.
     */
    public int maxSelectCount = 0;

    private int selectMode = MULTISELECT;
    private OnSelectChanged onSelectChanged;

    public MivarixRVRendererSelectableAdapter(RendererBuilder<T> rendererBuilder, AdapteeCollection<T> items) {
        super(rendererBuilder, items);
        // The adapter's own click listener drives selection, so replacing it through
        // setOnItemClickListener stops selection on click.
        setOnItemClickListener(position -> onItemClick(position));
    }

    protected void onItemClick(int position) {
        if (selectMode == ONE_SELECT) {
            // Everything is cleared first, so in ONE_SELECT a click on the selected row finds it
            // unselected and selects it again; it stays selected.
            unselectAll();
        }
        // The clicked position must hold a RendererSelectableItem.
        RendererSelectableItem item = (RendererSelectableItem) getItem(position);

        if (item.isSelected()) {
            item.setSelected(!item.isSelected());
        } else {
            // The cap is compared with the count of rows selected before this click.
            if (selectMode != MULTISELECT || maxSelectCount <= 0 || getSelectedItems().size() <= maxSelectCount) {
                item.setSelected(!item.isSelected());
            }
        }
        notifyDataSetChanged();

        if (onSelectChanged != null) {
            onSelectChanged.onSelectChanged();
        }
    }

    @Override
    public boolean addAll(Collection<? extends T> collection) {
        // Items that are neither selectable nor RendererItem are dropped. The raw ArrayList cast
        // lets T and wrapped items share one list.
        Collection<T> newCollection = new ArrayList<>(collection.size());
        for (T o : collection) {
            if (o instanceof RendererSelectableItem) {
                ((ArrayList) newCollection).add(o);
            } else if (o instanceof RendererItem) {
                ((ArrayList) newCollection).add(new RendererSelectableItem((RendererItem) o));
            }
        }
        return super.addAll(newCollection);
    }

    public void setOnSelectChanged(OnSelectChanged onSelectChanged) {
        this.onSelectChanged = onSelectChanged;
    }

    public void setSelectMode(int selectMode) {
        this.selectMode = selectMode;
    }

    public int getSelectMode() {
        return selectMode;
    }

    public List<T> getSelectedItems() {
        List<T> selectedList = new ArrayList<>();
        for (int i = 0; i < getItemCount(); i++) {
            T item = getItem(i);
            if (item instanceof RendererSelectableItem) {
                if (((RendererSelectableItem) item).isSelected()) {
                    selectedList.add(item);
                }
            }
        }
        return selectedList;
    }
    
    /**
     * Neither refreshes the list nor calls onSelectChanged, which leaves both to the caller.
     */
    public void unselectAll() {
        for (int i = 0; i < getItemCount(); i++) {
            T item = getItem(i);
            if (item instanceof RendererSelectableItem) {
                if (((RendererSelectableItem) item).isSelected()) {
                    ((RendererSelectableItem) item).setSelected(false);
                }
            }
        }
    }

    public interface OnSelectChanged {
        void onSelectChanged();
    }
}
