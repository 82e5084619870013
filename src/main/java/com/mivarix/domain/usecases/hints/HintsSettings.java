/*
 * Holds nine yes-or-no flags that record which in-app hints have been viewed, all false until set.
 * Instances have no setters, so values only enter through the nested Builder: with copies every
 * flag from an existing instance, and build writes the flags into a new one. The hint use cases in
 * this package load settings, copy them into a Builder, turn one flag on with a package-private
 * mark method and build a new instance, so an older instance is never changed in place.
 */
package com.mivarix.domain.usecases.hints;

public class HintsSettings {
    /**
     * Value written by every mark method, so marking can only turn a flag on, never off.
     */
    private static final boolean VIEWED = true;

    /**
     * Flags default to false, so an instance built without setting one reports that hint as not
     * viewed.
     */
    private boolean isWelcomeToDashboardViewed;
    private boolean isWelcomeToProjectViewed;
    private boolean isProjectListViewed;
    private boolean isChatListViewed;

    private boolean isConversationsViewed;
    private boolean isKanbanSwipeViewed;
    private boolean isChangeBetweenKanbanAndListViewed;
    private boolean isCreateTaskViewed;

    private boolean isOrganizationViewed;

    /**
     * Each getter returns its flag as stored; nothing here reads storage, so values are those the
     * Builder held when build ran.
     */
    public boolean isWelcomeToDashboardViewed() {
        return isWelcomeToDashboardViewed;
    }

    public boolean isWelcomeToProjectViewed() {
        return isWelcomeToProjectViewed;
    }

    public boolean isProjectListViewed() {
        return isProjectListViewed;
    }

    public boolean isChatListViewed() {
        return isChatListViewed;
    }

    public boolean isConversationsViewed() {
        return isConversationsViewed;
    }

    public boolean isKanbanSwipeViewed() {
        return isKanbanSwipeViewed;
    }

    public boolean isChangeBetweenKanbanAndListViewed() {
        return isChangeBetweenKanbanAndListViewed;
    }

    public boolean isCreateTaskViewed() {
        return isCreateTaskViewed;
    }

    public boolean isOrganizationViewed() {
        return isOrganizationViewed;
    }

    /**
     * Mutable collector for the nine flags; one builder may be reused, since build copies its
     * values into a fresh instance and leaves its own fields as they are.
     */
    public static class Builder {
        private boolean isWelcomeToDashboardViewed;
        private boolean isWelcomeToProjectViewed;
        private boolean isProjectListViewed;
        private boolean isChatListViewed;
        private boolean isConversationsViewed;
        private boolean isKanbanSwipeViewed;
        private boolean isChangeBetweenKanbanAndListViewed;
        private boolean isCreateTaskViewed;
        private boolean isOrganizationViewed;

        /**
         * Overwrites all nine flags with those of settings, so any earlier set or mark calls on
         * this builder are lost; call it first and mark after. A null settings argument throws
         * NullPointerException on the first field read.
         */
        public HintsSettings.Builder with(HintsSettings settings) {
            this.isChatListViewed = settings.isChatListViewed;
            this.isWelcomeToProjectViewed = settings.isWelcomeToProjectViewed;
            this.isChangeBetweenKanbanAndListViewed = settings.isChangeBetweenKanbanAndListViewed;
            this.isWelcomeToDashboardViewed = settings.isWelcomeToDashboardViewed;
            this.isProjectListViewed = settings.isProjectListViewed;
            this.isConversationsViewed = settings.isConversationsViewed;
            this.isKanbanSwipeViewed = settings.isKanbanSwipeViewed;
            this.isCreateTaskViewed = settings.isCreateTaskViewed;
            this.isOrganizationViewed = settings.isOrganizationViewed;
            return this;
        }

        /**
         * Public setters can write either true or false, unlike the mark methods, and return this
         * for chaining.
         */
        public HintsSettings.Builder setWelcomeToDashboardViewed(boolean isWelcomeToDashboardViewed) {
            this.isWelcomeToDashboardViewed = isWelcomeToDashboardViewed;
            return this;
        }

