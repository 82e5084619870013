/*
 * Picasso transformation that shrinks a bitmap so that neither side exceeds the y value of
 * ScreenUtils.getScreenSize(), keeping its aspect ratio; bitmaps already within that size are
 * returned untouched.
 */
package com.mivarix.presentation.utils;

import android.graphics.Bitmap;

import com.squareup.picasso.Transformation;

/**
 * Avoid out of memory exception when an image exceed the memory size terminal.
 */
public class AvoidOutOfMemoryTransform implements Transformation {

    @Override
    public Bitmap transform(Bitmap source) {

        int maxValue = ScreenUtils.getScreenSize().y;

        if (source.getWidth() <= maxValue && source.getHeight() <= maxValue) {
            return source;
        }

        int targetWidth, targetHeight;

        // The longer side is set to the cap and the other side is scaled by the ratio: a 4000x3000
        // source with a cap of 1920 becomes 1920x1440, and a square source takes the else branch.
        if (source.getWidth() > source.getHeight()) {
            targetWidth = maxValue;
            double aspectRatio = (double) source.getHeight() / (double) source.getWidth();
            targetHeight = (int) (targetWidth * aspectRatio);
        } else {
            targetHeight = maxValue;
            double aspectRatio = (double) source.getWidth() / (double) source.getHeight();
            targetWidth = (int) (targetHeight * aspectRatio);
        }

        Bitmap result = Bitmap.createScaledBitmap(source, targetWidth, targetHeight, false);

        // Picasso requires the input bitmap to be recycled when a new one is returned; the
        // returned bitmap must stay alive, so the two are checked first.
        if (result != source) {
            source.recycle();
        }

        return result;
    }

    @Override
    public String key() {
        return "AvoidOutOfMemoryTransform";
    }
}
