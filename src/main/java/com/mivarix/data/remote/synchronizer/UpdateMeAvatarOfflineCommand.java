/*
 * Offline wrapper holding an avatar file. Each getUploadCommand call builds a new
 * UpdateMeAvatarCommand for that file, and so runs its injection again.
 */
package com.mivarix.data.remote.synchronizer;

import com.mivarix.synchro.uploads.commands.UploadCommand;
import com.mivarix.synchro.uploads.commands.offline.OfflineCommand;

import java.io.File;

class UpdateMeAvatarOfflineCommand extends OfflineCommand<File>
{
    UpdateMeAvatarOfflineCommand(File file)
    {
        super(file);
    }

    @Override
    public UploadCommand getUploadCommand()
    {
        return new UpdateMeAvatarCommand(getData());
    }
}
