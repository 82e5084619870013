package com.mivarix.domain.usecases.users;

import com.mivarix.data.storage.users.UsersLocalRepository;
import com.mivarix.data.storage.users.UsersServerRepository;
import com.mivarix.domain.entities.User;

import javax.inject.Inject;

/**
 * Logic class that queries the user by username in a local-first mode.
 * <p>
 * <p>If the username is not known locally, the users are reloaded from the server and the local
 * repository is queried again.
 */
public class GetUserByUsernameLogic {

  private final UsersLocalRepository usersLocalRepository;
  private final UsersServerRepository usersServerRepository;

  @Inject GetUserByUsernameLogic(UsersLocalRepository usersLocalRepository,
      UsersServerRepository usersServerRepository) {
    this.usersLocalRepository = usersLocalRepository;
    this.usersServerRepository = usersServerRepository;
  }

  public User execute(String username) {
    User queriedUser = usersLocalRepository.getUserByUsername(username);
    if (!queriedUser.isAKnownUser()) {
      // Invalidated first so getUsers reloads all users. Errors from either call are not caught
      // here and reach the caller.
      usersServerRepository.invalidate();
      usersServerRepository.getUsers();
      // May still return an unknown user if the reload did not include this username.
      queriedUser = usersLocalRepository.getUserByUsername(username);
    }
    return queriedUser;
  }
}
