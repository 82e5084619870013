/*
 * Creates Project copies through Project.Builder with one or more fields replaced, and turns a
 * list of projects into a lookup keyed by server id. Each method copies its own set of fields, so
 * any field it skips falls back to the builder's defaults.
 */
package com.mivarix.data.storage.workspaces

import androidx.collection.LongSparseArray
import com.mivarix.domain.entities.OnBoardingInfo
import com.mivarix.domain.entities.Organization
import com.mivarix.domain.entities.Project

object ProjectMapper {
    fun toMap(projects: List<Project>): LongSparseArray<Project> {
        // LongSparseArray.put replaces an existing key, so when two projects share server id 4 the
        // later one in the list is kept.
        return LongSparseArray<Project>().apply { projects.forEach { project -> put(project.serverId, project) } }
    }

    fun clone(
        project: Project,
        starred: Boolean,
        color: String?
    ): Project {
        // Copies ids, dates, name and organization while replacing starred and color; authorId is
        // not copied.
        return Project.Builder()
            .setId(project.id)
            .setServerId(project.serverId)
            .setCreatedAt(project.createdAt)
            .setName(project.name)
            .setOrganizationId(project.organizationId)
            .setUpdatedAt(project.updatedAt)
            .setStarred(starred)
            .setColor(color)
            .build()
    }

    fun clone(
        project: Project,
        color: String?
    ): Project {
        // Same copy as the other clone, but starred keeps the project's value and only color
        // changes.
        return Project.Builder()
            .setId(project.id)
            .setServerId(project.serverId)
            .setCreatedAt(project.createdAt)
            .setName(project.name)
            .setOrganizationId(project.organizationId)
            .setUpdatedAt(project.updatedAt)
            .setStarred(project.isStarred)
            .setColor(color)
            .build()
    }

    /**
     * Copies the project with the given organization id
     */
    fun update(
        request: Project,
        organizationServerId: Long
    ): Project {
        // Unlike clone, this copy also carries authorId and the existing color.
        return Project.Builder()
            .setId(request.id)
            .setServerId(request.serverId)
            .setCreatedAt(request.createdAt)
            .setName(request.name)
            .setOrganizationId(organizationServerId)
            .setUpdatedAt(request.updatedAt)
            .setStarred(request.isStarred)
            .setAuthorId(request.authorId)
            .setColor(request.color)
            .build()
    }

    /**
     * Copies the project with the given server id
     */
    fun updateServerId(
        request: Project,
        serverId: Long
    ): Project {
        // Keeps the local id while putting in the server-assigned one, with every other copied
        // field unchanged.
        return Project.Builder()
            .setId(request.id)
            .setServerId(serverId)
            .setCreatedAt(request.createdAt)
            .setName(request.name)
            .setOrganizationId(request.organizationId)
            .setUpdatedAt(request.updatedAt)
            .setStarred(request.isStarred)
            .setAuthorId(request.authorId)
            .setColor(request.color)
            .build()
    }

    /**
     * Builds a project with the request's name and the given server, organization and author ids
     */
    fun update(
        request: Project,
        serverId: Long,
        organizationServerId: Long,
        authorId: Long
    ): Project {
        // Only name, server id, organization id and author id are set; the request's ids, dates,
        // starred flag and color are dropped.
        return Project.Builder()
            .setName(request.name)
            .setServerId(serverId)
            .setOrganizationId(organizationServerId)
            .setAuthorId(authorId)
            .build()
    }

    fun map(onBoardingInfo: OnBoardingInfo, organization: Organization): Project {
        // Only the onboarding workspace name and organization.id are set.
        return Project.Builder()
            .setName(onBoardingInfo.workSpaceName)
            .setOrganizationId(organization.id).build()
    }
}
