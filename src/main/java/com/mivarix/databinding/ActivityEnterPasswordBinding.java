/*
 * Gives typed access to the enter-password screen, a CoordinatorLayout holding a back button, a
 * password field, a forgot-password button, a floating next button and a title. The inflate
 * overloads build the tree from R.layout.activity_enter_password and hand its root to bind. bind
 * looks up the five children by id and builds the binding only if all are found; otherwise it
 * throws with the first missing id.
 */
package com.mivarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mivarix.R;
import com.mivarix.widgets.AppCompatButton;
import com.mivarix.widgets.PasswordEditText;
import com.mivarix.widgets.RichTextView;

public final class ActivityEnterPasswordBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageButton back;

  @NonNull
  public final PasswordEditText edittextPassword;

  @NonNull
  public final AppCompatButton forgotPassword;

  @NonNull
  public final FloatingActionButton nextButton;

  /**
   * Written with its full name but the same class as the imported CoordinatorLayout; it holds the
   * same instance as rootView.
   */
  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

  @NonNull
  public final RichTextView title;

  private ActivityEnterPasswordBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageButton back, @NonNull PasswordEditText edittextPassword,
      @NonNull AppCompatButton forgotPassword, @NonNull FloatingActionButton nextButton,
      @NonNull androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout,
      @NonNull RichTextView title) {
    this.rootView = rootView;
    this.back = back;
    this.edittextPassword = edittextPassword;
    this.forgotPassword = forgotPassword;
    this.nextButton = nextButton;
    this.rootLayout = rootLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached; the caller adds getRoot() to its container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the new root, which bind needs; attaching, if asked for, is done
    // by addView below.
    View root = inflater.inflate(R.layout.activity_enter_password, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first one
      // checked is reported.
      id = R.id.back;
      AppCompatImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.edittext_password;
      PasswordEditText edittextPassword = ViewBindings.findChildViewById(rootView, id);
      if (edittextPassword == null) {
        break missingId;
      }

      id = R.id.forgot_password;
      AppCompatButton forgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassword == null) {
        break missingId;
      }

      id = R.id.next_button;
      FloatingActionButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // This cast runs only after four lookups succeed, so a layout missing back fails with
      // NullPointerException before a wrong root type could fail with ClassCastException.
      @NonNull
      androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout =
          (androidx.coordinatorlayout.widget.CoordinatorLayout) rootView;

      id = R.id.title;
      RichTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView and rootLayout come from the same cast view, so getRoot() and rootLayout return
      // one object.
      return new ActivityEnterPasswordBinding((CoordinatorLayout) rootView, back, edittextPassword,
          forgotPassword, nextButton, rootLayout, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
