/*
 * Opens the project items screen for a project that is either set directly through setInfo or read
 * from a "projects/#" URI. setUri keeps a project only when a known local one exists. When no
 * project is held, navigate shows an error instead of opening the screen.
 */
package com.mivarix.navigation;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.mivarix.domain.entities.Project;
import com.mivarix.domain.usecases.projects.GetWorkspaceByServerIdLogic;
import com.mivarix.presentation.projects.ProjectItemsActivity;
import com.mivarix.presentation.projects.ProjectMVO;

import dagger.Lazy;

import javax.inject.Inject;

class ProjectItemsNavigation extends UriNavigation {

  /**
   * Index 1 is the position of # among the segments of getPath, counting from zero.
   */
  private static final int ID_FIELD_INDEX_INTO_URI = 1;
  private final Lazy<GetWorkspaceByServerIdLogic> lazyLogic;
  private ProjectMVO project;

  @Inject ProjectItemsNavigation(Lazy<GetWorkspaceByServerIdLogic> lazyLogic) {
    this.lazyLogic = lazyLogic;
  }

  @Override public NavigationDestiny getDestiny() {
    return NavigationDestiny.PROJECT_ITEMS;
  }

  @Override public void navigate(Context context) {
    if (project != null) {
      Intent intent = new Intent(context, ProjectItemsActivity.class);
      // The whole ProjectMVO travels as an extra, so it must stay a type that putExtra accepts.
      intent.putExtra("project", project);
      context.startActivity(intent);
    } else {
      showErrorMessage(context);
    }
  }

  @Override public void setInfo(Object info) {
    project = (ProjectMVO) info;
  }

  @Override public String getPath() {
    return "projects/#";
  }

  /**
   * -1 means no id could be read; an absent or unknown local project leaves project null.
   */
  @Override public void setUri(Uri uri) {
    // The field is reset first so that a project from an earlier setInfo or setUri call is not
    // reused when this URI yields none.
    project = null;
    long projectId = getFilterFromUri(uri, ID_FIELD_INDEX_INTO_URI);
    if (projectId != -1L) {
      Project localProject = lazyLogic.get().execute(projectId);
      if ((localProject != null) && !localProject.isAnUnknownProject()) {
        project = new ProjectMVO.Builder().setId(localProject.getId())
            .setOrganizationId(localProject.getOrganizationId())
            .setName(localProject.getName())
            .build();
      }
    }
  }
}
