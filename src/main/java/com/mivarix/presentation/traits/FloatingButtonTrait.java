/*
 * Shows an activity's floating button area, sends its clicks to the client callback, and fades the
 * button container in or out on SHOW and HIDE actions. The constructor looks up the destination
 * layout. Only when that layout exists does it make the layout visible, attach the container's
 * coordinator behavior, wire the click and start the first fade-in. If the destination layout or
 * the container is missing, floatingButtonContainer stays null and every later show or hide does
 * nothing. isShow records the last requested state, so asking again for the same state starts no
 * new animation.
 */
package com.mivarix.presentation.traits;

import android.animation.Animator;
import android.animation.TimeInterpolator;
import android.app.Activity;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.mivarix.R;
import com.mivarix.presentation.CoordinatedActivity;
import com.mivarix.presentation.FloatingActionButtonBehavior;

public class FloatingButtonTrait extends AbsActivityTrait implements ActionableTrait {

    /**
     * Action codes accepted by executeAction; any other value falls through the switch and is
     * ignored.
     */
    public static final int SHOW = 1;
    public static final int HIDE = 2;

    private static final int FLOATING_BUTTON_ANIMATION_DURATION = 400;
    private static final int VISIBLE_ALPHA = 1;
    private static final int INVISIBLE_ALPHA = 0;
    /**
     * Last requested state, not the alpha on screen; it flips as soon as an animation is started,
     * before the animation finishes.
     */
    private boolean isShow = false;
    private FloatingButtonClient floatingButtonClient;
    private View floatingButtonContainer;
    /**
     * Used by the two-argument factory when the caller names no destination layout.
     */
    private static final int DEFAULT_DESTINATION_LAYOUT = R.id.floating_layout;

    /**
     * Id of the view that must be present in the activity for the trait to set anything up.
     */
    private int destinationLayoutResId;

    public static Trait newInstance(Activity activity,
                                    FloatingButtonClient floatingButtonClient) {
       return FloatingButtonTrait.newInstance(activity,floatingButtonClient,DEFAULT_DESTINATION_LAYOUT);
    }

    public static Trait newInstance(Activity activity,
                                    FloatingButtonClient floatingButtonClient,
                                    int destinationLayoutResId) {
        return new FloatingButtonTrait(activity, floatingButtonClient,destinationLayoutResId);
    }

    private FloatingButtonTrait(Activity activity, FloatingButtonClient floatingButtonClient, int destinationLayoutResId) {
        super(activity);
        this.floatingButtonClient = floatingButtonClient;
        this.destinationLayoutResId =destinationLayoutResId;
        initializeTrait();
    }

    private void initializeTrait() {
        Activity activity = getActivity();
        View floatingLayout = activity.findViewById(destinationLayoutResId);
        if (floatingLayout != null) {
            floatingLayout.setVisibility(View.VISIBLE);
            initializeContainer();

            View floatingButton = activity.findViewById(R.id.floating_button);
            if (floatingButton != null) {
                floatingButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        floatingButtonClient.onFloatingButtonClick();
                    }
                });
            }
            // isShow starts false, so this first call runs whenever the container was found, and
            // it fades the button in.
            showFloatingButton();
        }
    }

    private void initializeContainer() {
        floatingButtonContainer = getActivity().findViewById(R.id.floating_button_container);
        // The behavior is attached only when the activity is a CoordinatedActivity and the
        // container's params are coordinator params; otherwise the container keeps the params it
        // already has.
        if (getActivity() instanceof CoordinatedActivity) {
            if (floatingButtonContainer.getLayoutParams()
             instanceof CoordinatorLayout.LayoutParams) {
                CoordinatorLayout.LayoutParams coordinatorParams =
                    (CoordinatorLayout.LayoutParams) floatingButtonContainer.getLayoutParams();
                coordinatorParams.setBehavior(new FloatingActionButtonBehavior());
                floatingButtonContainer.setLayoutParams(coordinatorParams);
            }
        }
    }

    private void showFloatingButton() {
        if (floatingButtonContainer != null && !isShow) {
            playAnimation(VISIBLE_ALPHA, new DecelerateInterpolator());
            isShow = true;
        }
    }

    private void hideFloatingButton() {
        if (floatingButtonContainer != null && isShow) {
            playAnimation(INVISIBLE_ALPHA, new DecelerateInterpolator());
            isShow = false;
        }
    }

    private void playAnimation(final float alpha, TimeInterpolator interpolator) {
        // The int constants widen to 1.0f and 0.0f, so these float comparisons are exact. The
        // container is made visible before it fades in, because a container left GONE by an
        // earlier fade-out would otherwise animate while still hidden.
        if (alpha == VISIBLE_ALPHA) {
            floatingButtonContainer.setVisibility(View.VISIBLE);
        }

        floatingButtonContainer.animate()
                .alpha(alpha)
                .setDuration(FLOATING_BUTTON_ANIMATION_DURATION)
                .setInterpolator(interpolator)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Fade-out sets GONE only once the animation ends, so the button stays
                        // visible while it fades and takes no layout space afterwards.
                        if (alpha == INVISIBLE_ALPHA) {
                            floatingButtonContainer.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                }).start();
    }

    @Override
    public void executeAction(int action) {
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
