/*
 * Stores a Me entity whose full name changed offline and converts it into an
 * UpdateMeFullNameCommand.
 */
package com.mivarix.synchro.uploads.commands.offline;

import com.mivarix.domain.entities.Me;
import com.mivarix.synchro.uploads.commands.UpdateMeFullNameCommand;
import com.mivarix.synchro.uploads.commands.UploadCommand;

public class UpdateMeFullNameOfflineCommand extends OfflineCommand<Me> {

    public UpdateMeFullNameOfflineCommand(Me data) {
        super(data);
    }

    @Override
    public UploadCommand getUploadCommand() {
        // The whole Me object is passed, not just the name.
        return new UpdateMeFullNameCommand(getData());
    }
}
