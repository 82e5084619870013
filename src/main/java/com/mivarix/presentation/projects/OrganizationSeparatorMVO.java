package com.mivarix.presentation.projects;

import com.mivarix.presentation.RendererItem;
import com.mivarix.presentation.utils.renders.RendererItemDisable;

/**
 * Row between two organizations in the workspace list. It carries no data, so its id is always 0,
 * and it cannot be selected.
 */
public class OrganizationSeparatorMVO implements RendererItem, RendererItemDisable {
  @Override public long getId() {
    return 0;
  }
}
