/*
 * Draws a block quote's stripe inside the paragraph's leading margin, on every line. The margin is
 * the quote's leading margin, stripe width and text margin together, so the text starts after the
 * stripe and its gap.
 */
package com.mivarix.presentation.utils.html;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

/**
 * Block quote: a vertical stripe on every line, after a leading margin. Sizes in {@link Format}
 * are in dp.
 */
public class QuoteSpan implements LeadingMarginSpan {

    public static class Format {
        private int width;
        private int leadingMargin;
        private int textMargin;
        private int color;

        public void setWidth(int width) {
            this.width = width;
        }

        public void setLeadingMargin(int leadingMargin) {
            this.leadingMargin = leadingMargin;
        }

        public void setTextMargin(int textMargin) {
            this.textMargin = textMargin;
        }

        public void setColor(int color) {
            this.color = color;
        }
    }

    private final Format format;

    QuoteSpan(Format format) {
        this.format = format;
    }

    @Override
    public int getLeadingMargin(boolean first) {
        // The dp sizes are summed before one BulletSpan.dp call, so 4 + 2 + 8 gives dp(14) for
        // first and later lines alike.
        return BulletSpan.dp(format.leadingMargin + format.width + format.textMargin);
    }

    @Override
    public void drawLeadingMargin(Canvas canvas, Paint paint, int x, int dir, int top, int baseline,
                                  int bottom, CharSequence text, int start, int end, boolean first,
                                  Layout layout) {
        // The paint is shared with the text, so its style and color are put back after the stripe
        // is drawn.
        Paint.Style style = paint.getStyle();
        int color = paint.getColor();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(format.color);
        // dir is the paragraph direction, +1 or -1; with x 500, dir -1 and pixel sizes 8 and 4 the
        // stripe runs from 492 to 488, which min and max put in order.
        int stripeStart = x + dir * BulletSpan.dp(format.leadingMargin);
        int stripeEnd = stripeStart + dir * BulletSpan.dp(format.width);
        canvas.drawRect(Math.min(stripeStart, stripeEnd), top, Math.max(stripeStart, stripeEnd),
                bottom, paint);
        paint.setStyle(style);
        paint.setColor(color);
    }
}
