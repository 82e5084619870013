/*
 * Shows a cancelable signup-terms dialog whose text ends in a tappable terms phrase that opens a
 * web page through an ACTION_VIEW intent. show builds the styled view first, then attaches the
 * caller's listener to the single accept button.
 */
package com.mivarix.presentation.view.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.mivarix.R;
import com.mivarix.presentation.view.CustomAlertDialogBuilder;

import javax.inject.Inject;

public class DialogSignupTerms {

  @Inject public DialogSignupTerms() { }

  public void show(Context context, DialogInterface.OnClickListener onPositiveButtonListener) {
    View messageWithClickableText = getDialogViewWithFormattedText(context);
    new CustomAlertDialogBuilder(context)
        .setView(messageWithClickableText)
        .setCancelable(true)
        .setPositiveButton(R.string.accept_and_continue, onPositiveButtonListener)
        .show();
  }

  private View getDialogViewWithFormattedText(final Context context) {
    View dialogTermsView = View.inflate(context, R.layout.dialog_signup_terms, null);
    final TextView termsTextView = (TextView) dialogTermsView.findViewById(R.id.termsTextView);
    // The full text is the intro string, a space, then the terms string, so the terms text is
    // always present and indexOf below never returns -1.
    String completeString = context.getString(R.string.terms_from_dialog)
        + " " + context.getString(R.string.terms);
    String clickableText = context.getString(R.string.terms);
    SpannableString spannableString = new SpannableString(completeString);
    ClickableSpan clickableSpan = new ClickableSpan() {
      @Override
      public void onClick(View textView) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://vendor.example/terms-of-service"));
        context.startActivity(intent);
      }
    };
    // indexOf finds the first match, so if the intro string itself contains the terms text, the
    // link lands there instead. For example, intro "Read the" plus terms "Terms" gives "Read the
    // Terms", and the span runs from 9 to 14.
    int startIndex = completeString.indexOf(clickableText);
    // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing when text is inserted at either edge.
    spannableString.setSpan(clickableSpan, startIndex, startIndex+clickableText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    termsTextView.setText(spannableString);
    // Without LinkMovementMethod the TextView does not route touches to the ClickableSpan, so the
    // link would not respond.
    termsTextView.setMovementMethod(LinkMovementMethod.getInstance());
    return dialogTermsView;
  }
}
