/*
 * Backs a selection list of named items. The full list is kept in sourceData and the rows
 * currently shown in onScreenData, which getCount, getItem and getView read. filter rebuilds the
 * shown rows from the full list and notifies the view.
 */
package com.mivarix.presentation.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivarix.R;
import com.mivarix.domain.entities.Named;

import java.util.ArrayList;
import java.util.List;

public class SelectorAdapter<T extends Named> extends BaseAdapter {

    private static final long DEFAULT_ID = 0;
    private List<T> sourceData = new ArrayList<>();
    private List<T> onScreenData = new ArrayList<>();

    public SelectorAdapter(){

    }

    public void clear(){
        sourceData.clear();
        onScreenData.clear();
    }

    /**
     * Appends to both lists whatever the active filter, and does not notify the view.
     */
    public void addAll(List<T> data){
        sourceData.addAll(data);
        onScreenData.addAll(data);
    }

    @Override
    public int getCount() {
        return onScreenData.size();
    }

    @Override
    public T getItem(int i) {
        return onScreenData.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports the same id.
        return DEFAULT_ID;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled row when given one, inflating only when there is none.
        if(convertView == null){
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            convertView = inflater.inflate(R.layout.renderer_selector_item, parent,false);
        }

        T item = getItem(position);

        TextView title = (TextView)convertView.findViewById(R.id.name);

        title.setText(item.getName());

        return convertView;
    }

    public void filter(String filter) {
        if(sourceData != null) {
            onScreenData.clear();
            // A null or blank filter shows every item. Otherwise rows are kept by a case-sensitive
            // substring match on getTitle, while rows display getName.
            if (filter != null && !filter.trim().isEmpty()) {
                for (T data : sourceData) {
                    if (data.getTitle().contains(filter)) {
                        onScreenData.add(data);
                    }
                }
            } else {
                onScreenData.addAll(sourceData);
            }

            notifyDataSetChanged();
        }
    }
}
