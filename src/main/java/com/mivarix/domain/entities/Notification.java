/*
 * Models one activity notification whose fields carry both the current and the previous state of a
 * change: assignee, due date, urgency, status and subtask details. Callers can therefore tell what
 * changed. Instances come only from the nested Builder and expose no setters, so the only fields
 * that change after build are the lazy date caches. The isFrom predicates classify a notification
 * by comparing those current and previous pairs, along with the body and the comment target type.
 * The predicates are not mutually exclusive, so a caller testing several must choose an order.
 */
package com.mivarix.domain.entities;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class Notification implements Serializable {

    /**
     * Sentinel meaning a date cache has not been computed yet. mapDateLong returns 0, not this
     * value, for null, empty or unparseable input.
     */
    private static final long NOT_SET = -1;

    /**
     * wasDismissed treats any serverId below this value, such as 0 or a negative id, as dismissed.
     */
    private static final int MINIMUM_VALID_SERVER_ID = 1;

    /**
     * Codes are explicit rather than ordinals, and no constant uses 2, so fromValue treats 2 like
     * any other unknown code.
     */
    public enum Status {

        NEW(0),
        OPEN(1),
        RESOLVED(3);

        private final long value;

        Status(final long value) {
            this.value = value;
        }

        public long getValue() {
            return value;
        }

        /**
         * Package-private helper that the status predicates below call on both the current and the
         * previous status.
         */
        boolean isResolved() {
            return this == RESOLVED;
        }

        /**
         * Scans every constant and keeps the last one whose value matches. The values are
         * distinct, so at most one can match. Example: 3 gives RESOLVED, while 2 or -1 match
         * nothing and fall back to NEW, so no code ever produces null.
         */
        public static Status fromValue(final long value) {
            Status result = NEW;
            Status[] statuses = values();
            for (Status status : statuses)
                if (status.getValue() == value)
                    result = status;
            return result;
        }
    }

    private long id;
    private long createdAt;
    private long updatedAt;
    private boolean read;
    private long serverId;
    private long userId;
    private boolean sent;
    private boolean watching;
    private long activityId;
    private String name;
    private String body;
    private String targetType;
    private long targetId;
    private boolean isPrivate;
    private TargetType commentTargetType;
    private long commentTargetServerId;
    private long commentTargetLocalId;
    /**
     * Boxed so that the predicates compare ids with equals. The constructor sets it to 0L, and
     * build only overwrites it with a non-null value, so equals is never called on null.
     */
    private Long assignedUserId;
    private Long previousAssignedUserId;
    /**
     * Raw date text in yyyy-MM-dd form. The predicates compare the parsed dueOnLong value, never
     * this string.
     */
    private String dueOn;
    private String previousDueOn;
    /**
     * Lazy cache of the parsed dueOn. It starts at NOT_SET, build never sets it, and getDueOnLong
     * fills it on first call.
     */
    private long dueOnLong = NOT_SET;
    private long previousDueOnLong = NOT_SET;
    private boolean urgent;
    private boolean previousUrgent;
    private Status status;
    private Status previousStatus;
    private long projectServerId;
    private long projectLocalId;
    private User user;
    private User assignedUser;
    private User previousAssignedUser;
    private String timeTrackingOn;
    private long timeTrackingMinutes;
    private String subtaskName;
    private boolean subtaskResolved;
    private boolean previousSubtaskResolved;
    private String subtaskDueOn;
    private String previousSubtaskDueOn;
    private long subtaskDueOnLong = NOT_SET;
    private long previousSubtaskDueOnLong = NOT_SET;
    private Long subtaskAssignedUserId;
    private Long previousSubtaskAssignedUserId;
    private User subtaskAssignedUser;
    private User previousSubtaskAssignedUser;

    /**
     * Defaults the four boxed user ids to 0L so that an id the builder never set reads as 0, both
     * in the equals checks and when the long getters unbox it.
     */
    private Notification() {
        assignedUserId = 0L;
        previousAssignedUserId = 0L;
        subtaskAssignedUserId = 0L;
        previousSubtaskAssignedUserId = 0L;
    }

    public long getId() {
        return id;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public long getServerId() {
        return serverId;
    }

    public boolean isRead() {
        return read;
    }

    public long getUserId() {
        return userId;
    }

    public boolean isSent() {
        return sent;
    }

    public boolean isWatching() {
        return watching;
    }

    public long getActivityId() {
        return activityId;
    }

    public String getName() {
        return name;
    }

    public String getBody() {
        return body;
    }

    public String getTargetType() {
        return targetType;
    }

    public long getTargetId() {
        return targetId;
    }

    public boolean isPrivate() {
        return isPrivate;
    }

    public TargetType getCommentTargetType() {
        return commentTargetType;
    }

    public long getCommentTargetServerId() {
        return commentTargetServerId;
    }

    public long getCommentTargetLocalId() {
        return commentTargetLocalId;
    }

    /**
     * Unboxes the stored Long. The constructor default of 0L means an unset assignee returns 0
     * instead of throwing.
     */
    public long getAssignedUserId() {
        return assignedUserId;
    }

    public long getPreviousAssignedUserId() {
        return previousAssignedUserId;
    }

    public String getDueOn() {
        return dueOn;
    }

    public String getPreviousDueOn() {
        return previousDueOn;
    }

    public boolean isUrgent() {
        return urgent;
    }

    public boolean isPreviousUrgent() {
        return previousUrgent;
    }

    public Status getStatus() {
        return status;
    }

    public Status getPreviousStatus() {
        return previousStatus;
    }

    public long getProjectServerId() {
        return projectServerId;
    }

    public long getProjectLocalId() {
        return projectLocalId;
    }

    public User getUser() {
        return user;
    }

    public User getAssignedUser() {
        return assignedUser;
    }

    public User getPreviousAssignedUser() {
        return previousAssignedUser;
    }

    /**
     * Returns local midnight of a yyyy-MM-dd date in epoch milliseconds, using the default time
     * zone, so the same text maps to different values under different zones. Null, empty and
     * unparseable text all return 0, which makes a missing date and a malformed date compare equal
     * in the predicates. A new SimpleDateFormat is created on every call because instances of that
     * class are not safe to share between threads.
     */
    private long mapDateLong(final String date) {
        long result = 0;
        try {
            if (date != null && !date.isEmpty()) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                sdf.setTimeZone(TimeZone.getDefault());
                Date d = sdf.parse(date);
                result = d.getTime();
            }
        } catch (ParseException e) {
            // ignore
        }
        return result;
    }

    public long getDueOnLong() {
        // Parses only on the first call and then reuses the result. An unparseable date caches 0,
        // so the string is not parsed again.
        if (this.dueOnLong == NOT_SET) {
            this.dueOnLong = mapDateLong(dueOn);
        }
        return this.dueOnLong;
    }

    public long getPreviousDueOnLong() {
        if (this.previousDueOnLong == NOT_SET) {
            this.previousDueOnLong = mapDateLong(this.previousDueOn);
        }
        return this.previousDueOnLong;
    }

    /**
     * True when the notification has no valid server id or is already read. Example: serverId 0
     * with read false gives true, and serverId 5 with read false gives false.
     */
    public boolean wasDismissed() {
        return this.serverId < MINIMUM_VALID_SERVER_ID || this.read;
    }

    public String getTimeTrackingOn() {
        return timeTrackingOn;
    }

    public long getTimeTrackingMinutes() {
        return timeTrackingMinutes;
    }

    /**
     * Requires both a date string and a positive minute count. Example: timeTrackingOn set but
     * minutes 0 gives false.
     */
    public boolean hasTimeTracking() {
        return this.timeTrackingOn != null && this.timeTrackingMinutes > 0;
    }

    public String getSubtaskName() {
        return subtaskName;
    }

    public boolean isSubtaskResolved() {
        return subtaskResolved;
    }

    /**
     * Despite its name, this returns the previous resolved flag of the subtask, not the current
     * one.
     */
    public boolean wasSubtaskResolved() {
        return previousSubtaskResolved;
    }

    public String getSubtaskDueOn() {
        return subtaskDueOn;
    }

    public String getPreviousSubtaskDueOn() {
        return previousSubtaskDueOn;
    }

    public long getSubtaskAssignedUserId() {
        return subtaskAssignedUserId;
    }

    public long getPreviousSubtaskAssignedUserId() {
        return previousSubtaskAssignedUserId;
    }

    public User getSubtaskAssignedUser() {
        return subtaskAssignedUser;
    }

    public User getPreviousSubtaskAssignedUser() {
        return previousSubtaskAssignedUser;
    }

    /**
     * Same lazy parse-and-cache pattern as getDueOnLong, applied to the subtask due date.
     */
    public long getSubtaskDueOnLong() {
        if (this.subtaskDueOnLong == NOT_SET) {
            this.subtaskDueOnLong = mapDateLong(subtaskDueOn);
        }
        return this.subtaskDueOnLong;
    }

    public long getPreviousSubtaskDueOnLong() {
        if (this.previousSubtaskDueOnLong == NOT_SET) {
            this.previousSubtaskDueOnLong = mapDateLong(this.previousSubtaskDueOn);
        }
        return this.previousSubtaskDueOnLong;
    }

    /**
     * A plain text comment on a task. It requires that the assignee id, status, parsed due date
     * and urgency are all unchanged and that the body is non-empty. Example: the same assignee 7
     * before and after, the same status, due dates that both parse to 0 and body "ok" gives true,
     * while any difference in those pairs gives false.
     */
    public boolean isFromTextTask() {
        return this.getCommentTargetType().isTask() &&
                (this.previousAssignedUserId.equals(this.assignedUserId) && this.getStatus() == this.getPreviousStatus()) &&
                this.getPreviousDueOnLong() == this.getDueOnLong() &&
                this.isPreviousUrgent() == this.isUrgent() &&
                this.getBody() != null && !this.getBody().isEmpty();
    }

    /**
     * Conversations have no tracked state pairs, so only a non-empty body is checked.
     */
    public boolean isFromTextConversation() {
        return this.getCommentTargetType().isConversation() &&
                this.getBody() != null && !this.getBody().isEmpty();
    }

    /**
     * Matches a status change away from RESOLVED with no body text. Example: previous RESOLVED(3)
     * and current OPEN(1) gives true, while previous OPEN and current RESOLVED falls to the next
     * predicate instead.
     */
    public boolean isFromChangeResolvedStatusTask() {
        return this.getCommentTargetType().isTask()
                && this.getStatus() != this.getPreviousStatus()
                && this.getBody() == null && this.getPreviousStatus().isResolved();
    }

    /**
     * Mirror of the previous check: the status changed, there is no body, and the new status is
     * RESOLVED.
     */
    public boolean isFromChangeToResolvedStatusTask() {
        return this.getCommentTargetType().isTask()
                && this.getStatus() != this.getPreviousStatus()
                && this.getBody() == null && this.getStatus().isResolved();
    }

    /**
     * Needs a null body, so an empty-string body still counts as body text and fails this test. It
     * can be true together with a status-change predicate if both kinds of data are present.
     */
    public boolean isFromTimeTrackingTask() {
        return this.getCommentTargetType().isTask() && this.getBody() == null && this.hasTimeTracking();
    }

    /**
     * Ignores the body, so a due date change that also carries text matches here and fails
     * isFromTextTask. Example: urgent changing from false to true with identical dates gives true.
     */
    public boolean isFromChangeDueDateTask() {
        return this.getCommentTargetType().isTask() &&
                (this.getPreviousDueOnLong() != this.getDueOnLong() || this.isPreviousUrgent() != this.isUrgent());
    }

    /**
     * Matches an assignee change only when neither status is RESOLVED and the due date and urgency
     * are unchanged, so an assignee change combined with a date change is classified by
     * isFromChangeDueDateTask.
     */
    public boolean isFromChangeAssigneeTask() {
        return this.getCommentTargetType().isTask() &&
                !this.previousAssignedUserId.equals(this.assignedUserId) && !this.getPreviousStatus().isResolved() && !this.getStatus().isResolved() &&
                this.getPreviousDueOnLong() == this.getDueOnLong() &&
                this.isPreviousUrgent() == this.isUrgent();
    }

    /**
     * Any non-empty subtask name classifies the notification as a subtask update, whatever the
     * other fields hold.
     */
    public boolean isFromUpdateOnSubtask() {
        return this.getCommentTargetType().isTask() && this.getSubtaskName() != null && !this.getSubtaskName().isEmpty();
    }

    /**
     * Collects values in mutable fields. Each build call creates a fresh Notification from them,
     * so one builder can produce several instances. Unset fields keep Java defaults: 0, false and
     * null, and status stays null until setStatus is called.
     */
    public static class Builder {

        private long id;
        private long createdAt;
        private long updatedAt;
        private boolean read;
        private long serverId;
        private long userId;
        private boolean sent;
        private boolean watching;
        private long activityId;
        private String name;
        private String body;
        private String targetType;
        private long targetId;
        private boolean isPrivate;
        private TargetType commentTargetType;
        private long commentTargetServerId;
        private long commentTargetLocalId;
        /**
         * Null until the matching setter runs. build skips null values so that the Notification
         * constructor default of 0L survives.
         */
        private Long assignedUserId;
        private Long previousAssignedUserId;
        private String dueOn;
        private String previousDueOn;
        private boolean urgent;
        private boolean previousUrgent;
        private Status status;
        private Status previousStatus;
        private long projectServerId;
        private long projectLocalId;
        private User user;
        private User assignedUser;
        private User previousAssignedUser;
        private String timeTrackingOn;
        private long timeTrakingMinutes;
        private String subtaskName;
        private boolean subtaskResolved;
        private boolean previousSubtaskResolved;
        private String subtaskDueOn;
        private String previousSubtaskDueOn;
        private Long subtaskAssignedUserId;
        private Long previousSubtaskAssignedUserId;
        private User subtaskAssignedUser;
        private User previousSubtaskAssignedUser;

        public Builder setId(long id) {
            this.id = id;
            return this;
        }

        public Builder setCreatedAt(long createdAt) {
            this.createdAt = createdAt;
            return this;
        }

        public Builder setUpdatedAt(long updatedAt) {
            this.updatedAt = updatedAt;
            return this;
        }

        public Builder setRead(boolean read) {
            this.read = read;
            return this;
        }

        public Builder setServerId(long serverId) {
            this.serverId = serverId;
            return this;
        }

        public Builder setUserId(long userId) {
            this.userId = userId;
            return this;
        }

        public Builder setSent(boolean sent) {
            this.sent = sent;
            return this;
        }

        public Builder setWatching(boolean watching) {
            this.watching = watching;
            return this;
        }

        public Builder setActivityId(long activityId) {
            this.activityId = activityId;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setBody(String body) {
            this.body = body;
            return this;
        }

        public Builder setTargetType(String targetType) {
            this.targetType = targetType;
            return this;
        }

        public Builder setTargetId(long targetId) {
            this.targetId = targetId;
            return this;
        }

        public Builder setPrivate(boolean isPrivate) {
            this.isPrivate = isPrivate;
            return this;
        }

        public Builder setCommentTargetType(TargetType commentTargetType) {
            this.commentTargetType = commentTargetType;
            return this;
        }

        public Builder setCommentTargetServerId(long commentTargetServerId) {
            this.commentTargetServerId = commentTargetServerId;
            return this;
        }

        public Builder setCommentTargetLocalId(long commentTargetLocalId) {
            this.commentTargetLocalId = commentTargetLocalId;
            return this;
        }

        public Builder setAssignedUserId(long assignedUserId) {
            this.assignedUserId = assignedUserId;
            return this;
        }

        public Builder setPreviousAssignedUserId(long previousAssignedUserId) {
            this.previousAssignedUserId = previousAssignedUserId;
            return this;
        }

        public Builder setDueOn(String dueOn) {
            this.dueOn = dueOn;
            return this;
        }

        public Builder setPreviousDueOn(String previousDueOn) {
            this.previousDueOn = previousDueOn;
            return this;
        }

        public Builder setUrgent(boolean urgent) {
            this.urgent = urgent;
            return this;
        }

        public Builder setPreviousUrgent(boolean previousUrgent) {
            this.previousUrgent = previousUrgent;
            return this;
        }

        /**
         * Converts the numeric code immediately, so an unknown code is stored as NEW.
         */
        public Builder setStatus(long status) {
            this.status = Status.fromValue(status);
            return this;
        }

        public Builder setPreviousStatus(long previousStatus) {
            this.previousStatus = Status.fromValue(previousStatus);
            return this;
        }

        public Builder setProjectServerId(long projectServerId) {
            this.projectServerId = projectServerId;
            return this;
        }

        public Builder setProjectLocalId(long projectLocalId) {
            this.projectLocalId = projectLocalId;
            return this;
        }

        public Builder setUser(User user) {
            this.user = user;
            return this;
        }

        public Builder setAssignedUser(User assignedUser) {
            this.assignedUser = assignedUser;
            return this;
        }

        public Builder setPreviousAssignedUser(User previousAssignedUser) {
            this.previousAssignedUser = previousAssignedUser;
            return this;
        }

        public Builder setTimeTrackingOn(String timeTrakingOn) {
            this.timeTrackingOn = timeTrakingOn;
            return this;
        }

        public Builder setTimeTrakingMinutes(long timeTrakingMinutes) {
            this.timeTrakingMinutes = timeTrakingMinutes;
            return this;
        }

        public Builder setSubtaskName(String subtaskName) {
            this.subtaskName = subtaskName;
            return this;
        }

        /**
         * Only the value 1 counts as resolved. Example: null, 0 and 2 all give false.
         */
        public Builder setSubtaskResolved(Integer subtaskResolved) {
            this.subtaskResolved = subtaskResolved != null && subtaskResolved.equals(1);
            return this;
        }

        public Builder setSubtaskResolved(boolean subtaskResolved) {
            this.subtaskResolved = subtaskResolved;
            return this;
        }

        public Builder setPreviousSubtaskResolved(Integer previousSubtaskResolved) {
            this.previousSubtaskResolved = previousSubtaskResolved != null && previousSubtaskResolved.equals(1);
            return this;
        }

        public Builder setPreviousSubtaskResolved(boolean previousSubtaskResolved) {
            this.previousSubtaskResolved = previousSubtaskResolved;
            return this;
        }

        public Builder setSubtaskDueOn(String subtaskDueOn) {
            this.subtaskDueOn = subtaskDueOn;
            return this;
        }

        public Builder setPreviousSubtaskDueOn(String previousSubtaskDueOn) {
            this.previousSubtaskDueOn = previousSubtaskDueOn;
            return this;
        }

        public Builder setSubtaskAssignedUserId(long subtaskAssignedUserId) {
            this.subtaskAssignedUserId = subtaskAssignedUserId;
            return this;
        }

        public Builder setPreviousSubtaskAssignedUserId(long previousSubtaskAssignedUserId) {
            this.previousSubtaskAssignedUserId = previousSubtaskAssignedUserId;
            return this;
        }

        public Builder setSubtaskAssignedUser(User subtaskAssignedUser) {
            this.subtaskAssignedUser = subtaskAssignedUser;
            return this;
        }

        public Builder setPreviousSubtaskAssignedUser(User previousSubtaskAssignedUser) {
            this.previousSubtaskAssignedUser = previousSubtaskAssignedUser;
            return this;
        }

        /**
         * The four date caches are not copied, so every new Notification starts them at NOT_SET
         * and parses its date strings on first access.
         */
        public Notification build() {

            Notification notification = new Notification();
            notification.id = id;
            notification.createdAt = createdAt;
            notification.updatedAt = updatedAt;
            notification.read = read;
            notification.serverId = serverId;
            notification.userId = userId;
            notification.sent = sent;
            notification.watching = watching;
            notification.activityId = activityId;
            notification.name = name;
            notification.body = body;
            notification.targetType = targetType;
            notification.targetId = targetId;
            notification.isPrivate = isPrivate;
            notification.commentTargetType = commentTargetType;
            notification.commentTargetServerId = commentTargetServerId;
            notification.commentTargetLocalId = commentTargetLocalId;
            // Guarded so that an unset id does not overwrite the constructor default of 0L with
            // null.
            if (assignedUserId != null) {
                notification.assignedUserId = assignedUserId;
            }
            if (previousAssignedUserId != null) {
                notification.previousAssignedUserId = previousAssignedUserId;
            }
            notification.dueOn = dueOn;
            notification.previousDueOn = previousDueOn;
            notification.urgent = urgent;
            notification.previousUrgent = previousUrgent;
            notification.status = status;
            notification.previousStatus = previousStatus;
            notification.projectServerId = projectServerId;
            notification.projectLocalId = projectLocalId;
            notification.user = user;
            notification.assignedUser = assignedUser;
            notification.previousAssignedUser = previousAssignedUser;
            notification.timeTrackingOn = timeTrackingOn;
            notification.timeTrackingMinutes = timeTrakingMinutes;
            notification.subtaskName = subtaskName;
            notification.subtaskResolved = subtaskResolved;
            notification.previousSubtaskResolved = previousSubtaskResolved;
            notification.subtaskDueOn = subtaskDueOn;
            notification.previousSubtaskDueOn = previousSubtaskDueOn;
            // Same null guard as for the assignee ids, keeping the subtask ids at 0L when unset.
            if (subtaskAssignedUserId != null) {
                notification.subtaskAssignedUserId = subtaskAssignedUserId;
            }
            if (previousSubtaskAssignedUserId != null) {
                notification.previousSubtaskAssignedUserId = previousSubtaskAssignedUserId;
            }
            notification.subtaskAssignedUser = subtaskAssignedUser;
            notification.previousSubtaskAssignedUser = previousSubtaskAssignedUser;

            return notification;
        }
    }
}
