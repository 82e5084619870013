/*
 * Turns a list of people into a map keyed by project id.
 */
package com.mivarix.data.storage.people;

import com.mivarix.domain.entities.Person;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PersonMapper {
    public static Map<Long, Person> toMap(List<Person> people) {
        Map<Long, Person> mappedPeople = new HashMap<>();
        for (Person person : people) {
            // The key is the project id, not a person id, so two people in project 7 leave only
            // the later one in the map. An empty list gives an empty map.
            mappedPeople.put(person.getProjectId(), person);
        }
        return mappedPeople;
    }
}
