/*
 * Renderers adaptee collection with two levels of collapsing: the superclass list keeps every
 * item, and processedCollection is the visible subset that get and size return. A ParentItem heads
 * a group and a ParentSubItem heads a subgroup inside it; other items belong to the nearest header
 * before them. Group children are hidden while the parent id is in parentsWithConcealableItemsSet,
 * but subgroup children show only while the sub-item's id is in parentsWithConcealableSubItemsSet,
 * so subgroups start collapsed. Every change to either set rebuilds the visible list.
 */
package com.mivarix.presentation.utils;

import com.pedrogomez.renderers.ListAdapteeCollection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

public class ConcealableItemsWithSubItemsAdapteeCollection<T> extends ListAdapteeCollection<T> {

    private List<T> processedCollection;
    private HashSet<Long> parentsWithConcealableItemsSet;
    /**
     * Holds the sub-item ids whose children are visible; absence means collapsed, which is the
     * opposite sense of the parent set.
     */
    private HashSet<Long> parentsWithConcealableSubItemsSet;

    public ConcealableItemsWithSubItemsAdapteeCollection(List<T> originalCollection) {
        super(originalCollection);
        processedCollection = new ArrayList<>(originalCollection);
        parentsWithConcealableItemsSet = new HashSet<>();
        parentsWithConcealableSubItemsSet = new HashSet<>();
    }

    @Override public void clear() {
        processedCollection.clear();
        parentsWithConcealableItemsSet.clear();
        parentsWithConcealableSubItemsSet.clear();
        super.clear();
    }

    @Override public T get(int index) {
        return processedCollection.get(index);
    }

    public void hideItemsOfThisParent(long id) {
        parentsWithConcealableItemsSet.add(id);
        clearAndProcessCollector();
    }

    private void clearAndProcessCollector() {
        processedCollection.clear();
        generateProcessedCollection();
    }

    public void showItemsOfThisParent(long id) {
        parentsWithConcealableItemsSet.remove(id);
        clearAndProcessCollector();
    }

    public boolean isParentItemsHide(long parentId) {
        return parentsWithConcealableItemsSet.contains(parentId);
    }

    /**
     * Adding the id reveals that sub-item's children.
     */
    public void showSubItemsOfThisParent(long id) {
        parentsWithConcealableSubItemsSet.add(id);
        clearAndProcessCollector();
    }

    /**
     * Removing the id collapses that sub-item's children again.
     */
    public void hideSubItemsOfThisParent(long id) {
        parentsWithConcealableSubItemsSet.remove(id);
        clearAndProcessCollector();
    }

    public boolean isParentSubItemsShow(long parentId) {
        return parentsWithConcealableSubItemsSet.contains(parentId);
    }

    /**
     * Appends to both lists unchanged; neither set takes effect until the next rebuild.
     */
    @Override public boolean addAll(Collection<? extends T> collection) {
        super.addAll(collection);
        return processedCollection.addAll(collection);
    }

    /**
     * Both sets survive the swap, so groups and sub-items with matching ids keep their state.
     */
    public boolean replaceItems(Collection<? extends T> newItems) {
        super.clear();
        processedCollection.clear();
        boolean result = super.addAll(newItems);
        generateProcessedCollection();
        return result;
    }

    private void generateProcessedCollection() {
        // Trace: [P, S1, x, S2, y] with P shown and only S2 in the sub set yields [P, S1, S2, y];
        // hiding P yields [P].
        boolean ignoreChildren = false;
        boolean ignoreSubChildren = false;
        for (int i = 0; i < super.size(); i++) {
            if (super.get(i) instanceof ParentItem) {
                ParentItem parentItem = (ParentItem) super.get(i);
                ignoreChildren = parentsWithConcealableItemsSet.contains(parentItem.getParentId());
                // Each new parent resets the sub flag, so a collapsed sub-item in the previous
                // group does not hide this group's plain children.
                ignoreSubChildren = false;
                processedCollection.add(super.get(i));
            } else if ((super.get(i) instanceof ParentSubItem && !ignoreChildren)) {
                ParentSubItem parentSubItem = (ParentSubItem) super.get(i);
                processedCollection.add(super.get(i));
                // A separate flag hides only this sub-item's children, so later sub-items of
                // the same parent stay visible.
                ignoreSubChildren = !parentsWithConcealableSubItemsSet.contains(parentSubItem.getParentId());
            } else if (!ignoreChildren && !ignoreSubChildren) {
                processedCollection.add(super.get(i));
            }
        }
    }

    @Override public int size() {
        return processedCollection.size();
    }

    /**
     * Returns the last visible index of a parent with this id, or -1.
     */
    public int getParentPositionInList(long parentId) {
        int result = -1;
        for (int i = 0; i < processedCollection.size(); i++) {
            if (processedCollection.get(i) instanceof ParentItem && ((ParentItem) processedCollection.get(i)).getParentId() == parentId) {
                result = i;
            }
        }
        return result;
    }

    /**
     * Collapses every group by collecting the ids of all parents in the visible list; the sub-item
     * set is left as it is.
     */
    public void hideAllChildItems() {
        parentsWithConcealableItemsSet.clear();
        fillAllParentItemsInConcealableItemsSet();
        clearAndProcessCollector();
    }

    public void showAllChildItems() {
        parentsWithConcealableItemsSet.clear();
        clearAndProcessCollector();
    }

    private void fillAllParentItemsInConcealableItemsSet() {
        for (T child : processedCollection) {
            if (child instanceof ParentItem) {
                ParentItem parentItems = (ParentItem) child;
                parentsWithConcealableItemsSet.add(parentItems.getParentId());
            }
        }
    }
}
