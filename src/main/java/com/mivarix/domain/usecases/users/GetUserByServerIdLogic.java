package com.mivarix.domain.usecases.users;

import com.mivarix.data.storage.RepositoryOperationError;
import com.mivarix.data.storage.users.UsersLocalRepository;
import com.mivarix.data.storage.users.UsersServerRepository;
import com.mivarix.domain.entities.User;

import javax.inject.Inject;

/**
 * Logic class that queries the user by server id in a local-first mode.
 *
 */
public class GetUserByServerIdLogic {

  private final UsersLocalRepository usersLocalRepository;
  private final UsersServerRepository usersServerRepository;

  @Inject GetUserByServerIdLogic(UsersLocalRepository usersLocalRepository,
      UsersServerRepository usersServerRepository) {
    this.usersLocalRepository = usersLocalRepository;
    this.usersServerRepository = usersServerRepository;
  }

  /**
   * Returns the queried user by server id, fetching it from the server when it is not known
   * locally.
   *
   * @param id the user server id that is to be queried for.
   * @return the user found, or null if the local lookup failed.
   */
  public User execute(long id) {
    // Stays null only if the first local lookup throws.
    User queriedUser = null;
    try {
      queriedUser = usersLocalRepository.getUserByServerId(id);
      if (!queriedUser.isAKnownUser()) {
        // The returned user from this call is not used. The user is read again from the local
        // repository instead.
        usersServerRepository.getUserByServerId(id);
        queriedUser = usersLocalRepository.getUserByServerId(id);
      }
    } catch (RepositoryOperationError e) {
      //Fail quietly
    }
    // If the server call throws, the unknown local user read before it is returned.
    return queriedUser;
  }
}
