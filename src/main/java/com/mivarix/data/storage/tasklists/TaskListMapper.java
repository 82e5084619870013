/*
 * Rebuilds Tasklist values. The public map groups a flat task list under the tasklists whose
 * server id equals each task's tasklist id. The other public methods each return a new Tasklist
 * from Tasklist.Builder with one or a few fields replaced. Inputs are only read through getters,
 * and any field a method does not pass to the builder is left out of its result.
 */
package com.mivarix.data.storage.tasklists;

import com.mivarix.domain.entities.Task;
import com.mivarix.domain.entities.Tasklist;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

public class TaskListMapper {

    // The tasks are assigned to the tasklists in order. Tasks that do not belong to the
    // current tasklist are put into a queue, and only that queue is searched for the
    // next tasklist.
    public static List<Tasklist> map(List<Tasklist> realmTasklists, List<Task> tasks) {
        // There is one result per input tasklist, in input order. With no tasklists the result is
        // empty and every task is ignored.
        List<Tasklist> finalTasklists = new ArrayList<>(realmTasklists.size());

        if (!realmTasklists.isEmpty()) {
            Queue<Task> failedTasks = new LinkedList<>();
            processFirstTaskList(realmTasklists, tasks, finalTasklists, failedTasks);

            // Example: tasklists A (server id 1) and B (2), and tasks t1 (2), t2 (1), t3 (5). The
            // first pass gives A [t2] and leaves t1 and t3 queued. The second pass gives B [t1]
            // and leaves t3, which matches no tasklist and is not returned.
            processOtherTaskLists(realmTasklists, finalTasklists, failedTasks);
        }

        return finalTasklists;
    }


    private static void processFirstTaskList(List<Tasklist> realmTasklists, List<Task> tasks, List<Tasklist> finalTasklists, Queue<Task> failedTasks) {
        Tasklist realmTaskList = realmTasklists.get(0);
        List<Task> tasklistTasks = new LinkedList<>();

        for (Task task: tasks) {
            putTaskIntoTaskListOrReturnToTheQueue(realmTaskList, tasklistTasks, failedTasks, task);
        }

        finalTasklists.add(map(realmTaskList, tasklistTasks));
    }

    private static void putTaskIntoTaskListOrReturnToTheQueue(Tasklist realmTaskList, List<Task> tasklistTasks, Queue<Task> failedTasks, Task task) {
        // A task goes to the first tasklist in order whose server id matches. If two tasklists
        // share a server id, the later one gets none of its tasks.
        if (realmTaskList.getServerId() == task.getTaskListId()) {
            tasklistTasks.add(task);
        } else {
            failedTasks.add(task);
        }
    }

    private static void processOtherTaskLists(List<Tasklist> realmTasklists, List<Tasklist> finalTasklists, Queue<Task> failedTasks) {
        for (int i = 1; i < realmTasklists.size(); i++) {
            List<Task> tasklistTasks = new LinkedList<>();
            // Leftovers from this pass go into a new queue, which becomes the input for the next
            // tasklist once failedTasks is drained.
            Queue<Task> currentFailed = new LinkedList<>();
            Tasklist realmTaskList = realmTasklists.get(i);

            while (!failedTasks.isEmpty()) {
                Task task = failedTasks.poll();
                putTaskIntoTaskListOrReturnToTheQueue(realmTaskList, tasklistTasks, currentFailed, task);
            }

            finalTasklists.add(map(realmTaskList, tasklistTasks));

            failedTasks = currentFailed;
        }
    }

    /**
     * Copies the id, project id, count, name and server id, and attaches the collected tasks. The
     * user id is not passed on.
     */
    private static Tasklist map(Tasklist tasklist, List<Task> tasks) {
        return new Tasklist.Builder()
            .setId(tasklist.getId())
            .setProjectId(tasklist.getProjectId())
            .setCount(tasklist.getCount())
            .setName(tasklist.getName())
            .setServerId(tasklist.getServerId())
            .setTasks(tasks)
            .build();
    }

    /**
     * Keeps the id, user id, server id and name, and sets the project id. Count, position,
     * timestamps and tasks are not passed on.
     */
    public static Tasklist updateProjectServerId(Tasklist tasklist, long projectServerId) {
        return new Tasklist.Builder()
                .setId(tasklist.getId())
                .setUserId(tasklist.getUserId())
                .setServerId(tasklist.getServerId())
                .setName(tasklist.getName())
                .setProjectId(projectServerId)
                .build();
    }

    /**
     * Sets the same fields as updateProjectServerId plus position. One timestamp fills both
     * createdAt and updatedAt, so the two are equal.
     */
    public static Tasklist update(Tasklist tasklist, long projectId, long nowInMillis, int position) {
        return new Tasklist.Builder()
                .setId(tasklist.getId())
                .setUserId(tasklist.getUserId())
                .setServerId(tasklist.getServerId())
                .setName(tasklist.getName())
                .setProjectId(projectId)
                .setPosition(position)
                .setCreatedAt(nowInMillis)
                .setUpdatedAt(nowInMillis)
                .build();
    }

    /**
     * Replaces the server id and keeps the id, user id, name and project id. Count, position and
     * timestamps are dropped.
     */
    public static Tasklist updateTaskListServerId(Tasklist tasklist, long newTasklistServerId) {
        return new Tasklist.Builder()
                .setId(tasklist.getId())
                .setUserId(tasklist.getUserId())
                .setServerId(newTasklistServerId)
                .setName(tasklist.getName())
                .setProjectId(tasklist.getProjectId())
                .build();

    }

    /**
     * Replaces the local id and carries over every field set elsewhere in this file except the
     * tasks.
     */
    public static Tasklist updateLocalId(Tasklist tasklist, long newLocalId) {
        return new Tasklist.Builder()
                .setId(newLocalId)
                .setUserId(tasklist.getUserId())
                .setServerId(tasklist.getServerId())
                .setName(tasklist.getName())
                .setProjectId(tasklist.getProjectId())
                .setCount(tasklist.getCount())
                .setCreatedAt(tasklist.getCreatedAt())
                .setUpdatedAt(tasklist.getUpdatedAt())
                .setPosition(tasklist.getPosition())
                .build();
    }
}
