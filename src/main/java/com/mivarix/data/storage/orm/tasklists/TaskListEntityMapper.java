/*
 * Converts between stored TaskListEntity rows and domain Tasklist objects in both directions. The
 * entity-to-domain maps copy the stored fields, with one variant that attaches loaded tasks and
 * one that tolerates a null row. The domain-to-entity maps either fill a new entity with a subset
 * of fields or overwrite an existing entity in place.
 */
package com.mivarix.data.storage.orm.tasklists;

import com.mivarix.data.storage.orm.entity.TaskListEntity;
import com.mivarix.domain.entities.Task;
import com.mivarix.domain.entities.Tasklist;

import java.util.ArrayList;
import java.util.List;

class TaskListEntityMapper {

  static Tasklist mapOrDefault(TaskListEntity entity, long serverId) {
    if (entity != null) {
      return map(entity);
    }
    // Result when a server id has no stored row: local id 0, the requested server id and a fixed
    // name, with every other field left at the builder defaults.
    return new Tasklist.Builder().setId(0L)
        .setServerId(serverId)
        .setName("A Mivarix Tasks List")
        .build();
  }

  public static Tasklist map(TaskListEntity taskListEntity) {
    final Tasklist.Builder tasklistBuilder = new Tasklist.Builder();
    tasklistBuilder.setId(taskListEntity.id)
        .setName(taskListEntity.name)
        .setCount(taskListEntity.tasksCount)
        .setProjectId(taskListEntity.projectId)
        .setServerId(taskListEntity.serverId)
        .setCreatedAt(taskListEntity.createdAt)
        .setUpdatedAt(taskListEntity.updatedAt)
        .setUserId(taskListEntity.userId)
        .setPosition(taskListEntity.position);
    return tasklistBuilder.build();
  }

  public static Tasklist map(TaskListEntity taskListEntity, List<Task> tasks) {
    final Tasklist.Builder tasklistBuilder = new Tasklist.Builder();
    tasklistBuilder.setId(taskListEntity.id)
        .setName(taskListEntity.name)
        .setCount(tasks.size())
        .setTasks(tasks)
        .setProjectId(taskListEntity.projectId)
        .setServerId(taskListEntity.serverId)
        .setCreatedAt(taskListEntity.createdAt)
        .setUpdatedAt(taskListEntity.updatedAt)
        .setUserId(taskListEntity.userId)
        .setPosition(taskListEntity.position);
    return tasklistBuilder.build();
  }

  /**
   * Mutates and returns the same entity. id and deleted are not touched, so the row keeps its
   * local identity and its deletion flag.
   */
  public static TaskListEntity updateEntity(TaskListEntity entity, Tasklist tasklist) {
    entity.serverId = tasklist.getServerId();
    entity.name = tasklist.getName();
    entity.projectId = tasklist.getProjectId();
    entity.tasksCount = tasklist.getCount();
    entity.updatedAt = tasklist.getUpdatedAt();
    entity.createdAt = tasklist.getCreatedAt();
    entity.userId = tasklist.getUserId();
    entity.position = tasklist.getPosition();
    return entity;
  }

  public static List<Tasklist> map(List<TaskListEntity> taskListEntities) {
    List<Tasklist> tasklists = new ArrayList<>(taskListEntities.size());
    for (TaskListEntity taskListEntity : taskListEntities) {
      tasklists.add(map(taskListEntity));
    }
    return tasklists;
  }

  /**
   * Copies only the name, project id, timestamps and position. Server id, count, user id and id
   * stay at the new entity's defaults.
   */
  public static TaskListEntity map(Tasklist tasklist) {
    final TaskListEntity taskListEntity = new TaskListEntity();
    taskListEntity.name = tasklist.getName();
    taskListEntity.projectId = tasklist.getProjectId();
    taskListEntity.createdAt = tasklist.getCreatedAt();
    taskListEntity.updatedAt = tasklist.getUpdatedAt();
    taskListEntity.position = tasklist.getPosition();
    return taskListEntity;
  }

  public static TaskListEntity map(Tasklist tasklist, long temporalServerId) {
    TaskListEntity taskListEntity = map(tasklist);
    // The caller supplies the server id, as createTasklist does with a temporal id from IdsCache.
    taskListEntity.serverId = temporalServerId;
    return taskListEntity;
  }
}
