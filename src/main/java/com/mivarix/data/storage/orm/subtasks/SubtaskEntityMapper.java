/*
 * Converts between stored subtask entities and domain Subtask objects in both directions, and
 * builds fresh entities for subtasks created on the device. The two map methods are full
 * conversions. updateEntity overwrites an existing row's editable fields but keeps its id and
 * createdAt. createTask sets only the fields a new local subtask needs.
 */
package com.mivarix.data.storage.orm.subtasks;

import com.mivarix.data.storage.orm.entity.SubtaskEntity;
import com.mivarix.domain.entities.Subtask;

import java.util.ArrayList;
import java.util.List;

class SubtaskEntityMapper {

  public static List<Subtask> map(List<SubtaskEntity> subtasks) {
    // The list is sized to the input up front. An empty input gives an empty list.
    List<Subtask> results = new ArrayList<>(subtasks.size());
    for (SubtaskEntity subtask : subtasks) {
      results.add(map(subtask));
    }
    return results;
  }

  public static Subtask map(SubtaskEntity subtaskEntity) {
    Subtask.Builder builder = new Subtask.Builder();
    builder.setCreatedAt(subtaskEntity.createdAt)
        .setUpdatedAt(subtaskEntity.updatedAt)
        .setId(subtaskEntity.id)
        .setServerId(subtaskEntity.serverId)
        .setName(subtaskEntity.name)
        .setPosition(subtaskEntity.position)
        .setResolved(subtaskEntity.resolved)
        .setTaskId(subtaskEntity.taskId)
        .setAssignedUserId(subtaskEntity.assignedUserId)
        .setDueOn(subtaskEntity.dueOn);

    return builder.build();
  }

  /**
   * The deleted flag is not set here, so the entity keeps its default for that field.
   */
  public static SubtaskEntity map(Subtask subtask) {
    SubtaskEntity entity = new SubtaskEntity();
    entity.createdAt = subtask.getCreatedAt();
    entity.updatedAt = subtask.getUpdatedAt();
    entity.id = subtask.getId();
    entity.serverId = subtask.getServerId();
    entity.name = subtask.getName();
    entity.position = subtask.getPosition();
    entity.resolved = subtask.isResolved();
    entity.taskId = subtask.getTaskId();
    entity.assignedUserId = subtask.getAssignedUserId();
    // The date is stored as its toString() text, or null when there is none.
    entity.dueOn = subtask.getDueOn() == null ? null : subtask.getDueOn().toString();

    return entity;
  }

  /**
   * Used to merge incoming data into a row that may already exist: id and createdAt stay as
   * stored. deleted is cleared, so a soft-deleted row that is written again becomes visible again.
   */
  public static SubtaskEntity updateEntity(SubtaskEntity entity, Subtask subtask) {
    entity.updatedAt = subtask.getUpdatedAt();
    entity.name = subtask.getName();
    entity.position = subtask.getPosition();
    entity.resolved = subtask.isResolved();
    entity.taskId = subtask.getTaskId();
    entity.serverId = subtask.getServerId();
    entity.assignedUserId = subtask.getAssignedUserId();
    entity.dueOn = subtask.getDueOn() == null ? null : subtask.getDueOn().toString();
    entity.deleted = false;

    return entity;
  }

  /**
   * The given id goes into serverId, not id. SubtasksLocalRepository.addSubtask passes a temporary
   * server id from IdsCache here. The id, createdAt, updatedAt, assignedUserId and dueOn fields
   * stay at the entity's defaults.
   */
  public static SubtaskEntity createTask(long newLocalId, String name, int position, long taskServerId) {
    SubtaskEntity entity = new SubtaskEntity();

    entity.serverId = newLocalId;
    entity.name = name;
    entity.resolved = false;
    entity.position = position;
    entity.taskId = taskServerId;
    entity.deleted = false;

    return entity;
  }
}
