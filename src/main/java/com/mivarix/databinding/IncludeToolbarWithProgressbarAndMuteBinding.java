/*
 * Binds the include_toolbar_with_progressbar_and_mute layout, an AppBarLayout root holding a
 * progress spinner, a mute status image, a title text and a toolbar, to typed fields. inflate
 * builds the tree and hands its root to bind. bind casts the root first, then looks up the
 * spinner, mute image, title and toolbar in that order, stopping at the first one that is absent.
 * A binding is returned only when all four are present; otherwise a NullPointerException names the
 * missing id.
 */
package com.mivarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.mivarix.R;

public final class IncludeToolbarWithProgressbarAndMuteBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * Same object as rootView, since bind passes the one root for both arguments.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * An android.widget.ProgressBar found by id; this binding only holds the reference and does not
   * change its visibility.
   */
  @NonNull
  public final ProgressBar chatProgressbarSpinner;

  @NonNull
  public final AppCompatImageView imageviewMuteStatus;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  private IncludeToolbarWithProgressbarAndMuteBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ProgressBar chatProgressbarSpinner,
      @NonNull AppCompatImageView imageviewMuteStatus, @NonNull TextView title,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.chatProgressbarSpinner = chatProgressbarSpinner;
    this.imageviewMuteStatus = imageviewMuteStatus;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeToolbarWithProgressbarAndMuteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeToolbarWithProgressbarAndMuteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root for bind; a non-null parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.include_toolbar_with_progressbar_and_mute, parent, false);
    // A true flag requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeToolbarWithProgressbarAndMuteBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of another type fails with ClassCastException
    // before any missing child is reported.
    AppBarLayout appBarLayout = (AppBarLayout) rootView;

    int id;
    // A break exits this block with id naming the failed lookup; for example, a missing mute image
    // leaves id as R.id.imageview_mute_status, and title and toolbar are never searched.
    missingId: {
      id = R.id.chat_progressbar_spinner;
      // Searches the views under the root, not the root itself; a view of another type with this
      // id fails the implied cast.
      ProgressBar chatProgressbarSpinner = ViewBindings.findChildViewById(rootView,
          R.id.chat_progressbar_spinner);
      if (chatProgressbarSpinner == null) {
        break missingId;
      }

      id = R.id.imageview_mute_status;
      AppCompatImageView imageviewMuteStatus = ViewBindings.findChildViewById(rootView,
          R.id.imageview_mute_status);
      if (imageviewMuteStatus == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView parameter, so both fields reference the
      // same view.
      return new IncludeToolbarWithProgressbarAndMuteBinding((AppBarLayout) rootView, appBarLayout,
          chatProgressbarSpinner, imageviewMuteStatus, title, toolbar);
    }
    // getResourceName turns the failed id into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
