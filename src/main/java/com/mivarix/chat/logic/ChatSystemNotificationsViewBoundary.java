/*
 * newInstance creates the boundary and passes it, with the stored user's username, to
 * NotificationsLogicFactory. start and stop then forward to whatever logic was given through
 * setLogic, so setLogic must have been called before either of them.
 */
package com.mivarix.chat.logic;

import com.mivarix.data.storage.orm.me.MeDatabase;

public class ChatSystemNotificationsViewBoundary implements ChatSystemNotificationsViewPort {

    private ChatSystemNotificationsLogic mLogic;

    public static ChatSystemNotificationsViewBoundary newInstance() {
        ChatSystemNotificationsViewBoundary chatSystemNotificationsViewBoundary = new ChatSystemNotificationsViewBoundary();
        // The factory's return value is ignored; the boundary receives its logic only through
        // setLogic.
        NotificationsLogicFactory.getNotificationsLogic(chatSystemNotificationsViewBoundary,
                new MeDatabase().getMe().getUsername());
        return chatSystemNotificationsViewBoundary;
    }

    private ChatSystemNotificationsViewBoundary() {
    }

    @Override
    public void setLogic(ChatSystemNotificationsLogic logic) {
        this.mLogic = logic;
    }

    @Override
    public void start() {
        mLogic.start();
    }

    @Override
    public void stop() {
        mLogic.stop();
    }
}
