/*
 * Binds the dialog_edit_text_multiline layout: a LinearLayout root and one AppCompatEditText found
 * by R.id.text, the same id DialogEditTextBinding uses with a different layout resource. inflate
 * creates the tree and hands it to bind, which throws a NullPointerException naming the id if it
 * is missing.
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

import com.mivarix.R;

public final class DialogEditTextMultilineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText text;

  private DialogEditTextMultilineBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditTextMultilineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditTextMultilineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the layout resource differs from DialogEditTextBinding's inflate. parent supplies
    // layout params and the inflater never attaches, leaving that to the addView below.
    View root = inflater.inflate(R.layout.dialog_edit_text_multiline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditTextMultilineBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.text;
      AppCompatEditText text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new DialogEditTextMultilineBinding((LinearLayout) rootView, text);
    }
    // Example message: Missing required view with ID: com.mivarix:id/text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
