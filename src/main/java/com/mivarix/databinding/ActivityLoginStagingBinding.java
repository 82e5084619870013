/*
 * Gives typed, final references to the views of the activity_login_staging layout, so callers
 * reach them through fields instead of repeated lookups. inflate builds the view tree from the
 * layout, adds it to the parent only when asked, and passes the root to bind. bind finds each
 * required child by id, casts the root to ScrollView and calls the private constructor. An
 * instance therefore exists only once all fourteen children have been found; otherwise bind
 * throws, naming the first missing id.
 */
package com.mivarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityLoginStagingBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind passes the same ScrollView for this field and for the public
   * rootView, so both always name one object.
   */
  @NonNull
  private final ScrollView rootView_;

  @NonNull
  public final AppCompatEditText authToken;

  @NonNull
  public final TextInputLayout authTokenHolder;

  @NonNull
  public final AppCompatEditText email;

  @NonNull
  public final TextInputLayout emailHolder;

  @NonNull
  public final AppCompatButton forgotPassword;

  /**
   * Unlike authToken and email, this field uses the androidx AppCompatEditText class rather than
   * the project's widget class. bind assigns the found view to this type, so the layout's view
   * with this id must be an instance of it.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText host;

  @NonNull
  public final TextInputLayout hostHolder;

  @NonNull
  public final AppCompatButton login;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final LinearLayout logoHolder;

  @NonNull
  public final PasswordEditText password;

  @NonNull
  public final TextInputLayout passwordHolder;

  @NonNull
  public final ProgressBar progressbarLoading;

  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final SignInButton signInButton;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityLoginStagingBinding(@NonNull ScrollView rootView_, @NonNull AppCompatEditText authToken,
      @NonNull TextInputLayout authTokenHolder, @NonNull AppCompatEditText email,
      @NonNull TextInputLayout emailHolder, @NonNull AppCompatButton forgotPassword,
      @NonNull androidx.appcompat.widget.AppCompatEditText host,
      @NonNull TextInputLayout hostHolder, @NonNull AppCompatButton login,
      @NonNull AppCompatImageView logo, @NonNull LinearLayout logoHolder,
      @NonNull PasswordEditText password, @NonNull TextInputLayout passwordHolder,
      @NonNull ProgressBar progressbarLoading, @NonNull ScrollView rootView,
      @NonNull SignInButton signInButton) {
    this.rootView_ = rootView_;
    this.authToken = authToken;
    this.authTokenHolder = authTokenHolder;
    this.email = email;
    this.emailHolder = emailHolder;
    this.forgotPassword = forgotPassword;
    this.host = host;
    this.hostHolder = hostHolder;
    this.login = login;
    this.logo = logo;
    this.logoHolder = logoHolder;
    this.password = password;
    this.passwordHolder = passwordHolder;
    this.progressbarLoading = progressbarLoading;
    this.rootView = rootView;
    this.signInButton = signInButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView_;
  }

  /**
   * Inflates with no parent and no attaching; the caller must place getRoot() into a hierarchy
   * itself.
   */
  @NonNull
  public static ActivityLoginStagingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginStagingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the layout's own root rather than the
    // parent. The parent, when given, still supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.activity_login_staging, parent, false);
    // Attaching is done by hand after inflating; a null parent with attachToParent true fails here
    // with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view already inflated from this layout. The view must be a ScrollView, or the cast
   * further down throws ClassCastException.
   */
  @NonNull
  public static ActivityLoginStagingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Any null lookup breaks out of this labeled block, skipping the return and leaving id set to
    // the id that failed. The code after the block turns that id into the message.
    missingId: {
      id = R.id.auth_token;
      AppCompatEditText authToken = ViewBindings.findChildViewById(rootView, id);
      if (authToken == null) {
        break missingId;
      }

      id = R.id.auth_token_holder;
      TextInputLayout authTokenHolder = ViewBindings.findChildViewById(rootView, id);
      if (authTokenHolder == null) {
        break missingId;
      }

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

      id = R.id.host;
      androidx.appcompat.widget.AppCompatEditText host = ViewBindings.findChildViewById(rootView, id);
      if (host == null) {
        break missingId;
      }

      id = R.id.host_holder;
      TextInputLayout hostHolder = ViewBindings.findChildViewById(rootView, id);
      if (hostHolder == null) {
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
      LinearLayout logoHolder = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.progressbar_loading;
      ProgressBar progressbarLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressbarLoading == null) {
        break missingId;
      }

      // The root cast happens only after the first thirteen lookups succeed. If one of them fails,
      // the missing-view exception comes first and a wrong root type is never reached.
      ScrollView rootView_ = (ScrollView) rootView;

      id = R.id.sign_in_button;
      SignInButton signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      // rootView_ is passed twice, filling both the private root and the public rootView field.
      return new ActivityLoginStagingBinding(rootView_, authToken, authTokenHolder, email,
          emailHolder, forgotPassword, host, hostHolder, login, logo, logoHolder, password,
          passwordHolder, progressbarLoading, rootView_, signInButton);
    }
    // getResourceName turns the numeric id into its package:type/name form, e.g.
    // "<package>:id/login", so the exception names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a binding with unset fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
