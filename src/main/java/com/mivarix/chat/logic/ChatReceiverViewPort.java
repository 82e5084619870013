/*
 * Lets the chat receiver logic trigger authentication and receive its reference.
 */
package com.mivarix.chat.logic;

interface ChatReceiverViewPort {

    void authenticateChatConnection();

    void setChatReceiverLogic(ChatReceiverLogic chatReceiverLogic);
}
