/*
 * Image getter for Html parsing that maps an img url to a bundled emoji drawable, sized as a
 * square whose side is the default_margin_3x dimension so it sits in the text.
 */
package com.mivarix.presentation.utils;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import com.mivarix.R;

public class EmojiDrawableGetter implements Html.ImageGetter {

    private final TextView textView;

    public EmojiDrawableGetter(TextView textView) {
        this.textView = textView;
    }

    @Override
    public Drawable getDrawable(String url) {
        android.content.res.Resources resources = textView.getContext().getResources();

        int emojiResourceId = EmojiDrawable.getDrawableFromUrl(url);

        // A resource id of 0 means the url matched no emoji, so null is returned and no bounds are
        // set.
        Drawable drawable = emojiResourceId != 0 ? resources.getDrawable(emojiResourceId) : null;
        if (drawable != null) {
            int size = textView.getContext().getResources().getDimensionPixelSize(R.dimen.default_margin_3x);
            drawable.setBounds(0, 0, size, size);
        }
        return drawable;
    }
}
