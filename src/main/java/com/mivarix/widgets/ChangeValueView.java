/*
 * A flow layout that shows a change as three inflated children in order: a previous-value view, a
 * separator and a new-value view. setValueViews rebuilds them from layout resources and keeps
 * references to the two value views. The getters hand out those references only while the layout
 * holds exactly three children. The alpha setters fade either value view using an integer resource
 * read as a percentage.
 */
package com.mivarix.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.IntegerRes;
import androidx.annotation.LayoutRes;

import org.apmem.tools.layouts.FlowLayout;

public class ChangeValueView extends FlowLayout {

  /**
   * These are the previous value, the separator and the new value. Any other child count makes
   * both getters return null.
   */
  private static final int NUM_OF_CHILDS = 3;

  private View previousValueView;
  private View newValueView;
  private LayoutInflater inflater;

  public ChangeValueView(Context context) {
    super(context);
    init(null);
  }

  public ChangeValueView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(attrs);
  }

  public ChangeValueView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(attrs);
  }

  private void init(AttributeSet attrs) {
    inflater = LayoutInflater.from(getContext());
    // Only when built in code with no attributes does the view get full width and wrap-content
    // height here.
    if (attrs == null) {
      configureDefaultLayoutParams();
    }
  }

  private void configureDefaultLayoutParams() {
    LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    setLayoutParams(layoutParams);
  }

  public void setAlphaOnPreviousValue(@IntegerRes int alphaRes) {
    // Requires setValueViews to have run first, because previousValueView is null until then.
    setAlphaOnValueView(previousValueView, alphaRes);
  }

  public void setAlphaOnNewValue(@IntegerRes int alphaRes) {
    setAlphaOnValueView(newValueView, alphaRes);
  }

  private void setAlphaOnValueView(View valueView, @IntegerRes int alphaRes) {
    valueView.setAlpha(getAlphaFromResource(alphaRes));
  }

  public void setValueViews(@LayoutRes int previousValueLayout, @LayoutRes int separatorViewLayout, @LayoutRes int newValueLayout) {
    // Clearing first keeps the child count at three across repeated calls, so the getters keep
    // returning the views.
    removeAllViews();
    previousValueView = setValueView(previousValueLayout);
    setSeparatorView(separatorViewLayout);
    newValueView = setValueView(newValueLayout);
  }

  private void setSeparatorView(int separatorResId) {
    // Inflating with attachToRoot false lets addView append the separator after the previous value
    // view.
    View separatorView = inflater.inflate(separatorResId, this, false);
    addView(separatorView, getChildCount());
  }

  private View setValueView(int valueResId) {
    View valueView = inflater.inflate(valueResId, this, false);

    LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    int margin = getContext().getResources()
        .getDimensionPixelSize(R.dimen.default_margin_div2);
    // Sets top and bottom margins only, taken from the default_margin_div2 dimension, while left
    // and right stay zero.
    layoutParams.setMargins(0, margin, 0, margin);
    valueView.setLayoutParams(layoutParams);

    addView(valueView, getChildCount());
    return valueView;
  }

  public View getPreviousValueView() {
    View realPreviousValueView = null;
    // The count check catches children added or removed from outside after setValueViews.
    if (getChildCount() == NUM_OF_CHILDS) {
      realPreviousValueView = previousValueView;
    }
    return realPreviousValueView;
  }

  public View getNewValueView() {
    View realNewValueView = null;
    if (getChildCount() == NUM_OF_CHILDS) {
      realNewValueView = newValueView;
    }
    return realNewValueView;
  }

  private float getAlphaFromResource(@IntegerRes int alphaRes) {
    // The integer resource is divided by 100. For example, 40 gives alpha 0.4f and 100 gives a
    // fully opaque view.
    return getContext().getResources().getInteger(alphaRes) / 100f;
  }
}
