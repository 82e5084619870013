/*
 * Marks an item that heads a subgroup inside a group, keyed by getParentId.
 */
package com.mivarix.presentation.utils;

public interface ParentSubItem {
    long getParentId();
}
