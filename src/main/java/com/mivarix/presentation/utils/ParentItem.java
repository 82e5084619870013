/*
 * Marks an item that heads a group; getParentId keys its collapse state.
 */
package com.mivarix.presentation.utils;

public interface ParentItem {
    long getParentId();
}
