/*
 * Builds new Task instances through Task.Builder, either from an existing task or from raw inputs.
 * map copies the listed fields and can swap in assignees and tags, the update variants shape
 * create, move and server-id requests, and the last map makes a bare task. Fields a method does
 * not set are left to the builder's defaults.
 */
package com.mivarix.data.storage.tasks

import com.mivarix.data.remote.connectivity.EstimatedServerTimeStamp
import com.mivarix.domain.entities.Project
import com.mivarix.domain.entities.Tag
import com.mivarix.domain.entities.Task
import com.mivarix.domain.entities.TaskFrequency
import com.mivarix.domain.entities.User

object TaskMapper {

    /**
     * A null list keeps the source task's ids and objects; a non-null list, even an empty one,
     * replaces both.
     */
    fun map(task: Task, assignedUsers: List<User>? = null, assignedTags: List<Tag>? = null): Task {
        return Task.Builder().apply {
            setCreatedAt(task.createdAt)
            setUpdatedAt(task.updatedAt)
            setId(task.id)
            setServerId(task.serverId)
            setName(task.name)
            setTaskListId(task.taskListId)
            setStatus(task.status)
            setPrivacy(task.isPrivate)
            setProjectId(task.projectId)
            setUrgent(task.isUrgent)
            setUserId(task.userId)
            if (assignedUsers != null) {
                // Ids are derived in list order, so users with server ids 7 and 9 give [7, 9],
                // keeping the ids aligned with the user objects.
                setAssignedUserIds(assignedUsers.map { it.serverId }.toLongArray())
                setAssignedUsers(assignedUsers)
            } else {
                setAssignedUserIds(task.assignedUserIds)
                setAssignedUsers(task.assignedUsers)
            }
            setPosition(task.position)
            setFrequency(task.frequency)
            setDueOn(task.dueOn)
            setFollowersIds(task.followerIds)
            setDeleted(task.isDeleted)
            setDescription(task.description)
            setDescriptionHTML(task.descriptionHtml)
            setDescriptionLastUpdated(task.descriptionLastUpdated)
            setDescriptionUpdatedById(task.descriptionUpdatedById)
            setStartOn(task.startOn)
            if (assignedTags != null) {
                // Same rule as for users: tags with server ids 3 and 5 give tag ids [3, 5].
                setTagIds(assignedTags.map { it.serverId }.toLongArray())
                setTags(assignedTags)
            } else {
                setTagIds(task.tagIds)
                setTags(task.tags)
            }
        }.build()
    }

    /**
     * Update request creation
     */
    fun update(
        taskRequest: Task,
        projectServerId: Long,
        taskListServerId: Long,
        creatorUserId: Long,
        assignedUserIds: LongArray
    ): Task {
        // Starts a fresh task with no local or server id, taking project and task list ids from
        // the caller's server ids.
        return Task.Builder().apply {
            setName(taskRequest.name)
            setDescription(taskRequest.description)
            // The HTML field is filled from the plain description, not from the request's
            // descriptionHtml.
            setDescriptionHTML(taskRequest.description)
            setProjectId(projectServerId)
            setTaskListId(taskListServerId)
            setUrgent(taskRequest.isUrgent)
            setStartOn(taskRequest.startOn)
            setDueOn(taskRequest.dueOn)
            // Status is always open and position Int.MIN_VALUE, whatever the request holds.
            setStatus("open")
            setPosition(Int.MIN_VALUE)
            // Reading the time once gives createdAt, updatedAt and descriptionLastUpdated the same
            // value.
            val time = EstimatedServerTimeStamp.getInstance().time
            setCreatedAt(time)
            setUpdatedAt(time)
            setDescriptionLastUpdated(time)
            setUserId(creatorUserId)
            setAssignedUserIds(assignedUserIds)
            setFrequency(TaskFrequency.NEVER)
            setTagIds(taskRequest.tagIds)
            setTags(taskRequest.tags)
        }.build()
    }

    /**
     * Update request creation
     */
    fun update(
        task: Task,
        assignedUserIds: LongArray,
        meUserId: Long
    ): Task {
        // Builds a smaller request than the other update: no description, task list, dates,
        // urgency or tag ids, only the tag objects.
        return Task.Builder().apply {
            setName(task.name)
            setProjectId(task.projectId)
            setStatus("open")
            setPosition(Int.MIN_VALUE)
            val time = EstimatedServerTimeStamp.getInstance().time
            setCreatedAt(time)
            setUpdatedAt(time)
            setUserId(meUserId)
            setAssignedUserIds(assignedUserIds)
            setTags(task.tags)
        }.build()
    }

    /**
     * Update project Ids
     */
    fun update(
        task: Task,
        projectId: Long,
        taskListId: Long
    ): Task {
        // Keeps local and server ids but puts in the given project and task list ids; status,
        // created and updated times, start date, followers and tag ids are not carried over.
        return Task.Builder().apply {
            setId(task.id)
            setServerId(task.serverId)
            setName(task.name)
            setDescription(task.description)
            setProjectId(projectId)
            setTaskListId(taskListId)
            setAssignedUserIds(task.assignedUserIds)
            setAssignedUsers(task.assignedUsers)
            setAssignedUsers(task.assignedUsers)
            setUrgent(task.isUrgent)
            setDueOn(task.dueOn)
            setTags(task.tags)
        }.build()
    }

    /**
     * Update task id received from server
     */
    fun updateTaskServerId(
        task: Task,
        taskServerId: Long
    ): Task {
        // Keeps the local id and puts in the server's id; unlike the project move copy, it also
        // keeps followers and status.
        return Task.Builder().apply {
            setId(task.id)
            setServerId(taskServerId)
            setName(task.name)
            setDescription(task.description)
            setProjectId(task.projectId)
            setTaskListId(task.taskListId)
            setAssignedUserIds(task.assignedUserIds)
            setAssignedUsers(task.assignedUsers)
            setAssignedUserIds(task.assignedUserIds)
            setFollowersIds(task.followerIds)
            setUrgent(task.isUrgent)
            setDueOn(task.dueOn)
            setStatus(task.status)
            setTags(task.tags)
        }.build()
    }

    /**
     * Sets only the name and the project's server id; everything else stays at builder defaults.
     */
    fun map(name: String, project: Project): Task {
        return Task.Builder().apply {
            setName(name)
            setProjectId(project.serverId)
        }.build()
    }
}
