/*
 * Stand-in for com.pedrogomez.renderers.AdapteeCollection (the Renderers library), holding only the
 * members the app calls.
 */
package com.pedrogomez.renderers;

import java.util.Collection;

/**
 * The items a renderer adapter shows, read live on every bind.
 */
public interface AdapteeCollection<T> {

    int size();

    T get(int index);

    boolean add(T element);

    boolean addAll(Collection<? extends T> elements);

    boolean remove(Object element);

    void clear();
}
