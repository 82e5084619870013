/*
 * Keeps tasks in local ORM storage and converts between stored task entities and domain Task
 * objects, implementing the tasks repository on top of ObservableRepository. Each public method
 * creates a fresh TasksORMController, reads or writes entities through it, and converts with
 * TaskEntityMapper. After most writes it calls notifyDataChanged with either the affected server
 * id or ALL_IDS. Reads record local-to-server id pairs in LocalTaskIdsCache, and getTaskByLocalId
 * falls back on that cache when a local id lookup finds nothing. Bulk stores match incoming tasks
 * to stored rows by server id, so an incoming task reuses the existing entity when there is one.
 */
package com.mivarix.data.storage.orm.tasks;

import androidx.collection.LongSparseArray;

import com.mivarix.data.storage.ObservableRepository;
import com.mivarix.data.storage.orm.TasksORMController;
import com.mivarix.data.storage.orm.entity.TaskEntity;
import com.mivarix.data.storage.tasks.TasksLocalRepository;
import com.mivarix.domain.entities.Item;
import com.mivarix.domain.entities.Task;
import com.mivarix.domain.entities.TaskStartAndDueDate;
import com.mivarix.domain.entities.Tasklist;
import com.mivarix.synchro.uploads.cache.IdsCache;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TasksDatabase extends ObservableRepository implements TasksLocalRepository {

    /**
     * Server ids below this are skipped by the auto-resolve pass, so old tasks with a zero or
     * negative server id are never marked resolved by it.
     */
    private static final int MINIMUM_VALID_SERVER_ID = 1;
    private final IdsCache idsCache;
    /**
     * Remembers local id to server id pairs seen on reads; getTaskByLocalId uses it to retry by
     * server id when the local id lookup fails.
     */
    private final LocalTaskIdsCache localTaskIdsCache;

    @Inject TasksDatabase(IdsCache idsCache, LocalTaskIdsCache localTaskIdsCache) {
        this.idsCache = idsCache;
        this.localTaskIdsCache = localTaskIdsCache;
    }

    /**
     * Never returns null: a miss yields an empty Task from the builder, so callers must check its
     * ids rather than test for null.
     */
    @Override public Task getTaskByLocalId(long taskLocalId) {
        TaskEntity entity = getTaskEntityByLocalId(taskLocalId);
        if (entity != null) {
            return TaskEntityMapper.map(entity);
        }
        return new Task.Builder().build();
    }

    /**
     * Tries the local id first and records the id pair on a hit. On a miss it retries with the
     * server id cached for that local id, and it returns null if neither lookup finds a row.
     */
    private TaskEntity getTaskEntityByLocalId(long taskLocalId) {
        TasksORMController controller = new TasksORMController();
        TaskEntity entity = controller.getTaskByLocalId(taskLocalId);
        if (entity != null) {
            addTaskIdsToCache(entity);
            return entity;
        }
        return getTaskEntityFromCachedServerId(taskLocalId, controller);
    }

    private void addTaskIdsToCache(TaskEntity entity) {
        // Only the first pair seen for a local id is kept; a later entity with the same local id
        // but a different server id does not replace it.
        if (!localTaskIdsCache.hasLocalId(entity.id)) {
            localTaskIdsCache.mapLocalIdToServerId(entity.id, entity.serverId);
        }
    }

    /**
     * Needs a cached pair for taskLocalId; without one it returns null and makes no second query.
     */
    private TaskEntity getTaskEntityFromCachedServerId(long taskLocalId, TasksORMController controller) {
        return localTaskIdsCache.hasLocalId(taskLocalId)
            ? controller.getTaskByServerId(localTaskIdsCache.getServerId(taskLocalId))
            : null;
    }

    /**
     * Records the id pair on a hit so later local id lookups can fall back on it; a miss returns
     * an empty Task, not null.
     */
    @Override public Task getTaskByServerId(long taskServerId) {
        TaskEntity entity = new TasksORMController().getTaskByServerId(taskServerId);
        if (entity != null) {
            addTaskIdsToCache(entity);
            return TaskEntityMapper.map(entity);
        }
        return new Task.Builder().build();
    }

    /**
     * Unlike the other list reads, this one does not record id pairs in the cache.
     */
    @Override public List<Task> getOpenTasksByProjectId(long projectId) {
        return TaskEntityMapper.map(new TasksORMController().getOpenTasksByProjectId(projectId));
    }

    @Override public List<Task> getMyTasks(long userId) {
        List<TaskEntity> entities = new TasksORMController().getMyUnresolvedTasks(userId);
        addTaskIdsToCache(entities);
        return TaskEntityMapper.map(entities);
    }

    /**
     * Applies the single-entity rule to each entry, so list reads also fill the id cache.
     */
    private void addTaskIdsToCache(List<TaskEntity> entities) {
        for (TaskEntity entity : entities) {
            addTaskIdsToCache(entity);
        }
    }

    @Override public List<Task> getNonDeletedTasksByTaskListId(long taskListId) {
        List<TaskEntity> entities = new TasksORMController().getOpenNonDeletedTasksByTaskListId(taskListId);
        addTaskIdsToCache(entities);
        return TaskEntityMapper.map(entities);
    }

    /**
     * Looks up by local id only, without the cache fallback, and returns an empty Task when the
     * row is missing. The change is saved before observers are notified with the task's server id.
     */
    @Override public Task enableTaskUrgency(long taskLocalId) {
        TasksORMController tasksORMController = new TasksORMController();
        TaskEntity entity = tasksORMController.getTaskByLocalId(taskLocalId);
        if (entity == null) {
            return new Task.Builder().build();
        }
        entity.urgent = true;
        tasksORMController.addOrUpdateTask(entity);
        notifyDataChanged(entity.serverId);
        return TaskEntityMapper.map(entity);
    }

    /**
     * Mirror of enableTaskUrgency with the flag cleared; a missing row also gives an empty Task.
     */
    @Override public Task disableTaskUrgency(long taskLocalId) {
        TasksORMController tasksORMController = new TasksORMController();
        TaskEntity entity = tasksORMController.getTaskByLocalId(taskLocalId);
        if (entity == null) {
            return new Task.Builder().build();
        }
        entity.urgent = false;
        tasksORMController.addOrUpdateTask(entity);
        notifyDataChanged(entity.serverId);
        return TaskEntityMapper.map(entity);
    }

    @Override public Task changeTaskStartAndDueDate(long taskLocalId, TaskStartAndDueDate taskStartAndDueDate) {
        TasksORMController tasksORMController = new TasksORMController();
        TaskEntity entity = tasksORMController.getTaskByLocalId(taskLocalId);
        if (entity == null) {
            return new Task.Builder().build();
        }
        // TaskEntityMapper.update returns the entity to use, so the result is reassigned before it
        // is saved and mapped back.
        entity = TaskEntityMapper.update(taskStartAndDueDate, entity);
        tasksORMController.addOrUpdateTask(entity);
        notifyDataChanged(entity.serverId);
        return TaskEntityMapper.map(entity);
    }

    /**
     * Matches on the task's server id, not its local id. When no row has that server id, a new
     * entity is filled from the task and saved.
     */
    @Override public void storeTask(Task task) {
        TasksORMController controller = new TasksORMController();
        TaskEntity entity = controller.getTaskByServerId(task.getServerId());
        if (entity == null) {
            entity = new TaskEntity();
        }
        TaskEntityMapper.updateEntity(entity, task);
        controller.addOrUpdateTask(entity);
        notifyDataChanged(entity.serverId);
    }

    /**
     * Writes the task's fields onto the row with the given local id; when no such row exists it
     * does nothing and notifies nobody.
     */
    @Override public void overrideLocalTask(final Task task, final long localTaskId) {
        TasksORMController controller = new TasksORMController();
        TaskEntity entity = controller.getTaskByLocalId(localTaskId);
        if (entity != null) {
            TaskEntityMapper.updateEntity(entity, task);
            controller.addOrUpdateTask(entity);
            notifyDataChanged(entity.serverId);
        }
    }

    /**
     * Loads every stored task once to match the incoming list by server id, then saves the whole
     * list in one call and notifies with ALL_IDS.
     */
    @Override public void store(List<Task> tasks) {
        TasksORMController controller = new TasksORMController();
        List<TaskEntity> taskEntities = getTaskEntities(tasks, controller);
        controller.addOrUpdateTasks(taskEntities);
        notifyDataChanged(ALL_IDS);
    }

    private List<TaskEntity> getTaskEntities(List<Task> tasks, TasksORMController controller) {
        LongSparseArray<TaskEntity> entityMap = getTaskEntityMap(controller);
        return getTaskEntities(tasks, entityMap);
    }

    /**
     * Keys every stored entity by server id. When two entities share a server id, append falls
     * back to replacing, so the later one in the list wins.
     */
    private LongSparseArray<TaskEntity> getTaskEntityMap(TasksORMController controller) {
        List<TaskEntity> entities = controller.getAllTasks();
        LongSparseArray<TaskEntity> entityMap = new LongSparseArray<>(entities.size());
        for (TaskEntity entity : entities) {
            entityMap.append(entity.serverId, entity);
        }
        return entityMap;
    }

    /**
     * Tasks whose server id has no stored entity get a fresh TaskEntity; the output keeps the
     * order and size of the input list.
     */
    private List<TaskEntity> getTaskEntities(List<Task> tasks, LongSparseArray<TaskEntity> entityMap) {
        List<TaskEntity> taskEntities = new ArrayList<>(tasks.size());
        for (Task task : tasks) {
            TaskEntity entity = entityMap.get(task.getServerId());
            if (entity == null) {
                entity = new TaskEntity();
            }
            taskEntities.add(TaskEntityMapper.updateEntity(entity, task));
        }
        return taskEntities;
    }

    /**
     * Works like the two-argument version but drops tasks from other projects, so the output can
     * be shorter than the input.
     */
    private List<TaskEntity> getTaskEntities(List<Task> tasks,
            long projectId,
            LongSparseArray<TaskEntity> entityMap) {
        List<TaskEntity> taskEntities = new ArrayList<>(tasks.size());
        for (Task task : tasks) {
            if (isATaskFromTheRequestedProject(projectId, task)) {
                TaskEntity entity = entityMap.get(task.getServerId());
                if (entity == null) {
                    entity = new TaskEntity();
                }
                taskEntities.add(TaskEntityMapper.updateEntity(entity, task));
            }
        }
        return taskEntities;
    }

    private boolean isATaskFromTheRequestedProject(long projectId, Task task) {
        return task.getProjectId() == projectId;
    }

    /**
     * Order matters here. The new tasks are saved first, so the open-task map read afterwards
     * already reflects them; old tasks missing from the new list are then resolved.
     */
    @Override public void storeOpenTasksByProjectId(List<Task> tasks, List<Task> oldTasks, long projectId) {
        TasksORMController controller = new TasksORMController();
        List<TaskEntity> taskEntities = getOpenTaskEntitiesByProjectId(tasks, projectId, controller);
        controller.addOrUpdateTasks(taskEntities);
        autoResolveOldLocalTasksByProjectId(controller, oldTasks, tasks, projectId);
        notifyDataChanged(ALL_IDS);
    }

    private void autoResolveOldLocalTasksByProjectId(TasksORMController controller,
            List<Task> oldTasks,
            List<Task> tasks,
            long projectId) {
        LongSparseArray<Task> oldTaskMap = getTaskMap(oldTasks);
        LongSparseArray<TaskEntity> taskEntityMap = getOpenTaskEntityMapByProjectId(projectId, controller);
        autoResolveOldLocalTasks(controller, oldTaskMap, taskEntityMap, tasks);
    }

    /**
     * Example: old server ids 5, 7 and 0, new ids 5 only. Id 5 is still present and 0 is below
     * MINIMUM_VALID_SERVER_ID, so only 7 is set to resolved, and only if it is among the project's
     * open entities. The batch is saved even when it is empty.
     */
    private void autoResolveOldLocalTasks(TasksORMController controller,
            LongSparseArray<Task> oldTaskMap,
            LongSparseArray<TaskEntity> taskEntityMap,
            List<Task> tasks) {
        List<TaskEntity> updatedTaskEntities;
        LongSparseArray<Task> taskMap = getTaskMap(tasks);
        updatedTaskEntities = new ArrayList<>();
        for (int i = 0; i < oldTaskMap.size(); i++) {
            Task oldTask = oldTaskMap.valueAt(i);
            if (oldTask.getServerId() >= MINIMUM_VALID_SERVER_ID && taskMap.get(oldTask.getServerId()) == null) {
                TaskEntity entity = taskEntityMap.get(oldTask.getServerId());
                if (entity != null) {
                    entity.status = "resolved";
                    updatedTaskEntities.add(entity);
                }
            }
        }
        controller.addOrUpdateTasks(updatedTaskEntities);
    }

    /**
     * Uses put, so when two tasks share a server id the last one in the list is kept.
     */
    private LongSparseArray<Task> getTaskMap(List<Task> tasks) {
        LongSparseArray<Task> map = new LongSparseArray<>(tasks.size());
        for (Task task : tasks) {
            map.put(task.getServerId(), task);
        }
        return map;
    }

    @Override public List<Task> getTasks(List<Long> serverTaskIds) {
        return TaskEntityMapper.map(new TasksORMController().getTasks(serverTaskIds));
    }

    /**
     * taskId is a local id. This method saves the change without calling notifyDataChanged.
     */
    @Override public void unfollow(long taskId, long followerId) {
        TasksORMController controller = new TasksORMController();
        TaskEntity entity = controller.getTaskByLocalId(taskId);
        if (entity != null) {
            entity.followers = removeUserFromFollowers(followerId, entity.followers);
            controller.addOrUpdateTask(entity);
        }
    }

    /**
     * Removes every occurrence of followerId and keeps the rest in order; for example, [3, 8, 3]
     * without 3 gives [8]. followers must be non-null because the loop iterates it directly.
     */
    private long[] removeUserFromFollowers(long followerId, long[] followers) {
        List<Long> updatedFollowers = new ArrayList<>();
        long[] followerArray;
        for (long i : followers) {
            if (i != followerId) {
                updatedFollowers.add(i);
            }
        }
        followerArray = new long[updatedFollowers.size()];
        for (int i = 0; i < updatedFollowers.size(); i++) {
            followerArray[i] = updatedFollowers.get(i);
        }
        return followerArray;
    }

    /**
     * Matches against all stored tasks, not only open ones, so an incoming project task reuses its
     * existing entity even when that row is not open.
     */
    private List<TaskEntity> getOpenTaskEntitiesByProjectId(List<Task> tasks,
            long projectId,
            TasksORMController controller) {
        LongSparseArray<TaskEntity> entityMap = getTaskEntityMap(controller);
        return getTaskEntities(tasks, projectId, entityMap);
    }

    /**
     * Only the project's open tasks are keyed here, so the auto-resolve pass can touch neither
     * tasks that are already resolved nor tasks from other projects.
     */
    private LongSparseArray<TaskEntity> getOpenTaskEntityMapByProjectId(long projectId,
            TasksORMController controller) {
        List<TaskEntity> entities = controller.getOpenTasksByProjectId(projectId);
        LongSparseArray<TaskEntity> entityMap = new LongSparseArray<>(entities.size());
        for (TaskEntity entity : entities) {
            entityMap.append(entity.serverId, entity);
        }
        return entityMap;
    }

    /**
     * Returns null when no row has this local id, unlike the urgency methods, which return an
     * empty Task.
     */
    @Override public Task setSolvedStatus(long taskId, boolean solved) {
        TasksORMController controller = new TasksORMController();
        TaskEntity entity = controller.getTaskByLocalId(taskId);
        if (entity != null) {
            if (solved) {
                entity.status = "resolved";
            } else {
                entity.status = "open";
            }
            controller.addOrUpdateTask(entity);
            notifyDataChanged(entity.serverId);
            return TaskEntityMapper.map(entity);
        }
        return null;
    }

    @Override public Task changeTitle(long taskId, String title) {
        TasksORMController controller = new TasksORMController();
        TaskEntity entity = controller.getTaskByLocalId(taskId);
        if (entity != null) {
            entity.name = title;
            controller.addOrUpdateTask(entity);
            notifyDataChanged(entity.serverId);
            return TaskEntityMapper.map(entity);
        }
        return null;
    }

    @Override public Task changeDescription(long taskId, String description) {
        TasksORMController controller = new TasksORMController();
        TaskEntity entity = controller.getTaskByLocalId(taskId);
        if (entity != null) {
            entity.description = description;
            // The HTML field gets the same raw text as the plain description.
            entity.descriptionHtml = description;
            controller.addOrUpdateTask(entity);
            notifyDataChanged(entity.serverId);
            return TaskEntityMapper.map(entity);
        }
        return null;
    }

    /**
     * Sets the deleted flag and keeps the row, whereas deleteTaskByServerId removes the row.
     */
    @Override public void markTaskAsDeleted(long taskId) {
        TasksORMController controller = new TasksORMController();
        TaskEntity entity = controller.getTaskByLocalId(taskId);
        if (entity != null) {
            entity.deleted = true;
            controller.addOrUpdateTask(entity);
            notifyDataChanged(ALL_IDS);
        }
    }

    @Override public void deleteTaskByServerId(long serverId) {
        TasksORMController controller = new TasksORMController();
        TaskEntity entity = controller.getTaskByServerId(serverId);
        if (entity != null) {
            controller.deleteTask(entity);
            notifyDataChanged(ALL_IDS);
        }
    }

    /**
     * The task's getId() is used as the local id. The target list's server id becomes the task
     * list id, and its project id is copied so the task moves into that list's project.
     */
    @Override public Task moveTask(Task task, Tasklist taskListWhereToMoveTask) {
        TasksORMController controller = new TasksORMController();
        TaskEntity entity = controller.getTaskByLocalId(task.getId());
        if (entity != null) {
            entity.taskListId = taskListWhereToMoveTask.getServerId();
            entity.projectId = taskListWhereToMoveTask.getProjectId();
            controller.addOrUpdateTask(entity);
            notifyDataChanged(entity.serverId);
            return TaskEntityMapper.map(entity);
        }
        return null;
    }

    @Override public void replaceArchivedTasksByTasklist(List<Task> archivedTasks, long taskListId) {
        TasksORMController controller = new TasksORMController();
        List<TaskEntity> taskEntities = TaskEntityMapper.mapToEntities(archivedTasks);
        // Every archived task is set to resolved before replaceTasks receives the entities for
        // this task list, so the status is part of what gets stored.
        markAsResolved(taskEntities);
        controller.replaceTasks(taskEntities, taskListId);
        notifyDataChanged(ALL_IDS);
    }

    private void markAsResolved(List<TaskEntity> taskEntities) {
        for (TaskEntity taskEntity : taskEntities) {
            taskEntity.status = "resolved";
        }
    }

    /**
     * Archived reads record id pairs in the cache like the other list reads.
     */
    @Override public List<Task> getArchivedTasksByTasklist(long taskListId) {
        List<TaskEntity> entities = new TasksORMController().getArchivedTasksByTaskList(taskListId);
        addTaskIdsToCache(entities);
        return TaskEntityMapper.map(entities);
    }

    @Override public Task createTask(Task task) {
        TasksORMController orm = new TasksORMController();
        // The new entity gets a temporary server id from IdsCache, and both the notification and
        // the returned Task carry that id.
        TaskEntity entity =
            TaskEntityMapper.updateEntity(new TaskEntity(), task, idsCache.createTemporalServerId());
        orm.createTask(entity);
        notifyDataChanged(entity.serverId);
        return TaskEntityMapper.map(entity);
    }

    /**
     * A missing task gives the server id of an empty Task rather than an error.
     */
    @Override public long getItemServerId(long itemId) {
        return getTaskByLocalId(itemId).getServerId();
    }

    /**
     * The Task is returned as the Item; a miss yields an empty Task, never null.
     */
    @Override public Item getItem(long itemId) {
        return getTaskByLocalId(itemId);
    }
}
