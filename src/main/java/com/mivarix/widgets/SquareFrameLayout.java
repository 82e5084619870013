/*
 * Frame layout that measures itself square by passing the width spec as the height spec too.
 */
package com.mivarix.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SquareFrameLayout extends FrameLayout {

    public SquareFrameLayout(Context context) {
        super(context);
    }

    public SquareFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's height constraint is ignored, so a width spec of exactly 200px yields a 200
        // by 200 layout.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
