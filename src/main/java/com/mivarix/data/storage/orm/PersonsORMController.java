/*
 * Reads and writes person rows, which carry user_server_id and project_server_id columns, through
 * the person DAO from ORMHelper. Queries filter on those two columns or on server_id, and writes
 * use createOrUpdate, batched for lists. updateServerId rewrites project_server_id in place. Each
 * method skips the database when getHelper returns null and routes exceptions to
 * checkIfThereIsASpecialSituation.
 */
package com.mivarix.data.storage.orm;

import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.mivarix.data.storage.orm.entity.PersonEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public class PersonsORMController extends ORMController {

    /**
     * Value of user_server_id that getPeopleByProject treats as no user and filters out.
     */
    private static final int NO_USER = 0;

    /**
     * Returns the project's rows whose user_server_id is not NO_USER, so a row with user_server_id
     * 0 is left out. An empty immutable list is returned when there is no helper or the error is
     * swallowed.
     */
    public List<PersonEntity> getPeopleByProject(long projectServerId){
        List<PersonEntity> list = Collections.emptyList();
        ORMHelper ormHelper = getHelper();
        if (ormHelper != null) {
            RuntimeExceptionDao<PersonEntity, String> dao = ormHelper.getPersonDao();
            try {
                list = dao.queryBuilder().where()
                        .eq("project_server_id", projectServerId)
                        .and()
                        .ne("user_server_id", NO_USER)
                        .query();
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "getPeopleByProject");
            }
        }
        return list;
    }

    /**
     * Runs the same query as getPersonByUserId: every row whose user_server_id equals userId,
     * across all projects.
     */
    public List<PersonEntity> getPeopleByUser(long userId){
        List<PersonEntity> list = Collections.emptyList();
        ORMHelper ormHelper = getHelper();
        if (ormHelper != null) {
            RuntimeExceptionDao<PersonEntity, String> dao = ormHelper.getPersonDao();
            try {
                list = dao.queryBuilder().where().eq("user_server_id", userId)
                        .query();
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "getPeopleByUser");
            }
        }
        return list;
    }

    public PersonEntity getPersonByServerId(long personServerId) {
        return getPerson("server_id", personServerId);
    }

    /**
     * Takes the project id first and the user id second. Returns the first row matching both, or
     * null when none matches, there is no helper, or the error is swallowed.
     */
    public PersonEntity getPersonByUserAndProjectId(long projectId, long userId){
        ORMHelper ormHelper = getHelper();
        PersonEntity personEntity = null;
        if (ormHelper != null) {
            RuntimeExceptionDao<PersonEntity, String> dao = ormHelper.getPersonDao();
            try {
                personEntity = dao.queryBuilder().where()
                        .eq("project_server_id", projectId)
                        .and()
                        .eq("user_server_id", userId)
                        .queryForFirst();
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "getPersonByUserAndProjectId");
            }
        }
        return personEntity;
    }

    public List<PersonEntity> getPersonByUserId(long userId){
        List<PersonEntity> list = Collections.emptyList();
        ORMHelper ormHelper = getHelper();
        if (ormHelper != null) {
            RuntimeExceptionDao<PersonEntity, String> dao = ormHelper.getPersonDao();
            try {
                list = dao.queryBuilder().where()
                        .eq("user_server_id", userId)
                        .query();
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "getPersonByUserId");
            }
        }
        return list;
    }

    /**
     * Returns queryForFirst's result as is, so no match gives null, whereas no helper or a
     * swallowed error gives a new empty PersonEntity.
     */
    private PersonEntity getPerson(String columnName, long value) {
        PersonEntity personEntity = new PersonEntity();
        ORMHelper ormHelper = getHelper();
        if (ormHelper != null) {
            RuntimeExceptionDao<PersonEntity, String> dao = ormHelper.getPersonDao();
            try {
                return dao.queryBuilder()
                        .where()
                        .eq(columnName, value)
                        .queryForFirst();
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "getPerson");
            }
        }
        return personEntity;
    }

    public void addOrUpdatePerson(final PersonEntity mPerson) {
        ORMHelper ormHelper = getHelper();
        if (ormHelper != null) {
            RuntimeExceptionDao<PersonEntity, String> dao = ormHelper.getPersonDao();
            try {
                // createOrUpdate inserts or updates the row according to the entity's id.
                dao.createOrUpdate(mPerson);
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "addOrUpdatePerson");
            }
        }
    }

    public void addOrUpdatePeople(final List<PersonEntity> personEntities) {
        ORMHelper ormHelper = getHelper();
        if (ormHelper != null) {
            final RuntimeExceptionDao<PersonEntity, String> dao = ormHelper.getPersonDao();
            try {
                // One callBatchTasks call wraps the loop. The first failing entity stops it, and
                // its exception reaches the catch.
                dao.callBatchTasks(new Callable<Object>() {
                    public Object call() throws RuntimeException {
                        for (PersonEntity entity : personEntities) {
                            dao.createOrUpdate(entity);
                        }
                        return null;
                    }
                });
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "addOrUpdatePeople");
            }
        }
    }

    /**
     * Rewrites project_server_id on every row where it equals aNullServerId, using the value of
     * personServerId. For arguments (0, 42), all rows with project_server_id 0 end up with 42.
     */
    public void updateServerId(long aNullServerId, long personServerId) {
        ORMHelper ormHelper = getHelper();
        if (ormHelper != null) {
            RuntimeExceptionDao<PersonEntity, String> dao = ormHelper.getPersonDao();
            try {
                UpdateBuilder<PersonEntity, String> updateBuilder = dao.updateBuilder();
                updateBuilder.updateColumnValue("project_server_id", personServerId)
                        .where()
                        .eq("project_server_id", aNullServerId);
                updateBuilder.update();
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "updateServerId");
            }
        }
    }
}
