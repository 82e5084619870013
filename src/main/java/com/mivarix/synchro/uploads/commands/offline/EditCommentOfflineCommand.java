/*
 * Holds an edited Comment offline and converts it into an EditCommentCommand when uploading.
 */
package com.mivarix.synchro.uploads.commands.offline;

import com.mivarix.domain.entities.Comment;
import com.mivarix.synchro.uploads.commands.EditCommentCommand;
import com.mivarix.synchro.uploads.commands.UploadCommand;

public class EditCommentOfflineCommand extends OfflineCommand<Comment> {
    public EditCommentOfflineCommand(Comment data) {
        super(data);
    }

    @Override
    public UploadCommand getUploadCommand() {
        // Each call yields a new command wrapping the same stored Comment object.
        return new EditCommentCommand(getData());
    }
}
