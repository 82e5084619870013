/*
 * Pages a horizontal scroll view one full width at a time. addPage inflates layouts into a single
 * inner frame, and onMeasure sizes each page to the view width and places it by its left margin.
 * onLayout then snaps the scroll to currentPage, builds the page behaviors once a width is known,
 * and posts the first page notification. A touch release and a fling both go through
 * setCurrentPage, which animates or jumps to page × width and notifies the listener once the
 * scroll settles. Every scroll change passes the offset to the listener and to each behavior, and
 * dispatchDraw paints page dots that follow the rounded scroll position.
 */
package com.mivarix;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import com.mivarix.gesturedetector.EventSequenceGestureDetector;
import com.mivarix.welcomecoordinator.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontal pager of full-width pages inflated from layouts. The only child is a frame holding the
 * pages in reverse order (page 0 is the frame's last child), each placed by its left margin. A drag
 * or fling settles on a page; listeners get the scroll offset in pixels and the selected page once
 * the scroll has settled.
 */
public class WelcomeCoordinatorLayout extends HorizontalScrollView {

    /**
     * Means no page has been reported yet; while notifiedPage holds it, onLayout posts a
     * notification.
     */
    private static final int NO_PAGE = -1;
    /**
     * Length of an animated page change, in milliseconds.
     */
    private static final int SCROLL_DURATION = 300;
    private static final float INDICATOR_RADIUS_DP = 4;
    private static final float INDICATOR_SPACING_DP = 16;
    private static final float INDICATOR_MARGIN_BOTTOM_DP = 16;
    private static final int DEFAULT_INDICATOR_COLOR_UNSELECTED = 0x50ffffff;

    /**
     * Sole child of the scroll view, so its child count is the page count; page p is child count -
     * 1 - p.
     */
    private final FrameLayout mainContentView;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Behaviors of the pages, rebuilt by createBehaviors after each width or page change; it stays
     * empty until then, so onScrollChanged updates none.
     */
    private List<WelcomePageBehavior> behaviors = new ArrayList<>();
    private OnPageScrollListener onPageScrollListener;
    private EventSequenceGestureDetector easterEggDetector;
    /**
     * The running animated page change, or null; onAnimationEnd clears it only when the animation
     * was not cancelled.
     */
    private ValueAnimator scrollAnimator;
    private boolean scrollingEnabled;
    private boolean showIndicators;
    private int indicatorColorSelected;
    private int indicatorColorUnselected;
    /**
     * View width in pixels, which is also the width of every page; it is 0 until the first
     * measure, and onTouchEvent and dispatchDraw check that before dividing by it.
     */
    private int pageWidth;
    /**
     * Set by addPage so that the next onMeasure re-sizes the pages even when the width has not
     * changed.
     */
    private boolean pagesChanged;
    /**
     * Cleared by each re-size in onMeasure, so that onLayout rebuilds the behaviors for the new
     * width or pages.
     */
    private boolean behaviorsCreated;
    /**
     * Set by fling during a gesture, so that the release in onTouchEvent does not replace the
     * fling's page with the nearest page.
     */
    private boolean flung;
    /**
     * Target page index; setCurrentPage keeps it within 0 to count - 1.
     */
    private int currentPage = 0;
    /**
     * Last page passed to onPageSelected, so the same page is not reported twice in a row.
     */
    private int notifiedPage = NO_PAGE;

    public WelcomeCoordinatorLayout(Context context) {
        this(context, null);
    }

    public WelcomeCoordinatorLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Adds the inner frame as the only child, wrap-content wide so it grows to hold every page,
     * and turns off the scroll bar and the overscroll effect before reading the XML attributes.
     */
    public WelcomeCoordinatorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mainContentView = new FrameLayout(context);
        addView(mainContentView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        extractAttributes(context, attrs);
    }

    private void extractAttributes(Context context, AttributeSet attrs) {
        // Scrolling and indicators default to on and selected dots to white; the array is recycled
        // once it has been read.
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.WelcomeCoordinatorLayout);
        scrollingEnabled = typedArray.getBoolean(R.styleable.WelcomeCoordinatorLayout_scrollingEnabled, true);
        showIndicators = typedArray.getBoolean(R.styleable.WelcomeCoordinatorLayout_showIndicators, true);
        indicatorColorSelected = typedArray.getColor(R.styleable.WelcomeCoordinatorLayout_indicatorColorSelected, Color.WHITE);
        indicatorColorUnselected = typedArray.getColor(R.styleable.WelcomeCoordinatorLayout_indicatorColorUnselected,
                DEFAULT_INDICATOR_COLOR_UNSELECTED);
        typedArray.recycle();
    }

    /**
     * Inflates each layout as a page, appended after the pages already added.
     */
    public void addPage(int... layoutResourceIds) {
        final LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int layoutResourceId : layoutResourceIds) {
            // The frame is passed as parent only to resolve layout params, and the page is
            // inserted at index 0. For pages a then b the children become [b, a], so a stays page
            // 0.
            View page = inflater.inflate(layoutResourceId, mainContentView, false);
            mainContentView.addView(page, 0);
        }
        // Page margins are set only in onMeasure, so this flag forces that pass even at an
        // unchanged width.
        pagesChanged = true;
        requestLayout();
    }

    public int getNumOfPages() {
        return mainContentView.getChildCount();
    }

    /**
     * The page being shown, or the one a running scroll is heading to.
     */
    public int getPageSelected() {
        return currentPage;
    }

    public void setCurrentPage(int page, boolean animated) {
        // Clamps to a valid page: with 3 pages, 5 becomes 2 and -1 becomes 0; with no pages, min
        // gives -1 and max lifts it to 0.
        currentPage = Math.max(0, Math.min(page, getNumOfPages() - 1));
        // Cancelling first means only the newest target scrolls and notifies.
        cancelScrollAnimator();
        // Page p sits at scroll offset p × pageWidth, so page 2 is at 2160 when the width is 1080.
        final int destinyX = currentPage * pageWidth;
        // An immediate call, or an animated one already at its target, jumps and notifies at once
        // instead of animating over zero distance.
        if (animated && getScrollX() != destinyX) {
            scrollAnimator = ValueAnimator.ofInt(getScrollX(), destinyX);
            scrollAnimator.setDuration(SCROLL_DURATION);
            scrollAnimator.setInterpolator(new DecelerateInterpolator());
            // Each frame scrolls to the interpolated offset, which triggers onScrollChanged and so
            // updates the listener and the behaviors.
            scrollAnimator.addUpdateListener(animation -> scrollTo((int) animation.getAnimatedValue(), 0));
            scrollAnimator.addListener(new AnimatorListenerAdapter() {
                // Kept per animation because a ValueAnimator also calls onAnimationEnd after
                // onAnimationCancel.
                private boolean cancelled;

                @Override
                public void onAnimationCancel(Animator animation) {
                    cancelled = true;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // A cancelled scroll was replaced by a newer one, which notifies instead.
                    if (!cancelled) {
                        scrollAnimator = null;
                        notifyPageSelected();
                    }
                }
            });
            scrollAnimator.start();
        } else {
            scrollTo(destinyX, 0);
            notifyPageSelected();
        }
    }

    public void setOnPageScrollListener(OnPageScrollListener onPageScrollListener) {
        this.onPageScrollListener = onPageScrollListener;
    }

    /**
     * The listener runs when a second finger taps the pager three times in a row.
     */
    public void setEasterEggListener(Runnable listener) {
        // The detector sees every touch event through dispatchTouchEvent before the pager handles
        // it. Each call replaces the previous detector and its listener.
        easterEggDetector = new EventSequenceGestureDetector(
                MotionEvent.ACTION_POINTER_DOWN, MotionEvent.ACTION_POINTER_UP,
                MotionEvent.ACTION_POINTER_DOWN, MotionEvent.ACTION_POINTER_UP,
                MotionEvent.ACTION_POINTER_DOWN, MotionEvent.ACTION_POINTER_UP);
        easterEggDetector.setListener(listener);
    }

    public void setIndicatorColorSelected(int color) {
        // The dots read the colors in dispatchDraw, so a redraw is requested.
        indicatorColorSelected = color;
        invalidate();
    }

    public void setIndicatorColorUnselected(int color) {
        indicatorColorUnselected = color;
        invalidate();
    }

    private void notifyPageSelected() {
        // Reports only a page that differs from the last one reported, and only when pages exist.
        // Settling twice on the same page, or a layout pass with no pages, therefore sends
        // nothing.
        if (currentPage != notifiedPage && getNumOfPages() > 0) {
            notifiedPage = currentPage;
            if (onPageScrollListener != null) {
                onPageScrollListener.onPageSelected(this, currentPage);
            }
        }
    }

    private void cancelScrollAnimator() {
        // Cancelling makes onAnimationEnd skip its notification and leave the field set, so it is
        // cleared here.
        if (scrollAnimator != null) {
            scrollAnimator.cancel();
            scrollAnimator = null;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only the size part of the spec is used, so every page takes the width the parent offers.
        final int width = MeasureSpec.getSize(widthMeasureSpec);
        // The pages' params are rewritten only when the width changed or pages were added.
        if (width != pageWidth || pagesChanged) {
            pageWidth = width;
            pagesChanged = false;
            behaviorsCreated = false;
            final int count = getNumOfPages();
            for (int i = 0; i < count; i++) {
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mainContentView.getChildAt(i).getLayoutParams();
                params.width = pageWidth;
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                // Child i is page count - 1 - i, so page p starts at p × pageWidth: with 3 pages
                // and a width of 1080, child 0 gets 2160 and child 2 gets 0.
                params.leftMargin = (count - 1 - i) * pageWidth;
            }
        }
        // The params have to be set before this measure pass, or the pages would be measured at
        // their old sizes.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // When no animation is running, the scroll snaps back to currentPage, which keeps the same
        // page after a width change: page 1 moves from 1080 to 1440 when the width grows to 1440.
        if (scrollAnimator == null && getScrollX() != currentPage * pageWidth) {
            scrollTo(currentPage * pageWidth, 0);
        }
        // Behaviors are built once per re-size and only after a real width is known, because they
        // receive the frame's measured width.
        if (!behaviorsCreated && pageWidth > 0) {
            behaviorsCreated = true;
            createBehaviors();
        }
        if (notifiedPage == NO_PAGE) {
            // Posting runs the notification after this layout pass; notifyPageSelected itself
            // sends nothing while there are no pages.
            post(this::notifyPageSelected);
        }
    }

    /**
     * Collects behaviors only from pages that are WelcomePageView instances; other page roots add
     * none. Each behavior gets onCreate and then one onPlaytimeChange with the frame's full width
     * and the current scroll, so it starts in place before any scrolling.
     */
    private void createBehaviors() {
        behaviors = new ArrayList<>();
        for (int i = 0; i < getNumOfPages(); i++) {
            View page = mainContentView.getChildAt(i);
            if (page instanceof WelcomePageView) {
                behaviors.addAll(WelcomeBehaviorsExtract.getWelcomePageBehaviors((WelcomePageView) page, this));
            }
        }
        for (WelcomePageBehavior behavior : behaviors) {
            behavior.onCreate(this);
            behavior.onPlaytimeChange(this, mainContentView.getMeasuredWidth(), getScrollX());
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onPageScrollListener != null) {
            // The last page's offset is the maximum: 4 pages of 1080 give 3240.
            onPageScrollListener.onScrollPage(this, l, pageWidth * (getNumOfPages() - 1));
        }
        for (WelcomePageBehavior behavior : behaviors) {
            // The frame's measured width spans all the pages and is passed as the total length,
            // with the new offset as play time.
            behavior.onPlaytimeChange(this, mainContentView.getMeasuredWidth(), l);
        }
    }

    /**
     * Focus moves never scroll: only paging changes the page shown.
     */
    @Override
    protected int computeScrollDeltaToGetChildRectOnScreen(Rect rect) {
        return 0;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (easterEggDetector != null) {
            // The detector only observes; the event always continues to the normal dispatch.
            easterEggDetector.onTouchEvent(event);
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // With scrolling disabled, the pager never takes touches away from its pages.
        return scrollingEnabled && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The width check also keeps the divisions below, and the one in fling reached through the
        // base class, from dividing by zero.
        if (!scrollingEnabled || pageWidth == 0) {
            return false;
        }
        final int action = event.getActionMasked();
        // A new touch stops a running page animation, so the finger takes over from the current
        // offset, and clears the previous gesture's fling mark.
        if (action == MotionEvent.ACTION_DOWN) {
            cancelScrollAnimator();
            flung = false;
        }
        // The base class does the dragging and, on a fast release, calls fling, which sets flung
        // before the check below.
        final boolean handled = super.onTouchEvent(event);
        // A release without a fling settles on the nearest page.
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && !flung) {
            // Rounding picks the page whose start is nearest: at 1600 with a width of 1080, 1.48
            // rounds to page 1; at 1700, 1.57 rounds to page 2.
            setCurrentPage(Math.round((float) getScrollX() / pageWidth), true);
        }
        return handled;
    }

    /**
     * A fling moves one page in its direction instead of scrolling freely.
     */
    @Override
    public void fling(int velocityX) {
        flung = true;
        // Integer division gives the page starting at or left of the offset. At 1700 with a width
        // of 1080 that is page 1, so a positive velocity goes to page 2 and any other velocity
        // returns to page 1; setCurrentPage clamps a target past the last page.
        final int pageOnLeft = getScrollX() / pageWidth;
        setCurrentPage(velocityX > 0 ? pageOnLeft + 1 : pageOnLeft, true);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Dots are drawn after the children so that they appear over the pages; none are drawn for
        // a single page or before the first measure.
        super.dispatchDraw(canvas);
        final int count = getNumOfPages();
        if (showIndicators && count > 1 && pageWidth > 0) {
            // Sizes are given in dp and scaled by the screen density to pixels.
            final float density = getResources().getDisplayMetrics().density;
            final float radius = INDICATOR_RADIUS_DP * density;
            final float spacing = INDICATOR_SPACING_DP * density;
            // The canvas scrolls with the pages, so the dots are offset by the scroll to stay put.
            final float startX = getScrollX() + (getWidth() - (count - 1) * spacing) / 2f;
            // The dots' centres sit the bottom margin plus one radius above the bottom edge.
            final float y = getHeight() - INDICATOR_MARGIN_BOTTOM_DP * density - radius;
            // The selected dot follows the rounded scroll position, so it switches halfway through
            // a drag rather than when the page settles.
            final int selected = Math.round((float) getScrollX() / pageWidth);
            for (int i = 0; i < count; i++) {
                indicatorPaint.setColor(i == selected ? indicatorColorSelected : indicatorColorUnselected);
                canvas.drawCircle(startX + i * spacing, y, radius, indicatorPaint);
            }
        }
    }

    /**
     * onScrollPage fires on every scroll change, including each animation frame; onPageSelected
     * fires only when a scroll settles on a page not reported before.
     */
    public interface OnPageScrollListener {

        /**
         * position is the scroll offset in pixels, maxPosition the offset of the last page.
         */
        void onScrollPage(View v, float position, float maxPosition);

        /**
         * Receives the pager as v; it is also called once after the first layout that has pages.
         */
        void onPageSelected(View v, int pageSelected);
    }
}
