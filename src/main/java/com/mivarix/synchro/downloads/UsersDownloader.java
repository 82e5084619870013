/*
 * Downloads users from UsersApi and stores them through UsersLocalRepository, either the whole
 * list or one user by server id.
 */
package com.mivarix.synchro.downloads;

import com.mivarix.data.remote.retrofitapi.users.UsersApi;
import com.mivarix.data.storage.users.UsersLocalRepository;
import com.mivarix.domain.entities.User;

import java.util.List;

import javax.inject.Inject;

public class UsersDownloader {

  private final UsersApi usersApi;
  private final UsersLocalRepository usersLocalRepository;

  @Inject
  public UsersDownloader(UsersApi usersApi, UsersLocalRepository usersLocalRepository) {
    this.usersApi = usersApi;
    this.usersLocalRepository = usersLocalRepository;
  }

  public List<User> getUsers() {
    List<User> users = usersApi.get();
    // A null or empty list skips storage and is returned unchanged.
    if (users != null && !users.isEmpty()) {
      usersLocalRepository.storeUsers(users);
    }
    return users;
  }

  public User getUserByServerId(long userId) {
    User user = usersApi.get(userId);
    if (user != null) {
      usersLocalRepository.storeUser(user);
      // The user is reread by the server id of the downloaded object, so the caller gets the
      // stored form rather than the api object.
      user = usersLocalRepository.getUserByServerId(user.getServerId());
    }
    return user;
  }

}
