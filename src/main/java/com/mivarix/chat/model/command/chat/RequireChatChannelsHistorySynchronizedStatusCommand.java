/*
 * Asks the shared RealTimeReceiver to report whether chat channel history is synchronized;
 * synchronous, with no result.
 */
package com.mivarix.chat.model.command.chat;

import com.mivarix.chat.communication.RealTimeReceiver;
import com.mivarix.chat.model.command.Command;

public class RequireChatChannelsHistorySynchronizedStatusCommand implements Command {

    @Override
    public void execute() {
        RealTimeReceiver.getInstance().requireChatChannelsHistorySynchronizedStatus();
    }
}
