/*
 * Turns a FileContent into a view model; FileContentProcessor calls extract only after canExtract
 * has returned true.
 */
package com.mivarix.presentation.fileviewer;

import com.mivarix.domain.entities.FileContent;

public interface FileContentExtractor {

    boolean canExtract(FileContent fileContent);

    FileContentMVO extract(FileContent fileContent);
}
