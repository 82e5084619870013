/*
 * Stores a Subtask solved offline and converts it into a SolveSubtaskCommand for upload.
 */
package com.mivarix.synchro.uploads.commands.offline;

import com.mivarix.domain.entities.Subtask;
import com.mivarix.synchro.uploads.commands.SolveSubtaskCommand;
import com.mivarix.synchro.uploads.commands.UploadCommand;

public class SolveSubtaskOfflineCommand extends OfflineCommand<Subtask> {
    public SolveSubtaskOfflineCommand(Subtask data) {
        super(data);
    }

    @Override
    public UploadCommand getUploadCommand() {
        // Each call creates a fresh command from the stored Subtask.
        return new SolveSubtaskCommand(getData());
    }
}
