/*
 * Keeps subtasks in the local ORM store and tells observers which task changed. Server lists
 * arrive through storeSubtasks, which prunes stored rows the server no longer returns and upserts
 * the rest by server id, or through storeMySubtasks, which only upserts. Local edits load a row by
 * local id, change one field, save it and return the saved state. Subtasks created on the device
 * get a temporary server id from IdsCache and a position after their siblings. Deletion only sets
 * a flag, which getSubtasks filters out.
 */
package com.mivarix.data.storage.orm.subtasks;

import androidx.collection.LongSparseArray;

import com.mivarix.data.storage.ObservableRepository;
import com.mivarix.data.storage.orm.SubtasksORMController;
import com.mivarix.data.storage.orm.entity.SubtaskEntity;
import com.mivarix.data.storage.tasks.TasksLocalRepository;
import com.mivarix.domain.entities.Subtask;
import com.mivarix.domain.entities.Task;
import com.mivarix.synchro.uploads.cache.IdsCache;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Observers are keyed by the task's server id, which is the value stored in each entity's taskId.
 */
@Singleton
public class SubtasksLocalRepository extends ObservableRepository {

  /**
   * Entities whose serverId is below 1 are never removed by deleteUnnecessarySubtasks, even when
   * the incoming list lacks them.
   */
  private static final int MINIMUM_VALID_SERVER_ID = 1;

  private final IdsCache idsCache;
  private final TasksLocalRepository tasksLocalRepository;

  @Inject SubtasksLocalRepository(IdsCache idsCache, TasksLocalRepository tasksLocalRepository) {
    this.idsCache = idsCache;
    this.tasksLocalRepository = tasksLocalRepository;
  }

  public List<Subtask> getSubtasks(long taskId) {
    SubtasksORMController subtasksORMController = new SubtasksORMController();
    List<SubtaskEntity> subtasks = subtasksORMController.getNotDeletedSubtasksByTaskId(taskId);

    return SubtaskEntityMapper.map(subtasks);
  }

  /**
   * Order matters: prune first, then re-read the rows, then upsert. Example: stored server ids 5
   * and 7 with incoming 7 and 9 deletes 5, updates the row for 7 and adds a new row for 9, then
   * notifies observers of taskId.
   */
  public void storeSubtasks(long taskId, List<Subtask> subtasks) {
    SubtasksORMController controller = new SubtasksORMController();
    List<SubtaskEntity> subtaskEntities = new ArrayList<>(subtasks.size());

    LongSparseArray<Subtask> subtaskLongSparseArray = getSubtaskMap(subtasks);

    deleteUnnecessarySubtasks(controller, getSubtaskEntityMap(controller, taskId),
        subtaskLongSparseArray);

    // Rebuilt after pruning so the lookup reflects the store as it is once the deletions are done.
    LongSparseArray<SubtaskEntity> subtaskEntityLongSparseArray =
        getSubtaskEntityMap(controller, taskId);

    for (Subtask subtask : subtasks) {
      SubtaskEntity entity = subtaskEntityLongSparseArray.get(subtask.getServerId());

      if (entity == null) {
        entity = new SubtaskEntity();
      }

      // updateEntity clears deleted, so a soft-deleted row that the server still returns is
      // restored.
      subtaskEntities.add(SubtaskEntityMapper.updateEntity(entity, subtask));
    }

    controller.addOrUpdateSubtasks(subtaskEntities);

    notifyDataChanged(taskId);
  }

  /**
   * Copies all editable fields of the given subtask, including its serverId, onto the row with
   * this local id. Nothing happens and no one is notified when no such row exists.
   */
  public void overrideLocalSubtask(Subtask entity, long localId) {
    SubtasksORMController controller = new SubtasksORMController();
    SubtaskEntity currentEntity = controller.getSubtaskByLocalId(localId);
    if (currentEntity != null) {
      currentEntity = SubtaskEntityMapper.updateEntity(currentEntity, entity);
      controller.addOrUpdateSubtask(currentEntity);
      notifyDataChanged(currentEntity.taskId);
    }
  }

