/*
 * Binds the activity_signup layout, whose FrameLayout root contains nine required children found
 * by id. inflate builds the tree, adds it to the parent only when attachToParent is true, and
 * passes the root to bind. bind finds each child in a fixed order, casts the root to FrameLayout
 * partway through, and builds the instance through the private constructor. If any child is
 * absent, it throws with the resource name of the first missing id.
 */
package com.mivarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.common.SignInButton;
import com.google.android.material.textfield.TextInputLayout;
import com.mivarix.R;
import com.mivarix.widgets.AppCompatButton;
import com.mivarix.widgets.AppCompatEditText;

public final class ActivitySignupBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind sets it and the public rootView field from the same cast object.
   */
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final RelativeLayout content;

  /**
   * Typed as the project's AppCompatEditText; the layout's view with this id must match that class
   * for bind's assignment to succeed.
   */
  @NonNull
  public final AppCompatEditText email;

  @NonNull
  public final TextInputLayout emailHolder;

  @NonNull
  public final RelativeLayout loading;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final AppCompatImageView mailIcon;

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout separatorWithOr;

  @NonNull
  public final SignInButton signInButton;

  @NonNull
  public final AppCompatButton signup;

  /**
   * Only bind calls this constructor, after every lookup has returned a non-null view.
   */
  private ActivitySignupBinding(@NonNull FrameLayout rootView_, @NonNull RelativeLayout content,
      @NonNull AppCompatEditText email, @NonNull TextInputLayout emailHolder,
      @NonNull RelativeLayout loading, @NonNull AppCompatImageView logo,
      @NonNull AppCompatImageView mailIcon, @NonNull FrameLayout rootView,
      @NonNull LinearLayout separatorWithOr, @NonNull SignInButton signInButton,
      @NonNull AppCompatButton signup) {
    this.rootView_ = rootView_;
    this.content = content;
    this.email = email;
    this.emailHolder = emailHolder;
    this.loading = loading;
    this.logo = logo;
    this.mailIcon = mailIcon;
    this.rootView = rootView;
    this.separatorWithOr = separatorWithOr;
    this.signInButton = signInButton;
    this.signup = signup;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams here. attachToRoot false keeps the
    // returned view the layout root, so bind gets the right tree.
    View root = inflater.inflate(R.layout.activity_signup, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignupBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out of this block with id still holding the id that failed, skipping
    // the return and reaching the throw below.
    missingId: {
      id = R.id.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.email;
      AppCompatEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_holder;
      TextInputLayout emailHolder = ViewBindings.findChildViewById(rootView, id);
      if (emailHolder == null) {
        break missingId;
      }

      id = R.id.loading;
      RelativeLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.logo;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.mail_icon;
      AppCompatImageView mailIcon = ViewBindings.findChildViewById(rootView, id);
      if (mailIcon == null) {
        break missingId;
      }

      // The cast sits between the mail_icon and separator_with_or lookups. A non-FrameLayout root
      // throws ClassCastException only when the first six lookups have already succeeded.
      FrameLayout rootView_ = (FrameLayout) rootView;

      id = R.id.separator_with_or;
      LinearLayout separatorWithOr = ViewBindings.findChildViewById(rootView, id);
      if (separatorWithOr == null) {
        break missingId;
      }

      id = R.id.sign_in_button;
      SignInButton signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.signup;
      AppCompatButton signup = ViewBindings.findChildViewById(rootView, id);
      if (signup == null) {
        break missingId;
      }

      // rootView_ appears twice to fill both root fields.
      return new ActivitySignupBinding(rootView_, content, email, emailHolder, loading, logo,
          mailIcon, rootView_, separatorWithOr, signInButton, signup);
    }
    // getResourceName converts the int id to its package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
