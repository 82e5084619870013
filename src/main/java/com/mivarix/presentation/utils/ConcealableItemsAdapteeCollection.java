/*
 * Renderers adaptee collection that can collapse groups: the superclass list keeps every item,
 * while processedCollection holds the visible subset that get and size expose. An item
 * implementing ParentItem heads a group, and the non-parent items after it belong to it until the
 * next parent. Ids in parentsWithConcealableItemsSet mark collapsed groups; every hide or show
 * call updates the set and then rebuilds the visible list from the full list.
 */
package com.mivarix.presentation.utils;

import com.pedrogomez.renderers.ListAdapteeCollection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

public class ConcealableItemsAdapteeCollection<T> extends ListAdapteeCollection<T> {

    private HashSet<Long> parentsWithConcealableItemsSet;
    private List<T> processedCollection;

    public ConcealableItemsAdapteeCollection(List<T> originalCollection) {
        super(originalCollection);
        processedCollection = new ArrayList<>(originalCollection);
        parentsWithConcealableItemsSet = new HashSet<>();
    }

    @Override public void clear() {
        processedCollection.clear();
        parentsWithConcealableItemsSet.clear();
        super.clear();
    }

    @Override public T get(int index) {
        return processedCollection.get(index);
    }

    public void hideItemsOfThisParent(long id) {
        parentsWithConcealableItemsSet.add(id);
        clearAndGenerateProcessedCollection();
    }

    public void clearAndGenerateProcessedCollection() {
        processedCollection.clear();
        generateProcessedCollection();
    }

    public void showItemsOfThisParent(long id) {
        parentsWithConcealableItemsSet.remove(id);
        clearAndGenerateProcessedCollection();
    }

    /**
     * New items are appended to both lists as they are; the hidden set is applied only at the next
     * rebuild.
     */
    @Override public boolean addAll(Collection<? extends T> collection) {
        super.addAll(collection);
        return processedCollection.addAll(collection);
    }

    /**
     * Swaps the full contents and rebuilds the visible list while keeping the hidden ids, so
     * groups with matching ids stay collapsed; returns what the superclass addAll reports.
     */
    public boolean replaceItems(Collection<? extends T> newItems) {
        super.clear();
        processedCollection.clear();
        boolean result = super.addAll(newItems);
        generateProcessedCollection();
        return result;
    }

    private void generateProcessedCollection() {
        // The flag starts false, so items before the first parent are always kept. Example: [P1,
        // a, P2, b] with P1 hidden yields [P1, P2, b].
        boolean ignoreChildren = false;
        for (int i = 0; i < super.size(); i++) {
            if (super.get(i) instanceof ParentItem) {
                ParentItem parentItem = (ParentItem) super.get(i);
                ignoreChildren = parentsWithConcealableItemsSet.contains(parentItem.getParentId());
                // A parent is kept even when its own id is hidden; only the items after it are
                // skipped.
                processedCollection.add(super.get(i));
            } else if (!ignoreChildren) {
                processedCollection.add(super.get(i));
            }
        }
    }

    @Override public int size() {
        return processedCollection.size();
    }


    public boolean isParentItemsHide(long parentId) {
        return parentsWithConcealableItemsSet.contains(parentId);
    }

    /**
     * Returns the last visible index of a parent with this id, or -1; parents are never filtered,
     * so collapsed ones are found too.
     */
    public int getParentPositionInList(long parentId) {
        int result = -1;
        for (int i = 0; i < processedCollection.size(); i++) {
            if (processedCollection.get(i) instanceof ParentItem && 
                ((ParentItem) processedCollection.get(i)).getParentId() == parentId) {
                result = i;
            }
        }
        return result;
    }

    /**
     * Collects every parent id from the visible list, which holds all parents, so after the
     * rebuild only parents remain, plus any items before the first parent.
     */
    public void hideAllChildItems() {
        parentsWithConcealableItemsSet.clear();
        fillAllParentItemsInConcealableItemsSet();
        clearAndGenerateProcessedCollection();
    }

    public void showAllChildItems() {
        parentsWithConcealableItemsSet.clear();
        clearAndGenerateProcessedCollection();
    }

    private void fillAllParentItemsInConcealableItemsSet() {
        for (int i = 0; i < processedCollection.size(); i++) {
            if (processedCollection.get(i) instanceof ParentItem) {
                ParentItem parentItems = (ParentItem) processedCollection.get(i);
                parentsWithConcealableItemsSet.add(parentItems.getParentId());
            }
        }
    }
}
