/*
 * Stand-in for com.pedrogomez.renderers.RendererBuilder (the Renderers library), holding only the
 * members the app calls.
 */
package com.pedrogomez.renderers;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds one prototype renderer per row type. Subclasses map each item to the class of its
 * prototype; the prototype's index in the list is the view type.
 */
public abstract class RendererBuilder<T> {

    private List<Renderer<T>> prototypes = new ArrayList<>();

    public final List<Renderer<T>> getPrototypes() {
        return prototypes;
    }

    public void setPrototypes(List<Renderer<T>> prototypes) {
        if (prototypes == null) {
            throw new IllegalArgumentException("prototypes must not be null");
        }
        this.prototypes = prototypes;
    }

    protected abstract Class getPrototypeClass(T content);

    int getViewTypeCount() {
        return prototypes.size();
    }

    int getItemViewType(T content) {
        Class prototypeClass = getPrototypeClass(content);
        int index = 0;
        for (Renderer<T> prototype : prototypes) {
            if (prototype.getClass() == prototypeClass) {
                return index;
            }
            index++;
        }
        throw new IllegalStateException("No prototype for " + prototypeClass + " (content "
                + (content == null ? null : content.getClass().getName()) + ")");
    }

    /**
     * Copies the prototype of the given view type and creates its view.
     */
    Renderer<T> create(int viewType, T content, ViewGroup parent) {
        Renderer<T> renderer = prototypes.get(viewType).copy();
        renderer.onCreate(content, LayoutInflater.from(parent.getContext()), parent);
        return renderer;
    }
}
