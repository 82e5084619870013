/*
 * Plan limits for an account: a seat count plus three Quota objects for users, projects and
 * storage, on top of the common Entity fields. The Builder either takes each value through
 * setters, or copies an existing subscription while raising one quota by a given amount via
 * Quota.Builder.withIncreasedQuota. build fills any quota still null with a maximum quota, so the
 * quota getters never return null.
 */
package com.mivarix.domain.entities;

public class Subscription extends Entity {

    private long seats;
    private Quota usersQuota;
    private Quota projectsQuota;
    private Quota storageQuota;

    private Subscription() {
    }

    public long getSeats() {
        return seats;
    }

    public Quota getUsersQuota() {
        return usersQuota;
    }

    public Quota getProjectsQuota() {
        return projectsQuota;
    }

    public Quota getStorageQuota() {
        return storageQuota;
    }

    /**
     * The setter overrides only narrow the return type, so chained calls stay on this Builder and
     * can reach setSeats and the quota setters.
     */
    public static class Builder extends Entity.Builder {

        private long seats;
        private Quota usersQuota;
        private Quota projectsQuota;
        private Quota storageQuota;

        @Override
        public Builder setId(long id) {
            super.setId(id);
            return this;
        }

        @Override
        public Builder setServerId(long serverId) {
            super.setServerId(serverId);
            return this;
        }

        @Override
        public Builder setUpdatedAt(long updatedAt) {
            super.setUpdatedAt(updatedAt);
            return this;
        }

        @Override
        public Builder setCreatedAt(long createdAt) {
            super.setCreatedAt(createdAt);
            return this;
        }

        public Builder setSeats(long seats) {
            this.seats = seats;
            return this;
        }

        public Builder setUsersQuota(Quota usersQuota) {
            this.usersQuota = usersQuota;
            return this;
        }

        public Builder setProjectsQuota(Quota projectsQuota) {
            this.projectsQuota = projectsQuota;
            return this;
        }

        public Builder setStorageQuota(Quota storageQuota) {
            this.storageQuota = storageQuota;
            return this;
        }

        /**
         * Copies every field of oldSubscription, keeping its id, server id and timestamps, and
         * replaces only the projects quota with one raised by projectsNumber. The users and
         * storage Quota references are shared with the old object, not copied.
         */
        public Builder withUpdatedProjectQuota(Subscription oldSubscription, long projectsNumber) {
            this.id = oldSubscription.getId();
            this.serverId = oldSubscription.getServerId();
            this.createdAt = oldSubscription.getCreatedAt();
            this.updatedAt = oldSubscription.getUpdatedAt();
            this.seats = oldSubscription.getSeats();
            this.projectsQuota = new Quota.Builder().
                    withIncreasedQuota(oldSubscription.getProjectsQuota(), projectsNumber).
                    build();
            this.usersQuota = oldSubscription.getUsersQuota();
            this.storageQuota = oldSubscription.getStorageQuota();
            return this;
        }

        /**
         * Same copy as withUpdatedProjectQuota, but only the users quota is raised, by
         * usersNumber, while the projects and storage references are reused.
         */
        public Builder withIncreasedUserQuota(Subscription oldSubscription, long usersNumber) {
            this.id = oldSubscription.getId();
            this.serverId = oldSubscription.getServerId();
            this.createdAt = oldSubscription.getCreatedAt();
            this.updatedAt = oldSubscription.getUpdatedAt();
            this.seats = oldSubscription.getSeats();
            this.projectsQuota = oldSubscription.getProjectsQuota();
            this.usersQuota = new Quota.Builder().
                    withIncreasedQuota(oldSubscription.getUsersQuota(), usersNumber).
                    build();
            this.storageQuota = oldSubscription.getStorageQuota();
            return this;
        }

        /**
         * Same copy again, this time raising only the storage quota by megabytes and reusing the
         * other two quotas.
         */
        public Builder withIncreasedStorageQuota(Subscription oldSubscription, long megabytes) {
            this.id = oldSubscription.getId();
            this.serverId = oldSubscription.getServerId();
            this.createdAt = oldSubscription.getCreatedAt();
            this.updatedAt = oldSubscription.getUpdatedAt();
            this.seats = oldSubscription.getSeats();
            this.projectsQuota = oldSubscription.getProjectsQuota();
            this.usersQuota = oldSubscription.getUsersQuota();
            this.storageQuota = new Quota.Builder().
                    withIncreasedQuota(oldSubscription.getStorageQuota(), megabytes).
                    build();
            return this;
        }

        /**
         * Each quota left null becomes a maximum quota from Quota.Builder.withMaxQuota. For
         * example, a builder that only called setSeats(5) yields five seats and three maximum
         * quotas.
         */
        public Subscription build() {
            Subscription subscription = new Subscription();
            // Hands the new instance to Entity.Builder so the inherited values set through the
            // overrides reach it.
            super.build(subscription);
            subscription.seats = this.seats;

            if (usersQuota != null) {
                subscription.usersQuota = this.usersQuota;
            } else {
                subscription.usersQuota = new Quota.Builder().
                        withMaxQuota().
                        build();
            }

            if (projectsQuota != null) {
                subscription.projectsQuota = this.projectsQuota;
            } else {
                subscription.projectsQuota = new Quota.Builder().
                        withMaxQuota().
                        build();
            }

            if (storageQuota != null) {
                subscription.storageQuota = storageQuota;
            } else {
                subscription.storageQuota = new Quota.Builder().
                        withMaxQuota().
                        build();
            }

            return subscription;
        }
    }
}
