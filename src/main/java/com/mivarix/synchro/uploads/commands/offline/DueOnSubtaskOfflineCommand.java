/*
 * Saves a Subtask offline and later builds a DueOnSubtaskCommand from it for upload.
 */
package com.mivarix.synchro.uploads.commands.offline;

import com.mivarix.domain.entities.Subtask;
import com.mivarix.synchro.uploads.commands.DueOnSubtaskCommand;
import com.mivarix.synchro.uploads.commands.UploadCommand;

public class DueOnSubtaskOfflineCommand extends OfflineCommand<Subtask> {
    public DueOnSubtaskOfflineCommand(Subtask data) {
        super(data);
    }

    @Override
    public UploadCommand getUploadCommand() {
        // A fresh command is created per call from the stored Subtask reference.
        return new DueOnSubtaskCommand(getData());
    }
}
