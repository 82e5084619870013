/*
 * Read-only view model for one note, filled in through its nested Builder. The private constructor
 * leaves the Builder as the only way to get an instance. updatedAt holds text already formatted by
 * NoteMapper, not a timestamp.
 */
package com.mivarix.presentation.notes;

public class NoteMVO {

  private long id;
  private String title;
  private boolean isPrivate;
  private String content;
  private String updatedAt;
  private String projectName;

  private NoteMVO() {
  }

  public long getId() {
    return id;
  }

  public String getTitle() {
    return title;
  }

  public boolean isPrivate() {
    return isPrivate;
  }

  public String getContent() {
    return content;
  }

  public String getUpdatedAt() {
    return updatedAt;
  }

  public String getProjectName() {
    return projectName;
  }

  public static class Builder {

    /**
     * The Builder writes straight into this single instance. build therefore returns the same
     * object on every call, and setters called after build still change it.
     */
    private final NoteMVO noteMVO = new NoteMVO();

    public Builder setId(long id) {
      noteMVO.id = id;
      return this;
    }

    public Builder setTitle(String title) {
      noteMVO.title = title;
      return this;
    }

    public Builder setPrivacy(boolean isPrivate) {
      noteMVO.isPrivate = isPrivate;
      return this;
    }

    public Builder setContent(String content) {
      noteMVO.content = content;
      return this;
    }

    public Builder setUpdatedAt(String updatedAt) {
      noteMVO.updatedAt = updatedAt;
      return this;
    }

    public Builder setProjectName(String projectName) {
      noteMVO.projectName = projectName;
      return this;
    }

    public NoteMVO build() {
      return noteMVO;
    }
  }
}
