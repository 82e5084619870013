/*
 * Binds LoginStagingActivity's views and listeners using ButterKnife. Five text fields (host,
 * port, email, password and auth token) each get their own TextWatcher, and each watcher calls
 * onBeforeTextChanged after every edit. Any change to any field therefore goes to one activity
 * method. The login view calls onLoginClick and the forgot-password view calls
 * onForgotPasswordClick, both through debounced click listeners. The private view and watcher
 * fields record what was attached, so unbind can remove those listeners and null every bound
 * activity field in one pass.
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

import com.mivarix.R;
import com.mivarix.presentation.view.ProgressBar;

public class LoginStagingActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets this to null, so a second unbind can be rejected.
   */
  private LoginStagingActivity target;

  private View view7f0a00b0;

  /**
   * Each of the five watchers is a separate instance paired with its own view field, because
   * unbind removes them one view at a time.
   */
  private TextWatcher view7f0a00b0TextWatcher;

  private View view7f0a00c6;

  private TextWatcher view7f0a00c6TextWatcher;

  private View view7f0a00c9;

  private TextWatcher view7f0a00c9TextWatcher;

  private View view7f0a00f9;

  private TextWatcher view7f0a00f9TextWatcher;

  private View view7f0a010d;

  private TextWatcher view7f0a010dTextWatcher;

  private View view7f0a00a2;

  private View view7f0a0124;

  /**
   * Uses the window's decor view as the search root, so the layout must already be set. Otherwise
   * the first required lookup throws.
   */
  public LoginStagingActivity_ViewBinding(LoginStagingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginStagingActivity_ViewBinding(final LoginStagingActivity target, View source) {
    this.target = target;

    View view;
    target.rootView = Utils.findRequiredView(source, R.id.rootView, "field 'rootView'");
    // The description names both the field and the method, so a missing host view reports what
    // depends on it.
    view = Utils.findRequiredView(source, R.id.host, "field 'hostView' and method 'onBeforeTextChanged'");
    target.hostView = Utils.castView(view, R.id.host, "field 'hostView'", EditText.class);
    view7f0a00b0 = view;
    view7f0a00b0TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        // onBeforeTextChanged is called from afterTextChanged, so it sees the host text with the
        // edit already applied. beforeTextChanged and onTextChanged do nothing.
        target.onBeforeTextChanged();
      }
    };
    ((TextView) view).addTextChangedListener(view7f0a00b0TextWatcher);
    view = Utils.findRequiredView(source, R.id.port, "field 'portView' and method 'onBeforeTextChanged'");
    target.portView = Utils.castView(view, R.id.port, "field 'portView'", EditText.class);
    view7f0a00c6 = view;
    view7f0a00c6TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.onBeforeTextChanged();
      }
    };
    ((TextView) view).addTextChangedListener(view7f0a00c6TextWatcher);
    view = Utils.findRequiredView(source, R.id.email, "field 'emailView' and method 'onBeforeTextChanged'");
    target.emailView = Utils.castView(view, R.id.email, "field 'emailView'", EditText.class);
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
        target.onBeforeTextChanged();
      }
    };
    ((TextView) view).addTextChangedListener(view7f0a00c9TextWatcher);
    view = Utils.findRequiredView(source, R.id.password, "field 'passwordView' and method 'onBeforeTextChanged'");
    target.passwordView = Utils.castView(view, R.id.password, "field 'passwordView'", EditText.class);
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
        target.onBeforeTextChanged();
      }
    };
    ((TextView) view).addTextChangedListener(view7f0a00f9TextWatcher);
    view = Utils.findRequiredView(source, R.id.auth_token, "field 'authTokenView' and method 'onBeforeTextChanged'");
    target.authTokenView = Utils.castView(view, R.id.auth_token, "field 'authTokenView'", EditText.class);
    view7f0a010d = view;
    view7f0a010dTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        // The auth token field calls the same method as the other four fields, so the call alone
        // does not tell the activity which field changed.
        target.onBeforeTextChanged();
      }
    };
    ((TextView) view).addTextChangedListener(view7f0a010dTextWatcher);
    view = Utils.findRequiredView(source, R.id.login, "field 'buttonLogin' and method 'onLoginClick'");
    target.buttonLogin = Utils.castView(view, R.id.login, "field 'buttonLogin'", Button.class);
    view7f0a00a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onLoginClick();
      }
    });
    // logo and loadingProgressBar are bound as fields with no listener, so unbind only nulls them.
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", AppCompatImageView.class);
    target.loadingProgressBar = Utils.findRequiredViewAsType(source, R.id.progressbar_loading, "field 'loadingProgressBar'", ProgressBar.class);
    // The forgot-password view is not an activity field. Only view7f0a0124 keeps it, for unbind.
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
    LoginStagingActivity target = this.target;
    // Fails on a second call, before any view is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields removes the activity's references to the views.
    target.rootView = null;
    target.hostView = null;
    target.portView = null;
    target.emailView = null;
    target.passwordView = null;
    target.authTokenView = null;
    target.buttonLogin = null;
    target.logo = null;
    target.loadingProgressBar = null;

    ((TextView) view7f0a00b0).removeTextChangedListener(view7f0a00b0TextWatcher);
    view7f0a00b0TextWatcher = null;
    // Each watcher is removed from its view before both references are dropped. The anonymous
    // watchers hold the final target parameter and would otherwise keep calling the activity.
    view7f0a00b0 = null;
    ((TextView) view7f0a00c6).removeTextChangedListener(view7f0a00c6TextWatcher);
    view7f0a00c6TextWatcher = null;
    view7f0a00c6 = null;
    ((TextView) view7f0a00c9).removeTextChangedListener(view7f0a00c9TextWatcher);
    view7f0a00c9TextWatcher = null;
    view7f0a00c9 = null;
    ((TextView) view7f0a00f9).removeTextChangedListener(view7f0a00f9TextWatcher);
    view7f0a00f9TextWatcher = null;
    view7f0a00f9 = null;
    ((TextView) view7f0a010d).removeTextChangedListener(view7f0a010dTextWatcher);
    view7f0a010dTextWatcher = null;
    view7f0a010d = null;
    // Click listeners are cleared by passing null, since a view holds only one click listener.
    view7f0a00a2.setOnClickListener(null);
    view7f0a00a2 = null;
    view7f0a0124.setOnClickListener(null);
    view7f0a0124 = null;
  }
}
