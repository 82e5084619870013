/*
 * Stand-in for com.pedrogomez.renderers.Renderer (the Renderers library), holding only the members
 * the app calls.
 */
package com.pedrogomez.renderers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Renders one item. A builder keeps one instance of each renderer as a prototype and copies it for
 * every new row view.
 */
public abstract class Renderer<T> implements Cloneable {

    private View rootView;
    private T content;

    /**
     * Inflates the row view, then lets the renderer find its views and set its listeners.
     */
    public void onCreate(T content, LayoutInflater layoutInflater, ViewGroup parent) {
        this.content = content;
        rootView = inflate(layoutInflater, parent);
        if (rootView == null) {
            throw new IllegalStateException(getClass().getName() + ".inflate returned no view");
        }
        rootView.setTag(this);
        setUpView(rootView);
        hookListeners(rootView);
    }

    protected abstract void setUpView(View rootView);

    protected abstract void hookListeners(View rootView);

    protected abstract View inflate(LayoutInflater inflater, ViewGroup parent);

    public abstract void render();

    public View getRootView() {
        return rootView;
    }

    protected Context getContext() {
        return rootView.getContext();
    }

    protected T getContent() {
        return content;
    }

    public void setContent(T content) {
        this.content = content;
    }

    /**
     * A shallow copy of this prototype with no view and no content yet.
     */
    @SuppressWarnings("unchecked")
    Renderer<T> copy() {
        try {
            Renderer<T> copy = (Renderer<T>) clone();
            copy.rootView = null;
            copy.content = null;
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }
}
