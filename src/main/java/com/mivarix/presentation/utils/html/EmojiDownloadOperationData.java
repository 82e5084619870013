package com.mivarix.presentation.utils.html;

import android.widget.TextView;

/**
 * A queued emoji image load: the image at src replaces the characters from startPosition to
 * endPosition of textView's text.
 */
class EmojiDownloadOperationData {
    final TextView textView;
    final String src;
    final int startPosition;
    final int endPosition;

    EmojiDownloadOperationData(TextView textView, String src, int startPosition, int endPosition) {
        this.textView = textView;
        this.src = src;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
    }
}
