package com.mivarix.data.remote.retrofitapi.users;

import com.mivarix.domain.entities.User;

import java.util.List;

public interface UsersApi {

  /**
   * Downloads all the users, page by page, as a sync request.
   *
   * @return The list of downloaded users.
   */
  List<User> get();

  /**
   * Fetches a single user by its server id as a sync request.
   */
  User get(long id);
}
