package com.mivarix.domain.entities;

/**
 * The text a file preview gives, as the server sent it.
 */
public class FileContent {

    private final String content;

    public FileContent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
