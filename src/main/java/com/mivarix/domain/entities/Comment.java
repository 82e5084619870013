/*
 * Holds one comment, created only through its nested Builder because the constructor is private.
 * Besides the getters, it derives state from pairs of current and previous values: the status
 * checks compare status with previousStatus against the resolved constant, and the hasValid*
 * checks treat ids below 1 as not valid. The Builder can also fill bodyHtml from plain text by
 * escaping HTML and then wrapping URLs in anchor or image markup. build copies every builder field
 * into the new Comment.
 */
package com.mivarix.domain.entities;

import java.io.Serializable;

public class Comment implements Serializable {

    /**
     * Ids below this value, including the 0 an unset long field holds, are reported as not valid
     * by the hasValid* checks.
     */
    private static final int MINIMUM_VALID_SYNCHRONIZED_ID = 1;
    /**
     * Always compared with equalsIgnoreCase, so "Resolved" and "RESOLVED" both match.
     */
    private static final String RESOLVED = "resolved";

    private long id;
    private long createdAt;
    private long updatedAt;
    /**
     * bodyHtml and body are public, so any code can read or replace them directly, not only
     * through the getters and the Builder.
     */
    public String bodyHtml;
    public String body;
    private long userId;
    private long projectId;
    private long targetId;
    private TargetType targetType;
    private int minutes;
    private long assignedId;
    /**
     * The previous* fields pair with their current counterparts; the status pair drives the
     * transition checks below, and previousAssignedId has its own validity check.
     */
    private long previousAssignedId;
    private String dueOn;
    private String previousDueOn;
    private boolean isPrivate;
    private boolean urgent;
    private boolean previousUrgent;
    private String timeTrackingOn;
    private String status;
    private String previousStatus;
    private long serverId;
    private long[] filesIds;
    private long parentCommentId;

