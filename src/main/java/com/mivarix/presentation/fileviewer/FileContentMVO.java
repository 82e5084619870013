/*
 * Carries a file's content as text for rendering; subclasses fill in the protected field.
 */
package com.mivarix.presentation.fileviewer;

public class FileContentMVO {
    
    protected String content;

    public String getContent() {
        return content;
    }
}
