/*
 * Draws a white rectangle topped by a half-disc as wide as the view, building geometry and paint
 * lazily in onDraw.
 */
package com.mivarix.presentation.tour.animators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class RectangleWithCapCircleView extends View {

    private Paint paint;
    private RectF rectCap;
    private RectF rectBottom;

    public RectangleWithCapCircleView(Context context) {
        super(context);
    }

    public RectangleWithCapCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RectangleWithCapCircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Clearing the cap rect makes the next onDraw recompute both rects for the new size.
        rectCap = null;

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (rectCap == null) {
            // drawArc from 0 sweeping -180 with useCenter fills the oval's upper half. The
            // rectangle begins a pixel above the oval's middle, so the two overlap; for example,
            // width 100 gives an oval 0..101 high and a rectangle top of 49.
            rectCap = new RectF(0, 0, getWidth(), getWidth() + 1);
            rectBottom = new RectF(0, getWidth() / 2 - 1, getWidth(), getHeight());
            paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.WHITE);
        }
        canvas.drawRect(rectBottom, paint);
        canvas.drawArc(rectCap, 0, -180, true, paint);
    }

}
