/*
 * Holds a section header's id and title for list rendering; values are set through the nested
 * Builder, whose build hands back the one instance it has been filling.
 */
package com.mivarix.presentation.organizations;

import com.mivarix.presentation.RendererItem;

@SuppressWarnings("PMD.MissingStaticMethodInNonInstantiatableClass")
public class HeaderMVO implements RendererItem {

  /**
   * Stays 0 when setId is never called.
   */
  private long id;

  String title;

  public String getTitle() {
    return title;
  }

  @Override public long getId() {
    return id;
  }

  public static class Builder {
    private final HeaderMVO header = new HeaderMVO();

    public Builder setId(long id) {
      header.id = id;
      return this;
    }

    public Builder setTitle(String title) {
      header.title = title;
      return this;
    }

    public HeaderMVO build() {
      return header;
    }
  }
}
