/*
 * Stores a Task unassigned offline and converts it into an UnassignTaskCommand on demand.
 */
package com.mivarix.synchro.uploads.commands.offline;

import com.mivarix.domain.entities.Task;
import com.mivarix.synchro.uploads.commands.UnassignTaskCommand;
import com.mivarix.synchro.uploads.commands.UploadCommand;

public class UnassignTaskOfflineCommand extends OfflineCommand<Task> {
    public UnassignTaskOfflineCommand(Task data) {
        super(data);
    }

    @Override
    public UploadCommand getUploadCommand() {
        // A fresh command is built each call from the stored Task.
        return new UnassignTaskCommand(getData());
    }
}
