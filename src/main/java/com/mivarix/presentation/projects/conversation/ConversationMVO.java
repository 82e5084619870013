/*
 * View model of one conversation as shown in the list, created only through the nested Builder
 * because the constructor is private. The Builder writes straight into a single instance it
 * creates up front, and build returns that same instance. So setters called after build still
 * change the returned object, and repeated build calls return the same object. Fields never set
 * keep Java defaults: 0, false or null.
 */
package com.mivarix.presentation.projects.conversation;

public class ConversationMVO {

    private long id;
    private String updatedAt;
    private boolean isPrivate;
    private String name;
    private String body;
    private long projectId;

    private ConversationMVO() {
        // use Builder instead.
    }

    public long getId() {
        return id;
    }

    /**
     * The title is the name field supplied through Builder.setName.
     */
    public String getTitle() {
        return name;
    }

    public boolean isPrivate() {
        return isPrivate;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getBody() {
        return body;
    }

    public long getProjectId() {
        return projectId;
    }

    public static class Builder {

        private final ConversationMVO conversationMVO;

        public Builder() {
            conversationMVO = new ConversationMVO();
        }

        public Builder setId(long id) {
            conversationMVO.id = id;
            return this;
        }

        public Builder setName(String name) {
            conversationMVO.name = name;
            return this;
        }

        public Builder setPrivate(boolean isPrivate) {
            conversationMVO.isPrivate = isPrivate;
            return this;
        }

        public Builder setUpdatedAt(String updatedAt) {
            conversationMVO.updatedAt = updatedAt;
            return this;
        }

        public Builder setBody(String body) {
            conversationMVO.body = body;
            return this;
        }

        public Builder setProjectId(long projectId) {
            conversationMVO.projectId = projectId;
            return this;
        }

        public ConversationMVO build() {
            return conversationMVO;
        }
    }
}
