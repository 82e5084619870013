/*
 * Reports vertical scroll movement of a ListView in pixels and signals when its last item is on
 * screen. Each constructor installs one OnScrollListener. Its onScroll first calls the
 * end-of-scroll listener, then compares the first visible child's top and height with those saved
 * on the previous call to derive an offset for the scroll listener. Either listener may be null.
 */
package com.mivarix.presentation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * Custom Listview to detect end of scroll. Performs a callback when user scroll is on last
 * item of the list
 */
public class ObservableScrollListView extends ListView {

    private ScrollListViewListener scrollListViewListener;
    private EndOfScrollListViewListener endOfScrollListViewListener;

    public ObservableScrollListView(Context context) {
        super(context);
        configureScrollListViewListener();
    }

    public ObservableScrollListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        configureScrollListViewListener();
    }

    public ObservableScrollListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        configureScrollListViewListener();
    }


    /**
     * Sets scroll listeners to track scroll progress on this view
     */
    private void configureScrollListViewListener() {
        // Set a listener to be invoked when the list is scrolled.
        this.setOnScrollListener(new OnScrollListener() {
            private int lastTop = 0;
            private int lastHeight = 0;
            private int lastFirstVisibleItem = 0;

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // do nothing
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // check if the end of the list is reached
                if ((firstVisibleItem + visibleItemCount == totalItemCount) && (endOfScrollListViewListener != null)) {
                    endOfScrollListViewListener.onEndOfScroll();
                }
                // check on scroll progress
                View c = view.getChildAt(0);

                // With no child laid out nothing is reported and the saved values stay unchanged.
                if (c != null) {
                    int top = c.getTop();
                    int height = c.getHeight();

                    int offset = 0;

                    if (lastFirstVisibleItem == firstVisibleItem) {
                        offset = lastTop - top;
                    } else {
                        if (firstVisibleItem > lastFirstVisibleItem) {
                            // Moving down: the rest of the old first row plus any whole skipped
                            // rows. Example: lastTop -40, lastHeight 100, new top -10, one row on:
                            // 100 - 40 + 10 = 70, reported as -70.
                            offset = lastHeight + lastTop - top + (firstVisibleItem - lastFirstVisibleItem - 1) * height;
                        } else {
                            // Moving up, estimated with the new row's height. Example: lastTop
                            // -10, new first row one earlier with top -80 and height 100: -10 - 20
                            // = -30, reported as 30.
                            offset = lastTop - (height + top) + (lastFirstVisibleItem - firstVisibleItem - 1) * (-height);
                        }
                    }

                    // Saved for the next call; the very first call compares against zeros.
                    lastFirstVisibleItem = firstVisibleItem;
                    lastTop = top;
                    lastHeight = c.getHeight();

                    if (scrollListViewListener != null) {
                        scrollListViewListener.onScrollChanged(-offset);
                    }
                }
            }

        });
    }


    public void setScrollListViewListener(ScrollListViewListener scrollListViewListener) {
        this.scrollListViewListener = scrollListViewListener;
    }


    public void setEndOfScrollListViewListener(EndOfScrollListViewListener endOfScrollListViewListener) {
        this.endOfScrollListViewListener = endOfScrollListViewListener;
    }
}
