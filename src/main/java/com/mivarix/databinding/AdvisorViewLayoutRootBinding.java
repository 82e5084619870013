/*
 * Binds the advisor_view_layout_root layout: a LinearLayout root with three LinearLayout children
 * (advisor, left area, right area), a ListView, a FrameLayout, an edit text and a send image
 * button. The inflate overloads produce the view tree and pass it to bind. bind collects all seven
 * children in a fixed order and builds the instance only if every lookup succeeds. Callers reach
 * the top of the tree through getRoot and the children through the public final fields.
 */
package com.mivarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivarix.R;

public final class AdvisorViewLayoutRootBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Although it is a LinearLayout like the root, this is a separate child found by
   * R.id.advisor_view beneath the root, not the root itself.
   */
  @NonNull
  public final LinearLayout advisorView;

  @NonNull
  public final LinearLayout advisorViewLeftArea;

  @NonNull
  public final LinearLayout advisorViewRightArea;

  @NonNull
  public final AppCompatImageButton buttonSend;

  @NonNull
  public final ListView list;

  @NonNull
  public final FrameLayout listLayout;

  @NonNull
  public final AppCompatEditText text;

  private AdvisorViewLayoutRootBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout advisorView, @NonNull LinearLayout advisorViewLeftArea,
      @NonNull LinearLayout advisorViewRightArea, @NonNull AppCompatImageButton buttonSend,
      @NonNull ListView list, @NonNull FrameLayout listLayout, @NonNull AppCompatEditText text) {
    this.rootView = rootView;
    this.advisorView = advisorView;
    this.advisorViewLeftArea = advisorViewLeftArea;
    this.advisorViewRightArea = advisorViewRightArea;
    this.buttonSend = buttonSend;
    this.list = list;
    this.listLayout = listLayout;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdvisorViewLayoutRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdvisorViewLayoutRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params because the inflater is told not to attach. Attaching
    // happens in the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.advisor_view_layout_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdvisorViewLayoutRootBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Lookups run in field order, and the first null breaks out with id still holding the failed
    // id. For example, a layout lacking both button_send and list reports button_send.
    missingId: {
      id = R.id.advisor_view;
      LinearLayout advisorView = ViewBindings.findChildViewById(rootView, id);
      if (advisorView == null) {
        break missingId;
      }

      id = R.id.advisor_view_left_area;
      LinearLayout advisorViewLeftArea = ViewBindings.findChildViewById(rootView, id);
      if (advisorViewLeftArea == null) {
        break missingId;
      }

      id = R.id.advisor_view_right_area;
      LinearLayout advisorViewRightArea = ViewBindings.findChildViewById(rootView, id);
      if (advisorViewRightArea == null) {
        break missingId;
      }

      id = R.id.button_send;
      AppCompatImageButton buttonSend = ViewBindings.findChildViewById(rootView, id);
      if (buttonSend == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.list_layout;
      FrameLayout listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatEditText text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a missing child is reported before a
      // wrong root type.
      return new AdvisorViewLayoutRootBinding((LinearLayout) rootView, advisorView,
          advisorViewLeftArea, advisorViewRightArea, buttonSend, list, listLayout, text);
    }
    // The message is built from the resource's full name, such as com.mivarix:id/text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
