/*
 * Gives typed access to the five named views of the fragment_about_screen layout under its
 * FrameLayout root. Callers either inflate a fresh copy, optionally attaching it to a parent, or
 * bind a view tree they already hold. Both paths end in bind, which fills the holder only when
 * every required view is found. Otherwise it throws a NullPointerException carrying the resource
 * name of the missing id.
 */
package com.mivarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivarix.R;

public final class FragmentAboutScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView aboutOpensource;

  @NonNull
  public final TextView applicationVersion;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView crazyImage;

  /**
   * Typed as FrameLayout, so the view with id mivarixTeam must be a FrameLayout or a subclass; the
   * generic lookup's result is cast on assignment, and a mismatch surfaces there as
   * ClassCastException.
   */
  @NonNull
  public final FrameLayout mivarixTeam;

  /**
   * Private constructor: instances exist only through bind, so each field receives a view that
   * passed its null check.
   */
  private FragmentAboutScreenBinding(@NonNull FrameLayout rootView,
      @NonNull TextView aboutOpensource, @NonNull TextView applicationVersion,
      @NonNull LinearLayout content, @NonNull ImageView crazyImage,
      @NonNull FrameLayout mivarixTeam) {
    this.rootView = rootView;
    this.aboutOpensource = aboutOpensource;
    this.applicationVersion = applicationVersion;
    this.content = content;
    this.crazyImage = crazyImage;
    this.mivarixTeam = mivarixTeam;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root gets no layout params from a container, so a ViewGroup it
    // is later added to supplies its default params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_about_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutScreenBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id left in "id".
    int id;
    // Lookups stop at the first gap. For example, if content and mivarixTeam are both absent, the
    // message names content only.
    missingId: {
      id = R.id.about_opensource;
      TextView aboutOpensource = ViewBindings.findChildViewById(rootView, id);
      if (aboutOpensource == null) {
        break missingId;
      }

      id = R.id.applicationVersion;
      TextView applicationVersion = ViewBindings.findChildViewById(rootView, id);
      if (applicationVersion == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.crazyImage;
      ImageView crazyImage = ViewBindings.findChildViewById(rootView, id);
      if (crazyImage == null) {
        break missingId;
      }

      id = R.id.mivarixTeam;
      FrameLayout mivarixTeam = ViewBindings.findChildViewById(rootView, id);
      if (mivarixTeam == null) {
        break missingId;
      }

      return new FragmentAboutScreenBinding((FrameLayout) rootView, aboutOpensource,
          applicationVersion, content, crazyImage, mivarixTeam);
    }
    // Reached only through a break, so id still holds the lookup that failed; getResourceName
    // turns it into package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
