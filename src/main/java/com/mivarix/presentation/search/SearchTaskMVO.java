/*
 * Carries a task search result's server id, task name and project title for list display. The
 * Builder writes into one instance that build hands back, so every build call returns the same
 * object.
 */
package com.mivarix.presentation.search;

import com.mivarix.presentation.RendererItem;

public class SearchTaskMVO implements RendererItem {

  private long serverId;
  private String taskName;
  private String projectTitle;

  /**
   * The item id is the server id, so getId and getServerId always return the same value.
   */
  @Override public long getId() {
    return serverId;
  }

  public long getServerId() {
    return serverId;
  }

  public String getTaskName() {
    return taskName;
  }

  public String getProjectTitle() {
    return projectTitle;
  }

  public static class Builder {

    /**
     * The only instance this Builder ever fills; setters after build still modify it.
     */
    private final SearchTaskMVO searchTaskMVO;

    public Builder() {
      this.searchTaskMVO = new SearchTaskMVO();
    }

    public Builder setServerId(long idTask) {
      searchTaskMVO.serverId = idTask;
      return this;
    }

    public Builder setTaskName(String taskName) {
      searchTaskMVO.taskName = taskName;
      return this;
    }

    public Builder setProjectTitle(String projectTitle) {
      searchTaskMVO.projectTitle = projectTitle;
      return this;
    }

    public SearchTaskMVO build() {
      return searchTaskMVO;
    }
  }
}
