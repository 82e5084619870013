/*
 * Turns an incoming chat push notification into a stored, enriched notification and reports the
 * resulting system notification. execute saves the notification and callback in fields and hands
 * this object to the ThreadExecutor. run then checks the user's chat push setting, fills in sender
 * or room details from local storage or the server, stores the result and asks
 * GetSystemNotificationLogic for the chat system notification. Outcomes go back through the
 * callback on the PostExecutionThread. Because run reads the fields set by execute, execute must
 * be called first.
 */
package com.mivarix.domain.usecases.notifications;

import com.mivarix.data.storage.ErrorBundleMapper;
import com.mivarix.data.storage.RepositoryOperationError;
import com.mivarix.data.storage.chat.ChannelLocalRepository;
import com.mivarix.data.storage.chat.ChannelServerRepository;
import com.mivarix.data.storage.me.MeLocalRepository;
import com.mivarix.data.storage.pushnotification.PushNotificationLocalRepository;
import com.mivarix.data.storage.pushnotification.PushNotificationMapper;
import com.mivarix.data.storage.users.UsersLocalRepository;
import com.mivarix.data.storage.users.UsersServerRepository;
import com.mivarix.data.storage.workspaces.ProjectsLocalRepository;
import com.mivarix.data.storage.workspaces.ProjectsServerRepository;
import com.mivarix.domain.entities.Channel;
import com.mivarix.domain.entities.ChatPushNotification;
import com.mivarix.domain.entities.ErrorBundle;
import com.mivarix.domain.entities.Me;
import com.mivarix.domain.entities.Project;
import com.mivarix.domain.entities.PushNotification;
import com.mivarix.domain.entities.PushNotificationTargetType;
import com.mivarix.domain.entities.SystemNotification;
import com.mivarix.domain.entities.User;
import com.mivarix.domain.executor.PostExecutionThread;
import com.mivarix.domain.executor.ThreadExecutor;

import javax.inject.Inject;

