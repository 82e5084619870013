/*
 * Keeps a Notification whose dismissal happened offline, converting it on demand into a
 * DismissNotificationCommand.
 */
package com.mivarix.synchro.uploads.commands.offline;

import com.mivarix.domain.entities.Notification;
import com.mivarix.synchro.uploads.commands.DismissNotificationCommand;
import com.mivarix.synchro.uploads.commands.UploadCommand;

public class DismissNotificationOfflineCommand extends OfflineCommand<Notification> {
    public DismissNotificationOfflineCommand(Notification data) {
        super(data);
    }

    @Override
    public UploadCommand getUploadCommand() {
        // The command receives the stored Notification as is; a null payload is passed through
        // unchanged.
        return new DismissNotificationCommand(getData());
    }
}
