/*
 * Converts between the stored TaskEntity and the domain Task in both directions, including the
 * recurrence frequency, which is stored as one of the lowercase strings below and read back as a
 * TaskFrequency. Reading goes through map(TaskEntity) and its list overload. Writing goes through
 * updateEntity, which mapToEntities applies to fresh entities, while update only refreshes dates
 * and frequency on an existing entity. The map overloads are chosen by argument type, so
 * map(entity.frequency) picks the String version.
 */
package com.mivarix.data.storage.orm.tasks;

import com.mivarix.data.storage.orm.entity.TaskEntity;
import com.mivarix.domain.entities.Task;
import com.mivarix.domain.entities.TaskFrequency;
import com.mivarix.domain.entities.TaskStartAndDueDate;

import java.util.ArrayList;
import java.util.List;

class TaskEntityMapper {

    /**
     * Stored frequency strings; each is both the value written to the entity and the text matched,
     * ignoring case, when reading it back.
     */
    private static final String NEVER = "none";
    private static final String EVERY_DAY = "daily";
    private static final String EVERY_WEEKDAY = "weekdaily";
    private static final String EVERY_WEEK = "weekly";
    private static final String EVERY_2_WEEKS = "biweekly";
    private static final String EVERY_MONTH = "monthly";
    private static final String EVERY_YEAR = "yearly";
    private static final String EVERY_2_MONTHS = "bimonthly";
    private static final String EVERY_QUARTER = "quarterly";
    private static final String EVERY_6_MONTHS = "semiannually";
    private static final String EVERY_2_YEARS = "biannually";

    static public Task map(TaskEntity entity) {
        Task.Builder builder = new Task.Builder();
        // Builds a new Task from the entity, decoding the frequency string through map(String) so
        // unknown values become NEVER.
        builder.setCreatedAt(entity.createdAt)
                .setUpdatedAt(entity.updatedAt)
                .setId(entity.id)
                .setServerId(entity.serverId)
                .setName(entity.name)
                .setTaskListId(entity.taskListId)
                .setStatus(entity.status)
                .setPrivacy(entity.isPrivate)
                .setProjectId(entity.projectId)
                .setUrgent(entity.urgent)
                .setUserId(entity.userId)
                .setPosition(entity.position)
                .setDescription(entity.description)
                .setDeleted(entity.deleted)
                .setDueOn(entity.dueOn)
                .setFollowersIds(entity.followers)
                .setDescriptionHTML(entity.descriptionHtml)
                .setDescriptionUpdatedById(entity.descriptionUpdatedById)
                .setDescriptionLastUpdated(entity.descriptionLastUpdated)
                .setStartOn(entity.startOn)
                .setTagIds(entity.tagIds)
                .setFrequency(map(entity.frequency));
        return builder.build();
    }

    /**
     * Any null, unrecognized or "none" value falls through to NEVER; matching ignores case, so
     * "Daily" reads as EVERY_DAY and is written back as "daily".
     */
    private static TaskFrequency map(String frequency) {
        TaskFrequency taskFrequency = TaskFrequency.NEVER;

        if (frequency != null) {
            if (frequency.equalsIgnoreCase(EVERY_DAY)) {
                taskFrequency = TaskFrequency.EVERY_DAY;
            } else if (frequency.equalsIgnoreCase(EVERY_WEEKDAY)) {
                taskFrequency = TaskFrequency.EVERY_WEEKDAY;
            } else if (frequency.equalsIgnoreCase(EVERY_WEEK)) {
                taskFrequency = TaskFrequency.EVERY_WEEK;
            } else if (frequency.equalsIgnoreCase(EVERY_2_WEEKS)) {
                taskFrequency = TaskFrequency.EVERY_2_WEEKS;
            } else if (frequency.equalsIgnoreCase(EVERY_MONTH)) {
                taskFrequency = TaskFrequency.EVERY_MONTH;
            } else if (frequency.equalsIgnoreCase(EVERY_YEAR)) {
                taskFrequency = TaskFrequency.EVERY_YEAR;
            } else if (frequency.equalsIgnoreCase(EVERY_2_MONTHS)) {
                taskFrequency = TaskFrequency.EVERY_2_MONTHS;
            } else if (frequency.equalsIgnoreCase(EVERY_QUARTER)) {
                taskFrequency = TaskFrequency.EVERY_QUARTER;
            } else if (frequency.equalsIgnoreCase(EVERY_6_MONTHS)) {
                taskFrequency = TaskFrequency.EVERY_6_MONTHS;
            } else if (frequency.equalsIgnoreCase(EVERY_2_YEARS)) {
                taskFrequency = TaskFrequency.EVERY_2_YEARS;
            }
        }
        return taskFrequency;
    }

