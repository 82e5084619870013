/*
 * Asks the shared RealTimeReceiver for the chat connection status, then signals completion right
 * after that call returns, passing null result and null error, so the listener gets no status
 * value from this command.
 */
package com.mivarix.chat.model.command.chat;

import com.mivarix.chat.communication.RealTimeReceiver;
import com.mivarix.chat.model.command.DeprecatedAsyncCommand;

public class RequireChatConnectionStatusCommandDeprecated implements DeprecatedAsyncCommand {
    @Override
    public void execute(OnFinishedCommandListener listener) {
        RealTimeReceiver.getInstance().requireChatConnectionStatus();

        if(listener != null) {
            listener.onFinishedCommand(null, null);
        }
    }
}
