package com.mivarix.widgets.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * Draws only a border of one color and width inside its bounds, corners rounded by half the
 * shorter side: a ring on square bounds.
 */
public class BorderColorRoundedDrawable extends Drawable {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float borderSize;

    public BorderColorRoundedDrawable(int color, float borderSize) {
        this.borderSize = borderSize;
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(borderSize);
    }

    @Override
    public void draw(Canvas canvas) {
        rect.set(getBounds());
        // The stroke is centred on the path, so the path is inset by half of it to stay inside.
        rect.inset(borderSize / 2, borderSize / 2);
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
        return PixelFormat.TRANSLUCENT;
    }
}
