/*
 * Stores PushSettings through OfflineCommand, and every getUploadCommand call wraps that data in a
 * newly created ChangePushSettingsCommand for upload.
 */
package com.mivarix.synchro.uploads.commands.offline;

import com.mivarix.domain.entities.PushSettings;
import com.mivarix.synchro.uploads.commands.ChangePushSettingsCommand;
import com.mivarix.synchro.uploads.commands.UploadCommand;

public class ChangePushSettingsOfflineCommand extends OfflineCommand<PushSettings> {

   public ChangePushSettingsOfflineCommand(PushSettings data) {
      super(data);
   }

   @Override
   public UploadCommand getUploadCommand() {
      return new ChangePushSettingsCommand(getData());
   }
}
