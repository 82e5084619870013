/*
 * Keeps a Long channel server id offline and rebuilds an UnmuteCommand from it.
 */
package com.mivarix.synchro.uploads.commands.offline;

import com.mivarix.synchro.uploads.commands.UnmuteCommand;
import com.mivarix.synchro.uploads.commands.UploadCommand;

public class UnmuteOfflineCommand extends OfflineCommand<Long> {

    public UnmuteOfflineCommand(Long data) {
        super(data);
    }

    @Override
    public UploadCommand getUploadCommand() {
        // Unlike most siblings, the id is set through a setter on an empty command.
        UnmuteCommand command = new UnmuteCommand();
        // The Long is unboxed or passed as the setter's type requires.
        command.setChannelServerId(getData());
        return command;
    }
}
