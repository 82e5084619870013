/*
 * Keeps an Invitations payload created offline and converts it into an InviteUsersCommand on
 * demand.
 */
package com.mivarix.synchro.uploads.commands.offline;

import com.mivarix.domain.entities.Invitations;
import com.mivarix.synchro.uploads.commands.InviteUsersCommand;
import com.mivarix.synchro.uploads.commands.UploadCommand;

public class InviteUsersOfflineCommand extends OfflineCommand<Invitations> {
    public InviteUsersOfflineCommand(Invitations data) {
        super(data);
    }

    @Override
    public UploadCommand getUploadCommand() {
        // A new command is made per call, around the same stored Invitations object.
        return new InviteUsersCommand(getData());
    }
}
