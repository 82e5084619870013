/*
 * Maps FileContent to a single view model. It builds a new processor on each call, with the HTML
 * extractor first and the URL extractor second, and takes the first result.
 */
package com.mivarix.presentation.fileviewer;

import com.mivarix.domain.entities.FileContent;

public class FileContentMapper {

    public static FileContentMVO map(final FileContent fileContent) {
        // When both extractors accept, the HTML result wins. When neither accepts, the list is
        // empty and get(0) throws IndexOutOfBoundsException.
        return getFileContentProcessor().process(fileContent).get(0);
    }

    private static FileContentProcessor getFileContentProcessor() {
        final FileContentProcessor fileContentProcessor = new FileContentProcessor();
        fileContentProcessor.add(new HTMLFileContentExtractor());
        fileContentProcessor.add(new URLFileContentExtractor());
        return fileContentProcessor;
    }

}
