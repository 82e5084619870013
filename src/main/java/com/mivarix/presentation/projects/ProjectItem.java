package com.mivarix.presentation.projects;

/**
 * A page of the workspace hub. Implementations must also be Fragments, because the hub adds them
 * as child fragments.
 */
public interface ProjectItem {

  /**
   * Title shown on the page's tab or section header.
   */
  String getItemTitle();

  void setProject(ProjectMVO project);
}
