/*
 * Request body for creating a project: the project's name plus the server id of the organization
 * it belongs to.
 */
package com.mivarix.data.remote.retrofitapi.projects;

import com.mivarix.domain.entities.Organization;
import com.mivarix.domain.entities.Project;

class CreateProjectRequest {
    public String name;
    public long organization_id;

    CreateProjectRequest(Project project, Organization organization) {
        organization_id = organization.getServerId();
        name = project.getName();
    }
}
