/*
 * Reads and writes organization rows through the organization DAO from ORMHelper. List reads sort
 * by name ascending, single lookups share one private column query, and writes use create or
 * createOrUpdate, batched for lists. Each method skips the database when getHelper returns null
 * and routes exceptions to checkIfThereIsASpecialSituation.
 */
package com.mivarix.data.storage.orm;

import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.mivarix.data.storage.orm.entity.OrganizationEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public class OrganizationsORMController extends ORMController  {

    public List<OrganizationEntity> getOrganizations() {
        List<OrganizationEntity> list = Collections.emptyList();
        ORMHelper helper = getHelper();
        if (helper != null) {
            RuntimeExceptionDao<OrganizationEntity, String> dao = helper.getOrganizationDao();
            try {
                list = dao.queryBuilder()
                        .orderBy("name", ORDER_ASC)
                        .query();
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "getOrganizations");
            }
        }
        return list;
    }

    /**
     * Keeps only organizations whose remaining_projects is greater than 0, so one with 0 left is
     * excluded; results are sorted by name ascending.
     */
    public List<OrganizationEntity> getAvailableOrganizations() {
        List<OrganizationEntity> list = Collections.emptyList();
        ORMHelper helper = getHelper();
        if (helper != null) {
            RuntimeExceptionDao<OrganizationEntity, String> dao = helper.getOrganizationDao();
            try {
                list = dao.queryBuilder()
                        .orderBy("name", ORDER_ASC)
                        .where()
                        .gt("remaining_projects", 0)
                        .query();
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "getAvailableOrganizations");
            }
        }
        return list;
    }

    public OrganizationEntity getOrganizationByLocalId(long organizationLocalId) {
        return getOrganization("_id", organizationLocalId);
    }

    public OrganizationEntity getOrganizationByServerId(long organizationServerId) {
        return getOrganization("server_id", organizationServerId);
    }

    /**
     * Collects the result in a local and substitutes a new empty OrganizationEntity at the end. A
     * missing row, a missing helper and a swallowed error therefore all give a non-null entity.
     */
    private OrganizationEntity getOrganization(String columnName,long value) {
        OrganizationEntity organizationEntity = null;
        ORMHelper helper = getHelper();
        if (helper != null) {
            RuntimeExceptionDao<OrganizationEntity, String> dao = helper.getOrganizationDao();
            try {
                organizationEntity = dao.queryBuilder()
                        .where()
                        .eq(columnName, value)
                        .queryForFirst();
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "getOrganization");
            }
        }
        return (organizationEntity != null) ? organizationEntity : new OrganizationEntity();
    }

    public void addOrUpdateOrganizations(final List<OrganizationEntity> organizationEntities) {
        ORMHelper helper = getHelper();
        if (helper != null) {
            final RuntimeExceptionDao<OrganizationEntity, String> dao = helper.getOrganizationDao();
            try {
                // Wraps the createOrUpdate loop in a single callBatchTasks call. Any entity's
                // failure stops the loop and reaches the catch.
                dao.callBatchTasks(new Callable<Object>() {
                    public Object call() throws RuntimeException {
                        for (OrganizationEntity entity : organizationEntities) {
                            dao.createOrUpdate(entity);
                        }
                        return null;
                    };
                });
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "addOrUpdateOrganizations");
            }
        }
    }

    public void addOrUpdateOrganization(OrganizationEntity organizationEntity) {
        ORMHelper helper = getHelper();
        if (helper != null) {
            RuntimeExceptionDao<OrganizationEntity, String> dao = helper.getOrganizationDao();
            try {
                // createOrUpdate inserts when the id is not stored and updates the existing row
                // otherwise.
                dao.createOrUpdate(organizationEntity);
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "addOrUpdateOrganization");
            }
        }
    }

    /**
     * Requires a non-null entity, since id is read after the try. Unlike createOrUpdate, create
     * inserts a new row rather than updating an existing one.
     */
    public long createOrganization(OrganizationEntity organizationEntity) {
        ORMHelper helper = getHelper();
        if (helper != null) {
            RuntimeExceptionDao<OrganizationEntity, String> dao = helper.getOrganizationDao();
            try {
                dao.create(organizationEntity);
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "createOrganization");
            }
        }
        // Reads id back from the passed entity, so the value is whatever create left in that
        // field. With no helper or a swallowed error, it is the value the caller passed in.
        return organizationEntity.id;
    }
}
