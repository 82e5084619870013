/*
 * An image view whose images come from the shared DrawableCache. setImageResource is overridden to
 * load the resource through the cache and show the cached drawable. An optional srcCached XML
 * attribute is read at construction and routed through that same override.
 */
package com.mivarix.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class AppCompatCachedImageView extends AppCompatImageView {

    /**
     * Default for getResourceId, so a missing srcCached attribute leaves the image untouched.
     */
    private static final int NO_DRAWABLE = -1;

    public AppCompatCachedImageView(Context context) {
        super(context);
    }

    public AppCompatCachedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        configureAttributes(attrs);
    }

    public AppCompatCachedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        configureAttributes(attrs);
    }

    private void configureAttributes(AttributeSet attrs) {
        TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.AppCompatCachedImageView, 0, 0);
        if (a != null) {
            int imageResource = a.getResourceId(R.styleable.AppCompatCachedImageView_srcCached, NO_DRAWABLE);
            if (imageResource != NO_DRAWABLE) {
                setImageResource(imageResource);
            }
            // Recycled only after the id has been read, because the TypedArray must not be touched
            // after recycle.
            a.recycle();
        }
    }

    @Override
    public void setImageResource(int drawable) {
        Drawable newImage = DrawableCache.getInstance().loadWallpaperInto(getResources(), drawable);
        // When the cache yields null, the current image stays in place instead of being cleared.
        if (newImage != null) {
            super.setImageDrawable(newImage);
        }
    }

}
