/*
 * Declares remote fetches of people. The fetch methods return nothing, so they do not hand results
 * back to the caller, and two methods return Runnables that perform a fetch later.
 */
package com.mivarix.data.storage.people;

import com.mivarix.domain.entities.Person;

public interface PeopleServerRepository {
    void getPeople();
    void getPeopleByProject(long projectId);
    void getPersonById(long personId);
    void getPeopleFromUser(long userId);
    void storePerson(Person person);
    void invalidate();
    Runnable getDeferredPeopleByProject(long projectId);
    Runnable getDeferredPeople();
}
