/*
 * Holds one task's data as an entity that callers only read. The constructor is private, so every
 * instance comes from Task.Builder, which fills defaults (status open, no due or start date,
 * frequency NEVER, empty title, empty tag list) and then copies its own fields plus the base
 * Entity fields into a new Task. Query methods compare the task with a Tasklist, read its status,
 * frequency and assignees, and lazily replace null id arrays with empty ones. The two clone
 * methods rebuild a full copy through a fresh Builder, changing only the followers or the
 * assignees.
 */
package com.mivarix.domain.entities;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("PMD.TooManyFields")
public class Task extends Entity implements Serializable, Item, Named {

    /**
     * Equal to the smallest int, so no other position value compares lower than it.
     */
    public static final int FIRST_POSITION = Integer.MIN_VALUE;

    /**
     * Compared with the resolved value in isSolved; a task built without setStatus starts as open.
     */
    private String status;
    private boolean isPrivate;
    private long projectId;
    /**
     * Holds the tasklist's server id, because belongsToDifferentTasklist compares it with
     * Tasklist.getServerId, not with the local id.
     */
    private long taskListId;
    private boolean urgent;
    private long userId;
    /**
     * Ids and user objects are stored separately and nothing here keeps them in step:
     * getAssignedUserIds reads this array, while hasMultipleAssignees counts only the list.
     */
    private long[] assignedUserIds;
    private List<User> assignedUsers;
    private int position;
    private long[] followerIds;
    private String description;
    private boolean deleted;
    private DueDate dueOn;
    private String descriptionHtml;
    /**
     * Zero or negative means no known author; see hasValidDescriptionAuthor.
     */
    private long descriptionUpdatedById;
    private long descriptionLastUpdated;
    private DueDate startOn;
    private TaskFrequency frequency;
    private long[] tagIds;
    private List<Tag> tags;
    private Title title;

    private static final String OPEN = "open";
    private static final String RESOLVED = "resolved";

    private Task() {
    }

    @Override
    public String toString() {
        // Prints only the two dates, so two tasks with equal dates give the same text.
        return "Task{" +
                "startOn=" + startOn +
                ", dueOn=" + dueOn +
                '}';
    }

    @Override
    public String getName() {
        // Every builder path sets a Title object, with empty text by default, so an untitled task
        // yields an empty string here.
        return title.getText();
    }

    @Override
    public Title getTitle() {
        return title;
    }

    public long getTaskListId() {
        return taskListId;
    }

    public long[] getAssignedUserIds() {
        // A null array is replaced once and stored, so later calls return that same empty array
        // instead of null.
        if (assignedUserIds == null) {
            assignedUserIds = new long[0];
        }
        return assignedUserIds;
    }

    public String getStatus() {
        return status;
    }

    public boolean isPrivate() {
        return isPrivate;
    }

    @Override
    public long getProjectId() {
        return projectId;
    }

    public boolean isUrgent() {
        return urgent;
    }

    @Override
    public long getUserId() {
        return userId;
    }

    public int getPosition() {
        return position;
    }

    @Override
    public long[] getFollowerIds() {
        // Same lazy replacement as getAssignedUserIds.
        if (followerIds == null) {
            followerIds = new long[0];
        }
        return followerIds;
    }

