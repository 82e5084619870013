/*
 * Asks the shared RealTimeReceiver to report which chat rooms are joined; synchronous, with no
 * result or listener.
 */
package com.mivarix.chat.model.command.chat;

import com.mivarix.chat.communication.RealTimeReceiver;
import com.mivarix.chat.model.command.Command;

public class RequireChatRoomJoinedStatusCommand implements Command {
    @Override
    public void execute() {
        RealTimeReceiver.getInstance().requireChatRoomsJoinedStatus();
    }
}
