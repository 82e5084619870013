/*
 * Chooses which row renderer draws each RendererItem in the projects list, which mixes
 * organization headers, projects and separators. The constructor registers one prototype per row
 * type, and getPrototypeClass maps each item to one of those prototype classes by its runtime
 * type.
 */
package com.mivarix.presentation.projects;

import com.pedrogomez.renderers.Renderer;
import com.pedrogomez.renderers.RendererBuilder;
import com.mivarix.presentation.RendererItem;
import com.mivarix.presentation.organizations.OrganizationMVO;

import java.util.ArrayList;
import java.util.List;

public class ProjectsRendererBuilder extends RendererBuilder<RendererItem> {

  public ProjectsRendererBuilder() {
    setPrototypes(createPrototypes());
  }

  private List<Renderer<RendererItem>> createPrototypes() {
    List<Renderer<RendererItem>> prototypes = new ArrayList<>();
    prototypes.add(new OrganizationHeaderRenderer());
    prototypes.add(new ProjectRenderer());
    prototypes.add(new OrganizationSeparatorRenderer());
    return prototypes;
  }

  @Override protected Class getPrototypeClass(RendererItem content) {
    Class prototypeClass;
    if (content instanceof OrganizationMVO) {
      prototypeClass = OrganizationHeaderRenderer.class;
    } else if (content instanceof OrganizationSeparatorMVO) {
      prototypeClass = OrganizationSeparatorRenderer.class;
    } else {
      prototypeClass = ProjectRenderer.class;
    }
    return prototypeClass;
  }
}
