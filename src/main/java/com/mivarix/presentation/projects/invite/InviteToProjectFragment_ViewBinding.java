/*
 * Binds the invite-to-project fragment to its layout by filling the list, empty view, invite
 * button and email field. Debounced invite-button clicks go to invite, and every text change in
 * the email field calls onEmailChanged. The watcher and the two views that carry handlers are kept
 * in this binding. This lets unbind detach them after clearing the fragment's fields and before
 * deferring to the parent binding.
 */
package com.mivarix.presentation.projects.invite;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivarix.R;
import com.mivarix.presentation.BaseFragment_ViewBinding;
import com.mivarix.widgets.RecyclerView;

public class InviteToProjectFragment_ViewBinding
extends BaseFragment_ViewBinding {
    private InviteToProjectFragment target;
    private View inviteButtonView;
    private View emailInputView;
    /**
     * removeTextChangedListener needs this exact watcher instance, so it is held here until
     * unbind.
     */
    private TextWatcher emailInputTextWatcher;

    public InviteToProjectFragment_ViewBinding(final InviteToProjectFragment target, View view) {
        super(target, view);
        this.target = target;
        target.list = Utils.findRequiredViewAsType(view, R.id.list, "field 'list'", RecyclerView.class);
        target.emptyView = Utils.findRequiredView(view, R.id.empty, "field 'emptyView'");
        // One lookup serves both the inviteButton field and the click handler, and the description
        // names both, so a missing id reports either use.
        View view2 = Utils.findRequiredView(view, R.id.invite_button, "field 'inviteButton' and method 'invite'");
        target.inviteButton = Utils.castView(view2, R.id.invite_button, "field 'inviteButton'", AppCompatButton.class);
        this.inviteButtonView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener(){

            @Override
            public void doClick(View view) {
                target.invite();
            }
        });
        View view3 = Utils.findRequiredView(view, R.id.email_input, "field 'emailEditText' and method 'onEmailChanged'");
        // castView throws if the view at email_input is not an AppCompatEditText.
        target.emailEditText = Utils.castView(view3, R.id.email_input, "field 'emailEditText'", AppCompatEditText.class);
        this.emailInputView = view3;
        this.emailInputTextWatcher = new TextWatcher(){

            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int n, int n2, int n3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int n, int n2, int n3) {
                target.onEmailChanged();
            }
        };
        ((TextView)view3).addTextChangedListener(this.emailInputTextWatcher);
    }

    @Override
    public void unbind() {
        InviteToProjectFragment inviteToProjectFragment = this.target;
        if (inviteToProjectFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        inviteToProjectFragment.list = null;
        inviteToProjectFragment.emptyView = null;
        inviteToProjectFragment.inviteButton = null;
        inviteToProjectFragment.emailEditText = null;
        this.inviteButtonView.setOnClickListener(null);
        this.inviteButtonView = null;
        ((TextView)this.emailInputView).removeTextChangedListener(this.emailInputTextWatcher);
        this.emailInputTextWatcher = null;
        this.emailInputView = null;
        super.unbind();
    }

}
