/*
 * Reads and writes the task-to-user assignment rows for a task through AssignmentsORMController. A
 * new controller is created for each call, so this class keeps no state of its own.
 * storeAssignments is the main path: it compares the stored rows with a wanted set of user ids,
 * deletes the extras via deleteAssignment and adds the missing ones via storeAssignment.
 * getAssignmentsUsersIdsByTask turns stored rows back into a plain id array.
 */
package com.mivarix.data.storage.orm.tasks;

import com.mivarix.data.storage.ObservableRepository;
import com.mivarix.data.storage.orm.AssignmentsORMController;
import com.mivarix.data.storage.orm.entity.AssignmentEntity;
import com.mivarix.data.storage.tasks.AssignmentsLocalRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AssignmentsDatabase extends ObservableRepository implements
        AssignmentsLocalRepository {

    @Inject
    AssignmentsDatabase() {
    }

    /**
     * Copies each row's userId into an array in the order the controller returned the rows; a task
     * with no rows yields an empty array.
     */
    @Override public long[] getAssignmentsUsersIdsByTask(long serverTaskId) {
        List<AssignmentEntity> assignments = getAssignments(serverTaskId);

        long[] assignmentsUsersIds = new long[assignments.size()];

        for (int i = 0; i < assignments.size(); i++) {
            assignmentsUsersIds[i] = assignments.get(i).userId;
        }
        return assignmentsUsersIds;
    }

    private List<AssignmentEntity> getAssignments(long serverTaskId) {
        return new AssignmentsORMController().getAssignmentsByTaskServerId(serverTaskId);
    }

    /**
     * Example: stored users {5, 7} and userServerIds {7, 9} delete 5 and add 9, leaving {7, 9}; an
     * empty array deletes every stored row and adds nothing.
     */
    @Override public void storeAssignments(long taskServerId, long[] userServerIds) {
        // Remove assignments of users no longer in the list, then add the missing ones
        List<AssignmentEntity> removeAssignments = new ArrayList<>();
        List<AssignmentEntity> existingAssignments = getAssignments(taskServerId);
        for (AssignmentEntity previousAssignment : existingAssignments) {
            boolean userStillAssigned = false;
            for (long serverId : userServerIds) {
                if (!userStillAssigned) {
                    userStillAssigned = previousAssignment.userId == serverId;
                }
            }
            if (!userStillAssigned) {
                removeAssignments.add(previousAssignment);
            }
        }
        for (AssignmentEntity removeAssignment : removeAssignments) {
            deleteAssignment(removeAssignment.taskId, removeAssignment.userId);
        }

        // Re-read after the deletions so the add pass compares against what is stored now; an id
        // repeated in userServerIds and not yet stored is passed to storeAssignment once per
        // repeat, since this list is not refreshed inside the loop.
        List<AssignmentEntity> curExistingAssignments = getAssignments(taskServerId);
        for (long userServerId : userServerIds) {
            boolean assignmentExisted = false;
            for (AssignmentEntity curExistingAssignment : curExistingAssignments) {
                if (!assignmentExisted) {
                    assignmentExisted = userServerId == curExistingAssignment.userId;
                }
            }
            if (!assignmentExisted) {
                storeAssignment(taskServerId, userServerId);
            }
        }
    }

    @Override public void storeAssignment(long taskServerId, long userServerId) {
        new AssignmentsORMController().storeAssignment(taskServerId, userServerId);
    }

    @Override public void deleteAssignment(long taskServerId, long userServerId) {
        new AssignmentsORMController().deleteAssignment(taskServerId, userServerId);
    }

    @Override
    public void deleteAssignmentsFromUnarchivedTasks(long taskServerId) {
        new AssignmentsORMController().deleteAssignmentsfromUnarchivedTasks(taskServerId);
    }

    @Override
    public void deleteAssignments(long taskServerId) {
        new AssignmentsORMController().deleteAssignments(taskServerId);
    }
}
