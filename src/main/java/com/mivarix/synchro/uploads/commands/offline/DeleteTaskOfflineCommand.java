/*
 * Stores a Task while offline and, when asked, wraps it in a DeleteTaskCommand for upload.
 */
package com.mivarix.synchro.uploads.commands.offline;

import com.mivarix.domain.entities.Task;
import com.mivarix.synchro.uploads.commands.DeleteTaskCommand;
import com.mivarix.synchro.uploads.commands.UploadCommand;

public class DeleteTaskOfflineCommand extends OfflineCommand<Task> {
    public DeleteTaskOfflineCommand(Task data) {
        super(data);
    }

    @Override
    public UploadCommand getUploadCommand() {
        // Every call creates a fresh command; the stored Task itself is passed, not a copy.
        return new DeleteTaskCommand(getData());
    }
}
