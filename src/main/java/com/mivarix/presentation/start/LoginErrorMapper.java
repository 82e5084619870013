/*
 * Turns a login failure reason into the string resource id that the login screen shows to the
 * user.
 */
package com.mivarix.presentation.start;

import com.mivarix.R;
import com.mivarix.domain.usecases.login.LoginError;

public class LoginErrorMapper {
  /**
   * Returns a resource id, not text, and callers resolve it. A null error throws
   * NullPointerException at the switch, because switching on an enum dereferences it.
   */
  public static int map(LoginError error) {
    switch (error) {
        case INVALID_CREDENTIALS:
            return R.string.login_error_check_credentials;
        case INVALID_TWO_FACTOR_CODE:
            return R.string.login_error_invalid_two_factor_code;
        case UNKNOWN:
            return R.string.login_error_unknown_error;
        case UNRESOLVED_HOST:
            return R.string.login_error_no_resolve_host;
        case EMPTY_PASSWORD:
            return R.string.login_error_empty_password;
        case CONNECTION_ERROR:
            return R.string.login_error_connection;
        case EMPTY_USERNAME:
            return R.string.login_error_empty_email;
        case INVALID_HOST:
            return R.string.login_error_no_host;
        case INVALID_PORT:
            return R.string.login_error_chat_port;
        // Catches constants without a case of their own, so they share the UNKNOWN message.
        default:
            return R.string.login_error_unknown_error;
    }
  }
}
