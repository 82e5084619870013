/*
 * Request body that carries only the new archived flag for a project update.
 */
package com.mivarix.data.remote.retrofitapi.projects;

class ChangeArchivedStatusRequest {
    public final boolean archived;

    ChangeArchivedStatusRequest(boolean archived) {
        this.archived = archived;
    }
}
