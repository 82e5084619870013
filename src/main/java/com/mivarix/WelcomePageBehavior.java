package com.mivarix;

import android.view.View;

/**
 * Moves one view of a welcome page as the pager scrolls. The pager calls onCreate once the pages
 * are measured, then onPlaytimeChange on every scroll with the scroll offset in pixels as play time.
 */
public abstract class WelcomePageBehavior {

    private WelcomeCoordinatorLayout coordinator;
    private View targetView;
    private WelcomePageView page;

    void setCoordinator(WelcomeCoordinatorLayout coordinator) {
        this.coordinator = coordinator;
    }

    void setTarget(View targetView) {
        this.targetView = targetView;
    }

    void setPage(WelcomePageView page) {
        this.page = page;
    }

    protected View getTargetView() {
        return targetView;
    }

    protected WelcomePageView getPage() {
        return page;
    }

    protected abstract void onCreate(WelcomeCoordinatorLayout parent);

    protected abstract void onPlaytimeChange(WelcomeCoordinatorLayout parent, float totalLength, float newPlayTime);
}
