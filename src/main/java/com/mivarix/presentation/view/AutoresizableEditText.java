/*
 * Text field that animates its font down to 70% when the text, measured at the starting size,
 * needs more than two lines of the starting width, and back up when it fits again. onMeasure
 * records the first non-zero width, height and text size as a baseline. A TextWatcher added on
 * attach runs onTextChange on each edit. playAnimation drives the pixel-based setTextSize through
 * an ObjectAnimator, and resizeInProgress blocks new decisions while an animation runs. Enter
 * key-down events are consumed.
 */
package com.mivarix.presentation.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Paint;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

public class AutoresizableEditText extends AppCompatEditText {

  private static final int ANIMATION_DURATION = 200;
  private static final int WITHOUT_SIZE = 0;
  private static final float SMALL_TEXT_RATIO = 0.7f;
  private static final float MAXIMUN_LINES_ON_NORMAL_SIZE = 2.0f;

  /**
   * Baseline values from the first measure pass; zero means not yet recorded.
   */
  private int originalViewHeight = WITHOUT_SIZE;
  private int originalViewWidth = WITHOUT_SIZE;
  private float originalTextSize = 0.0f;

  /**
   * True from an animation's start to its end; edits made meanwhile trigger no resize.
   */
  private boolean resizeInProgress = false;

  public AutoresizableEditText(Context context) {
    super(context);
  }

  public AutoresizableEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public AutoresizableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Only onTextChanged acts, so the resize decision runs after every text change.
    addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Empty intentionally.
      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
        onTextChange();
      }

      @Override public void afterTextChanged(Editable s) {
        // Empty intentionally.
      }
    });
  }

  /**
   * Lines are estimated at the baseline size, not the current one, so the choice depends only on
   * the text. Example: width 400 px and text measuring 900 px gives 2.25 lines, above 2, so it
   * shrinks; 800 px gives exactly 2.0, so it returns to normal. Before the first measure the width
   * is 0, giving Infinity for non-empty text and NaN, which compares false, for empty text.
   */
  void onTextChange() {
    if (!resizeInProgress) {
      if (calculateNumberOfLinesNedeed(originalTextSize) > MAXIMUN_LINES_ON_NORMAL_SIZE) {
        resizeTextToSmallSize();
      }
      else {
        resizeTextToNormalSize();
      }
    }
  }

  /**
   * Consuming Enter means a hardware Enter key never inserts a line break; other keys get default
   * handling.
   */
  @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
    if (keyCode == KeyEvent.KEYCODE_ENTER) {
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }

  /**
   * Each baseline is kept from the first pass that yields a non-zero value, so later passes caused
   * by the animated text size cannot move it.
   */
  @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    if (originalViewHeight == WITHOUT_SIZE) {
      originalViewHeight = getMeasuredHeight();
    }

    if (originalViewWidth == WITHOUT_SIZE) {
      originalViewWidth = getMeasuredWidth();
    }

    if (originalTextSize == 0.0f) {
      originalTextSize = getTextSize();
    }
  }

  /**
   * Example: a 40 px baseline gives a 28 px target; nothing runs if the text is already at or
   * below it.
   */
  private void resizeTextToSmallSize() {
    float to = originalTextSize * SMALL_TEXT_RATIO;
    float currentTextSize = getTextSize();
    if (currentTextSize > to) {
      playAnimation(currentTextSize, to);
    }
  }

  /**
   * Only grows; a size already at the baseline starts no animation.
   */
  private void resizeTextToNormalSize() {
    float from = getTextSize();
    float to = originalTextSize;
    if (from < to) {
      playAnimation(from, to);
    }
  }

  /**
   * Text width over view width, ignoring word wrapping; the measured width includes padding.
   */
  private float calculateNumberOfLinesNedeed(float referenceTextSize) {
    return measureText(referenceTextSize) / originalViewWidth;
  }

  /**
   * A fresh Paint with the view's typeface and the given size measures the whole text as a single
   * line.
   */
  private float measureText(float textSize) {
    Paint textPaint = new Paint();
    textPaint.setTypeface(getTypeface());
    textPaint.setTextSize(textSize);
    return textPaint.measureText(getText().toString());
  }

  /**
   * Treats the value as pixels: the animator calls this with values taken from getTextSize, which
   * are pixels, so the default sp scaling would enlarge them.
   */
  @Override public void setTextSize(float size) {
    super.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
  }

  /**
   * The "textSize" property name makes the animator call setTextSize(float) on each frame.
   */
  private void playAnimation(float startTextSize,  float endTextSize) {
    ObjectAnimator textSizeAnimator =
        ObjectAnimator.ofFloat(this, "textSize", startTextSize, endTextSize);
    textSizeAnimator.setTarget(this);
    textSizeAnimator.setDuration(ANIMATION_DURATION);
    textSizeAnimator.addListener(new Animator.AnimatorListener() {
      @Override public void onAnimationStart(Animator animation) {
        resizeInProgress = true;
      }

      @Override public void onAnimationEnd(Animator animation) {
        resizeInProgress = false;
      }

      @Override public void onAnimationCancel(Animator animation) {
        // Empty intentionally.
      }

      @Override public void onAnimationRepeat(Animator animation) {
        // Empty intentionally.
      }
    });
    textSizeAnimator.start();
  }
}
