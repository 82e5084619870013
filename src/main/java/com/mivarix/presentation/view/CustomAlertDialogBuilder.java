/*
 * AlertDialog builder whose buttons do not dismiss the dialog by themselves. Button texts and
 * listeners are kept in fields, not passed to the superclass. show() builds the dialog, adds each
 * texted button with an empty listener, applies the dismiss, touch-outside and show listeners, and
 * displays it. Then it replaces each button view's click handler with one that calls only the
 * stored listener, so closing is up to that listener. create() throws, so show() is the way to get
 * a dialog.
 */
package com.mivarix.presentation.view;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.AlertDialog;

import com.mivarix.R;

/**
 * This class extends
 * {@link AlertDialog.Builder AlertDialog.Builder}
 * class adding custom features.
 */
public class CustomAlertDialogBuilder extends AlertDialog.Builder {

  /**
   * -1 as the checked position starts the list with no item selected.
   */
  private static final int CHECKED_ANY_ITEM = -1;
  private static final DialogInterface.OnClickListener NO_LISTENER = null;
  private DialogInterface.OnClickListener positiveButtonListener = null;
  private DialogInterface.OnClickListener negativeButtonListener = null;
  private DialogInterface.OnClickListener neutralButtonListener = null;
  private DialogInterface.OnShowListener onShowListener = null;
  private CharSequence positiveButtonText = null;
  private CharSequence negativeButtonText = null;
  private CharSequence neutralButtonText = null;
  private DialogInterface.OnDismissListener onDismissListener = null;
  /**
   * Boxed so that null means not set and the dialog's own default stays untouched.
   */
  private Boolean cancelOnTouchOutside = null;

  public CustomAlertDialogBuilder(@NonNull Context context) {
    super(context, R.style.AppCompatAlertDialogStyle);
  }

  public CustomAlertDialogBuilder(@NonNull Context context,
                                  @StyleRes int themeResId) {
    super(context, themeResId);
  }

  /**
   * Kept here instead of on the superclass; show() attaches it to the built dialog.
   */
  @Override public CustomAlertDialogBuilder setOnDismissListener(
      DialogInterface.OnDismissListener onDismissListener) {
    this.onDismissListener = onDismissListener;
    return this;
  }

  @Override public CustomAlertDialogBuilder setTitle(CharSequence title) {
    super.setTitle(title);
    return this;
  }

  @Override public CustomAlertDialogBuilder setTitle(int titleId) {
    super.setTitle(titleId);
    return this;
  }

  @Override public CustomAlertDialogBuilder setView(int layoutResId) {
    super.setView(layoutResId);
    return this;
  }

  @Override public CustomAlertDialogBuilder setView(View view) {
    super.setView(view);
    return this;
  }

  @Override public CustomAlertDialogBuilder setMessage(CharSequence message) {
    super.setMessage(message);
    return this;
  }

  /**
   * Its declared return type is AlertDialog.Builder, so a chain after it reaches methods declared
   * only here solely through a cast; overridden methods still run here because the object is this
   * builder.
   */
  @Override public AlertDialog.Builder setMessage(int messageId) {
    super.setMessage(messageId);
    return this;
  }

  @Override public CustomAlertDialogBuilder setCancelable(boolean cancelable) {
    super.setCancelable(cancelable);
    return this;
  }

  /**
   * Only records text and listener; the superclass never sees them, so the button appears only
   * through show(). A second call replaces the first.
   */
  @Override
  public CustomAlertDialogBuilder setNegativeButton(CharSequence negativeButtonText,
                                                    DialogInterface.OnClickListener listener) {
    this.negativeButtonListener = listener;
    this.negativeButtonText = negativeButtonText;
    return this;
  }

  @Override
  public CustomAlertDialogBuilder setNeutralButton(CharSequence neutralButtonText,
                                                   DialogInterface.OnClickListener listener) {
    this.neutralButtonListener = listener;
    this.neutralButtonText = neutralButtonText;
    return this;
  }

  @Override
  public CustomAlertDialogBuilder setPositiveButton(CharSequence positiveButtonText,
                                                    DialogInterface.OnClickListener listener) {
    this.positiveButtonListener = listener;
    this.positiveButtonText = positiveButtonText;
    return this;
  }

  @Override
  public CustomAlertDialogBuilder setNegativeButton(@StringRes int textId,
                                                    DialogInterface.OnClickListener listener) {
    // The resource id is resolved now through the builder's context and routed to the CharSequence
    // overload.
    setNegativeButton(getContext().getString(textId), listener);
    return this;
  }

  @Override
  public CustomAlertDialogBuilder setNeutralButton(@StringRes int textId,
                                                   DialogInterface.OnClickListener listener) {
    setNeutralButton(getContext().getString(textId), listener);
    return this;
  }

  @Override
  public CustomAlertDialogBuilder setPositiveButton(@StringRes int textId,
                                                    DialogInterface.OnClickListener listener) {
    setPositiveButton(getContext().getString(textId), listener);
    return this;
  }

