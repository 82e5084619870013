/*
 * Uploads one Person to the server through the people API and returns the API's result. Only when
 * that result is SUCCESS does it then ask the server-side projects repository for the person's
 * project.
 */
package com.mivarix.synchro.uploads.commands;

import com.mivarix.Application;
import com.mivarix.data.remote.retrofitapi.people.PeopleApi;
import com.mivarix.data.storage.workspaces.ProjectsServerRepository;
import com.mivarix.domain.entities.Person;

import javax.inject.Inject;

public class CreatePersonCommand implements UploadCommand {

    @Inject
    PeopleApi api;

    @Inject
    ProjectsServerRepository projectsServerRepository;

    private final Person person;

    public CreatePersonCommand(Person person) {
        this.person = person;
        // Injection runs after person is set and before the constructor returns, so api and
        // projectsServerRepository can be used as soon as the object exists. It requires the
        // application component to be available through Application.getInstance().
        DaggerUploadCommandComponent.builder()
                .applicationComponent(Application.getInstance().getApplicationComponent())
                .build()
                .inject(this);
    }

    @Override
    public UploadResult execute() {
        UploadResult result = api.createPerson(person);
        if (result == UploadResult.SUCCESS) {
            long serverProjectId = person.getProjectId();
            projectsServerRepository.getProjectFromServerId(serverProjectId);
        }
        return result;
    }
}
