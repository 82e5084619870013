package com.mivarix.presentation.utils.html;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;

/**
 * List item marker: a round bullet in a margin box indented by the item's nesting level. Sizes in
 * {@link Format} are in dp.
 */
public class BulletSpan implements LeadingMarginSpan {

    /**
     * Measures of a list marker. The box of width leadingMargin starts at level times
     * indentationMargin, and the text starts textMargin after the box.
     */
    public static class Format {
        private int bulletSize;
        private int leadingMargin;
        private int textMargin;
        private int indentationMargin;

        public void setBulletSize(int bulletSize) {
            this.bulletSize = bulletSize;
        }

        public void setLeadingMargin(int leadingMargin) {
            this.leadingMargin = leadingMargin;
        }

        public void setTextMargin(int textMargin) {
            this.textMargin = textMargin;
        }

        public void setIndentationMargin(int indentationMargin) {
            this.indentationMargin = indentationMargin;
        }

        int indentation(int level) {
            return dp(level * indentationMargin);
        }

        int boxEnd(int level) {
            return indentation(level) + dp(leadingMargin);
        }

        int margin(int level) {
            return boxEnd(level) + dp(textMargin);
        }

        float bulletRadius() {
            return dp(bulletSize);
        }
    }

    final int level;
    final Format format;

    BulletSpan(int level, Format format) {
        this.level = level;
        this.format = format;
    }

    static int dp(int value) {
        return Math.round(value * Resources.getSystem().getDisplayMetrics().density);
    }

    @Override
    public int getLeadingMargin(boolean first) {
        return format.margin(level);
    }

    @Override
    public void drawLeadingMargin(Canvas canvas, Paint paint, int x, int dir, int top, int baseline,
                                  int bottom, CharSequence text, int start, int end, boolean first,
                                  Layout layout) {
        // Only the first line of the item gets the marker.
        if (((Spanned) text).getSpanStart(this) == start) {
            drawMarker(canvas, paint, x, dir, top, baseline, bottom);
        }
    }

    void drawMarker(Canvas canvas, Paint paint, int x, int dir, int top, int baseline, int bottom) {
        Paint.Style style = paint.getStyle();
        float radius = format.bulletRadius();
        // Nested items get a hollow bullet, top-level items a filled one.
        paint.setStyle(level == 0 ? Paint.Style.FILL : Paint.Style.STROKE);
        float centerX = x + dir * (format.boxEnd(level) - radius);
        canvas.drawCircle(centerX, (top + bottom) / 2f, radius, paint);
        paint.setStyle(style);
    }
}
