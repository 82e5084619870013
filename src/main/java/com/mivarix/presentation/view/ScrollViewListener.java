package com.mivarix.presentation.view;

/**
 * Custom listener to get scroll progress and perform actions when threshold reached
 */
public interface ScrollViewListener {
    /**
     * Receives the view together with its new and previous scroll coordinates.
     */
    void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy);
}
