/*
 * A list adapter that can filter its items by project name. It keeps its own full copy of the
 * items, data, next to the contents the base adapter displays. The clear, add and addAll overrides
 * change both the copy and the base adapter. filter rebuilds only the displayed contents from the
 * copy through super calls, so the copy keeps every item between searches.
 */
package com.mivarix.presentation.view.project;

import com.pedrogomez.renderers.AdapteeCollection;
import com.pedrogomez.renderers.RendererBuilder;
import com.mivarix.domain.entities.Title;
import com.mivarix.presentation.RendererItem;
import com.mivarix.presentation.projects.ProjectMVO;
import com.mivarix.presentation.utils.renders.RendererAdapter;

import java.util.ArrayList;
import java.util.Collection;

class ProjectsSelectorRendererAdapter extends RendererAdapter<RendererItem> {

    /**
     * This is the unfiltered item list, and every filter starts from it.
     */
    private Collection<RendererItem> data;

    ProjectsSelectorRendererAdapter(RendererBuilder renderBuilder, AdapteeCollection<RendererItem> collection) {
        super(renderBuilder, collection);
        // The copy is a new list holding the same item references, taken once. Later changes reach
        // it only through the overrides below.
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
    public void addAll(Collection<? extends RendererItem> items) {
        super.addAll(items);
        data.addAll(items);
    }

    public void filter(String keyword) {
        // A null or blank keyword, such as "  ", restores every item.
        Collection<RendererItem> filterCollection = keyword == null || keyword.trim().isEmpty()
                ? data
                : getFilteredList(keyword);

        // These are super calls so that data is left alone. Calling this.clear() would also empty
        // the copy.
        super.clear();
        super.addAll(filterCollection);

        super.notifyDataSetChanged();
    }

    private Collection<RendererItem> toCollection(AdapteeCollection<RendererItem> adapteeCollection) {
        Collection<RendererItem> collection = new ArrayList<>();

        if (adapteeCollection != null) {
            for (int i = 0; i < adapteeCollection.size(); i++) {
                collection.add(adapteeCollection.get(i));
            }
        }

        return collection;
    }

    private Collection<RendererItem> getFilteredList(String keyword) {
        Collection<RendererItem> rendererItemCollection = new ArrayList<>();
        if (data != null) {
            for (RendererItem item : data) {
                // Items that are not projects, such as organization rows, are always kept. A
                // keyword that matches no project still shows every organization row.
                if (item instanceof ProjectMVO) {
                    ProjectMVO project = (ProjectMVO) item;
                    // The name is wrapped in a Title, so Title.contains decides what counts as a
                    // match.
                    Title title = new Title.Builder()
                            .with(project.getName())
                            .build();

                    if (title.contains(keyword)) {
                        rendererItemCollection.add(item);
                    }
                } else {
                    rendererItemCollection.add(item);
                }
            }
        }

        return rendererItemCollection;
    }
}