public class ProcessChatPushNotificationUseCase implements ProcessPushNotificationUseCase,
        Runnable {

    private final GetSystemNotificationLogic getSystemNotificationLogic;
    private final MeLocalRepository meLocalRepository;
    private final PushNotificationLocalRepository localRepository;
    private final ChannelLocalRepository channelLocalRepository;
    private final ChannelServerRepository channelServerRepository;
    private final UsersLocalRepository userLocalRepository;
    private final UsersServerRepository userServerRepository;
    private final ProjectsLocalRepository projectsLocalRepository;
    private final ProjectsServerRepository projectsServerRepository;

    private final ThreadExecutor threadExecutor;
    private final PostExecutionThread postExecutionThread;

    /**
     * Set by execute and read later, on other threads, by run and the notify helpers.
     */
    private ChatPushNotification pushNotification;
    private Callback callback;

    @Inject ProcessChatPushNotificationUseCase(GetSystemNotificationLogic getSystemNotificationLogic,
            MeLocalRepository meLocalRepository,
            PushNotificationLocalRepository localRepository,
            ChannelLocalRepository channelLocalRepository,
            ChannelServerRepository channelServerRepository,
            UsersLocalRepository userLocalRepository,
            UsersServerRepository userServerRepository,
            ProjectsLocalRepository projectsLocalRepository,
            ProjectsServerRepository projectsServerRepository,
            ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {

        this.getSystemNotificationLogic = getSystemNotificationLogic;
        this.meLocalRepository = meLocalRepository;
        this.localRepository = localRepository;
        this.channelLocalRepository = channelLocalRepository;
        this.channelServerRepository = channelServerRepository;
        this.userLocalRepository = userLocalRepository;
        this.userServerRepository = userServerRepository;
        this.projectsLocalRepository = projectsLocalRepository;
        this.projectsServerRepository = projectsServerRepository;
        this.threadExecutor = threadExecutor;
        this.postExecutionThread = postExecutionThread;
    }

    @Override
    public void execute(PushNotification pushNotification, Callback processPushNotificationCallback) {
        // The cast throws ClassCastException for any other PushNotification type, so only chat
        // notifications may be passed in.
        this.pushNotification = (ChatPushNotification) pushNotification;
        this.callback = processPushNotificationCallback;

        // The work happens off the caller's thread, and execute returns before any lookup is done.
        this.threadExecutor.execute(this);
    }

    @Override
    public void run() {
        Me me = meLocalRepository.getMe();
        // When there is no stored Me, or chat pushes are turned off, run returns without touching
        // the callback, so neither onSuccess nor onError fires.
        if (me == null || !me.isWantsChatPushNotifications()) return;

        try {
            // Enrichment comes before storing so that the saved notification carries channel and
            // sender data. A RepositoryOperationError from any lookup skips both the storing and
            // the system notification.
            ChatPushNotification chatPushNotification = updateChatPushNotification(pushNotification);
            localRepository.addPushNotification(chatPushNotification);
            SystemNotification systemNotification = getSystemNotificationLogic.execute(
                    PushNotificationTargetType.CHAT
            );
            notifySystemNotifications(systemNotification);
        } catch (RepositoryOperationError repositoryOperationError) {
            notifyError(ErrorBundleMapper.map(repositoryOperationError));
        }
    }

    private ChatPushNotification updateChatPushNotification(ChatPushNotification pushNotification) {

        String ownerAvatarUrl;
        boolean useGravatar;
        long ownerColorId;
        String firstName;
        String lastName;
        long referenceId;
        Channel channel;

        // For one-to-one chats the entity id is a user server id and the target id is a channel
        // id; for rooms the entity id is a project server id.
        if (pushNotification.isOneToOne()) {
            User user = downloadUser(pushNotification.getEntityId());
            ownerAvatarUrl = user.getAvatar().getAvatarUrl();
            useGravatar = user.getAvatar().isUseGravatar();
            ownerColorId = user.getAvatarColorId();
            firstName = user.getFirstName();
            lastName = user.getLastName();
            referenceId = pushNotification.getReferenceId();
            // The user is fetched first because the server channel lookup needs it.
            channel = downloadChannelOneToOne(pushNotification.getTargetId(), user);
        } else {
            // Rooms have no single sender, so the avatar fields, last name and reference id are
            // cleared, and the channel title stands in as the first name.
            ownerAvatarUrl = null;
            useGravatar = false;
            ownerColorId = 0;
            lastName = null;
            referenceId = 0;
            Project project = downloadProject(pushNotification.getEntityId());
            channel = downloadChannelRoom(pushNotification.getTargetId(), project);
            firstName = channel.getTitle();
        }
        return PushNotificationMapper.update(pushNotification, channel, ownerAvatarUrl, useGravatar,
                ownerColorId, firstName,
                lastName,
                referenceId);
    }

    private Project downloadProject(long projectId) {
        Project project = projectsLocalRepository.getProjectByServerId(projectId);
        // An unknown project triggers a full project download followed by a second local read. The
        // returned project comes from local storage either way and may still be unknown.
        if (project.isAnUnknownProject()) {
            projectsServerRepository.getProjects();
            project = projectsLocalRepository.getProjectByServerId(projectId);
        }
        return project;
    }

    private User downloadUser(long userId) {
        User user = userLocalRepository.getUserByServerId(userId);
        // Unlike downloadProject, an unknown user is taken straight from the server reply rather
        // than re-read locally.
        if (!user.isAKnownUser()) {
            user = userServerRepository.getUserByServerId(userId);
        }
        return user;
    }

    private Channel downloadChannelOneToOne(long channelId, User user) {
        Channel channelOneToOne = getStoredChannel(channelId);

        // A null from local storage means the channel is not stored yet, so the server builds it
        // from the id and the user.
        if (channelOneToOne == null) {
            channelOneToOne = channelServerRepository.getChannelOneToOne(channelId, user);
        }

        return channelOneToOne;
    }

    private Channel downloadChannelRoom(long channelId, Project project) {
        Channel channelRoom = getStoredChannel(channelId);

        // Works like the one-to-one case, except that the server needs the project to build a
        // room.
        if (channelRoom == null) {
            channelRoom = channelServerRepository.getChannelRoom(channelId, project);
        }

        return channelRoom;
    }

    /**
     * A message received live names its stored channel by chat id: a channel made for a first
     * message has no server id yet, and server id 0 would match another such channel. A push
     * names its channel by server id only.
     */
    private Channel getStoredChannel(long channelId) {
        String chatId = pushNotification.getChannelId();
        return chatId != null ? channelLocalRepository.getChannelByChatId(chatId)
                : channelLocalRepository.getChannelByServerId(channelId);
    }

    private void notifyError(final ErrorBundle errorBundle) {
        // Posting moves the callback onto the PostExecutionThread, since run itself executes on
        // the ThreadExecutor.
        postExecutionThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(errorBundle);
            }
        });
    }

    private void notifySystemNotifications(final SystemNotification systemNotification) {
        postExecutionThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(systemNotification);
            }
        });
    }
}
