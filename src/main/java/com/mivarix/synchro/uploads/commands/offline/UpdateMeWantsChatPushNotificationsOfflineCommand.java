/*
 * Records a chat push notification preference offline and later builds an
 * UpdateMeWantsChatPushNotificationsCommand from it.
 */
package com.mivarix.synchro.uploads.commands.offline;

import com.mivarix.synchro.uploads.commands.UpdateMeWantsChatPushNotificationsCommand;
import com.mivarix.synchro.uploads.commands.UploadCommand;

public class UpdateMeWantsChatPushNotificationsOfflineCommand extends OfflineCommand<Boolean> {

    /**
     * The primitive boolean is autoboxed to Boolean, so the stored payload is never null.
     */
    public UpdateMeWantsChatPushNotificationsOfflineCommand(boolean data) {
        super(data);
    }

    @Override
    public UploadCommand getUploadCommand() {
        return new UpdateMeWantsChatPushNotificationsCommand(getData());
    }
}
