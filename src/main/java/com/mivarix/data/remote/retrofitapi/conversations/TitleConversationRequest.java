/*
 * Request body carrying only the new name for a conversation rename.
 */
package com.mivarix.data.remote.retrofitapi.conversations;

public class TitleConversationRequest {
    public String name;
}
