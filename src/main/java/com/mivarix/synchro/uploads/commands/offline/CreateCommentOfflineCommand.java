/*
 * Keeps a Comment in OfflineCommand, and each getUploadCommand call wraps the stored comment in a
 * newly created CreateCommentCommand ready for upload.
 */
package com.mivarix.synchro.uploads.commands.offline;

import com.mivarix.domain.entities.Comment;
import com.mivarix.synchro.uploads.commands.CreateCommentCommand;
import com.mivarix.synchro.uploads.commands.UploadCommand;

public class CreateCommentOfflineCommand extends OfflineCommand<Comment> {

   public CreateCommentOfflineCommand(Comment data) {
      super(data);
   }

   @Override
   public UploadCommand getUploadCommand() {
      return new CreateCommentCommand(getData());
   }
}
