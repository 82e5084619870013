/*
 * Turns a text-array resource into dialog list rows, filling the title of one dialog_listitem
 * binding per position.
 */
package com.mivarix.presentation.view.dialogs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.mivarix.databinding.DialogListitemBinding;

/**
 * Lists the entries of a string array resource as dialog rows, one dialog_listitem per entry.
 */
public class DialogArrayAdapter extends ArrayAdapter<CharSequence> {

    public DialogArrayAdapter(Context context, int arrayResourceId) {
        // Layout id 0 is passed because getView builds each row itself; getTextArray keeps any
        // styling of the entries.
        super(context, 0, context.getResources().getTextArray(arrayResourceId));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is rebound rather than inflated again; new rows are inflated without
        // attaching, as the list adds them.
        DialogListitemBinding binding = convertView == null
                ? DialogListitemBinding.inflate(LayoutInflater.from(getContext()), parent, false)
                : DialogListitemBinding.bind(convertView);
        binding.title.setText(getItem(position));
        return binding.getRoot();
    }
}
