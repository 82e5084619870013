/*
 * Holds one user as the server sends it, and UserResponseMapper turns it into a User entity.
 */
package com.mivarix.data.remote.retrofitapi.users;

import com.mivarix.data.remote.retrofitapi.ResourceResponse;

import java.util.List;

@SuppressWarnings({"VisibilityModifier"})
public class UserResponse extends ResourceResponse {

  // Worked out once from this class by the inherited getAttributes, and sent as the select values
  // of the paged users request.
  public static final List<String> SELECT_FIELDS = getAttributes(UserResponse.class);

  //region ATTRIBUTES

  public String avatar_url;
  public String profile_avatar_url;
  public boolean use_gravatar;
  public String first_name;
  public String last_name;
  public String username;
  public String email;
  public boolean deleted;

  //endregion

}
