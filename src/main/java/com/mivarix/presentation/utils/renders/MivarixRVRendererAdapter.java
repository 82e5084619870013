/*
 * A RecyclerView renderer adapter with an optional trailing footer item, whole-row and nested-view
 * click callbacks, a callback fired when the last row is bound, and text filtering. The footer
 * counts as one extra row only while it is set and visible, and getItem returns it for that last
 * position. A separate unfiltered source collection is kept, and setFilter rebuilds the shown
 * items from it.
 */
package com.mivarix.presentation.utils.renders;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pedrogomez.renderers.AdapteeCollection;
import com.pedrogomez.renderers.RVRendererAdapter;
import com.pedrogomez.renderers.RendererBuilder;
import com.pedrogomez.renderers.RendererViewHolder;
import com.mivarix.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class MivarixRVRendererAdapter<T> extends RVRendererAdapter<T> {

    private OnItemClick onItemClickListener;
    private OnItemClick onNestedItemClickListener;
    private OnFooterItemListener onFooterItemListener;

    private T footer;
    /**
     * Set true by setFooter. setFooterVisibility can hide the footer without clearing it.
     */
    private boolean footerVisibility;

    /**
     * The source that setFilter reads from. The constructor seeds it with a copy of the initial
     * items, and each addAll replaces it with the list passed in.
     */
    private Collection<T> collection;
    private String filter;

    public MivarixRVRendererAdapter(RendererBuilder<T> rendererBuilder, AdapteeCollection<T> items) {
        super(rendererBuilder, items);
        collection = new ArrayList<>((Collection<T>) getCollection());
    }

    public interface OnItemClick {
        void onItemClick(int position);
    }

    public interface OnFooterItemListener {
        void onFooterItem();
    }

    @Override
    public void onBindViewHolder(final RendererViewHolder holder, final int position) {
        // Fires only for a visible footer, a registered listener and more than one row. For
        // example, 10 items plus the footer give a count of 11, so binding position 10 fires the
        // callback. A footer alone never fires it.
        if (getItemCount() > 1 && (position >= getItemCount() - 1) && onFooterItemListener != null) {
            if (footerVisibility) {
                onFooterItemListener.onFooterItem();
            }
        }
        super.onBindViewHolder(holder, position);
    }

    @Override
    public RendererViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final RendererViewHolder viewHolder = super.onCreateViewHolder(parent, viewType);

        // Click handlers are attached when a holder is created. A listener set later does not
        // reach holders that already exist.
        View view = viewHolder.getRenderer().getRootView();
        if (onItemClickListener != null) {
            view.setOnClickListener(v -> {

                // The position is read at click time because the holder may have been rebound
                // since it was created. NO_POSITION appears while the row is being removed or laid
                // out.
                int position = viewHolder.getBindingAdapterPosition();
                if (position != RecyclerView.NO_POSITION && position < getItemCount()) {
                    onItemClickListener.onItemClick(position);
                }
            });
        }
        View nestedClickableView;
        // Only rows whose layout contains nested_clickable_view get this handler, and only if a
        // nested listener is set.
        if ((nestedClickableView = view.findViewById(R.id.nested_clickable_view)) != null && onNestedItemClickListener != null)
          nestedClickableView.setOnClickListener(v -> {
                int position = viewHolder.getBindingAdapterPosition();
                if (position != RecyclerView.NO_POSITION && position < getItemCount()) {
                    onNestedItemClickListener.onItemClick(position);
                }
            });
        
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return super.getItemCount() + ((footer != null && footerVisibility) ? 1 : 0);
    }

    public boolean isEmpty() {
        // Ignores the footer, so a list holding only a footer counts as empty.
        return super.getItemCount() == 0;
    }

    @Override
    public T getItem(int position) {
        // The last position returns the footer only while it is visible, matching the extra row
        // added in getItemCount.
        if (footerVisibility && position == getItemCount() - 1 && footer != null) {
            return footer;
        }
        return super.getItem(position);
    }

    public void setOnItemClickListener(OnItemClick onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnNestedItemClickListener(OnItemClick onNestedItemClickListener) {
        this.onNestedItemClickListener = onNestedItemClickListener;
    }

    public void setFooter(T footer) {
        footerVisibility = true;
        this.footer = footer;
        notifyDataSetChanged();
    }

    public void setOnFooterItemListener(OnFooterItemListener onFooterItemListener) {
        this.onFooterItemListener = onFooterItemListener;
    }

    public void setFooterVisibility(boolean footerVisibility) {
        // Only changes the flag. getItemCount reflects it from the next query on, and nothing is
        // notified here.
        this.footerVisibility = footerVisibility;
    }

    @Override
    public boolean addAll(Collection<? extends T> collection) {
        // Stores the given collection itself as the filter source, so a second addAll replaces the
        // first batch as the source for later filters.
        this.collection = (Collection<T>) collection;
        return super.addAll(collection);
    }

    private List<T> filterCollection() {
        List<T> filterList = new ArrayList<>();
        // With a null filter every item is kept. Otherwise only RendererItemFilterable items that
        // accept the text are kept, and all other items are dropped.
        if (filter != null) {
            for (T item : collection) {
                if (item instanceof RendererItemFilterable)
                    if(((RendererItemFilterable) item).isVisibleWith(filter)) filterList.add(item);
            }
        } else {
            filterList.addAll(collection);
        }
        return filterList;
    }

    public void setFilter(String filter) {
        this.filter = filter;
        clear();
        // Calls the base addAll directly so the filtered list does not become the new filter
        // source.
        super.addAll(filterCollection());
        notifyDataSetChanged();
    }
}
