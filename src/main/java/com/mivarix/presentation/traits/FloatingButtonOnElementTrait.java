/*
 * Inflates a caller-chosen floating button layout into the activity's ViewStub and fades it in or
 * out. The constructor stores the layout, client, optional anchor id and optional behavior.
 * initializeTrait then inflates the stub, wires clicks to the client, applies coordinator params
 * for a CoordinatedActivity and plays the first fade-in. Afterwards executeAction toggles
 * visibility, and isShow keeps repeated SHOW or HIDE requests from replaying an animation.
 */
package com.mivarix.presentation.traits;

import android.animation.Animator;
import android.animation.TimeInterpolator;
import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewStub;
import android.view.animation.DecelerateInterpolator;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.mivarix.R;
import com.mivarix.presentation.CoordinatedActivity;

public class FloatingButtonOnElementTrait extends AbsActivityTrait implements ActionableTrait {

    public static final int SHOW = 1;
    public static final int HIDE = 2;
    /**
     * Sentinels for the optional arguments. A null behavior leaves the inflated root's behavior
     * unchanged, and anchor id 0 means the root is positioned by gravity instead of by an anchor.
     */
    private static final CoordinatorLayout.Behavior NO_BEHAVIOR = null;
    private static final int NO_ANCHOR_ID = 0;
    private static final int FLOATING_BUTTON_ANIMATION_DURATION = 400;
    private static final int VISIBLE_ALPHA = 1;
    private static final int INVISIBLE_ALPHA = 0;

    private FloatingButtonClient floatingButtonClient;
    private int floatingButtonLayout;
    private View floatingOnToolbarLayout;
    private int resourceToAnchorId;
    /**
     * Tracks the last requested state, not the finished animation; it starts false so the initial
     * show always runs.
     */
    private boolean isShow = false;
    private CoordinatorLayout.Behavior behavior;

    private FloatingButtonOnElementTrait(Activity activity, int floatingButtonLayout, FloatingButtonClient floatingButtonClient, int resourceToAnchorId, CoordinatorLayout.Behavior behavior) {
        super(activity);
        this.floatingButtonClient = floatingButtonClient;
        this.floatingButtonLayout = floatingButtonLayout;
        this.resourceToAnchorId = resourceToAnchorId;
        this.behavior = behavior;

        initializeTrait();
    }

    /**
     * The four factories cover each combination of anchor and behavior, filling absent ones with
     * the sentinels.
     */
    public static Trait newInstance(Activity activity, int floatingButtonLayout, FloatingButtonClient floatingButtonClient) {
        return new FloatingButtonOnElementTrait(activity, floatingButtonLayout, floatingButtonClient, NO_ANCHOR_ID, NO_BEHAVIOR);
    }

    public static Trait newInstance(Activity activity, int floatingButtonLayout, FloatingButtonClient floatingButtonClient, int resourceToAnchorId) {
        return new FloatingButtonOnElementTrait(activity, floatingButtonLayout, floatingButtonClient, resourceToAnchorId, NO_BEHAVIOR);
    }

    public static Trait newInstance(Activity activity, int floatingButtonLayout, FloatingButtonClient floatingButtonClient, CoordinatorLayout.Behavior behavior) {
        return new FloatingButtonOnElementTrait(activity, floatingButtonLayout, floatingButtonClient, NO_ANCHOR_ID, behavior);
    }

    public static Trait newInstance(Activity activity, int floatingButtonLayout, FloatingButtonClient floatingButtonClient, int resourceToAnchorId, CoordinatorLayout.Behavior behavior) {
        return new FloatingButtonOnElementTrait(activity, floatingButtonLayout, floatingButtonClient, resourceToAnchorId, behavior);
    }

    private void initializeTrait() {
        // Inflating replaces the stub in its parent, so the stub can be inflated only once; with
        // no stub nothing is shown or wired.
        ViewStub floatingOnElementStub = (ViewStub) getActivity().findViewById(R.id.floating_on_element_layout);
        if (floatingOnElementStub != null) {
            View floatingButtonView = getFloatingButtonView(floatingOnElementStub);
            if (floatingButtonView != null) {
                floatingButtonView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        floatingButtonClient.onFloatingButtonClick();
                    }
                });
                // Coordinator params are applied only for a CoordinatedActivity, where the
                // inflated root's params are cast to CoordinatorLayout.LayoutParams.
                if (getActivity() instanceof CoordinatedActivity) {
                    setBehaviour();
                }
                floatingButtonView.setVisibility(View.VISIBLE);
            }
            // Runs whenever the stub was found, even if the layout has no floating_button view, so
            // the inflated root still fades in.
            showFloatingButton();
        }
    }

    private void setBehaviour() {
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) floatingOnToolbarLayout.getLayoutParams();
        if (behavior != NO_BEHAVIOR) {
            params.setBehavior(behavior);
        }
        // When anchored, the root sits at the anchor's bottom-end corner with a right margin of
        // default_margin_2x. When unanchored, it sits at the coordinator's bottom-end corner.
        if (resourceToAnchorId != NO_ANCHOR_ID) {
            params.setAnchorId(resourceToAnchorId);
            params.anchorGravity = Gravity.END | Gravity.BOTTOM;
            params.rightMargin = getActivity().getResources().getDimensionPixelSize(R.dimen.default_margin_2x);
        } else {
            params.gravity = Gravity.END | Gravity.BOTTOM;
        }
        floatingOnToolbarLayout.setLayoutParams(params);
    }

    private View getFloatingButtonView(ViewStub floatingOnElementStub) {
        floatingOnElementStub.setLayoutResource(floatingButtonLayout);
        // The inflated root, not the button, is what gets positioned and animated.
        floatingOnToolbarLayout = floatingOnElementStub.inflate();
        return floatingOnToolbarLayout.findViewById(R.id.floating_button);
    }

    private void showFloatingButton() {
        if (floatingOnToolbarLayout != null && !isShow) {
            playAnimation(VISIBLE_ALPHA, new DecelerateInterpolator());
            isShow = true;
        }
    }

    private void hideFloatingButton() {
        if (floatingOnToolbarLayout != null && isShow) {
            playAnimation(INVISIBLE_ALPHA, new DecelerateInterpolator());
            isShow = false;
        }
    }

    private void playAnimation(final float alpha, TimeInterpolator interpolator) {
        // Showing makes the root visible before fading in, and hiding sets it GONE only when the
        // fade-out ends, so the root stays visible throughout both animations.
        if (alpha == VISIBLE_ALPHA) {
            floatingOnToolbarLayout.setVisibility(View.VISIBLE);
        }

        // Each call sets a new listener whose captured target alpha decides whether the end
        // callback hides the root.
        floatingOnToolbarLayout.animate().alpha(alpha).setDuration(FLOATING_BUTTON_ANIMATION_DURATION).setInterpolator(interpolator).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                if (alpha == INVISIBLE_ALPHA) {
                    floatingOnToolbarLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        }).start();
    }

    @Override
    public void executeAction(int action) {
        // SHOW and HIDE are 1 and 2; other codes are ignored.
        switch (action) {
            case SHOW:
                showFloatingButton();
                break;
            case HIDE:
                hideFloatingButton();
                break;
        }
    }
}
