/*
 * Builds a hint card for the HintCase library. The Builder resolves colour, arrow size and margins
 * from resources through its Context, and build() copies them into immutable fields. getView()
 * assembles a vertical LinearLayout with the inflated content between two arrow strips. Both
 * strips start invisible, and a one-time layout listener reads the RelativeLayout rule set on the
 * card, then on the next frame shows only the strip on the side facing the target.
 */
package com.mivarix.presentation.hints;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.joanfuentes.hintcase.HintCase;
import com.joanfuentes.hintcaseassets.hintcontentholders.HintContentHolder;

/**
 * Hint card: a layout shown on a rounded box of one colour, with margins and, optionally, an arrow
 * towards the hint's target. The arrow sits on the bottom edge when the hint view places the card
 * against its bottom (above the target) and on the top edge otherwise. Its place along the edge is
 * one of four slots counted from the right (0 is the rightmost, 3 the leftmost).
 */
public class CardHintByLayoutContentHolder extends HintContentHolder {

    /**
     * The arrow strip's width is split into this many equal slots, and the arrow is centred in
     * slot position.
     */
    private static final int ARROW_SLOTS = 4;
    /**
     * Scaled by the display density in getView, so 4 dp becomes 8 px at density 2.
     */
    private static final float CORNER_RADIUS_DP = 4;

    private final int layoutId;
    private final int backgroundColor;
    private final boolean withArrow;
    private final int arrowWidth;
    private final int arrowHeight;
    /**
     * Arrow slot counted from the right, 0 to ARROW_SLOTS - 1, read by ArrowView.onDraw.
     */
    private final int position;
    private final int marginLeft;
    private final int marginTop;
    private final int marginRight;
    private final int marginBottom;

    private CardHintByLayoutContentHolder(Builder builder) {
        layoutId = builder.layoutId;
        backgroundColor = builder.backgroundColor;
        withArrow = builder.withArrow;
        arrowWidth = builder.arrowWidth;
        arrowHeight = builder.arrowHeight;
        position = builder.position;
        marginLeft = builder.marginLeft;
        marginTop = builder.marginTop;
        marginRight = builder.marginRight;
        marginBottom = builder.marginBottom;
    }

    @Override
    public View getView(Context context, HintCase hintCase, ViewGroup parent) {
        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);

        // Inflated without being attached to parent; the card adds it itself between the arrow
        // strips.
        View content = LayoutInflater.from(context).inflate(layoutId, parent, false);
        GradientDrawable background = new GradientDrawable();
        background.setColor(backgroundColor);
        background.setCornerRadius(CORNER_RADIUS_DP * context.getResources().getDisplayMetrics().density);
        // The colour and rounded corners go on the content view, not the card, so the arrow strips
        // stay outside the rounded box.
        content.setBackground(background);

