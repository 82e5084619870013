/*
 * Binds LoginActivity's views to its fields and routes their events to its methods using
 * ButterKnife. The constructor finds each required view under source, casts it, and attaches
 * listeners. Edits to the email and password fields call evaluateButtonLoginEnableStatus. Clicks
 * on the login, Google sign-in and forgot-password views call onSignInClick, onGoogleSignIn and
 * onForgotPasswordClick. Each view that gets a listener is also kept in a private field, so unbind
 * can detach that exact listener. unbind may run only once.
 */
package com.mivarix.presentation.start;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.common.SignInButton;
import com.mivarix.R;
import com.mivarix.presentation.view.ProgressBar;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private LoginActivity target;

  private View view7f0a00c9;

  /**
   * Kept so unbind can remove this same watcher instance. A TextView removes a watcher by matching
   * the instance, so a fresh watcher would not detach it.
   */
  private TextWatcher view7f0a00c9TextWatcher;

  private View view7f0a00f9;

  private TextWatcher view7f0a00f9TextWatcher;

  private View view7f0a00a2;

  private View view7f0a01ee;

  private View view7f0a0124;

  /**
   * Searches the activity window's decor view, so setContentView must already have run. Otherwise
   * the required lookups below find nothing and throw.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.rootLayout = Utils.findRequiredView(source, R.id.rootLayout, "field 'rootLayout'");
    // findRequiredView throws if R.id.email is absent, and the description string goes into its
    // message. A layout without this view therefore fails when binding, not later.
    view = Utils.findRequiredView(source, R.id.email, "field 'usernameEditText' and method 'evaluateButtonLoginEnableStatus'");
    target.usernameEditText = Utils.castView(view, R.id.email, "field 'usernameEditText'", EditText.class);
    view7f0a00c9 = view;
    view7f0a00c9TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        // Runs after every change to the email text, including programmatic setText. This means
        // the login button state is recomputed on each keystroke.
        target.evaluateButtonLoginEnableStatus();
      }
    };
    ((TextView) view).addTextChangedListener(view7f0a00c9TextWatcher);
    view = Utils.findRequiredView(source, R.id.password, "field 'passwordEditText' and method 'evaluateButtonLoginEnableStatus'");
    target.passwordEditText = Utils.castView(view, R.id.password, "field 'passwordEditText'", EditText.class);
    view7f0a00f9 = view;
    view7f0a00f9TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.evaluateButtonLoginEnableStatus();
      }
    };
    ((TextView) view).addTextChangedListener(view7f0a00f9TextWatcher);
    view = Utils.findRequiredView(source, R.id.login, "field 'buttonLogin' and method 'onSignInClick'");
    target.buttonLogin = Utils.castView(view, R.id.login, "field 'buttonLogin'", Button.class);
    view7f0a00a2 = view;
    // DebouncingOnClickListener suppresses a repeat click that arrives while the previous one is
    // still being handled, so a quick double tap does not call onSignInClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSignInClick();
      }
    });
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", AppCompatImageView.class);
    target.loadingProgressBar = Utils.findRequiredViewAsType(source, R.id.progressbar_loading, "field 'loadingProgressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.sign_in_button, "field 'signInButton' and method 'onGoogleSignIn'");
    target.signInButton = Utils.castView(view, R.id.sign_in_button, "field 'signInButton'", SignInButton.class);
    view7f0a01ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onGoogleSignIn();
      }
    });
    // The forgot-password view has no activity field. It is kept only in view7f0a0124 so unbind
    // can clear its listener.
    view = Utils.findRequiredView(source, R.id.forgot_password, "method 'onForgotPasswordClick'");
    view7f0a0124 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onForgotPasswordClick();
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // Bindings can be cleared only once. A second call fails here before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.usernameEditText = null;
    target.passwordEditText = null;
    target.buttonLogin = null;
    target.logo = null;
    target.loadingProgressBar = null;
    target.signInButton = null;

    ((TextView) view7f0a00c9).removeTextChangedListener(view7f0a00c9TextWatcher);
    // The listeners capture the final target parameter, not this.target, so they keep calling the
    // activity until removed. Each one is detached before its reference is dropped.
    view7f0a00c9TextWatcher = null;
    view7f0a00c9 = null;
    ((TextView) view7f0a00f9).removeTextChangedListener(view7f0a00f9TextWatcher);
    view7f0a00f9TextWatcher = null;
    view7f0a00f9 = null;
    view7f0a00a2.setOnClickListener(null);
    view7f0a00a2 = null;
    view7f0a01ee.setOnClickListener(null);
    view7f0a01ee = null;
    view7f0a0124.setOnClickListener(null);
    view7f0a0124 = null;
  }
}
