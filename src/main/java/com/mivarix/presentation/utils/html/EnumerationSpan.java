package com.mivarix.presentation.utils.html;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Ordered list item marker: the item's number (for example "2.") drawn at the end of the marker
 * box instead of a bullet.
 */
public class EnumerationSpan extends BulletSpan {

    private final String prefix;

    EnumerationSpan(int level, String prefix, Format format) {
        super(level, format);
        this.prefix = prefix;
    }

    @Override
    void drawMarker(Canvas canvas, Paint paint, int x, int dir, int top, int baseline, int bottom) {
        Paint.Align align = paint.getTextAlign();
        paint.setTextAlign(dir > 0 ? Paint.Align.RIGHT : Paint.Align.LEFT);
        canvas.drawText(prefix, x + dir * format.boxEnd(level), baseline, paint);
        paint.setTextAlign(align);
    }
}