  private void deleteUnnecessarySubtasks(SubtasksORMController controller,
      LongSparseArray<SubtaskEntity> subtaskEntityLongSparseArray,
      LongSparseArray<Subtask> subtaskLongSparseArray) {

    for (int i = 0; i < subtaskEntityLongSparseArray.size(); i++) {
      SubtaskEntity entity = subtaskEntityLongSparseArray.valueAt(i);

      // Rows already marked deleted are skipped, and so are rows with server ids below the
      // minimum.
      if (!entity.deleted && entity.serverId >= MINIMUM_VALID_SERVER_ID) {
        // Only presence matters here: a stored server id missing from the incoming map means the
        // row is deleted.
        Subtask fakeValue = subtaskLongSparseArray.get(entity.serverId);

        if (fakeValue == null) {
          controller.deleteSubtask(entity);
        }
      }
    }
  }

  private LongSparseArray<Subtask> getSubtaskMap(List<Subtask> subtasks) {
    LongSparseArray<Subtask> subtaskLongSparseArray = new LongSparseArray<>(subtasks.size());

    for (Subtask subt : subtasks) {
      // If two incoming subtasks share a server id, the later one wins.
      subtaskLongSparseArray.put(subt.getServerId(), subt);
    }

    return subtaskLongSparseArray;
  }

  private LongSparseArray<SubtaskEntity> getSubtaskEntityMap(SubtasksORMController controller,
      long taskId) {
    List<SubtaskEntity> subtasks = controller.getSubtasksByTaskId(taskId);

    LongSparseArray<SubtaskEntity> subtaskLongSparseArray =
        new LongSparseArray<>(subtasks.size());

    for (SubtaskEntity subt : subtasks) {
      // append replaces the value when the key already exists, so duplicate server ids also keep
      // the later entity.
      subtaskLongSparseArray.append(subt.serverId, subt);
    }

    return subtaskLongSparseArray;
  }

  /**
   * Updates the assigned user id in a local subtask.
   */
  public Subtask setSubtaskAssign(long subtaskId, long userId) {
    SubtasksORMController controller = new SubtasksORMController();
    SubtaskEntity entity = controller.getSubtaskByLocalId(subtaskId);

    // Returns null when no row has this local id. Otherwise the row is saved, its task's observers
    // are notified, and the saved state is returned. The other setters below follow the same
    // pattern.
    Subtask subtaskNullable = null;
    if (entity != null) {
      entity.assignedUserId = userId;
      controller.addOrUpdateSubtask(entity);
      notifyDataChanged(entity.taskId);
      subtaskNullable = SubtaskEntityMapper.map(entity);
    }

    return subtaskNullable;
  }

  /**
   * It removes the assigned user id from a local subtask.
   */
  public Subtask setSubtaskUnassign(long subtaskId) {
    SubtasksORMController controller = new SubtasksORMController();
    SubtaskEntity entity = controller.getSubtaskByLocalId(subtaskId);

    Subtask subtaskNullable = null;
    if (entity != null) {
      // An assignedUserId of 0 stands for no assignee.
      entity.assignedUserId = 0;
      controller.addOrUpdateSubtask(entity);
      notifyDataChanged(entity.taskId);
      subtaskNullable = SubtaskEntityMapper.map(entity);
    }

    return subtaskNullable;
  }

  /**
   * Updates the due_on date in a local subtask.
   */
  public Subtask setSubtaskDueOn(Subtask subtask) {
    SubtasksORMController controller = new SubtasksORMController();
    SubtaskEntity entity = controller.getSubtaskByLocalId(subtask.getId());

    Subtask subtaskNullable = null;
    if (entity != null) {
      // The subtask's due date must not be null, since toString is called on it directly.
      entity.dueOn = subtask.getDueOn().toString();
      controller.addOrUpdateSubtask(entity);
      notifyDataChanged(entity.taskId);
      subtaskNullable = SubtaskEntityMapper.map(entity);
    }

    return subtaskNullable;
  }

  /**
   * Updates the resolved flag in a local subtask.
   */
  public Subtask setSubtaskResolved(long subtaskId, boolean resolved) {
    SubtasksORMController controller = new SubtasksORMController();
    SubtaskEntity entity = controller.getSubtaskByLocalId(subtaskId);

    Subtask subtaskNullable = null;
    if (entity != null) {
      entity.resolved = resolved;
      controller.addOrUpdateSubtask(entity);
      notifyDataChanged(entity.taskId);
      subtaskNullable = SubtaskEntityMapper.map(entity);
    }

    return subtaskNullable;
  }

