/*
 * Fragment activity base whose toolbar slides away and back as content scrolls. onCreate inflates
 * the layout from onRequestToolbarLayout into the toolbar container, installs it as the support
 * action bar and builds the two slide animations. Subclasses pass scroll movement to
 * onScrollChanged or onListScrollChanged. Hiding plays the upward slide and makes the app bar
 * invisible when it ends; showing makes the bar visible before sliding it down. isHideActionBar
 * stops repeated calls from replaying an animation.
 */
package com.mivarix.presentation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.mivarix.R;

public abstract class AnimatedActionBarActivity extends BaseFragmentActivity {

    /**
     * Vertical offset in pixels shared by both animations; the negative value moves the bar up out
     * of view.
     */
    private static final long             TRANSLATION_TOOLBAR_ANIMATION = -200;
    private static final long             DURATION_TOOLBAR_ANIMATION    = 300;

    private Toolbar baseToolbar;
    private AppBarLayout appBarLayout;

    private TranslateAnimation mAnimationOut;
    private TranslateAnimation mAnimationIn;
    private boolean            isHideActionBar;
    /**
     * Scroll distance added up by onScrollChanged since the last hide or show.
     */
    private int                translation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate because BaseFragmentActivity sets the content view there. If
        // the activity is already finishing, no layout is set and the container lookup returns
        // null.
        configureToolbar();
        configureToolbarAnimations();
    }

    @Override
    protected Integer onRequestLayoutResorceId() {
        return R.layout.activity_animated_fragment_container;
    }

    private void configureToolbar() {
        ViewGroup toolbarContainer = (ViewGroup) findViewById(R.id.toolbar_container);
        // Without a toolbar container, the toolbar is skipped and appBarLayout and baseToolbar
        // stay null.
        if (toolbarContainer != null) {
            int toolbarLayout = onRequestToolbarLayout();
            LayoutInflater.from(this).inflate(toolbarLayout, toolbarContainer, true);
            appBarLayout = (AppBarLayout) findViewById(R.id.app_bar_layout);
            baseToolbar = (Toolbar) findViewById(R.id.toolbar);
            baseToolbar.setVisibility(View.VISIBLE);
            setSupportActionBar(baseToolbar);
        }
    }

    /**
     * Used to control the amount of your scrolling and avoid flapping the Action Bar between hidden / visible on smart phones.
     */
    public void onScrollChanged(int prevScroll, int newScrollPosition) {
        // Example: scrolling from 100 to 130 adds 30, and then to 160 adds 30 more. The total of
        // 60 is above 50, so the bar is shown and the counter restarts at 0.
        translation += newScrollPosition - prevScroll;
        //Once the accumulated scroll passes the threshold, hide or show the toolbar and start counting again.
        if (translation < -50) {
            hideActionBar();
            translation = 0;
        } else if (translation > 50) {
            showActionBar();
            translation = 0;
        }
    }

    /**
     * Each delta is judged on its own with a 10-pixel dead zone: dY of -15 hides the bar, 15 shows
     * it, and anything from -10 to 10 does nothing.
     */
    public void onListScrollChanged(int dY) {
        if (dY < -10) {
            hideActionBar();
        } else if (dY > 10) {
            showActionBar();
        }
    }

    private void configureToolbarAnimations() {
        mAnimationOut = new TranslateAnimation(0, 0, 0, TRANSLATION_TOOLBAR_ANIMATION);
        mAnimationOut.setDuration(DURATION_TOOLBAR_ANIMATION);
        mAnimationOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                //ignore
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The bar is hidden only when the slide ends, so it is seen moving out.
                // TranslateAnimation does not keep its end position by default, so without this
                // the bar would jump back into place.
                appBarLayout.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                //ignore
            }
        });

        mAnimationIn = new TranslateAnimation(0, 0, TRANSLATION_TOOLBAR_ANIMATION, 0);
        mAnimationIn.setDuration(DURATION_TOOLBAR_ANIMATION);
    }

    private void hideActionBar() {
        if (!isHideActionBar) {
            isHideActionBar = true;
            appBarLayout.startAnimation(mAnimationOut);
        }
    }

    private void showActionBar() {
        if (isHideActionBar) {
            isHideActionBar = false;
            // Visibility is restored before the slide starts, so the bar is drawn while it moves
            // in.
            appBarLayout.setVisibility(View.VISIBLE);
            appBarLayout.startAnimation(mAnimationIn);
        }
    }

    public Toolbar getBaseToolbar() {
        return baseToolbar;
    }

}
