package com.mivarix.presentation.utils.html;

/**
 * Start mark of an h1 to h6 element; level is 0 for h1 up to 5 for h6.
 */
public class Header {
    final int level;

    Header(int level) {
        this.level = level;
    }
}
