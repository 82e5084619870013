/*
 * Returns the own user name synchronously: the listener is called on the caller's thread before
 * execute returns, with no error.
 */
package com.mivarix.chat.persistance;

import com.mivarix.chat.communication.XMPPChatUtils;
import com.mivarix.chat.model.command.DeprecatedAsyncCommand;

public class GetOwnUserNameCommandDeprecated implements DeprecatedAsyncCommand<String> {

    @Override public void execute(OnFinishedCommandListener<String> onFinishedCommandListener) {
        onFinishedCommandListener.onFinishedCommand(XMPPChatUtils.getOwnUsername(), null);
    }
}