    public String getDescription() {
        return description;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public DueDate getDueOn() {
        return dueOn;
    }

    public String getDescriptionHtml() {
        return descriptionHtml;
    }

    public long getDescriptionUpdatedById() {
        return descriptionUpdatedById;
    }

    public long getDescriptionLastUpdated() {
        return descriptionLastUpdated;
    }

    public List<User> getAssignedUsers() {
        return assignedUsers;
    }

    public DueDate getStartOn() {
        return startOn;
    }

    public TaskFrequency getFrequency() {
        return frequency;
    }

    public long[] getTagIds() {
        // Unlike the assignee and follower getters, this returns null when no tag ids were set.
        return tagIds;
    }

    public List<Tag> getTags() {
        // A null list yields a fresh empty list on each call that is not stored, so adding to it
        // does not change the task.
        return tags != null ? tags : new ArrayList<Tag>();
    }

    /**
     * Package-private; TaskDetails, in the same package, delegates to it. equals is called on the
     * field, so a status set to null through setStatus throws NullPointerException.
     */
    boolean isSolved() {
        return status.equals(RESOLVED);
    }

    @Override
    public TargetType getType() {
        return TargetType.TASK;
    }

    public boolean belongsToDifferentProject(Tasklist tasklist) {
        // Compares project ids only; a task in another tasklist of the same project returns false.
        return projectId != tasklist.getProjectId();
    }

    public boolean belongsToDifferentTasklist(Tasklist tasklist) {
        // For example, taskListId 42 and a tasklist whose server id is 42 give false, whatever
        // that tasklist's local id is.
        return taskListId != tasklist.getServerId();
    }

    public boolean hasValidDescriptionAuthor() {
        // Ids below 1, including the default 0 when the builder never set one, count as no author.
        return descriptionUpdatedById >= 1;
    }

    public boolean isRepeating() {
        // The builder default NEVER makes a new task non-repeating; any other value, including
        // null, counts as repeating.
        return frequency != TaskFrequency.NEVER;
    }

    public boolean hasMultipleAssignees() {
        // isAssigned checks for a null list before size is read; with 2 users this is true, with 1
        // it is false.
        return isAssigned() && assignedUsers.size() > 1;
    }

    private boolean isAssigned() {
        return assignedUsers != null && assignedUsers.size() > 0;
    }

    /**
     * Copies every field through a new Builder and swaps in newFollowerIds. The dates are rebuilt
     * from their text form through setDueOn(String) and setStartOn(String), and the title is
     * copied into a new Title; arrays, lists and the other objects are handed over by reference,
     * so the copy shares them with this task. The raw assignedUserIds field is passed, so a null
     * array stays null in the copy unless getAssignedUserIds ran first.
     */
    public Task cloneWithNewFollowers(long[] newFollowerIds) {
        Builder copy = new Builder();
        copy.setId(getId())
                .setCreatedAt(getCreatedAt())
                .setUpdatedAt(getUpdatedAt())
                .setTitle(title)
                .setTaskListId(taskListId)
                .setAssignedUserIds(assignedUserIds)
                .setAssignedUsers(assignedUsers)
                .setStatus(status)
                .setPrivacy(isPrivate)
                .setProjectId(projectId)
                .setUrgent(urgent)
                .setUserId(userId)
                .setPosition(position)
                .setFollowersIds(newFollowerIds)
                .setDescription(description)
                .setDeleted(deleted)
                .setDueOn(dueOn.getTextDueDate())
                .setServerId(getServerId())
                .setDescriptionHTML(descriptionHtml)
                .setDescriptionUpdatedById(descriptionUpdatedById)
                .setDescriptionLastUpdated(descriptionLastUpdated)
                .setFrequency(frequency)
                .setStartOn(startOn.getTextDueDate())
                .setTagIds(tagIds)
                .setTags(tags);
        return copy.build();
    }

    /**
     * Same copy as cloneWithNewFollowers, except that the assignee ids and the user list come from
     * the arguments; nothing here checks that both describe the same users.
     */
    public Task cloneWithNewAssignedUsers(long[] assignedUserIds, List<User> assignedUsers) {
        Builder copy = new Builder();
        copy.setId(getId())
                .setCreatedAt(getCreatedAt())
                .setUpdatedAt(getUpdatedAt())
                .setTitle(title)
                .setTaskListId(taskListId)
                .setAssignedUserIds(assignedUserIds)
                .setAssignedUsers(assignedUsers)
                .setStatus(status)
                .setPrivacy(isPrivate)
                .setProjectId(projectId)
                .setUrgent(urgent)
                .setUserId(userId)
                .setPosition(position)
                .setFollowersIds(followerIds)
                .setDescription(description)
                .setDeleted(deleted)
                .setDueOn(dueOn.getTextDueDate())
                .setServerId(getServerId())
                .setDescriptionHTML(descriptionHtml)
                .setDescriptionUpdatedById(descriptionUpdatedById)
                .setDescriptionLastUpdated(descriptionLastUpdated)
                .setFrequency(frequency)
                .setStartOn(startOn.getTextDueDate())
                .setTagIds(tagIds)
                .setTags(tags);
        return copy.build();
    }

    /**
     * Collects the fields and defaults for Task. Each setter returns this so calls chain, and
     * build creates a new Task on every call.
     */
    public static class Builder extends Entity.Builder {

        /**
         * A task built without setStatus is open, so isSolved returns false for it.
         */
        private String status = OPEN;
        private boolean isPrivate;
        private long projectId;
        private long taskListId;
        private boolean urgent;
        private long userId;
        private long[] assignedUserIds;
        private List<User> assignedUsers;
        private int position;
        private long[] followerIds;
        private String description;
        private boolean deleted;
        private DueDate dueOn;
        private String descriptionHtml;
        private long descriptionUpdatedById;
        private long descriptionLastUpdated;
        private DueDate startOn;
        private TaskFrequency frequency;
        private long[] tagIds;
        private List<Tag> tags;
        private Title title;

        /**
         * With these defaults, a task built from an empty Builder has an empty title, frequency
         * NEVER, NO_DUE_DATE for both dates and an empty tag list rather than nulls.
         */
        public Builder() {
            tags = new ArrayList<>();
            frequency = TaskFrequency.NEVER;
            dueOn = DueDate.NO_DUE_DATE;
            startOn = DueDate.NO_DUE_DATE;
            title = new Title.Builder().withNoTitle().build();
        }

        /**
         * The overrides narrow the return type to Task.Builder so a chain can go on into the task
         * setters after a base setter.
         */
        @Override
        public Builder setId(long id) {
            super.setId(id);
            return this;
        }

        @Override
        public Builder setServerId(long serverId) {
            super.setServerId(serverId);
            return this;
        }

        @Override
        public Builder setCreatedAt(long createdAt) {
            super.setCreatedAt(createdAt);
            return this;
        }

        @Override
        public Builder setUpdatedAt(long updatedAt) {
            super.setUpdatedAt(updatedAt);
            return this;
        }

        public Builder setName(String name) {
            title = new Title.Builder().with(name).build();
            return this;
        }

        public Builder setTitle(Title title) {
            // Copies the text into a new Title rather than keeping the caller's object; a null
            // title throws, since Title.Builder.with reads its text.
            this.title = new Title.Builder().with(title).build();
            return this;
        }

        public Builder setTaskListId(long taskListId) {
            this.taskListId = taskListId;
            return this;
        }

        public Builder setStatus(String status) {
            this.status = status;
            return this;
        }

        public Builder setPrivacy(boolean isPrivate) {
            this.isPrivate = isPrivate;
            return this;
        }

        public Builder setProjectId(long projectId) {
            this.projectId = projectId;
            return this;
        }

        public Builder setUrgent(boolean urgent) {
            this.urgent = urgent;
            return this;
        }

        public Builder setUserId(long userId) {
            this.userId = userId;
            return this;
        }

        public Builder setPosition(int position) {
            this.position = position;
            return this;
        }

        public Builder setFollowersIds(long[] followerIds) {
            this.followerIds = followerIds;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setDeleted(boolean deleted) {
            this.deleted = deleted;
            return this;
        }
        
        public Builder setDueOn(String dueDate) {
            // The text is parsed by DueDate.Builder; the clone methods use this overload with
            // getTextDueDate to rebuild dates.
            this.dueOn = new DueDate.Builder().setDueDate(dueDate).build();
            return this;
        }

        public Builder setDueOn(DueDate dueOn) {
            this.dueOn = dueOn;
            return this;
        }

        public Builder setDescriptionHTML(String descriptionHTML) {
            this.descriptionHtml = descriptionHTML;
            return this;
        }

        public Builder setDescriptionUpdatedById(long descriptionUpdatedById) {
            this.descriptionUpdatedById = descriptionUpdatedById;
            return this;
        }

        public Builder setDescriptionLastUpdated(long descriptionLastUpdated) {
            this.descriptionLastUpdated = descriptionLastUpdated;
            return this;
        }
        
        public Builder setFrequency(TaskFrequency frequency) {
            this.frequency = frequency;
            return this;
        }

        public Builder setStartOn(String startDate) {
            this.startOn = new DueDate.Builder().setDueDate(startDate).build();
            return this;
        }

        public Builder setStartOn(DueDate startOn) {
            this.startOn = startOn;
            return this;
        }

        /**
         * The millisecond overloads build the date from a timestamp instead of from text.
         */
        public Builder setStartOnInMillis(long millis) {
            this.startOn = new DueDate.Builder().setDueDate(millis).build();
            return this;
        }

        public Builder setDueOnInMillis(long millis) {
            this.dueOn = new DueDate.Builder().setDueDate(millis).build();
            return this;
        }
        
        public Builder setAssignedUserIds(long[] assignedUserIds) {
            this.assignedUserIds = assignedUserIds;
            return this;
        }

        public Builder setAssignedUsers(List<User> assignedUsers) {
            this.assignedUsers = assignedUsers;
            return this;
        }

        public Builder setTagIds(long[] tagIds) {
            this.tagIds = tagIds;
            return this;
        }

        public Builder setTags(List<Tag> tags) {
            this.tags = tags;
            return this;
        }

        public Task build() {
            Task task = new Task();
            // Lets Entity.Builder write its fields into the new task before the task's own fields
            // are copied.
            super.build(task);
            task.title = title;
            task.taskListId = taskListId;
            task.status = status;
            task.isPrivate = isPrivate;
            task.projectId = projectId;
            task.urgent = urgent;
            task.userId = userId;
            task.assignedUserIds = assignedUserIds;
            task.assignedUsers = assignedUsers;
            task.position = position;
            task.followerIds = followerIds;
            task.description = description;
            task.deleted = deleted;
            task.dueOn = dueOn;
            task.descriptionHtml = descriptionHtml;
            task.descriptionUpdatedById = descriptionUpdatedById;
            task.descriptionLastUpdated = descriptionLastUpdated;
            task.startOn = startOn;
            task.frequency = frequency;
            task.tags = tags;
            task.tagIds = tagIds;
            return task;
        }
    }
}
