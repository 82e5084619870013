/*
 * App-bar behavior that adjusts nested flings. onNestedPreScroll records whether the latest scroll
 * moved in the positive direction, and onNestedFling flips the fling velocity's sign to match that
 * direction. For a negative-velocity fling from a RecyclerView, the fling is reported as consumed
 * only when the first attached child's adapter position is beyond TOP_CHILD_FLING_THRESHOLD.
 */
package com.mivarix.presentation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.mivarix.widgets.RecyclerView;

public final class FlingBehavior extends AppBarLayout.Behavior {

    private static final int TOP_CHILD_FLING_THRESHOLD = 3;

    private boolean isPositive;

    public FlingBehavior() {
        super();
    }

    public FlingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onNestedFling(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, float velocityX, float velocityY, boolean consumed) {
        // Example: after a pre-scroll with dy 20, isPositive is true, so a fling velocity of -800
        // becomes 800. A velocity of 0 is left alone.
        if ((velocityY > 0 && !isPositive) || (velocityY < 0 && isPositive)) {
            velocityY = velocityY * -1;
        }
        if (target instanceof RecyclerView && velocityY < 0) {
            final RecyclerView recyclerView = (RecyclerView) target;
            final View firstChild = recyclerView.getChildAt(0);
            final int childAdapterPosition = recyclerView.getChildAdapterPosition(firstChild);
            // Example: with the first attached item at adapter position 5, the fling counts as
            // consumed. At positions 0 through 3 it does not, and the super call gets false.
            consumed = childAdapterPosition > TOP_CHILD_FLING_THRESHOLD;
        }
        return super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed);
        // A dy of 0 counts as not positive, so the next nonzero fling is steered to the negative
        // direction.
        isPositive = dy > 0;
    }
}
