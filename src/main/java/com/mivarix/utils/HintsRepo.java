/*
 * Shows onboarding hints as HintCase overlays attached to an activity's decor view, each public
 * method building at most one hint and calling show() on it. The hints come in three kinds.
 * Dashboard steps highlight the bottom navigator behind a tinted background, with next and skip
 * buttons. Arrow cards point at a given view through showBoxWithArrow. Plain cards sit on a
 * transparent overlay through showBoxInTheMiddle or showShortcutsHint. The order of the hints is
 * up to callers: each step reports back through a Callback or HintCase.OnClosedListener, and the
 * caller starts the next hint from there. No state is kept between calls: every content holder and
 * animator is created fresh, and every public method returns without showing anything, and without
 * calling its listener, when activity is null.
 */
package com.mivarix.utils;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.getbase.floatingactionbutton.FloatingActionsMenu;
import com.joanfuentes.hintcase.ContentHolder;
import com.joanfuentes.hintcase.HintCase;
import com.joanfuentes.hintcase.RectangularShape;
import com.joanfuentes.hintcase.ShapeAnimator;
import com.joanfuentes.hintcaseassets.contentholderanimators.FadeInContentHolderAnimator;
import com.joanfuentes.hintcaseassets.contentholderanimators.FadeOutContentHolderAnimator;
import com.joanfuentes.hintcaseassets.contentholderanimators.SlideInFromRightContentHolderAnimator;
import com.joanfuentes.hintcaseassets.contentholderanimators.SlideOutFromRightContentHolderAnimator;
import com.joanfuentes.hintcaseassets.hintcontentholders.ByLayoutHintContentHolder;
import com.joanfuentes.hintcaseassets.shapeanimators.RevealRectangularShapeAnimator;
import com.joanfuentes.hintcaseassets.shapeanimators.UnrevealRectangularShapeAnimator;
import com.mivarix.R;
import com.mivarix.presentation.hints.CardHintByLayoutContentHolder;
import com.mivarix.presentation.hints.CustomButtonContentHolder;

import java.util.ArrayList;

public class HintsRepo {

    /**
     * Neither delay is read inside this class; both are public for callers.
     */
    public static final int SHORT_DELAY_HINT_IN_MILLIS = 500;
    public static final int DELAY_SHOW_HINT_MILLIS = 1000;
    /**
     * Passed as withArrow by all three card-builder helpers below, so every card shown through
     * showBoxWithArrow draws an arrow.
     */
    private static final boolean USE_ARROW = true;

    /**
     * No-argument callback used by the dashboard next/skip buttons and the organization and
     * project hints; it is invoked without a null check, so whatever is passed where it fires must
     * be non-null.
     */
    public interface Callback {
        void onCallback();
    }

    /**
     * Shows the shortcuts card on a transparent overlay with no highlighted target; it has no
     * closed listener, so the caller is not told when it goes away.
     */
    public static void showShortcutsHint(Activity activity, String shortcuts) {
        if (activity == null) {return;}

        // The window's root view is the overlay's parent, so the hint covers the whole window
        // rather than a single fragment.
        View decorView = activity.getWindow().getDecorView();
        // Card without an arrow: hint_box background, 2x margins on the left, right and bottom,
        // zero on top.
        CardHintByLayoutContentHolder contentHolder =
                new CardHintByLayoutContentHolder.Builder(R.layout.hint_shortcuts, activity)
                        .setBackgroundColorFromResource(R.color.hint_box)
                        .setMargingByResourcesId(R.dimen.default_margin_2x, R.dimen.zero,
                                R.dimen.default_margin_2x, R.dimen.default_margin_2x)
                        .build();
        FadeInContentHolderAnimator fadeInAnimator = new FadeInContentHolderAnimator();
        FadeOutContentHolderAnimator fadeOutAnimator = new FadeOutContentHolderAnimator();
        // Touching anywhere on the overlay closes it; with no setTarget call nothing is cut out or
        // highlighted.
        HintCase hintCase = new HintCase(decorView)
                .setExtraBlock(contentHolder, fadeInAnimator, fadeOutAnimator)
                .setBackgroundColor(Color.TRANSPARENT)
                .setCloseOnTouchView(true);
        hintCase.show();
        // The text is filled in after show() through hintCase.getView(); the inflated
        // hint_shortcuts layout must contain a TextView with id shortcuts_list, or this cast or
        // the setText call fails.
        TextView textView = (TextView) hintCase.getView().findViewById(R.id.shortcuts_list);
        textView.setText(shortcuts);
    }

