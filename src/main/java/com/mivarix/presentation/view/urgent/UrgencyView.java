/*
 * A tappable text label that shows whether an item is marked urgent by switching its text, text
 * color and leading icon between two looks. The urgency field is the only state: renderUrgent
 * reads it and hands the matching resources to updateView, which redraws. A click flips the state
 * and reports the new value to the registered listener, while setUrgency changes it from code
 * without reporting.
 */
package com.mivarix.presentation.view.urgent;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.mivarix.R;
import com.mivarix.presentation.utils.ScreenUtils;

public class UrgencyView extends AppCompatTextView {

  private static final int DEFAULT_TEXT_SIZE = 16;
  private static final int TEXT_LEFT_MARGIN_RESOURCE_ID = R.dimen.default_margin_2x;

  /**
   * Starts false, so a new view shows the not-urgent look until setUrgency or a click changes it.
   */
  private boolean urgency = false;
  private OnChangeUrgencyListener changeUrgencyListener;

  public UrgencyView(Context context) {
    super(context);
    init();
  }

  public UrgencyView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  private void init () {
    setGravity(Gravity.CENTER_VERTICAL);
    setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/Roboto-Regular.ttf"));
    // The size is applied in raw pixel units, so the helper's result is used as-is and the view
    // does not scale it a second time.
    setTextSize(TypedValue.COMPLEX_UNIT_PX,  ScreenUtils.spToWholePixels(getContext(), DEFAULT_TEXT_SIZE));
    // Runs before the click listener is attached, so the first frame already shows the look for
    // the initial false state.
    renderUrgent();

    this.setOnClickListener(new OnClickListener() {
      @Override public void onClick(View view) {
        // Clicks are ignored until a listener is set, so without one the view never toggles; with
        // one, the state flips, the view redraws, and only then is the listener told.
        if (changeUrgencyListener != null) {
          urgency = !urgency;
          renderUrgent();
          changeUrgencyListener.onUrgencyChanged(urgency);
        }
      }
    });
  }

  private void renderUrgent () {
    if (urgency) {
      updateView(R.string.urgent, R.color.urgency, R.drawable.icon_urgent);
    } else {
      updateView(R.string.mark_as_urgent, R.color.grey_1, R.drawable.icon_urgent_outline);
    }
  }

  /**
   * Rebuilds the icon on every call and reapplies the padding, text and color, so the two looks
   * never share leftover styling.
   */
  private void updateView (int idString, int colorResourceId, int idDrawableResourceId) {
    Drawable drawable = VectorDrawableCompat.create(getResources(), idDrawableResourceId, getContext().getTheme());
    this.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    this.setCompoundDrawablePadding(getContext().getResources().getDimensionPixelSize(TEXT_LEFT_MARGIN_RESOURCE_ID));
    this.setText(idString);
    this.setTextColor(getResources().getColor(colorResourceId));
  }

  /**
   * Redraws for the given value but never calls the listener, so a stored value can be shown
   * without being echoed back as a user change.
   */
  public void setUrgency(boolean urgency) {
    this.urgency = urgency;
    renderUrgent();
  }

  public void setOnChangeUrgencyListener(OnChangeUrgencyListener changeUrgencyListener) {
    this.changeUrgencyListener = changeUrgencyListener;
  }

  public static abstract class OnChangeUrgencyListener {
    public abstract void onUrgencyChanged(boolean urgency);
  }
}
