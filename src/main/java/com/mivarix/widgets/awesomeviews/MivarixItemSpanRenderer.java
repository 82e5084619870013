/*
 * Renders a matched item reference as a 12sp badge on the item background in the brand color.
 * Every match is accepted, and nothing is clickable.
 */
package com.mivarix.widgets.awesomeviews;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.mivarix.widgets.R;

public class MivarixItemSpanRenderer extends ViewSpanRenderer {

  private static final int backgroundResource = R.drawable.common_mivarix_item_background;
  private static final int textColorResource = R.color.brand_main;
  private static final int MAX_TEXT_LENGTH = 20;
  private static final int TEXT_SIZE_IN_SP = 12;

  @Override public View getView(String text, Context context) {
    // Over 20 characters, the text keeps its first 20 plus an ellipsis character as the suffix.
    if (text.length() > MAX_TEXT_LENGTH) {
      // For example, a 30-character match becomes 21 characters.
      text = text.substring(0,MAX_TEXT_LENGTH) + "\u2026";
    }
    // The view is returned unmeasured, and the handler converts it into a drawable for the span.
    TextView view = new TextView(context);
    view.setText(text);
    view.setTextSize(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE_IN_SP);
    view.setBackgroundResource(backgroundResource);
    view.setTextColor(context.getResources().getColor(textColorResource));
    return view;
  }
}
