/*
 * Chooses which renderer draws each item of the conversation details list. It builds three
 * prototypes once and maps each item's class to one of them. The text comment renderer receives
 * the linked tasks, conversations and notes, the mentioned users, the file viewer and the HTML
 * parser; the author comment renderer and the header renderer take none of these.
 */
package com.mivarix.presentation.conversations;

import androidx.collection.LongSparseArray;

import com.pedrogomez.renderers.Renderer;
import com.pedrogomez.renderers.RendererBuilder;
import com.mivarix.domain.entities.Conversation;
import com.mivarix.domain.entities.Note;
import com.mivarix.domain.entities.Task;
import com.mivarix.domain.entities.User;
import com.mivarix.presentation.comments.AuthorCommentMVO;
import com.mivarix.presentation.comments.AuthorCommentRenderer;
import com.mivarix.presentation.comments.TextCommentMVO;
import com.mivarix.presentation.comments.TextCommentRenderer;
import com.mivarix.presentation.fileviewer.FileViewerCommand;
import com.mivarix.presentation.items.ItemMVO;
import com.mivarix.presentation.utils.html.MivarixHtml;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class ConversationInfoRendererBuilder extends RendererBuilder<ItemMVO> {

    private final LongSparseArray<Conversation> linkedConversations;
    private final LongSparseArray<Task> linkedTasks;
    private final LongSparseArray<Note> linkedNotes;
    private final Map<String, User> mentionedUsers;
    private final MivarixHtml htmlParser;
    private FileViewerCommand fileViewer;

    ConversationInfoRendererBuilder(LongSparseArray<Task> linkedTasks,
                                    LongSparseArray<Conversation> linkedConversations,
                                    LongSparseArray<Note> linkedNotes,
                                    Map<String, User> mentionedUsers,
                                    FileViewerCommand fileViewer,
                                    MivarixHtml htmlParser) {
        this.linkedTasks = linkedTasks;
        this.linkedConversations = linkedConversations;
        this.linkedNotes = linkedNotes;
        this.mentionedUsers = mentionedUsers;
        this.fileViewer = fileViewer;
        this.htmlParser = htmlParser;
        // Must stay after the field assignments, because createPrototypes reads those fields; if
        // called earlier, the text comment renderer would be built with nulls.
        this.setPrototypes(createPrototypes());
    }

    private List<Renderer<ItemMVO>> createPrototypes() {
        List<Renderer<ItemMVO>> renderers = new ArrayList<>();
        // Only this prototype gets the lookup tables and helpers; the other two take no arguments.
        renderers.add(new TextCommentRenderer(linkedTasks, linkedConversations, linkedNotes, mentionedUsers, fileViewer, htmlParser));
        renderers.add(new AuthorCommentRenderer());
        renderers.add(new ConversationHeaderRenderer());
        return renderers;
    }

    /**
     * Matching uses instanceof, checking text comment first, then author comment, then header. Any
     * other item type gets null, so none of the three prototypes is selected for it.
     */
    @Override
    protected Class getPrototypeClass(ItemMVO itemMVO) {
        if (itemMVO instanceof TextCommentMVO) {
            return TextCommentRenderer.class;
        } else if (itemMVO instanceof AuthorCommentMVO) {
            return AuthorCommentRenderer.class;
        } else if (itemMVO instanceof ConversationHeaderMVO) {
            return ConversationHeaderRenderer.class;
        }
        return null;
    }
}
