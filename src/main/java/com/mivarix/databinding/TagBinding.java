/*
 * Gives typed access to the two TextViews of the tag layout: the tag name and its group name.
 * Either inflate overload builds the tree from R.layout.tag and passes the root to bind. bind
 * checks both required children, builds the holder, and otherwise throws NullPointerException with
 * the missing view's resource name.
 */
package com.mivarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivarix.R;

/**
 * Holds the views of tag: the tag name and its group name, both required TextViews.
 */
public final class TagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textviewName;

  @NonNull
  public final TextView textviewTagGroupName;

  private TagBinding(@NonNull LinearLayout rootView, @NonNull TextView textviewName,
      @NonNull TextView textviewTagGroupName) {
    this.rootView = rootView;
    this.textviewName = textviewName;
    this.textviewTagGroupName = textviewTagGroupName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TagBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent; the caller attaches it
    // wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation through addView, so it throws when the parent is
    // null.
    View root = inflater.inflate(R.layout.tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // id always holds the id being looked up, so after a break it names the view that was not
    // found. textview_name is checked before textview_tag_group_name.
    missingId: {
      id = R.id.textview_name;
      TextView textviewName = ViewBindings.findChildViewById(rootView, id);
      if (textviewName == null) {
        break missingId;
      }

      id = R.id.textview_tag_group_name;
      TextView textviewTagGroupName = ViewBindings.findChildViewById(rootView, id);
      if (textviewTagGroupName == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root view makes the cast throw
      // ClassCastException.
      return new TagBinding((LinearLayout) rootView, textviewName, textviewTagGroupName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
