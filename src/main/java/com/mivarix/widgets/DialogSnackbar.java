/*
 * Builds a snackbar that acts like a small dialog. A message line sits above a right-aligned row
 * of up to two text buttons, all set as a custom vertical layout inside an indefinite snackbar.
 * Both buttons start hidden. setNegativeAction and setPositiveAction each fill one button and
 * reveal it, returning this so calls chain between make and show. dismiss removes the snackbar.
 */
package com.mivarix.widgets;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;

public class DialogSnackbar {

  private AppCompatButton positiveAction;
  private AppCompatButton negativeAction;
  private final Snackbar snackbar;

  /**
   * The constructor is private, so instances come only from make. The message goes into its own
   * view, which is why the snackbar's own text stays empty.
   */
  private DialogSnackbar(View parent, String text) {
    // -2: shown until dismissed
    snackbar = Snackbar.make(parent, "", Snackbar.LENGTH_INDEFINITE);
    // Uses the brand color by default; setBackgroundColor can replace it later.
    snackbar.setBackgroundColor(parent.getResources().getColor(R.color.brand_main));
    Context context = parent.getContext();
    LinearLayout linearLayout = new LinearLayout(context);
    linearLayout.setOrientation(LinearLayout.VERTICAL);
    int margin = context.getResources().getDimensionPixelSize(R.dimen.default_margin);
    linearLayout.setPadding(0, margin, 0, margin);
    linearLayout.setGravity(Gravity.CENTER_HORIZONTAL);
    linearLayout.addView(createTitleView(text, context));
    // The title is added first and the buttons second, so the actions sit under the message.
    linearLayout.addView(createButtonActions(context));
    snackbar.setCustomLayout(linearLayout);
  }

  public static DialogSnackbar make(View parent, String text) {
    return new DialogSnackbar(parent, text);
  }

  private LinearLayout createButtonActions(Context context) {
    LinearLayout actionsLayout = new LinearLayout(context);
    // Gravity.RIGHT is absolute, so the buttons stay on the right even in right-to-left layouts.
    actionsLayout.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
    actionsLayout.setOrientation(LinearLayout.HORIZONTAL);
    // The negative button is added before the positive one, so the positive button ends up
    // rightmost.
    negativeAction = new AppCompatButton(context);
    // GONE takes no space, so an action that is never set leaves no gap.
    negativeAction.setVisibility(View.GONE);
    negativeAction.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
    negativeAction.setTextColor(context.getResources().getColor(android.R.color.white));
    actionsLayout.addView(negativeAction);
    positiveAction = new AppCompatButton(context);
    positiveAction.setVisibility(View.GONE);
    positiveAction.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
    positiveAction.setTextColor(context.getResources().getColor(android.R.color.white));
    actionsLayout.addView(positiveAction);
    return actionsLayout;
  }

  private View createTitleView(String title, Context context) {
    LinearLayout linearLayout = new LinearLayout(context);
    linearLayout.setGravity(Gravity.CENTER_VERTICAL);
    TextView textView = new TextView(context);
    textView.setTextColor(context.getResources().getColor(android.R.color.white));
    textView.setText(title);
    // Weight 1 lets the text take the spare width of its horizontal row.
    textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
    linearLayout.addView(textView);
    return linearLayout;
  }

  /**
   * Calling this again replaces the label and listener of the same button.
   */
  public DialogSnackbar setPositiveAction(String text, View.OnClickListener onClickListener) {
    positiveAction.setText(text);
    positiveAction.setOnClickListener(onClickListener);
    positiveAction.setVisibility(View.VISIBLE);
    return this;
  }

  public DialogSnackbar setNegativeAction(String text, View.OnClickListener onClickListener) {
    negativeAction.setText(text);
    negativeAction.setOnClickListener(onClickListener);
    negativeAction.setVisibility(View.VISIBLE);
    return this;
  }

  public DialogSnackbar setBackgroundColor(@ColorInt int color) {
    snackbar.setBackgroundColor(color);
    return this;
  }

  public void show() {
    snackbar.show();
  }

  public void dismiss() {
    snackbar.dismiss();
  }
}
