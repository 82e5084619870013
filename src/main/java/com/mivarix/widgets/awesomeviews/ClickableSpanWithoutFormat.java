/*
 * Clickable span base that leaves the text's drawing untouched, so no link color or underline
 * appears.
 */
package com.mivarix.widgets.awesomeviews;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

public abstract class ClickableSpanWithoutFormat extends ClickableSpan {

  @Override public void updateDrawState(TextPaint ds) {
    //Do Nothing
  }
}
