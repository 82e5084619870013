/*
 * A linear layout that shows and hides itself under timing rules. show waits MIN_DELAY_IN_MILLIS
 * before appearing, and hide keeps a shown view up for at least MIN_SHOW_TIME_IN_MILLIS after it
 * appeared. The delayed work runs through two Runnables posted on the view, with the postedShow
 * and postedHide flags keeping each queued only once. The dismissed flag stops a pending show that
 * a hide overtook. Changes either jump or slide vertically by the view's height, depending on the
 * protected animate flag, and the optional protected callback hears when each change finishes.
 */
package com.mivarix.widgets;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class ContentLoadingLinearLayout extends LinearLayout {

  private static final int MIN_SHOW_TIME_IN_MILLIS = 500;
  private static final int MIN_DELAY_IN_MILLIS = 500;
  /**
   * Means the view is not timed as shown, which sends hide down its immediate path.
   */
  private static final int NO_START_TIME = -1;

  /**
   * A null sentinel that subclasses assign to callback to stop notifications.
   */
  protected static final Callback NO_CALLBACK = null;

  protected boolean animate;
  protected Callback callback;

  private long startTime = NO_START_TIME;
  private boolean postedHide = false;
  private boolean postedShow = false;
  private boolean dismissed = false;

  private final Runnable delayedHide = new Runnable() {
    @Override
    public void run() {
      postedHide = false;
      startTime = NO_START_TIME;
      makeInVisible();
    }
  };

  private final Runnable delayedShow = new Runnable() {
    @Override
    public void run() {
      postedShow = false;
      // A hide that ran after this show was posted sets dismissed, so the show is skipped.
      if (!dismissed) {
        // Records when the view appeared, so hide can enforce the minimum show time.
        startTime = System.currentTimeMillis();
        makeVisible();
      }
    }
  };

  public ContentLoadingLinearLayout(Context context) {
    this(context, null);
  }

  public ContentLoadingLinearLayout(Context context, AttributeSet attrs) {
    super(context, attrs, 0);
  }

  private void animateToInvisible() {
    // Slides up by its own height. INVISIBLE keeps the view's layout space.
    animate().translationY(-getHeight()).setListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        setVisibility(View.INVISIBLE);
        if(callback != NO_CALLBACK) {
          callback.madeInvisible();
        }
      }
    });
  }

  private void makeVisible() {
    if (animate) {
      animateToVisible();
    } else {
      setVisibility(View.VISIBLE);
      if(callback != NO_CALLBACK) {
        callback.madeVisible();
      }
    }
  }

  private void makeInVisible() {
    if (animate) {
      animateToInvisible();
    } else {
      setVisibility(View.INVISIBLE);
      if(callback != NO_CALLBACK) {
        callback.madeInvisible();
      }
    }
  }

  private void animateToVisible() {
    // Starts one height above its place, then slides down to 0.
    setTranslationY(-getHeight());
    setVisibility(View.VISIBLE);
    animate().translationY(0).setListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        setTranslationY(0);
        if(callback != NO_CALLBACK) {
          callback.madeVisible();
        }
      }
    });
  }

  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Drops any pending show or hide, so none runs across an attach or detach.
    removeCallbacks();
  }

  @Override
  public void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    removeCallbacks();
  }

  private void removeCallbacks() {
    removeCallbacks(delayedHide);
    removeCallbacks(delayedShow);
  }
  
  public void hide() {
    dismissed = true;
    // Cancels a pending show, so a show quickly followed by a hide never appears.
    resetToLetShowAgain();
    // Example: shown at t=1000 and hidden at t=1200 gives diff 200, so the hide is posted 300 ms
    // later. Hidden at t=1600, diff is 600 and the view hides now. With startTime at -1, the
    // second check sends the call to the immediate path.
    long diff = System.currentTimeMillis() - startTime;
    if (diff < MIN_SHOW_TIME_IN_MILLIS && startTime != -1) {
      if (!postedHide) {
        postedHide = true;
        postDelayed(delayedHide, MIN_SHOW_TIME_IN_MILLIS - diff);
      }
    } else {
      makeInVisible();
    }
  }

  private void resetToLetShowAgain() {
    removeCallbacks(delayedShow);
    postedShow = false;
  }

  public void show() {
    // Resets the shown time, so a hide that arrives before the delayed show runs takes the
    // immediate path.
    startTime = -1;
    dismissed = false;
    resetToLetHideAgain();
    // Repeated show calls within the delay do not stack; the first post stands.
    if (!postedShow) {
      postedShow = true;
      postDelayed(delayedShow, MIN_DELAY_IN_MILLIS);
    }
  }

  private void resetToLetHideAgain() {
    removeCallbacks(delayedHide);
    postedHide = false;
  }
  public interface Callback {

    void madeVisible();

    void madeInvisible();
  }
}
