/*
 * Converts task data between domain entities and the task screen's model objects. map(Task) and
 * map(TaskStartAndDueDateMVO) move the start date, due date and repeat frequency in opposite
 * directions, with two private enum switches translating the frequency each way. mapToTaskHeader
 * builds the header model from a TaskDetails, combining that date model with mapped users and
 * tags, the description, and linked items passed through unmapped.
 */
package com.mivarix.presentation.tasks;

import com.mivarix.domain.entities.DueDate;
import com.mivarix.domain.entities.Task;
import com.mivarix.domain.entities.TaskDetails;
import com.mivarix.domain.entities.TaskFrequency;
import com.mivarix.domain.entities.TaskStartAndDueDate;
import com.mivarix.domain.entities.User;
import com.mivarix.presentation.tags.TagMVO;
import com.mivarix.presentation.tags.TagMapper;
import com.mivarix.presentation.users.UserMVO;
import com.mivarix.presentation.users.UserMapper;

import java.util.Collections;
import java.util.List;

public class TaskDetailsMapper {

    /**
     * Returns null when the task has no description, so the header's description is then null
     * rather than an empty object. Otherwise it bundles the plain text, the HTML form, the
     * last-update time and the given user.
     */
    private static TaskDescriptionMVO extract(Task task, User user) {
        if (task.getDescription() == null) {
            return null;
        }
        return new TaskDescriptionMVO(task.getDescription(), task.getDescriptionHtml(), user,
                task.getDescriptionLastUpdated());
    }

    /**
     * Dates leave as epoch milliseconds via toMillis. The frequency goes through the private map
     * overload, which throws NullPointerException if the task's frequency is null, as any switch
     * on a null enum does.
     */
    public static TaskStartAndDueDateMVO map(Task task) {
        TaskStartAndDueDateMVO.Builder builder = new TaskStartAndDueDateMVO.Builder();
        builder.setDueDateInMillis(task.getDueOn().toMillis())
                .setStartDateInMillis(task.getStartOn().toMillis())
                .setFrequency(map(task.getFrequency()));
        return builder.build();
    }

    /**
     * Inverse of map(Task): both millisecond values, the start date included, are wrapped in
     * DueDate objects, and the frequency goes through mapToDTO.
     */
    public static TaskStartAndDueDate map(TaskStartAndDueDateMVO taskStartAndDueDateMVO) {
        TaskStartAndDueDate.Builder builder = new TaskStartAndDueDate.Builder();
        builder.setDueOn(new DueDate.Builder()
                        .setDueDate(taskStartAndDueDateMVO.getDueDateInMillis()).build())
                .setStartOn(new DueDate.Builder()
                        .setDueDate(taskStartAndDueDateMVO.getStartDateInMillis()).build())
                .setFrequency(mapToDTO(taskStartAndDueDateMVO.getFrequency()));
        return builder.build();
    }

    /**
     * Translates case by case, and any constant without a case, NEVER included, falls to default
     * and becomes TaskFrequency.NEVER. For example, EVERY_QUARTER maps to EVERY_QUARTER, but a
     * constant added to TaskFrequencyMVO without a case here would silently become NEVER. A null
     * argument throws NullPointerException at the switch.
     */
    private static TaskFrequency mapToDTO(TaskFrequencyMVO taskFrequencyMVO) {
        TaskFrequency taskFrequency = TaskFrequency.NEVER;
        switch (taskFrequencyMVO) {
            case EVERY_DAY:
                return TaskFrequency.EVERY_DAY;
            case EVERY_WEEKDAY:
                return TaskFrequency.EVERY_WEEKDAY;
            case EVERY_WEEK:
                return TaskFrequency.EVERY_WEEK;
            case EVERY_2_WEEKS:
                return TaskFrequency.EVERY_2_WEEKS;
            case EVERY_MONTH:
                return TaskFrequency.EVERY_MONTH;
            case EVERY_YEAR:
                return TaskFrequency.EVERY_YEAR;
            case EVERY_2_MONTHS:
                return TaskFrequency.EVERY_2_MONTHS;
            case EVERY_2_YEARS:
                return TaskFrequency.EVERY_2_YEARS;
            case EVERY_6_MONTHS:
                return TaskFrequency.EVERY_6_MONTHS;
            case EVERY_QUARTER:
                return TaskFrequency.EVERY_QUARTER;
            default:
                return taskFrequency;
        }
    }


