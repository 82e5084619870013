/*
 * Mute durations a channel can be given, each rendered through toString as the value sent to the
 * server.
 */
package com.mivarix.data.remote.retrofitapi.channels;

public enum  ChannelRequestMuteType {

	MUTE_1_HOUR("1-hour"),
	MUTE_1_DAY("1-day");
	
	private String muteString;
	private ChannelRequestMuteType(String muteString) {
		this.muteString = muteString;
	}
	@Override
	public String toString() {
		return muteString;
	}
}
