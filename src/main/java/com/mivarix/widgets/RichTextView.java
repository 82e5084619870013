package com.mivarix.widgets;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView that always interprets its text as HTML.
 */
public class RichTextView extends AppCompatTextView {

  public RichTextView(Context context) {
    super(context);
  }

  public RichTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public RichTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override public void setText(CharSequence text, TextView.BufferType type) {
    // Every non-null setText call is parsed as markup, so plain whitespace and
    // angle brackets are treated as HTML; null text clears the view.
    super.setText(text == null ? null : Html.fromHtml(text.toString()), type);
  }
}
