/*
 * Handles file content that is a URL: canExtract is true whenever StringUtils.isAnUrl accepts the
 * content, and extract copies the content string into a URLFileContentMVO.
 */
package com.mivarix.presentation.fileviewer;

import com.mivarix.domain.entities.FileContent;
import com.mivarix.utils.StringUtils;

/**
 * Extract a URL content file
 *
 */
public class URLFileContentExtractor implements FileContentExtractor {

    @Override
    public boolean canExtract(FileContent fileContent) {
        // The exact opposite of the HTML extractor's test, so any content is claimed by exactly
        // one of the two.
        return StringUtils.isAnUrl(fileContent.getContent());
    }

    @Override
    public FileContentMVO extract(FileContent fileContent) {
        URLFileContentMVO.Builder builder = new URLFileContentMVO.Builder();
        builder.setContent(fileContent.getContent());

        return builder.build();
    }

}
