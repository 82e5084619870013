/*
 * Sets the navigator and login-use-case fields of StagingSelfSignedLoginPresenter from stored
 * providers. injectMembers takes one value from each provider per call and writes it through a
 * static setter that assigns the package-visible field.
 */
package com.mivarix.presentation.start;

import com.mivarix.domain.usecases.login.LoginUseCase;
import com.mivarix.navigation.Navigator;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class StagingSelfSignedLoginPresenter_MembersInjector implements MembersInjector<StagingSelfSignedLoginPresenter> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  public StagingSelfSignedLoginPresenter_MembersInjector(Provider<Navigator> navigatorProvider, Provider<LoginUseCase> loginUseCaseProvider) {  
    this.navigatorProvider = navigatorProvider;  
    this.loginUseCaseProvider = loginUseCaseProvider;  
  }

  public static MembersInjector<StagingSelfSignedLoginPresenter> create(Provider<Navigator> navigatorProvider, Provider<LoginUseCase> loginUseCaseProvider) {
    return new StagingSelfSignedLoginPresenter_MembersInjector(navigatorProvider, loginUseCaseProvider);
  }

  @Override
  public void injectMembers(StagingSelfSignedLoginPresenter instance) {  
    // Navigator is set before the use case; a provider that throws leaves the later field unset.
    injectNavigator(instance, navigatorProvider.get());
    injectLoginUseCase(instance, loginUseCaseProvider.get());
  }

  public static void injectNavigator(StagingSelfSignedLoginPresenter instance, Navigator navigator) {
    // Direct assignment relies on same-package access to the field.
    instance.navigator = navigator;
  }

  public static void injectLoginUseCase(StagingSelfSignedLoginPresenter instance, LoginUseCase loginUseCase) {
    instance.loginUseCase = loginUseCase;
  }
}
