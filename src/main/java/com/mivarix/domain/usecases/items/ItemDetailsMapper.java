/*
 * Packs the pieces gathered by GetItemDetailsLogic into an ItemDetails through its builder,
 * passing each argument, including the member list and the deletable flag, to the matching setter
 * unchanged.
 */
package com.mivarix.domain.usecases.items;

import com.mivarix.domain.entities.CommentDetails;
import com.mivarix.domain.entities.ItemDetails;
import com.mivarix.domain.entities.Project;
import com.mivarix.domain.entities.User;

import java.util.List;

class ItemDetailsMapper {

  static ItemDetails buildDetails(CommentDetails commentDetails, User user, Project project,
      List<User> users, boolean deletable) {
    ItemDetails.Builder builder = new ItemDetails.Builder();
    builder.setCommentDetails(commentDetails)
        .setUser(user)
        .setProject(project)
        .setUsersInTheProject(users)
        .setDeletable(deletable);
    return builder.build();
  }
}
