package com.mivarix.domain.usecases.users;

import com.mivarix.data.storage.tasks.AssignmentsLocalRepository;
import com.mivarix.data.storage.users.UsersLocalRepository;
import com.mivarix.data.storage.users.UsersServerRepository;
import com.mivarix.domain.entities.Task;
import com.mivarix.domain.entities.User;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Logic class that queries the assigned users by task in a local-first mode.
 *
 */
public class GetAssignedUsersLogic {

  private final AssignmentsLocalRepository assignmentsLocalRepository;
  private final UsersLocalRepository usersLocalRepository;
  private final UsersServerRepository usersServerRepository;

  @Inject GetAssignedUsersLogic(AssignmentsLocalRepository assignmentsLocalRepository,
      UsersLocalRepository usersLocalRepository, UsersServerRepository usersServerRepository) {
    this.assignmentsLocalRepository = assignmentsLocalRepository;
    this.usersLocalRepository = usersLocalRepository;
    this.usersServerRepository = usersServerRepository;
  }

  /**
   * Returns the list of assigned users by task or empty list if there is no one.
   *
   * @param task the task which assigned users are to be queried for.
   * @return list of assigned users found.
   */
  public List<User> execute(Task task) {
    // Immutable shared empty list, returned when the task has no assignments. Callers must not add
    // to the result in that case.
    List<User> assignedUsers = Collections.emptyList();
    long[] assignedUsersIds =
        assignmentsLocalRepository.getAssignmentsUsersIdsByTask(task.getServerId());
    // A task with no assignment ids never touches the user repositories.
    if (assignedUsersIds.length > 0) {
      assignedUsers = getAssignedUsers(assignedUsersIds);
    }
    return assignedUsers;
  }

  /**
   * Keeps the order of the id array. Ids that resolve to no known user are left out, so the result
   * can be shorter than the array.
   */
  private List<User> getAssignedUsers(long[] assignedUsersIds) {
    List<User> assignedUsers = new ArrayList<>();
    for (long assignedUserId : assignedUsersIds) {
      User loadedUser = getAssignedUser(assignedUserId);
      // Drops a null result and a user that is still unknown after the server fallback.
      if (loadedUser != null && loadedUser.isAKnownUser()) {
        assignedUsers.add(loadedUser);
      }
    }
    return assignedUsers;
  }

  private User getAssignedUser(long assignedUserId) {
    User assignedUser = usersLocalRepository.getUserByServerId(assignedUserId);
    // Goes to the server only for ids not known locally. The server's user is returned as is, not
    // read back from local storage.
    if (!assignedUser.isAKnownUser()) {
      assignedUser = usersServerRepository.getUserByServerId(assignedUserId);
    }
    return assignedUser;
  }
}
