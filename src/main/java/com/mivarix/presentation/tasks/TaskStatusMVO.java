/*
 * Three statuses a task can show in the presentation layer.
 */
package com.mivarix.presentation.tasks;

public enum TaskStatusMVO {
    OPEN,
    RESOLVED,
    NEW
}
