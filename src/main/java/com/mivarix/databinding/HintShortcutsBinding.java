/*
 * Binds the hint_shortcuts layout, keeping its LinearLayout root and the shortcutsList text view
 * found beneath it by id. bind looks the child up and either builds the binding or reports the
 * absent id by resource name.
 */
package com.mivarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivarix.R;

public final class HintShortcutsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public so callers can read or set the shortcut text directly; never null once bind returns,
   * because the constructor is only reached after the lookup succeeds.
   */
  @NonNull
  public final AppCompatTextView shortcutsList;

  private HintShortcutsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView shortcutsList) {
    this.rootView = rootView;
    this.shortcutsList = shortcutsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HintShortcutsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HintShortcutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hint_shortcuts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HintShortcutsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Leaving this labeled block with break skips the return and falls through to the error path,
    // with id still naming the view that was not found.
    missingId: {
      id = R.id.shortcuts_list;
      AppCompatTextView shortcutsList = ViewBindings.findChildViewById(rootView, id);
      if (shortcutsList == null) {
        break missingId;
      }

      return new HintShortcutsBinding((LinearLayout) rootView, shortcutsList);
    }
    // getResourceName turns the numeric id into a readable name such as package:id/shortcuts_list
    // so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