    /**
     * A null taskFrequency throws NullPointerException at the switch; NEVER and any constant
     * without its own case both produce "none".
     */
    public static String map(TaskFrequency taskFrequency) {
        String frequency;
        switch (taskFrequency) {
            case EVERY_DAY:
                frequency = EVERY_DAY;
                break;
            case EVERY_WEEKDAY:
                frequency = EVERY_WEEKDAY;
                break;
            case EVERY_WEEK:
                frequency = EVERY_WEEK;
                break;
            case EVERY_2_WEEKS:
                frequency = EVERY_2_WEEKS;
                break;
            case EVERY_MONTH:
                frequency = EVERY_MONTH;
                break;
            case EVERY_YEAR:
                frequency = EVERY_YEAR;
                break;
            case EVERY_2_MONTHS:
                frequency = EVERY_2_MONTHS;
                break;
            case EVERY_2_YEARS:
                frequency = EVERY_2_YEARS;
                break;
            case EVERY_6_MONTHS:
                frequency = EVERY_6_MONTHS;
                break;
            case EVERY_QUARTER:
                frequency = EVERY_QUARTER;
                break;
            case NEVER:
            default:
                frequency = NEVER;
                break;
        }
        return frequency;
    }

    /**
     * Keeps the input order and presizes the result list so it does not regrow while filling.
     */
    static public List<Task> map(List<TaskEntity> entities) {
        List<Task> tasks = new ArrayList<>(entities.size());
        for (TaskEntity entity : entities) {
            tasks.add(map(entity));
        }
        return tasks;
    }

    /**
     * Each Task goes into a new TaskEntity, so id and deleted stay at the entity's defaults
     * because updateEntity sets neither.
     */
    static List<TaskEntity> mapToEntities(List<Task> tasks) {
        List<TaskEntity> taskEntities = new ArrayList<>(tasks.size());
        for (Task task : tasks) {
            taskEntities.add(map(task));
        }
        return taskEntities;
    }

    private static TaskEntity map(Task task) {
        return updateEntity(new TaskEntity(), task);
    }

    /**
     * Copies every mapped field except id and deleted, which map(TaskEntity) reads but this method
     * leaves untouched, and returns the same entity it was given.
     */
    static public TaskEntity updateEntity(TaskEntity entity, Task task) {
        entity.createdAt = task.getCreatedAt();
        entity.updatedAt = task.getUpdatedAt();
        entity.serverId = task.getServerId();
        entity.name = task.getName();
        entity.taskListId = task.getTaskListId();
        String taskStatus = task.getStatus();
        // Status "new" is stored as "open" regardless of case, so "NEW" also becomes "open"; any
        // other value, including null, is copied as is.
        entity.status = "new".equalsIgnoreCase(taskStatus) ? "open" : taskStatus;
        entity.isPrivate = task.isPrivate();
        entity.projectId = task.getProjectId();
        entity.urgent = task.isUrgent();
        entity.userId = task.getUserId();
        entity.position = task.getPosition();
        entity.description = task.getDescription();
        // Dates are stored as their toString form, so getStartOn and getDueOn must not return null
        // here.
        entity.startOn = task.getStartOn().toString();
        entity.dueOn = task.getDueOn().toString();
        entity.descriptionHtml = task.getDescriptionHtml();
        entity.descriptionUpdatedById = task.getDescriptionUpdatedById();
        entity.descriptionLastUpdated = task.getDescriptionLastUpdated();
        entity.frequency = map(task.getFrequency());
        entity.followers = task.getFollowerIds();
        entity.tagIds = task.getTagIds();
        return entity;
    }

    /**
     * Runs the full copy, then overrides serverId with taskId instead of the Task's own server id.
     */
    static public TaskEntity updateEntity(TaskEntity entity, Task task, long taskId) {
        entity = updateEntity(entity, task);
        entity.serverId = taskId;
        return entity;
    }

    /**
     * Touches only dueOn, startOn and frequency, leaving the rest of the entity as it was; as in
     * updateEntity, both dates and the frequency must be non-null.
     */
    static public TaskEntity update(TaskStartAndDueDate startAndDueDate,
        TaskEntity taskEntity) {
        taskEntity.dueOn = startAndDueDate.getDueOn().toString();
        taskEntity.startOn = startAndDueDate.getStartOn().toString();
        taskEntity.frequency = map(startAndDueDate.getTaskFrequency());
        return taskEntity;
    }
}
