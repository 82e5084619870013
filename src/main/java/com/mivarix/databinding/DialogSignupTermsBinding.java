/*
 * Binds the dialog_signup_terms layout. inflate produces the root, then bind looks up two
 * TextViews by id and throws if either is absent, so a returned binding holds non-null views. The
 * root must be a LinearLayout.
 */
package com.mivarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivarix.R;

public final class DialogSignupTermsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView termsTextView;

  public final TextView titleText;

  private DialogSignupTermsBinding(LinearLayout rootView, TextView termsTextView,
      TextView titleText) {
    this.rootView = rootView;
    this.termsTextView = termsTextView;
    this.titleText = titleText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogSignupTermsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogSignupTermsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the parent only supplies layout params and
    // addView does the attaching. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.dialog_signup_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogSignupTermsBinding bind(View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Each lookup sets id before searching, and a miss breaks out with id still naming that view.
    // Only the first missing id in this order is reported: if termsTextView exists but title_text
    // does not, the message names title_text.
    missingId: {
      id = R.id.termsTextView;
      TextView termsTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (termsTextView == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; a root of another type throws ClassCastException.
      return new DialogSignupTermsBinding((LinearLayout) rootView, termsTextView, titleText);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
