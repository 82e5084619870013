/*
 * Shows an AttachedFilesList as list rows, each with the file's name, a thumbnail loaded from its
 * path and a button that removes that file. The adapter keeps the same list instance it was given,
 * so a removal here changes the caller's list directly. After a removal it refreshes the rows and
 * then calls the UpdateListListener, which must be set through setUpdateListListener before any
 * remove button is tapped.
 */
package com.mivarix.presentation.view.advisorview.filepanel;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;

import com.mivarix.R;
import com.mivarix.domain.entities.AttachedFilesList;
import com.mivarix.domain.entities.File;
import com.mivarix.utils.FileUtils;

class FilesAttachedAdapter extends BaseAdapter {

        /**
         * Shared with the owner of the list, so additions made elsewhere show up here after
         * notifyDataSetChanged.
         */
        private AttachedFilesList attachedFilesList;
        private UpdateListListener updateListListener;

        /**
         * Called after a row's remove button has taken a file out of the list and the rows have
         * been refreshed.
         */
        interface UpdateListListener {
            void updatedList();
    }

    FilesAttachedAdapter(AttachedFilesList attachedFilesList){
            this.attachedFilesList=attachedFilesList;
    }

    @Override
    public int getCount() {
        return attachedFilesList.size();
    }

    @Override
    public Object getItem(int position) {
        return attachedFilesList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Item ids are only positions, so an id no longer points to the same file once an earlier
        // row is removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // Rows are recycled: a null convertView is inflated once, and a reused one keeps its
        // layout, so every field below is rebound on each call. That includes the click listener,
        // whose captured position must match the row being shown.
        if(convertView == null){
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_file_attached, parent, false);
        }

        AppCompatImageView itemIcon = convertView.findViewById(R.id.item_file_attached_image);
        TextView itemName = convertView.findViewById(R.id.item_file_attached_name);
        AppCompatImageButton itemRemove = convertView.findViewById(R.id.item_file_attached_remove);

        File  file= (File) getItem(position);
        String uriString = file.getFileUrl();

        itemName.setText(file.getName());
        itemRemove.setOnClickListener(new View.OnClickListener() {
            @Override
                public void onClick(View view) {
                clickedAttachFile(position);
            }
        });
        // The stored file URL is treated as a local filesystem path and wrapped as a file-scheme
        // Uri for thumbnail loading.
        Uri uri= Uri.fromFile(new java.io.File(uriString));

        FileUtils.loadThumbFromUri(uri, itemIcon);
        return convertView;

    }

    void setUpdateListListener(UpdateListListener updateListListener){
        this.updateListListener=updateListListener;
    }

    private void clickedAttachFile(int position){
        // Removes by index, so the position captured when the row was bound must still be valid
        // for the current list; the listener runs after the list shrinks, so it sees the new size.
        attachedFilesList.remove(position);
        notifyDataSetChanged();
        updateListListener.updatedList();
    }

}
