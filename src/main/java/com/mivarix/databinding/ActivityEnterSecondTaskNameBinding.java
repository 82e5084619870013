/*
 * Gives typed access to the second-task-name screen: a RelativeLayout root with two task-name
 * fields, a title, and two buttons of different classes. Either inflate overload builds the tree
 * from R.layout.activity_enter_second_task_name and hands the root to bind. bind checks the five
 * children in order and throws naming the first missing id. The root is exposed both by getRoot()
 * and as layoutEnterSecondTaskName.
 */
package com.mivarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivarix.R;
import com.mivarix.widgets.AppCompatButton;
import com.mivarix.widgets.RichTextView;

public final class ActivityEnterSecondTaskNameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as com.mivarix.widgets.AppCompatButton, so the create_organization view must be that
   * class or a subclass.
   */
  @NonNull
  public final AppCompatButton createOrganization;

  /**
   * The full name is needed because AppCompatButton alone means
   * com.mivarix.widgets.AppCompatButton in this file. The two buttons are of different classes.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton createOrganizationSkip;

  @NonNull
  public final RelativeLayout layoutEnterSecondTaskName;

  @NonNull
  public final AppCompatEditText secondTaskName;

  @NonNull
  public final AppCompatEditText thirdTaskName;

  @NonNull
  public final RichTextView title;

  private ActivityEnterSecondTaskNameBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton createOrganization,
      @NonNull androidx.appcompat.widget.AppCompatButton createOrganizationSkip,
      @NonNull RelativeLayout layoutEnterSecondTaskName,
      @NonNull AppCompatEditText secondTaskName, @NonNull AppCompatEditText thirdTaskName,
      @NonNull RichTextView title) {
    this.rootView = rootView;
    this.createOrganization = createOrganization;
    this.createOrganizationSkip = createOrganizationSkip;
    this.layoutEnterSecondTaskName = layoutEnterSecondTaskName;
    this.secondTaskName = secondTaskName;
    this.thirdTaskName = thirdTaskName;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterSecondTaskNameBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is neither given a parent nor attached; the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterSecondTaskNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the new root instead of the parent, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.activity_enter_second_task_name, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterSecondTaskNameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.create_organization;
      // findChildViewById casts its result to the declared type at this assignment. A view of
      // another class under this id therefore throws ClassCastException instead of being reported
      // as missing.
      AppCompatButton createOrganization = ViewBindings.findChildViewById(rootView, id);
      if (createOrganization == null) {
        break missingId;
      }

      id = R.id.create_organization_skip;
      androidx.appcompat.widget.AppCompatButton createOrganizationSkip = ViewBindings.findChildViewById(rootView, id);
      if (createOrganizationSkip == null) {
        break missingId;
      }

      // The root cast sits between lookups, so a missing button is reported before a root that is
      // not a RelativeLayout raises ClassCastException.
      @NonNull
      RelativeLayout layoutEnterSecondTaskName = (RelativeLayout) rootView;

      id = R.id.second_task_name;
      AppCompatEditText secondTaskName = ViewBindings.findChildViewById(rootView, id);
      if (secondTaskName == null) {
        break missingId;
      }

      // Both task-name fields are required; a layout that has second_task_name but lacks
      // third_task_name fails here with that id in the message.
      id = R.id.third_task_name;
      AppCompatEditText thirdTaskName = ViewBindings.findChildViewById(rootView, id);
      if (thirdTaskName == null) {
        break missingId;
      }

      id = R.id.title;
      RichTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast twice, but both casts yield one object, so layoutEnterSecondTaskName is
      // the same object getRoot() returns.
      return new ActivityEnterSecondTaskNameBinding((RelativeLayout) rootView, createOrganization,
          createOrganizationSkip, layoutEnterSecondTaskName, secondTaskName, thirdTaskName, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
