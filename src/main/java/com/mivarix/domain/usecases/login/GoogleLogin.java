/*
 * Holds the data of a Google sign-in (given name, family name and a token id) on top of the common
 * Login fields. Instances come only from the nested Builder because the constructor is private,
 * and check validates username, token id and host in that order.
 */
package com.mivarix.domain.usecases.login;

public class GoogleLogin extends Login {

  private String givenName;
  private String familyName;
  private String tokenId;

  private GoogleLogin() {
  }

  public String getGivenName() {
    return givenName;
  }

  public String getFamilyName() {
    return familyName;
  }

  public String getTokenId() {
    return tokenId;
  }

  @Override
  public void check() throws LoginErrorException {
    // Checks stop at the first failure, so a blank username is reported as EMPTY_USERNAME even
    // when the token id is missing too. A null or whitespace-only token id gives UNKNOWN.
    checkUsername();
    checkTokenId();
    checkHost();
  }

  private void checkTokenId() throws LoginErrorException {
    if (tokenId == null || tokenId.trim().isEmpty()) {
      throw new LoginErrorException(LoginError.UNKNOWN);
    }
  }

  public static class Builder extends Login.Builder {

    private String givenName;
    private String familyName;
    private String tokenId;

    public Builder setGivenName(String givenName) {
      this.givenName = givenName;
      return this;
    }

    public Builder setFamilyName(String familyName) {
      this.familyName = familyName;
      return this;
    }

    public Builder setTokenId(String tokenId) {
      this.tokenId = tokenId;
      return this;
    }

    public GoogleLogin build() {
      GoogleLogin googleUserProfile = new GoogleLogin();
      build(googleUserProfile);
      googleUserProfile.givenName = givenName;
      googleUserProfile.familyName = familyName;
      googleUserProfile.tokenId = tokenId;
      return googleUserProfile;
    }
  }
}
