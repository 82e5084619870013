/*
 * Callback invoked when the trait's floating button is clicked.
 */
package com.mivarix.presentation.traits;

public interface FloatingButtonClient {

    void onFloatingButtonClick();
}
