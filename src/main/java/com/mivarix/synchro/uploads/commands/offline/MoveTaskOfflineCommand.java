/*
 * Stores a moved Task offline and later wraps it in a MoveTaskCommand.
 */
package com.mivarix.synchro.uploads.commands.offline;

import com.mivarix.domain.entities.Task;
import com.mivarix.synchro.uploads.commands.MoveTaskCommand;
import com.mivarix.synchro.uploads.commands.UploadCommand;

public class MoveTaskOfflineCommand extends OfflineCommand<Task> {
    public MoveTaskOfflineCommand(Task data) {
        super(data);
    }

    @Override
    public UploadCommand getUploadCommand() {
        // Every call creates a new command from the stored Task reference.
        return new MoveTaskCommand(getData());
    }
}
