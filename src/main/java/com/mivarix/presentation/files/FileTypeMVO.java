/*
 * Pairs each supported file category with two drawable resources, a coloured corner background
 * (imageId) and an icon (iconId), which FileMVO exposes through getFileTypeImageId and
 * getFileTypeIconId.
 */
package com.mivarix.presentation.files;

import com.mivarix.R;

public enum FileTypeMVO {

    GENERIC(R.drawable.comments_background_files_corner_grey, R.drawable.icon_comments_files_all),
    PDF(R.drawable.comments_background_files_corner_red, R.drawable.icon_comments_files_pdf),
    DOC(R.drawable.comments_background_files_corner_blue, R.drawable.icon_comments_files_text);

    private int imageId;
    private int iconId;

    FileTypeMVO(int imageId, int iconId) {
        this.imageId = imageId;
        this.iconId = iconId;
    }

    public int getImageId() {
        return imageId;
    }

    public int getIconId() {
        return iconId;
    }
}
