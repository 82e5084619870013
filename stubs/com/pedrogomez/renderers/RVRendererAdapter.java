/*
 * Stand-in for com.pedrogomez.renderers.RVRendererAdapter (the Renderers library), holding only the
 * members the app calls.
 */
package com.pedrogomez.renderers;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collection;

/**
 * RecyclerView adapter that creates one renderer per view holder from the builder's prototypes and
 * renders the item at each bound position.
 */
public class RVRendererAdapter<T> extends RecyclerView.Adapter<RendererViewHolder> {

    private final RendererBuilder<T> rendererBuilder;
    private final AdapteeCollection<T> collection;

    public RVRendererAdapter(RendererBuilder<T> rendererBuilder, AdapteeCollection<T> collection) {
        this.rendererBuilder = rendererBuilder;
        this.collection = collection;
    }

    @Override
    public int getItemCount() {
        return collection.size();
    }

    public T getItem(int position) {
        return collection.get(position);
    }

    /** An item's id is its position, as the library gives it (the app's lists ask for stable ids). */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return rendererBuilder.getItemViewType(getItem(position));
    }

    @Override
    public RendererViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RendererViewHolder(rendererBuilder.create(viewType, null, parent));
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RendererViewHolder holder, int position) {
        Renderer<T> renderer = holder.getRenderer();
        renderer.setContent(getItem(position));
        renderer.render();
    }

    public boolean addAll(Collection<? extends T> elements) {
        return collection.addAll(elements);
    }

    public boolean remove(Object element) {
        return collection.remove(element);
    }

    public void clear() {
        collection.clear();
    }

    protected AdapteeCollection<T> getCollection() {
        return collection;
    }
}
