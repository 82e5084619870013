/*
 * Content-loading progress bar that reads an indeterminateTint color resource when inflated from
 * XML and tints its indeterminate drawable with it. The one-argument constructor skips init, so
 * bars created in code stay untinted.
 */
package com.mivarix.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.widget.ContentLoadingProgressBar;

public class TintedContentLoadingIndeterminateProgressBar extends ContentLoadingProgressBar {

    /**
     * Passed to getResourceId as the default, so an absent attribute can be told apart from one
     * that is set.
     */
    public static final int DEFAULT_NO_TINT = -1;

    public TintedContentLoadingIndeterminateProgressBar(Context context) {
        super(context);
    }

    public TintedContentLoadingIndeterminateProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public void init(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = this.getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.TintedContentLoadingIndeterminateProgressBar, 0, 0);
            int tintId = typedArray.getResourceId(R.styleable.TintedContentLoadingIndeterminateProgressBar_indeterminateTint, DEFAULT_NO_TINT);
            // The TypedArray is recycled as soon as the id has been read, before any drawable
            // work.
            typedArray.recycle();
            if (tintId != DEFAULT_NO_TINT) {
                // The drawable is wrapped so it can be tinted, then unwrapped and set back as the
                // indeterminate drawable.
                Drawable wrapDrawable = DrawableCompat.wrap(this.getIndeterminateDrawable());
                DrawableCompat.setTint(wrapDrawable, ContextCompat.getColor(this.getContext(), tintId));
                this.setIndeterminateDrawable(DrawableCompat.unwrap(wrapDrawable));
            }
        }
    }
}
