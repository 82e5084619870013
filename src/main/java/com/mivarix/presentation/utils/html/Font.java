package com.mivarix.presentation.utils.html;

/**
 * Start mark of a font element, holding its color and face attributes as written (either may be
 * null).
 */
public class Font {
    final String color;
    final String face;

    Font(String color, String face) {
        this.color = color;
        this.face = face;
    }
}
