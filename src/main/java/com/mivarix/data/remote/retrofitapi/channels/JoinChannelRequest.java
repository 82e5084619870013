/*
 * Body of a join-channel request: the id of the user or room to join and its entity type. Because
 * the constructor is private, it is built only through the two static factories, which pair each
 * id with the matching type string.
 */
package com.mivarix.data.remote.retrofitapi.channels;

public class JoinChannelRequest {

	private static final String CHANNEL_TYPE_ONE_TO_ONE = "User";
	private static final String CHANNEL_TYPE_ROOM = "Project";

	public long entity_id;
	public String entity_type;

	private JoinChannelRequest(long entityId, String entityType) {
		this.entity_id = entityId;
		this.entity_type = entityType;
	}

	public static JoinChannelRequest getJoinRoomChannelRequest(long roomId){
		return new JoinChannelRequest(roomId, CHANNEL_TYPE_ROOM);
	}

	public static JoinChannelRequest getJoinOneToOneChannelRequest(long userId){
		return new JoinChannelRequest(userId, CHANNEL_TYPE_ONE_TO_ONE);
	}


}
