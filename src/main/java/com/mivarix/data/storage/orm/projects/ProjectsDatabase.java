/*
 * Stores projects through the ORM controller, returns them as domain Projects, and notifies
 * observers after writes. A sync pass through storeProjects first archives stored projects that
 * the local list holds but the remote list lacks. It then upserts the remote list, matching rows
 * by server ID. Projects created offline get a temporary server ID from the shared IdsCache. On
 * sync that cache is checked again, so the row stored under the temporary ID is updated in place.
 * Each method creates its own controller instance; the only state shared across calls is the IDs
 * cache.
 */
package com.mivarix.data.storage.orm.projects;

import androidx.collection.LongSparseArray;

import com.mivarix.data.storage.ObservableRepository;
import com.mivarix.data.storage.orm.ProjectsORMController;
import com.mivarix.data.storage.orm.entity.ProjectEntity;
import com.mivarix.data.storage.workspaces.ProjectsLocalRepository;
import com.mivarix.domain.entities.Project;
import com.mivarix.synchro.uploads.cache.IdsCache;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ProjectsDatabase extends ObservableRepository implements ProjectsLocalRepository {

    /**
     * Server IDs below this are skipped when archiving, so a project with server ID 0 or lower is
     * never archived by a sync pass.
     */
    private static final int MINIMUM_VALID_SERVER_ID = 1;
    /**
     * Server ID of a project the server does not know yet; createProject replaces it with a
     * temporary ID.
     */
    private static final int NO_PROJECT_ID = 0;
    private final IdsCache idsCache;

    @Inject
    ProjectsDatabase(IdsCache idsCache) {
        this.idsCache = idsCache;
    }

    @Override
    public Project getProjectByLocalId(long localId) {
        ProjectsORMController controller = new ProjectsORMController();
        ProjectEntity projectEntity = controller.getProjectByLocalId(localId);
        return ProjectEntityMapper.map(projectEntity);
    }

    @Override
    public Project getProjectByServerId(long serverId) {
        ProjectsORMController controller = new ProjectsORMController();
        ProjectEntity projectEntity = controller.getProjectByServerId(serverId);
        return ProjectEntityMapper.map(projectEntity);
    }

    @Override
    public void storeProjects(List<Project> projects, List<Project> localProjects) {
        ProjectsORMController controller = new ProjectsORMController();

        LongSparseArray<Project> localProjectsMap = projectsListToMap(localProjects);
        LongSparseArray<Project> remoteProjectsMap = projectsListToMap(projects);

        LongSparseArray<ProjectEntity> projectsDatabaseMap = getProjectsEntityMap(controller);
        markArchivedProjects(controller, localProjectsMap, projectsDatabaseMap, remoteProjectsMap);
        storeProcessedProjects(controller, projects, projectsDatabaseMap);

        notifyDataChanged(ALL_IDS);
    }

    @Override
    public void storeProject(Project project) {
        ProjectsORMController controller = new ProjectsORMController();
        List<Project> projects = new ArrayList<>(1);
        projects.add(project);
        // A single project still goes through the full matching logic, including the temporary-ID
        // lookup, against a fresh read of every stored entity.
        storeProcessedProjects(controller, projects, getProjectsEntityMap(controller));
        // Only this project's server ID is reported, while the bulk store reports all IDs.
        notifyDataChanged(project.getServerId());
    }

    private LongSparseArray<Project> projectsListToMap(List<Project> projects) {
        LongSparseArray<Project> projectLongSparseArray = new LongSparseArray<>();
        for (Project project : projects) {
            // When a list holds the same server ID twice, append replaces the equal key, so the
            // later project wins.
            projectLongSparseArray.append(project.getServerId(), project);
        }
        return projectLongSparseArray;
    }

    private LongSparseArray<ProjectEntity> getProjectsEntityMap(ProjectsORMController controller) {
        List<ProjectEntity> projectEntities = controller.getProjects();
        LongSparseArray<ProjectEntity> projectEntityLongSparseArray
            = new LongSparseArray<>(projectEntities.size());
        for (ProjectEntity entity : projectEntities) {
            // Keyed by each entity's stored server ID, which is a temporary ID for rows created
            // through createProject without a server ID.
            projectEntityLongSparseArray.append(entity.serverId, entity);
        }
        return projectEntityLongSparseArray;
    }

    /**
     * Marks as archived the stored projects whose server IDs exist locally but no longer exist
     * in the remote collection.
     */
    private void markArchivedProjects(ProjectsORMController controller,
        LongSparseArray<Project> localProjectsMap, LongSparseArray<ProjectEntity> projectsDatabaseMap,
        LongSparseArray<Project> remoteProjectsMap) {
        List<ProjectEntity> projectEntityList = new ArrayList<>();

        for (int i = 0; i < localProjectsMap.size(); i++) {
            Project localProject = localProjectsMap.valueAt(i);
            // Example: local server IDs are 5 and 7, remote holds only 5, and entities are stored
            // for both. Only entity 7 is flagged. A local project with no stored entity is
            // ignored.
            if (localProject.getServerId() >= MINIMUM_VALID_SERVER_ID
                && remoteProjectsMap.get(localProject.getServerId()) == null
            ) {
                ProjectEntity projectEntity = projectsDatabaseMap.get(localProject.getServerId());
                if (projectEntity != null) {
                    projectEntity.archived = true;
                    projectEntityList.add(projectEntity);
                }
            }
        }
        // Saves the flagged entities in one batch, which may be empty. Observers are notified
        // either way.
        controller.addOrUpdateProjects(projectEntityList);
        notifyDataChanged(ALL_IDS);
    }

    private void storeProcessedProjects(ProjectsORMController controller,
        List<Project> projects, LongSparseArray<ProjectEntity> projectsDatabaseMap) {
        List<ProjectEntity> projectsEntities = new ArrayList<>(projects.size());
        for (Project project : projects) {
            // Matches by server ID first. If nothing matches and the cache holds temporary IDs for
            // this server ID, the row stored under one of those IDs is reused; otherwise a new
            // entity is inserted.
            ProjectEntity projectEntity = projectsDatabaseMap.get(project.getServerId());
            if (projectEntity == null) {
                if (idsCache.containsServerId(project.getServerId())) {
                    //retrieveProject by temporal id
                    projectEntity = getEntityIfBeingSynchronized(projectsDatabaseMap, project);
                }
                if (projectEntity == null) {
                    projectEntity = new ProjectEntity();
                }
            }
            // The update copies the real server ID onto a reused temporary-ID row, so the next
            // sync finds that row directly by server ID.
            ProjectEntity updatedProjectEntity = ProjectEntityMapper.update(projectEntity, project);
            projectsEntities.add(updatedProjectEntity);
        }
        controller.addOrUpdateProjects(projectsEntities);
    }

    /**
     * Checks the cached temporary IDs in order and returns the first stored entity found, or null
     * when none is stored.
     */
    private ProjectEntity getEntityIfBeingSynchronized(
        LongSparseArray<ProjectEntity> projectsDatabaseMap, Project project) {
        ProjectEntity projectEntity;
        List<Long> temporalIds = idsCache.getTemporalIds(project.getServerId());
        int i = 0;
        do {
            projectEntity = projectsDatabaseMap.get(temporalIds.get(i));
            i++;
        } while (i < temporalIds.size() && projectEntity == null);
        return projectEntity;
    }

    @Override
    public List<Project> getProjects() {
        ProjectsORMController controller = new ProjectsORMController();
        List<ProjectEntity> entityList = controller.getProjects();
        return ProjectEntityMapper.map(entityList);
    }

    @Override
    public List<Project> getPublicProjects() {
        ProjectsORMController controller = new ProjectsORMController();
        List<ProjectEntity> entityList = controller.getPublicProjects();
        return ProjectEntityMapper.map(entityList);
    }

    @Override
    public LongSparseArray<Project> getProjectsMap() {
        List<Project> projectList = getProjects();
        LongSparseArray<Project> map = new LongSparseArray<>(projectList.size());
        for (Project project : projectList) {
            map.append(project.getServerId(), project);
        }
        return map;
    }

    @Override
    public Project createProject(Project project) {
        long id = project.getServerId();
        // A server ID of 0 is replaced by a new temporary ID from the cache.
        // storeProcessedProjects later uses that ID to find this row once the real server ID
        // arrives. Any other ID is kept as given.
        long serverId =
            id == NO_PROJECT_ID ? idsCache.createTemporalServerId() : id;
        ProjectEntity entity = ProjectEntityMapper.map(project, serverId);
        ProjectsORMController controller = new ProjectsORMController();
        controller.createProject(entity);
        notifyDataChanged(ALL_IDS);

        // The returned project is built from the entity after the controller call, with the server
        // ID chosen above.
        return ProjectEntityMapper.map(entity);
    }

    @Override
    public void overrideLocalProject(Project project, long id) {
        ProjectsORMController controller = new ProjectsORMController();
        ProjectEntity original = controller.getProjectByLocalId(id);
        // Overwrites every field except the local id, so the row keeps its identity while taking
        // the project's server ID and other values.
        ProjectEntity entity = ProjectEntityMapper.update(original, project);
        controller.addOrUpdateProject(entity);
        notifyDataChanged(entity.serverId);
    }

    @Override
    public void deleteProjectByServerId(long serverId) {
        ProjectsORMController controller = new ProjectsORMController();
        ProjectEntity entity = controller.getProjectByServerId(serverId);
        // An unknown server ID does nothing and sends no notification.
        if (entity != null) {
            controller.deleteProject(entity);
            notifyDataChanged(ALL_IDS);
        }
    }

    @Override
    public Project changeTitle(long localId, String title) {
        // Stays null when no row has the local id; nothing is then written or notified.
        Project toReturn = null;
        ProjectsORMController controller = new ProjectsORMController();
        ProjectEntity entity = controller.getProjectByLocalId(localId);
        if (entity != null) {
            entity.name = title;
            controller.addOrUpdateProject(entity);
            notifyDataChanged(entity.serverId);
            toReturn = ProjectEntityMapper.map(entity);
        }
        return toReturn;
    }

    @Override
    public void archive(Project project) {
        ProjectsORMController controller = new ProjectsORMController();
        // Observers get the all-IDs notice, not this project's ID.
        controller.archiveByServerId(project.getServerId());
        notifyDataChanged(ALL_IDS);
    }
}
