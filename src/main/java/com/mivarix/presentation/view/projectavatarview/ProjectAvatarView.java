/*
 * Draws a round bordered badge that shows one upper-cased letter taken from a project name. Each
 * constructor first loads text size, border size and border color: the defaults are converted from
 * dp and then overridden by any XML attributes. It then builds a centered child TextView that
 * fills the layout. configureAttributes has to run before configureView because the TextView takes
 * its size from textSize. Nothing is drawn until a name is set, since renderAvatar does nothing
 * while projectName is null.
 */
package com.mivarix.presentation.view.projectavatarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivarix.R;
import com.mivarix.presentation.utils.ScreenUtils;
import com.mivarix.widgets.drawable.BorderColorRoundedDrawable;

import java.util.Locale;

/**
 * {@link ProjectAvatarView} displays a resizable project avatar with the initial of a given project name.
 */
public class ProjectAvatarView extends RelativeLayout {

  private static final int   DEFAULT_BORDER_COLOR        = Color.BLACK;
  private static final int   DEFAULT_BORDER_SIZE_IN_DP   = 2;
  private static final int   DEFAULT_TEXT_SIZE_IN_DP     = 12;
  /**
   * Shown when the project name is the empty string.
   */
  private static final String DEFAULT_AVATAR_TEXT_VALUE = "P";

  private TextView textView;
  private BorderColorRoundedDrawable borderBackground;

  // Content
  private String projectName;

  // Styles
  private float textSize;
  /**
   * Held in pixels after conversion from dp or from the attribute, and passed as pixels to the
   * border drawable.
   */
  private float borderSize;
  private int borderColor;

  /**
   * This constructor has no attribute set, so textSize, borderSize and borderColor take the
   * default values.
   */
  public ProjectAvatarView(Context context) {
    super(context);
    configureAttributes(null);
    configureView();
  }

  public ProjectAvatarView(Context context, AttributeSet attrs) {
    super(context, attrs);
    configureAttributes(attrs);
    configureView();
  }

  public ProjectAvatarView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    configureAttributes(attrs);
    configureView();
  }

  @Override protected void onAttachedToWindow() {
    super.onAttachedToWindow();

    // Renders again when attached; if no name has been set yet this does nothing.
    renderAvatar();
  }

  public void setProjectName(String projectName) {
    // Null is rejected because renderAvatar treats a null name as "not set yet" and would silently
    // draw nothing.
    if (projectName == null) {
      throw new IllegalArgumentException("The argument cannot be null.");
    }

    this.projectName = projectName;
    renderAvatar();
  }

  public void setTextSize(float textSize) {
    this.textSize = textSize;
    // The value is applied in raw pixels, so passing 24 gives 24 px whatever the screen density.
    this.textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
  }

  private void configureView() {
    textView = new TextView(getContext());
    textView.setVisibility(VISIBLE);
    // This white is replaced by borderColor as soon as a name renders, so text and border end up
    // the same color.
    textView.setTextColor(getResources().getColor(R.color.white));
    textView.setGravity(Gravity.CENTER);
    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    textView.setLayoutParams(new RelativeLayout.LayoutParams(
        RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
    addView(textView);
  }

  private void renderAvatar() {
    if (projectName != null) {
      configureTextAvatar();
    }
  }

  private void configureTextAvatar() {
    // Adjust text with first char from the project name.
    String avatarText = DEFAULT_AVATAR_TEXT_VALUE;

    // An empty name skips this branch and keeps the default letter.
    if (projectName.length() > 0) {
      // Shows only the first char, upper-cased in the default locale; "mivarix" shows "R".
      avatarText = projectName.substring(0, 1).toUpperCase(Locale.getDefault());
    }
    textView.setText(avatarText);
    textView.setTextColor(borderColor);
    // A new drawable is built on every render so the current borderColor and borderSize always
    // apply.
    borderBackground = new BorderColorRoundedDrawable(borderColor, borderSize);
    textView.setBackgroundDrawable(borderBackground);
  }

  private void configureAttributes(AttributeSet attrs) {
    // Load default attributes using DP.
    textSize = ScreenUtils.dimen2px(getContext(), TypedValue.COMPLEX_UNIT_DIP, DEFAULT_TEXT_SIZE_IN_DP);
    borderSize = ScreenUtils.dimen2px(getContext(), TypedValue.COMPLEX_UNIT_DIP, DEFAULT_BORDER_SIZE_IN_DP);
    borderColor = DEFAULT_BORDER_COLOR;

    // With null attrs, as from the single-argument constructor, the array holds no values and the
    // defaults loaded above remain.
    TypedArray typeArray = getContext().getTheme()
        .obtainStyledAttributes(attrs, R.styleable.ProjectAvatarView, 0, 0);

    if (typeArray != null) {
      // The values loaded above stay when an attribute is absent.
      textSize = typeArray.getDimension(R.styleable.ProjectAvatarView_projectAvatarTextSize, textSize);
      borderSize = typeArray.getDimension(R.styleable.ProjectAvatarView_projectAvatarBorderSize, borderSize);
      // The fallback is the constant rather than borderColor, but both hold the same default at
      // this point.
      borderColor = typeArray.getColor(R.styleable.ProjectAvatarView_projectAvatarBorderColor, DEFAULT_BORDER_COLOR);

      // The array goes back to the framework here and must not be read after this line.
      typeArray.recycle();
    }
  }
}
