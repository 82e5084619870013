/*
 * Describes a project: its title, owning organization id, author id, color and archived, deleted,
 * starred and public flags. It extends Entity, and its Builder extends Entity.Builder, so build()
 * first hands the new object to the parent builder and then copies the project fields. An id of 0,
 * the value left when setId is never called, marks an unknown project.
 */
package com.mivarix.domain.entities;

import java.io.Serializable;

public class Project extends Entity implements Serializable, Named {

    private static final int DEFAULT_ID = 0;

    private long id;
    private long organizationId;
    private long authorId;
    private Title title;
    private boolean archived;
    private boolean deleted;
    private boolean starred;
    private boolean isPublic;
    private String color;

    private Project() {
    }

    public boolean isPublic() {
        return isPublic;
    }

    public long getId() {
        return id;
    }

    /**
     * Reads through title, so a Project built without setName or setTitle throws
     * NullPointerException here and in toString.
     */
    public String getName() {
        return title.getText();
    }

    public Title getTitle() {
        return title;
    }

    public long getOrganizationId() {
        return organizationId;
    }

    public boolean isArchived() {
        return archived;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public boolean isStarred() {
        return starred;
    }

    public String getColor() {
        return color;
    }

    public boolean isAnUnknownProject() {
        return id == DEFAULT_ID;
    }

    /**
     * Compares with me.getServerId(), so authorId must hold the author's server id for this to
     * match; a null me throws NullPointerException.
     */
    public boolean isAuthor(Me me) {
        return me.getServerId() == authorId;
    }

    public long getAuthorId() {
        return authorId;
    }

    @Override
    public String toString() {
        return getName();
    }

    public static class Builder extends Entity.Builder {
        private long organizationId;
        private long authourId;
        private Title title;
        private boolean archived;
        private boolean deleted;
        private boolean starred;
        private boolean isPublic;
        private String color;

        /**
         * Overridden only to narrow the return type to Project.Builder, so a chain can go on to
         * Project-specific setters after setting an inherited field.
         */
        @Override
        public Builder setId(long id) {
            super.setId(id);
            return this;
        }

        @Override
        public Builder setCreatedAt(long createdAt) {
            super.setCreatedAt(createdAt);
            return this;
        }

        @Override
        public Builder setUpdatedAt(long updatedAt) {
            super.setUpdatedAt(updatedAt);
            return this;
        }

        @Override
        public Builder setServerId(long serverId) {
            super.setServerId(serverId);
            return this;
        }

        public Builder setName(String name) {
            this.title = new Title.Builder().with(name).build();
            return this;
        }

        /**
         * Keeps the given Title instance as is, whereas setName builds a new Title from the text.
         */
        public Builder setTitle(Title title) {
            this.title = title;
            return this;
        }

        public Builder setOrganizationId(long organizationId) {
            this.organizationId = organizationId;
            return this;
        }

        public Builder setAuthorId(long authourId) {
            this.authourId = authourId;
            return this;
        }

        public Builder setArchived(boolean archived) {
            this.archived = archived;
            return this;
        }

        public Builder setDeleted(boolean deleted) {
            this.deleted = deleted;
            return this;
        }

        public Builder setStarred(boolean starred) {
            this.starred = starred;
            return this;
        }

        public Builder setColor(String color) {
            this.color = color;
            return this;
        }

        public Builder setPublic(boolean aPublic) {
            this.isPublic = aPublic;
            return this;
        }

        public Project build() {
            Project project = new Project();
            // Passes the new project to Entity.Builder.build, the parent builder that received the
            // setId, setCreatedAt, setUpdatedAt and setServerId values.
            super.build(project);
            // id is the field inherited from Entity.Builder and filled by super.setId; it is
            // copied into Project's own id field, which getId and isAnUnknownProject read.
            project.id = id;
            project.organizationId = organizationId;
            project.authorId = authourId;
            project.title = title;
            project.archived = archived;
            project.deleted = deleted;
            project.starred = starred;
            project.isPublic = isPublic;
            project.color = color;
            return project;
        }
    }
}
