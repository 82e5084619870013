/*
 * Local store for conversations, built on a ConversationsORMController created anew in each method
 * and on ConversationEntityMapper for conversions. Reads look up entities by local id, server id,
 * project or an id list and map them to Conversation objects. Most writes first load the entity
 * matching a server or local id, or start a new one, then copy values in with the mapper. They
 * save through the controller and then call notifyDataChanged with the affected server id or
 * ALL_IDS. New conversations take their server id from idsCache.
 */
package com.mivarix.data.storage.orm.conversations;

import com.mivarix.data.storage.ObservableRepository;
import com.mivarix.data.storage.conversations.ConversationsLocalRepository;
import com.mivarix.data.storage.orm.ConversationsORMController;
import com.mivarix.data.storage.orm.entity.ConversationEntity;
import com.mivarix.domain.entities.Conversation;
import com.mivarix.domain.entities.Item;
import com.mivarix.synchro.uploads.cache.IdsCache;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ConversationsDatabase extends ObservableRepository implements ConversationsLocalRepository {
  /**
   * Only createConversation uses this, to get a server id for a conversation that is created
   * locally.
   */
  private final IdsCache idsCache;

  @Inject ConversationsDatabase(IdsCache idsCache) {
    this.idsCache = idsCache;
  }

  @Override public Conversation getConversation(long conversationId) {
    final ConversationsORMController controller = new ConversationsORMController();
    final ConversationEntity conversationEntity = controller.getConversationByLocalId(conversationId);
    // Returns null when no entity has this local id.
    return conversationEntity != null ? ConversationEntityMapper.map(conversationEntity) : null;
  }

  @Override public List<Conversation> getConversations(long projectId) {
    final ConversationsORMController controller = new ConversationsORMController();
    final List<ConversationEntity> conversations = controller.getNotDeletedConversationsByProjectId(projectId);
    return ConversationEntityMapper.map(conversations);
  }

  @Override public void storeConversation(Conversation conversation) {
    final ConversationsORMController controller = new ConversationsORMController();
    // The lookup is by server id, so storing a conversation that is already present updates that
    // entity, keeping its local id, instead of adding a second one.
    final ConversationEntity conversationEntityInRepository = controller.getConversationByServerId(conversation.getServerId());
    final ConversationEntity conversationEntity =
        ConversationEntityMapper.updateEntity((conversationEntityInRepository == null) ? new ConversationEntity() : conversationEntityInRepository, conversation);

    controller.addOrUpdateConversation(conversationEntity);
    // The server id passed on is the one just copied from the conversation.
    notifyDataChanged(conversationEntity.serverId);
  }

  /**
   * The entity is matched by local id, and every mapped field, including serverId, is replaced
   * from the conversation. If no entity has localId, nothing is saved and no notification is sent.
   */
  @Override public void overrideLocalConversation(Conversation conversation, long localId) {
    final ConversationsORMController controller = new ConversationsORMController();
    final ConversationEntity conversationEntity = controller.getConversationByLocalId(localId);

    if (conversationEntity != null) {
      final ConversationEntity updatedConversationEntity = ConversationEntityMapper.updateEntity(conversationEntity, conversation);

      controller.addOrUpdateConversation(updatedConversationEntity);
      notifyDataChanged(updatedConversationEntity.serverId);
    }
  }

  @Override public void storeConversations(List<Conversation> conversations, long inProjectId) {
    final ConversationsORMController controller = new ConversationsORMController();
    final List<ConversationEntity> entities = getConversationEntities(conversations, inProjectId, controller);

    controller.addOrUpdateConversations(entities);
    // ALL_IDS is used because any number of conversations may have changed.
    notifyDataChanged(ALL_IDS);
  }

  @Override public Conversation getConversationByServerId(long conversationId) {
    final ConversationsORMController controller = new ConversationsORMController();
    final ConversationEntity conversationEntity = controller.getConversationByServerId(conversationId);

    return (conversationEntity != null) ? ConversationEntityMapper.map(conversationEntity) : null;
  }

  @Override public List<Conversation> getConversations(List<Long> conversationIds) {
    final ConversationsORMController controller = new ConversationsORMController();
    final List<ConversationEntity> conversationsInRealm = controller.getConversations(conversationIds);

    return ConversationEntityMapper.map(conversationsInRealm);
  }

  /**
   * The follower list is saved without userId; this method sends no notification.
   */
  @Override public void unfollow(long localConversationId, long userId) {
    final ConversationsORMController controller = new ConversationsORMController();
    final ConversationEntity conversationEntity = controller.getConversationByLocalId(localConversationId);

    if (conversationEntity != null) {
      conversationEntity.followers = removeUserFromFollowers(userId, conversationEntity.followers);
      controller.addOrUpdateConversation(conversationEntity);
    }
  }

  /**
   * Drops every occurrence of userId and returns a new array, leaving the input unchanged. For
   * example, followers [4, 7, 4] with userId 4 gives [7].
   */
  private long[] removeUserFromFollowers(long userId, long[] followers) {
    List<Long> newFollowers = new ArrayList<>();
    for (long follower : followers) {
      if (follower != userId) {
        newFollowers.add(follower);
      }
    }

    long[] finalFollowers = new long[newFollowers.size()];
    for (int i = 0; i < newFollowers.size(); i++) {
      finalFollowers[i] = newFollowers.get(i);
    }

    return finalFollowers;
  }

  /**
   * Conversations whose projectId differs from projectId are left out. For example, with
   * conversations in projects 3 and 5 and projectId 3, only the project 3 ones are returned. Each
   * kept conversation is merged onto its stored entity, matched by server id, or onto a new one.
   */
  private List<ConversationEntity> getConversationEntities(List<Conversation> conversations, long projectId, final ConversationsORMController controller) {
    final List<ConversationEntity> entities = new ArrayList<>();

    for (final Conversation conversation : conversations) {
      if (isAConversationFromTheRequestedProject(projectId, conversation)) {
        ConversationEntity conversationEntityInRepository = controller.getConversationByServerId(conversation.getServerId());
        final ConversationEntity updatedConversationEntity = ConversationEntityMapper
            .updateEntity(
                (conversationEntityInRepository == null) ? new ConversationEntity() : conversationEntityInRepository,
                conversation
            );
        entities.add(updatedConversationEntity);
      }
    }

    return entities;
  }

  private boolean isAConversationFromTheRequestedProject(long projectId, Conversation conversation) {
    return conversation.getProjectId() == projectId;
  }

  /**
   * Returns the renamed conversation as it was saved, or null when no entity has localId, in which
   * case nothing is saved.
   */
  @Override public Conversation changeTitle(long localId, String newTitle) {
    final ConversationsORMController controller = new ConversationsORMController();
    final ConversationEntity conversationEntity = controller.getConversationByLocalId(localId);

    if (conversationEntity != null) {
      conversationEntity.name = newTitle;
      controller.addOrUpdateConversation(conversationEntity);
      notifyDataChanged(conversationEntity.serverId);
      return ConversationEntityMapper.map(conversationEntity);
    } else {
      return null;
    }
  }

  /**
   * Only sets the deleted flag, so the entity stays stored but is left out of
   * getConversations(projectId). ALL_IDS is notified because project lists change.
   */
  @Override public void markConversationAsDeleted(long conversationId) {
    final ConversationsORMController controller = new ConversationsORMController();
    final ConversationEntity conversationEntity = controller.getConversationByLocalId(conversationId);

    if (conversationEntity != null) {
      conversationEntity.deleted = true;
      controller.addOrUpdateConversation(conversationEntity);
      notifyDataChanged(ALL_IDS);
    }
  }

  @Override public Conversation createConversation(Conversation conversation) {
    final ConversationsORMController controller = new ConversationsORMController();

    final ConversationEntity newConversationEntity = new ConversationEntity();
    // The three-argument updateEntity makes the id from idsCache replace any server id the
    // incoming conversation carries.
    final ConversationEntity updatedConversationEntity = ConversationEntityMapper.updateEntity(newConversationEntity, conversation, idsCache.createTemporalServerId());

    // Goes through createConversation rather than addOrUpdateConversation, since this entity was
    // never loaded from storage.
    controller.createConversation(updatedConversationEntity);
    notifyDataChanged(updatedConversationEntity.serverId);

    // The returned conversation carries the assigned server id, so callers should use it rather
    // than their input.
    return ConversationEntityMapper.map(updatedConversationEntity);
  }

  /**
   * The work is done entirely by the controller, for every conversation of projectId.
   */
  @Override public void markAllConversationsFromProjectAsDeleted(long projectId) {
    final ConversationsORMController controller = new ConversationsORMController();
    controller.markAllConversationsAsDeleted(projectId);
  }

  /**
   * conversationId is a local id. If no conversation has it, getConversation returns null and this
   * call throws NullPointerException.
   */
  @Override public long getItemServerId(long conversationId) {
    return getConversation(conversationId).getServerId();
  }

  /**
   * Returns the Conversation as an Item, or null when the local id is not found.
   */
  @Override public Item getItem(long conversationId) {
    return getConversation(conversationId);
  }
}
