/*
 * Turns every stored chat into a ChannelDTO for the chat list. Each entry holds a preview of one
 * message, an unread flag, mute and mention data and, for one-to-one chats only, the peer's
 * presence and mobile flag. A background AsyncTask loads all chats and all users. It indexes the
 * users by server id so presence lookups need no query per chat, then maps each chat in the order
 * the ORM returns them. The list reaches the listener in onPostExecute with a null error.
 * ownUserName, fixed at construction, decides which messages count as the user's own.
 */
package com.mivarix.chat.model.command;

import android.os.AsyncTask;

import androidx.collection.LongSparseArray;

import com.j256.ormlite.dao.CloseableIterator;
import com.j256.ormlite.dao.ForeignCollection;
import com.mivarix.Application;
import com.mivarix.R;
import com.mivarix.chat.communication.XMPPChatUtils;
import com.mivarix.chat.model.chat.ChannelDTO;
import com.mivarix.chat.model.chat.ChannelTypeDTO;
import com.mivarix.chat.model.chat.ChatUserConnectionStatusDTO;
import com.mivarix.chat.model.chat.ImmutableChannelDTO;
import com.mivarix.data.storage.orm.ChatORMController;
import com.mivarix.data.storage.orm.UsersORMController;
import com.mivarix.data.storage.orm.entity.ChannelEntity;
import com.mivarix.data.storage.orm.entity.ChatMessageEntity;
import com.mivarix.data.storage.orm.entity.ChatUserDeviceEntity;
import com.mivarix.data.storage.orm.entity.UserEntity;
import com.mivarix.utils.LogManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class GetChatsListCommandDeprecated implements DeprecatedAsyncCommand<List<ChannelDTO>>{

	private final String ownUserName;
	private OnFinishedCommandListener<List<ChannelDTO>> listener;

	public GetChatsListCommandDeprecated(final String ownUserName) {
		this.ownUserName = ownUserName;
	}

	@Override
	public void execute(OnFinishedCommandListener<List<ChannelDTO>> listener) {
		this.listener = listener;
		// Runs in parallel with other AsyncTasks on the shared pool. The listener field is
		// overwritten by each execute call.
		new ChatListAsyncTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}

	private class ChatListAsyncTask extends AsyncTask<Void, Void, List<ChannelDTO>> {

		@Override
		protected List<ChannelDTO> doInBackground(Void... params) {
			ChatORMController chatORMController = new ChatORMController();
			UsersORMController usersORMController = new UsersORMController();
			List<ChannelEntity> allChats = chatORMController.getChats();
			List<UserEntity> allUsers = usersORMController.getAllUsers();
			LongSparseArray<UserEntity> mapUsers = getUsersMapByUserServerId(allUsers);
			return getChats(allChats, mapUsers);
		}

		@Override
		protected void onPostExecute(List<ChannelDTO> chats) {
			super.onPostExecute(chats);
			listener.onFinishedCommand(chats, null);
		}

	}

	/**
	 * Keyed by server id; if two users share a server id, the later one in the list overwrites the
	 * earlier one.
	 */
	private LongSparseArray<UserEntity> getUsersMapByUserServerId(final List<UserEntity> allUsers) {
		LongSparseArray<UserEntity> array = new LongSparseArray<>();
		for (UserEntity userEntity : allUsers) {
			array.put(userEntity.serverId, userEntity);
		}
		return array;
	}

	private List<ChannelDTO> getChats(final List<ChannelEntity> allChats, final LongSparseArray<UserEntity> mapUsers) {
		List<ChannelDTO> chats = new ArrayList<>();
		for (ChannelEntity chatEntity : allChats) {
			ChannelDTO channel;
			long localId = chatEntity.id;
			long referenceId = chatEntity.serverId;
			String channelId = chatEntity.chatId;
			String title = chatEntity.title;
			long localReferenceId = chatEntity.localReferenceId;
			long serverReferenceld = chatEntity.referenceId;
			ChannelTypeDTO channelType = getChatTypeDTO(chatEntity);
			String avatarUrl = chatEntity.avatarUrl;
			// Non one-to-one channels keep ONLINE and isMobile false. Only ONE_TO_ONE chats look
			// up the peer: their mobile flag comes from chatId, and their presence comes from
			// referenceId used as the peer's server id.
			ChatUserConnectionStatusDTO chatUserConnectionStatusDTO = ChatUserConnectionStatusDTO.ONLINE;
			boolean isMobile = false;
			if (channelType == ChannelTypeDTO.ONE_TO_ONE) {
				isMobile = isAMobileUser(channelId);
				chatUserConnectionStatusDTO = getChatUserConnectivityStatusDTO(mapUsers, chatEntity.referenceId);
			}
			// Defaults for a chat with no messages: empty sender and text, timestamp 0, and no
			// unread messages.
			String userLastMessageName = "";
			String lastMessage = "";
			long lastMessageTimestamp = 0;
			boolean hasUnreadMessages = false;
			// Takes whichever message the collection's iterator yields first.
			ChatMessageEntity message = getLastChatMessage(chatEntity.messages);
			if (message != null) {
				if (message.userEntity != null) {
					userLastMessageName = message.userEntity.firstName;
				} else {
					// A message with no linked user entity shows a localized placeholder name
					// instead of a first name.
					userLastMessageName = Application.getInstance().getString(R.string.a_mivarix_user);
				}
				lastMessage = message.message;
				lastMessageTimestamp = message.createdAt;
				// A message counts as unread only if someone else sent it and its read flag is
				// false. A null sender counts as not from me.
				hasUnreadMessages = !isAMessageFromMe(message.fromUsername) && !message.read;
			}
			channel = ImmutableChannelDTO.builder()
                    .localId(localId)
					.serverId(referenceId)
					.channelId(channelId)
					.title(title)
					.userLastMessage(userLastMessageName)
					.lastMessage(lastMessage)
					.receivedTimeLastMessage(lastMessageTimestamp)
					.avatarUrl(avatarUrl)
					.isMobile(isMobile)
					.hasUnreadMessages(hasUnreadMessages)
					.chatUserConnectionStatus(chatUserConnectionStatusDTO)
					.localReferenceId(localReferenceId)
					.referenceId(serverReferenceld)
					.type(channelType)
					.mutedUntil(chatEntity.mutedUntil)
					.unreadMentionsCount(chatEntity.unreadMentionsCount)
					.build();
			chats.add(channel);
		}
		return chats;
	}

	/**
	 * Returns the first element, or null for an empty collection. The iterator is closed in
	 * finally even on the early return, because an ORMLite closeable iterator holds an open
	 * database cursor.
	 */
	private ChatMessageEntity getLastChatMessage(final ForeignCollection<ChatMessageEntity> chatMessageEntities) {
		CloseableIterator<ChatMessageEntity> messageEntityCloseableIterator = chatMessageEntities.closeableIterator();
		try {
			if (messageEntityCloseableIterator.hasNext()) {
				return messageEntityCloseableIterator.next();
			}
		} finally {
			try {
				messageEntityCloseableIterator.close();
			} catch (IOException e) {
				// A failed close is only logged, so the element read before it is still returned.
				LogManager.error(this, "getLastChatMessage", "error closing iterator", e);
			}
		}
		return null;
	}

	/**
	 * A server id missing from the map gives OFFLINE. Codes 0, 1 and 2 map to ONLINE, AWAY and
	 * BUSY, and any other code also stays OFFLINE.
	 */
	private ChatUserConnectionStatusDTO getChatUserConnectivityStatusDTO(final LongSparseArray<UserEntity> mapUsers, final long userServerId) {
		ChatUserConnectionStatusDTO chatUserConnectionStatusDTO;
		chatUserConnectionStatusDTO = ChatUserConnectionStatusDTO.OFFLINE;
		UserEntity user = mapUsers.get(userServerId);
		if (user != null) {
			switch (user.connectionStatus) {
				case 0:
					chatUserConnectionStatusDTO = ChatUserConnectionStatusDTO.ONLINE;
					break;
				case 1:
					chatUserConnectionStatusDTO = ChatUserConnectionStatusDTO.AWAY;
					break;
				case 2:
					chatUserConnectionStatusDTO = ChatUserConnectionStatusDTO.BUSY;
					break;
			}
		}
		return chatUserConnectionStatusDTO;
	}

	/**
	 * Type 1 is ROOM and type 2 is GROUP; 0 or any other value falls back to ONE_TO_ONE.
	 */
	private ChannelTypeDTO getChatTypeDTO(final ChannelEntity chatEntity) {
		ChannelTypeDTO chatDtoType = ChannelTypeDTO.ONE_TO_ONE;
		switch (chatEntity.type) {
			case 1:
				chatDtoType = ChannelTypeDTO.ROOM;
				break;
			case 2:
				chatDtoType = ChannelTypeDTO.GROUP;
				break;
		}
		return chatDtoType;
	}

	/**
	 * The username is taken from the XMPP chat id. The result is true only if that user exists
	 * locally, has at least one device and every device is mobile. The loop breaks at the first
	 * non-mobile device.
	 */
	private boolean isAMobileUser(final String chatId) {
		UserEntity userByUsername = new UsersORMController().getUserByUsername(XMPPChatUtils.getUsernameFromChatId(chatId));
		boolean allMobilesDevices = false;
		if (userByUsername != null) {
			ForeignCollection<ChatUserDeviceEntity> userDeviceEntities = userByUsername.userDeviceEntities;
			if (!userDeviceEntities.isEmpty()) {
				allMobilesDevices = true;
				for (ChatUserDeviceEntity chatUserDeviceEntity : userDeviceEntities) {
					allMobilesDevices = chatUserDeviceEntity.isMobile;
					if (!allMobilesDevices) {
						break;
					}
				}
			}
		}
		return allMobilesDevices;
	}

	/**
	 * The comparison ignores case, so "Alice" matches an ownUserName of "alice"; a null sender
	 * never matches.
	 */
	private boolean isAMessageFromMe(final String fromUsername) {
		return fromUsername != null && fromUsername.equalsIgnoreCase(ownUserName);
	}

}
