/*
 * Presentation model of a user that is built through Builder, written to and read from a Parcel,
 * matched against search text, and exposed as a renderer item whose id is userId. Two shared
 * placeholder instances use negative ids: -1 for the unassigned user and -2 for the add-user row.
 * Builder fills a single instance in place, and build returns that same instance without a copy,
 * so calling setters after build changes the object already returned.
 */
package com.mivarix.presentation.users;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivarix.presentation.RendererItem;
import com.mivarix.presentation.utils.renders.RendererItemFilterable;

public class UserMVO implements Parcelable, RendererItem, RendererItemFilterable {

    private static final String DEFAULT_ADD_A_NEW_CONTACT_USERNAME = "addANewContact";
    private static final String DEFAULT_UNASSIGNED_USERNAME = "unassignedUsername";
    private static final String DEFAULT_AVATAR_URL = "";
    private static final int USER_DEFAULT_ASSIGNED_ID = -1;
    public static final int USER_ADD_USER_ID = -2;
    /**
     * Shared instance; isAnUnassignedUser is true for it because its id is -1. Its username is
     * placeholder text, not a real user's name.
     */
    public static final UserMVO DEFAULT_UNASSIGNED_USER = new Builder().setUserId(USER_DEFAULT_ASSIGNED_ID)
            .setAvatarUrl(DEFAULT_AVATAR_URL)
            .setUsername(DEFAULT_UNASSIGNED_USERNAME).build();
    public static final UserMVO DEFAULT_ADD_USER = new Builder().setUserId(USER_ADD_USER_ID)
            .setAvatarUrl(DEFAULT_AVATAR_URL)
            .setUsername(DEFAULT_ADD_A_NEW_CONTACT_USERNAME).build();

    protected long userId;
    protected String fullname;
    protected String avatarUrl;
    protected String username;
    protected String firstName;
    protected String lastName;
    protected boolean useAvatar;
    protected long avatarColorId;
    private String email;


    /**
     * Rebuilds a user by reading the parcel through Builder(Parcel), in the same order
     * writeToParcel wrote it.
     */
    public static final Creator<UserMVO> CREATOR = new Creator<UserMVO>() {
        @Override
        public UserMVO createFromParcel(Parcel in) {
            return new UserMVO.Builder(in).build();
        }

        @Override
        public UserMVO[] newArray(int size) {
            return new UserMVO[size];
        }
    };

    /**
     * Protected, so instances come from Builder or from subclasses.
     */
    protected UserMVO() {
    }

    public long getUserId() {
        return userId;
    }

    public String getFullname() {
        return fullname;
    }

    public String getAvatarUrl() { return avatarUrl; }

    public String getUsername() {
        return username;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public boolean isUseAvatar() {
        return useAvatar;
    }

    public long getAvatarColorId() {
        return avatarColorId;
    }

    public String getEmail() {
        return email;
    }

    public static class Builder {

        /**
         * The instance being filled; every setter writes into it, and build hands it out as it is.
         */
        private UserMVO userMVO;

        public Builder() {
            this.userMVO = new UserMVO();
        }

        public Builder(Parcel in) {
            this.userMVO = new UserMVO();
            readFromParcel(in);
        }

        private void readFromParcel(Parcel in) {
            userMVO.userId = in.readLong();
            userMVO.fullname = in.readString();
            userMVO.avatarUrl = in.readString();
            userMVO.username = in.readString();
            userMVO.firstName = in.readString();
            userMVO.lastName = in.readString();
            // The flag travels as an int; 1 reads back as true and any other value as false.
            userMVO.useAvatar = in.readInt() == 1;
            userMVO.avatarColorId = in.readLong();
            userMVO.email = in.readString();
        }

        public Builder setUserId(long userId) {
            userMVO.userId = userId;
            return this;
        }

        public Builder setFullname(String fullname) {
            userMVO.fullname = fullname;
            return this;
        }

        public Builder setAvatarUrl(String avatarUrl) {
            userMVO.avatarUrl = avatarUrl;
            return this;
        }

        public Builder setUsername(String username) {
            userMVO.username = username;
            return this;
        }

        public Builder setFirstName(String firstName) {
            userMVO.firstName = firstName;
            return this;
        }

        public Builder setLastName(String lastName) {
            userMVO.lastName = lastName;
            return this;
        }

        public Builder setUseAvatar(boolean useAvatar) {
            userMVO.useAvatar = useAvatar;
            return this;
        }

        public Builder setAvatarColorId(long avatarColorId) {
            userMVO.avatarColorId = avatarColorId;
            return this;
        }

        public Builder setEmail(String email) {
            userMVO.email = email;
            return this;
        }

        public UserMVO build() {
            return userMVO;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in exactly the order and types that Builder.readFromParcel reads
        // back: a long, five strings, an int, a long and a string. Adding or moving a field means
        // changing both methods together.
        dest.writeLong(userId);
        dest.writeString(fullname);
        dest.writeString(avatarUrl);
        dest.writeString(username);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeInt(useAvatar ? 1 : 0);
        dest.writeLong(avatarColorId);
        dest.writeString(email);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean isSameUser(UserMVO user) {
        // Only the ids are compared, so two objects with different names but the same id count as
        // the same user; user must not be null.
        return userId == user.userId;
    }

    /**
     * Return the id of a given entity as a long.
     *
     * @return the id of the entity.
     */
    @Override
    public long getId() {
        return userId;
    }

    /**
     * True if the item should be visible in the view, false otherwise.
     */
    @Override
    public boolean isVisibleWith(String text) {
        // Lowercases the query and each field with the default locale, then looks for a substring
        // in the first name, last name or username. Null fields are skipped, and the full name and
        // email are not searched. Example: text "ANN" becomes "ann" and matches first name
        // "Joanna". text must be non-null.
        text = text.toLowerCase();
        boolean visible = firstName != null && firstName.toLowerCase().contains(text) ||
                lastName != null && lastName.toLowerCase().contains(text) ||
                username != null && username.toLowerCase().contains(text);
        return visible;
    }

    public boolean isAnUnassignedUser() {
        return userId == USER_DEFAULT_ASSIGNED_ID;
    }
}
