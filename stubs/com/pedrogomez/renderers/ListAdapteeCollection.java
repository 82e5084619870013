/*
 * Stand-in for com.pedrogomez.renderers.ListAdapteeCollection (the Renderers library), holding only
 * the members the app calls.
 */
package com.pedrogomez.renderers;

import java.util.ArrayList;
import java.util.List;

/**
 * An ArrayList used as an adaptee collection. The list given to the constructor is copied.
 */
public class ListAdapteeCollection<T> extends ArrayList<T> implements AdapteeCollection<T> {

    public ListAdapteeCollection() {
        super();
    }

    public ListAdapteeCollection(List<T> list) {
        super(list);
    }
}
