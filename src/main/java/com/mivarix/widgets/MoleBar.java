/*
 * Builds a layout that shows one centered line of HTML-formatted text over a solid background
 * color, both taken from XML attributes. Construction runs init, which reads the attributes and
 * then creates a TextSwitcher whose factory makes centered TextViews in textColor. It then shows
 * the default text without animation, adds the switcher and paints the background. Subclasses
 * share backgroundColor, textColor and textSwitcher, and call setDefaultText to put the original
 * text back.
 */
package com.mivarix.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Html;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

public class MoleBar extends ContentLoadingLinearLayout {

  public static final int DEFAULT_BACKGROUND_COLOR = Color.TRANSPARENT;
  public static final int DEFAULT_TEXT_COLOR = Color.WHITE;
  protected int backgroundColor;
  protected int textColor;
  protected TextSwitcher textSwitcher;
  private String text;

  public MoleBar(Context context) {
    this(context, null);
  }

  public MoleBar(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(attrs);
  }

  private void init(AttributeSet attrs) {
    animate = true;
    // Attributes must be read before the switcher is built, because the view factory reads
    // textColor and setDefaultText reads text.
    initializeAtttibutes(attrs);
    setTextSwitcher();
    setBackgroundColor(backgroundColor);
  }

  private void initializeAtttibutes(AttributeSet attrs) {
    // With no attrs (the code-only constructor), backgroundColor and textColor stay 0 rather than
    // the DEFAULT_ constants, and text stays null, so no text is shown.
    if (attrs != null) {
      TypedArray attributes =
          getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.MoleBar, 0, 0);
      backgroundColor =
          attributes.getColor(R.styleable.MoleBar_android_background, DEFAULT_BACKGROUND_COLOR);
      text = attributes.getString(R.styleable.MoleBar_android_text);
      textColor = attributes.getColor(R.styleable.MoleBar_android_textColor, DEFAULT_TEXT_COLOR);
      // The TypedArray is recycled only after every value has been read from it.
      attributes.recycle();
    }
  }

  private void setTextSwitcher() {
    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    textSwitcher = new TextSwitcher(getContext());
    textSwitcher.setLayoutParams(layoutParams);
    textSwitcher.setFactory(new ViewSwitcher.ViewFactory() {
      @Override
      public View makeView() {
        // A TextSwitcher asks the factory for its two children when setFactory is called, so
        // textColor is copied into them at that moment.
        TextView textView = new TextView(getContext());
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(textColor);
        return textView;
      }
    });
    setDefaultText();
    addView(textSwitcher);
  }

  protected void setDefaultText() {
    if (text != null) {
      // setCurrentText swaps the text without running any in or out animation, and Html.fromHtml
      // turns tags in the attribute into styled text.
      textSwitcher.setCurrentText(Html.fromHtml(text));
    }
  }
}
