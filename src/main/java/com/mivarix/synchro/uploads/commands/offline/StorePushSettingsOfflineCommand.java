/*
 * Keeps a String value offline and builds a StorePushSettingsCommand from it.
 */
package com.mivarix.synchro.uploads.commands.offline;

import com.mivarix.synchro.uploads.commands.StorePushSettingsCommand;
import com.mivarix.synchro.uploads.commands.UploadCommand;

public class StorePushSettingsOfflineCommand extends OfflineCommand<String> {
    public StorePushSettingsOfflineCommand(String data) {
        super(data);
    }

    @Override
    public UploadCommand getUploadCommand() {
        // The stored String is handed over unchanged, including null.
        return new StorePushSettingsCommand(getData());
    }
}
