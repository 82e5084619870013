/*
 * Decides on a background thread whether an incoming chat message should raise a notification and
 * delivers the Boolean to the listener on the main thread. The answer is true only when three
 * checks agree: the current chat screens call for it, the user's stored presence is not an active
 * do-not-disturb, and the channel's stored mute time has passed. Screen state comes from the list
 * of screen events given to the constructor, while presence and mute data are read from the local
 * databases. execute stores the listener before starting the task, because onPostExecute reads it.
 */
package com.mivarix.chat.model.command.chat;

import android.os.AsyncTask;

import com.mivarix.chat.model.chat.ChannelTypeDTO;
import com.mivarix.chat.model.chat.ChatScreenEventDTO;
import com.mivarix.chat.model.chat.ChatScreenTypeDTO;
import com.mivarix.chat.model.command.DeprecatedAsyncCommand;
import com.mivarix.data.remote.connectivity.EstimatedServerTimeStamp;
import com.mivarix.data.storage.orm.ChatORMController;
import com.mivarix.data.storage.orm.entity.ChannelEntity;
import com.mivarix.data.storage.orm.me.MeDatabase;
import com.mivarix.domain.entities.ChatMessage;
import com.mivarix.domain.entities.Me;

import java.util.List;

public class RequireIfNotificationShouldBeCreatedCommand implements DeprecatedAsyncCommand<Boolean> {
    private long channelLocalId;
    private String from;
    private String messageId;
    private String message;
    private String myUsername;
    private ChannelTypeDTO channelType;
    /**
     * Screen events describing what the user is looking at; empty means no chat screen is open.
     */
    private List<ChatScreenEventDTO> chatWatchingScreenEventsListDTOs;
    private OnFinishedCommandListener<Boolean> listener;

    public RequireIfNotificationShouldBeCreatedCommand(long channelLocalId, String from, String messageId, String message, String myUsername, ChannelTypeDTO channelType, List<ChatScreenEventDTO> chatWatchingScreenEventsListDTOs) {
        this.channelLocalId = channelLocalId;
        this.from = from;
        this.message = message;
        this.messageId = messageId;
        this.myUsername = myUsername;
        this.channelType = channelType;
        this.chatWatchingScreenEventsListDTOs = chatWatchingScreenEventsListDTOs;
    }

    @Override
    public void execute(OnFinishedCommandListener<Boolean> listener) {
        // Stored before the task starts, since onPostExecute reads this field when the background
        // work finishes.
        this.listener = listener;
        new RequireIfNotificationShouldBeCreatedAsyncTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private class RequireIfNotificationShouldBeCreatedAsyncTask extends AsyncTask<Void, Void, Boolean> {
        @Override
        protected Boolean doInBackground(Void... params) {
            // Checks short-circuit in order, so the database reads for presence and mute are
            // skipped when the screen check already says no.
            return (needNotificationBasedOnCurrentScreen() && !isDoNotDisturbEnabled() && isChannelNotMuted(channelLocalId)) ? true : false;
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);

            if(listener != null) {
                listener.onFinishedCommand(aBoolean, null);
            }
        }
    }

    /**
     * True if any watched screen is the chats list, where a notification is suppressed.
     */
    private boolean isUserWatchingChatsList() {
        boolean isWatching = false;

        for (int itItem = 0; itItem < chatWatchingScreenEventsListDTOs.size(); itItem++)
        {
            if (chatWatchingScreenEventsListDTOs.get(itItem).chatScreenType == ChatScreenTypeDTO.CHATS_LIST)
            {
                isWatching = true;
                break;
            }
        }

        return isWatching;
    }

    /**
     * A missing channel entity or a null mutedUntil yields false, which blocks the notification.
     * Otherwise the channel counts as unmuted only once estimated server time is strictly past
     * mutedUntil; with mutedUntil 1000, time 1000 is still muted and 1001 is not.
     */
    private boolean isChannelNotMuted(long currentChannelLocalId){
        Long mutedUntil = getChannelMutedUntil(currentChannelLocalId);

        if(mutedUntil == null){
            return false;
        }

        Long currentTime = EstimatedServerTimeStamp.getInstance().getTime();
        return currentTime > mutedUntil ? true : false;
    }

