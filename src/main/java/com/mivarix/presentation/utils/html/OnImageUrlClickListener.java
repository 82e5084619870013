package com.mivarix.presentation.utils.html;

/**
 * Told the full URL of an image embedded in rendered HTML when it is tapped.
 */
public interface OnImageUrlClickListener {
    void onClick(String url);
}
