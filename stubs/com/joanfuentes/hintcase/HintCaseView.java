/*
 * Stand-in for the view of a hint in the HintCase library (com.joanfuentes.hintcase), holding only
 * what HintCase needs.
 */
package com.joanfuentes.hintcase;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * Full-window view of a hint: draws the background colour except over the highlight, and lays out
 * the content blocks. A block without a vertical RelativeLayout rule goes into the larger free
 * area above or below the highlight, or in the middle when there is no target.
 */
class HintCaseView extends RelativeLayout {

    private static final int[] VERTICAL_RULES = {ALIGN_PARENT_TOP, ALIGN_PARENT_BOTTOM,
            CENTER_IN_PARENT, CENTER_VERTICAL, ABOVE, BELOW, ALIGN_TOP, ALIGN_BOTTOM, ALIGN_BASELINE};

    private final HintCase hintCase;
    // Blocks placed beside the highlight, with their own top and bottom margins.
    private final Map<View, int[]> placedBlocks = new HashMap<>();
    private View target;
    private Shape shape;
    private boolean targetClickable;
    private int offset;
    private int backgroundColor = HintCase.DEFAULT_BACKGROUND_COLOR;
    private boolean closeOnTouch = true;

    HintCaseView(Context context, HintCase hintCase) {
        super(context);
        this.hintCase = hintCase;
        setWillNotDraw(false);
        setClickable(true);
    }

    void setTarget(View target, Shape shape, boolean targetClickable, int offset) {
        this.target = target;
        this.shape = target == null ? null : shape;
        this.targetClickable = targetClickable;
        this.offset = offset;
    }

    Shape getShape() {
        return shape;
    }

    void setBackgroundColorValue(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    void setCloseOnTouch(boolean closeOnTouch) {
        this.closeOnTouch = closeOnTouch;
    }

    void addBlock(View view) {
        RelativeLayout.LayoutParams params = view.getLayoutParams() instanceof RelativeLayout.LayoutParams
                ? (RelativeLayout.LayoutParams) view.getLayoutParams()
                : view.getLayoutParams() instanceof MarginLayoutParams
                ? new RelativeLayout.LayoutParams((MarginLayoutParams) view.getLayoutParams())
                : view.getLayoutParams() != null
                ? new RelativeLayout.LayoutParams(view.getLayoutParams())
                : new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        boolean hasVerticalRule = false;
        int[] rules = params.getRules();
        for (int rule : VERTICAL_RULES) {
            hasVerticalRule |= rules[rule] != 0;
        }
        if (!hasVerticalRule) {
            placedBlocks.put(view, new int[]{params.topMargin, params.bottomMargin});
        }
        addView(view, params);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        updateShapeBounds();
        placeBlocks(MeasureSpec.getSize(heightMeasureSpec));
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void updateShapeBounds() {
        if (shape == null || getParent() == null) {
            return;
        }
        int[] targetLocation = new int[2];
        int[] ownLocation = new int[2];
        target.getLocationInWindow(targetLocation);
        ((View) getParent()).getLocationInWindow(ownLocation);
        float left = targetLocation[0] - ownLocation[0];
        float top = targetLocation[1] - ownLocation[1];
        shape.setBounds(left - offset, top - offset,
                left + target.getWidth() + offset, top + target.getHeight() + offset);
    }

    private void placeBlocks(int height) {
        RectF bounds = shape == null ? null : shape.getBounds();
        for (Map.Entry<View, int[]> entry : placedBlocks.entrySet()) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) entry.getKey().getLayoutParams();
            params.removeRule(ALIGN_PARENT_TOP);
            params.removeRule(ALIGN_PARENT_BOTTOM);
            params.removeRule(CENTER_VERTICAL);
            params.topMargin = entry.getValue()[0];
            params.bottomMargin = entry.getValue()[1];
            if (bounds == null || bounds.isEmpty()) {
                params.addRule(CENTER_VERTICAL);
            } else if (height - bounds.bottom >= bounds.top) {
                params.addRule(ALIGN_PARENT_TOP);
                params.topMargin += (int) Math.max(0, bounds.bottom);
            } else {
                params.addRule(ALIGN_PARENT_BOTTOM);
                params.bottomMargin += (int) Math.max(0, height - bounds.top);
            }
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        canvas.save();
        if (shape != null) {
            shape.clipOut(canvas);
        }
        canvas.drawColor(backgroundColor);
        canvas.restore();
        super.dispatchDraw(canvas);
    }

    /**
     * Touches never reach the window below, except on a clickable target. The hint is closed
     * after the touch has been dispatched.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && shape != null && targetClickable
                && shape.contains(event.getX(), event.getY())) {
            postHide();
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP && closeOnTouch) {
            postHide();
        }
        return true;
    }

    private void postHide() {
        post(new Runnable() {
            @Override
            public void run() {
                hintCase.hide();
            }
        });
    }
}
