/*
 * Text view that re-applies its AwesomeTextHandler after each setText, turning pattern matches
 * into image spans.
 */
package com.mivarix.widgets.awesomeviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

public class AwesomeTextView extends AppCompatTextView {

  private boolean isRendering;
  /**
   * Created in initAwesomeView. Its registered keys are regular expressions.
   */
  private AwesomeTextHandler textHandler;

  public AwesomeTextView(Context context) {
    super(context);
    initAwesomeView();
  }

  public AwesomeTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initAwesomeView();
  }

  public AwesomeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initAwesomeView();
  }

  private void initAwesomeView() {
    isRendering = false;
    textHandler = new AwesomeTextHandler(this);
  }

  public void addViewSpanRenderer(String key, ViewSpanRenderer viewSpanRenderer) {
    textHandler.addViewSpanRenderer(key, viewSpanRenderer);
  }

  @Override public void setText(CharSequence text, TextView.BufferType type) {
    super.setText(text, type);
    // TextView's constructor can call setText before textHandler exists, hence the null check. The
    // flag blocks the nested setText that applyRenderers makes, which would otherwise loop without
    // end.
    if (textHandler != null && !isRendering) {
      isRendering = true;
      textHandler.applyRenderers();
      isRendering = false;
    }
  }
}
