/*
 * Parcelable list row for one project, carrying id, organization id, name, starred flag and color.
 * Instances are made through the nested Builder, which mutates a single ProjectMVO and returns
 * that same object from build. Setters called after build therefore change an object that is
 * already in use. writeToParcel and Builder.readFromParcel must keep the same field order: id,
 * organization id, name, starred byte, color.
 */
package com.mivarix.presentation.projects;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivarix.presentation.RendererItem;

public class ProjectMVO implements RendererItem, Parcelable {

    /**
     * Sentinel that hasColor compares against. A Builder that never calls setColor leaves color at
     * 0, so such a project counts as colored.
     */
    public static final int WITHOUT_COLOR = -1;
    private long id;
    private long organizationId;
    private String name;
    private boolean starred;
    private int color;

    /**
     * Protected so that construction goes through Builder.
     */
    protected ProjectMVO() {
    }

    @Override
    public long getId() {
        return id;
    }

    public long getOrganizationId() {
        return organizationId;
    }

    public String getName() {
        return name;
    }

    public boolean isStarred() {
        return starred;
    }

    public int getColor() {
        return this.color;
    }

    /**
     * Takes the uppercased first character of each space-separated word and keeps at most two. "my
     * new project" splits into "my", "", "new" and "project"; the empty word is skipped, which
     * gives "MNP" and then "MN". "alpha" gives "A", and a null or empty name gives "".
     */
    public String getFirstLetters() {
        String letters = "";

        String name = getName();
        if (name == null || name.isEmpty()) {
            return letters;
        }

        String[] words = name.split(" ");
        for (String word : words) {
            if (!word.isEmpty()) {
                letters += Character.toUpperCase(word.charAt(0));
            }
        }

        if (letters.length() > 1) {
            letters = letters.substring(0, 2);
        }

        return letters;
    }

    public boolean hasColor() {
        return getColor() != ProjectMVO.WITHOUT_COLOR;
    }

    @Override
    public String toString() {
        // Used as the row's text representation, with starred projects marked by a suffix.
        return starred ? this.name + " (Starred)" : this.name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(getId());
        dest.writeLong(getOrganizationId());
        dest.writeString(getName());
        // The boolean is written as byte 1 or 0; the read side treats any nonzero byte as true.
        dest.writeByte((byte) (isStarred() ? 1 : 0));
        dest.writeInt(getColor());
    }

    public static final Parcelable.Creator<ProjectMVO> CREATOR = new Parcelable.Creator<ProjectMVO>() {
        public ProjectMVO createFromParcel(Parcel in) {
            // Unparceling reuses the Builder so the read order stays in one place, readFromParcel.
            return new ProjectMVO.Builder(in).build();
        }

        public ProjectMVO[] newArray(int size) {
            return new ProjectMVO[size];
        }
    };

    public static class Builder {
        private final ProjectMVO project;

        public Builder() {
            // Every field starts at its Java default: 0 for the numbers, null for the name, false
            // for starred.
            project = new ProjectMVO();
        }

        public Builder(Parcel in) {
            this();
            readFromParcel(in);
        }

        private void readFromParcel(Parcel in) {
            project.id = in.readLong();
            project.organizationId = in.readLong();
            project.name = in.readString();
            project.starred = in.readByte() != 0;
            project.color = in.readInt();
        }

        public Builder setId(long id) {
            project.id = id;
            return this;
        }

        public Builder setOrganizationId(long organizationId) {
            project.organizationId = organizationId;
            return this;
        }

        public Builder setName(String name) {
            project.name = name;
            return this;
        }

        public Builder setStarred(boolean starred) {
            project.starred = starred;
            return this;
        }

        public Builder setColor(int color) {
            project.color = color;
            return this;
        }

        public Builder with(ProjectMVO project) {
            // Copies all five fields into this builder's instance, so later setter calls leave the
            // source object unchanged.
            this.project.id = project.id;
            this.project.organizationId = project.organizationId;
            this.project.name = project.name;
            this.project.starred = project.starred;
            this.project.color = project.color;
            return this;
        }

        public ProjectMVO build() {
            return project;
        }
    }
}
