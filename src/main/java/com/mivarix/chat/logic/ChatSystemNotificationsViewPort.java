package com.mivarix.chat.logic;

/**
 * Contract for attaching notification logic to a view and for starting or stopping it.
 */
public interface ChatSystemNotificationsViewPort {

    void setLogic(ChatSystemNotificationsLogic logic);

    void start();

    void stop();
}
