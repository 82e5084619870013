/*
 * Binds the activity_create_password layout to typed fields: a WelcomePageLayout root with a
 * password field, its error text, a progress bar and a title. inflate creates the view tree,
 * optionally attaches it to a parent, then calls bind. bind casts the root first, then finds the
 * four children by id and throws a NullPointerException naming the first one that is absent.
 */
package com.mivarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivarix.R;
import com.mivarix.WelcomePageLayout;
import com.mivarix.presentation.view.ProgressBar;
import com.mivarix.widgets.ErrorTextView;
import com.mivarix.widgets.PasswordEditText;
import com.mivarix.widgets.RichTextView;

public final class ActivityCreatePasswordBinding implements ViewBinding {
  /**
   * Same object as layoutActivityCreatePassword; returned by getRoot.
   */
  @NonNull
  private final WelcomePageLayout rootView;

  @NonNull
  public final WelcomePageLayout layoutActivityCreatePassword;

  @NonNull
  public final PasswordEditText password;

  @NonNull
  public final ErrorTextView passwordError;

  /**
   * This ProgressBar is the app's own presentation.view class, per the imports, not
   * android.widget.ProgressBar.
   */
  @NonNull
  public final ProgressBar progressbarLoading;

  @NonNull
  public final RichTextView title;

  private ActivityCreatePasswordBinding(@NonNull WelcomePageLayout rootView,
      @NonNull WelcomePageLayout layoutActivityCreatePassword, @NonNull PasswordEditText password,
      @NonNull ErrorTextView passwordError, @NonNull ProgressBar progressbarLoading,
      @NonNull RichTextView title) {
    this.rootView = rootView;
    this.layoutActivityCreatePassword = layoutActivityCreatePassword;
    this.password = password;
    this.passwordError = passwordError;
    this.progressbarLoading = progressbarLoading;
    this.title = title;
  }

  @Override
  @NonNull
  public WelcomePageLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attaching, if asked, is the explicit addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_create_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreatePasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any id is assigned, which compiles because no break can come before
      // the first assignment; a root that is not a WelcomePageLayout throws ClassCastException
      // here, before any lookup.
      WelcomePageLayout layoutActivityCreatePassword = (WelcomePageLayout) rootView;

      // From here on, each id is set before its lookup so the error path can report it.
      id = R.id.password;
      PasswordEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.password_error;
      ErrorTextView passwordError = ViewBindings.findChildViewById(rootView, id);
      if (passwordError == null) {
        break missingId;
      }

      id = R.id.progressbar_loading;
      ProgressBar progressbarLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressbarLoading == null) {
        break missingId;
      }

      id = R.id.title;
      RichTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityCreatePasswordBinding((WelcomePageLayout) rootView,
          layoutActivityCreatePassword, password, passwordError, progressbarLoading, title);
    }
    // Reached only through a break, when id holds the first missing child's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
