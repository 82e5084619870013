/*
 * Server file operations that return nothing. File content arrives through GetFileContentCallback,
 * the deferred methods return Runnables per task or conversation, and invalidate takes a Type,
 * either TASKS or CONVERSATIONS.
 */
package com.mivarix.data.storage.files;

import com.mivarix.domain.entities.File;

public interface FilesServerRepository {

    void uploadFile(File file);

    void getFileContent(long parentId, GetFileContentCallback callback);

    void getConversationFiles(long conversationId);

    void getTaskFiles(long taskId);

    void invalidate(Type filesType);

    Runnable getDeferredTaskFiles(long taskId);

    Runnable getDeferredConversationFiles(long conversationId);

    public enum Type {
        TASKS, CONVERSATIONS
    }
}
