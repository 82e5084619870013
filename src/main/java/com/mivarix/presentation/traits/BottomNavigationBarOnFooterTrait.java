/*
 * Builds a BottomNavigationView, places it in the activity's footer, and lets callers switch tabs
 * or chat visibility by action code. The constructor creates and styles the bar, attaches it to
 * footer_container under a BottomNavigationBarBehavior, then selects the starting tab. That order
 * matters: configureContainer copies the bar's elevation, and selection clicks an item view that
 * must already exist. executeAction maps the public codes to menu positions or swaps between the
 * menus with and without chat.
 */
package com.mivarix.presentation.traits;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mivarix.R;
import com.mivarix.presentation.BottomNavigationBarBehavior;

public class BottomNavigationBarOnFooterTrait extends AbsActivityTrait implements ActionableTrait {

    /**
     * Action codes accepted by executeAction; they are not menu positions, which are the private
     * constants below.
     */
    public static final int MOVE_TO_MYTASKS = 3;
    public static final int MOVE_TO_PROJECTS = 4;
    public static final int MOVE_TO_NOTIFICATION = 5;
    public static final int MOVE_TO_CHAT = 6;
    public static final int SHOW_CHAT = 1;
    public static final int HIDE_CHAT = 2;
    /**
     * Indices into the inflated menu, so they follow the item order of the menu resources.
     * CHAT_POSITION is only selected when the menu has more than three items.
     */
    private static final int WORKSPACE_POSITION = 1;
    private static final int MYTASKS_POSITION = 0;
    private static final int NOTIFICATION_POSITION = 2;
    private static final int CHAT_POSITION = 3;

    private BottomNavigationView bottomNavigationView;

    public static Trait newInstance(Activity activity, BottomNavigationView.OnNavigationItemSelectedListener onNavigationItemSelectedListener, int selectedNavigationPosition, boolean showChat) {
        return new BottomNavigationBarOnFooterTrait(activity, onNavigationItemSelectedListener, selectedNavigationPosition, showChat);
    }

    private BottomNavigationBarOnFooterTrait(Activity activity, BottomNavigationView.OnNavigationItemSelectedListener onNavigationItemSelectedListener, int selectedNavigationPosition, boolean showChat) {
        super(activity);
        initializeBottomNavigationView(onNavigationItemSelectedListener, showChat);
        initializeTrait();
        selectMenuItem(selectedNavigationPosition);
    }

    private void initializeBottomNavigationView(BottomNavigationView.OnNavigationItemSelectedListener onNavigationItemSelectedListener, boolean showChat) {
        bottomNavigationView = new BottomNavigationView(getActivity());
        bottomNavigationView.setId(R.id.bottom_navigator);
        // showChat picks which menu is inflated first; executeAction can swap it later.
        if (showChat) {
            bottomNavigationView.inflateMenu(R.menu.menu_bottom_bar_dashboard);
        } else {
            bottomNavigationView.inflateMenu(R.menu.menu_bottom_bar_dashboard_without_chat);
        }
        bottomNavigationView.setBackgroundResource(R.color.brand_main);
        bottomNavigationView.setItemBackgroundResource(R.drawable.selector_background_blue_light_unbound);
        ColorStateList colorStateList = getActivity().getResources().getColorStateList(R.color.bottom_navigator_color);
        bottomNavigationView.setItemIconTintList(colorStateList);
        bottomNavigationView.setItemTextColor(colorStateList);
        // selectMenuItem clicks item views, so selections made in code reach this listener the
        // same way taps do.
        bottomNavigationView.setOnNavigationItemSelectedListener(onNavigationItemSelectedListener);
        ViewCompat.setElevation(bottomNavigationView, getActivity().getResources().getDimension(R.dimen.bottom_bar_elevation));
    }

    private void selectMenuItem(int selectedNavigationPosition) {
        // Maps a position to its menu item, finds that item's view inside the bar by the item's
        // id, and clicks it. Callers must pass a position below the menu size.
        MenuItem menuItem = bottomNavigationView.getMenu().getItem(selectedNavigationPosition);
        bottomNavigationView.findViewById(menuItem.getItemId()).performClick();
    }

    private void initializeTrait() {
        View footer = getActivity().findViewById(R.id.footer_layout);

        if (footer != null) {
            footer.setVisibility(View.VISIBLE);
            FrameLayout container = (FrameLayout) getActivity().findViewById(R.id.footer_container);
            // The container is configured before the null check below, so footer_container must
            // exist whenever footer_layout does.
            configureContainer(container);
            if (container != null && bottomNavigationView != null) {
                attachBottomBarView(container);
            }
        }
    }

    private void configureContainer(FrameLayout container) {
        // Requires CoordinatorLayout.LayoutParams on the container. Height becomes wrap-content at
        // the bottom so the container matches the bar, and the elevation is copied from the bar,
        // which initializeBottomNavigationView already set.
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) container.getLayoutParams();
        configureContentainerLayoutToAdaptToItsContent(params);
        params.setBehavior(new BottomNavigationBarBehavior<>());
        container.setLayoutParams(params);
        ViewCompat.setElevation(container, ViewCompat.getElevation(bottomNavigationView));
    }

    private void configureContentainerLayoutToAdaptToItsContent(CoordinatorLayout.LayoutParams params) {
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
    }

    private void attachBottomBarView(FrameLayout container) {
        // Full width, natural height, pinned to the container's bottom.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        bottomNavigationView.setLayoutParams(params);
        container.addView(bottomNavigationView);
    }

    @Override
    public void executeAction(int action) {
        // Unknown codes are ignored.
        switch (action) {
            case MOVE_TO_MYTASKS:
                selectMenuItem(MYTASKS_POSITION);
                break;
            case MOVE_TO_PROJECTS:
                selectMenuItem(WORKSPACE_POSITION);
                break;
            case MOVE_TO_NOTIFICATION:
                selectMenuItem(NOTIFICATION_POSITION);
                break;
            case MOVE_TO_CHAT:
                // A menu size above three means a fourth item exists at CHAT_POSITION; otherwise
                // the request does nothing.
                if (bottomNavigationView.getMenu().size() > CHAT_POSITION) {
                    selectMenuItem(CHAT_POSITION);
                }
                break;
            case SHOW_CHAT:
                // Clearing first stops inflateMenu from appending to the old items; no tab is
                // reselected afterwards.
                bottomNavigationView.getMenu().clear();
                bottomNavigationView.inflateMenu(R.menu.menu_bottom_bar_dashboard);
                break;
            case HIDE_CHAT:
                bottomNavigationView.getMenu().clear();
                bottomNavigationView.inflateMenu(R.menu.menu_bottom_bar_dashboard_without_chat);
        }
    }
}
