/*
 * Wraps the adapter_subtask layout so callers get its checkbox, title, due date, tags, avatar and
 * menu views as typed final fields instead of repeated lookups. The two inflate overloads build
 * the view tree and hand it to bind. bind looks up each child by id in a fixed order, then either
 * returns a fully populated instance or throws naming the first missing id. The RelativeLayout
 * root is held twice, privately for getRoot and publicly as rootView, and both refer to the same
 * object.
 */
package com.mivarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivarix.R;
import com.mivarix.presentation.view.avatarview.AvatarView;
import com.mivarix.widgets.awesomeviews.AwesomeTextView;

public final class AdapterSubtaskBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final AppCompatCheckBox cbIsResolved;

  @NonNull
  public final AppCompatTextView duedate;

  @NonNull
  public final AppCompatImageView menu;

  @NonNull
  public final LinearLayout menuArea;

  /**
   * Same object as rootView_, because bind passes the cast root into both constructor slots.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AwesomeTextView tags;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AvatarView userAvatar;

  private AdapterSubtaskBinding(@NonNull RelativeLayout rootView_,
      @NonNull AppCompatCheckBox cbIsResolved, @NonNull AppCompatTextView duedate,
      @NonNull AppCompatImageView menu, @NonNull LinearLayout menuArea,
      @NonNull RelativeLayout rootView, @NonNull AwesomeTextView tags,
      @NonNull AppCompatTextView tvTitle, @NonNull AvatarView userAvatar) {
    this.rootView_ = rootView_;
    this.cbIsResolved = cbIsResolved;
    this.duedate = duedate;
    this.menu = menu;
    this.menuArea = menuArea;
    this.rootView = rootView;
    this.tags = tags;
    this.tvTitle = tvTitle;
    this.userAvatar = userAvatar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static AdapterSubtaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSubtaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params and
    // attaching is done separately below. With attachToParent true and parent null, parent.addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.adapter_subtask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSubtaskBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Each failed lookup breaks out of this block with id still set to the view that was missing,
    // so the code after the block can name it. Only a run where every lookup succeeds reaches the
    // return.
    missingId: {
      id = R.id.cb_is_resolved;
      AppCompatCheckBox cbIsResolved = ViewBindings.findChildViewById(rootView, id);
      if (cbIsResolved == null) {
        break missingId;
      }

      id = R.id.duedate;
      AppCompatTextView duedate = ViewBindings.findChildViewById(rootView, id);
      if (duedate == null) {
        break missingId;
      }

      id = R.id.menu;
      AppCompatImageView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.menu_area;
      LinearLayout menuArea = ViewBindings.findChildViewById(rootView, id);
      if (menuArea == null) {
        break missingId;
      }

      // This cast runs before the tags, tv_title and user_avatar lookups. A root that is not a
      // RelativeLayout therefore fails with ClassCastException even if those views are also
      // missing.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.tags;
      AwesomeTextView tags = ViewBindings.findChildViewById(rootView, id);
      if (tags == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      AvatarView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      return new AdapterSubtaskBinding((RelativeLayout) rootView, cbIsResolved, duedate, menu,
          menuArea, rootView_, tags, tvTitle, userAvatar);
    }
    // getResourceName gives the full name in package:type/entry form, e.g. com.mivarix:id/tags
    // when the tags lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
