/*
 * An edit text that sets its start, top, end and bottom compound drawables from its own styleable
 * attributes. Each drawable is wrapped through DrawableCompat and tinted with one shared color
 * when drawableTintCompat is given. The context-only constructor passes null attrs, so no
 * drawables are set in that case.
 */
package com.mivarix.widgets;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.core.graphics.drawable.DrawableCompat;

public class AppCompatEditText extends androidx.appcompat.widget.AppCompatEditText {

  public static final int NO_DRAWABLE = -1;
  /**
   * A null sentinel compared by reference, so a missing tint attribute means the drawables keep
   * their own colors.
   */
  private static final ColorStateList WITHOUT_TINT = null;

  public AppCompatEditText(Context context) {
    super(context);
    init(null);
  }

  public AppCompatEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(attrs);
  }

  public AppCompatEditText(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(attrs);
  }

  private void init(AttributeSet attrs) {
    if (attrs != null) {
      TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.AppCompatEditText, 0, 0);
      ColorStateList drawablesTint = a.getColorStateList(R.styleable.AppCompatEditText_drawableTintCompat);

      // The relative variant places start and end by layout direction, and an absent attribute
      // gives null, which leaves that side empty.
      setCompoundDrawablesRelativeWithIntrinsicBounds(
          getDrawable(a, R.styleable.AppCompatEditText_drawableStart, drawablesTint),
          getDrawable(a, R.styleable.AppCompatEditText_drawableTop, drawablesTint),
          getDrawable(a, R.styleable.AppCompatEditText_drawableEnd, drawablesTint),
          getDrawable(a, R.styleable.AppCompatEditText_drawableBottom, drawablesTint));
      a.recycle();
    }
  }

  private Drawable getDrawable(TypedArray a, int drawableResId, ColorStateList drawablesTint) {
    Drawable drawable = a.getDrawable(drawableResId);
    if (drawable != null) {
      // Wrapping lets DrawableCompat apply the tint across platform versions.
      drawable = DrawableCompat.wrap(drawable);
      if (drawablesTint != WITHOUT_TINT) {
        // Only the list's default color is applied, so colors for other states in the list have no
        // effect here.
        DrawableCompat.setTint(drawable, drawablesTint.getDefaultColor());
      }
    }
    return drawable;
  }
}
