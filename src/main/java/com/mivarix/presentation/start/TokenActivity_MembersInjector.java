/*
 * Sets TokenActivity's singleSignOn field from a stored provider, taking one value per
 * injectMembers call and assigning it through a static setter.
 */
package com.mivarix.presentation.start;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class TokenActivity_MembersInjector implements MembersInjector<TokenActivity> {
  private final Provider<SingleSignOn> singleSignOnProvider;

  public TokenActivity_MembersInjector(Provider<SingleSignOn> singleSignOnProvider) {  
    this.singleSignOnProvider = singleSignOnProvider;  
  }

  public static MembersInjector<TokenActivity> create(Provider<SingleSignOn> singleSignOnProvider) {
    return new TokenActivity_MembersInjector(singleSignOnProvider);
  }

  @Override
  public void injectMembers(TokenActivity instance) {  
    injectSingleSignOn(instance, singleSignOnProvider.get());
  }

  public static void injectSingleSignOn(TokenActivity instance, SingleSignOn singleSignOn) {
    // Works because the field is package-visible and this class shares its package.
    instance.singleSignOn = singleSignOn;
  }
}
