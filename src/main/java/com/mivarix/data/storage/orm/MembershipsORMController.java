/*
 * Reads and writes membership rows through the membership DAO that ORMHelper supplies. Each method
 * first asks getHelper for the helper and falls back to a default result when it is null. Lookups
 * use ORMLite query builders on the user, organization and server id columns, and writes go
 * through createOrUpdate inside callBatchTasks. Failures are passed to
 * checkIfThereIsASpecialSituation, which either rethrows a runtime exception or lets the method
 * fall through to its default.
 */
package com.mivarix.data.storage.orm;

import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.mivarix.data.storage.orm.entity.MembershipEntity;

import java.sql.SQLException;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public class MembershipsORMController extends ORMController {

    /**
     * Returns the first row matching both the user and the organization. A fresh empty
     * MembershipEntity is returned when there is no match, no helper, or the handler swallows the
     * exception, so every return path gives a non-null entity.
     */
    public MembershipEntity getMembershipByUserAndOrganization(long userId, long organizationId) {
        final MembershipEntity membershipEntity = new MembershipEntity();
        ORMHelper helper = getHelper();
        if (helper != null) {
            RuntimeExceptionDao<MembershipEntity, String> dao = helper.getMembershipDao();
            try {
                MembershipEntity membership = dao.queryBuilder()
                        .where()
                        .eq("user_entity_id", userId)
                        .and()
                        .eq("organization_entity_id", organizationId)
                        .queryForFirst();
                return membership != null ? membership : membershipEntity;
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "getMembershipByUserAndOrganization");
            }
        }
        return membershipEntity;
    }

    public List<MembershipEntity> getMembershipByOrganization(long organizationId){
        // Starts as an immutable empty list, so a null helper or a swallowed exception still
        // returns an empty result.
        List<MembershipEntity> list = Collections.emptyList();
        ORMHelper ormHelper = getHelper();
        if (ormHelper != null) {
            RuntimeExceptionDao<MembershipEntity, String> dao = ormHelper.getMembershipDao();
            try {
                list = dao.queryBuilder().where().eq("organization_entity_id", organizationId).query();
            } catch (SQLException e) {
                checkIfThereIsASpecialSituation(this, e, "getMembershipByOrganization");
            }
        }
        return list;
    }

    public MembershipEntity getMembershipByServerId(long membershipServerId) {
        return getMembership("server_id", membershipServerId);
    }

    /**
     * Shared single-column lookup that replaces a missing row, an absent helper or a swallowed
     * error with a new empty entity.
     */
    private MembershipEntity getMembership(String columnName, long value) {
        final MembershipEntity membershipEntity = new MembershipEntity();
        ORMHelper helper = getHelper();
        if (helper != null) {
            RuntimeExceptionDao<MembershipEntity, String> dao = helper.getMembershipDao();
            try {
                MembershipEntity membership = dao.queryBuilder()
                        .where()
                        .eq(columnName, value)
                        .queryForFirst();
                return membership != null ? membership : membershipEntity;
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "getMembership");
            }
        }
        return membershipEntity;
    }

    public void addOrUpdateMemberships(List<MembershipEntity> membershipEntities) {
        // Copies the parameter into a final local so the anonymous Callable below can capture it.
        final List<MembershipEntity> membershipEntitiesTmp = membershipEntities;
        ORMHelper helper = getHelper();
        if (helper != null) {
            final RuntimeExceptionDao<MembershipEntity, String> dao = helper.getMembershipDao();
            try {
                // Runs every createOrUpdate inside one callBatchTasks call so the DAO can treat
                // the whole list as one batch. An exception on any element ends the loop and
                // reaches the catch below.
                dao.callBatchTasks(new Callable<Object>() {
                    public Object call() throws RuntimeException {
                        for (MembershipEntity membershipEntity : membershipEntitiesTmp) {
                            dao.createOrUpdate(membershipEntity);
                        }
                        return null;
                    }
                });
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "addOrUpdateMemberships");
            }
        }
    }

    /**
     * Same batch path as addOrUpdateMemberships, but for one entity. createOrUpdate inserts the
     * row when its id is not stored yet and updates it otherwise.
     */
    public void addOrUpdateMembership(final MembershipEntity membershipEntity) {
        ORMHelper helper = getHelper();
        if (helper != null) {
            final RuntimeExceptionDao<MembershipEntity, String> dao = helper.getMembershipDao();
            try {
                dao.callBatchTasks(new Callable<Object>() {
                    public Object call() throws RuntimeException {
                        dao.createOrUpdate(membershipEntity);
                        return null;
                    }
                });
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "addOrUpdateMembership");
            }
        }
    }
}