    /**
     * First dashboard step: tinted background, bottom navigator highlighted with an animated
     * rectangular reveal, and next and skip buttons that both close the hint before running their
     * callbacks.
     */
    public static void showFirstDashboardHint(Activity activity,
                                              final Callback onNextHintListener,
                                              Callback onSkipHintsListener,
                                              int hintLayoutId) {
        if (activity == null) {return;}

        View decorView = activity.getWindow().getDecorView();
        // The next button's click is the only signal that the user wants to go on; the caller's
        // onNextHintListener is expected to launch the following step.
        CustomButtonContentHolder nextButtonContentHolder = getCustomNextButtonContentHolder(activity,
                onNextHintListener, R.string.next_caps);
        CustomButtonContentHolder skipButtonContentHolder = getCustomSkipButtonContentHolder(activity,
                onSkipHintsListener);
        // The hint text comes from hintLayoutId, so one method can show different dashboard texts;
        // the last step uses ByLayoutHintContentHolder instead.
        ByLayoutContentHolder hintContentHolder = new ByLayoutContentHolder(hintLayoutId);
        FadeInContentHolderAnimator fadeInAnimator = new FadeInContentHolderAnimator();
        FadeOutContentHolderAnimator fadeOutAnimator = new FadeOutContentHolderAnimator();

        // setCloseOnTouchView(false) means a tap on the overlay does nothing, so the step ends
        // only through one of the two buttons. The reveal animator plays on show and NO_ANIMATOR
        // is used on close, so the highlight is not animated away.
        new HintCase(decorView)
                .setHintBlock(hintContentHolder, fadeInAnimator, fadeOutAnimator)
                .setBackgroundColorByResourceId(R.color.hint_background_opacity_95)
                .setCloseOnTouchView(false)
                .setExtraBlock(nextButtonContentHolder,
                        new SlideInFromRightContentHolderAnimator(),
                        new SlideOutFromRightContentHolderAnimator())
                .setExtraBlock(skipButtonContentHolder)
                .setTarget(activity.findViewById(R.id.bottom_navigator),
                        new RectangularShape(), false, R.dimen.zero)
                .setShapeAnimators(new RevealRectangularShapeAnimator(), ShapeAnimator.NO_ANIMATOR)
                .show();
    }

    /**
     * Same as showFirstDashboardHint except that the reveal animator is built with 0 instead of
     * its default constructor.
     */
    public static void showMiddleDashboardHint(Activity activity,
                                               final Callback onNextHintListener,
                                               Callback onSkipHintsListener,
                                               int hintLayoutId) {
        if (activity == null) {return;}

        View decorView = activity.getWindow().getDecorView();
        CustomButtonContentHolder nextButtonContentHolder = getCustomNextButtonContentHolder(activity,
                onNextHintListener, R.string.next_caps);
        CustomButtonContentHolder skipButtonContentHolder = getCustomSkipButtonContentHolder(activity,
                onSkipHintsListener);
        ByLayoutContentHolder hintContentHolder = new ByLayoutContentHolder(hintLayoutId);
        FadeInContentHolderAnimator fadeInAnimator = new FadeInContentHolderAnimator();
        FadeOutContentHolderAnimator fadeOutAnimator = new FadeOutContentHolderAnimator();

        new HintCase(decorView)
                .setHintBlock(hintContentHolder, fadeInAnimator, fadeOutAnimator)
                .setBackgroundColorByResourceId(R.color.hint_background_opacity_95)
                .setCloseOnTouchView(false)
                .setExtraBlock(nextButtonContentHolder,
                        new SlideInFromRightContentHolderAnimator(),
                        new SlideOutFromRightContentHolderAnimator())
                .setExtraBlock(skipButtonContentHolder)
                .setTarget(activity.findViewById(R.id.bottom_navigator),
                        new RectangularShape(), false, R.dimen.zero)
                .setShapeAnimators(new RevealRectangularShapeAnimator(0), ShapeAnimator.NO_ANIMATOR)
                .show();
    }

