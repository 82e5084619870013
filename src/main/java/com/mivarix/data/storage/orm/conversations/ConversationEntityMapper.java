/*
 * Converts between stored ConversationEntity objects and domain Conversation objects. map copies
 * entity fields into a Conversation builder, either for one entity or element by element for a
 * list, keeping list order. updateEntity goes the other way: it writes Conversation values onto a
 * given entity in place and returns that same entity. Callers can therefore pass either a fresh
 * entity or one loaded from storage.
 */
package com.mivarix.data.storage.orm.conversations;

import com.mivarix.data.storage.orm.entity.ConversationEntity;
import com.mivarix.domain.entities.Conversation;

import java.util.ArrayList;
import java.util.List;

class ConversationEntityMapper {

    public static List<Conversation> map(List<ConversationEntity> conversationEntities) {
        // The result is presized to the input and keeps its order, so the nth Conversation comes
        // from the nth entity.
        final List<Conversation> conversations = new ArrayList<>(conversationEntities.size());
        for (final ConversationEntity item : conversationEntities) {
            conversations.add(map(item));
        }
        return conversations;
    }

    public static Conversation map(ConversationEntity conversationEntity) {
        final Conversation.Builder builder = new Conversation.Builder();
        builder
          .setId(conversationEntity.id)
          .setServerId(conversationEntity.serverId)
          .setCreatedAt(conversationEntity.createdAt)
          .setUpdatedAt(conversationEntity.updatedAt)
          .setName(conversationEntity.name)
          .setIsPrivate(conversationEntity.isPrivate)
          .setProjectId(conversationEntity.projectId)
          .setCommentsCount(conversationEntity.commentsCount)
          .setLastActivityId(conversationEntity.lastActivityId)
          .setUserId(conversationEntity.userId)
          .setFollowerIds(conversationEntity.followers)
          .setFirstCommentBody(conversationEntity.firstCommentBody);
        return builder.build();
    }

    /**
     * The local id and the deleted flag are not written. A loaded entity keeps its own values for
     * them, and a new entity keeps its defaults.
     */
    public static ConversationEntity updateEntity(ConversationEntity entity, Conversation conversation) {
        entity.createdAt = conversation.getCreatedAt();
        entity.updatedAt = conversation.getUpdatedAt();
        entity.serverId = conversation.getServerId();
        entity.name = conversation.getName();
        entity.projectId = conversation.getProjectId();
        entity.userId = conversation.getUserId();
        entity.isPrivate = conversation.isPrivate();
        entity.commentsCount = conversation.getCommentsCount();
        entity.lastActivityId = conversation.getLastActivityId();
        entity.firstCommentBody = conversation.getFirstCommentBody();
        entity.followers = conversation.getFollowerIds();
        return entity;
    }

  public static ConversationEntity updateEntity(final ConversationEntity entityToUpdate,
                                                final Conversation conversationDataSource,
                                                final long serverId) {
    final ConversationEntity entity = updateEntity(entityToUpdate, conversationDataSource);
    // This must run after the copy, because the copy sets serverId from the conversation. For
    // example, a conversation with server id 0 and serverId 12 passed here gives an entity with
    // serverId 12.
    entity.serverId = serverId;
    return entity;
  }
}
