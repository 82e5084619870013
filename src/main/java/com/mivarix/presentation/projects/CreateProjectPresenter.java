/*
 * Connects CreateProjectFragment to two use cases. It maps the form's ProjectMVO to a Project and
 * runs the create use case, reporting quota and success back to the fragment. It also registers an
 * observer, created once, on the organizations use case; the number of organizations returned
 * decides the fragment's mode. Register and unregister follow the fragment's onResume and onPause.
 */
package com.mivarix.presentation.projects;

import com.mivarix.domain.entities.Organization;
import com.mivarix.domain.entities.Project;
import com.mivarix.domain.usecases.organizations.GetOrganizationsUseCase;
import com.mivarix.domain.usecases.projects.CreateWorkspaceUseCase;
import com.mivarix.presentation.BasePresenter;

import java.util.List;

import javax.inject.Inject;

public class CreateProjectPresenter extends BasePresenter {

  private final CreateProjectFragment fragment;
  private final CreateWorkspaceUseCase createWorkspaceUseCase;
  private final GetOrganizationsUseCase getOrganizationsUseCase;
  /**
   * Created on the first check and reused on later resumes, so each re-registration passes the
   * same observer.
   */
  private GetOrganizationsUseCase.InteractorObserver observer;

  @Inject
  public CreateProjectPresenter(CreateProjectFragment fragment,
                                CreateWorkspaceUseCase createWorkspaceUseCase,
                                GetOrganizationsUseCase getOrganizationsUseCase) {
    this.fragment = fragment;
    this.createWorkspaceUseCase = createWorkspaceUseCase;
    this.getOrganizationsUseCase = getOrganizationsUseCase;
  }

  void createProjectIfAllowed(ProjectMVO projectMVO) {
    Project project = ProjectMapper.map(projectMVO);
    createWorkspaceUseCase.execute(project, new CreateWorkspaceUseCase.Callback() {
      @Override public void onProjectQuotaExceeded(long limit) {
        // Results can arrive after the screen has gone; isReady() gates both callbacks into the
        // fragment.
        if (fragment.isReady()) {
          fragment.onProjectQuotaExceeded(limit);
        }
      }

      @Override
      public void onProjectSuccessfullyCreated() {
        if (fragment.isReady()) {
          fragment.closeActivity();
        }
      }
    });
  }

  void checkOrganizationSelectorVisibility() {
    if (observer == null) {
      observer = new GetOrganizationsUseCase.InteractorObserver() {
        @Override
        public void onResultProduced(List<Organization> result) {
          // Exactly one organization switches on single mode with that organization's id. Zero,
          // two or more show the selector, so an empty list still asks the user to choose.
          if (result.size() == 1) {
            Organization organization = result.get(0);
            fragment.setSingleOrganizationMode(organization.getId());
          } else {
            fragment.showOrganizationsSelector();
          }
        }
      };
    }
    getOrganizationsUseCase.register(observer);
  }

  void disableCheckOrganizationSelectorVisibility() {
    getOrganizationsUseCase.unregister();
  }
}
