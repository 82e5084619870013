/*
 * Bundles a Task with the data a detail view needs. Subtasks, assignees, tasklist, description
 * creator and tags are held directly, while comments, files, author, project, project users,
 * mentions and linked items are read through the ItemDetails object. A Builder collects the parts
 * and copies them into a new instance, which has no setters afterwards. A few convenience getters
 * reach into the task, the project or the tasklist, so those parts must be set before they are
 * called.
 */
package com.mivarix.domain.entities;

import androidx.collection.LongSparseArray;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@SuppressWarnings("PMD.TooManyFields")
public class TaskDetails {

    private Task task;
    private List<Subtask> subtasks;
    /**
     * Most getters delegate here, so an instance built without setItemDetails throws on them.
     */
    private ItemDetails itemDetails;
    /**
     * Held apart from the Task's own assignee list; nothing here keeps the two equal.
     */
    private List<User> assignedUsers;
    private Tasklist tasklist;
    private User descriptionCreator;
    private List<Tag> tags;

    private TaskDetails() {

    }

    public Task getTask() {
        return task;
    }

    public List<Subtask> getSubtasks() {
        return subtasks;
    }

    public List<Comment> getComments() {
        return itemDetails.getComments();
    }

    public LongSparseArray<File> getFiles() {
        return itemDetails.getFiles();
    }

    public User getAuthor() {
        return itemDetails.getAuthor();
    }

    public List<User> getAssignedUsers() {
        return assignedUsers;
    }

    public List<Tag> getTags() {
        // A null tag list gives a new empty list on each call, and that list is not stored.
        return tags != null ? tags : new ArrayList<Tag>();
    }

    public Project getProject() {
        return itemDetails.getProject();
    }

    public List<User> getUsersInTheProject() {
        return itemDetails.getUsersInTheProject();
    }

    public Tasklist getTasklist() {
        return tasklist;
    }

    public boolean isDeletable() {
        return itemDetails.isDeletable();
    }

    public User getDescriptionCreator() {
        return descriptionCreator;
    }

    public LongSparseArray<User> getCommentUsers() {
        return itemDetails.getCommentUsers();
    }

    public LongSparseArray<Comment> getParentComments() {
        return itemDetails.getParentComments();
    }

    public Map<String, User> getMentionedUsers() {
        return itemDetails.getMentionedUsers();
    }

    public LongSparseArray<Task> getLinkedTasks() {
        return itemDetails.getLinkedTasks();
    }

    public LongSparseArray<Conversation> getLinkedConversations() {
        return itemDetails.getLinkedConversations();
    }

    public LongSparseArray<Note> getLinkedNotes() {
        return itemDetails.getLinkedNotes();
    }

    public boolean isSolved() {
        // Delegates to the package-private Task.isSolved, so a task whose status is null throws
        // here too.
        return task.isSolved();
    }

    public String getTaskTitle() {
        return task.getName();
    }

    public String getProjectName() {
        // Goes through getProject, so both itemDetails and its project must be present.
        return getProject().getName();
    }

    public String getTasklistName() {
        // Needs setTasklist to have been called; a null tasklist throws here.
        return tasklist.getName();
    }

    public boolean isUrgent() {
        return task.isUrgent();
    }

    /**
     * Each setter only stores its argument; build copies all seven fields and leaves any unset one
     * null.
     */
    public static class Builder {

        private Task task;
        private List<Subtask> subtasks;
        private ItemDetails itemDetails;
        private List<User> assignedUsers;
        private User descriptionCreator;
        private List<Tag> tags;
        private Tasklist tasklist;

        public Builder setTask(Task task) {
            this.task = task;
            return this;
        }

        public Builder setSubtasks(List<Subtask> subtasks) {
            this.subtasks = subtasks;
            return this;
        }

        public Builder setItemDetails(ItemDetails itemDetails) {
            this.itemDetails = itemDetails;
            return this;
        }

        public Builder setAssignedUsers(List<User> assignedUsers) {
            this.assignedUsers = assignedUsers;
            return this;
        }

        public Builder setDescriptionCreator(User descriptionCreator) {
            this.descriptionCreator = descriptionCreator;
            return this;
        }

        public Builder setTags(List<Tag> tags) {
            this.tags = tags;
            return this;
        }

        public Builder setTasklist(Tasklist tasklist) {
            this.tasklist = tasklist;
            return this;
        }

        public TaskDetails build() {
            TaskDetails taskDetails = new TaskDetails();
            taskDetails.task = task;
            taskDetails.subtasks = subtasks;
            taskDetails.itemDetails = itemDetails;
            taskDetails.assignedUsers = assignedUsers;
            taskDetails.tasklist = tasklist;
            taskDetails.descriptionCreator = descriptionCreator;
            taskDetails.tags = tags;
            return taskDetails;
        }
    }
}
