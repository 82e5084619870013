/*
 * Holds what the task details header shows as one list item: the description, linked tasks,
 * conversations and notes, mentioned users, author, assignees, tags, subtasks, start and due
 * dates, urgency, and the project and org ids. The nested Builder creates the instance up front
 * and each setter writes straight into its fields, so build() returns that same object. Getters
 * return the stored references as they are. Any field that is never set stays null, false or zero.
 */
package com.mivarix.presentation.tasks;

import androidx.collection.LongSparseArray;

import com.mivarix.domain.entities.Conversation;
import com.mivarix.domain.entities.Note;
import com.mivarix.domain.entities.Subtask;
import com.mivarix.domain.entities.Task;
import com.mivarix.domain.entities.User;
import com.mivarix.presentation.items.ItemMVO;
import com.mivarix.presentation.tags.TagMVO;
import com.mivarix.presentation.users.UserMVO;

import java.util.List;
import java.util.Map;

/**
 * The fields are private and only the nested Builder writes them, so code outside this class can
 * only read them through the getters.
 */
class TaskHeaderMVO implements ItemMVO {

    private TaskDescriptionMVO taskDescription;
    /**
     * Linked tasks keyed by a long id. The renderer passes these to the HTML parser together with
     * the linked conversations and notes when it draws the description.
     */
    private LongSparseArray<Task> linkedTasks;
    private LongSparseArray<Conversation> linkedConversations;
    private LongSparseArray<Note> linkedNotes;
    /**
     * Mentioned users, keyed by a String rather than a numeric id. They are also handed to the
     * description parser.
     */
    private Map<String, User> mentionedUsers;
    /**
     * The task's creator. The renderer compares it with the description's last author to choose
     * the footer wording, so it must be set whenever there is a description.
     */
    private User author;
    private List<UserMVO> assignedUsers;
    private List<TagMVO> tags;
    private List<Subtask> subtasks;
    /**
     * The start and due date value. Builder.setDueDate sets it and the renderer passes it to the
     * date view unchanged.
     */
    private TaskStartAndDueDateMVO taskDuedate;
    private boolean isUrgency;
    /**
     * Used by the renderer for the description parser and the assignee selector. The org id below
     * goes only to the tag selector.
     */
    private long projectId;
    private long orgId;

    public TaskDescriptionMVO getTaskDescription() {
        return taskDescription;
    }

    public LongSparseArray<Task> getLinkedTasks() {
        return linkedTasks;
    }

    public LongSparseArray<Conversation> getLinkedConversations() {
        return linkedConversations;
    }

    public LongSparseArray<Note> getLinkedNotes() {
        return linkedNotes;
    }

    public Map<String, User> getMentionedUsers() {
        return mentionedUsers;
    }

    public User getAuthor() {
        return author;
    }

    public List<UserMVO> getAssignedUsers() {
        return assignedUsers;
    }

    public List<TagMVO> getTags() {
        return tags;
    }

    public List<Subtask> getSubtasks() {
        return subtasks;
    }

    public TaskStartAndDueDateMVO getTaskDuedate() {
        return taskDuedate;
    }

    public boolean isUrgency() {
        return isUrgency;
    }

    public long getProjectId() {
        return projectId;
    }

    public long getOrgId() {
        return orgId;
    }

    public static class Builder {
        /**
         * Every setter changes this single instance, so one Builder yields exactly one header
         * object.
         */
        private final TaskHeaderMVO taskHeader;

        public Builder() {
            this.taskHeader = new TaskHeaderMVO();
        }

        public Builder setDescription(TaskDescriptionMVO description) {
            this.taskHeader.taskDescription = description;
            return this;
        }

        public Builder setLinkedTasks(LongSparseArray<Task> linkedTasks) {
            this.taskHeader.linkedTasks = linkedTasks;
            return this;
        }

        public Builder setLinkedConversations(LongSparseArray<Conversation> linkedConversations) {
            this.taskHeader.linkedConversations = linkedConversations;
            return this;
        }

        public Builder setLinkedNotes(LongSparseArray<Note> linkedNotes) {
            this.taskHeader.linkedNotes = linkedNotes;
            return this;
        }

        public Builder setMentionedUsers(Map<String, User> mentionedUsers) {
            this.taskHeader.mentionedUsers = mentionedUsers;
            return this;
        }

        /**
         * Fills the author field.
         */
        public Builder setTaskCreator(User author) {
            this.taskHeader.author = author;
            return this;
        }

        public Builder setAssignedUsers(List<UserMVO> assignedUsers) {
            this.taskHeader.assignedUsers = assignedUsers;
            return this;
        }

        public Builder setTags(List<TagMVO> tags) {
            this.taskHeader.tags = tags;
            return this;
        }

        public Builder setSubtasks(List<Subtask> subtasks) {
            this.taskHeader.subtasks = subtasks;
            return this;
        }

        public Builder setDueDate(TaskStartAndDueDateMVO taskDuedate) {
            this.taskHeader.taskDuedate = taskDuedate;
            return this;
        }

        public Builder setUrgency(boolean urgency) {
            this.taskHeader.isUrgency = urgency;
            return this;
        }

        public Builder setProjectId(long projectId) {
            taskHeader.projectId = projectId;
            return this;
        }

        public Builder setOrgId(long orgId) {
            taskHeader.orgId = orgId;
            return this;
        }

        /**
         * Returns the same object each time without copying it. Calling a setter after build()
         * therefore changes a header that was already handed out, and calling build() twice
         * returns one shared instance.
         */
        public TaskHeaderMVO build() {
            return taskHeader;
        }

    }

}
