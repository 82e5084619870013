/*
 * Local store for people, each row linking a user server id to a project server id with a role,
 * color and starred flag, converted through PersonEntityMapper. storePeople, storePerson and the
 * bulk stores match incoming people to stored rows by server id and fall back to a blank
 * PersonEntity when none matches. Every store and create call drops any entity whose user or
 * project server id is 0. The bulk stores by user or by project load that user's or project's rows
 * once into a LongSparseArray instead of querying per person, and IdsCache supplies temporal
 * server ids for people created locally.
 */
package com.mivarix.data.storage.orm.people;

import androidx.collection.LongSparseArray;

import com.mivarix.data.storage.ObservableRepository;
import com.mivarix.data.storage.orm.PersonsORMController;
import com.mivarix.data.storage.orm.entity.PersonEntity;
import com.mivarix.data.storage.people.PeopleLocalRepository;
import com.mivarix.domain.entities.Me;
import com.mivarix.domain.entities.Person;
import com.mivarix.domain.entities.Project;
import com.mivarix.synchro.uploads.cache.IdsCache;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PeopleDatabase extends ObservableRepository implements PeopleLocalRepository {

  /**
   * 0 marks a missing user or project server id; the long entity fields are compared against these
   * int values after widening.
   */
  private static final int NO_USER_ID = 0;
  private static final int NO_PROJECT_ID = 0;

  private final IdsCache idsCache;

  @Inject PeopleDatabase(IdsCache idsCache) {
    this.idsCache = idsCache;
  }

  /**
   * Synchronized on the instance like storePerson, so these two never run at once; notifies with
   * ALL_IDS even if every person was dropped.
   */
  @Override public synchronized void storePeople(List<Person> people) {
    PersonsORMController personsController = new PersonsORMController();

    List<PersonEntity> personEntities = new ArrayList<>();
    for (Person person : people) {
      PersonEntity personEntity = getPersonEntity(personsController, person);
      //Only people with user and project ids can be saved
      if (personEntity.userServerId != NO_USER_ID && personEntity.projectServerId != NO_PROJECT_ID) {
        personEntities.add(personEntity);
      }
    }
    personsController.addOrUpdatePeople(personEntities);
    notifyDataChanged(ALL_IDS);
  }

  @Override public synchronized void storePerson(Person person) {
    PersonsORMController personsController = new PersonsORMController();
    PersonEntity personEntity = getPersonEntity(personsController, person);

    //Only people with user and project ids can be saved
    if (personEntity.userServerId != NO_USER_ID && personEntity.projectServerId != NO_PROJECT_ID) {
      personsController.addOrUpdatePerson(personEntity);
      notifyDataChanged(ALL_IDS);
    }
  }

  @Override public void createPerson(Person person) {
    PersonsORMController personsController = new PersonsORMController();
    PersonEntity personEntity = new PersonEntity();
    // A new person gets a temporal server id from IdsCache; the person's own server id is not
    // used.
    personEntity.serverId = idsCache.createTemporalServerId();
    // This overload copies only the project and user ids, so role, color, starred and timestamps
    // stay at the PersonEntity defaults.
    personEntity =
        PersonEntityMapper.update(personEntity, person.getProjectId(), person.getUserId());

    //Only people with user and project ids can be saved
    if (personEntity.userServerId != NO_USER_ID && personEntity.projectServerId != NO_PROJECT_ID) {
      personsController.addOrUpdatePerson(personEntity);
      notifyDataChanged(ALL_IDS);
    }
  }

  private PersonEntity getPersonEntity(PersonsORMController personsController, Person person) {
    PersonEntity personEntity = getPerson(personsController, person);
    personEntity = PersonEntityMapper.update(personEntity, person);
    return personEntity;
  }

  private PersonEntity getPerson(PersonsORMController personsController, Person person) {
    PersonEntity personEntity = personsController.getPersonByServerId(person.getServerId());

    if (personEntity == null) {
      personEntity = new PersonEntity();
    }
    return personEntity;
  }

  /**
   * Only the user's current rows are candidates for matching: a person whose server id is not
   * among them gets a new entity even if a row with that id exists under another user. Observers
   * are notified with userId.
   */
  @Override public void storePeopleByUserId(List<Person> people, long userId) {
    List<PersonEntity> personEntities = new ArrayList<>(people.size());
    PersonsORMController personsController = new PersonsORMController();

    LongSparseArray<PersonEntity> entityByServerIdMap =
        getPersonEntitiesByUserMap(userId, personsController);

    for (Person person : people) {
      PersonEntity personEntity = getPersonEntity(entityByServerIdMap, person);
      personEntity = PersonEntityMapper.update(personEntity, person);
      //Only people with user and project ids can be saved
      if (personEntity.userServerId != NO_USER_ID
          && personEntity.projectServerId != NO_PROJECT_ID) {
        personEntities.add(personEntity);
      }
    }

    personsController.addOrUpdatePeople(personEntities);
    notifyDataChanged(userId);
  }

  private LongSparseArray<PersonEntity> getPersonEntitiesByUserMap(long userId,
      PersonsORMController personsController) {
    List<PersonEntity> list = personsController.getPeopleByUser(userId);
    LongSparseArray<PersonEntity> entityByServerIdMap = new LongSparseArray<>(list.size());
    for (PersonEntity entity : list) {
      // append is cheapest for increasing keys and falls back to put otherwise, so with a repeated
      // serverId the last entity stays in the map.
      entityByServerIdMap.append(entity.serverId, entity);
    }
    return entityByServerIdMap;
  }

  @Override public void storePeopleByProjectId(long projectId, List<Person> people) {
    List<PersonEntity> personEntities = new ArrayList<>(people.size());
    PersonsORMController personsController = new PersonsORMController();

    LongSparseArray<PersonEntity> entityByServerIdMap =
        getPersonEntitiesByProjectMap(projectId, personsController);

    for (Person person : people) {
      // Same matching as storePeopleByUserId but limited to the project's rows; the notification
      // carries projectId.
      PersonEntity personEntity = getPersonEntity(entityByServerIdMap, person);
      personEntity = PersonEntityMapper.update(personEntity, person);
      //Only people with user and project ids can be saved
      if (personEntity.userServerId != NO_USER_ID
          && personEntity.projectServerId != NO_PROJECT_ID) {
        personEntities.add(personEntity);
      }
    }
    personsController.addOrUpdatePeople(personEntities);
    notifyDataChanged(projectId);
  }

  private PersonEntity getPersonEntity(LongSparseArray<PersonEntity> map, Person person) {
    PersonEntity personEntity = map.get(person.getServerId());
    if (personEntity == null) {
      personEntity = new PersonEntity();
    }
    return personEntity;
  }

  private LongSparseArray<PersonEntity> getPersonEntitiesByProjectMap(long projectId,
      PersonsORMController personsController) {
    List<PersonEntity> list = personsController.getPeopleByProject(projectId);
    LongSparseArray<PersonEntity> entityByServerIdMap = new LongSparseArray<>(list.size());
    for (PersonEntity entity : list) {
      entityByServerIdMap.append(entity.serverId, entity);
    }
    return entityByServerIdMap;
  }

  @Override public Person getPersonInProject(Me me, Project project) {
    // Returns null when me is null or when no row links this user to the project; project must be
    // non-null whenever me is.
    if (me != null) {
      PersonsORMController personsController = new PersonsORMController();
      PersonEntity personEntity =
          personsController.getPersonByUserAndProjectId(project.getServerId(), me.getServerId());
      if (personEntity != null) {
        return PersonEntityMapper.map(personEntity);
      }
    }
    return null;
  }

  @Override public List<Person> getPeopleInProjects(long userId) {
    PersonsORMController personsController = new PersonsORMController();
    // The mapper drops rows whose project server id is 0, so the list can be shorter than what the
    // query returned.
    List<PersonEntity> personEntities = personsController.getPersonByUserId(userId);
    return PersonEntityMapper.map(personEntities);
  }

  @Override public Person getUserByPersonId(long personServerId) {
    PersonsORMController personsController = new PersonsORMController();
    PersonEntity personEntity = personsController.getPersonByServerId(personServerId);
    if (personEntity != null) {
      return PersonEntityMapper.map(personEntity);
    }
    return null;
  }

  @Override public void overrideLocalPerson(long personLocalId, long newPersonServerId) {
    // Only the stored server id of the row with this local id changes; no notification is sent.
    new PersonsORMController().updateServerId(personLocalId, newPersonServerId);
  }
}
