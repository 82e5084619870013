/*
 * Puts an AdvisorView into the activity's footer when the layout has one. The constructor creates
 * the view first, then looks up footer_layout and footer_container. Only if both exist is the view
 * added to fill the container, and the container given an AdvisorViewBehavior. Without a footer
 * the trait changes nothing.
 */
package com.mivarix.presentation.traits;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.mivarix.R;
import com.mivarix.presentation.AdvisorViewBehavior;
import com.mivarix.presentation.view.advisorview.AdvisorView;

public class AdvisorViewOnFooterTrait extends AbsActivityTrait {

    private AdvisorView advisorView;

    public static Trait newInstance(Activity activity) {
        return new AdvisorViewOnFooterTrait(activity);
    }

    private AdvisorViewOnFooterTrait(Activity activity) {
        super(activity);
        initializeAdvisorView();
        // Must follow initializeAdvisorView, since initializeTrait skips attaching while
        // advisorView is null.
        initializeTrait();
    }

    private void initializeAdvisorView() {
        advisorView = new AdvisorView(getActivity());
        advisorView.setId(R.id.av_add_comment);
    }

    private void initializeTrait() {
        View footer = getActivity().findViewById(R.id.footer_layout);

        if (footer != null) {
            footer.setVisibility(View.VISIBLE);
            // The container must be a FrameLayout whose own params are
            // CoordinatorLayout.LayoutParams, because setBehavior casts them.
            FrameLayout container = (FrameLayout) getActivity().findViewById(R.id.footer_container);
            if (container != null && advisorView != null) {
                attachAdvisorView(container);
                setBehavior(container);
            }
        }
    }

    private void attachAdvisorView(FrameLayout container) {
        // The view fills the container and is pinned to its bottom.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.BOTTOM);
        advisorView.setLayoutParams(params);
        container.addView(advisorView);
    }

    private void setBehavior(FrameLayout container) {
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) container.getLayoutParams();
        params.setBehavior(new AdvisorViewBehavior());
        container.setLayoutParams(params);
    }
}
