/*
 * Binds the invite screen's list, empty view, invite button and email field into
 * InviteToOrganizationFragment, on top of the base fragment bindings. It also wires two listeners:
 * a click on the button calls invite(), and each text change in the email field calls
 * onEmailChanged(). unbind clears the fragment's fields and then detaches both listeners, so the
 * views stop calling into the fragment. The base unbind runs last, and a second unbind throws
 * IllegalStateException.
 */
package com.mivarix.presentation.organizations;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivarix.R;
import com.mivarix.presentation.BaseFragment_ViewBinding;
import com.mivarix.widgets.AppCompatButton;
import com.mivarix.widgets.AppCompatEditText;
import com.mivarix.widgets.RecyclerView;

public class InviteToOrganizationFragment_ViewBinding extends BaseFragment_ViewBinding {
  private InviteToOrganizationFragment target;

  /**
   * The raw button and email views are kept here, apart from the fragment's fields. unbind nulls
   * those fields first, and still needs these views to remove the listeners.
   */
  private View inviteButton;
  private TextWatcher emailTextWatcher;
  private View emailInput;

  public InviteToOrganizationFragment_ViewBinding(final InviteToOrganizationFragment target,
      View source) {
    super(target, source);

    this.target = target;

    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.emptyView = Utils.findRequiredView(source, R.id.empty, "field 'emptyView'");
    View view;
    // One lookup serves both the field and the click handler. castView then requires an
    // AppCompatButton and names the field in the error if the type differs.
    view = Utils.findRequiredView(source, R.id.invite_button, "field 'inviteButton' and method 'invite'");
    target.inviteButton = Utils.castView(view, R.id.invite_button, "field 'inviteButton'", AppCompatButton.class);
    inviteButton = view;
    // DebouncingOnClickListener drops clicks that arrive right after an accepted one, so quick
    // repeated taps do not each call invite().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.invite();
      }
    });
    view = Utils.findRequiredView(source, R.id.email_input, "field 'emailEditText' and method 'onEmailChanged'");
    target.emailEditText = Utils.castView(view, R.id.email_input, "field 'emailEditText'", AppCompatEditText.class);
    emailInput = view;
    // Only onTextChanged forwards, so onEmailChanged runs once per edit. The text and the
    // character counts are not passed on; the fragment has to read its own emailEditText.
    emailTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onEmailChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(emailTextWatcher);
  }

  @Override
  public void unbind() {
    InviteToOrganizationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.emptyView = null;
    target.inviteButton = null;
    target.emailEditText = null;

    // Listeners are removed through the kept views because the fragment's fields were nulled just
    // above.
    inviteButton.setOnClickListener(null);
    inviteButton = null;
    ((TextView) emailInput).removeTextChangedListener(emailTextWatcher);
    emailTextWatcher = null;
    emailInput = null;

    super.unbind();
  }
}
