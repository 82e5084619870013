/*
 * Carries a chat fragment's start arguments through a Bundle: either a channel or an open-chat
 * uri, plus whether to activate. The channel constructor sets the uri to empty, and the uri
 * constructor sets the channel to null, which is how initializeBoundaries picks its path.
 * writeToParcel and readFromParcel must handle the three fields in the same order.
 */
package com.mivarix.presentation.chat;

import android.os.Parcel;
import android.os.Parcelable;

public class ChatDetailFragmentArguments implements Parcelable {
  public ChannelMVO channel;
  public String openChatUri;
  public boolean shouldBeActivated;

  public ChatDetailFragmentArguments(ChannelMVO chatInfo, boolean shouldBeActivated) {
    this.channel = chatInfo;
    this.openChatUri = "";
    this.shouldBeActivated = shouldBeActivated;
  }

  public ChatDetailFragmentArguments(String openChatUri, boolean shouldBeActivated) {
    this.channel = null;
    this.openChatUri = openChatUri;
    this.shouldBeActivated = shouldBeActivated;
  }

  private ChatDetailFragmentArguments(Parcel in) {
    readFromParcel(in);
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(channel, flags);
    dest.writeString(openChatUri);
    // The boolean is stored as 1 or 0 and read back as true only for 1.
    dest.writeInt(shouldBeActivated ? 1 : 0);

  }

  private void readFromParcel(Parcel in) {
    this.channel = in.readParcelable(ChannelMVO.class.getClassLoader());
    this.openChatUri = in.readString();
    this.shouldBeActivated = in.readInt() == 1;
  }

  /**
   * Android uses CREATOR to rebuild instances from a parcel through the private Parcel
   * constructor.
   */
  public static final Parcelable.Creator<ChatDetailFragmentArguments> CREATOR =
      new Parcelable.Creator<ChatDetailFragmentArguments>() {
        public ChatDetailFragmentArguments createFromParcel(Parcel in) {
          return new ChatDetailFragmentArguments(in);
        }

        public ChatDetailFragmentArguments[] newArray(int size) {
          return new ChatDetailFragmentArguments[size];
        }
      };
}
