/*
 * Converts domain File entities into FileMVO view models and builds minimal FileMVO objects for
 * bare image URLs. The private overload narrows the domain file type to the three presentation
 * categories.
 */
package com.mivarix.presentation.files;

import com.mivarix.domain.entities.File;
import com.mivarix.domain.entities.FileType;

public class FilesMapper {

    public static FileMVO map(File file) {
        return new FileMVO.Builder()
                .setId(file.getLocalId())
                .setDownloadable(file.isDownloadable())
                .setShouldDisplayPreview(file.shouldDisplayPreview())
                .setEmbeddable(file.isEmbeddable())
                .setMimeType(file.getMimeType())
                .setName(file.getName())
                .setFileUrl(file.getFileUrl())
                .setThumbUrl(file.getThumbUrl())
                .setIsBeingUploaded(file.isBeingUploaded())
                .setIsEligibleToBeOpenedInMivarix(file.isEligibleToBeOpenedInMivarix())
                .setFileType(map(file.getFileType()))
                .setExtension(file.getExtension())
                .setCanBeOpenedIfDownloaded(file.canBeOpenedIfDownloaded())
                .setGetFilenameForDownloading(file.getFilenameForDownloading())
                .build();
    }

    /**
     * Sets only four fields, so id stays 0 and name and fileType stay null. Traced through
     * FileViewerCommand.openFileInsideMivarixIfPossible, embeddable false sends the file to
     * external opening, and canBeOpenedIfDownloaded true then picks the download dialog with the
     * OPEN action.
     */
    public static FileMVO buildFileFromImageUrl(final String imageUrl) {
        return new FileMVO.Builder()
                .setEmbeddable(false)
                .setFileUrl(imageUrl)
                .setGetFilenameForDownloading("embedded-image.jpg")
                .setCanBeOpenedIfDownloaded(true)
                .build();
    }

    private static FileTypeMVO map(FileType fileType) {
        // DOC and PDF map one to one, and every other domain type keeps this GENERIC default. A
        // null fileType throws NullPointerException at the switch.
        FileTypeMVO fileTypeMVO = FileTypeMVO.GENERIC;
        switch (fileType) {
            case DOC:
                fileTypeMVO = FileTypeMVO.DOC;
                break;
            case PDF:
                fileTypeMVO = FileTypeMVO.PDF;
                break;
        }
        return fileTypeMVO;
    }
}
