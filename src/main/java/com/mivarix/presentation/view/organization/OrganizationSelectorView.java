/*
 * A clickable row showing the chosen organization's name next to a tinted icon, and opening the
 * organization picker dialog when tapped. The organization field is the only state:
 * setOrganization stores it, and renderOrganization picks the icon tint and title text from it.
 * When nothing is chosen, the text is cleared so the hint shows, and both icon and text use the
 * empty color. The tap handler is installed through the superclass, because the public
 * setOnClickListener is overridden to throw. When an organization is picked in the dialog, its
 * listener calls setOrganization, which stores it and redraws the row.
 */
package com.mivarix.presentation.view.organization;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.mivarix.R;
import com.mivarix.presentation.BaseActivity;
import com.mivarix.presentation.organizations.OrganizationMVO;
import com.mivarix.presentation.utils.ScreenUtils;

/**
 * Custom view that can show data about a organization and trigger {@link com.mivarix.presentation.view.organization.OrganizationSelectorFragment}.
 */
public class OrganizationSelectorView extends LinearLayout {

  /**
   * In sp. ScreenUtils.spToWholePixels converts it, and the result is applied as pixels.
   */
  private static final int DEFAULT_TEXT_SIZE = 16; //sp
  /**
   * Asset path passed to Typeface.createFromAsset; the file must exist under the app's assets.
   */
  private static final String DEFAULT_FONT = "fonts/Roboto-Regular.ttf";
  private static final int DEFAULT_ICON_RESOURCE = R.drawable.icon_create_project;
  /**
   * Resolved to pixels in configureTitleView and used as the gap between the icon and the text.
   */
  private static final int DEFAULT_ICON_PADDING_RESOURCE_ID = R.dimen.default_margin_2x;

  /**
   * Wrapped with DrawableCompat in configureResources so the tint set in renderIcon applies to it.
   */
  private Drawable iconDrawable;
  private AppCompatTextView titleView;
  private OrganizationMVO organization;

  /**
   * emptyColor is used when no organization is set and in edit mode, and filledColor once one is
   * chosen; both colour the icon tint and the title text.
   */
  private int emptyColor;
  private int filledColor;

  public OrganizationSelectorView(Context context) {
    super(context);
    configureView();
  }

  public OrganizationSelectorView(Context context, AttributeSet attrs) {
    super(context, attrs);
    configureView();
  }

  public OrganizationSelectorView(Context context, AttributeSet attrs,
      int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    configureView();
  }

  /**
   * Sets an organization to display
   * @param organization {@link OrganizationMVO} to display
   */
  public void setOrganization(final OrganizationMVO organization) {
    // A null argument is allowed and resets the view to the empty state.
    this.organization = organization;
    renderOrganization();
  }

  /**
   * Returns the {@link OrganizationMVO}.
   * @return a {@link OrganizationMVO} or null if none is set.
   */
  public OrganizationMVO getOrganization() {
    return organization;
  }


  @Override
  public void setOnClickListener(final OnClickListener l) {
    // Throws on every call, so outside code cannot replace the tap that opens the picker;
    // IllegalAccessError is an Error, so catching Exception does not stop it.
    throw new IllegalAccessError("Setting on click events on ProjectView is forbidden");
  }

  private void configureView() {
    // The order matters: configureResources must come before configureTitleView, which uses
    // iconDrawable. renderOrganization runs last because it needs the title view and both colors.
    configureViewParams();
    configureResources();
    configureTitleView();
    addViews();
    setClickEvent();
    renderOrganization();
  }

  private void configureViewParams() {
    setClickable(true);
    setOrientation(LinearLayout.HORIZONTAL);
    setGravity(Gravity.START | Gravity.CENTER);
  }


  private void configureResources() {
    Resources resources = getContext().getResources();
    emptyColor = resources.getColor(R.color.grey_1);
    filledColor = resources.getColor(R.color.grey_dark_2);
    iconDrawable = VectorDrawableCompat.create(getResources(), DEFAULT_ICON_RESOURCE,
        getContext().getTheme());
    iconDrawable = DrawableCompat.wrap(iconDrawable);
  }

  private void configureTitleView() {
    // For example, if the conversion gives 32 pixels for 16 sp, the text is set to 32 pixels with
    // no further scaling.
    int textSize = ScreenUtils.spToWholePixels(getContext(), DEFAULT_TEXT_SIZE);
    int iconPadding = getContext().getResources().getDimensionPixelSize(DEFAULT_ICON_PADDING_RESOURCE_ID);

    Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), DEFAULT_FONT);

    LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

    titleView = new AppCompatTextView(getContext());
    titleView.setTypeface(typeface);
    titleView.setLayoutParams(layoutParams);
    titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    // The hint shows whenever the text is empty, which is the state renderTitle sets when no
    // organization is chosen.
    titleView.setHint(R.string.select_an_organization_dots);
    // Only an initial value; renderTitle sets the text color again on every render.
    titleView.setTextColor(getResources().getColor(R.color.grey_dark_2));
    titleView.setCompoundDrawablePadding(iconPadding);
    titleView.setCompoundDrawablesWithIntrinsicBounds(iconDrawable, null, null, null);
    titleView.setGravity(Gravity.CENTER_VERTICAL);
  }

  private void addViews() {
    addView(titleView);
  }

  private void setClickEvent() {
    // Calls the superclass method directly, since this class's override throws.
    super.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        launchSelector();
      }
    });
  }

  private void launchSelector(){
    OrganizationSelectorFragment organizationSelectorFragment = OrganizationSelectorFragment.newInstance();
    // The fragment calls this callback and then dismisses itself, so the chosen organization is
    // stored and drawn before the dialog closes.
    organizationSelectorFragment.setOrganizationSelectedListener(new OrganizationSelectorFragment.OrganizationSelectedListener() {
      @Override
      public void onOrganizationSelectedListener(OrganizationMVO organization) {
        setOrganization(organization);
      }
    });
    // The view's context must itself be a BaseActivity; any other context makes this cast throw
    // ClassCastException.
    organizationSelectorFragment.show(((BaseActivity)getContext()).getSupportFragmentManager(),
        "organizaitonSelectorFragment");
  }

  private void renderOrganization() {
    renderIcon();
    renderTitle();
  }

  private void renderIcon() {
    // In the layout editor the icon is always the empty color; otherwise it depends on whether an
    // organization is set.
    int iconColor = isInEditMode() ? emptyColor :
        organization == null ? emptyColor : filledColor;
    DrawableCompat.setTint(iconDrawable, iconColor);
  }

  private void renderTitle() {
    // In the layout editor a placeholder string is shown instead of real data.
    if(isInEditMode()) {
      titleView.setText(R.string.mivarix_organization);
      titleView.setTextColor(getResources().getColor(R.color.grey_1));
    } else if (organization != null){
        titleView.setText(organization.getName());
        titleView.setTextColor(filledColor);
    } else {
      // Clearing the text lets the hint set in configureTitleView show through.
      titleView.setText("");
      titleView.setTextColor(emptyColor);
    }
  }
}
