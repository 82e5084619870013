/*
 * A list of File that also reports the combined size of its entries.
 */
package com.mivarix.domain.entities;

import java.util.ArrayList;

public class AttachedFilesList extends ArrayList<File> {

    public AttachedFilesList(int initialCapacity) {
        super(initialCapacity);
    }

    public AttachedFilesList() {
    }

    /**
     * Adds up each file's getSize(); an empty list gives 0.
     */
    public long getTotalSizeInBytes() {
        long size = 0l;

        for (File file : this) {
            size += file.getSize();
        }

        return size;
    }
}
