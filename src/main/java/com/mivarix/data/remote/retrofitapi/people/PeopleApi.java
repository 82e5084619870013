/*
 * Contract for reading people, either as whole lists or one person at a time, and for creating a
 * person, with create failures reported as an UploadResult.
 */
package com.mivarix.data.remote.retrofitapi.people;

import com.mivarix.domain.entities.Person;
import com.mivarix.synchro.uploads.commands.UploadResult;

import java.util.List;

public interface PeopleApi {
    List<Person> get(long projectId);

    List<Person> getPeopleFromUser(long userId);

    List<Person> getAllPeople();

    UploadResult createPerson(Person person);

    Person getPersonById(long id);
}
