/*
 * Keeps the selected items in the order they were picked and returns them in that order instead of
 * list order. A LinkedHashMap keyed by item id records each pick, and a row that is unselected is
 * removed from it. After each addAll the map is rebuilt from the already selected items, in the
 * order of the assignedUserIds array. onItemClick updates the map around the parent's toggle, so a
 * pick refused by the parent never stays in the map.
 */
package com.mivarix.presentation.utils.renders;

import com.pedrogomez.renderers.AdapteeCollection;
import com.pedrogomez.renderers.RendererBuilder;
import com.mivarix.presentation.RendererSelectableItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

public class MivarixRVRendererSelectableAndOrderKeeperAdapter<T> extends MivarixRVRendererSelectableAdapter<T> {


    /**
     * Insertion order is selection order. A row that is unselected and then picked again moves to
     * the end.
     */
    private LinkedHashMap<Long, T> selectedItemsLinkedMap;
    private long assignedUserIds[];

    public MivarixRVRendererSelectableAndOrderKeeperAdapter(RendererBuilder<T> rendererBuilder, AdapteeCollection<T> items, long assignedUserIds[]) {
        super(rendererBuilder, items);
        this.assignedUserIds = assignedUserIds;
        selectedItemsLinkedMap = new LinkedHashMap<>();
    }

    @Override
    public boolean addAll(Collection<? extends T> collection) {
        boolean result = super.addAll(collection);
        // Runs after super.addAll so that the items are already wrapped as selectable.
        setSelectedItemsLinkedMap();
        return result;
    }

    private void setSelectedItemsLinkedMap() {
        selectedItemsLinkedMap.clear();
        // The outer loop over ids sets the order. With ids {5, 2} and selected rows 2 and 5, the
        // map holds 5, then 2. Selected rows whose id is not in the array are left out.
        for (long userId : assignedUserIds) {
            for (int i = 0; i < getItemCount(); i++) {
                T item = getItem(i);
                if (item instanceof RendererSelectableItem) {
                    if (((RendererSelectableItem) item).isSelected()) {
                        if (((RendererSelectableItem) item).getId() == userId) {
                            selectedItemsLinkedMap.put(((RendererSelectableItem) item).getId(), item);
                        }
                    }
                }
            }
        }
    }

    @Override
    protected void onItemClick(int position) {
        RendererSelectableItem item = ((RendererSelectableItem) getItem(position));
        if (!item.isSelected()) {
            // Recorded before the parent flips the flag, because isSelected still shows the state
            // before the click.
            selectedItemsLinkedMap.put(item.getRendererItem().getId(), getItem(position));
        } else {
            if (selectedItemsLinkedMap.containsKey(item.getRendererItem().getId())) {
                selectedItemsLinkedMap.remove(item.getRendererItem().getId());
            }
        }
        super.onItemClick(position);
        // A pick refused by maxSelectCount stays unselected, so it leaves the order too.
        if (!item.isSelected()) {
            selectedItemsLinkedMap.remove(item.getRendererItem().getId());
        }
    }

    @Override
    public List<T> getSelectedItems() {
        List<T> selectedList = new ArrayList<>();
        for (long key : selectedItemsLinkedMap.keySet()) {
            selectedList.add(selectedItemsLinkedMap.get(key));
        }
        return selectedList;
    }

    public void updateAssignedUserIds(long[] assignedUserIds) {
        // Takes effect at the next addAll, when the map is rebuilt.
        this.assignedUserIds = assignedUserIds;
    }
}
