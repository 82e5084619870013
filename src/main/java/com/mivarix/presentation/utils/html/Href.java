package com.mivarix.presentation.utils.html;

/**
 * Start mark of a link, embed or span element: its URL and the class and data attributes that
 * name a mentioned user or a linked task, conversation or note.
 */
public class Href {
    final String href;
    final String clazz;
    final String objectType;
    final String objectId;
    final String projectId;

    Href(String href, String clazz, String objectType, String objectId, String projectId) {
        this.href = href;
        this.clazz = clazz;
        this.objectType = objectType;
        this.objectId = objectId;
        this.projectId = projectId;
    }
}
