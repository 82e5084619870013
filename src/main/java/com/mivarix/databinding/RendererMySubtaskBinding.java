/*
 * Wraps the card inflated from the renderer_my_subtask layout and holds direct references to its
 * five child views, so callers avoid repeated lookups. The inflate overloads build the view tree
 * and hand it to bind. bind resolves every child by id and builds the holder only when all are
 * present; otherwise it throws, naming the first id it could not find.
 */
package com.mivarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivarix.R;
import com.mivarix.widgets.awesomeviews.AwesomeTextView;

public final class RendererMySubtaskBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which narrows the return type to CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final TextView breadcrum;

  @NonNull
  public final TextView duedate;

  @NonNull
  public final AwesomeTextView tags;

  @NonNull
  public final TextView title;

  private RendererMySubtaskBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull TextView breadcrum,
      @NonNull TextView duedate, @NonNull AwesomeTextView tags, @NonNull TextView title) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.breadcrum = breadcrum;
    this.duedate = duedate;
    this.tags = tags;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RendererMySubtaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RendererMySubtaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater take layout parameters from parent
    // without adding the view, so adding happens only below; when attachToParent is true, parent
    // must not be null or addView fails.
    View root = inflater.inflate(R.layout.renderer_my_subtask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RendererMySubtaskBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; leaves the block with the id of the first missing one.
    int id;
    // Example: if duedate is absent, id is left as R.id.duedate, the image view and breadcrum
    // already found are dropped, and title is never checked.
    missingId: {
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.breadcrum;
      TextView breadcrum = ViewBindings.findChildViewById(rootView, id);
      if (breadcrum == null) {
        break missingId;
      }

      id = R.id.duedate;
      TextView duedate = ViewBindings.findChildViewById(rootView, id);
      if (duedate == null) {
        break missingId;
      }

      id = R.id.tags;
      AwesomeTextView tags = ViewBindings.findChildViewById(rootView, id);
      if (tags == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a CardView; it runs only
      // after all five lookups succeed.
      return new RendererMySubtaskBinding((CardView) rootView, appCompatImageView, breadcrum,
          duedate, tags, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