  /**
   * Fills the list from an array resource with no item checked and no click callback.
   */
  public CustomAlertDialogBuilder setSingleChoiceItems(int itemsId) {
    super.setSingleChoiceItems(itemsId,
                               CHECKED_ANY_ITEM,
                               NO_LISTENER);
    return this;
  }

  /**
   * Set the listener for the dialog show event.
   * @param onShowListener Show event listener.
   * @return AlertDialogBuilder with show event listener configured.
   */
  public CustomAlertDialogBuilder setOnShowListener(DialogInterface.OnShowListener onShowListener) {
    this.onShowListener = onShowListener;
    return this;
  }

  /**
   * Sets whether the dialog is canceled when touched outside the window's
   * bounds. If setting to true, the dialog is set to be cancelable if not
   * already set.
   *
   * @param canceledOnTouchOutside Whether the dialog should be canceled when touched outside the
   * window.
   */
  public CustomAlertDialogBuilder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
    this.cancelOnTouchOutside = canceledOnTouchOutside;
    return this;
  }

  @Override
  @NonNull public AlertDialog create() {
    // Plain super.create() would skip the button and listener setup that show() performs.
    throw new UnsupportedOperationException("CustomAlertDialogBuilder.create() is deactivated. "
                                                + "Use show() instead");
  }

  /**
   * Build the alert with the provided custom settings and show it.
   * @return The created alert.
   */
  @Override public AlertDialog show() {
    // The superclass builds the dialog with whatever title, message, view and items it was given;
    // buttons come next.
    AlertDialog dialog = super.create();
    // Buttons must be added before display so they are laid out; the empty listener does nothing
    // when pressed.
    setButtonsToAvoidNullsInOldAndroidVersions(dialog, getEmptyOnClickListener());
    if (onDismissListener != null) {
      dialog.setOnDismissListener(onDismissListener);
    }
    if (cancelOnTouchOutside != null) {
      dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
    }
    if (onShowListener != null) {
      dialog.setOnShowListener(onShowListener);
    }
    // getButton returns the button views only after the dialog has been shown, so the replacement
    // must follow this call.
    dialog.show();
    setButtonListenersToAvoidAutoDismissFeature(dialog);
    return dialog;
  }

  /**
   * A view click listener replaces the button's own handler, which would call the dialog listener
   * and then dismiss. A button with text but a null listener keeps the empty listener and that
   * default handling, so it still closes the dialog.
   */
  private void setButtonListenersToAvoidAutoDismissFeature(final AlertDialog dialog) {
    if (positiveButtonListener != null) {
      dialog.getButton(DialogInterface.BUTTON_POSITIVE)
            .setOnClickListener(new View.OnClickListener() {
              @Override public void onClick(View v) {
                // Receives the same dialog and button constant a standard dialog button callback
                // gets.
                positiveButtonListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
              }
            });
    }
    if (negativeButtonListener != null) {
      dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
            .setOnClickListener(new View.OnClickListener() {
              @Override public void onClick(View v) {
                negativeButtonListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
              }
            });
    }
    if (neutralButtonListener != null) {
      dialog.getButton(DialogInterface.BUTTON_NEUTRAL)
            .setOnClickListener(new View.OnClickListener() {
              @Override public void onClick(View v) {
                neutralButtonListener.onClick(dialog, DialogInterface.BUTTON_NEUTRAL);
              }
            });
    }
  }

  /**
   * Works around AlertDialog.Builder not allowing null button listeners: buttons get an empty
   * click listener right after dialog creation. As a side effect, Android calls dismiss()
   * automatically when a button is clicked, so the real listeners are set again in
   * {@link #setButtonListenersToAvoidAutoDismissFeature(AlertDialog)} at the end of show().
   * @param dialog Built AlertDialog.
   * @param listener Listener (cannot be null in this method).
   */
  private void setButtonsToAvoidNullsInOldAndroidVersions(AlertDialog dialog,
                                                          DialogInterface.OnClickListener listener) {
    // Only buttons with text are added; a button set with null text does not appear.
    if (positiveButtonText != null) {
      dialog.setButton(DialogInterface.BUTTON_POSITIVE, positiveButtonText, listener);
    }
    if (negativeButtonText != null) {
      dialog.setButton(DialogInterface.BUTTON_NEGATIVE, negativeButtonText, listener);
    }
    if (neutralButtonText != null) {
      dialog.setButton(DialogInterface.BUTTON_NEUTRAL, neutralButtonText, listener);
    }
  }

  /**
   * A new no-op listener on each call, passed only to setButton.
   */
  private DialogInterface.OnClickListener getEmptyOnClickListener() {
    return new DialogInterface.OnClickListener() {
      @Override public void onClick(DialogInterface dialog, int which) {
        // Empty intentionally.
      }
    };
  }
}
