/*
 * Copies notifications while filling in related data. One overload attaches the resolved user
 * objects, and the other sets the local project and comment target ids. Both build a new
 * Notification through its Builder, read the input only through getters, and set the same list of
 * builder fields, differing only in which values come from arguments.
 */
package com.mivarix.data.storage.notifications;

import com.mivarix.domain.entities.Notification;
import com.mivarix.domain.entities.Project;
import com.mivarix.domain.entities.User;

/**
 * Holds only static methods, so it needs no instance.
 */
public class NotificationMapper {

    /**
     * Every field is copied from the notification except the five User objects, which come from
     * the arguments. The user ids themselves are still copied from the notification, so the caller
     * decides which User goes with which id; for example user pairs with getUserId, and
     * subtaskAssignedUser pairs with getSubtaskAssignedUserId.
     */
    public static Notification map(Notification notification, User user, User assignedUser,
            User previousAssignedUser, User subtaskAssignedUser,
            User previousSubtaskAssignedUser) {
        // Status and previous status are passed on as their getValue results, so both must be
        // non-null on the input, or this chain throws a NullPointerException. Any field added to
        // the builder must be set here and in the other overload, or the copies will carry the
        // builder's default for it.
        return new Notification.Builder()
                .setId(notification.getId())
                .setServerId(notification.getServerId())
                .setCreatedAt(notification.getCreatedAt())
                .setUpdatedAt(notification.getUpdatedAt())
                .setRead(notification.isRead())
                .setUserId(notification.getUserId())
                .setSent(notification.isSent())
                .setWatching(notification.isWatching())
                .setActivityId(notification.getActivityId())
                .setName(notification.getName())
                .setBody(notification.getBody())
                .setTargetType(notification.getTargetType())
                .setTargetId(notification.getTargetId())
                .setPrivate(notification.isPrivate())
                .setCommentTargetType(notification.getCommentTargetType())
                .setCommentTargetServerId(notification.getCommentTargetServerId())
                .setCommentTargetLocalId(notification.getCommentTargetLocalId())
                .setProjectServerId(notification.getProjectServerId())
                .setProjectLocalId(notification.getProjectLocalId())
                .setAssignedUserId(notification.getAssignedUserId())
                .setPreviousAssignedUserId(notification.getPreviousAssignedUserId())
                .setDueOn(notification.getDueOn())
                .setPreviousDueOn(notification.getPreviousDueOn())
                .setUrgent(notification.isUrgent())
                .setPreviousUrgent(notification.isPreviousUrgent())
                .setStatus(notification.getStatus().getValue())
                .setPreviousStatus(notification.getPreviousStatus().getValue())
                .setUser(user)
                .setAssignedUser(assignedUser)
                .setPreviousAssignedUser(previousAssignedUser)
                .setTimeTrackingOn(notification.getTimeTrackingOn())
                .setTimeTrakingMinutes(notification.getTimeTrackingMinutes())
                .setSubtaskName(notification.getSubtaskName())
                .setSubtaskAssignedUserId(notification.getSubtaskAssignedUserId())
                .setPreviousSubtaskAssignedUserId(notification.getPreviousSubtaskAssignedUserId())
                .setSubtaskDueOn(notification.getSubtaskDueOn())
                .setPreviousSubtaskDueOn(notification.getPreviousSubtaskDueOn())
                .setSubtaskResolved(notification.isSubtaskResolved())
                .setPreviousSubtaskResolved(notification.wasSubtaskResolved())
                .setSubtaskAssignedUser(subtaskAssignedUser)
                .setPreviousSubtaskAssignedUser(previousSubtaskAssignedUser)
                .build();

    }

    /**
     * Keeps the input's users and other fields and replaces only two values: the comment target
     * local id with the argument, and the project local id with project.getId(); project must be
     * non-null. For example, a notification with project local id 0, mapped with a project whose
     * id is 12 and a commentTargetLocalId of 7, comes back with 12 and 7 and everything else
     * unchanged.
     */
    public static Notification map(Notification notification, Project project,
            long commentTargetLocalId) {
        // projectServerId and commentTargetServerId are kept from the input, so the copy holds
        // both the input's server ids and the new local ids.
        return new Notification.Builder()
                .setId(notification.getId())
                .setServerId(notification.getServerId())
                .setCreatedAt(notification.getCreatedAt())
                .setUpdatedAt(notification.getUpdatedAt())
                .setRead(notification.isRead())
                .setUserId(notification.getUserId())
                .setSent(notification.isSent())
                .setWatching(notification.isWatching())
                .setActivityId(notification.getActivityId())
                .setName(notification.getName())
                .setBody(notification.getBody())
                .setTargetType(notification.getTargetType())
                .setTargetId(notification.getTargetId())
                .setPrivate(notification.isPrivate())
                .setCommentTargetType(notification.getCommentTargetType())
                .setCommentTargetServerId(notification.getCommentTargetServerId())
                .setCommentTargetLocalId(commentTargetLocalId)
                .setProjectServerId(notification.getProjectServerId())
                .setProjectLocalId(project.getId())
                .setAssignedUserId(notification.getAssignedUserId())
                .setPreviousAssignedUserId(notification.getPreviousAssignedUserId())
                .setDueOn(notification.getDueOn())
                .setPreviousDueOn(notification.getPreviousDueOn())
                .setUrgent(notification.isUrgent())
                .setPreviousUrgent(notification.isPreviousUrgent())
                .setStatus(notification.getStatus().getValue())
                .setPreviousStatus(notification.getPreviousStatus().getValue())
                .setUser(notification.getUser())
                .setAssignedUser(notification.getAssignedUser())
                .setPreviousAssignedUser(notification.getPreviousAssignedUser())
                .setTimeTrackingOn(notification.getTimeTrackingOn())
                .setTimeTrakingMinutes(notification.getTimeTrackingMinutes())
                .setSubtaskName(notification.getSubtaskName())
                .setSubtaskResolved(notification.isSubtaskResolved())
                .setPreviousSubtaskResolved(notification.wasSubtaskResolved())
                .setSubtaskDueOn(notification.getSubtaskDueOn())
                .setPreviousSubtaskDueOn(notification.getPreviousSubtaskDueOn())
                .setSubtaskAssignedUserId(notification.getSubtaskAssignedUserId())
                .setPreviousSubtaskAssignedUserId(notification.getPreviousSubtaskAssignedUserId())
                .setSubtaskAssignedUser(notification.getSubtaskAssignedUser())
                .setPreviousSubtaskAssignedUser(notification.getPreviousSubtaskAssignedUser())
                .build();
    }
}
