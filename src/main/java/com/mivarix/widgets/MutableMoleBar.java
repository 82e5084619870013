/*
 * Extends MoleBar so that, while mutation is on, the bar changes from its default text and
 * background to a second text and color after a delay, and goes back when hidden. The superclass
 * constructor runs first, so backgroundColor, text and textSwitcher already exist when init reads
 * the mutation attributes and calls configureMutationChangeDependencies. That method builds, in
 * order, a color ValueAnimator, the switcher's in and out animations, and the inherited callback.
 * The callback's madeVisible starts the animator, and its madeInvisible cancels it and restores
 * the defaults. setMutable rebuilds all three whenever the flag actually changes.
 */
package com.mivarix.widgets;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Html;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

public class MutableMoleBar extends MoleBar {

  private static final int DEFAULT_MUTATION_BACKGROUND_COLOR = Color.BLACK;
  private static final int DEFAULT_DELAY_TIME_TO_MUTATE_IN_MILLIS = 2000;
  private static final int DEFAULT_MUTATION_TIME_IN_MILLIS = 400;
  private static final int DEFAULT_MUTATION_ANIMATION_IN = R.anim.slide_in_down;
  private static final int DEFAULT_MUTATION_ANIMATION_OUT = R.anim.slide_out_down;
  private static final ValueAnimator NO_ANIMATOR = null;
  private static final Animation NO_ANIMATION = null;
  private boolean mutable = false;
  private int mutationBackgroundColor;
  private int delayTimeToMutateInMillis;
  private int mutationTimeInMillis;
  /**
   * Field initializers run after the MoleBar constructor but before init, so these resource
   * defaults hold even when mutate is off in XML.
   */
  private int mutationAnimationIn = DEFAULT_MUTATION_ANIMATION_IN;
  private int mutationAnimationOut = DEFAULT_MUTATION_ANIMATION_OUT;
  private ValueAnimator valueAnimator;
  private String mutationText;

  public MutableMoleBar(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(attrs);
  }

  public MutableMoleBar(Context context) {
    this(context, null);
  }

  private void init(AttributeSet attrs) {
    animate = true;
    initializeAtttibutes(attrs);
    configureMutationChangeDependencies();
  }

  private void initializeAtttibutes(AttributeSet attrs) {
    if (attrs != null) {
      TypedArray attributes =
        getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.MutableMoleBar, 0, 0);
      mutable = attributes.getBoolean(R.styleable.MutableMoleBar_mutate, Boolean.FALSE);
      // When not mutable, the other mutation fields keep their Java defaults (0 or null).
      if (mutable) {
        mutationBackgroundColor = attributes.getColor(R.styleable.MutableMoleBar_mutationBackgroundColor,
            DEFAULT_MUTATION_BACKGROUND_COLOR);
        delayTimeToMutateInMillis =
            attributes.getInteger(R.styleable.MutableMoleBar_delayTimeToMutate, DEFAULT_DELAY_TIME_TO_MUTATE_IN_MILLIS);
        mutationTimeInMillis =
            attributes.getInteger(R.styleable.MutableMoleBar_mutationTime, DEFAULT_MUTATION_TIME_IN_MILLIS);
        this.mutationAnimationIn =
            attributes.getResourceId(R.styleable.MutableMoleBar_mutationAnimationIn, DEFAULT_MUTATION_ANIMATION_IN);
        this.mutationAnimationOut =
            attributes.getResourceId(R.styleable.MutableMoleBar_mutationAnimationOut, DEFAULT_MUTATION_ANIMATION_OUT);
        mutationText = attributes.getString(R.styleable.MutableMoleBar_mutationText);
      }
      attributes.recycle();
    }
  }

  private void configureMutationChangeDependencies() {
    configureBackgroundColorAnimator();
    configureTextSwitcherAnimations();
    configureLayoutVisibilityCallback();
  }

  private void configureBackgroundColorAnimator() {
    // An existing animator means the bar may be mid-mutation, so it is cancelled and the default
    // color and text are put back before the animator is replaced.
    if (valueAnimator != null) returnToDefaultValues();
    valueAnimator = NO_ANIMATOR;
    if (mutable) {
      // ArgbEvaluator interpolates each color channel from backgroundColor to
      // mutationBackgroundColor. With a delay of 2000 and a time of 400, the color starts changing
      // 2000 ms after start() and reaches the mutation color at 2400 ms.
      valueAnimator =
          ValueAnimator.ofObject(new ArgbEvaluator(), backgroundColor, mutationBackgroundColor);
      valueAnimator.setDuration(mutationTimeInMillis);
      valueAnimator.setStartDelay(delayTimeToMutateInMillis);
      valueAnimator.addListener(new AnimatorListenerAdapter() {
        @Override
        public void onAnimationStart(Animator animation) {
          super.onAnimationStart(animation);
          // setText, unlike setCurrentText, plays the switcher animations set in
          // configureTextSwitcherAnimations. With no mutation text, the default text stays.
          if (mutationText != null) textSwitcher.setText(Html.fromHtml(mutationText));
        }
      });
      valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animator) {
          // Each animation frame repaints the bar with the interpolated color, which ArgbEvaluator
          // yields as a boxed Integer.
          setBackgroundColor((Integer) animator.getAnimatedValue());
        }
      });
    }
  }

  private void configureTextSwitcherAnimations() {
    Animation animationIn = NO_ANIMATION;
    Animation animationOut = animationIn;
    if (mutable) {
      // The animations are loaded again each time mutation turns on. The duration override makes
      // the slide last as long as the color fade, for example 400 ms for both.
      animationIn = AnimationUtils.loadAnimation(getContext(), mutationAnimationIn);
      animationOut = AnimationUtils.loadAnimation(getContext(), mutationAnimationOut);
      animationIn.setDuration(mutationTimeInMillis);
      animationOut.setDuration(mutationTimeInMillis);
    }
    // When not mutable, both animations are null, so any later setText swaps the text instantly.
    textSwitcher.setInAnimation(animationIn);
    textSwitcher.setOutAnimation(animationOut);
  }

  private void configureLayoutVisibilityCallback() {
    // The callback exists only while mutable, and valueAnimator is then non-null, so
    // initChangeToMutatedText is never reached with a null animator.
    callback = NO_CALLBACK;
    if (mutable) {
      callback = new Callback() {
        @Override public void madeVisible() {
          initChangeToMutatedText();
        }

        @Override public void madeInvisible() {
          returnToDefaultValues();
        }
      };
    }
  }

  private void returnToDefaultValues() {
    if (valueAnimator != null) valueAnimator.cancel();
    // backgroundColor is the unmutated color read by MoleBar. setDefaultText restores the text
    // without animation and changes nothing when no default text was given.
    setBackgroundColor(backgroundColor);
    setDefaultText();
  }

  private void initChangeToMutatedText() {
    valueAnimator.start();
  }

  public void setMutable(boolean mutation) {
    // Only a real change rebuilds. If mutate was off in XML, the mutation fields were never read,
    // so turning it on here uses zero delay, zero duration, color 0 and no mutation text.
    if (this.mutable != mutation) {
      this.mutable = mutation;
      configureMutationChangeDependencies();
    }
  }
}