    /**
     * Opens a new ChatORMController for each call and reads the channel by its local id.
     */
    private Long getChannelMutedUntil(long currentChannelLocalId){
        ChatORMController dbController = new ChatORMController();
        ChannelEntity channelEntity = dbController.getChatByLocalId(currentChannelLocalId);
        return channelEntity != null ? channelEntity.mutedUntil : null;
    }

    /**
     * Reads the stored Me; without a Me or with a presence other than "dnd" (case ignored),
     * do-not-disturb counts as off.
     */
    private boolean isDoNotDisturbEnabled(){
        MeDatabase meDatabase = new MeDatabase();
        Me me = meDatabase.getMe();

        if(me != null){
            String presenceStatus = me.getPresenceStatus();
            if(presenceStatus != null && presenceStatus.equalsIgnoreCase("dnd")){
                Long timeWhenReactivate = me.getPresenceUntil();
                Long currentTime = EstimatedServerTimeStamp.getInstance().getTime();
                // Do-not-disturb stays on while estimated server time is at or before
                // presenceUntil; with presenceUntil 5000, time 5000 gives true and 5001 gives
                // false.
                return currentTime > timeWhenReactivate ? false : true;
            }
        }

        return false;
    }

    /**
     * Only messages from someone else can notify. One-to-one messages always qualify, and room
     * messages qualify only when they mention the user. When any chat screen is open, the chats
     * list must not be among them and the message's channel must not be an open one.
     */
    private boolean needNotificationBasedOnCurrentScreen(){
        boolean needNotification = false;

        if (isMessageFromOther(from, messageId, myUsername)) {
            // Minimal ChatMessage and Me objects are built only so mentionsMe can compare the text
            // with the username.
            ChatMessage.Builder messageBuilder = new ChatMessage.Builder();
            messageBuilder.setMessage(this.message);
            ChatMessage message = messageBuilder.build();
            Me.Builder meBuilder = new Me.Builder();
            meBuilder.setUsername(myUsername);
            Me me = meBuilder.build();

            // With screens open, a notification is needed only when the user is neither on the
            // chats list nor viewing this channel.
            if (isUserWatchingChatScreens()) {
                if (!isUserWatchingChatsList() && !isFromOpenedChat(channelLocalId)) {
                    if (channelType == ChannelTypeDTO.ONE_TO_ONE || (channelType == ChannelTypeDTO.ROOM && message.mentionsMe(me))) {
                        needNotification = true;
                    }
                }
            } else {
                // No chat screen is open, so only the channel type and mention rules apply.
                if (channelType == ChannelTypeDTO.ONE_TO_ONE || (channelType == ChannelTypeDTO.ROOM && message.mentionsMe(me))) {
                    needNotification = true;
                }
            }
        }

        return needNotification;
    }


    private boolean isUserWatchingChatScreens() {
        return !chatWatchingScreenEventsListDTOs.isEmpty();
    }

    private boolean isMessageFromOther(String from, String messageId, String myUsername) {
        return !from.equalsIgnoreCase(myUsername) && (!from.equalsIgnoreCase("") || messageId.equalsIgnoreCase(""));
    }

    /**
     * Matches the message's channel against the channelLocalId of each watched screen event;
     * longValue() unboxes the stored Long.
     */
    private boolean isFromOpenedChat(long currentChannelLocalId) {
        boolean isFromOpenedChat = false;

        for (int i = 0; i < chatWatchingScreenEventsListDTOs.size(); i++) {
            if (chatWatchingScreenEventsListDTOs.get(i).channelLocalId.longValue() == currentChannelLocalId) {
                isFromOpenedChat = true;
                break;
            }
        }

        return isFromOpenedChat;
    }
}
