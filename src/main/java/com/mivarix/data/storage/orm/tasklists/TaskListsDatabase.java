/*
 * Stores tasklists in the local ORM store and reads them back as domain Tasklist objects, using
 * TaskListEntityMapper for every conversion. Each method creates its own TasksListORMController,
 * so no controller state carries over between calls. Sync writes receive both the incoming list
 * and the caller's local list. Synchronized local tasklists missing from the incoming list are
 * flagged deleted, then incoming tasklists are matched to stored rows by server id and upserted.
 * Every write ends with notifyDataChanged, using either a project id or ALL_IDS.
 */
package com.mivarix.data.storage.orm.tasklists;

import androidx.collection.LongSparseArray;

import com.mivarix.data.storage.ObservableRepository;
import com.mivarix.data.storage.orm.TasksListORMController;
import com.mivarix.data.storage.orm.entity.TaskListEntity;
import com.mivarix.data.storage.tags.TagsLocalRepository;
import com.mivarix.data.storage.tasklists.TaskListsLocalRepository;
import com.mivarix.data.storage.tasks.TasksLocalRepository;
import com.mivarix.domain.entities.Task;
import com.mivarix.domain.entities.Tasklist;
import com.mivarix.synchro.uploads.cache.IdsCache;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TaskListsDatabase extends ObservableRepository implements TaskListsLocalRepository {

  /**
   * Supplies the non-deleted tasks attached to each tasklist in getFullTasklistsByProjectId.
   */
  private final TasksLocalRepository tasksLocalRepository;
  /**
   * Source of the temporal server ids given to tasklists created locally.
   */
  private final IdsCache idsCache;
  private final TagsLocalRepository tagsLocalRepository;

  @Inject TaskListsDatabase(IdsCache idsCache, TasksLocalRepository tasksLocalRepository,
      TagsLocalRepository tagsLocalRepository) {
    this.idsCache = idsCache;
    this.tasksLocalRepository = tasksLocalRepository;
    this.tagsLocalRepository = tagsLocalRepository;
  }

  @Override public Tasklist getTasklistByServerId(long serverId) {
    final TasksListORMController orm = new TasksListORMController();
    // Never returns null: a missing row yields the mapOrDefault result, which carries the
    // requested server id.
    return TaskListEntityMapper.mapOrDefault(orm.getTasklistByServerId(serverId), serverId);
  }

  @Override public Tasklist getTasklistByLocalId(long id) {
    final TasksListORMController orm = new TasksListORMController();
    // There is no fallback here: whatever the ORM returns for the local id goes straight into map.
    return TaskListEntityMapper.map(orm.getTasklistByLocalId(id));
  }

  @Override public List<Tasklist> getTasklists() {
    final TasksListORMController orm = new TasksListORMController();
    final List<TaskListEntity> taskListEntities = orm.getTasklists();
    final List<Tasklist> tasklists = new ArrayList<>(taskListEntities.size());
    for (TaskListEntity entity : taskListEntities) {
      tasklists.add(TaskListEntityMapper.map(entity));
    }
    return tasklists;
  }

  @Override public LongSparseArray<Tasklist> getTakslistsMap() {
    final List<Tasklist> tasklists = getTasklists();
    final LongSparseArray<Tasklist> tasklistBySid = new LongSparseArray<>(tasklists.size());
    for (Tasklist tasklist : tasklists) {
      // Keyed by server id. If two tasklists share a server id, the later one replaces the
      // earlier, because append falls back to put when keys are not increasing.
      tasklistBySid.append(tasklist.getServerId(), tasklist);
    }
    return tasklistBySid;
  }

  @Override public List<Tasklist> getFullTasklistsByProjectId(long projectId) {
    final TasksListORMController orm = new TasksListORMController();
    final List<TaskListEntity> taskListEntities = orm.getTasklistsByProjectId(projectId);
    final List<Tasklist> tasklists = new ArrayList<>(taskListEntities.size());
    for (TaskListEntity taskListEntity : taskListEntities) {
      // Tasks are looked up by the tasklist's server id, not its local id, and the mapped count
      // becomes the number of tasks returned.
      List<Task> tasks = tasksLocalRepository.getNonDeletedTasksByTaskListId(taskListEntity.serverId);
      tasklists.add(TaskListEntityMapper.map(taskListEntity, tasks));
    }
    return tasklists;
  }

  @Override public List<Tasklist> getTasklistsByProjectId(long projectId) {
    final TasksListORMController orm = new TasksListORMController();
    final List<TaskListEntity> taskListEntities = orm.getTasklistsByProjectId(projectId);
    return TaskListEntityMapper.map(taskListEntities);
  }

  /**
   * Sync write scoped to one project. It soft-deletes first, then upserts only the incoming
   * tasklists whose project id matches, then notifies with that project id.
   */
  @Override public void storeTasklist(List<Tasklist> tasklistsDTO, List<Tasklist> tasklistsDB,
      long projectId) {
    final TasksListORMController orm = new TasksListORMController();
    // Runs before the entities to upsert are read, so the deletion flags are saved as their own
    // batch first.
    removeOldTasklistEntities(tasklistsDTO, tasklistsDB, projectId, orm);

    final List<TaskListEntity> tasklistEntities =
        getTasklistEntities(tasklistsDTO, projectId, orm);
    orm.addOrUpdateTasklists(tasklistEntities);
    notifyDataChanged(projectId);
  }

  /**
   * Same flow across all projects. For example, suppose the stored synchronized lists have server
   * ids 10 and 11, an unsynchronized list has 12, and the incoming lists are 10 and 13. Then 11 is
   * flagged deleted, 12 is left alone, 10 is updated in place and 13 becomes a new entity.
   */
  @Override public void storeTasklist(List<Tasklist> tasklistsDTO, List<Tasklist> tasklistsDB) {
    final TasksListORMController orm = new TasksListORMController();
    removeOldTasklistEntities(tasklistsDTO, tasklistsDB, orm);
    final List<TaskListEntity> tasklistEntities = getTasklistEntities(tasklistsDTO, orm);
    orm.addOrUpdateTasklists(tasklistEntities);
    notifyDataChanged(ALL_IDS);
  }

  private List<TaskListEntity> getTasklistEntities(List<Tasklist> tasklistsDTO,
      TasksListORMController orm) {
    final List<TaskListEntity> tasklistEntities = new ArrayList<>();
    final List<TaskListEntity> tasklistsDatabase = orm.getTasklists();
    LongSparseArray<TaskListEntity> dbTasklistMap = mapTasklistEntity(tasklistsDatabase);
    for (Tasklist tasklistDto : tasklistsDTO) {
      // Matched by server id. An incoming tasklist with no stored row gets a fresh entity, which
      // updateEntity then fills from the DTO.
      TaskListEntity tasklistEntity = dbTasklistMap.get(tasklistDto.getServerId());
      if (tasklistEntity == null) {
        tasklistEntity = new TaskListEntity();
      }
      tasklistEntities.add(TaskListEntityMapper.updateEntity(tasklistEntity, tasklistDto));
    }
    return tasklistEntities;
  }

  private void removeOldTasklistEntities(List<Tasklist> tasklistsDTO, List<Tasklist> tasklistsDB,
      TasksListORMController orm) {
    List<TaskListEntity> taskListsToDelete = new ArrayList<>();
    LongSparseArray<TaskListEntity> dbTasklistEntityMap = getTasklistEntityMap(orm);
    LongSparseArray<Tasklist> dtoTasklistMap = mapTasklistDTO(tasklistsDTO);
    for (Tasklist tasklist : tasklistsDB) {
      // Tasklists not marked synchronized are skipped, so they survive even when absent from the
      // incoming list.
      if (!tasklist.isSynchronized()) continue;
      Tasklist dtoTasklist = dtoTasklistMap.get(tasklist.getServerId());
      if (dtoTasklist == null) {
        TaskListEntity taskListEntity = dbTasklistEntityMap.get(tasklist.getServerId());
        if (taskListEntity != null) {
          // Soft delete: the row is flagged and saved back rather than removed.
          taskListEntity.deleted = true;
          taskListsToDelete.add(taskListEntity);
        }
      }
    }
    orm.addOrUpdateTasklists(taskListsToDelete);
  }

  private void removeOldTasklistEntities(List<Tasklist> tasklistsDTO, List<Tasklist> tasklistsDB,
      long projectId, TasksListORMController orm) {
    // The caller's local list is keyed by server id first, so a server id repeated in it is
    // checked only once.
    LongSparseArray<Tasklist> dbTasklistMap = mapTasklistDTO(tasklistsDB);
    final LongSparseArray<TaskListEntity> tasklistEntityMapDb =
        getTasklistEntityMapByProjectId(projectId, orm);
    final List<TaskListEntity> taskListsToDelete = new ArrayList<>();
    LongSparseArray<Tasklist> tasklistMap = mapTasklistDTO(tasklistsDTO);

    for (int i = 0; i < dbTasklistMap.size(); i++) {
      final Tasklist dbTasklist = dbTasklistMap.valueAt(i);
      if (!dbTasklist.isSynchronized()) continue;
      final Tasklist taskListDTO = tasklistMap.get(dbTasklist.getServerId());
      if (taskListDTO == null) {
        final TaskListEntity taskListEntity = tasklistEntityMapDb.get(dbTasklist.getServerId());
        if (taskListEntity != null) {
          taskListEntity.deleted = true;
          taskListsToDelete.add(taskListEntity);
        }
      }
    }
    orm.addOrUpdateTasklists(taskListsToDelete);
  }

  @Override public void storeTasklist(Tasklist tasklistDto) {
    final TasksListORMController orm = new TasksListORMController();
    // Upsert by server id: an existing row is overwritten with the DTO fields, and otherwise a new
    // entity is created.
    TaskListEntity taskListEntity = orm.getTasklistByServerId(tasklistDto.getServerId());
    if (taskListEntity == null) taskListEntity = new TaskListEntity();
    taskListEntity = TaskListEntityMapper.updateEntity(taskListEntity, tasklistDto);
    orm.addOrUpdateTasklist(taskListEntity);
    // Notifies with the project id now held by the entity, which after updateEntity is the DTO's.
    notifyDataChanged(taskListEntity.projectId);
  }

  @Override public void overrideLocalTasklist(Tasklist tasklistDto, long localid) {
    final TasksListORMController orm = new TasksListORMController();
    TaskListEntity taskListEntity = orm.getTasklistByLocalId(localid);
    // The row found by local id takes every mapped field from the DTO, server id included. This
    // lets a row created with a temporal server id take on the DTO's server id.
    taskListEntity = TaskListEntityMapper.updateEntity(taskListEntity, tasklistDto);
    orm.addOrUpdateTasklist(taskListEntity);
    notifyDataChanged(taskListEntity.projectId);
  }

  @Override public Tasklist editTasklistName(Tasklist tasklist) {
    TasksListORMController orm = new TasksListORMController();
    TaskListEntity tasklistEntity = orm.getTasklistByLocalId(tasklist.getId());
    // Only the name comes from the argument; every other field keeps its stored value.
    tasklistEntity.name = tasklist.getName();
    orm.addOrUpdateTasklist(tasklistEntity);
    // The result is mapped from the saved entity, so the argument's other fields play no part in
    // it.
    final Tasklist tasklistDTO = TaskListEntityMapper.map(tasklistEntity);
    notifyDataChanged(tasklistDTO.getProjectId());
    return tasklistDTO;
  }

  @Override public Tasklist createTasklist(Tasklist tasklist) {
    final TasksListORMController orm = new TasksListORMController();
    // The new row gets a temporal server id from IdsCache, because map(tasklist) sets no server id
    // of its own.
    final long idClient = idsCache.createTemporalServerId();
    final TaskListEntity taskListEntity = TaskListEntityMapper.map(tasklist, idClient);
    orm.createTasklist(taskListEntity);
    notifyDataChanged(tasklist.getProjectId());
    // Mapped back from the entity that was just created, so the result carries the temporal server
    // id instead of the argument's server id.
    return TaskListEntityMapper.map(taskListEntity);
  }

  private List<TaskListEntity> getTasklistEntities(List<Tasklist> tasklistsDTO, long projectId,
      TasksListORMController orm) {
    final List<TaskListEntity> tasklistEntities = new ArrayList<>();
    final List<TaskListEntity> tasklistsDatabase = orm.getTasklistsByProjectId(projectId);
    final LongSparseArray<TaskListEntity> dbTasklistMap = mapTasklistEntity(tasklistsDatabase);
    for (Tasklist taskListFromCloud : tasklistsDTO) {
      // Incoming tasklists from other projects are ignored, matching the project-scoped deletion
      // pass.
      if (!isATasklistFromTheRequestedProject(projectId, taskListFromCloud)) {
        continue;
      }
      TaskListEntity tasklistEntity = dbTasklistMap.get(taskListFromCloud.getServerId());
      if (tasklistEntity == null) {
        tasklistEntity = new TaskListEntity();
      }
      tasklistEntities.add(TaskListEntityMapper.updateEntity(tasklistEntity, taskListFromCloud));
    }
    return tasklistEntities;
  }

  private boolean isATasklistFromTheRequestedProject(long projectId, Tasklist tasklistFromCloud) {
    return tasklistFromCloud.getProjectId() == projectId;
  }

  private LongSparseArray<TaskListEntity> mapTasklistEntity(List<TaskListEntity> tasklistsDatabase) {
    LongSparseArray<TaskListEntity> dbTasklistMap =
        new LongSparseArray<>(tasklistsDatabase.size());
    for (TaskListEntity dbTasklist : tasklistsDatabase) {
      dbTasklistMap.append(dbTasklist.serverId, dbTasklist);
    }
    return dbTasklistMap;
  }

  private LongSparseArray<Tasklist> mapTasklistDTO(List<Tasklist> tasklistsDTO) {
    final LongSparseArray<Tasklist> dtoTasklistMap = new LongSparseArray<>(tasklistsDTO.size());
    for (Tasklist tasklistDTO : tasklistsDTO) {
      dtoTasklistMap.append(tasklistDTO.getServerId(), tasklistDTO);
    }
    return dtoTasklistMap;
  }

  /**
   * Maps server id to entity over every stored tasklist; the all-projects deletion pass uses it.
   */
  private LongSparseArray<TaskListEntity> getTasklistEntityMap(TasksListORMController orm) {
    final List<TaskListEntity> tasklistEntities = orm.getTasklists();
    final LongSparseArray<TaskListEntity> tasklistEntityMapDb =
        new LongSparseArray<>(tasklistEntities.size());
    for (TaskListEntity taskListEntity : tasklistEntities) {
      tasklistEntityMapDb.append(taskListEntity.serverId, taskListEntity);
    }
    return tasklistEntityMapDb;
  }

  /**
   * Same map, limited to one project's rows; the project-scoped deletion pass uses it.
   */
  private LongSparseArray<TaskListEntity> getTasklistEntityMapByProjectId(long projectId,
      TasksListORMController orm) {
    List<TaskListEntity> taskListsDb = orm.getTasklistsByProjectId(projectId);
    final LongSparseArray<TaskListEntity> tasklistEntityMapDb =
        new LongSparseArray<>(taskListsDb.size());
    for (TaskListEntity taskListEntity : taskListsDb) {
      tasklistEntityMapDb.append(taskListEntity.serverId, taskListEntity);
    }
    return tasklistEntityMapDb;
  }
}