    /**
     * projectId comes from the caller, while the organization id is read from the task's project,
     * so the two are not checked against each other. Assigned users and tags go through
     * getAssignedUsers and getTags, which never yield null. The linked conversations, notes and
     * tasks, the mentioned users, the author and the subtasks are handed to the builder unmapped.
     */
    static TaskHeaderMVO mapToTaskHeader(TaskDetails taskDetails, long projectId) {
        List<UserMVO> assignedUsers = getAssignedUsers(taskDetails);
        List<TagMVO> tags = getTags(taskDetails);
        TaskStartAndDueDateMVO taskStartAndDueDateMVO = map(taskDetails.getTask());
        TaskHeaderMVO.Builder builder = new TaskHeaderMVO.Builder();
        builder.setAssignedUsers(assignedUsers)
                .setTags(tags)
                .setDescription(extract(taskDetails.getTask(), taskDetails.getDescriptionCreator()))
                .setDueDate(taskStartAndDueDateMVO)
                .setLinkedConversations(taskDetails.getLinkedConversations())
                .setLinkedNotes(taskDetails.getLinkedNotes())
                .setLinkedTasks(taskDetails.getLinkedTasks())
                .setMentionedUsers(taskDetails.getMentionedUsers())
                .setTaskCreator(taskDetails.getAuthor())
                .setSubtasks(taskDetails.getSubtasks())
                .setUrgency(taskDetails.isUrgent())
                .setProjectId(projectId)
                .setOrgId(taskDetails.getProject().getOrganizationId());

        return builder.build();
    }

    /**
     * A null tag list becomes Collections.emptyList(), which is immutable, so code receiving the
     * header must not add to it.
     */
    private static List<TagMVO> getTags(TaskDetails taskDetails) {
        List<TagMVO> tags = Collections.emptyList();
        if (taskDetails.getTags() != null) {
            tags = TagMapper.INSTANCE.map(taskDetails.getTags());
        }
        return tags;
    }

    /**
     * Same null-to-empty rule as getTags, using UserMapper when a list is present.
     */
    private static List<UserMVO> getAssignedUsers(TaskDetails taskDetails) {
        List<UserMVO> assignedUsers = Collections.emptyList();
        if (taskDetails.getAssignedUsers() != null) {
            assignedUsers = UserMapper.map(taskDetails.getAssignedUsers());
        }
        return assignedUsers;
    }

    /**
     * Mirror of mapToDTO in the other direction, with the same NEVER fallback for unlisted
     * constants. The cases appear in a different order but pair the same names.
     */
    private static TaskFrequencyMVO map(TaskFrequency taskFrequency) {
        TaskFrequencyMVO taskFrequencyMVO = TaskFrequencyMVO.NEVER;
        switch (taskFrequency) {
            case EVERY_DAY:
                return TaskFrequencyMVO.EVERY_DAY;
            case EVERY_WEEKDAY:
                return TaskFrequencyMVO.EVERY_WEEKDAY;
            case EVERY_WEEK:
                return TaskFrequencyMVO.EVERY_WEEK;
            case EVERY_2_WEEKS:
                return TaskFrequencyMVO.EVERY_2_WEEKS;
            case EVERY_MONTH:
                return TaskFrequencyMVO.EVERY_MONTH;
            case EVERY_YEAR:
                return TaskFrequencyMVO.EVERY_YEAR;
            case EVERY_2_MONTHS:
                return TaskFrequencyMVO.EVERY_2_MONTHS;
            case EVERY_6_MONTHS:
                return TaskFrequencyMVO.EVERY_6_MONTHS;
            case EVERY_2_YEARS:
                return TaskFrequencyMVO.EVERY_2_YEARS;
            case EVERY_QUARTER:
                return TaskFrequencyMVO.EVERY_QUARTER;
            default:
                return taskFrequencyMVO;
        }
    }
}
