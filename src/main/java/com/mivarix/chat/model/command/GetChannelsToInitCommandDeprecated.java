/*
 * Builds the list of channels a chat can be started from. It creates one ONE_TO_ONE channel for
 * each user returned by the chat ORM query for the current user's username, followed by one ROOM
 * channel for each project returned for the current user's server id. All database reads run on a
 * background AsyncTask. The finished list reaches the listener in onPostExecute, always with a
 * null error. The listener is kept in a field, so a second execute call before the first task
 * finishes replaces it, and both results then go to the newer listener.
 */
package com.mivarix.chat.model.command;

import android.os.AsyncTask;

import com.mivarix.chat.model.chat.ChannelDTO;
import com.mivarix.chat.model.chat.ChannelTypeDTO;
import com.mivarix.chat.model.chat.ChatUserConnectionStatusDTO;
import com.mivarix.chat.model.chat.ImmutableChannelDTO;
import com.mivarix.data.storage.orm.ChatORMController;
import com.mivarix.data.storage.orm.ProjectsORMController;
import com.mivarix.data.storage.orm.UsersORMController;
import com.mivarix.data.storage.orm.entity.ChatUserDeviceEntity;
import com.mivarix.data.storage.orm.entity.ProjectEntity;
import com.mivarix.data.storage.orm.me.MeDatabase;
import com.mivarix.data.storage.orm.users.UserEntityMapper;
import com.mivarix.domain.entities.Me;
import com.mivarix.domain.entities.User;

import java.util.ArrayList;
import java.util.List;

public class GetChannelsToInitCommandDeprecated implements DeprecatedAsyncCommand<List<ChannelDTO>> {

	private OnFinishedCommandListener<List<ChannelDTO>> listener;

	@Override
	public void execute(OnFinishedCommandListener<List<ChannelDTO>> listener) {
		this.listener = listener;
		// THREAD_POOL_EXECUTOR lets this task run in parallel with other AsyncTasks instead of
		// waiting behind them on the default serial executor.
		new GetChannelsToInitAsyncTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}

	private class GetChannelsToInitAsyncTask extends AsyncTask<Void, Void, List<ChannelDTO>> {

		@Override
		protected List<ChannelDTO> doInBackground(Void... params) {
			// Runs off the main thread, because every step below queries the local database.
			Me me = new MeDatabase().getMe();
			ChatORMController chatOrmController = new ChatORMController();
			List<User> users = getChatUsers(me.getUsername(), chatOrmController);
			List<ProjectEntity> activeProjectsOfProOrganizations = getActiveProjectsOfProOrganizations(me.getServerId());

			// User channels come first in the result, then project channels.
			return getChannelsToInit(chatOrmController, users, activeProjectsOfProOrganizations);
		}

		@Override
		protected void onPostExecute(List<ChannelDTO> channelsDTO) {
			super.onPostExecute(channelsDTO);
			// onPostExecute runs on the main thread, so listeners can update UI directly; the
			// error argument is always null here.
			listener.onFinishedCommand(channelsDTO, null);
		}
	}

	private List<User> getChatUsers(final String username, final ChatORMController chatORMController) {
		List<User> users = UserEntityMapper.map(chatORMController.getActiveUsersOfProOrganizationsWithoutExternals(username));
		return users;
	}

	/**
	 * Maps the stored presence code: 0 gives ONLINE, 1 gives AWAY and 2 gives BUSY. Any other
	 * value, for example 5, falls through the switch and keeps the OFFLINE default.
	 */
	private ChatUserConnectionStatusDTO getChatConnectivityStatusDTO(final int connectionStatus) {
		ChatUserConnectionStatusDTO chatUserConnectionStatusDTO = ChatUserConnectionStatusDTO.OFFLINE;
		switch (connectionStatus) {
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
		return chatUserConnectionStatusDTO;
	}

	public List<ProjectEntity> getActiveProjectsOfProOrganizations(long serverOrgId) {
		ProjectsORMController projectsORMController = new ProjectsORMController();
		return projectsORMController.getActiveProjectsOfProOrganizations(serverOrgId);
	}

	private List<ChannelDTO> getChannelsToInit(final ChatORMController chatOrmController, final List<User> users, final List<ProjectEntity> projectEntities) {
		List<ChannelDTO> channels = new ArrayList<>();
		channels.addAll(generateChannelsByUsers(users, chatOrmController));
		channels.addAll(generateChannelsByProjects(projectEntities));
		return channels;
	}

	private List<ChannelDTO> generateChannelsByProjects(final List<ProjectEntity> projectEntities) {
		List<ChannelDTO> channels = new ArrayList<>();
		for (ProjectEntity projectEntity : projectEntities) {
			channels.add(generateChannelByProject(projectEntity));
		}
		return channels;
	}

	/**
	 * Project rooms carry only a title, the local and server ids and the ROOM type. Avatar,
	 * presence and mobile flag are left unset.
	 */
	ChannelDTO generateChannelByProject(final ProjectEntity projectEntity) {
		return ImmutableChannelDTO.builder()
                .title(projectEntity.name)
                .localReferenceId(projectEntity.id)
				.referenceId(projectEntity.serverId)
				.type(ChannelTypeDTO.ROOM)
				.build();
	}

	private List<ChannelDTO> generateChannelsByUsers(final List<User> users, final ChatORMController chatOrmController) {
		List<ChannelDTO> channels = new ArrayList<>();
		for (User user : users) {
			channels.add(generateChannelByUser(user, chatOrmController));
		}
		return channels;
	}

	/**
	 * The title joins first and last name with one space. The server id and local id of the user
	 * become the channel's reference ids.
	 */
	private ChannelDTO generateChannelByUser(final User user, final ChatORMController chatOrmController) {
		return ImmutableChannelDTO.builder()
                .title(user.getFirstName() + " " + user.getLastName())
                .avatarUrl(user.getAvatar().getProfileAvatarUrl())
				.isMobile(isMobile(user, chatOrmController))
				.chatUserConnectionStatus(getChatConnectivityStatusDTO(user.getConnectionStatus()))
				.referenceId(user.getServerId())
				.localReferenceId(user.getId())
				.type(ChannelTypeDTO.ONE_TO_ONE)
				.build();
	}

	/**
	 * Returns true only when the user has at least one device and every device is mobile. A null
	 * or empty list gives false. The loop stops at the first non-mobile device: [true, false,
	 * true] ends at index 1 with false.
	 */
	private boolean isMobile(final User user, final ChatORMController chatORMController) {
		boolean isMobile = false;
		// The device query needs the local user entity id, so the user is looked up again by
		// username.
		List<ChatUserDeviceEntity> chatUserDeviceEntities = chatORMController.getUserDevices(new UsersORMController().getUserByUsername(user.getUsername()).id);
		if (chatUserDeviceEntities != null && !chatUserDeviceEntities.isEmpty()) {
			isMobile = true;
			for (int i = 0; i < chatUserDeviceEntities.size() && isMobile; i++) {
				isMobile = chatUserDeviceEntities.get(i).isMobile;
			}
		}
		return isMobile;
	}

}
