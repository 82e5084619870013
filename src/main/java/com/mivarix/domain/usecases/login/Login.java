/*
 * Base of the login variants: it keeps the username, host, self-signed flag and auth mode, filled
 * in by a subclass builder, and offers checks that subclasses combine in check. The host check
 * strips a trailing slash, requires an http or https prefix and then requires java.net.URL to
 * accept the string.
 */
package com.mivarix.domain.usecases.login;

import com.mivarix.domain.entities.AuthMode;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Locale;

public abstract class Login {

  private static final String HTTP_SCHEMA = "http://";
  private static final String HTTPS_SCHEMA = "https://";

  private String username;
  private String host;
  private boolean isHostSelfSignedCertificate;
  private AuthMode authMode;

  public String getUsername() {
    return username;
  }

  public String getHost() {
    return host;
  }

  public boolean isHostSelfSignedCertificate() {
    return isHostSelfSignedCertificate;
  }

  public abstract void check() throws LoginErrorException;

  void checkUsername() throws LoginErrorException {
    if (username == null || username.trim().isEmpty()) {
      throw new LoginErrorException(LoginError.EMPTY_USERNAME);
    }
  }

  /**
   * A null host fails before any string work. A non-null host may be rewritten in place, so the
   * field changes as a side effect of checking.
   */
  void checkHost() throws LoginErrorException {
    if (host == null) {
      throw new LoginErrorException(LoginError.INVALID_HOST);
    }
    checkHostFormat();
  }

  private void checkHostFormat() throws LoginErrorException {
    if (host.endsWith("/")) {
      // Only the scheme is lower-cased, in the root locale: the path keeps its case.
      int schemeEnd = host.indexOf("://") + 1;
      host = host.substring(0, schemeEnd).toLowerCase(Locale.ROOT) + host.substring(schemeEnd, host.length() - 1);
    }

    if (!host.startsWith(HTTP_SCHEMA) && !host.startsWith(HTTPS_SCHEMA)) {
      throw new LoginErrorException(LoginError.INVALID_HOST);
    }

    checkURLConstruction();
  }

  private void checkURLConstruction() throws LoginErrorException {
    try {
      new URL(host);
    } catch (MalformedURLException e) {
      throw new LoginErrorException(LoginError.INVALID_HOST);
    }
  }

  /**
   * Each of these reads authMode directly, so a login built without setAuthMode throws
   * NullPointerException here.
   */
  public boolean authenticatesWithOAuth() {
    return authMode.isOAuth();
  }

  public boolean authenticatesWithGoogle() {
    return authMode.isGoogle();
  }

  public boolean authenticatesWithSingleSignOn() {
    return authMode.isSingleSignOn();
  }

  public static abstract class Builder {

    private String username;
    private String host;
    private boolean isHostSelfSignedCertificate;
    private AuthMode authMode;

    public Builder setUsername(String username) {
      this.username = username;
      return this;
    }

    public Builder setHost(String host) {
      this.host = host;
      return this;
    }

    public Builder setIsHostSelfSignedCertificate(boolean isHostSelfSignedCertificate) {
      this.isHostSelfSignedCertificate = isHostSelfSignedCertificate;
      return this;
    }

    public Builder setAuthMode(AuthMode authMode) {
      this.authMode = authMode;
      return this;
    }

    /**
     * Subclass builders call this on their own new instance before setting their own fields.
     */
    Login build(Login login) {
      login.username = username;
      login.host = host;
      login.authMode = authMode;
      login.isHostSelfSignedCertificate = isHostSelfSignedCertificate;
      return login;
    }
  }
}
