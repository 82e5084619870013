/*
 * Converts project responses into Project entities, one at a time or as an order-preserving list,
 * through Project.Builder.
 */
package com.mivarix.data.remote.retrofitapi.projects;

import com.mivarix.domain.entities.Project;

import java.util.ArrayList;
import java.util.List;

class ProjectResponseMapper {
    public static List<Project> map(List<ProjectResponse> projects) {
        // The input list must be non-null because size() is read before the loop.
        List<Project> result = new ArrayList<>(projects.size());
        for (ProjectResponse p : projects) {
            result.add(map(p));
        }
        return result;
    }

    public static Project map(ProjectResponse p) {
        Project.Builder builder = new Project.Builder();
        // user_id becomes the author id and isPublic becomes the public flag; the other values are
        // copied field for field.
        builder.setServerId(p.id)
                .setName(p.name)
                .setArchived(p.archived)
                .setCreatedAt(p.created_at)
                .setDeleted(p.deleted)
                .setOrganizationId(p.organization_id)
                .setUpdatedAt(p.updated_at)
                .setPublic(p.isPublic)
                .setAuthorId(p.user_id);
        return builder.build();
    }
}
