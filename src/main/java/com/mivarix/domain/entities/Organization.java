/*
 * Holds an organization's identity, timestamps, title, subscription figures and project list, and
 * is created through its nested Builder, whose build() copies each set value into a new instance
 * and gives it a fresh empty project list. Two shared Builder constants describe built-in
 * organizations with reserved negative ids, where id and serverId carry the same value. The static
 * block fixes a threshold instant in seconds when the class loads. The name is read through the
 * Title, so an instance needs setName or setTitle before getName or toString is called.
 */
package com.mivarix.domain.entities;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class Organization implements Serializable, Named {

    /**
     * Reserved ids for the two built-in organizations; each constant Builder below puts the same
     * value into both id and serverId.
     */
    public static final long MIVARIX_ID = -1;
    public static final long STARRED_ID = -2;

    private static final String DEFAULT_FAVORITE_NAME = "Favorite workspaces";
    private static final String DEFAULT_ORGANIZATION_NAME = "A Mivarix Organization";
    /**
     * These are shared mutable Builders, not finished objects: a setter called on one changes it
     * for every later user, while each build() still returns a new Organization.
     */
    public static final Builder STARRED_ORGANIZATION_BUILDER = new Builder()
            .setId(STARRED_ID)
            .setServerId(STARRED_ID)
            .setName(DEFAULT_FAVORITE_NAME);
    public static final Builder MIVARIX_ORGANIZATION_BUILDER = new Builder()
            .setId(MIVARIX_ID)
            .setServerId(MIVARIX_ID)
            .setName(DEFAULT_ORGANIZATION_NAME);


    private static final long THRESHOLD_DATE_IN_SECONDS;

    static {
        // Only day, month and year are set below, so the hour, minute, second and millisecond keep
        // the values from the moment the class loads, in the default time zone.
        Calendar calendar = Calendar.getInstance();
        // Calendar months are zero-based, so 6 is July
        calendar.set(Calendar.DAY_OF_MONTH, 22);
        calendar.set(Calendar.MONTH, 6);
        calendar.set(Calendar.YEAR, 2015);
        // Integer division by 1000 drops the milliseconds, keeping whole seconds since the epoch.
        THRESHOLD_DATE_IN_SECONDS = calendar.getTimeInMillis() / 1000L;
    }

    private long id;
    private long serverId;
    private long createdAt;
    private long updatedAt;
    private Title title;
    private List<Project> projects;
    private boolean isPro;
    private long remainingProjects;
    private long subscriptionId;
    private String product;
    private long seats;
    private long usedSeats;

    public long getId() {
        return id;
    }

    public long getServerId() {
        return serverId;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    /**
     * Delegates to the Title, so it throws NullPointerException when neither setName nor setTitle
     * was called on the Builder.
     */
    public String getName() {
        return title.getText();
    }

    public Title getTitle() {
        return title;
    }

    /**
     * Returns the instance's own list, so adding to it changes this Organization; it starts empty
     * after build().
     */
    public List<Project> getProjects() {
        return projects;
    }

    public boolean isPro() {
        return isPro;
    }

    public long getRemainingProjects() {
        return remainingProjects;
    }

    @Override
    public String toString() {
        // For an organization built from STARRED_ORGANIZATION_BUILDER this gives "-2 - Favorite
        // workspaces".
        return serverId + " - " + getName();
    }

    public long getSubscriptionId() {
        return subscriptionId;
    }

    public String getProduct() {
        return product;
    }

    public long getSeats() {
        return seats;
    }

    public long getUsedSeats() {
        return usedSeats;
    }

    public static class Builder {
        private long id;
        private long serverId;
        private long createdAt;
        private long updatedAt;
        private Title title;
        private boolean isPro;
        private long remainingProjects;
        private long subscriptionId;
        private String product;
        private long seats;
        private long usedSeats;

        public Builder setId(long id) {
            this.id = id;
            return this;
        }

        public Builder setServerId(long serverId) {
            this.serverId = serverId;
            return this;
        }

        public Builder setCreatedAt(long createdAt) {
            this.createdAt = createdAt;
            return this;
        }

        public Builder setUpdatedAt(long updatedAt) {
            this.updatedAt = updatedAt;
            return this;
        }

        /**
         * setName and setTitle write the same field, so whichever runs last decides the title.
         */
        public Builder setName(String name) {
            this.title = new Title.Builder().with(name).build();
            return this;
        }

        public Builder setTitle(Title title) {
            // Builds a new Title from the given one through Title.Builder rather than keeping the
            // passed instance.
            this.title = new Title.Builder().with(title).build();
            return this;
        }

        public Builder setPro(boolean isPro) {
            this.isPro = isPro;
            return this;
        }

        public Builder setRemainingProjects(long remainingProjects) {
            this.remainingProjects = remainingProjects;
            return this;
        }

        public Builder setSubscriptionId(long subscriptionId) {
            this.subscriptionId = subscriptionId;
            return this;
        }

        public Builder setProduct(String product) {
            this.product = product;
            return this;
        }

        public Builder setSeats(long seats) {
            this.seats = seats;
            return this;
        }

        public Builder setUsedSeats(long usedSeats) {
            this.usedSeats = usedSeats;
            return this;
        }

        /**
         * Each call makes a new Organization from the Builder's current values, so one Builder can
         * produce several instances.
         */
        public Organization build() {
            Organization organization = new Organization();
            organization.projects = new ArrayList<>();
            organization.id = id;
            organization.serverId = serverId;
            organization.createdAt = createdAt;
            organization.updatedAt = updatedAt;
            organization.title = title;
            organization.isPro = isPro;
            organization.remainingProjects = remainingProjects;
            organization.subscriptionId = subscriptionId;
            organization.product = product;
            organization.seats = seats;
            organization.usedSeats = usedSeats;
            return organization;
        }
    }
}