    /**
     * Final dashboard step: the button reads got_it_caps instead of next_caps, there is no skip
     * button, and closing plays an unreveal animation on the highlight, unlike the earlier steps
     * which close with NO_ANIMATOR.
     */
    public static void showLastDashboardHint(Activity activity, final Callback onNextHintListener,
                                             Callback onSkipHintsListener, int hintLayoutId) {
        if (activity == null) {return;}

        View decorView = activity.getWindow().getDecorView();
        CustomButtonContentHolder nextButtonContentHolder = getCustomNextButtonContentHolder(activity,
                onNextHintListener, R.string.got_it_caps);
        ByLayoutHintContentHolder hintContentHolder = new ByLayoutHintContentHolder(hintLayoutId);
        FadeInContentHolderAnimator fadeInAnimator = new FadeInContentHolderAnimator();
        FadeOutContentHolderAnimator fadeOutAnimator = new FadeOutContentHolderAnimator();

        new HintCase(decorView)
                .setHintBlock(hintContentHolder, fadeInAnimator, fadeOutAnimator)
                .setBackgroundColorByResourceId(R.color.hint_background_opacity_95)
                .setCloseOnTouchView(false)
                .setExtraBlock(nextButtonContentHolder,
                        new SlideInFromRightContentHolderAnimator(),
                        new SlideOutFromRightContentHolderAnimator())
                .setTarget(activity.findViewById(R.id.bottom_navigator),
                        new RectangularShape(), false, R.dimen.zero)
                .setShapeAnimators(new RevealRectangularShapeAnimator(0),
                        new UnrevealRectangularShapeAnimator())
                .show();
    }

    /**
     * Builds the bottom-right button used by all three dashboard steps: wrap-content size, 2x
     * right margin and 10x bottom margin; textResource picks the label.
     */
    private static CustomButtonContentHolder getCustomNextButtonContentHolder(Activity activity,
                                                                              final Callback
                                                                              onNextHintListener,
                                                                              int textResource) {
        return new CustomButtonContentHolder.Builder(activity)
                .setWidth(WRAP_CONTENT)
                .setHeight(WRAP_CONTENT)
                .setRules(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.ALIGN_PARENT_BOTTOM)
                .setMarginsByResourcesId(R.dimen.zero, R.dimen.zero, R.dimen.default_margin_2x,
                        R.dimen.default_margin_10x)
                .setButtonStyle(R.style.next_hint_button)
                .setButtonText(textResource)
                .setCloseHintCaseOnClick(true)
                .setOnClick(new CustomButtonContentHolder.OnClickButtonListener() {
                    @Override
                    public void onClick() {
                        // A null onNextHintListener is not caught here; it only fails when the
                        // button is clicked, not when the hint is built.
                        onNextHintListener.onCallback();
                    }
                })
                .build();
    }
    
