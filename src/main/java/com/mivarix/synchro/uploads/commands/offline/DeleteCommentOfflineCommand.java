/*
 * Holds a Comment through OfflineCommand and, on every getUploadCommand call, wraps it in a fresh
 * DeleteCommentCommand for the upload step.
 */
package com.mivarix.synchro.uploads.commands.offline;

import com.mivarix.domain.entities.Comment;
import com.mivarix.synchro.uploads.commands.DeleteCommentCommand;
import com.mivarix.synchro.uploads.commands.UploadCommand;

public class DeleteCommentOfflineCommand extends OfflineCommand<Comment> {

   public DeleteCommentOfflineCommand(Comment data) {
      super(data);
   }

   @Override
   public UploadCommand getUploadCommand() {
      return new DeleteCommentCommand(getData());
   }
}
