/*
 * Bundles the project, task list, user and description used to start task creation, and carries
 * them across components as a Parcelable. Builder collects values through setters or from a
 * Parcel, and build copies them into a new object. The parcel round trip writes and reads the four
 * fields in the same order.
 */
package com.mivarix.presentation.tasks;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivarix.presentation.projects.ProjectMVO;
import com.mivarix.presentation.tasklists.TasklistMVO;
import com.mivarix.presentation.users.UserMVO;

public class CreateTaskArguments implements Parcelable {

  public static final Parcelable.Creator<CreateTaskArguments> CREATOR =
      new Parcelable.Creator<CreateTaskArguments>() {
        public CreateTaskArguments createFromParcel(Parcel in) {
          return new CreateTaskArguments.Builder().with(in).build();
        }

        public CreateTaskArguments[] newArray(int size) {
          return new CreateTaskArguments[size];
        }
      };

  private ProjectMVO project;
  private TasklistMVO tasklist;
  private UserMVO user;
  private String description;

  private CreateTaskArguments() {
  }

  public ProjectMVO getProject() {
    return project;
  }

  public TasklistMVO getTasklist() {
    return tasklist;
  }

  public UserMVO getUser() {
    return user;
  }

  public String getDescription() {
    return description;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The order is project, tasklist, user, description, and Builder.with reads in exactly this
    // order, so a change on one side must be matched on the other. Nested objects are written
    // along with their class names and may be null.
    dest.writeParcelable(project, flags);
    dest.writeParcelable(tasklist, flags);
    dest.writeParcelable(user, flags);
    dest.writeString(description);
  }

  public static class Builder {

    private ProjectMVO project;
    private TasklistMVO tasklist;
    private UserMVO user;
    private String description;

    public Builder with(Parcel in) {
      // Each nested read uses that class's loader to find its CREATOR. The task list comes back
      // through TasklistMVO's own parcel format, so it carries only its id and title.
      project = in.readParcelable(ProjectMVO.class.getClassLoader());
      tasklist = in.readParcelable(TasklistMVO.class.getClassLoader());
      user = in.readParcelable(UserMVO.class.getClassLoader());
      description = in.readString();
      return this;
    }

    public Builder setProject(ProjectMVO project) {
      this.project = project;
      return this;
    }

    public Builder setTasklist(TasklistMVO tasklist) {
      this.tasklist = tasklist;
      return this;
    }

    public Builder setUser(UserMVO user) {
      this.user = user;
      return this;
    }

    public Builder setDescription(String description) {
      this.description = description;
      return this;
    }

    /**
     * Each build returns a fresh object, so one builder can produce several independent instances.
     */
    public CreateTaskArguments build() {
      CreateTaskArguments data = new CreateTaskArguments();
      data.project = project;
      data.tasklist = tasklist;
      data.user = user;
      data.description = description;

      return data;
    }
  }
}
