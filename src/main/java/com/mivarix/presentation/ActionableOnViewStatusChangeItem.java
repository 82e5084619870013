package com.mivarix.presentation;

/**
 * Lets an item react each time it becomes visible or invisible.
 */
public interface ActionableOnViewStatusChangeItem {

    /**
     * Called when the item becomes visible.
     */
    void activate();

    /**
     * Called when the item becomes invisible.
     */
    void deactivate();
}
