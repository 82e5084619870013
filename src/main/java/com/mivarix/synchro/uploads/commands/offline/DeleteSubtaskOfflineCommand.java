/*
 * Holds a Subtask so that a deletion made offline can later be turned into a DeleteSubtaskCommand.
 */
package com.mivarix.synchro.uploads.commands.offline;

import com.mivarix.domain.entities.Subtask;
import com.mivarix.synchro.uploads.commands.DeleteSubtaskCommand;
import com.mivarix.synchro.uploads.commands.UploadCommand;

public class DeleteSubtaskOfflineCommand extends OfflineCommand<Subtask> {
    public DeleteSubtaskOfflineCommand(Subtask data) {
        super(data);
    }

    @Override
    public UploadCommand getUploadCommand() {
        // A new command is built on every call, so calling twice gives two commands.
        return new DeleteSubtaskCommand(getData());
    }
}
