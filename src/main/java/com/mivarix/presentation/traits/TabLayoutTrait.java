/*
 * Connects the activity's tabs view to a ViewPager and colours tab titles by selection: white for
 * the selected tab, white_opacity_70 once a tab is unselected. Setup links the tabs to the pager
 * and installs the selection listener. When a CustomTabView is given, setup then puts one of its
 * views into every tab. Selecting a tab also moves the pager to that position and notifies the
 * item-selected listener, unless that listener is the NO_LISTENER sentinel.
 */
package com.mivarix.presentation.traits;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.mivarix.R;
import com.mivarix.presentation.dashboard.OnItemSelectedListener;
import com.mivarix.presentation.projects.task.CustomTabView;

public class TabLayoutTrait extends AbsActivityTrait {

    /**
     * Index of the tab whose title setCustomViewInEveryTab colours white when it attaches the
     * custom views; other titles keep the layout's own colour until a selection change recolours
     * them.
     */
    public static final int FIRST_TAB = 0;

    private ViewPager viewPager;
    private CustomTabView customTabView;
    private OnItemSelectedListener onItemSelectedListener;

    public static Trait newInstance(Activity activity,
                                    ViewPager viewPager,
                                    CustomTabView customTabView) {
        // Passes the NO_LISTENER sentinel, so selecting a tab moves the pager but calls no
        // item-selected callback.
        return newInstance(activity, viewPager, customTabView, OnItemSelectedListener.NO_LISTENER);
    }

    public static Trait newInstance(Activity activity,
                                    ViewPager viewPager,
                                    CustomTabView customTabView,
                                    OnItemSelectedListener onItemSelectedListener) {
        return new TabLayoutTrait(activity, viewPager, customTabView, onItemSelectedListener);
    }

    private TabLayoutTrait(Activity activity,
                           ViewPager viewPager,
                           CustomTabView customTabView,
                           OnItemSelectedListener onItemSelectedListener) {
        super(activity);
        this.viewPager = viewPager;
        this.customTabView = customTabView;
        this.onItemSelectedListener = onItemSelectedListener;
        initializeTrait();
    }

    private void initializeTrait() {
        TabLayout tabLayout = (TabLayout) getActivity().findViewById(R.id.tabs);
        // setupWithViewPager comes first because the tabs that are iterated below are the ones it
        // creates from the pager.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setOnTabSelectedListener(getOnItemSelectedListener());

        if (customTabView != null) {
            setCustomViewInEveryTab(tabLayout);
        }
    }

    private TabLayout.OnTabSelectedListener getOnItemSelectedListener() {
        return new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // getCustomView() is null when no CustomTabView was given; changeTitleTextColor
                // then does nothing, but the pager still moves.
                if (tab != null) {
                    int color = getActivity().getResources().getColor(R.color.white);
                    changeTitleTextColor(tab.getCustomView(), color);
                    viewPager.setCurrentItem(tab.getPosition());
                    // Compared by reference against the sentinel object, so only that exact
                    // instance suppresses the callback.
                    if (onItemSelectedListener != OnItemSelectedListener.NO_LISTENER) {
                        onItemSelectedListener.onItemSelected();
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab != null) {
                    int color =
                            getActivity().getResources().getColor(R.color.white_opacity_70);
                    changeTitleTextColor(tab.getCustomView(), color);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        };
    }

    private void setCustomViewInEveryTab(TabLayout tabLayout) {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                // The custom view is requested by tab index, from 0 up to getTabCount() - 1.
                View tabView = customTabView.getTabView(i);
                if (i == FIRST_TAB) {
                    changeTitleTextColor(tabView, getActivity().getResources().getColor(R.color.white));
                }
                tab.setCustomView(tabView);
            }
        }
    }

    private void changeTitleTextColor(View tabView, int color) {
        // Null checks cover both the tab view and its R.id.tab_title child; a view without that
        // title is left unchanged.
        if (tabView != null) {
            TextView title = (TextView) tabView.findViewById(R.id.tab_title);
            if (title != null) {
                title.setTextColor(color);
            }
        }
    }
}
