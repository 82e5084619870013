package com.mivarix.widgets;

import android.content.Context;
import android.graphics.Typeface;
import android.text.InputType;
import android.util.AttributeSet;

/**
 * Edit text for passwords: input is masked, and the typeface stays the one set on the view
 * instead of the monospace font the password input type switches to.
 */
public class PasswordEditText extends AppCompatEditText {

  public PasswordEditText(Context context) {
    super(context);
    init();
  }

  public PasswordEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public PasswordEditText(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  private void init() {
    Typeface typeface = getTypeface();
    setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    setTypeface(typeface);
  }
}
