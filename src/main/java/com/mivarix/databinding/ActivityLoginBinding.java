/*
 * Gives typed access to the login screen: a ScrollView root holding email and password fields with
 * their TextInputLayout holders, login and forgot-password buttons, a logo in a holder, a loading
 * progress bar, an or-separator and a sign-in button. Both inflate overloads build the tree from
 * R.layout.activity_login and hand its root to bind. bind looks up all eleven children by id in a
 * fixed order and constructs the binding only when every one is found. The first missing child
 * stops it with a NullPointerException naming that id. The root appears both as getRoot() and as
 * rootLayout.
 */
package com.mivarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.common.SignInButton;
import com.google.android.material.textfield.TextInputLayout;
import com.mivarix.R;
import com.mivarix.presentation.view.ProgressBar;
import com.mivarix.widgets.AppCompatButton;
import com.mivarix.widgets.AppCompatEditText;
import com.mivarix.widgets.PasswordEditText;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * AppCompatEditText here is com.mivarix.widgets.AppCompatEditText, not the androidx class. The
   * layout's email view must be that class or a subclass.
   */
  @NonNull
  public final AppCompatEditText email;

  @NonNull
  public final TextInputLayout emailHolder;

  /**
   * forgotPassword and login share com.mivarix.widgets.AppCompatButton, so both layout views must
   * be that class or a subclass.
   */
  @NonNull
  public final AppCompatButton forgotPassword;

  @NonNull
  public final AppCompatButton login;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final FrameLayout logoHolder;

  @NonNull
  public final PasswordEditText password;

  @NonNull
  public final TextInputLayout passwordHolder;

  @NonNull
  public final ProgressBar progressbarLoading;

  /**
   * Same object as rootView; bind casts the one root for both.
   */
  @NonNull
  public final ScrollView rootLayout;

  @NonNull
  public final LinearLayout separatorWithOr;

  /**
   * Typed as the Google Play services SignInButton; bind throws ClassCastException if the
   * sign_in_button view is another class.
   */
  @NonNull
  public final SignInButton signInButton;

  private ActivityLoginBinding(@NonNull ScrollView rootView, @NonNull AppCompatEditText email,
      @NonNull TextInputLayout emailHolder, @NonNull AppCompatButton forgotPassword,
      @NonNull AppCompatButton login, @NonNull AppCompatImageView logo,
      @NonNull FrameLayout logoHolder, @NonNull PasswordEditText password,
      @NonNull TextInputLayout passwordHolder, @NonNull ProgressBar progressbarLoading,
      @NonNull ScrollView rootLayout, @NonNull LinearLayout separatorWithOr,
      @NonNull SignInButton signInButton) {
    this.rootView = rootView;
    this.email = email;
    this.emailHolder = emailHolder;
    this.forgotPassword = forgotPassword;
    this.login = login;
    this.logo = logo;
    this.logoHolder = logoHolder;
    this.password = password;
    this.passwordHolder = passwordHolder;
    this.progressbarLoading = progressbarLoading;
    this.rootLayout = rootLayout;
    this.separatorWithOr = separatorWithOr;
    this.signInButton = signInButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is not attached; the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the new root, not the parent, which bind relies on to find the
    // children.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // findChildViewById casts its result at each assignment, so a view of the wrong class throws
      // ClassCastException rather than breaking out as missing.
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

      id = R.id.forgot_password;
      AppCompatButton forgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassword == null) {
        break missingId;
      }

      id = R.id.login;
      AppCompatButton login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.logo;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.logo_holder;
      FrameLayout logoHolder = ViewBindings.findChildViewById(rootView, id);
      if (logoHolder == null) {
        break missingId;
      }

      id = R.id.password;
      PasswordEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.password_holder;
      TextInputLayout passwordHolder = ViewBindings.findChildViewById(rootView, id);
      if (passwordHolder == null) {
        break missingId;
      }

      // ProgressBar here is com.mivarix.presentation.view.ProgressBar. An unrelated view class
      // under this id fails with ClassCastException.
      id = R.id.progressbar_loading;
      ProgressBar progressbarLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressbarLoading == null) {
        break missingId;
      }

      // This root cast comes after eight lookups, so a missing child earlier in the order is
      // reported before a root that is not a ScrollView raises ClassCastException.
      @NonNull
      ScrollView rootLayout = (ScrollView) rootView;

      id = R.id.separator_with_or;
      LinearLayout separatorWithOr = ViewBindings.findChildViewById(rootView, id);
      if (separatorWithOr == null) {
        break missingId;
      }

      id = R.id.sign_in_button;
      SignInButton signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      // Reached only after all eleven lookups found a view and the root cast succeeded.
      return new ActivityLoginBinding((ScrollView) rootView, email, emailHolder, forgotPassword,
          login, logo, logoHolder, password, passwordHolder, progressbarLoading, rootLayout,
          separatorWithOr, signInButton);
    }
    // Example: if every view up to password_holder is found but progressbar_loading is absent, id
    // still holds R.id.progressbar_loading, and separator_with_or and sign_in_button are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