  /**
   * Updates the name in a local subtask.
   */
  public Subtask setSubtaskName(long localId, String name) {
    SubtasksORMController controller = new SubtasksORMController();
    SubtaskEntity entity = controller.getSubtaskByLocalId(localId);

    Subtask subtaskNullable = null;
    if (entity != null) {
      entity.name = name;
      controller.addOrUpdateSubtask(entity);
      notifyDataChanged(entity.taskId);
      subtaskNullable = SubtaskEntityMapper.map(entity);
    }

    return subtaskNullable;
  }

  /**
   * Returns a local subtask.
   */
  public Subtask getSubtask(long subtaskId) {
    SubtasksORMController controller = new SubtasksORMController();
    SubtaskEntity subtaskEntity = controller.getSubtaskByLocalId(subtaskId);

    // Unlike the setters, this has no null check: the local id must exist, because map reads the
    // entity's fields directly.
    return SubtaskEntityMapper.map(subtaskEntity);
  }

  public void deleteSubtask(long subtaskId) {
    SubtasksORMController controller = new SubtasksORMController();
    SubtaskEntity subtaskEntity = controller.getSubtaskByLocalId(subtaskId);

    if (subtaskEntity != null) {
      // Soft delete: the row is kept with the flag set, so getSubtasks stops returning it.
      subtaskEntity.deleted = true;
      controller.addOrUpdateSubtask(subtaskEntity);
      notifyDataChanged(subtaskEntity.taskId);
    }
  }

  public Subtask addSubtask(long taskLocalId, String name) {
    // The task must exist, because its server id is read without a null check.
    Task task = tasksLocalRepository.getTaskByLocalId(taskLocalId);

    SubtasksORMController controller = new SubtasksORMController();
    List<SubtaskEntity> subtaskEntities = controller.getSubtasksByTaskId(task.getServerId());
    int position = 0;
    // The new position is one past the highest position among the rows returned for the task. For
    // example, positions 0, 3 and 1 give 4, and no rows give 0.
    for (SubtaskEntity entity : subtaskEntities) {
      position = Math.max(position, entity.position + 1);
    }

    SubtaskEntity entity =
        SubtaskEntityMapper.createTask(idsCache.createTemporalServerId(), name, position,
            task.getServerId());

    controller.addOrUpdateSubtask(entity);

    notifyDataChanged(task.getServerId());
    return SubtaskEntityMapper.map(entity);
  }

  /**
   * Upserts by server id across any number of tasks, without pruning. That is why observers are
   * notified with ALL_IDS rather than one task id.
   */
  public void storeMySubtasks(List<Subtask> subtasks) {
    SubtasksORMController controller = new SubtasksORMController();
    List<SubtaskEntity> entities = new ArrayList<>(subtasks.size());

    for (Subtask subtask : subtasks) {
      SubtaskEntity entity = controller.getSubtaskByServerId(subtask.getServerId());
      if (entity == null) {
        entity = new SubtaskEntity();
      }

      entity = SubtaskEntityMapper.updateEntity(entity, subtask);
      entities.add(entity);
    }

    controller.addOrUpdateSubtasks(entities);

    notifyDataChanged(ALL_IDS);
  }

  /**
   * Marks all the subtasks assigned to the user with 'userId' as resolved.
   */
  public void markAssignedSubtasksAsResolved(long userId) {
    SubtasksORMController controller = new SubtasksORMController();

    // Only unresolved rows assigned to the user are loaded and written back. This method does not
    // notify observers.
    List<SubtaskEntity> entities = controller.getUnresolvedSubtasksAssignedTo(userId);
    for (SubtaskEntity entity : entities) {
      entity.resolved = true;
    }

    controller.addOrUpdateSubtasks(entities);
  }

  /**
   * Returns unresolved subtasks assigned to the user, whatever task they belong to.
   */
  public List<Subtask> getMySubtasks(long loggedUserId) {
    SubtasksORMController controller = new SubtasksORMController();

    List<SubtaskEntity> subtaskEntities = controller.getUnresolvedSubtasksAssignedTo(loggedUserId);

    return SubtaskEntityMapper.map(subtaskEntities);
  }
}
