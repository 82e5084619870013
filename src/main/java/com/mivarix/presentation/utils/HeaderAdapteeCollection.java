/*
 * Renderers adaptee collection that holds one optional header at index 0 ahead of the data items,
 * tracked by existHeader so that item operations leave the header in place.
 */
package com.mivarix.presentation.utils;

import com.pedrogomez.renderers.ListAdapteeCollection;

import java.util.Collection;
import java.util.List;

public class HeaderAdapteeCollection<T> extends ListAdapteeCollection<T> {

    public static final int HEADER_POSITION = 0;

    private boolean existHeader;

    public HeaderAdapteeCollection(List<T> items) {
        super(items);
    }

    @Override
    public void clear() {
        existHeader = false;
        super.clear();
    }

    public T getHeader() {
        return existHeader ? get(HEADER_POSITION) : null;
    }

    /**
     * Replaces any existing header rather than stacking a second one at index 0.
     */
    public void setHeader(T item) {
        if (existHeader) {
            super.remove(HEADER_POSITION);
        }

        super.add(HEADER_POSITION, item);
        existHeader = true;
    }

    @Override
    public boolean addAll(Collection<? extends T> collection) {
        return existHeader
            ? super.addAll(super.size(), collection)
            : super.addAll(collection);
    }

    public boolean replaceItems(Collection<? extends T> newData) {
        removeItems();
        return addAll(newData);
    }

    /**
     * Removes only data items: with a header and 3 items the size is 4, so the range from 1 to 4
     * goes and the header stays.
     */
    public void removeItems() {
        if (sizeWithoutHeader() > 0) {
            super.removeRange(existHeader ? 1 : 0, super.size());
        }
    }

    public void removeHeader() {
        if (existHeader) {
            super.remove(HEADER_POSITION);
        }

        existHeader = false;
    }

    public int sizeWithoutHeader() {
        return existHeader ? size() - 1 : size();
    }
}
