/*
 * Converts server user responses into domain User objects, either one at a time or as a whole list
 * by applying the single mapper to each element.
 */
package com.mivarix.data.remote.retrofitapi.users;

import com.mivarix.domain.entities.Avatar;
import com.mivarix.domain.entities.User;

import java.util.ArrayList;
import java.util.List;

public class UserResponseMapper {

  public static List<User> map(List<UserResponse> response) {
    // Sized to the input, so the output keeps the same order and length; an empty input gives an
    // empty list.
    List<User> users = new ArrayList<>(response.size());
    for (UserResponse eachResponse : response) {
      users.add(map(eachResponse));
    }
    return users;
  }

  public static User map(UserResponse response) {
    // The three avatar fields are packed into their own Avatar before the user is built.
    Avatar avatar = new Avatar.Builder()
        .setAvatarUrl(response.avatar_url)
        .setProfileAvatarUrl(response.profile_avatar_url)
        .setUseGravatar(response.use_gravatar)
        .build();
    // id, created_at and updated_at are not declared in UserResponse and come from
    // ResourceResponse.
    return new User.Builder()
        .setServerId(response.id)
        .setCreatedAt(response.created_at)
        .setUpdatedAt(response.updated_at)
        .setAvatar(avatar)
        .setDeleted(response.deleted)
        .setFirstName(response.first_name)
        .setLastName(response.last_name)
        .setUsername(response.username)
        .setEmail(response.email)
        .build();
  }
}
