/*
 * Turns search hits into row models, wrapping each title word that matches a query word in HTML
 * bold tags. Both public map methods split the query the same way and differ only in the builder
 * they fill; the project title is copied unchanged.
 */
package com.mivarix.presentation.search;

import com.mivarix.domain.entities.Conversation;
import com.mivarix.domain.entities.SearchConversation;
import com.mivarix.domain.entities.SearchTask;
import com.mivarix.presentation.projects.conversation.ConversationMVO;
import com.mivarix.utils.DateUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public class SearchMVOMapper {

  public static final String HTML_BOLD_TAG_START = "<b>";
  public static final String HTML_BOLD_TAG_END = "</b>";
  public static final String CHAR_SPACE = " ";

  public static SearchTaskMVO map(SearchTask task, String query) {
    // Lower-cased with the default locale and split on single spaces; two spaces in a row put an
    // empty word in the list.
    String[] querySplitted = query.toLowerCase(Locale.getDefault()).split(" ");
    ArrayList<String> highlightWords = new ArrayList<>(Arrays.asList(querySplitted));

    SearchTaskMVO.Builder taskSearchBuilder = new SearchTaskMVO.Builder();
    taskSearchBuilder.setServerId(task.getServerId());
    taskSearchBuilder.setTaskName(highlightText(task.getTitle(), highlightWords));
    taskSearchBuilder.setProjectTitle(task.getProjectTitle());
    return taskSearchBuilder.build();
  }

  /**
   * Matching is whole-word and case-insensitive, and punctuation stays attached. Example: words
   * [fix, bug] and title "Fix the bug." give "<b>Fix</b> the bug. " because "bug." differs from
   * "bug"; the title's casing is kept and every word, the last included, is followed by a space.
   */
  private static String highlightText(String string, ArrayList<String> highlightWords) {
    StringBuilder sb = new StringBuilder();
    String[] wordsArray = string.split(CHAR_SPACE);

    for (String word : wordsArray) {
      if (highlightWords.contains(word.toLowerCase(Locale.getDefault()))) {
        sb.append(HTML_BOLD_TAG_START).append(word).append(HTML_BOLD_TAG_END).append(CHAR_SPACE);
      } else {
        sb.append(word).append(CHAR_SPACE);
      }
    }
    return sb.toString();
  }

  public static SearchConversationMVO map(SearchConversation conversation, String query) {
    String[] querySplitted = query.toLowerCase(Locale.getDefault()).split(" ");
    ArrayList<String> highlightWords = new ArrayList<>(Arrays.asList(querySplitted));

    SearchConversationMVO.Builder conversationSearchBuilder = new SearchConversationMVO.Builder();
    conversationSearchBuilder.setServerId(conversation.getServerId());
    conversationSearchBuilder.setConversationName(highlightText(conversation.getTitle(), highlightWords));
    conversationSearchBuilder.setProjectTitle(conversation.getProjectTitle());
    return conversationSearchBuilder.build();
  }

  private static ConversationMVO map(Conversation conversation, ArrayList<String> highlightWords) {
    final String updatedAt = DateUtils.getShortDateAndTime(conversation.getUpdatedAt());

    ConversationMVO.Builder builder = new ConversationMVO.Builder();
    builder.setId(conversation.getId())
        .setUpdatedAt(updatedAt)
        .setName(highlightText(conversation.getName(), highlightWords))
        .setPrivate(conversation.isPrivate());

    return builder.build();
  }
}
