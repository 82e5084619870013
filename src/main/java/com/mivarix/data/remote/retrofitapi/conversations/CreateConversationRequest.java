/*
 * Request body for creating a conversation: it copies the name, project id and first comment body
 * from the domain object and fixes type to "Conversation".
 */
package com.mivarix.data.remote.retrofitapi.conversations;

import com.mivarix.domain.entities.Conversation;

public class CreateConversationRequest {
    public String name;
    public String type;
    public long project_id;
    public String body;

    public CreateConversationRequest(Conversation conversation) {
        this.type = "Conversation";
        this.name = conversation.getName();
        this.body = conversation.getFirstCommentBody();
        this.project_id = conversation.getProjectId();
    }
}
