/*
 * Declares local project storage. It offers lookups by server or local id, list, LongSparseArray
 * and public-project views, and writes that store, delete, archive, rename, create or overwrite a
 * local project. Like the user store, it also extends Observable.
 */
package com.mivarix.data.storage.workspaces;

import androidx.collection.LongSparseArray;

import com.mivarix.data.storage.Observable;
import com.mivarix.domain.entities.Project;

import java.util.List;

public interface ProjectsLocalRepository extends Observable {

    List<Project> getProjects();

    LongSparseArray<Project> getProjectsMap();

    Project getProjectByServerId(long projectServerId);

    Project getProjectByLocalId(long projectLocalId);

    List<Project> getPublicProjects();

    void storeProject(Project project);

    void storeProjects(List<Project> projects, List<Project> projectsIds);

    void deleteProjectByServerId(long projectId);

    void archive(Project projectId);

    void overrideLocalProject(Project projectId, long localProjectId);

    Project changeTitle(long projectId, String name);

    Project createProject(Project project);
}
