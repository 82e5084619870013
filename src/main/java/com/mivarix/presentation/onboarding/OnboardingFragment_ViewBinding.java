/*
 * Wires the onboarding fragment's form: five text inputs, three error labels, a progress bar and
 * four clickable views are looked up under the source view, stored on the fragment, and given
 * listeners that forward to fragment methods. The base binding runs first in the constructor, and
 * its unbind runs last, after this class has nulled the fragment's fields and detached every
 * listener it added. Each input and clickable view is also kept in a private field here, because
 * unbind still needs it to remove its listener after the fragment's own reference is gone. Calling
 * unbind a second time throws.
 */
package com.mivarix.presentation.onboarding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivarix.R;
import com.mivarix.presentation.BaseFragment_ViewBinding;
import com.mivarix.widgets.ErrorTextView;

public class OnboardingFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Fragment being bound; nulling it in unbind is what makes a repeated unbind throw.
   */
  private OnboardingFragment target;

  private View organizationNameView;
  /**
   * Watcher instances are kept because removeTextChangedListener only removes the exact object
   * that was added.
   */
  private TextWatcher organizationNameTextWatcher;
  private View workspaceNameView;
  private TextWatcher workspaceNameTextWatcher;
  private View taskNameView;
  private TextWatcher taskNameTextWatcher;
  private View secondTaskNameView;
  private TextWatcher secondTaskNameTextWatcher;
  private View thirdTaskNameView;
  private TextWatcher thirdTaskNameTextWatcher;
  /**
   * Clickable views are kept only so unbind can clear their listeners; createOrganizationSkipView
   * and createOrganizationView have no matching field on the fragment.
   */
  private View backView;
  private View nextView;
  private View createOrganizationSkipView;
  private View createOrganizationView;

  public OnboardingFragment_ViewBinding(final OnboardingFragment target, View source) {
    // The base binding binds its own part of the fragment before this class adds the onboarding
    // views.
    super(target, source);

    this.target = target;

    // view and textWatcher are reused for each control in turn; each value is copied into its own
    // field before the next lookup replaces it.
    View view;
    TextWatcher textWatcher;
    // findRequiredView throws, naming the field and both methods, if the id is missing; castView
    // then fails if the view is not an AppCompatEditText.
    view = Utils.findRequiredView(source, R.id.organization_name, "field 'organizationName', method 'onLastEditTextByPageNextPressed', and method 'onTextChange'");
    target.organizationName = Utils.castView(view, R.id.organization_name, "field 'organizationName'", AppCompatEditText.class);
    organizationNameView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // Returning the fragment's result tells the TextView whether the keyboard action was
        // consumed; true stops its default handling of that action.
        return target.onLastEditTextByPageNextPressed(actionId, event);
      }
    });
    // Only afterTextChanged forwards, so onTextChange runs once per edit, after the text has
    // changed; the other two callbacks are required by the interface and left empty.
    textWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence sequence, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.onTextChange();
      }
    };
    ((TextView) view).addTextChangedListener(textWatcher);
    organizationNameTextWatcher = textWatcher;
    // Error label for the organization input; only the organization, workspace and first task
    // inputs get one.
    target.organizationNameErrorView = Utils.findRequiredViewAsType(source, R.id.organization_name_error, "field 'organizationNameErrorView'", ErrorTextView.class);
    view = Utils.findRequiredView(source, R.id.workspace_name, "field 'workspaceName', method 'onLastEditTextByPageNextPressed', and method 'onTextChange'");
    target.workspaceName = Utils.castView(view, R.id.workspace_name, "field 'workspaceName'", AppCompatEditText.class);
    workspaceNameView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        return target.onLastEditTextByPageNextPressed(actionId, event);
      }
    });
    textWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence sequence, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.onTextChange();
      }
    };
    ((TextView) view).addTextChangedListener(textWatcher);
    workspaceNameTextWatcher = textWatcher;
    target.workspaceNameErrorView = Utils.findRequiredViewAsType(source, R.id.workspace_name_error, "field 'workspaceNameErrorView'", ErrorTextView.class);
    // Id task_name binds to firstTaskName on the fragment, but to taskNameView and
    // taskNameTextWatcher here.
    view = Utils.findRequiredView(source, R.id.task_name, "field 'firstTaskName', method 'onLastEditTextByPageNextPressed', and method 'onTextChange'");
    target.firstTaskName = Utils.castView(view, R.id.task_name, "field 'firstTaskName'", AppCompatEditText.class);
    taskNameView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        return target.onLastEditTextByPageNextPressed(actionId, event);
      }
    });
    textWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence sequence, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.onTextChange();
      }
    };
    ((TextView) view).addTextChangedListener(textWatcher);
    taskNameTextWatcher = textWatcher;
    target.taskNameErrorView = Utils.findRequiredViewAsType(source, R.id.task_name_error, "field 'taskNameErrorView'", ErrorTextView.class);
    // Unlike the other four inputs, the second task field sends its editor action to
    // onNonLastEditTextByPageNextPressed instead of onLastEditTextByPageNextPressed.
    view = Utils.findRequiredView(source, R.id.second_task_name, "field 'secondTaskName', method 'onNonLastEditTextByPageNextPressed', and method 'onTextChange'");
    target.secondTaskName = Utils.castView(view, R.id.second_task_name, "field 'secondTaskName'", AppCompatEditText.class);
    secondTaskNameView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        return target.onNonLastEditTextByPageNextPressed(actionId, event);
      }
    });
    textWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence sequence, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.onTextChange();
      }
    };
    ((TextView) view).addTextChangedListener(textWatcher);
    secondTaskNameTextWatcher = textWatcher;
    view = Utils.findRequiredView(source, R.id.third_task_name, "field 'thirdTaskName', method 'onLastEditTextByPageNextPressed', and method 'onTextChange'");
    target.thirdTaskName = Utils.castView(view, R.id.third_task_name, "field 'thirdTaskName'", AppCompatEditText.class);
    thirdTaskNameView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        return target.onLastEditTextByPageNextPressed(actionId, event);
      }
    });
    textWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence sequence, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.onTextChange();
      }
    };
    ((TextView) view).addTextChangedListener(textWatcher);
    thirdTaskNameTextWatcher = textWatcher;
    // The progress bar is bound as a field only and gets no listener, so unbind just nulls it.
    target.creationProgressBar = Utils.findRequiredViewAsType(source, R.id.creation_workspace_progress, "field 'creationProgressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'backButton'");
    target.back = view;
    backView = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that arrive before its posted reset
    // runs, so a quick double tap calls backButton once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.backButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.next_button, "field 'next' and method 'onNext'");
    target.next = view;
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onNext();
      }
    });
    // Both create-organization views are bound for their click only; the fragment holds no field
    // for them.
    view = Utils.findRequiredView(source, R.id.create_organization_skip, "method 'onCreateOrganizationThroughSkip'");
    createOrganizationSkipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCreateOrganizationThroughSkip();
      }
    });
    view = Utils.findRequiredView(source, R.id.create_organization, "method 'onCreateOrganization'");
    createOrganizationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCreateOrganization();
      }
    });
  }

  @Override
  public void unbind() {
    // Reading target into a local and nulling the field before clearing makes a second unbind
    // throw instead of clearing twice.
    OnboardingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fragment fields are nulled first; listeners are detached below through the views this
    // binding kept, which do not depend on these fields.
    target.organizationName = null;
    target.organizationNameErrorView = null;
    target.workspaceName = null;
    target.workspaceNameErrorView = null;
    target.firstTaskName = null;
    target.taskNameErrorView = null;
    target.secondTaskName = null;
    target.thirdTaskName = null;
    target.creationProgressBar = null;
    target.back = null;
    target.next = null;

    ((TextView) organizationNameView).setOnEditorActionListener(null);
    ((TextView) organizationNameView).removeTextChangedListener(organizationNameTextWatcher);
    // Watcher and view references are dropped only after removal, since removeTextChangedListener
    // needs the same watcher instance.
    organizationNameTextWatcher = null;
    organizationNameView = null;
    ((TextView) workspaceNameView).setOnEditorActionListener(null);
    ((TextView) workspaceNameView).removeTextChangedListener(workspaceNameTextWatcher);
    workspaceNameTextWatcher = null;
    workspaceNameView = null;
    ((TextView) taskNameView).setOnEditorActionListener(null);
    ((TextView) taskNameView).removeTextChangedListener(taskNameTextWatcher);
    taskNameTextWatcher = null;
    taskNameView = null;
    ((TextView) secondTaskNameView).setOnEditorActionListener(null);
    ((TextView) secondTaskNameView).removeTextChangedListener(secondTaskNameTextWatcher);
    secondTaskNameTextWatcher = null;
    secondTaskNameView = null;
    ((TextView) thirdTaskNameView).setOnEditorActionListener(null);
    ((TextView) thirdTaskNameView).removeTextChangedListener(thirdTaskNameTextWatcher);
    thirdTaskNameTextWatcher = null;
    thirdTaskNameView = null;
    // Clearing click listeners drops the anonymous listeners, and with them these views'
    // references to the fragment.
    backView.setOnClickListener(null);
    backView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    createOrganizationSkipView.setOnClickListener(null);
    createOrganizationSkipView = null;
    createOrganizationView.setOnClickListener(null);
    createOrganizationView = null;

    // The base class unbinds last, mirroring the constructor, which called it first.
    super.unbind();
  }
}
