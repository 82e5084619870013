/*
 * Paints a filled shape in one color whose corner radius is half its shorter side, so wide bounds
 * give a pill and square ones a circle; alpha and color filter go to its paint.
 */
package com.mivarix.widgets.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * Fills its bounds with one color, corners rounded by half the shorter side: a circle on square
 * bounds.
 */
public class SolidColorRoundedDrawable extends Drawable {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused on each draw, so drawing allocates nothing.
     */
    private final RectF rect = new RectF();

    public SolidColorRoundedDrawable(int color) {
        paint.setColor(color);
    }

    @Override
    public void draw(Canvas canvas) {
        rect.set(getBounds());
        // For bounds 100 by 60 the radius is 30, rounding the short ends fully.
        float radius = Math.min(rect.width(), rect.height()) / 2;
        canvas.drawRoundRect(rect, radius, radius, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Translucent, as the corners outside the rounded shape stay unpainted.
        return PixelFormat.TRANSLUCENT;
    }
}
