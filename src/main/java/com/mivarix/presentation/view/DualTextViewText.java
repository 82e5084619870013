/*
 * Text view that joins a prefix and a suffix with " - " when the joined text fits in one line of
 * the measured width, and otherwise puts the suffix on a new line. setText(prefix, suffix) stores
 * both parts and makes the choice. onMeasure records the width and repeats the choice, so text set
 * before the first measure is rechecked once a width is known.
 */
package com.mivarix.presentation.view;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView custom that allow to bind static text with dynamic (data provided by a backend or some).
 */
public class DualTextViewText extends AppCompatTextView {

    private static final int WITHOUT_SIZE = 0;
    public static final String CHAR_DIVIDER = " - ";
    public static final String CHAR_JUMP = "\n";
    private static final float MAXIMUN_LINES_ON_NORMAL_SIZE = 1.0f;

    /**
     * Zero until the first measure; while zero, setText uses the divider form.
     */
    private int originalViewWidth = WITHOUT_SIZE;
    private CharSequence textPrefix;
    private CharSequence textSufix;

    public DualTextViewText(Context context) {
        super(context);
    }

    public DualTextViewText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DualTextViewText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Once both parts are set, each measure pass re-runs the layout choice with the current
        // width. This is skipped in the layout editor.
        if (!isInEditMode()) {
            originalViewWidth = getMeasuredWidth();

            if (textPrefix != null && textSufix != null) {
                setText(textPrefix, textSufix);
            }
        }
    }

    /**
     * Example: 300 px of text in a 200 px view gives 1.5 lines, over the limit of 1, so the line
     * break is used; 200 px gives exactly 1.0 and keeps the divider.
     */
    private float calculateNumberOfLinesNedeed(String data) {
        return measureText(data) / originalViewWidth;
    }

    private float measureText(String data) {
        Paint textPaint = new Paint();
        textPaint.setTypeface(getTypeface());
        textPaint.setTextSize(getTextSize());
        return textPaint.measureText(data);
    }

    /**
     * Neither part may be null, as toString is called on both. The measured string drops spans,
     * while TextUtils.concat keeps the parts' spans in the shown text.
     */
    public void setText(CharSequence textPrefix, CharSequence textSufix) {
        this.textPrefix = textPrefix;
        this.textSufix = textSufix;
        String dataToMeasure = textPrefix.toString() + CHAR_DIVIDER + textSufix.toString();
        if (originalViewWidth == WITHOUT_SIZE
                || (calculateNumberOfLinesNedeed(dataToMeasure) <= MAXIMUN_LINES_ON_NORMAL_SIZE)) {
            super.setText(TextUtils.concat(textPrefix, CHAR_DIVIDER, textSufix));
        } else {
            super.setText(TextUtils.concat(textPrefix, CHAR_JUMP, textSufix));
        }
    }
}
