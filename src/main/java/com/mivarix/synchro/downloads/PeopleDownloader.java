/*
 * Fetches people from PeopleApi in four ways: by project, all people, by user, or a single person
 * by id. Each non-null result is written to PeopleLocalRepository, and the list forms also skip
 * empty results. The API result is returned unchanged.
 */
package com.mivarix.synchro.downloads;

import com.mivarix.data.remote.retrofitapi.people.PeopleApi;
import com.mivarix.data.storage.people.PeopleLocalRepository;
import com.mivarix.domain.entities.Person;

import java.util.List;

import javax.inject.Inject;

public class PeopleDownloader {

    private final PeopleApi api;
    private final PeopleLocalRepository localRepository;

    @Inject
    public PeopleDownloader(PeopleApi api, PeopleLocalRepository localRepository) {
        this.api = api;
        this.localRepository = localRepository;
    }

    /**
     * Returns the API list even when it is null or empty. Neither case writes to storage, so the
     * people already stored for the project are left as they were.
     */
    public List<Person> getPeopleByProject(long projectId) {
        List<Person> people = api.get(projectId);

        if (people != null && !people.isEmpty()) {
            localRepository.storePeopleByProjectId(projectId, people);
        }

        return people;
    }

    public List<Person> getPeople() {
        List<Person> people = api.getAllPeople();

        if (people != null && !people.isEmpty()) {
            localRepository.storePeople(people);
        }

        return people;
    }

    public List<Person> getPeopleFromUser(long userServerId) {
        List<Person> people = api.getPeopleFromUser(userServerId);

        if (people != null && !people.isEmpty()) {
            localRepository.storePeopleByUserId(people, userServerId);
        }

        return people;
    }

    /**
     * A null person is returned as it is, without any write.
     */
    public Person getPersonById(long personId) {
        Person person = api.getPersonById(personId);

        if (person != null) {
            localRepository.storePerson(person);
        }

        return person;
    }

}
