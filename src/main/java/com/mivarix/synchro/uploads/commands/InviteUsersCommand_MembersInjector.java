/*
 * Dagger members injector for InviteUsersCommand that sets its four injected fields: users
 * repository, people API, people repository and invitations API. create builds the injector from
 * four providers. injectMembers takes one instance from each provider in that order and passes it
 * to the matching static inject method, which writes the command's field directly. A field left
 * unset would make execute fail on a null reference, so injection must run before execute;
 * InviteUsersCommand does this from its constructor.
 */
package com.mivarix.synchro.uploads.commands;

import com.mivarix.data.remote.retrofitapi.invitations.InvitationsApi;
import com.mivarix.data.remote.retrofitapi.people.PeopleApi;
import com.mivarix.data.storage.people.PeopleLocalRepository;
import com.mivarix.data.storage.users.UsersLocalRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class InviteUsersCommand_MembersInjector implements MembersInjector<InviteUsersCommand> {
  /**
   * The provider fields are final and set once in the constructor; the injector holds only the
   * providers, not the injected objects.
   */
  private final Provider<UsersLocalRepository> usersLocalRepositoryProvider;

  private final Provider<PeopleApi> peopleApiProvider;

  private final Provider<PeopleLocalRepository> peopleLocalRepositoryProvider;

  private final Provider<InvitationsApi> apiProvider;

  public InviteUsersCommand_MembersInjector(
      Provider<UsersLocalRepository> usersLocalRepositoryProvider,
      Provider<PeopleApi> peopleApiProvider,
      Provider<PeopleLocalRepository> peopleLocalRepositoryProvider,
      Provider<InvitationsApi> apiProvider) {
    this.usersLocalRepositoryProvider = usersLocalRepositoryProvider;
    this.peopleApiProvider = peopleApiProvider;
    this.peopleLocalRepositoryProvider = peopleLocalRepositoryProvider;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<InviteUsersCommand> create(
      Provider<UsersLocalRepository> usersLocalRepositoryProvider,
      Provider<PeopleApi> peopleApiProvider,
      Provider<PeopleLocalRepository> peopleLocalRepositoryProvider,
      Provider<InvitationsApi> apiProvider) {
    return new InviteUsersCommand_MembersInjector(
        usersLocalRepositoryProvider,
        peopleApiProvider,
        peopleLocalRepositoryProvider,
        apiProvider);
  }

  @Override
  public void injectMembers(InviteUsersCommand instance) {
    // Each injection calls get again, so the instances a command receives depend on how each
    // provider is scoped.
    injectUsersLocalRepository(instance, usersLocalRepositoryProvider.get());
    injectPeopleApi(instance, peopleApiProvider.get());
    injectPeopleLocalRepository(instance, peopleLocalRepositoryProvider.get());
    injectApi(instance, apiProvider.get());
  }

  public static void injectUsersLocalRepository(
      InviteUsersCommand instance, UsersLocalRepository usersLocalRepository) {
    instance.usersLocalRepository = usersLocalRepository;
  }

  public static void injectPeopleApi(InviteUsersCommand instance, PeopleApi peopleApi) {
    instance.peopleApi = peopleApi;
  }

  public static void injectPeopleLocalRepository(
      InviteUsersCommand instance, PeopleLocalRepository peopleLocalRepository) {
    instance.peopleLocalRepository = peopleLocalRepository;
  }

  public static void injectApi(InviteUsersCommand instance, InvitationsApi api) {
    instance.api = api;
  }
}
