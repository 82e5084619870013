/*
 * Renders a matched tag as a grey 12sp badge on the tag background.
 */
package com.mivarix.widgets.awesomeviews;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.mivarix.widgets.R;

public class TagsSpanRenderer extends ViewSpanRenderer {

  private static final int backgroundResource = R.drawable.common_tags_background;
  private static final int textColorResource = R.color.grey_dark;
  private static final int TEXT_SIZE_IN_SP = 12;

  @Override public View getView(String text, Context context) {
    TextView view = new TextView(context);
    // Exactly one leading character is dropped, so "#news" shows "news". Long tags are not
    // shortened.
    view.setText(text.substring(1));
    view.setTextSize(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE_IN_SP);
    view.setBackgroundResource(backgroundResource);
    view.setTextColor(context.getResources().getColor(textColorResource));
    return view;
  }
}
