/*
 * Binds the views of a profile-creation screen to fields of a CreateProfileActivity and wires
 * their events to its methods. The next, back, terms text, continue and go-to-login views call
 * activity methods on click, and the terms checkbox calls onTermsChecked when it changes. Each of
 * the three text fields gets an editor-action listener and a TextWatcher that calls onTextChange
 * after every edit. Listeners and watchers are kept in fields so unbind can remove exactly what
 * was added. Unlike the fragment bindings, this class implements Unbinder directly, so it has no
 * superclass to delegate to.
 */
package com.mivarix.presentation.signup;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivarix.R;
import com.mivarix.presentation.view.ProgressBar;
import com.mivarix.widgets.AppCompatButton;

public class CreateProfileActivity_ViewBinding implements Unbinder {
  private CreateProfileActivity target;

  private View nextView;

  private View backView;

  private View termsCheckboxView;

  private View termsView;

  private View userFirstNameView;

  private TextWatcher userFirstNameTextWatcher;

  private View userLastNameView;

  private TextWatcher userLastNameTextWatcher;

  private View passwordView;

  private TextWatcher passwordTextWatcher;

  private View continueButtonView;

  private View goToLoginView;

  /**
   * Searches under the window's decor view, so the activity's layout must already be set, or the
   * required lookups throw.
   */
  public CreateProfileActivity_ViewBinding(CreateProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreateProfileActivity_ViewBinding(final CreateProfileActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.next, "field 'nextView' and method 'onNext'");
    // next and back are stored as plain View, so no cast is checked for them.
    target.nextView = view;
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNext();
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "field 'backView' and method 'onBack'");
    target.backView = view;
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    // The newsletter checkbox gets no listener; its state is only available through the field.
    target.newsletterCheckboxView = Utils.findRequiredViewAsType(source, R.id.newsletter, "field 'newsletterCheckboxView'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.termsCheckbox, "field 'termsCheckboxView' and method 'onTermsChecked'");
    target.termsCheckboxView = Utils.castView(view, R.id.termsCheckbox, "field 'termsCheckboxView'", CheckBox.class);
    termsCheckboxView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // The checked state is dropped; onTermsChecked gets no argument.
        target.onTermsChecked();
      }
    });
    view = Utils.findRequiredView(source, R.id.termsTextView, "field 'termsView' and method 'termsClicked'");
    target.termsView = Utils.castView(view, R.id.termsTextView, "field 'termsView'", TextView.class);
    termsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.termsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_first_name, "field 'userFirstNameView', method 'onNonLastEditTextByPageNextPressed', and method 'onTextChange'");
    target.userFirstNameView = Utils.castView(view, R.id.user_first_name, "field 'userFirstNameView'", EditText.class);
    userFirstNameView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // The IME action id p1 and the KeyEvent p2 are passed on, and the handler's boolean is
        // returned as whether the action was consumed.
        return target.onNonLastEditTextByPageNextPressed(p1, p2);
      }
    });
    // The watcher instance is stored because removeTextChangedListener in unbind needs this same
    // object; only afterTextChanged does anything.
    userFirstNameTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.onTextChange();
      }
    };
    ((TextView) view).addTextChangedListener(userFirstNameTextWatcher);
    // Last name and password share onLastEditTextByPageNextPressed, while first name uses
    // onNonLastEditTextByPageNextPressed.
    view = Utils.findRequiredView(source, R.id.user_last_name, "field 'userLastNameView', method 'onLastEditTextByPageNextPressed', and method 'onTextChange'");
    target.userLastNameView = Utils.castView(view, R.id.user_last_name, "field 'userLastNameView'", EditText.class);
    userLastNameView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        return target.onLastEditTextByPageNextPressed(p1, p2);
      }
    });
    userLastNameTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.onTextChange();
      }
    };
    ((TextView) view).addTextChangedListener(userLastNameTextWatcher);
    view = Utils.findRequiredView(source, R.id.password, "field 'passwordView', method 'onLastEditTextByPageNextPressed', and method 'onTextChange'");
    target.passwordView = Utils.castView(view, R.id.password, "field 'passwordView'", EditText.class);
    passwordView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        return target.onLastEditTextByPageNextPressed(p1, p2);
      }
    });
    passwordTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.onTextChange();
      }
    };
    ((TextView) view).addTextChangedListener(passwordTextWatcher);
    view = Utils.findRequiredView(source, R.id.lets_set_up, "field 'continueButton' and method 'onLetsSetUp'");
    // The cast is to the app's own AppCompatButton in com.mivarix.widgets, so a layout using
    // another button class fails here.
    target.continueButton = Utils.castView(view, R.id.lets_set_up, "field 'continueButton'", AppCompatButton.class);
    continueButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLetsSetUp();
      }
    });
    target.userNameErrorView = Utils.findRequiredViewAsType(source, R.id.user_name_error, "field 'userNameErrorView'", TextView.class);
    target.passwordErrorView = Utils.findRequiredViewAsType(source, R.id.password_error, "field 'passwordErrorView'", TextView.class);
    // userExistErrorView is bound as a plain View, with no type check.
    target.userExistErrorView = Utils.findRequiredView(source, R.id.error_user_exists, "field 'userExistErrorView'");
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar_loading, "field 'progressBar'", ProgressBar.class);
    // go_to_login has no activity field; only this binding holds its reference, for removing the
    // click listener later.
    view = Utils.findRequiredView(source, R.id.go_to_login, "method 'goToLogin'");
    goToLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToLogin();
      }
    });
  }

  @Override
  public void unbind() {
    CreateProfileActivity target = this.target;
    // unbind works once; the second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nextView = null;
    target.backView = null;
    target.newsletterCheckboxView = null;
    target.termsCheckboxView = null;
    target.termsView = null;
    target.userFirstNameView = null;
    target.userLastNameView = null;
    target.passwordView = null;
    target.continueButton = null;
    target.userNameErrorView = null;
    target.passwordErrorView = null;
    target.userExistErrorView = null;
    target.progressBar = null;

    // Listeners are removed after the activity fields are cleared, using the binding's own view
    // references, which still hold the views.
    nextView.setOnClickListener(null);
    nextView = null;
    backView.setOnClickListener(null);
    backView = null;
    ((CompoundButton) termsCheckboxView).setOnCheckedChangeListener(null);
    termsCheckboxView = null;
    termsView.setOnClickListener(null);
    termsView = null;
    ((TextView) userFirstNameView).setOnEditorActionListener(null);
    ((TextView) userFirstNameView).removeTextChangedListener(userFirstNameTextWatcher);
    // Editor listener and watcher are both detached before the references are dropped, so later
    // edits no longer reach onTextChange.
    userFirstNameTextWatcher = null;
    userFirstNameView = null;
    ((TextView) userLastNameView).setOnEditorActionListener(null);
    ((TextView) userLastNameView).removeTextChangedListener(userLastNameTextWatcher);
    userLastNameTextWatcher = null;
    userLastNameView = null;
    ((TextView) passwordView).setOnEditorActionListener(null);
    ((TextView) passwordView).removeTextChangedListener(passwordTextWatcher);
    passwordTextWatcher = null;
    passwordView = null;
    continueButtonView.setOnClickListener(null);
    continueButtonView = null;
    goToLoginView.setOnClickListener(null);
    // After this, every reference the binding held is null and no registered callback points at
    // the activity.
    goToLoginView = null;
  }
}
