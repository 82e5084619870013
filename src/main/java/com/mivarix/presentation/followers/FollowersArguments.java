/*
 * Carries the id and ItemType of the item whose followers are listed, so they can travel through
 * an Intent or a fragment Bundle as a Parcelable. writeToParcel writes the id and then the type,
 * and CREATOR reads them back through Builder.with in that same order; changing one order without
 * the other would misread the parcel. Instances are filled only through Builder, since the fields
 * have no setters.
 */
package com.mivarix.presentation.followers;

import android.os.Parcel;
import android.os.Parcelable;

public class FollowersArguments implements Parcelable {
    private long id;
    private ItemType type;

    public long getId() {
        return id;
    }

    public ItemType getType() {
        return type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FollowersArguments> CREATOR = new Creator<FollowersArguments>() {
        @Override
        public FollowersArguments createFromParcel(Parcel in) {
            return new Builder().with(in).build();
        }

        @Override
        public FollowersArguments[] newArray(int size) {
            return new FollowersArguments[size];
        }
    };

    @Override
    public void writeToParcel(Parcel out, int i) {
        out.writeLong(id);
        // The enum goes in as a Serializable, so Builder.with reads it back with readSerializable
        // and a cast.
        out.writeSerializable(type);
    }

    public static class Builder {
        private long id;
        private ItemType type;

        /**
         * Reads fields in the exact order writeToParcel wrote them: the long first, then the type.
         */
        public Builder with(Parcel in) {
            this.id = in.readLong();
            this.type = (ItemType) in.readSerializable();
            return this;
        }

        public Builder setId(long id) {
            this.id = id;
            return this;
        }

        public Builder setType(ItemType type) {
            this.type = type;
            return this;
        }

        public FollowersArguments build() {
            FollowersArguments followersArguments = new FollowersArguments();
            followersArguments.id = this.id;
            followersArguments.type = this.type;

            return followersArguments;
        }
    }
}
