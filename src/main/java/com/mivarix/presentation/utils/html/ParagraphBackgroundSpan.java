package com.mivarix.presentation.utils.html;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;
import android.text.style.LineBackgroundSpan;
import android.text.style.LineHeightSpan;

/**
 * Preformatted block: a filled, outlined box behind the lines from start to end, with the text
 * indented inside it and extra space above its first and below its last line. Sizes in
 * {@link Format} are in dp.
 */
public class ParagraphBackgroundSpan implements LeadingMarginSpan, LineBackgroundSpan, LineHeightSpan {

    public static class Format {
        private int leadingMargin;
        private int topMargin;
        private int bottomMargin;
        private int color;
        private int strokeColor;

        public void setLeadingMargin(int leadingMargin) {
            this.leadingMargin = leadingMargin;
        }

        public void setTopMargin(int topMargin) {
            this.topMargin = topMargin;
        }

        public void setBottomMargin(int bottomMargin) {
            this.bottomMargin = bottomMargin;
        }

        public void setColor(int color) {
            this.color = color;
        }

        public void setStrokeColor(int strokeColor) {
            this.strokeColor = strokeColor;
        }
    }

    private final Format format;

    /**
     * start and end are where the span is set. The box follows the span's bounds in the text
     * when drawn, since the text may still be trimmed after the span is set.
     */
    ParagraphBackgroundSpan(Format format, int start, int end) {
        this.format = format;
    }

    @Override
    public int getLeadingMargin(boolean first) {
        return BulletSpan.dp(format.leadingMargin);
    }

    @Override
    public void drawLeadingMargin(Canvas canvas, Paint paint, int x, int dir, int top, int baseline,
                                  int bottom, CharSequence text, int start, int end, boolean first,
                                  Layout layout) {
    }

    @Override
    public void chooseHeight(CharSequence text, int start, int end, int spanstartv, int lineHeight,
                             Paint.FontMetricsInt fm) {
        Spanned spanned = (Spanned) text;
        if (start <= spanned.getSpanStart(this)) {
            int top = BulletSpan.dp(format.topMargin);
            fm.ascent -= top;
            fm.top -= top;
        }
        if (end >= spanned.getSpanEnd(this)) {
            int bottom = BulletSpan.dp(format.bottomMargin);
            fm.descent += bottom;
            fm.bottom += bottom;
        }
    }

    @Override
    public void drawBackground(Canvas canvas, Paint paint, int left, int right, int top, int baseline,
                               int bottom, CharSequence text, int start, int end, int lineNumber) {
        Paint.Style style = paint.getStyle();
        int color = paint.getColor();

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(format.color);
        canvas.drawRect(left, top, right, bottom, paint);

        // The outline is drawn edge by edge, so the box closes only on its first and last line.
        paint.setColor(format.strokeColor);
        canvas.drawLine(left, top, left, bottom, paint);
        canvas.drawLine(right - 1, top, right - 1, bottom, paint);
        Spanned spanned = (Spanned) text;
        if (start <= spanned.getSpanStart(this)) {
            canvas.drawLine(left, top, right, top, paint);
        }
        if (end >= spanned.getSpanEnd(this)) {
            canvas.drawLine(left, bottom - 1, right, bottom - 1, paint);
        }

        paint.setStyle(style);
        paint.setColor(color);
    }
}
