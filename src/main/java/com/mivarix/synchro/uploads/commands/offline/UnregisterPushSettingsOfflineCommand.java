/*
 * Carries no payload: it uses the no-argument constructor, so data stays null.
 */
package com.mivarix.synchro.uploads.commands.offline;

import com.mivarix.synchro.uploads.commands.UnregisterPushSettingsCommand;
import com.mivarix.synchro.uploads.commands.UploadCommand;

public class UnregisterPushSettingsOfflineCommand extends OfflineCommand {
    @Override
    public UploadCommand getUploadCommand() {
        // Ignores getData and always returns a new command.
        return new UnregisterPushSettingsCommand();
    }
}
