/*
 * Declares the one callback that a share page runs when the user accepts.
 */
package com.mivarix.presentation.share;

public interface ShareActionable {

    void onShare();

}
