/*
 * Converts domain Conversation objects into ConversationMVO view models, either one at a time, as
 * an ordered list or as an id-keyed map, and converts a view model back into a Conversation. The
 * forward map formats updatedAt into a short date-and-time string and sets only id, name and
 * privacy, so body and projectId stay unset.
 */
package com.mivarix.presentation.projects.conversation;

import com.mivarix.domain.entities.Conversation;
import com.mivarix.utils.DateUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ConversationMapper {

  public static List<ConversationMVO> map(List<? extends Conversation> conversationDTO) {
    // Sized to the input; the result keeps input order with one MVO per conversation, and an empty
    // list gives an empty list.
    List<ConversationMVO> ret = new ArrayList<>(conversationDTO.size());
    for (Conversation dto : conversationDTO) {
      ConversationMVO mvo = map(dto);
      ret.add(mvo);
    }
    return ret;
  }

  public static ConversationMVO map(Conversation conversationDTO) {
    String formattedDate = DateUtils.getShortDateAndTime(conversationDTO.getUpdatedAt());
    ConversationMVO.Builder conversationMVOBuilder = new ConversationMVO.Builder();
    conversationMVOBuilder.setId(conversationDTO.getId())
        .setUpdatedAt(formattedDate)
        .setName(conversationDTO.getName())
        .setPrivate(conversationDTO.isPrivate());
    return conversationMVOBuilder.build();
  }

  public static Map<Long, ConversationMVO> mapDTO(Map<Long, Conversation> conversationDTO) {
    Map<Long, ConversationMVO> mvos = new HashMap<Long, ConversationMVO>(conversationDTO.size());
    for (Iterator<Long> iterator = conversationDTO.keySet().iterator(); iterator.hasNext(); ) {
      Long id = iterator.next();
      Conversation conversation = conversationDTO.get(id);
      // Keys whose value is null are dropped, so the result can have fewer entries than the input.
      if (conversation != null) {
        mvos.put(id, map(conversation));
      }
    }
    return mvos;
  }

  public static Conversation map(ConversationMVO conversationMVO) {
    // Copies the title as name, the body as the first comment body and the project id. The MVO's
    // id is not copied.
    Conversation.Builder builder = new Conversation.Builder();
    builder.setName(conversationMVO.getTitle())
            .setFirstCommentBody(conversationMVO.getBody())
            .setProjectId(conversationMVO.getProjectId());
    return builder.build();
  }
}
