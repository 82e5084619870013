/*
 * Reads and writes project rows through the project DAO that comes from the helper ORMController
 * supplies. Every method first fetches the helper and does nothing when it is null, then runs one
 * ORMLite query, update or write inside a try block. Any exception goes to
 * checkIfThereIsASpecialSituation with the method name, and the method falls back to its default
 * result. List queries default to an immutable empty list, the single-row lookup defaults to a new
 * empty ProjectEntity, and writers simply return. Lookups by local id and by server id share one
 * private method that takes the column name.
 */
package com.mivarix.data.storage.orm;

import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.mivarix.data.storage.orm.entity.OrganizationEntity;
import com.mivarix.data.storage.orm.entity.PersonEntity;
import com.mivarix.data.storage.orm.entity.ProjectEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public class ProjectsORMController extends ORMController {
    /**
     * Looks up by the local primary-key column and never returns null; see getProject.
     */
    public ProjectEntity getProjectByLocalId(long id) {
        return getProject("_id", id);
    }

    public ProjectEntity getProjectByServerId(long serverId) {
        return getProject("server_id", serverId);
    }

    /**
     * Returns non-archived projects sorted by name ascending; the fallback from
     * Collections.emptyList() cannot be modified, so callers must not add to it.
     */
    public List<ProjectEntity> getProjects() {
        List<ProjectEntity> result = Collections.emptyList();
        ORMHelper helper = getHelper();
        if (helper != null) {
            RuntimeExceptionDao<ProjectEntity, String> dao = helper.getProjectDao();
            try {
                result = dao.queryBuilder()
                        .orderBy("name", true)
                        .where()
                        .eq("archived", false)
                        .query();
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "getProjects");
            }
        }
        return result;
    }

    /**
     * Same as getProjects but also requires the public flag, with both conditions joined by and().
     */
    public List<ProjectEntity> getPublicProjects() {
        List<ProjectEntity> result = Collections.emptyList();
        ORMHelper helper = getHelper();
        if (helper != null) {
            RuntimeExceptionDao<ProjectEntity, String> dao = helper.getProjectDao();
            try {
                result = dao.queryBuilder()
                        .orderBy("name", true)
                        .where()
                        .eq("archived", false)
                        .and()
                        .eq("public", true)
                        .query();
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "getPublicProjects");
            }
        }
        return result;
    }

    /**
     * The first argument is the column to match, so one query serves both "_id" and "server_id".
     * queryForFirst yields null when no row matches; that null, like a missing helper or a failed
     * query, becomes a new ProjectEntity, so callers must tell a real hit from its fields.
     */
    private ProjectEntity getProject(String serverIdColumn, long serverId) {
        ProjectEntity result = null;
        ORMHelper helper = getHelper();
        if (helper != null) {
            RuntimeExceptionDao<ProjectEntity, String> dao = helper.getProjectDao();
            try {
                result = dao.queryBuilder()
                        .where()
                        .eq(serverIdColumn, serverId)
                        .queryForFirst();
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "getProject");
            }
        }
        return result == null ? new ProjectEntity() : result;
    }

    /**
     * Returns non-archived, non-deleted projects whose organization_id matches the server_id of an
     * organization with is_pro true, and whose server_id matches the project_server_id of a person
     * with user_server_id equal to userId. For example, a user listed as a person on project 7 of
     * a pro organization gets project 7, but no project of a non-pro organization.
     */
    public List<ProjectEntity> getActiveProjectsOfProOrganizations(long userId) {
        List<ProjectEntity> result = Collections.emptyList();
        ORMHelper helper = getHelper();
        if (helper != null) {
            RuntimeExceptionDao<ProjectEntity, String> projectsDao = helper.getProjectDao();
            RuntimeExceptionDao<OrganizationEntity, String> organizationDao = getHelper().getOrganizationDao();
            RuntimeExceptionDao<PersonEntity, String> personDao = getHelper().getPersonDao();
            try {
                // The where clauses set on these two builders become part of the joins, so they
                // filter the joined tables rather than the projects.
                QueryBuilder<PersonEntity, String> personsQB = personDao.queryBuilder();
                personsQB.where().eq("user_server_id", userId);
                QueryBuilder<OrganizationEntity, String> organizationsQB = organizationDao.queryBuilder();
                organizationsQB.where().eq("is_pro", true);
                result = projectsDao.queryBuilder()
                        .join("organization_id", "server_id", organizationsQB)
                        .join("server_id", "project_server_id", personsQB)
                        .where().eq("archived", false)
                        .and().eq("deleted", false)
                        .query();
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "getActiveProjectsOfProOrganizations");
            }
        }
        return result;
    }

    public void addOrUpdateProject(ProjectEntity projectEntity) {
        ORMHelper helper = getHelper();
        if (helper != null) {
            RuntimeExceptionDao<ProjectEntity, String> dao = helper.getProjectDao();
            try {
                dao.createOrUpdate(projectEntity);
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "addOrUpdateProject");
            }
        }
    }

    /**
     * All entities are written inside one callBatchTasks call; an exception from any entity ends
     * the loop and is reported once for the whole list.
     */
    public void addOrUpdateProjects(final List<ProjectEntity> projectEntities) {
        ORMHelper helper = getHelper();
        if (helper != null) {
            final RuntimeExceptionDao<ProjectEntity, String> dao = helper.getProjectDao();
            try {
                dao.callBatchTasks(new Callable<Object>() {
                    @Override
                    public Object call() throws RuntimeException {
                        for (ProjectEntity projectEntity : projectEntities) {
                            dao.createOrUpdate(projectEntity);
                        }
                        return null;
                    }
                });
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "addOrUpdateProjects");
            }
        }
    }

    /**
     * The id is read after create, so an id the DAO fills in during insert is returned; if the
     * helper is null or create fails, it is whatever id the entity already held.
     */
    public long createProject(ProjectEntity projectEntity) {
        ORMHelper helper = getHelper();
        if (helper != null) {
            RuntimeExceptionDao<ProjectEntity, String> dao = helper.getProjectDao();
            try {
                dao.create(projectEntity);
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "createProject");
            }
        }
        return projectEntity.id;
    }

    public void deleteProject(ProjectEntity projectEntity) {
        ORMHelper helper = getHelper();
        if (helper != null) {
            RuntimeExceptionDao<ProjectEntity, String> dao = helper.getProjectDao();
            try {
                dao.delete(projectEntity);
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "deleteProject");
            }
        }
    }

    /**
     * Sets archived to true for rows with the given server id; the extra archived = false
     * condition leaves already archived rows untouched, so repeating the call changes nothing.
     */
    public void archiveByServerId(long serverId) {
        ORMHelper helper = getHelper();
        if (helper != null) {
            RuntimeExceptionDao<ProjectEntity, String> dao = helper.getProjectDao();
            try {
                UpdateBuilder<ProjectEntity, String> updateBuilder = dao.updateBuilder();
                updateBuilder
                        .updateColumnValue("archived", true);
                updateBuilder
                        .where()
                        .eq("server_id", serverId)
                        .and()
                        .eq("archived", false);
                // The column value and the where clause must both be set on the builder before
                // update() runs the single UPDATE statement.
                updateBuilder.update();
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "archiveByServerId");
            }

        }
    }
}
