/*
 * Converts server task responses into domain Task objects. The list overload sends each element
 * through the single-task overload. That overload copies every response field into a Task.Builder
 * and turns the frequency string into a TaskFrequency through the private overload. A missing
 * assignee array becomes an empty array, and an absent or unknown frequency becomes NEVER.
 */
package com.mivarix.data.remote.retrofitapi.tasks;

import com.mivarix.domain.entities.Task;
import com.mivarix.domain.entities.TaskFrequency;

import java.util.ArrayList;
import java.util.List;

class TaskResponseMapper {

    /**
     * Server frequency names; matching against them ignores case, so "Weekly" and "WEEKLY" both
     * count as weekly.
     */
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

    /**
     * Keeps input order and sizes the result to the input; a null list throws.
     */
    public static List<Task> map(List<TaskResponse> tasksResponses) {
        List<Task> tasks = new ArrayList<>(tasksResponses.size());
        for (TaskResponse taskResponse : tasksResponses) {
            tasks.add(map(taskResponse));
        }
        return tasks;
    }

    /**
     * Maps one response and is also used by the list overload; the response itself must be
     * non-null.
     */
    public static Task map(TaskResponse taskResponse) {
        // Only assigned_user_ids is replaced when null; watcher_ids and tag_ids reach the builder
        // as they arrived, possibly null.
        long[] assignedUserIds = taskResponse.assigned_user_ids == null ? new long[0] : taskResponse.assigned_user_ids;
        Task.Builder builder = new Task.Builder();
        // due_on and start_on are handed over as the raw strings from the server.
        builder.setCreatedAt(taskResponse.created_at)
                .setUpdatedAt(taskResponse.updated_at)
                .setServerId(taskResponse.id)
                .setName(taskResponse.name)
                .setTaskListId(taskResponse.task_list_id)
                .setStatus(taskResponse.status)
                .setPrivacy(taskResponse.is_private)
                .setProjectId(taskResponse.project_id)
                .setUrgent(taskResponse.urgent)
                .setUserId(taskResponse.user_id)
                .setPosition(taskResponse.row_order)
                .setDescription(taskResponse.description)
                .setDeleted(taskResponse.deleted)
                .setDueOn(taskResponse.due_on)
                .setFollowersIds(taskResponse.watcher_ids)
                .setDescriptionHTML(taskResponse.description_html)
                .setDescriptionUpdatedById(taskResponse.description_updated_by_user_id)
                .setDescriptionLastUpdated(taskResponse.description_updated_at)
                .setFrequency(map(taskResponse.frequency))
                .setStartOn(taskResponse.start_on)
                .setTagIds(taskResponse.tag_ids)
                .setAssignedUserIds(assignedUserIds);
        return builder.build();
    }

    /**
     * Returns NEVER for null or any unlisted value; for example "Biweekly" matches EVERY_2_WEEKS,
     * while "hourly" falls through every branch and stays NEVER.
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
}
