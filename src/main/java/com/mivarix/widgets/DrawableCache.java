/*
 * A process-wide cache of vector drawables keyed by resource id, held in one eagerly created
 * instance. Each id is inflated once and the same Drawable object is handed to every caller.
 */
package com.mivarix.widgets;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.collection.SparseArrayCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

class DrawableCache {

    private static DrawableCache ourInstance = new DrawableCache();

    public static DrawableCache getInstance() {
        return ourInstance;
    }

    private SparseArrayCompat<Drawable> drawableCache;

    private DrawableCache() {
        drawableCache = new SparseArrayCompat<>();
    }

    Drawable loadWallpaperInto(Resources resources, int backgroundResId) {
        Drawable background = drawableCache.get(backgroundResId);
        // A null result is stored as null, so the id is tried again on the next call.
        if (background == null) {
            background = VectorDrawableCompat.create(resources, backgroundResId, null);
            drawableCache.put(backgroundResId, background);
        }
        // Every caller gets the same object, so a tint or alpha change made through one view
        // reaches every view using that id.
        return drawableCache.get(backgroundResId);
    }
}
