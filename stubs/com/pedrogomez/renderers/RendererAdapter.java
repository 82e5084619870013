/*
 * Stand-in for com.pedrogomez.renderers.RendererAdapter (the Renderers library), holding only the
 * members the app calls.
 */
package com.pedrogomez.renderers;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.Collection;

/**
 * ListView adapter: a recycled row view is reused when it carries a renderer of the wanted type,
 * otherwise a new renderer is copied from its prototype.
 */
public class RendererAdapter<T> extends BaseAdapter {

    private final RendererBuilder<T> rendererBuilder;
    private final AdapteeCollection<T> collection;

    public RendererAdapter(RendererBuilder<T> rendererBuilder, AdapteeCollection<T> collection) {
        this.rendererBuilder = rendererBuilder;
        this.collection = collection;
    }

    @Override
    public int getCount() {
        return collection.size();
    }

    @Override
    public T getItem(int position) {
        return collection.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Never less than 1 here, even with no prototypes; the library's adapter returns the
        // builder's prototype count unchanged.
        return Math.max(1, rendererBuilder.getViewTypeCount());
    }

    @Override
    public int getItemViewType(int position) {
        return rendererBuilder.getItemViewType(getItem(position));
    }

    @Override
    @SuppressWarnings("unchecked")
    public View getView(int position, View convertView, ViewGroup parent) {
        T content = getItem(position);
        int viewType = rendererBuilder.getItemViewType(content);
        Renderer<T> renderer = null;
        if (convertView != null && convertView.getTag() instanceof Renderer
                && convertView.getTag().getClass() == rendererBuilder.getPrototypes().get(viewType).getClass()) {
            renderer = (Renderer<T>) convertView.getTag();
        }
        if (renderer == null) {
            renderer = rendererBuilder.create(viewType, content, parent);
        }
        // A recycled renderer only gets setContent here, whereas the library's builder calls the
        // renderer's onRecycle hook with the new content.
        renderer.setContent(content);
        renderer.render();
        return renderer.getRootView();
    }

    public void add(T element) {
        collection.add(element);
    }

    public void addAll(Collection<? extends T> elements) {
        collection.addAll(elements);
    }

    public void clear() {
        collection.clear();
    }
}