    private Comment() {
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

    public String getBodyHtml() {
        return bodyHtml;
    }

    public String getBody() {
        return body;
    }

    public long getUserId() {
        return userId;
    }

    public long getProjectId() {
        return projectId;
    }

    public long getTargetId() {
        return targetId;
    }

    public TargetType getTargetType() {
        return targetType;
    }

    public int getMinutes() {
        return minutes;
    }

    /**
     * Depends only on timeTrackingOn being non-null, not on minutes, so a comment with minutes 0
     * and a set timeTrackingOn still reports a time track.
     */
    public boolean hasTimeTrack() {
        return timeTrackingOn != null;
    }

    public long getAssignedId() {
        return assignedId;
    }

    public long getPreviousAssignedId() {
        return previousAssignedId;
    }

    public String getDueOn() {
        return dueOn;
    }

    public String getPreviousDueOn() {
        return previousDueOn;
    }

    public boolean isPrivate() {
        return isPrivate;
    }

    public boolean isUrgent() {
        return urgent;
    }

    public boolean isPreviousUrgent() {
        return previousUrgent;
    }

    public String getTimeTrackingOn() {
        return timeTrackingOn;
    }

    public String getStatus() {
        return status;
    }

    public String getPreviousStatus() {
        return previousStatus;
    }

    public long getServerId() {
        return serverId;
    }

    /**
     * Returns the stored array itself, so changes a caller makes show up in this comment and in
     * the builder it came from.
     */
    public long [] getFilesIds() {
        return filesIds;
    }

    public long getParentCommentId() {
        return parentCommentId;
    }

    /**
     * True only when both statuses are set, they differ ignoring case, and the new one is
     * resolved; e.g. previous "open" with status "Resolved" gives true, while previous "resolved"
     * with status "RESOLVED" gives false because they compare equal.
     */
    public boolean isAStatusTransition() {
        return status != null && previousStatus != null && !previousStatus.equalsIgnoreCase(status)
                && status.equalsIgnoreCase(RESOLVED);
    }

    /**
     * equalsIgnoreCase is called on the constant, so a null status returns false instead of
     * throwing.
     */
    public boolean isResolved() {
        return RESOLVED.equalsIgnoreCase(status);
    }

    /**
     * Mirror of isAStatusTransition: both statuses set and different, but here the previous one is
     * resolved, e.g. previous "resolved" with status "open" gives true.
     */
    public boolean isAnUnresolvedTransition() {
        return status != null && previousStatus != null && !previousStatus.equalsIgnoreCase(status)
                && previousStatus.equalsIgnoreCase(RESOLVED);
    }

    /**
     * Compares the given user's server id with userId; me must be non-null or the call throws
     * NullPointerException.
     */
    public boolean isAuthor(Me me) {
        return me.getServerId() == userId;
    }

    /**
     * With a threshold of 1, a parentCommentId of 0 (never set) or any negative value gives false.
     */
    public boolean hasValidParentComment() {
        return parentCommentId >= MINIMUM_VALID_SYNCHRONIZED_ID;
    }

    public boolean hasValidAuthor() {
        return userId >= MINIMUM_VALID_SYNCHRONIZED_ID;
    }

    public boolean hasValidAssignee() {
        return assignedId >= MINIMUM_VALID_SYNCHRONIZED_ID;
    }

    public boolean hasValidPreviousAssignee() {
        return previousAssignedId >= MINIMUM_VALID_SYNCHRONIZED_ID;
    }

    /**
     * Collects values through chained setters and copies them into a new Comment on build; the
     * same builder can be reused to build again.
     */
    public static class Builder {

        /**
         * Matches http or https URLs whose text up to the next double quote or space does not
         * contain jpg, jpeg, gif, png or bmp in any letter case, and ends the match before the
         * escaped entities &quot;, &lt;, &gt; and &#39; and before a trailing full stop.
         */
        private static final String URL_PATTERN_WITHOUT_IMAGES = "(https?:\\/\\/(?![^\" ]*(?:[jJ][pP][eE]?[gG]|[gG][iI][fF]|[pP][nN][gG]|[bB][mM][pP]))(?:(?!&(?:quot|lt|gt|#39);)[^\\s<>'\"·])+(?!&(?:quot|lt|gt|#39);)[^\\s\\.<>'\"·])";
        /**
         * Matches an http or https URL ending in one of those image extensions, optionally
         * followed by a query string, up to a word boundary.
         */
        private static final String IMAGE_URL_PATTERN = "(https?[^\\s]+(\\.([jJ][pP][eE]?[gG]|[gG][iI][fF]|[pP][nN][gG]|[bB][mM][pP]))(\\?[a-zA-Z=0-9&-_]*){0,1}\\b)";
        /**
         * $0 inserts the whole match, so the URL becomes both the link target and the image
         * source.
         */
        private static final String HTML_CODE_WITH_IMAGE_AND_LINK_TEMPLATE = "<a href='$0'><img src='$0'></a>";
        private static final String HTML_CODE_WITH_LINK_TEMPLATE = "<a href='$0'>$0</a>";

        private long id;
        private long createdAt;
        private long updatedAt;
        private String bodyHtml;
        private String body;
        private long userId;
        private long projectId;
        private long targetId;
        private TargetType targetType;
        private int minutes;
        private long assignedId;
        private long previousAssignedId;
        private String dueOn;
        private String previousDueOn;
        private boolean isPrivate;
        private boolean urgent;
        private boolean previousUrgent;
        private String status;
        private String previousStatus;
        private String timeTrackingOn;
        private long serverId;
        private long[] filesIds;
        private long parentCommentId;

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

        public Builder setBodyHtml(String bodyHtml) {
            this.bodyHtml = bodyHtml;
            return this;
        }

        public Builder setBody(String body) {
            this.body = body;
            return this;
        }

        // Turns image URLs into linked images first, then the remaining URLs into plain links
        public Builder setBodyHtmlFromPlainBody(final String body) {
            // A null, empty or whitespace-only body leaves bodyHtml as it was, null or a value
            // from setBodyHtml; in every case body itself is not set here and needs setBody.
            if (body != null && !body.trim().isEmpty()) {
                // Escaping comes first so characters typed in the body, such as <, appear as text,
                // which is why the link pattern stops at escaped entities. A URL followed by a
                // full stop is linked without the full stop, and a URL ending in .png becomes an
                // anchor wrapping an img tag, which the second pass leaves alone because its text
                // contains png.
                this.bodyHtml =
                        escapeHtml(body).replaceAll(IMAGE_URL_PATTERN, HTML_CODE_WITH_IMAGE_AND_LINK_TEMPLATE)
                                .replaceAll(URL_PATTERN_WITHOUT_IMAGES, HTML_CODE_WITH_LINK_TEMPLATE);
            }
            return this;
        }

        /**
         * Replaces the five characters &, <, >, " and ' with entities and copies the rest; because
         * & is escaped too, text that already holds entities is escaped again, e.g. "a<b & c"
         * becomes "a&lt;b &amp; c".
         */
        private static String escapeHtml(final String text) {
            final StringBuilder escaped = new StringBuilder(text.length());
            for (int i = 0; i < text.length(); i++) {
                final char c = text.charAt(i);
                switch (c) {
                    case '&':
                        escaped.append("&amp;");
                        break;
                    case '<':
                        escaped.append("&lt;");
                        break;
                    case '>':
                        escaped.append("&gt;");
                        break;
                    case '"':
                        escaped.append("&quot;");
                        break;
                    case '\'':
                        escaped.append("&#39;");
                        break;
                    default:
                        escaped.append(c);
                }
            }
            return escaped.toString();
        }

        public Builder setUserId(long userId) {
            this.userId = userId;
            return this;
        }

        public Builder setProjectId(long projectId) {
            this.projectId = projectId;
            return this;
        }

        public Builder setTargetId(long targetId) {
            this.targetId = targetId;
            return this;
        }

        public Builder setTargetType(TargetType targetType) {
            this.targetType = targetType;
            return this;
        }

        public Builder setMinutes(int minutes) {
            this.minutes = minutes;
            return this;
        }

        public Builder setAssignedId(long assignedId) {
            this.assignedId = assignedId;
            return this;
        }

        public Builder setPreviousAssignedId(long previousAssignedId) {
            this.previousAssignedId = previousAssignedId;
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

        public Builder setPrivate(boolean aPrivate) {
            isPrivate = aPrivate;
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

        public Builder setTimeTrackingOn(String timeTrackingOn) {
            this.timeTrackingOn = timeTrackingOn;
            return this;
        }

        public Builder setStatus(String status) {
            this.status = status;
            return this;
        }

        public Builder setPreviousStatus(String previousStatus) {
            this.previousStatus = previousStatus;
            return this;
        }

        public Builder setServerId(long serverId) {
            this.serverId = serverId;
            return this;
        }

        public Builder setFilesIds(final long[] filesIds) {
            this.filesIds = filesIds;
            return this;
        }

        public Builder setParentCommentId(long parentCommentId) {
            this.parentCommentId = parentCommentId;
            return this;
        }

        /**
         * Copies values as they stand, so the filesIds array is shared with the built comment, and
         * fields never set keep their Java defaults of 0, false or null.
         */
        public Comment build() {
            Comment comment = new Comment();
            comment.id = id;
            comment.createdAt = createdAt;
            comment.updatedAt = updatedAt;
            comment.bodyHtml = bodyHtml;
            comment.body = body;
            comment.userId = userId;
            comment.projectId = projectId;
            comment.targetId = targetId;
            comment.targetType = targetType;
            comment.minutes = minutes;
            comment.assignedId = assignedId;
            comment.previousAssignedId = previousAssignedId;
            comment.dueOn = dueOn;
            comment.previousDueOn = previousDueOn;
            comment.isPrivate = isPrivate;
            comment.urgent = urgent;
            comment.previousUrgent = previousUrgent;
            comment.timeTrackingOn = timeTrackingOn;
            comment.status = status;
            comment.previousStatus = previousStatus;
            comment.serverId = serverId;
            comment.filesIds = filesIds;
            comment.parentCommentId = parentCommentId;
            return comment;
        }
    }
}
