/*
 * Handles file content that is not a URL: canExtract is true whenever StringUtils.isAnUrl rejects
 * the content, and extract copies the raw content string into an HTMLFileContentMVO.
 */
package com.mivarix.presentation.fileviewer;

import com.mivarix.domain.entities.FileContent;
import com.mivarix.utils.StringUtils;

/**
 * Extract a HTML content file
 *
 */
public class HTMLFileContentExtractor implements FileContentExtractor {

    @Override
    public boolean canExtract(FileContent fileContent) {
        // The exact negation of the URL extractor's test, so any content is claimed by exactly one
        // of the two.
        return !StringUtils.isAnUrl(fileContent.getContent());
    }

    @Override
    public FileContentMVO extract(FileContent fileContent) {
        HTMLFileContentMVO.Builder builder = new HTMLFileContentMVO.Builder();
        builder.setContent(fileContent.getContent());

        return builder.build();
    }
}
