/*
 * Holds a File entity offline and later turns it into an UploadFileCommand for upload.
 */
package com.mivarix.synchro.uploads.commands.offline;

import com.mivarix.domain.entities.File;
import com.mivarix.synchro.uploads.commands.UploadCommand;
import com.mivarix.synchro.uploads.commands.UploadFileCommand;

public class UploadFileOfflineCommand extends OfflineCommand<File> {
    public UploadFileOfflineCommand(File data) {
        super(data);
    }

    @Override
    public UploadCommand getUploadCommand() {
        // Each call builds a fresh command from the stored File reference.
        return new UploadFileCommand(getData());
    }
}
