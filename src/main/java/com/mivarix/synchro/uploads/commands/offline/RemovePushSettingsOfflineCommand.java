/*
 * Keeps a Long value offline and builds a RemovePushSettingsCommand from it.
 */
package com.mivarix.synchro.uploads.commands.offline;

import com.mivarix.synchro.uploads.commands.RemovePushSettingsCommand;
import com.mivarix.synchro.uploads.commands.UploadCommand;

public class RemovePushSettingsOfflineCommand extends OfflineCommand<Long> {
    public RemovePushSettingsOfflineCommand(Long data) {
        super(data);
    }

    @Override
    public UploadCommand getUploadCommand() {
        // The boxed Long is passed as stored; a null value stays null.
        return new RemovePushSettingsCommand(getData());
    }
}
