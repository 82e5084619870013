/*
 * Supplies GoogleAuth instances. get pulls a fresh GoogleSignIn and GoogleSmartLock from their
 * providers on every call and passes them to newInstance, which calls the package-private
 * constructor. create only wraps the two providers.
 */
package com.mivarix.presentation.start;

import com.mivarix.presentation.login.google.GoogleSmartLock;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GoogleAuth_Factory implements Factory<GoogleAuth> {
  private final Provider<GoogleSignIn> googleSignInProvider;

  private final Provider<GoogleSmartLock> googleSmartLockProvider;

  public GoogleAuth_Factory(Provider<GoogleSignIn> googleSignInProvider,
      Provider<GoogleSmartLock> googleSmartLockProvider) {
    this.googleSignInProvider = googleSignInProvider;
    this.googleSmartLockProvider = googleSmartLockProvider;
  }

  @Override
  public GoogleAuth get() {
    return newInstance(googleSignInProvider.get(), googleSmartLockProvider.get());
  }

  public static GoogleAuth_Factory create(Provider<GoogleSignIn> googleSignInProvider,
      Provider<GoogleSmartLock> googleSmartLockProvider) {
    return new GoogleAuth_Factory(googleSignInProvider, googleSmartLockProvider);
  }

  /**
   * Static entry point for callers that already hold the dependencies, since the constructor
   * itself is not public.
   */
  public static GoogleAuth newInstance(GoogleSignIn googleSignIn, GoogleSmartLock googleSmartLock) {
    return new GoogleAuth(googleSignIn, googleSmartLock);
  }
}