        if (withArrow) {
            final ArrowView topArrow = new ArrowView(context, true);
            final ArrowView bottomArrow = new ArrowView(context, false);
            // Each strip is arrowHeight tall and as wide as the card. Only one is shown at the
            // end, and the other goes GONE so it takes no space.
            card.addView(topArrow, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, arrowHeight));
            card.addView(content);
            card.addView(bottomArrow, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, arrowHeight));
            // The side is known only once the card has been placed in the hint view.
            card.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View view, int left, int top, int right, int bottom,
                                           int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    // Removed on the first call, so the side is decided once and later layouts
                    // leave the arrows as they are.
                    view.removeOnLayoutChangeListener(this);
                    // A non-zero ALIGN_PARENT_BOTTOM rule means the card sits at the bottom of the
                    // hint view, above the target, so the bottom strip's down arrow is the one
                    // shown. The cast relies on the card having RelativeLayout params. The rule is
                    // not set in this class.
                    boolean aboveTarget = ((RelativeLayout.LayoutParams) view.getLayoutParams())
                            .getRule(RelativeLayout.ALIGN_PARENT_BOTTOM) != 0;
                    // The visibility change is posted, so the relayout it causes runs after the
                    // current layout pass instead of inside it.
                    view.post(new Runnable() {
                        @Override
                        public void run() {
                            (aboveTarget ? topArrow : bottomArrow).setVisibility(View.GONE);
                            (aboveTarget ? bottomArrow : topArrow).setVisibility(View.VISIBLE);
                        }
                    });
                }
            });
        } else {
            card.addView(content);
        }

        // Width fills the hint view and height wraps the content. The margins are already in
        // pixels from the builder.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(marginLeft, marginTop, marginRight, marginBottom);
        card.setLayoutParams(params);
        return card;
    }

    /**
     * Triangle in the card's colour, pointing up or down, drawn in the arrow's slot. It stays
     * invisible until the card knows its side.
     */
    private class ArrowView extends View {
        private final boolean pointsUp;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();

        ArrowView(Context context, boolean pointsUp) {
            super(context);
            this.pointsUp = pointsUp;
            paint.setColor(backgroundColor);
            // INVISIBLE rather than GONE, so both strips keep their height until the listener
            // picks one.
            setVisibility(View.INVISIBLE);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // Centre of the slot, counted from the right. With a width of 400 px, position 0 gives
            // 400 × 3.5 / 4 = 350, the rightmost slot, and position 3 gives 400 × 0.5 / 4 = 50.
            float center = getWidth() * (ARROW_SLOTS - position - 0.5f) / ARROW_SLOTS;
            float half = arrowWidth / 2f;
            // An up arrow has its tip at the top of the strip and its base on the bottom edge,
            // next to the content. A down arrow is the mirror image.
            float tipY = pointsUp ? 0 : getHeight();
            float baseY = pointsUp ? getHeight() : 0;
            // The path is reused on each draw, so it is cleared before the three corners are added
            // again.
            path.reset();
            path.moveTo(center - half, baseY);
            path.lineTo(center, tipY);
            path.lineTo(center + half, baseY);
            path.close();
            canvas.drawPath(path, paint);
        }
    }

    /**
     * Setters can be called in any order. Values never set stay 0 or false, so by default there is
     * no arrow and no margin.
     */
    public static class Builder {
        private final int layoutId;
        private final Context context;
        private int backgroundColor;
        private boolean withArrow;
        private int arrowWidth;
        private int arrowHeight;
        private int position;
        private int marginLeft;
        private int marginTop;
        private int marginRight;
        private int marginBottom;

        public Builder(int layoutId, Context context) {
            this.layoutId = layoutId;
            this.context = context;
        }

        /**
         * The colour is resolved at once, so the Context is needed only while building.
         */
        public Builder setBackgroundColorFromResource(int colorResource) {
            backgroundColor = ContextCompat.getColor(context, colorResource);
            return this;
        }

        public Builder setArrow(boolean withArrow) {
            this.withArrow = withArrow;
            return this;
        }

        /**
         * Both sizes become whole pixels here: the width is the arrow's base and the height is the
         * strip's height.
         */
        public Builder setArrowSize(int widthResource, int heightResource) {
            arrowWidth = context.getResources().getDimensionPixelSize(widthResource);
            arrowHeight = context.getResources().getDimensionPixelSize(heightResource);
            return this;
        }

        /**
         * Slot of the arrow, counted from the right: 0 to 3.
         */
        public Builder setPosition(int position) {
            this.position = position;
            return this;
        }

        /**
         * Converts the four dimension resources to whole pixels, applied as margins around the
         * whole card.
         */
        public Builder setMargingByResourcesId(int leftResource, int topResource, int rightResource,
                                               int bottomResource) {
            marginLeft = context.getResources().getDimensionPixelSize(leftResource);
            marginTop = context.getResources().getDimensionPixelSize(topResource);
            marginRight = context.getResources().getDimensionPixelSize(rightResource);
            marginBottom = context.getResources().getDimensionPixelSize(bottomResource);
            return this;
        }

        public CardHintByLayoutContentHolder build() {
            return new CardHintByLayoutContentHolder(this);
        }
    }
}
