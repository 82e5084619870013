/*
 * Form for a new project: the user enters a title and, when more than one organization exists,
 * picks an organization. The accept icon then validates the form, tracks an event and asks
 * CreateProjectPresenter to create the project. The presenter answers with closeActivity() on
 * success or onProjectQuotaExceeded() at the plan limit. While the fragment is resumed, the
 * presenter's organization lookup sets isSingleOrganization and organizationId, which validateForm
 * and composeRequest read. The toolbar icons are looked up in the hosting activity's layout.
 */
package com.mivarix.presentation.projects;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.snackbar.Snackbar;
import com.mivarix.Application;
import com.mivarix.R;
import com.mivarix.databinding.FragmentCreateProjectBinding;
import com.mivarix.instrumentation.analytics.TrackingManager;
import com.mivarix.instrumentation.analytics.event.legacy.CreateProjectEvent;
import com.mivarix.presentation.AnimatedActionBarActivity;
import com.mivarix.presentation.BaseFragment;
import com.mivarix.presentation.di.ActivityComponent;
import com.mivarix.presentation.di.ActivityModule;
import com.mivarix.presentation.di.DaggerActivityComponent;
import com.mivarix.presentation.utils.KeyboardDisplayer;
import com.mivarix.presentation.view.ObservableScrollView;
import com.mivarix.presentation.view.ScrollViewListener;
import com.mivarix.presentation.view.dialogs.DialogPaywall;
import com.mivarix.presentation.view.organization.OrganizationSelectorView;

import javax.inject.Inject;

public class CreateProjectFragment extends BaseFragment<FragmentCreateProjectBinding> {

  @Inject CreateProjectPresenter presenter;
  @Inject KeyboardDisplayer keyboardDisplayer;
  @Inject DialogPaywall dialogPaywall;
  @Inject TrackingManager trackingManager;

  EditText titleView;
  OrganizationSelectorView organizationView;
  ObservableScrollView scrollView;
  View dividerView;

  /**
   * Meaningful only while isSingleOrganization is true; otherwise the id comes from the selector
   * view.
   */
  private long organizationId;
  private boolean isSingleOrganization;

  public static CreateProjectFragment newInstance() {
    return new CreateProjectFragment();
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Builds a component bound to this fragment and the application component; injection must
    // happen here, before onResume or any click handler touches an injected field.
    ActivityComponent activityComponent = DaggerActivityComponent.builder()
        .applicationComponent(Application.getInstance().getApplicationComponent())
        .activityModule(new ActivityModule(this))
        .build();
    activityComponent.inject(this);
    // Starts outside single-organization mode until the lookup in onResume reports exactly one
    // organization.
    isSingleOrganization = false;
    organizationId = 0;
    setHasOptionsMenu(true);
  }

  @Override protected FragmentCreateProjectBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
    return FragmentCreateProjectBinding.inflate(inflater, container, false);
  }

  @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    titleView = binding.title;
    scrollView = binding.scroll;
    organizationView = binding.organization;
    dividerView = binding.divider;
    configureScroll();
    configureToolbarCommands();
  }

  private void configureScroll() {
    scrollView.setScrollViewListener(new ScrollViewListener() {
      @Override
      public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
        ((AnimatedActionBarActivity) getActivity()).onScrollChanged(y, oldy);
      }
    });
  }

  private void configureToolbarCommands() {
    Toolbar toolbar = getToolbar();
    setCancelClick(toolbar);
    setAcceptClick();
  }

  private void setCancelClick(Toolbar toolbar) {
    View cancelIcon = toolbar.findViewById(R.id.cancel);
    cancelIcon.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        closeActivity();
      }
    });
  }

  private void setAcceptClick() {
    View doneIcon = getToolbar().findViewById(R.id.accept);
    doneIcon.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // Invalid forms only show a snackbar, so the event is tracked just for submissions that
        // pass validation.
        if (validateForm()) {
          trackingManager.sendEvent(new CreateProjectEvent());
          ProjectMVO projectMVO = composeRequest();
          presenter.createProjectIfAllowed(projectMVO);
        }
      }
    });
  }

  private Toolbar getToolbar() {
    return (Toolbar) getActivity().findViewById(R.id.toolbar);
  }

  private boolean validateForm() {
    // A whitespace-only title such as "   " trims to empty and counts as missing.
    if (TextUtils.isEmpty(titleView.getText().toString().trim())) {
      showRequiredFieldError(R.string.error_title_required);
      return false;
    } else if (organizationView.getOrganization() == null && !isSingleOrganization) {
      showRequiredFieldError(R.string.error_organization_required);
      return false;
    }
    return true;
  }

  private ProjectMVO composeRequest() {
    ProjectMVO.Builder builder = new ProjectMVO.Builder();
    // The name is trimmed here the same way the empty check trimmed it.
    builder.setName(titleView.getText().toString().trim());

    // Mirrors validateForm: in selector mode getOrganization() was already checked as non-null
    // before getId() is reached here.
    if (isSingleOrganization) {
      builder.setOrganizationId(organizationId);
    } else {
      builder.setOrganizationId(organizationView.getOrganization().getId());
    }

    return builder.build();
  }

  void closeActivity() {
    keyboardDisplayer.hideKeyboard(getActivity());
    getActivity().finish();
  }

  private void showRequiredFieldError(int message) {
    Snackbar snackbar = Snackbar.make(getView(), message, Snackbar.LENGTH_LONG);
    snackbar.getView().setBackgroundColor(getResources().getColor(R.color.black_opacity_66));
    snackbar.show();
  }

  @Override public void onResume() {
    super.onResume();
    // Registers on every resume, and onPause undoes it, so organization results reach the fragment
    // only while it is in the foreground.
    presenter.checkOrganizationSelectorVisibility();
  }

  @Override public void onPause() {
    presenter.disableCheckOrganizationSelectorVisibility();
    super.onPause();
  }

  void showOrganizationsSelector() {
    dividerView.setVisibility(View.VISIBLE);
    organizationView.setVisibility(View.VISIBLE);
    // Clearing single mode here means a later list with several organizations makes submissions
    // use the selector's choice again.
    isSingleOrganization = false;
  }

  void setSingleOrganizationMode(long organizationId) {
    isSingleOrganization = true;
    this.organizationId = organizationId;
  }

  public void onProjectQuotaExceeded(long limit) {
    String title = getContext().getString(R.string.get_more_workspaces);
    String message = getContext().getString(R.string.limit_workspaces_hit,
        String.format("%d", limit));
    dialogPaywall.show(getContext(), title, message);
  }
}
