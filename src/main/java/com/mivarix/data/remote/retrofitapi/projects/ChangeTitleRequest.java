/*
 * Request body that carries only a project's current name for a title update.
 */
package com.mivarix.data.remote.retrofitapi.projects;

import com.mivarix.domain.entities.Project;

class ChangeTitleRequest {
    public String name;

    public ChangeTitleRequest(Project project) {
        name = project.getName();
    }
}
