/*
 * Collects the views of fragment_invite_to_list: a RelativeLayout root carrying an email field
 * inside a TextInputLayout, an icon, an invite button, a RecyclerView and a ViewStub. bind looks
 * up six IDs in a fixed order, from email_holder through list, and stops at the first absent one
 * with an exception naming it. The resulting holder stores each view exactly as found, including
 * the stub before any inflation.
 */
package com.mivarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.mivarix.R;
import com.mivarix.widgets.AppCompatButton;
import com.mivarix.widgets.AppCompatEditText;
import com.mivarix.widgets.RecyclerView;

public final class FragmentInviteToListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputLayout emailHolder;

  @NonNull
  public final AppCompatEditText emailInput;

  /**
   * Holds the ViewStub itself. After ViewStub.inflate the stub leaves the hierarchy and is
   * replaced by its layout. This field then points at a detached stub, and a second inflate call
   * on it throws IllegalStateException.
   */
  @NonNull
  public final ViewStub empty;

  @NonNull
  public final AppCompatImageView iconEmail;

  @NonNull
  public final AppCompatButton inviteButton;

  @NonNull
  public final RecyclerView list;

  private FragmentInviteToListBinding(@NonNull final RelativeLayout rootView,
      @NonNull final TextInputLayout emailHolder, @NonNull final AppCompatEditText emailInput,
      @NonNull final ViewStub empty, @NonNull final AppCompatImageView iconEmail,
      @NonNull final AppCompatButton inviteButton, @NonNull final RecyclerView list) {
    this.rootView = rootView;
    this.emailHolder = emailHolder;
    this.emailInput = emailInput;
    this.empty = empty;
    this.iconEmail = iconEmail;
    this.inviteButton = inviteButton;
    this.list = list;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInviteToListBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated detached and added with addView only when asked, so parent must be
   * non-null whenever attachToParent is true.
   */
  @NonNull
  public static FragmentInviteToListBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.fragment_invite_to_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInviteToListBinding bind(@NonNull final View rootView) {
    int id;
    missingId: {
      // The order of lookups decides which ID the exception reports. If email_holder and
      // icon_email are both absent, only email_holder is named.
      id = R.id.email_holder;
      final TextInputLayout emailHolder = ViewBindings.findChildViewById(rootView, id);
      if (emailHolder == null) {
        break missingId;
      }
      id = R.id.email_input;
      final AppCompatEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }
      id = R.id.empty;
      // Typed as ViewStub, so bind expects the stub still in place, before it has been inflated.
      final ViewStub empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }
      id = R.id.icon_email;
      final AppCompatImageView iconEmail = ViewBindings.findChildViewById(rootView, id);
      if (iconEmail == null) {
        break missingId;
      }
      id = R.id.invite_button;
      final AppCompatButton inviteButton = ViewBindings.findChildViewById(rootView, id);
      if (inviteButton == null) {
        break missingId;
      }
      id = R.id.list;
      final RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }
      // All six children are non-null at this point; the root cast happens last.
      return new FragmentInviteToListBinding((RelativeLayout) rootView, emailHolder, emailInput, empty, iconEmail, inviteButton, list);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
