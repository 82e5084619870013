/*
 * Declares local storage for Person records: bulk stores keyed by project or by user, lookups by
 * project or person, single-person store and create, and a method that swaps a local id for a
 * server id. It extends Observable, so implementations can notify listeners.
 */
package com.mivarix.data.storage.people;

import com.mivarix.data.storage.Observable;
import com.mivarix.domain.entities.Me;
import com.mivarix.domain.entities.Person;
import com.mivarix.domain.entities.Project;

import java.util.List;

public interface PeopleLocalRepository extends Observable {
    void storePeople(final List<Person> people);
    void storePeopleByProjectId(long projectId, List<Person> people);
    void storePeopleByUserId(List<Person> people, long userId);
    List<Person> getPeopleInProjects(long projectId);
    Person getPersonInProject(Me me, Project project);
    void storePerson(Person person);
    void createPerson(Person person);
    Person getUserByPersonId(long parentId);
    void overrideLocalPerson(long localId, long serverId);
}
