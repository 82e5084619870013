/*
 * Converts a notification status into the task status enum of the presentation layer, one constant
 * to the same-named constant.
 */
package com.mivarix.presentation.tasks;

import com.mivarix.domain.entities.Notification;

public class TaskStatusMapper {

    public static TaskStatusMVO map(Notification.Status status) {
        // NEW is the fallback for any status constant not handled below.
        TaskStatusMVO taskStatusMVO = TaskStatusMVO.NEW;
        // A null status throws NullPointerException here, since Java switches on an enum through
        // its ordinal.
        switch (status) {
            case NEW:
                taskStatusMVO = TaskStatusMVO.NEW;
                break;
            case OPEN:
                taskStatusMVO = TaskStatusMVO.OPEN;
                break;
            case RESOLVED:
                taskStatusMVO = TaskStatusMVO.RESOLVED;
                break;
        }

        return taskStatusMVO;
    }
}
