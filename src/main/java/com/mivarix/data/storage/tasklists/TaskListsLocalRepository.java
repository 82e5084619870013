/*
 * Declares local storage for tasklists, read by project, local id or server id, and written singly
 * or as active and archived lists. It extends Observable, so callers can watch it for changes.
 */
package com.mivarix.data.storage.tasklists;

import androidx.collection.LongSparseArray;

import com.mivarix.data.storage.Observable;
import com.mivarix.domain.entities.Tasklist;

import java.util.List;

public interface TaskListsLocalRepository extends Observable  {
    /**
     * Returns the tasklists in an androidx LongSparseArray, which is keyed by a primitive long.
     */
    LongSparseArray<Tasklist> getTakslistsMap();
    List<Tasklist> getTasklistsByProjectId(long projectId);
    List<Tasklist> getFullTasklistsByProjectId(long projectId);
    List<Tasklist> getTasklists();
    Tasklist getTasklistByServerId(long tasklistServerId);
    Tasklist getTasklistByLocalId(long tasklistLocalId);
    void storeTasklist(Tasklist tasklist);
    void storeTasklist(List<Tasklist> tasklists, List<Tasklist> archivedTasklists);
    void storeTasklist(List<Tasklist> tasklists, List<Tasklist> archivedTasklists, long projecId);
    Tasklist createTasklist(Tasklist tasklistToCreate);
    void overrideLocalTasklist(Tasklist tasklist, long localId);
    Tasklist editTasklistName(Tasklist tasklislist);
}
