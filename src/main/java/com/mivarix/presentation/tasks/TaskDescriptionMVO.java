/*
 * Holds a task description for display: the plain text, its HTML form, the user who last edited it
 * and the last update time in milliseconds. Values are set once in the constructor and afterwards
 * only read through the getters.
 */
package com.mivarix.presentation.tasks;

import com.mivarix.domain.entities.User;

class TaskDescriptionMVO {
    private String description;
    private String descriptionHtml;
    private User lastAuthor;
    private long lastUpdatedInMillis;

    TaskDescriptionMVO(String description,
                       String descriptionHtml,
                       User lastAuthor,
                       long lastUpdatedInMilis) {
        this.description = description;
        this.descriptionHtml = descriptionHtml;
        this.lastAuthor = lastAuthor;
        this.lastUpdatedInMillis = lastUpdatedInMilis;
    }

    public String getDescription() {
        return description;
    }

    User getLastAuthor() {
        return lastAuthor;
    }

    long getLastUpdated() {
        return lastUpdatedInMillis;
    }

    String getDescriptionHtml() {
        return descriptionHtml;
    }
}
