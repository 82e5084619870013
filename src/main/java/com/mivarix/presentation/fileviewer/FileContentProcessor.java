/*
 * Runs a FileContent through the registered extractors in the order they were added, and collects
 * one view model from each extractor that accepts it.
 */
package com.mivarix.presentation.fileviewer;

import com.mivarix.domain.entities.FileContent;

import java.util.ArrayList;
import java.util.List;

public class FileContentProcessor {

    public void add(final FileContentExtractor fileContentExtractor) {
        this.fileContentExtractors.add(fileContentExtractor);
    }

    public List<FileContentMVO> process(final FileContent fileContent) {
        final List<FileContentMVO> fileContentMVOList = new ArrayList<>();

        for (final FileContentExtractor fileContentExtractor : fileContentExtractors) {
            // Every accepting extractor contributes, so the result can hold zero, one or several
            // models, ordered as the extractors were added.
            if (fileContentExtractor.canExtract(fileContent)) {
                fileContentMVOList.add(fileContentExtractor.extract(fileContent));
            }
        }
        return fileContentMVOList;
    }

    private List<FileContentExtractor> fileContentExtractors = new ArrayList<>();

}
