/*
 * Upload command that sends an invitations payload to the server. If the server answers SUCCESS,
 * it stores the returned users locally together with the people fetched for each of them. The
 * result of the invite call is returned unchanged in every case.
 */
package com.mivarix.synchro.uploads.commands;

import com.mivarix.Application;
import com.mivarix.data.remote.retrofitapi.invitations.InvitationsApi;
import com.mivarix.data.remote.retrofitapi.people.PeopleApi;
import com.mivarix.data.storage.people.PeopleLocalRepository;
import com.mivarix.data.storage.users.UsersLocalRepository;
import com.mivarix.domain.entities.Invitations;
import com.mivarix.domain.entities.Person;
import com.mivarix.domain.entities.User;

import java.util.List;

import javax.inject.Inject;

/**
 * Invites new users
 */
public class InviteUsersCommand implements UploadCommand {
  @Inject InvitationsApi api;
  @Inject PeopleApi peopleApi;
  @Inject PeopleLocalRepository peopleLocalRepository;
  @Inject UsersLocalRepository usersLocalRepository;

  private Invitations invitations;

  public InviteUsersCommand(Invitations invitations) {
    this.invitations = invitations;
    // Injection runs inside the constructor, so the fields are set before execute can be called;
    // it needs Application.getInstance() to already return an application.
    DaggerUploadCommandComponent.builder()
        .applicationComponent(Application.getInstance().getApplicationComponent())
        .build()
        .inject(this);
  }

  @Override
  public UploadResult execute() {
    UploadResult result = api.invite(invitations);
    if (result == UploadResult.SUCCESS) {
      // The invited users are read from the api after invite, not from the invite call's return
      // value.
      List<User> lastResult = api.getLastResult();
      if (lastResult != null && !lastResult.isEmpty()) {
        usersLocalRepository.storeUsers(lastResult);

        // Fetch and store the people of each invited user
        for (User user : lastResult) {
          // One people request and one store run per user, so three invited users mean three
          // getPeopleFromUser calls.
          List<Person> peopleFromUser = peopleApi.getPeopleFromUser(user.getServerId());
          peopleLocalRepository.storePeople(peopleFromUser);
        }

        usersLocalRepository.storeUsers(lastResult);
      }
    }
    return result;
  }
}
