/*
 * Binds the dialog_double_edit_text layout, giving typed access to two TextInputLayout wrappers
 * and two AppCompatEditText fields under a LinearLayout root. inflate builds the tree and calls
 * bind, which fetches the four children by id in order and throws a NullPointerException naming
 * the first one absent. bind checks only that each id is found beneath the root, not how the views
 * are nested.
 */
package com.mivarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.mivarix.R;

public final class DialogDoubleEditTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputLayout firstNameWrapper;

  @NonNull
  public final TextInputLayout lastNameWrapper;

  @NonNull
  public final AppCompatEditText text;

  @NonNull
  public final AppCompatEditText text2;

  private DialogDoubleEditTextBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout firstNameWrapper, @NonNull TextInputLayout lastNameWrapper,
      @NonNull AppCompatEditText text, @NonNull AppCompatEditText text2) {
    this.rootView = rootView;
    this.firstNameWrapper = firstNameWrapper;
    this.lastNameWrapper = lastNameWrapper;
    this.text = text;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDoubleEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDoubleEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so parent only provides layout params. The addView below
    // attaches on request and needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_double_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDoubleEditTextBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // The order is firstNameWrapper, lastNameWrapper, text, text2. If text and text2 are both
    // absent, the error names text.
    missingId: {
      id = R.id.firstNameWrapper;
      TextInputLayout firstNameWrapper = ViewBindings.findChildViewById(rootView, id);
      if (firstNameWrapper == null) {
        break missingId;
      }

      id = R.id.lastNameWrapper;
      TextInputLayout lastNameWrapper = ViewBindings.findChildViewById(rootView, id);
      if (lastNameWrapper == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatEditText text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // text2 has its own id, so it is found separately from text even though both are
      // AppCompatEditText.
      id = R.id.text2;
      AppCompatEditText text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      // The root cast comes last, after all four children are found.
      return new DialogDoubleEditTextBinding((LinearLayout) rootView, firstNameWrapper,
          lastNameWrapper, text, text2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
