/*
 * Binds the activity_signup_staging layout: a FrameLayout root with ten required children,
 * including host and its holder. inflate creates the tree, attaches it only on request and calls
 * bind. bind looks each child up by id in a fixed order, casts the root to FrameLayout after the
 * mail_icon lookup and then finds signup. Every field is final and set once by the private
 * constructor; a missing child ends in an exception that names its id.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.mivarix.R;
import com.mivarix.widgets.AppCompatButton;

public final class ActivitySignupStagingBinding implements ViewBinding {
  /**
   * Root for getRoot. It is the same object as the public rootView, because bind passes its cast
   * root for both.
   */
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final RelativeLayout content;

  /**
   * email here is the androidx AppCompatEditText imported at the top, not the project widget
   * class. The view with this id in the layout must be of this type.
   */
  @NonNull
  public final AppCompatEditText email;

  @NonNull
  public final TextInputLayout emailHolder;

  @NonNull
  public final AppCompatEditText host;

  @NonNull
  public final TextInputLayout hostHolder;

  @NonNull
  public final RelativeLayout loading;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final LinearLayout logoHolder;

  @NonNull
  public final AppCompatImageView mailIcon;

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatButton signup;

  /**
   * Private, called only from bind once all ten lookups have returned non-null views.
   */
  private ActivitySignupStagingBinding(@NonNull FrameLayout rootView_,
      @NonNull RelativeLayout content, @NonNull AppCompatEditText email,
      @NonNull TextInputLayout emailHolder, @NonNull AppCompatEditText host,
      @NonNull TextInputLayout hostHolder, @NonNull RelativeLayout loading,
      @NonNull AppCompatImageView logo, @NonNull LinearLayout logoHolder,
      @NonNull AppCompatImageView mailIcon, @NonNull FrameLayout rootView,
      @NonNull AppCompatButton signup) {
    this.rootView_ = rootView_;
    this.content = content;
    this.email = email;
    this.emailHolder = emailHolder;
    this.host = host;
    this.hostHolder = hostHolder;
    this.loading = loading;
    this.logo = logo;
    this.logoHolder = logoHolder;
    this.mailIcon = mailIcon;
    this.rootView = rootView;
    this.signup = signup;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates without a parent and without attaching; the caller adds getRoot() to a hierarchy.
   */
  @NonNull
  public static ActivitySignupStagingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignupStagingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout root; a non-null parent still
    // supplies its LayoutParams.
    View root = inflater.inflate(R.layout.activity_signup_staging, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignupStagingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A null result from any lookup breaks here, skipping the return, with id left on the id that
    // failed. When several are missing, the earliest in this order is reported, e.g. content
    // before email.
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

      id = R.id.host;
      AppCompatEditText host = ViewBindings.findChildViewById(rootView, id);
      if (host == null) {
        break missingId;
      }

      id = R.id.host_holder;
      TextInputLayout hostHolder = ViewBindings.findChildViewById(rootView, id);
      if (hostHolder == null) {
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

      id = R.id.logo_holder;
      LinearLayout logoHolder = ViewBindings.findChildViewById(rootView, id);
      if (logoHolder == null) {
        break missingId;
      }

      id = R.id.mail_icon;
      AppCompatImageView mailIcon = ViewBindings.findChildViewById(rootView, id);
      if (mailIcon == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, but only after the first
      // nine lookups succeed.
      FrameLayout rootView_ = (FrameLayout) rootView;

      id = R.id.signup;
      AppCompatButton signup = ViewBindings.findChildViewById(rootView, id);
      if (signup == null) {
        break missingId;
      }

      // rootView_ is passed twice, filling both the private and the public root field.
      return new ActivitySignupStagingBinding(rootView_, content, email, emailHolder, host,
          hostHolder, loading, logo, logoHolder, mailIcon, rootView_, signup);
    }
    // The resource name, not the raw int, goes into the message, so the missing view can be found
    // in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
