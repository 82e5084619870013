/*
 * Shows a cancelable alert dialog whose custom view carries a caller-supplied title and message,
 * with one button that dismisses it. show builds the view through getDialogViewWithFormattedText
 * and hands it to CustomAlertDialogBuilder. No state is kept between calls, so each show builds a
 * fresh view and dialog.
 */
package com.mivarix.presentation.view.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.mivarix.R;
import com.mivarix.presentation.view.CustomAlertDialogBuilder;

import javax.inject.Inject;

public class DialogPaywall {

  @Inject public DialogPaywall() { }

  public void show(Context context, String title, String message) {
    View messageWithClickableText = getDialogViewWithFormattedText(context, title, message);
    new CustomAlertDialogBuilder(context)
        .setView(messageWithClickableText)
        .setCancelable(true)
        .setPositiveButton(R.string.dismiss, new DialogInterface.OnClickListener() {
          public void onClick(DialogInterface dialog, int id) {
            dialog.dismiss();
          }
        })
        .show();
  }

  /**
   * The layout is inflated with a null parent, so the dialog becomes its parent. Title and body
   * are set as plain text, with no spans.
   */
  private View getDialogViewWithFormattedText(Context context, String title, String body) {
    View dialogPaywallView = View.inflate(context, R.layout.dialog_paywall_reached, null);
    TextView titleTextView = (TextView) dialogPaywallView.findViewById(R.id.title_text);
    TextView bodyTextView = (TextView) dialogPaywallView.findViewById(R.id.body_text);
    titleTextView.setText(title);
    bodyTextView.setText(body);
    return dialogPaywallView;
  }
}
