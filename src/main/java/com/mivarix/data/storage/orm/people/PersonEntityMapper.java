/*
 * Converts between Person domain objects and PersonEntity rows. List mapping skips entities with
 * no project server id. The two update overloads fill an existing entity in place, one with every
 * field and one with only the project and user ids.
 */
package com.mivarix.data.storage.orm.people;

import com.mivarix.data.storage.orm.entity.PersonEntity;
import com.mivarix.domain.entities.Person;

import java.util.ArrayList;
import java.util.List;

class PersonEntityMapper {

  private static final int NO_PROJECT_ID = 0;

  public static List<Person> map(List<PersonEntity> personEntities) {
    List<Person> people = new ArrayList<>();
    for (PersonEntity personEntity : personEntities) {
      // Entities with projectServerId 0 are left out, so three entities where one has project 0
      // map to two people.
      if(personEntity.projectServerId != NO_PROJECT_ID) {
        Person person = map(personEntity);
        people.add(person);
      }
    }
    return people;
  }

  public static Person map(PersonEntity personEntity) {
    Person.Builder builder = new Person.Builder();
    builder.setServerId(personEntity.serverId).
        setCreatedAt(personEntity.createdAt).setUpdatedAt(personEntity.updatedAt)
        .setProjectId(personEntity.projectServerId)
        .setUserId(personEntity.userServerId)
        .setRole(personEntity.role)
        .setColor(personEntity.color)
        .setStarred(personEntity.starred);
    return builder.build();
  }

  public static PersonEntity update(PersonEntity personEntity, Person person) {
    personEntity.createdAt = person.getCreatedAt();
    personEntity.updatedAt = person.getUpdatedAt();
    personEntity.serverId = person.getServerId();
    personEntity.userServerId = person.getUserId();
    personEntity.projectServerId = person.getProjectId();

    personEntity.role = person.getRole();
    personEntity.color = person.getColor();
    personEntity.starred = person.isStarred();
    return personEntity;
  }

  /**
   * Argument order is project first, then user; every other field of the entity is left as it was.
   */
  public static PersonEntity update(PersonEntity personEntity, long projectServerId,
      long userServerId) {
    personEntity.userServerId = userServerId;
    personEntity.projectServerId = projectServerId;
    return personEntity;
  }
}