    /**
     * Mirror of the next button on the left edge: ALIGN_LEFT with ALIGN_PARENT_BOTTOM, 2x left
     * margin and the same 10x bottom margin so both buttons share a baseline.
     */
    private static CustomButtonContentHolder getCustomSkipButtonContentHolder(Activity activity,
                                                                              Callback
                                                                              onSkipHintsListener) {
        return new CustomButtonContentHolder.Builder(activity)
                .setWidth(WRAP_CONTENT)
                .setHeight(WRAP_CONTENT)
                .setRules(RelativeLayout.ALIGN_LEFT, RelativeLayout.ALIGN_PARENT_BOTTOM)
                .setMarginsByResourcesId(R.dimen.default_margin_2x, R.dimen.zero, R.dimen.zero,
                        R.dimen.default_margin_10x)
                .setButtonStyle(R.style.skip_hint_button)
                .setButtonText(R.string.skip_caps)
                .setOnClick(new CustomButtonContentHolder.OnClickButtonListener() {
                    @Override
                    public void onClick() {
                        // Same as the next button: no null check, so a null onSkipHintsListener
                        // fails on click.
                        onSkipHintsListener.onCallback();
                    }
                })
                .setCloseHintCaseOnClick(true)
                .build();
    }

    /**
     * Finds the toolbar's overflow (three-dot) menu button by its content description, since that
     * button has no id to look up.
     */
    private static View getOverdrawMenuIconView(Toolbar toolbar) {
        ArrayList<View> outViews = new ArrayList<>();
        String expectedDescription =
                toolbar.getContext()
                        .getString(R.string.default_overflow_button_description);
        // Matching views are appended to outViews rather than returned.
        toolbar.findViewsWithText(outViews, expectedDescription, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        // Falls back to AppCompat's overflow description only when the app's own string matched
        // nothing, so the first match wins when both would hit.
        if (outViews.isEmpty()) {
            expectedDescription =
                    toolbar.getContext()
                            .getString(R.string.abc_action_menu_overflow_description);
            toolbar.findViewsWithText(outViews, expectedDescription, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        }
        // Returns the first match, or null when neither description is found (for example when the
        // toolbar currently has no overflow items).
        if (!outViews.isEmpty()) {
            return outViews.get(0);
        }
        return null;
    }

    /**
     * Points an arrow card at the toolbar's overflow button; listener must be non-null whenever a
     * toolbar is found, since it is either called directly or set as the close listener.
     */
    public static void showChangeBetweenKanbanAndList(Activity activity, HintCase.OnClosedListener
            listener) {
        if (activity == null) {return;}
        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.toolbar);
        // A missing toolbar returns silently without calling listener, unlike the missing-icon
        // case below.
        if (toolbar == null) {return;}
        View menuIcon = getOverdrawMenuIconView(toolbar);
        // With no overflow icon to point at, the hint is skipped but listener is still told it
        // closed, so the caller's hint sequence can carry on.
        if (menuIcon == null) {
            listener.onClosed();
            return;
        }
        CardHintByLayoutContentHolder contentHolder =
                getChangeBetweenKanbanAndListCardHintContentHolder(menuIcon.getContext());
        showBoxWithArrow(activity, menuIcon, listener, contentHolder);
    }

    /**
     * Opens the floating action menu, points an arrow card at it, and collapses it again when the
     * hint closes; listener may be null here.
     */
    public static void showCreateTaskByFABHint(Activity activity, HintCase.OnClosedListener
            listener) {
        if (activity == null) {return;}
        View decorView = activity.getWindow().getDecorView();
        final FloatingActionsMenu target =
                (FloatingActionsMenu) decorView.findViewById(R.id.floating_menu);
        if (target != null) {
            // The wrapper pairs with expand() below: whatever closes the hint, the menu is
            // collapsed first and only then is the caller's listener called.
            HintCase.OnClosedListener wrappedListener = new HintCase.OnClosedListener() {
                @Override
                public void onClosed() {
                    target.collapse();
                    if (listener != null) {
                            listener.onClosed();
                    }
                }
            };
            CardHintByLayoutContentHolder contentHolder =
                    getCreateTaskByFABCardHintContentHolder(target.getContext());
            // Expanding before show() means the hint is shown while the menu's actions are
            // visible.
            target.expand();
            showBoxWithArrow(activity, target, wrappedListener, contentHolder);
        } else if (listener != null) {
            listener.onClosed();
        }
    }

    /**
     * anchorView must be non-null (its context is read before anything is shown), and listener is
     * called without a check once the hint closes.
     */
    public static void showOrganizationHint(Activity activity, View anchorView,
                                            final Callback listener) {
        if (activity == null) {return;}
        CardHintByLayoutContentHolder contentHolder = getDefaultCardHintContentHolder(anchorView.getContext(),
                R.layout.hint_organization);
        // Adapts the Callback to HintCase.OnClosedListener, so the caller hears about the close
        // through its own callback type.
        showBoxWithArrow(activity, anchorView, new HintCase.OnClosedListener() {
            @Override
            public void onClosed() {
                listener.onCallback();
            }
        }, contentHolder);
    }

    /**
     * Identical to showOrganizationHint apart from the hint_project layout.
     */
    public static void showProjectHint(Activity activity, View anchorView,
                                       final Callback listener) {
        if (activity == null) {return;}
        CardHintByLayoutContentHolder contentHolder = getDefaultCardHintContentHolder(anchorView.getContext(),
                R.layout.hint_project);
        showBoxWithArrow(activity, anchorView, new HintCase.OnClosedListener() {
                @Override
                public void onClosed() {
                    listener.onCallback();
                }
            }, contentHolder);
    }

    /**
     * Card used by the organization and project hints: arrow position 3, 2x margins left and
     * right, zero top and bottom.
     */
    private static CardHintByLayoutContentHolder getDefaultCardHintContentHolder(Context context,
                                                                                 int layoutId) {
        return getCardHintByLayoutContentHolder(context, layoutId, R.color.hint_box, USE_ARROW,
                R.dimen.hint_arrow_width, R.dimen.hint_arrow_height, 3,
                R.dimen.default_margin_2x, R.dimen.zero, R.dimen.default_margin_2x, R.dimen.zero);
    }

    /**
     * Card for the floating menu hint: arrow position 0, 2x left margin only.
     */
    private static CardHintByLayoutContentHolder getCreateTaskByFABCardHintContentHolder(Context
                                                                                                 context) {
        return getCardHintByLayoutContentHolder(context, R.layout.hint_create_task_fab,
                R.color.hint_box, USE_ARROW,
                R.dimen.hint_arrow_width, R.dimen.hint_arrow_height, 0,
                R.dimen.default_margin_2x, R.dimen.zero, R.dimen.zero, R.dimen.zero);
    }

    /**
     * Card for the overflow button hint: arrow position 0, 2x left margin and a default_margin top
     * margin.
     */
    private static CardHintByLayoutContentHolder getChangeBetweenKanbanAndListCardHintContentHolder
            (Context context) {
        return getCardHintByLayoutContentHolder(context, R.layout.hint_change_between_kanban_and_list,
                R.color.hint_box, USE_ARROW,
                R.dimen.hint_arrow_width, R.dimen.hint_arrow_height, 0,
                R.dimen.default_margin_2x, R.dimen.default_margin, R.dimen.zero, R.dimen.zero);
    }

    /**
     * All int arguments are resource ids except arrowPosition, which is passed to setPosition as a
     * plain value.
     */
    private static CardHintByLayoutContentHolder getCardHintByLayoutContentHolder(Context context,
                                                                                  int layoutId,
                                                                                  int
                                                                                          backgroundColorResource,
                                                                                  boolean withArrow,
                                                                                  int
                                                                                          arrowWidthResource,
                                                                                  int
                                                                                          arrowHeightResource,
                                                                                  int arrowPosition,
                                                                                  int
                                                                                          leftMarginResource,
                                                                                  int
                                                                                          topMarginResource,
                                                                                  int
                                                                                          rightMarginResource,
                                                                                  int
                                                                                          bottomMarginResource) {
        // Margins go to the builder in left, top, right, bottom order, matching the argument order
        // of the three helpers above.
        return new CardHintByLayoutContentHolder
                .Builder(layoutId, context)
                .setBackgroundColorFromResource(backgroundColorResource)
                .setArrow(withArrow)
                .setArrowSize(arrowWidthResource, arrowHeightResource)
                .setPosition(arrowPosition)
                .setMargingByResourcesId(leftMarginResource,
                        topMarginResource,
                        rightMarginResource,
                        bottomMarginResource)
                .build();
    }

    /**
     * Shared display path for the arrow cards: the target is set with a zero dimension resource,
     * the background stays transparent so the screen is not tinted, and the card fades in and out.
     */
    private static void showBoxWithArrow(Activity activity, View target,
                                         HintCase.OnClosedListener hintCloseListener,
                                         ContentHolder hintContentHolder) {
        View decorView = activity.getWindow().getDecorView();
        FadeInContentHolderAnimator fadeInAnimator = new FadeInContentHolderAnimator();
        FadeOutContentHolderAnimator fadeOutAnimator = new FadeOutContentHolderAnimator();
        // Both shape animators are NO_ANIMATOR, so the highlight appears and disappears without
        // animation; hintCloseListener is handed to HintCase as its closed listener.
        new HintCase(decorView)
                .setTarget(target, R.dimen.zero)
                .setExtraBlock(hintContentHolder, fadeInAnimator, fadeOutAnimator)
                .setBackgroundColor(Color.TRANSPARENT)
                .setShapeAnimators(ShapeAnimator.NO_ANIMATOR, ShapeAnimator.NO_ANIMATOR)
                .setOnClosedListener(hintCloseListener)
                .show();
    }

    /**
     * Each of these three wrappers only adds the activity null check and picks the layout for
     * showBoxInTheMiddle.
     */
    public static void showConversationsHint(Activity activity, HintCase.OnClosedListener listener) {
        if (activity == null) {return;}

        showBoxInTheMiddle(activity, R.layout.hint_conversations, listener);
    }

    public static void showWelcomeToProjectView(Activity activity, HintCase.OnClosedListener
            listener) {
        if (activity == null) {return;}

        showBoxInTheMiddle(activity, R.layout.hint_welcome_workspace_view, listener);
    }

    public static void showKanbanSwipeHint(Activity activity, HintCase.OnClosedListener listener) {
        if (activity == null) {return;}

        showBoxInTheMiddle(activity, R.layout.hint_kanban_swipe, listener);
    }

    /**
     * Same card setup as showShortcutsHint, but with a closed listener and explicit NO_ANIMATOR
     * shape animators; no target is set, so nothing is highlighted.
     */
    private static void showBoxInTheMiddle(Activity activity, int contentLayoutId, HintCase
            .OnClosedListener listener) {
        View decorView = activity.getWindow().getDecorView();
        CardHintByLayoutContentHolder contentHolder =
                new CardHintByLayoutContentHolder.Builder(contentLayoutId, activity)
                        .setBackgroundColorFromResource(R.color.hint_box)
                        .setMargingByResourcesId(R.dimen.default_margin_2x, R.dimen.zero,
                                R.dimen.default_margin_2x, R.dimen.default_margin_2x)
                        .build();
        FadeInContentHolderAnimator fadeInAnimator = new FadeInContentHolderAnimator();
        FadeOutContentHolderAnimator fadeOutAnimator = new FadeOutContentHolderAnimator();
        // No setCloseOnTouchView call is made here, so closing on touch follows HintCase's own
        // default.
        new HintCase(decorView)
                .setExtraBlock(contentHolder, fadeInAnimator, fadeOutAnimator)
                .setBackgroundColor(Color.TRANSPARENT)
                .setShapeAnimators(ShapeAnimator.NO_ANIMATOR, ShapeAnimator.NO_ANIMATOR)
                .setOnClosedListener(listener)
                .show();
    }
}
