/*
 * Binds dialog_validate_two_factor_code, whose LinearLayout root must contain an AppCompatEditText
 * with id text. inflate creates the root and delegates to bind, which throws if that view is
 * missing.
 */
package com.mivarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivarix.R;

public final class DialogValidateTwoFactorCodeBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AppCompatEditText text;

  private DialogValidateTwoFactorCodeBinding(LinearLayout rootView, AppCompatEditText text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogValidateTwoFactorCodeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogValidateTwoFactorCodeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens through addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_validate_two_factor_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogValidateTwoFactorCodeBinding bind(View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // There is a single lookup, so a miss leaves id as R.id.text and jumps to the throw after the
    // block.
    missingId: {
      id = R.id.text;
      // The cast fails with ClassCastException if the view under this id is a different type.
      AppCompatEditText text = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new DialogValidateTwoFactorCodeBinding((LinearLayout) rootView, text);
    }
    // The id is resolved to its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
