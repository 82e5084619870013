/*
 * A text view for error messages that starts fully transparent and animates in or out when its
 * text changes. Incoming text is parsed as HTML before it is displayed. Non-empty text fades in
 * while sliding up from 1000 px below, and empty or null text fades out, each over 300 ms. Both
 * animator sets are built once in every constructor and then reused.
 */
package com.mivarix.widgets;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

public class ErrorTextView extends AppCompatTextView {

  /**
   * Also serves as the hidden marker: setText plays the show animation only when alpha equals this
   * exactly.
   */
  private static final float INITIAL_ALPHA = 0f;
  private static final int ANIMATION_DURATION = 300;
  private static final float INITIAL_TRANSLATION_Y = 1000.0f;
  private static final float END_TRANSLATION_Y = 0.0f;
  private static final float END_ALPHA = 1.0f;

  private AnimatorSet showAnimator;
  private AnimatorSet hideAnimator;

  public ErrorTextView(Context context) {
    super(context);
    initializeView();
    initializeAnimators();
  }

  public ErrorTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initializeView();
    initializeAnimators();
  }

  public ErrorTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initializeView();
    initializeAnimators();
  }

  private void initializeView() {
    setAlpha(INITIAL_ALPHA);
  }

  private void initializeAnimators() {
    // Translation is in pixels; going from 1000 to 0 slides the view up into place.
    ObjectAnimator moveAnimator = ObjectAnimator.ofFloat(this, TRANSLATION_Y, INITIAL_TRANSLATION_Y, END_TRANSLATION_Y);
    moveAnimator.setDuration(ANIMATION_DURATION);
    moveAnimator.setInterpolator(new DecelerateInterpolator());

    ObjectAnimator showAlphaAnimator = ObjectAnimator.ofFloat(this, ALPHA, INITIAL_ALPHA, END_ALPHA);
    showAlphaAnimator.setDuration(ANIMATION_DURATION);
    showAlphaAnimator.setInterpolator(new DecelerateInterpolator());

    showAnimator = new AnimatorSet();
    showAnimator.playTogether(moveAnimator, showAlphaAnimator);

    Animator hideAlphaAnimator = ObjectAnimator.ofFloat(this, ALPHA, END_ALPHA, INITIAL_ALPHA);
    hideAlphaAnimator.setDuration(ANIMATION_DURATION);
    hideAlphaAnimator.setInterpolator(new DecelerateInterpolator());

    hideAnimator = new AnimatorSet();
    // The hide animation only fades, so the translation stays at 0 after a show.
    hideAnimator.playTogether(hideAlphaAnimator);
  }

  @Override
  public void setText(CharSequence text, TextView.BufferType type) {
    // Null becomes an empty string before parsing. The emptiness check below uses the raw text, so
    // text that is only markup counts as non-empty.
    super.setText(Html.fromHtml(text != null ? text.toString() : ""), type);
    // The animators are null while the superclass constructor runs, and setText can be called
    // then; such text is shown without animation.
    if (showAnimator != null && hideAnimator != null) {
      if (text != null && !text.toString().isEmpty()) {
        // Exact equality means a show starts only from fully hidden and is skipped while a hide is
        // still mid-fade.
        if (getAlpha() == INITIAL_ALPHA) {
          showAnimator.start();
        }
      } else {
        if (getAlpha() == END_ALPHA) {
          hideAnimator.start();
        }
      }
    }
  }
}
