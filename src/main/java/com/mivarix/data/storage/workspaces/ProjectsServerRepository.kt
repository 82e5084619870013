/*
 * Declares server calls for projects: fetching, invalidating, syncing, lookup by server id, and
 * creating, archiving or renaming a Project; only getDeferredProjects returns a value, a Runnable.
 */
package com.mivarix.data.storage.workspaces

import androidx.annotation.UiThread
import com.mivarix.domain.entities.Project

interface ProjectsServerRepository {
    @UiThread
    fun getProjects()
    fun getDeferredProjects(): Runnable

    @UiThread
    fun invalidate()

    @UiThread
    fun requireSynchronize()

    @UiThread
    fun getProjectFromServerId(serverId: Long)

    @UiThread
    fun createProject(project: Project)

    @UiThread
    fun archive(project: Project)

    @UiThread
    fun changeTitle(project: Project)
}
