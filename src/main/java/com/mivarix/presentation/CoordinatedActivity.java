/*
 * Base activity for screens built on a coordinator layout with an app bar. Unless the activity is
 * already finishing, onCreate reads two colors, inflates the layout from onRequestToolbarLayout
 * into the toolbar stub, installs FlingBehavior on the app bar and builds one offset listener.
 * When the inflated toolbar contains a collapsing toolbar, that listener is registered in onResume
 * and removed in onPause. The listener enables pull-to-refresh only while the app bar is fully
 * expanded, and it fades the title from the transparent color to white as the bar collapses.
 */
package com.mivarix.presentation;

import android.animation.ArgbEvaluator;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.mivarix.R;

public abstract class CoordinatedActivity extends BaseFragmentActivity {

    private static final int NO_VERTICAL_OFFSET = 0;

    private AppBarLayout appBarLayout;
    private Toolbar toolbar;
    ArgbEvaluator argbEvaluator;
    int whiteColor;
    private int transparentColor;
    boolean containsExpandedToolbar;
    AppBarLayout.OnOffsetChangedListener onOffsetChangedListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the activity is already finishing, none of the setup below runs.
        if (!isFinishing()) {
            initialize();
            // configureToolbar must run before onResume, because it sets containsExpandedToolbar,
            // which decides whether the listener is added.
            configureToolbar();
            configureAppBarLayout();
            configureListeners();
        }
    }

    private void configureListeners() {
        onOffsetChangedListener = getOnOffsetChangedListener();
    }

    private void initialize() {
        transparentColor = getResources().getColor(R.color.white_transparent);
        whiteColor = getResources().getColor(R.color.white);
        argbEvaluator = new ArgbEvaluator();
    }

    private void configureAppBarLayout() {
        appBarLayout = findViewById(R.id.app_bar_layout);
        // The cast requires the app bar to be a direct child of a CoordinatorLayout. The params
        // are written back so the new behavior takes effect.
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
        FlingBehavior behavior = new FlingBehavior();
        params.setBehavior(behavior);
        appBarLayout.setLayoutParams(params);
    }

    @Override
    protected Integer onRequestLayoutResorceId() {
        return R.layout.activity_coordinated_fragment_container;
    }

    private void configureToolbar() {
        ViewStub toolbarContainer = findViewById(R.id.toolbar_container);

        // Without the stub, toolbar stays null and containsExpandedToolbar stays false, so the
        // offset listener is never registered.
        if (toolbarContainer != null) {
            // The resource must be set before the stub is made visible, because making it visible
            // inflates it. The inflated layout must contain R.id.toolbar.
            toolbarContainer.setLayoutResource(onRequestToolbarLayout());
            toolbarContainer.setVisibility(View.VISIBLE);
            toolbar = findViewById(R.id.toolbar);
            toolbar.setVisibility(View.VISIBLE);
            setSupportActionBar(toolbar);

            containsExpandedToolbar = (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar) != null;
        }
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    private void updateTitleColorInTheToolbar(AppBarLayout appBarLayout, int verticalOffset) {
        int totalScrollRange = appBarLayout.getTotalScrollRange();
        // Maps the offset to a 0 to 1 fraction. Example: with a total scroll range of 300, an
        // offset of -150 gives 0.5, so the title color sits halfway between the transparent color
        // and white; at -300 it is fully white.
        float ratioVisibility = (float) Math.abs(verticalOffset) / totalScrollRange;
        int colorEvaluate = ((Integer) argbEvaluator.evaluate(ratioVisibility, transparentColor, whiteColor));
        toolbar.setTitleTextColor(colorEvaluate);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (containsExpandedToolbar) {
            appBarLayout.addOnOffsetChangedListener(onOffsetChangedListener);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (containsExpandedToolbar) {
            appBarLayout.removeOnOffsetChangedListener(onOffsetChangedListener);
        }
    }

    public AppBarLayout.OnOffsetChangedListener getOnOffsetChangedListener() {
        return new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The refresh layout is looked up on every offset change, so screens without
                // R.id.srl_parent get only the title update.
                SwipeRefreshLayout swipeRefreshLayout = findViewById(R.id.srl_parent);
                if (swipeRefreshLayout != null) {
                    // Pull-to-refresh is allowed only at offset 0, when the app bar is fully
                    // expanded, so a refresh cannot start while the bar is partly collapsed.
                    final boolean refreshEnabled = verticalOffset == NO_VERTICAL_OFFSET;

                    // setEnabled is called only when the state actually changes, since offset
                    // callbacks arrive repeatedly during scrolling.
                    if (swipeRefreshLayout.isEnabled() != refreshEnabled) {
                        swipeRefreshLayout.setEnabled(refreshEnabled);
                    }
                }
                updateTitleColorInTheToolbar(appBarLayout, verticalOffset);
            }
        };
    }
}
