package com.mivarix.presentation.view;

/**
 * Custom listener to get scroll progress and perform actions when threshold reached
 */
public interface ScrollListViewListener {
    /**
     * Receives the pixel delta since the previous scroll callback, negative toward later items.
     */
    void onScrollChanged(int offset);
}
