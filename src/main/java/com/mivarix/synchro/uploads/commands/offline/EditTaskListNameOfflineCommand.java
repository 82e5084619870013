/*
 * Stores a Tasklist whose name was changed offline and rebuilds an EditTaskListNameCommand from
 * it.
 */
package com.mivarix.synchro.uploads.commands.offline;

import com.mivarix.domain.entities.Tasklist;
import com.mivarix.synchro.uploads.commands.EditTaskListNameCommand;
import com.mivarix.synchro.uploads.commands.UploadCommand;

public class EditTaskListNameOfflineCommand extends OfflineCommand<Tasklist> {
    public EditTaskListNameOfflineCommand(Tasklist data) {
        super(data);
    }

    @Override
    public UploadCommand getUploadCommand() {
        // The whole Tasklist is handed over; no separate name value is kept here.
        return new EditTaskListNameCommand(getData());
    }
}
