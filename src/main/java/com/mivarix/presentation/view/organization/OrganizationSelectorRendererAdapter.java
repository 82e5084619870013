/*
 * A list adapter that keeps the full organization list beside the rows it shows, so the search box
 * can narrow and restore it. The overridden clear, add and addAll change both the shown rows and
 * the data copy, while filter only rebuilds the shown rows from data. The fragment reads clicked
 * items through getItem, so click positions refer to the filtered rows.
 */
package com.mivarix.presentation.view.organization;

import com.pedrogomez.renderers.AdapteeCollection;
import com.pedrogomez.renderers.RendererAdapter;
import com.pedrogomez.renderers.RendererBuilder;
import com.mivarix.domain.entities.Title;
import com.mivarix.presentation.RendererItem;
import com.mivarix.presentation.organizations.OrganizationMVO;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Adapter with capabilities to filter list
 */
class OrganizationSelectorRendererAdapter extends RendererAdapter<RendererItem> {

    /**
     * Holds every item regardless of the current filter; it is the source filter draws from.
     */
    private Collection<RendererItem> data;

    OrganizationSelectorRendererAdapter(RendererBuilder rendererBuilder, AdapteeCollection<RendererItem> collection) {
        super(rendererBuilder, collection);
        // Copied element by element into a new ArrayList, so later changes to the adaptee
        // collection do not reach data.
        this.data = toCollection(collection);
    }

    @Override
    public void clear() {
        super.clear();
        data.clear();
    }

    @Override
    public void add(RendererItem item) {
        super.add(item);
        data.add(item);
    }

    @Override
    public void addAll(Collection<? extends RendererItem> collection) {
        super.addAll(collection);
        data.addAll(collection);
    }

    /**
     * Null, empty or blank text restores all of data; any other text keeps only the matching
     * items. Existing rows are cleared first either way.
     */
    public void filter(String text) {
        Collection<RendererItem> nuevaData;
        if(text == null || text.trim().isEmpty()){
            nuevaData = data;
        } else {
            nuevaData = getFilteredList(text);
        }
        // The superclass versions are called here rather than this class's overrides, so data
        // itself is never cleared or changed by filtering.
        super.clear();
        super.addAll(nuevaData);
        notifyDataSetChanged();
    }

    private Collection<RendererItem> toCollection(AdapteeCollection<RendererItem> adaptee) {
        Collection<RendererItem> collection = new ArrayList<>();
        if (adaptee != null) {
            for (int i = 0; i < adaptee.size(); i++) {
                collection.add(adaptee.get(i));
            }
        }
        return collection;
    }

    private Collection<RendererItem> getFilteredList(String filter){
        Collection<RendererItem> filtered = new ArrayList<>();
        if(data != null) {
            for (RendererItem item : data) {
                // The cast assumes every item in data is an OrganizationMVO; any other
                // RendererItem type throws ClassCastException.
                OrganizationMVO organizationMVO = (OrganizationMVO) item;
                Title title = new Title.Builder().with(organizationMVO.getName()).build();
                // The match rule is Title.contains, applied to the organization name wrapped in a
                // Title.
                if(title.contains(filter)){
                    filtered.add(item);
                }
            }
        }
        return filtered;
    }
}
