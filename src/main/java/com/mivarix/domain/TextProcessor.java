/*
 * Scans a list of texts for item links and @-mentions, then fills caller-supplied maps with the
 * matching tasks, conversations, notes and users read from local repositories. addItemsToMaps runs
 * the link pass first, then the mention pass. Each id or username is looked up only if its key is
 * not already in the map, so maps passed in with entries are extended rather than rebuilt, and a
 * repeated item that was found costs one lookup. Beyond its four repositories the class keeps no
 * state, and each call compiles its patterns afresh.
 */
package com.mivarix.domain;

import androidx.annotation.NonNull;
import androidx.collection.LongSparseArray;

import com.mivarix.data.storage.conversations.ConversationsLocalRepository;
import com.mivarix.data.storage.notes.NotesLocalRepository;
import com.mivarix.data.storage.tasks.TasksLocalRepository;
import com.mivarix.data.storage.users.UsersLocalRepository;
import com.mivarix.domain.entities.Conversation;
import com.mivarix.domain.entities.Note;
import com.mivarix.domain.entities.Task;
import com.mivarix.domain.entities.User;

import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

/**
 * Collects the tasks, conversations and notes linked in texts, and the users mentioned in them, from local storage.
 */
public class TextProcessor {

    private static final String MIVARIX_MENTION_REGEX = "(^|\\W)@([\\w._-]+)"; // group 2 holds the username without the preceding character and the "@"
    /**
     * Matches links whose path ends in projects, a numeric project id, one of three lowercase item
     * kinds and a numeric item id. Only the last two pieces are used.
     */
    private static final String MIVARIX_ITEM_LINK_REGEX = "https:\\/\\/app\\.example\\/a\\/#!\\/projects\\/\\d+\\/(tasks|conversations|notes)\\/\\d+";

    private final UsersLocalRepository usersLocalRepository;
    private final TasksLocalRepository tasksLocalRepository;
    private final ConversationsLocalRepository conversationsLocalRepository;
    private final NotesLocalRepository notesLocalRepository;

    @Inject
    public TextProcessor(@NonNull UsersLocalRepository usersLocalRepository,
                         @NonNull TasksLocalRepository tasksLocalRepository,
                         @NonNull ConversationsLocalRepository conversationsLocalRepository,
                         @NonNull NotesLocalRepository notesLocalRepository) {
        this.usersLocalRepository = usersLocalRepository;
        this.tasksLocalRepository = tasksLocalRepository;
        this.conversationsLocalRepository = conversationsLocalRepository;
        this.notesLocalRepository = notesLocalRepository;
    }

    /**
     * All four maps are filled in place and owned by the caller. Entries already present are kept
     * and not fetched again.
     */
    public void addItemsToMaps(@NonNull final List<String> textFields,
                               @NonNull final LongSparseArray<Task> mivarixTasksMap,
                               @NonNull final LongSparseArray<Conversation> mivarixConversationsMap,
                               @NonNull final LongSparseArray<Note> mivarixNotesMap,
                               @NonNull final Map<String, User> mentionsMap) {
        getMivarixItems(textFields, mivarixTasksMap, mivarixConversationsMap, mivarixNotesMap);
        getMentions(textFields, mentionsMap);
    }

    private void getMivarixItems(final List<String> textFields,
                                  final LongSparseArray<Task> mivarixTasksMap,
                                  final LongSparseArray<Conversation> mivarixConversationsMap,
                                  final LongSparseArray<Note> mivarixNotesMap) {
        Pattern p = getMivarixUrlPattern();
        for (String text : textFields) {
            Matcher m = p.matcher(text);
            while (m.find()) {
                // Splitting on "/" puts the kind and the id in the last two pieces: a path ending
                // "/projects/7/notes/42" gives "notes" and "42". The regex admits only digits, so
                // parseLong fails only when an id is beyond the range of long.
                final String[] words = m.group(0).split("/");
                final String type = words[words.length - 2];
                final String id = words[words.length - 1];
                // The regex admits only these three lowercase kinds, so exactly one branch runs
                // for each match.
                if (type.equalsIgnoreCase("tasks")) {
                    obtainTask(Long.parseLong(id), mivarixTasksMap);
                } else if (type.equalsIgnoreCase("conversations")) {
                    obtainConversation(Long.parseLong(id), mivarixConversationsMap);
                } else if (type.equalsIgnoreCase("notes")) {
                    obtainNote(Long.parseLong(id), mivarixNotesMap);
                }
            }
        }
    }

    @NonNull private Pattern getMivarixUrlPattern() {
        return Pattern.compile(MIVARIX_ITEM_LINK_REGEX);
    }

    private void obtainTask(final long taskId, final LongSparseArray<Task> mivarixTasksMap) {
        // indexOfKey returns a negative value when the key is absent. Ids already in the map,
        // whether passed in or added earlier in this call, skip the repository.
        if (mivarixTasksMap.indexOfKey(taskId) < 0) {
            final Task task = tasksLocalRepository.getTaskByServerId(taskId);
            // Only tasks that exist locally go into the map.
            if (task.existsLocally()) {
                mivarixTasksMap.put(taskId, task);
            }
        }
    }

    private void obtainConversation(final long conversationId, final LongSparseArray<Conversation> mivarixConversationsMap) {
        if (mivarixConversationsMap.indexOfKey(conversationId) < 0) {
            final Conversation conversation = conversationsLocalRepository.getConversationByServerId(conversationId);
            // Nothing is stored for a conversation that is not found locally, so if it is linked
            // again the repository is queried again.
            if (conversation != null) {
                mivarixConversationsMap.put(conversationId, conversation);
            }
        }
    }

    private void obtainNote(final long noteId, final LongSparseArray<Note> mivarixNotesMap) {
        if (mivarixNotesMap.indexOfKey(noteId) < 0) {
            final Note note = notesLocalRepository.getNoteByServerId(noteId);
            // A note that is not found is skipped, as for conversations, and is looked up again on
            // its next link.
            if (note != null) {
                mivarixNotesMap.put(noteId, note);
            }
        }
    }

    private void getMentions(final List<String> textFields, final Map<String, User> mentionsMap) {
        Pattern p = getMivarixMentionPattern();
        for (String text : textFields) {
            Matcher m = p.matcher(text);
            while (m.find()) {
                final String mention = m.group(2); // the username only (e.g. " @username" -> "username")
                obtainUser(mention, mentionsMap);
            }
        }
    }

    @NonNull private Pattern getMivarixMentionPattern() {
        return Pattern.compile(MIVARIX_MENTION_REGEX);
    }

    private void obtainUser(final String username, final Map<String, User> mentionsMap) {
        if (!mentionsMap.containsKey(username)) {
            final User user = usersLocalRepository.getUserByUsername(username);
            // The repository result is stored without a null check. So after its first lookup the
            // username is recorded, and later mentions of it skip the repository, provided the map
            // accepts whatever value came back.
            mentionsMap.put(username, user);
        }
    }
}
