/*
 * Frame layout showing a centered icon with a counter badge at its top, offset by a margin; the
 * icon and starting count can come from the iconSrc and iconCounter XML attributes. Every
 * constructor runs initializeView, which reads the attributes, builds both child views and renders
 * the starting count without animation. setCounter acts only on a changed value and calls
 * renderCounter, which uses the badge's visibility to pop it in, pulse it, or shrink it away. A
 * zero counter hides the badge and values above 99 display as "+99".
 */
package com.mivarix.presentation.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.mivarix.R;
import com.mivarix.presentation.utils.ScreenUtils;

public class IconWithCounterView extends FrameLayout {

  private static final String DEFAULT_FONT = "fonts/Roboto-Bold.ttf";
  private static final int DEFAULT_TEXT_SIZE_IN_SP = 12;
  /**
   * Converted to pixels for the badge's left and bottom margins.
   */
  private static final int DEFAULT_COUNTER_VIEW_MARGIN = 16; // In dips.
  private static final float ANIMATION_APPEAR_FROM = 0.0f;
  private static final float ANIMATION_APPEAR_TO = 1.0f;
  private static final float ANIMATION_DISAPPEAR_FROM = 1.0f;
  private static final float ANIMATION_DISAPPEAR_TO = 0.0f;
  private static final float ANIMATION_PIVOT = 0.5f;
  private static final int ANIMATION_DURATION = 200;
  /**
   * The update pulse scales the badge to 1.3 and back to 1.0.
   */
  private static final float ANIMATION_UPDATE_MIN_SIZE = 1.0f;
  private static final float ANIMATION_UPDATE_MAX_SIZE = 1.3f;
  /**
   * Counts at or below 0 display "0" and counts above 99 display the limit text.
   */
  private static final int MAX_LIMIT = 99;
  private static final int MIN_LIMIT = 0;
  private static final String LIMIT_COUNTER_TEXT = "+99";

  private ImageView iconView;
  private AppCompatTextView counterView;
  private Drawable iconDrawable;
  /**
   * Last applied value; setCounter compares against it, and the shrink animation reads it when it
   * ends.
   */
  private int counter = 0;

  public IconWithCounterView(Context context) {
    super(context);
    initializeView(null);
  }

