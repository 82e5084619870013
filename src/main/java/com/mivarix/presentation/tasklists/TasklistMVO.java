/*
 * Holds one task list's display data (id, title, owning project and organization, a task count,
 * and open and completed task lists) for rendering as a parent row and for passing between Android
 * components as a Parcelable. Instances come only from the nested Builder, which either takes
 * values through setters or reads them from a Parcel. CREATOR and writeToParcel form the parcel
 * round trip.
 */
package com.mivarix.presentation.tasklists;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivarix.presentation.RendererItem;
import com.mivarix.presentation.projects.task.TaskMVO;
import com.mivarix.presentation.utils.ParentItem;

import java.util.ArrayList;
import java.util.List;

public class TasklistMVO implements RendererItem, ParentItem, Parcelable {

  public static final Parcelable.Creator<TasklistMVO> CREATOR =
      new Parcelable.Creator<TasklistMVO>() {
        public TasklistMVO createFromParcel(Parcel in) {
          return new TasklistMVO.Builder(in).build();
        }

        public TasklistMVO[] newArray(int size) {
          return new TasklistMVO[size];
        }
      };

  private long id;
  private String title;
  private long projectId;
  private long organizationId;
  private long numberOfTasks;
  private List<TaskMVO> tasks = new ArrayList<>();
  private List<TaskMVO> completedTasks = new ArrayList<>();

  private TasklistMVO() {
  }

  @Override
  public long getId() {
    return id;
  }

  public String getTitle() {
    return title;
  }

  public long getProjectId() {
    return projectId;
  }

  public long getOrganizationId() {
    return organizationId;
  }

  public List<TaskMVO> getTasks() {
    return tasks;
  }

  public List<TaskMVO> getCompletedTasks() {
    return completedTasks;
  }

  /**
   * Returns the title, which stays null when setTitle was never called.
   */
  @Override
  public String toString() {
    return title;
  }

  public long getNumberOfTasks() {
    return numberOfTasks;
  }

  /**
   * The parent key is the list's own id, so getParentId and getId always return the same value.
   */
  @Override
  public long getParentId() {
    return id;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Only id and title are written, in the order that readFromParcel reads them. A copy restored
   * from a Parcel keeps the other fields at their initial values: zero ids and count, and empty
   * task lists.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(getId());
    dest.writeString(getTitle());
  }

  public static class Builder {

    /**
     * The builder mutates the single instance created in its constructor, and build returns that
     * same instance every time. Setters called after build therefore change the object already
     * returned.
     */
    private final TasklistMVO tasklist;

    public Builder() {
      this.tasklist = new TasklistMVO();
    }

    public Builder(Parcel in) {
      this.tasklist = new TasklistMVO();
      readFromParcel(in);
    }

    private void readFromParcel(Parcel in) {
      tasklist.id = in.readLong();
      tasklist.title = in.readString();
    }

    public Builder setId(long id) {
      tasklist.id = id;
      return this;
    }

    public Builder setTitle(String title) {
      tasklist.title = title;
      return this;
    }

    public Builder setProjectId(long projectId) {
      tasklist.projectId = projectId;
      return this;
    }

    public Builder setOrganizationId(long organizationId) {
      tasklist.organizationId = organizationId;
      return this;
    }

    public Builder setNumberOfTasks(long numberOfTasks) {
      tasklist.numberOfTasks = numberOfTasks;
      return this;
    }

    public Builder setTasks(List<TaskMVO> tasks) {
      tasklist.tasks = tasks;
      return this;
    }

    public Builder setCompletedTasks(List<TaskMVO> completedTasks) {
      tasklist.completedTasks = completedTasks;
      return this;
    }

    /**
     * Only a null completedTasks is replaced with an empty list; a null passed to setTasks stays
     * null.
     */
    public TasklistMVO build() {
      if (tasklist.completedTasks == null) {
        tasklist.completedTasks = new ArrayList<>();
      }
      return tasklist;
    }
  }
}
