/*
 * Assembles the detail view of one item: comment details come from the comment use case, the
 * author and project are read from local storage by the item's server ids, and the project's
 * members are loaded and sorted. A deletability flag is worked out from the current user's
 * identity and membership, and ItemDetailsMapper puts all of it into the result in one step.
 */
package com.mivarix.domain.usecases.items;

import com.mivarix.data.storage.me.MeLocalRepository;
import com.mivarix.data.storage.memberships.MembershipLocalRepository;
import com.mivarix.data.storage.users.UsersLocalRepository;
import com.mivarix.data.storage.workspaces.ProjectsLocalRepository;
import com.mivarix.domain.entities.CommentDetails;
import com.mivarix.domain.entities.Item;
import com.mivarix.domain.entities.ItemDetails;
import com.mivarix.domain.entities.Me;
import com.mivarix.domain.entities.Membership;
import com.mivarix.domain.entities.Project;
import com.mivarix.domain.entities.User;
import com.mivarix.domain.entities.UserComparator;
import com.mivarix.domain.usecases.comments.GetCommentDetailsLogic;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class GetItemDetailsLogic {

  private final GetCommentDetailsLogic getCommentDetailsLogic;
  private final MeLocalRepository meLocalRepository;
  private final UsersLocalRepository usersLocalRepository;
  private final MembershipLocalRepository membershipLocalRepository;
  private final ProjectsLocalRepository projectsLocalRepository;

  @Inject
  GetItemDetailsLogic(GetCommentDetailsLogic getCommentDetailsLogic,
      MeLocalRepository meLocalRepository, UsersLocalRepository usersLocalRepository,
      MembershipLocalRepository membershipLocalRepository,
      ProjectsLocalRepository projectsLocalRepository) {
    this.getCommentDetailsLogic = getCommentDetailsLogic;
    this.meLocalRepository = meLocalRepository;
    this.usersLocalRepository = usersLocalRepository;
    this.membershipLocalRepository = membershipLocalRepository;
    this.projectsLocalRepository = projectsLocalRepository;
  }

  public ItemDetails execute(Item item) {
    CommentDetails commentDetails = getCommentDetailsLogic.execute(item);
    User user = usersLocalRepository.getUserByServerId(item.getUserId());
    Project project = projectsLocalRepository.getProjectByServerId(item.getProjectId());
    // The project is looked up by server id but its members by local id, so the project must
    // already be stored locally, because project.getId() is dereferenced here.
    List<User> users = usersLocalRepository.getUsersByProjectLocalId(project.getId());
    // Sorts the repository's list in place with UserComparator before it reaches the details.
    Collections.sort(users, new UserComparator());
    return ItemDetailsMapper.buildDetails(commentDetails, user, project, users,
        isDeletable(user, project));
  }

  /**
   * True when the item's author is the current user. Otherwise it is true only when the current
   * user's membership in the project is that of an organization administrator, and false when
   * there is no membership at all. The membership lookup is skipped when the author check already
   * passes.
   */
  private boolean isDeletable(User itemUser, Project project) {
    boolean deletable;
    Me me = meLocalRepository.getMe();
    deletable = itemUser.isSameUser(me);
    if (!deletable) {
      Membership membership = membershipLocalRepository.get(me, project);
      deletable = membership != null && membership.isOrganizationAdministrator();
    }
    return deletable;
  }
}