  public IconWithCounterView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initializeView(attrs);
  }

  public IconWithCounterView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initializeView(attrs);
  }

  /**
   * Set the counter integer value with by default animation enabled.
   * @param counter Counter value.
   */
  public void setCounter(int counter) {
    // Equal values return early, so repeating a count never replays the pulse.
    if (counter != this.counter) {
      this.counter = counter;
      renderCounter(true);
    }
  }

  /**
   * Set the counter integer value with animation.
   * @param counter Counter value.
   * @param animate If false counter value is set without any animation, ohterwise animation is set.
   */
  public void setCounter(int counter, boolean animate) {
    // Same early return; animate only changes how the new value is shown.
    if (counter != this.counter) {
      this.counter = counter;
      renderCounter(animate);
    }
  }

  /**
   * By case: badge GONE and counter above 0 sets the text, shows the badge and pops it in; badge
   * VISIBLE and counter above 0 updates the text and pulses; badge VISIBLE and counter 0 shrinks
   * it, or hides it at once without animation. A negative counter, or 0 while already GONE,
   * changes nothing.
   */
  private void renderCounter(boolean animate) {
    final int actualVisibilityValue = counterView.getVisibility();
    final String counterText = getCounterText();
    if (counter > 0 && actualVisibilityValue == GONE) {
      counterView.setText(counterText);
      counterView.setVisibility(VISIBLE);
      if (animate) {
        playAppearsCounterAnimation();
      }
    }
    else if (counter > 0 && actualVisibilityValue == VISIBLE) {
      counterView.setText(counterText);
      if (animate) {
        playUpdateCounterAnimation();
      }
    }
    else if (counter == 0 && actualVisibilityValue == VISIBLE) {
      // The text is left unchanged, so the old number stays visible while the badge shrinks.
      if (animate) {
        playDisappearsCounterAnimation();
      }
      else {
        counterView.setVisibility(GONE);
        counterView.setText(counterText);
      }
    }
  }

  /**
   * Example: 0 or -3 give "0", 42 gives "42", 100 gives "+99".
   */
  private String getCounterText() {
    String result;
    if (counter <= MIN_LIMIT) {
      result = Integer.toString(MIN_LIMIT);
    }
    else if (counter > MAX_LIMIT) {
      result = LIMIT_COUNTER_TEXT;
    }
    else {
      result = Integer.toString(counter);
    }
    return result;
  }

  /**
   * Attributes are read first so the drawable and starting counter exist when the child views are
   * built and the first render runs.
   */
  private void initializeView(AttributeSet attrs) {
    configureCustomAttributes(attrs);
    configureIconView();
    configureCounterView();
    addViews();
  }

  private void configureCustomAttributes(AttributeSet attrs) {
    if (attrs != null) {
      TypedArray attributes = getContext().getTheme()
                                          .obtainStyledAttributes(attrs,
                                                                  R.styleable.IconWithCounterView,
                                                                  0,
                                                                  0);
      // -1 is the fallback when iconSrc is absent; a present id is loaded as a vector drawable
      // through the compat loader.
      int iconIdentifier = attributes.getResourceId(R.styleable.IconWithCounterView_iconSrc, -1);
      if (iconIdentifier != -1) {
        iconDrawable = VectorDrawableCompat.create(getResources(), iconIdentifier, null);
      }
      // Written straight to the field, bypassing setCounter, so the first render shows it without
      // animation.
      counter = attributes.getInteger(R.styleable.IconWithCounterView_iconCounter, 0);
      // A TypedArray must be recycled after use.
      attributes.recycle();
    }
  }

  private void configureIconView() {
    FrameLayout.LayoutParams iconParams =
        new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    iconParams.gravity = Gravity.CENTER;
    iconView = new ImageView(getContext());
    iconView.setLayoutParams(iconParams);
    iconView.setBackgroundDrawable(null);
    if (iconDrawable != null) {
      iconView.setImageDrawable(iconDrawable);
    }
    else if (isInEditMode()) {
      iconView.setImageResource(R.drawable.icon_notification);
    }
  }

  private void configureCounterView() {
    final int margin = ScreenUtils.dipsToPixels(getContext(), DEFAULT_COUNTER_VIEW_MARGIN);
    // The font is loaded from assets for every new view; Typeface.createFromAsset throws if the
    // asset cannot be found.
    final Typeface font = Typeface.createFromAsset(getContext().getAssets(), DEFAULT_FONT);
    LayoutParams counterLayoutParams =
        new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    counterLayoutParams.gravity = Gravity.START | Gravity.TOP;
    counterLayoutParams.leftMargin = margin;
    counterLayoutParams.bottomMargin = margin;
    counterView = new AppCompatTextView(getContext());
    counterView.setLayoutParams(counterLayoutParams);
    counterView.setTextSize(TypedValue.COMPLEX_UNIT_SP, DEFAULT_TEXT_SIZE_IN_SP);
    counterView.setTypeface(font);
    counterView.setGravity(Gravity.CENTER);
    // Starting GONE lets renderCounter(false) show the badge only for a positive starting counter.
    counterView.setVisibility(GONE);
    counterView.setBackgroundDrawable(getResources().getDrawable(
        R.drawable.notifications_counter_background));
    counterView.setTextColor(getResources().getColor(R.color.brand_main));
    renderCounter(false);
  }

  private void addViews() {
    addView(iconView);
    addView(counterView);
  }

  /**
   * Scales the badge from 0 to full size around its center, overshooting slightly before settling.
   */
  private void playAppearsCounterAnimation() {
    ScaleAnimation scale = new ScaleAnimation(ANIMATION_APPEAR_FROM,
                                              ANIMATION_APPEAR_TO,
                                              ANIMATION_APPEAR_FROM,
                                              ANIMATION_APPEAR_TO,
                                              ScaleAnimation.RELATIVE_TO_SELF,
                                              ANIMATION_PIVOT,
                                              ScaleAnimation.RELATIVE_TO_SELF,
                                              ANIMATION_PIVOT);
    scale.setDuration(ANIMATION_DURATION);
    scale.setInterpolator(new OvershootInterpolator());
    counterView.startAnimation(scale);
  }

  private void playDisappearsCounterAnimation() {
    ScaleAnimation scale = new ScaleAnimation(ANIMATION_DISAPPEAR_FROM,
                                              ANIMATION_DISAPPEAR_TO,
                                              ANIMATION_DISAPPEAR_FROM,
                                              ANIMATION_DISAPPEAR_TO,
                                              ScaleAnimation.RELATIVE_TO_SELF,
                                              ANIMATION_PIVOT,
                                              ScaleAnimation.RELATIVE_TO_SELF,
                                              ANIMATION_PIVOT);
    scale.setDuration(ANIMATION_DURATION);
    scale.setInterpolator(new OvershootInterpolator());
    scale.setAnimationListener(new Animation.AnimationListener() {
      @Override public void onAnimationStart(Animation animation) {
        // We don't need this method.
      }

      // The counter is checked again because it may have risen during the 200 ms shrink, in which
      // case the badge stays visible. The scale animation does not keep its end scale, so hiding
      // here keeps the badge from snapping back to full size.
      @Override public void onAnimationEnd(Animation animation) {
        if (counter <= MIN_LIMIT) {
          counterView.setVisibility(GONE);
          counterView.setText(Integer.toString(MIN_LIMIT));
        }
      }

      @Override public void onAnimationRepeat(Animation animation) {
        // We don't need this method.
      }
    });
    counterView.startAnimation(scale);
  }

  private void playUpdateCounterAnimation() {
    AnimatorSet scaleIncrease = new AnimatorSet();
    ObjectAnimator growthScaleX =
        ObjectAnimator.ofFloat(counterView, View.SCALE_X, ANIMATION_UPDATE_MAX_SIZE);
    ObjectAnimator growthScaleY =
        ObjectAnimator.ofFloat(counterView, View.SCALE_Y, ANIMATION_UPDATE_MAX_SIZE);
    ObjectAnimator normalizeScaleX =
        ObjectAnimator.ofFloat(counterView, View.SCALE_X, ANIMATION_UPDATE_MIN_SIZE);
    ObjectAnimator normalizeScaleY =
        ObjectAnimator.ofFloat(counterView, View.SCALE_Y, ANIMATION_UPDATE_MIN_SIZE);
    // Each half lasts 100 ms, so the whole pulse takes 200 ms.
    growthScaleX.setDuration(ANIMATION_DURATION / 2);
    growthScaleY.setDuration(ANIMATION_DURATION / 2);
    normalizeScaleX.setDuration(ANIMATION_DURATION / 2);
    normalizeScaleY.setDuration(ANIMATION_DURATION / 2);
    scaleIncrease.playTogether(growthScaleX, growthScaleY);
    // The shrink back to 1.0 starts after the growth ends, giving a grow-then-settle pulse.
    scaleIncrease.play(normalizeScaleX).with(normalizeScaleY).after(growthScaleX);
    scaleIncrease.start();
  }
}
