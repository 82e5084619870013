/*
 * Avatar data created only through Builder, which replaces missing URLs with defaults. useAvatar
 * combines the stored URL with the Gravatar flag to give a single yes-or-no answer.
 */
package com.mivarix.domain.entities;

import java.io.Serializable;

public class Avatar implements Serializable {

    private static final int WITHOUT_COLOR = -1;
    private static final String GRAVATAR = "gravatar";

    private String avatarUrl = null;
    private String profileAvatarUrl = null;
    private boolean useGravatar = false;
    private int avatarColorId = WITHOUT_COLOR;

    /**
     * Private so instances come only from Builder.build().
     */
    private Avatar() {
        //not instantiable
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getProfileAvatarUrl() {
        return profileAvatarUrl;
    }

    public boolean isUseGravatar() {
        return useGravatar;
    }

    public int getAvatarColorId() {
        return avatarColorId;
    }

    /**
     * A null or empty URL gives false, a URL containing "gravatar" follows useGravatar, and any
     * other non-empty URL gives true.
     */
    public boolean useAvatar() {

        boolean useAvatar = false;

        if (avatarUrl != null && !avatarUrl.isEmpty()) {
            boolean containsGravatar = avatarUrl.contains(GRAVATAR);
            if (containsGravatar) {
                // containsGravatar is always true in this branch, so the result equals
                // useGravatar.
                useAvatar = useGravatar && containsGravatar;
            } else {
                useAvatar = true;
            }
        }

        return useAvatar;
    }

    public static class Builder {

        private String avatarUrl;
        private String profileAvatarUrl;
        private boolean useGravatar;
        private int avatarColorId;

        public Builder setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
            return this;
        }

        public Builder setProfileAvatarUrl(String profileAvatarUrl) {
            this.profileAvatarUrl = profileAvatarUrl;
            return this;
        }

        public Builder setUseGravatar(boolean useGravatar) {
            this.useGravatar = useGravatar;
            return this;
        }

        public Builder setAvatarColorId(int avatarColorId) {
            this.avatarColorId = avatarColorId;
            return this;
        }

        /**
         * Order matters: avatarUrl is set to "" before the profile fallback runs, so
         * profileAvatarUrl is never null afterwards. If neither URL was set, both end up as "".
         */
        public Avatar build() {
            Avatar avatar = new Avatar();

            avatar.useGravatar = useGravatar;
            avatar.avatarUrl = avatarUrl;
            if (avatar.avatarUrl == null) {
                avatar.avatarUrl = "";
            }
            avatar.profileAvatarUrl = profileAvatarUrl;
            if (avatar.profileAvatarUrl == null) {
                avatar.profileAvatarUrl = avatar.avatarUrl;
            }
            avatar.avatarColorId = avatarColorId;

            return avatar;
        }
    }
}
