/*
 * Opens the project invite screen: setInfo keeps a ProjectMVO, and navigate sends only its id as
 * the "projectId" extra.
 */
package com.mivarix.navigation;

import android.content.Context;
import android.content.Intent;

import com.mivarix.presentation.projects.ProjectMVO;
import com.mivarix.presentation.projects.invite.InviteToProjectActivity;

class InviteToProjectNavigation implements Navigation {

  private ProjectMVO project;

  @Override
  public NavigationDestiny getDestiny() {
    return NavigationDestiny.INVITE_TO_PROJECT;
  }

  @Override
  public void navigate(Context context) {
    // setInfo must run first, because with no project set, project.getId() throws
    // NullPointerException.
    Intent intent = new Intent(context, InviteToProjectActivity.class);
    intent.putExtra("projectId", project.getId());
    context.startActivity(intent);
  }

  @Override
  public void setInfo(Object info) {
    // Info must be a ProjectMVO or null, or the cast throws.
    project = (ProjectMVO) info;
  }
}
