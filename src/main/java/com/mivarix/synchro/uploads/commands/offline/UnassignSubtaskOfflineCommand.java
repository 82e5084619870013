/*
 * Holds a Subtask unassigned offline and later wraps it in an UnassignSubtaskCommand.
 */
package com.mivarix.synchro.uploads.commands.offline;

import com.mivarix.domain.entities.Subtask;
import com.mivarix.synchro.uploads.commands.UnassignSubtaskCommand;
import com.mivarix.synchro.uploads.commands.UploadCommand;

public class UnassignSubtaskOfflineCommand extends OfflineCommand<Subtask> {
    public UnassignSubtaskOfflineCommand(Subtask data) {
        super(data);
    }

    @Override
    public UploadCommand getUploadCommand() {
        // A new command per call; the same Subtask reference is passed.
        return new UnassignSubtaskCommand(getData());
    }
}
