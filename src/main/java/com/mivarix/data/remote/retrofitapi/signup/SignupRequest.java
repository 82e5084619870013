/*
 * Request body shared by both signup calls, flattening client credentials and the user's signup
 * details into one object.
 */
package com.mivarix.data.remote.retrofitapi.signup;

import com.mivarix.domain.entities.ClientInfo;
import com.mivarix.domain.entities.Signup;

class SignupRequest {

  public Boolean newsletter;
  public String token;
  public String client_id;
  public String client_secret;
  public String first_name;
  public String last_name;
  public String password;
  public String provider;
  public String email;

  /**
   * Copies each getter's value straight into its field without checks; the snake_case field names
   * are what the body converter sees.
   */
  SignupRequest(ClientInfo clientInfo, Signup signup) {
    token = signup.getToken();
    client_id = clientInfo.getClientId();
    client_secret = clientInfo.getClientSecret();
    first_name = signup.getFirstName();
    last_name = signup.getLastName();
    password = signup.getPassword();
    provider = signup.getProvider();
    email = signup.getEmail();
    newsletter = signup.getNewsletter();
  }
}
