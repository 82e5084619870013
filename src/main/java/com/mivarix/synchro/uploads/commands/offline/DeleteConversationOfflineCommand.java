/*
 * Queues a conversation deletion while offline: it stores the Conversation and later turns it into
 * a DeleteConversationCommand for upload.
 */
package com.mivarix.synchro.uploads.commands.offline;

import com.mivarix.domain.entities.Conversation;
import com.mivarix.synchro.uploads.commands.DeleteConversationCommand;
import com.mivarix.synchro.uploads.commands.UploadCommand;

public class DeleteConversationOfflineCommand extends OfflineCommand<Conversation> {
    public DeleteConversationOfflineCommand(Conversation data) {
        super(data);
    }

    @Override
    public UploadCommand getUploadCommand() {
        // Each call builds a new command around the same stored Conversation reference.
        return new DeleteConversationCommand(getData());
    }
}
