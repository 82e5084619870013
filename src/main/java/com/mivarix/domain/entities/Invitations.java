/*
 * Holds an organization, an optional project and a list of users, filled only through the nested
 * Builder because the constructor is private and there are no setters. Builder.build makes a new
 * Invitations and copies the three builder fields into it, so any field left unset stays null.
 */
package com.mivarix.domain.entities;

import java.io.Serializable;
import java.util.List;

/**
 * Users to invite to an organization, and to one of its projects when project is not null. Kept
 * in the upload queue, so it is serializable.
 */
public class Invitations implements Serializable {

    private Organization organization;
    private Project project;
    private List<User> users;

    private Invitations() {
    }

    public Organization getOrganization() {
        return organization;
    }

    public Project getProject() {
        return project;
    }

    public List<User> getUsers() {
        return users;
    }

    public static class Builder {

        private Organization organization;
        private Project project;
        private List<User> users;

        public Builder setOrganization(Organization organization) {
            this.organization = organization;
            return this;
        }

        public Builder setProject(Project project) {
            this.project = project;
            return this;
        }

        public Builder setUsers(List<User> users) {
            this.users = users;
            return this;
        }

        /**
         * Each call returns a new instance; the users list is stored by reference, not copied, so
         * later changes to that list show in every Invitations built from it.
         */
        public Invitations build() {
            Invitations invitations = new Invitations();
            invitations.organization = organization;
            invitations.project = project;
            invitations.users = users;
            return invitations;
        }
    }
}
