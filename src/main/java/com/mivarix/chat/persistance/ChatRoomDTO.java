/*
 * Mutable holder for a chat room's project id, title and room id. Each of the two constructors
 * fills only some of these fields.
 */
package com.mivarix.chat.persistance;

public class ChatRoomDTO {

    private long projectId;
    private String title;
    private String chatRoomId;

    /**
     * The room id stays null until setChatRoomId is called.
     */
    public ChatRoomDTO(long projectId, String title) {
        this.projectId = projectId;
        this.title = title;
    }

    /**
     * With this constructor the project id stays 0 and the title stays null.
     */
    public ChatRoomDTO(String chatRoomId) {
        this.chatRoomId = chatRoomId;
    }

    public String getChatRoomId() {
        return chatRoomId;
    }

    public String getTitle() {
        return title;
    }


    public void setProjectId(long projectId) {
        this.projectId = projectId;
    }

    public void setChatRoomId(String chatRoomId) {
        this.chatRoomId = chatRoomId;
    }

    public long getProjectId() {
        return projectId;
    }
}
