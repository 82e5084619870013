/*
 * A button that, when built from XML attributes, reapplies its own background tint list through
 * ViewCompat. The context-only constructor skips that step.
 */
package com.mivarix.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.view.ViewCompat;

public class AppCompatButton extends androidx.appcompat.widget.AppCompatButton {

  public AppCompatButton(Context context) {
    super(context);
  }

  public AppCompatButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    initialize();
  }

  public AppCompatButton(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initialize();
  }

  private void initialize() {
    // Reads the tint the superclass constructor already resolved and sets it back through the
    // compat path.
    ViewCompat.setBackgroundTintList(this, getBackgroundTintList());
  }

}
