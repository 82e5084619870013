/*
 * Base for search results, holding a server id, target type and title; subclasses in this package
 * set the protected fields.
 */
package com.mivarix.domain.entities;

public class SearchItem {
    protected long serverId;
    protected SearchTargetType targetType;
    protected String title;

    SearchItem() {

    }

    public long getServerId() {
        return serverId;
    }

    public SearchTargetType getTargetType() {
        return targetType;
    }

    public String getTitle() {
        return title;
    }
}
