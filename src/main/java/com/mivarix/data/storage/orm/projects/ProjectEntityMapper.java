/*
 * Converts project rows between the storage entity and the domain Project in both directions.
 * Reading builds a new Project from every entity field. Writing either overwrites an existing
 * entity in place or creates a new entity holding only the fields known when a project is first
 * created, with the server ID passed in by the caller.
 */
package com.mivarix.data.storage.orm.projects;

import com.mivarix.data.storage.orm.entity.ProjectEntity;
import com.mivarix.domain.entities.Project;

import java.util.ArrayList;
import java.util.List;

class ProjectEntityMapper {

    /**
     * Maps each entity in list order, so an empty list gives an empty list.
     */
    public static List<Project> map(List<ProjectEntity> entityList) {
        List<Project> result = new ArrayList<>();
        for (ProjectEntity entity : entityList) {
            result.add(map(entity));
        }
        return result;
    }

    public static Project map(ProjectEntity entity) {
        Project.Builder builder = new Project.Builder();
        builder.setId(entity.id);
        builder.setServerId(entity.serverId);
        builder.setName(entity.name);
        builder.setUpdatedAt(entity.updatedAt);
        builder.setCreatedAt(entity.createdAt);
        builder.setDeleted(entity.deleted);
        builder.setArchived(entity.archived);
        builder.setPublic(entity.isPublic);
        builder.setOrganizationId(entity.organizationId);
        builder.setAuthorId(entity.authorId);
        return builder.build();
    }

    /**
     * Changes and returns the same entity object. The id is not copied, so the entity keeps its
     * local id while every other field takes the project's values.
     */
    public static ProjectEntity update(ProjectEntity entity, Project project) {
        entity.name = project.getName();
        entity.serverId = project.getServerId();
        entity.updatedAt = project.getUpdatedAt();
        entity.createdAt = project.getCreatedAt();
        entity.deleted = project.isDeleted();
        entity.archived = project.isArchived();
        entity.isPublic = project.isPublic();
        entity.organizationId = project.getOrganizationId();
        entity.authorId = project.getAuthorId();
        return entity;
    }

    /**
     * Sets only name, organization, author, visibility and the given server ID. Timestamps and the
     * deleted and archived flags are not set here.
     */
    public static ProjectEntity map(Project project, long serverId) {
        ProjectEntity entity = new ProjectEntity();
        entity.name = project.getName();
        entity.organizationId = project.getOrganizationId();
        entity.authorId = project.getAuthorId();
        entity.serverId = serverId;
        entity.isPublic = project.isPublic();
        return entity;
    }

}
