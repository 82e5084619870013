/*
 * A task row model shown by renderers through RendererItem. Its fields are set only through
 * Builder, which writes into a single instance created in its constructor. build returns that same
 * instance, so further setter calls on the builder change the object already returned. The lists
 * are stored exactly as given. The dates are long values that TaskContentFiller passes to Date,
 * where 0 means unset.
 */
package com.mivarix.presentation.projects.task;

import com.mivarix.presentation.RendererItem;
import com.mivarix.presentation.tags.TagMVO;
import com.mivarix.presentation.users.UserMVO;

import java.util.List;

public class TaskMVO implements RendererItem {
  private long id;
  private String title;
  private List<TagMVO> tags;
  private List<UserMVO> assignedUsers;
  private boolean isPrivate;
  private boolean repeating;
  private long startDate;
  private long dueDate;
  private boolean urgent;

  @Override public long getId() {
    return id;
  }

  public String getTitle() {
    return title;
  }

  public boolean isPrivate() {
    return isPrivate;
  }

  public boolean isRepeating() {
    return repeating;
  }

  public long getStartDate() {
    return startDate;
  }

  public long getDueDate() {
    return dueDate;
  }

  public List<UserMVO> getAssignedUsers() {
    return assignedUsers;
  }

  public List<TagMVO> getTags() {
    return tags;
  }

  public boolean isUrgent() {
    return urgent;
  }

  /**
   * Returns the title, which is null when setTitle was never called.
   */
  @Override
  public String toString() {
    return title;
  }

  public static class Builder {
    /**
     * Created once per builder and returned as is by build.
     */
    protected TaskMVO task;

    public Builder() {
      task = new TaskMVO();
    }

    public Builder setId(long id) {
      task.id = id;
      return this;
    }

    public Builder setTitle(String title) {
      task.title = title;
      return this;
    }

    public Builder setTags(List<TagMVO> tags) {
      task.tags = tags;
      return this;
    }

    public Builder setAssignedUsers(List<UserMVO> assignedUsers) {
      task.assignedUsers = assignedUsers;
      return this;
    }

    public Builder setIsPrivate(boolean isPrivate) {
      task.isPrivate = isPrivate;
      return this;
    }

    public Builder setRepeating(boolean repeating) {
      task.repeating = repeating;
      return this;
    }

    public Builder setStartDate(long startDate) {
      task.startDate = startDate;
      return this;
    }

    public Builder setDueDate(long dueDate) {
      task.dueDate = dueDate;
      return this;
    }

    public Builder setUrgent(boolean urgent) {
      task.urgent = urgent;
      return this;
    }

    public TaskMVO build() {
      return task;
    }
  }
}
