package com.mivarix.domain.entities;

/**
 * What tasks and conversations share: the item that comments, files and followers belong to.
 */
public interface Item {

    long getServerId();

    boolean isSynchronized();

    TargetType getType();

    long getProjectId();

    long getUserId();

    long[] getFollowerIds();
}