        public HintsSettings.Builder setWelcomeToProjectViewed(boolean isWelcomeToProjectViewed) {
            this.isWelcomeToProjectViewed = isWelcomeToProjectViewed;
            return this;
        }

        public HintsSettings.Builder setProjectListViewed(boolean isProjectListViewed) {
            this.isProjectListViewed = isProjectListViewed;
            return this;
        }

        public HintsSettings.Builder setChatListViewed(boolean isChatListViewed) {
            this.isChatListViewed = isChatListViewed;
            return this;
        }

        public HintsSettings.Builder setConversationsViewed(boolean isConversationsViewed) {
            this.isConversationsViewed = isConversationsViewed;
            return this;
        }

        public HintsSettings.Builder setKanbanSwipeViewed(boolean isKanbanSwipeViewed) {
            this.isKanbanSwipeViewed = isKanbanSwipeViewed;
            return this;
        }

        public HintsSettings.Builder setChangeBetweenKanbanAndListViewed(boolean isChangeBetweenKanbanAndListViewed) {
            this.isChangeBetweenKanbanAndListViewed = isChangeBetweenKanbanAndListViewed;
            return this;
        }

        public HintsSettings.Builder setCreateTaskViewed(boolean isCreateTaskViewed) {
            this.isCreateTaskViewed = isCreateTaskViewed;
            return this;
        }

        public HintsSettings.Builder setOrganizationViewed(boolean isOrganizationViewed) {
            this.isOrganizationViewed = isOrganizationViewed;
            return this;
        }

        /**
         * Builds a new instance on every call; two builds from the same builder give equal but
         * separate objects, and later changes to the builder do not reach instances already built.
         */
        public HintsSettings build() {
            HintsSettings hintsSettings = new HintsSettings();
            hintsSettings.isWelcomeToDashboardViewed = isWelcomeToDashboardViewed;
            hintsSettings.isWelcomeToProjectViewed = isWelcomeToProjectViewed;
            hintsSettings.isProjectListViewed = isProjectListViewed;
            hintsSettings.isChatListViewed = isChatListViewed;
            hintsSettings.isConversationsViewed = isConversationsViewed;
            hintsSettings.isKanbanSwipeViewed = isKanbanSwipeViewed;
            hintsSettings.isChangeBetweenKanbanAndListViewed = isChangeBetweenKanbanAndListViewed;
            hintsSettings.isCreateTaskViewed = isCreateTaskViewed;
            hintsSettings.isOrganizationViewed = isOrganizationViewed;
            return hintsSettings;
        }

        /**
         * The mark methods are package-private, so only code in this package, such as the hint use
         * cases, can call them; each sets one flag to VIEWED and returns this.
         */
        HintsSettings.Builder markChatListViewed() {
            this.isChatListViewed = VIEWED;
            return this;
        }

        HintsSettings.Builder markWelcomeToProjectViewed() {
            this.isWelcomeToProjectViewed = VIEWED;
            return this;
        }

        HintsSettings.Builder markChangeBetweenKanbanAndListViewed() {
            this.isChangeBetweenKanbanAndListViewed = VIEWED;
            return this;
        }

        HintsSettings.Builder markCreateTaskViewed() {
            this.isCreateTaskViewed = VIEWED;
            return this;
        }

        HintsSettings.Builder markKanbanSwipeViewed() {
            this.isKanbanSwipeViewed = VIEWED;
            return this;
        }

        HintsSettings.Builder markConversationsViewed() {
            this.isConversationsViewed = VIEWED;
            return this;
        }

        HintsSettings.Builder markProjectListViewed() {
            this.isProjectListViewed = VIEWED;
            return this;
        }

        HintsSettings.Builder markOrganizationsViewed() {
            this.isOrganizationViewed = VIEWED;
            return this;
        }

        /**
         * The dashboard use case checks this flag to choose between its two callback methods.
         */
        HintsSettings.Builder markWelcomeToDashboardViewed() {
            this.isWelcomeToDashboardViewed = VIEWED;
            return this;
        }
    }
}
