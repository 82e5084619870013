/*
 * Registers one renderer prototype per task-detail list item type and chooses, for each ItemMVO,
 * which prototype the list should use to draw it. The constructor stores the shared lookups, the
 * presenter and the helpers, then builds the prototype list from them. getPrototypeClass maps each
 * item's runtime type to the class of one of those prototypes. The text-comment renderer gets the
 * linked tasks, conversations, notes and mentioned users, and the header renderer gets the
 * presenter, feature switches and description click listener.
 */
package com.mivarix.presentation.tasks;

import android.view.View;

import androidx.collection.LongSparseArray;

import com.pedrogomez.renderers.Renderer;
import com.pedrogomez.renderers.RendererBuilder;
import com.mivarix.FeatureSwitches;
import com.mivarix.domain.entities.Conversation;
import com.mivarix.domain.entities.Note;
import com.mivarix.domain.entities.Task;
import com.mivarix.domain.entities.User;
import com.mivarix.presentation.comments.AuthorCommentMVO;
import com.mivarix.presentation.comments.AuthorCommentRenderer;
import com.mivarix.presentation.comments.ChangeAssigneeCommentMVO;
import com.mivarix.presentation.comments.ChangeAssigneeCommentRenderer;
import com.mivarix.presentation.comments.ChangeDueDateCommentMVO;
import com.mivarix.presentation.comments.ChangeDueDateCommentRenderer;
import com.mivarix.presentation.comments.ChangeStatusCommentMVO;
import com.mivarix.presentation.comments.ChangeStatusCommentRenderer;
import com.mivarix.presentation.comments.TextCommentMVO;
import com.mivarix.presentation.comments.TextCommentRenderer;
import com.mivarix.presentation.fileviewer.FileViewerCommand;
import com.mivarix.presentation.items.ItemMVO;
import com.mivarix.presentation.utils.html.MivarixHtml;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class TaskInfoRendererBuilder extends RendererBuilder<ItemMVO> {

    /**
     * Lookups keyed by long id, handed unchanged to TextCommentRenderer. Entries added to these
     * same objects later are visible to that renderer.
     */
    private final LongSparseArray<Task> linkedTasks;
    private final LongSparseArray<Conversation> linkedConversations;
    private final LongSparseArray<Note> linkedNotes;
    /**
     * Users keyed by a String, passed to TextCommentRenderer alongside the id lookups.
     */
    private final Map<String, User> mentionedUsers;
    private final TaskDetailsPresenter presenter;
    private final FeatureSwitches featureSwitches;
    private final View.OnClickListener descriptionClickListener;

    /**
     * Read only in createPrototypes, so changing it after construction does not reach the renderer
     * already created.
     */
    private FileViewerCommand fileViewer;
    private final MivarixHtml htmlParser;

    TaskInfoRendererBuilder(LongSparseArray<Task> linkedTasks,
                            LongSparseArray<Conversation> linkedConversations,
                            LongSparseArray<Note> linkedNotes,
                            Map<String, User> mentionedUsers,
                            TaskDetailsPresenter presenter,
                            FileViewerCommand fileViewer,
                            MivarixHtml htmlParser,
                            FeatureSwitches featureSwitches,
                            View.OnClickListener descriptionClickListener) {
        this.linkedTasks = linkedTasks;
        this.linkedConversations = linkedConversations;
        this.linkedNotes = linkedNotes;
        this.mentionedUsers = mentionedUsers;
        this.presenter = presenter;
        this.fileViewer = fileViewer;
        this.htmlParser = htmlParser;
        this.featureSwitches = featureSwitches;
        this.descriptionClickListener = descriptionClickListener;
        // Must run after every field assignment above, because createPrototypes reads those
        // fields; run earlier, the renderers would receive nulls.
        setPrototypes(createPrototypes());
    }

    /**
     * Builds one prototype per supported item type, in the same order as the type checks in
     * getPrototypeClass; only the text-comment and header renderers take constructor arguments.
     */
    private List<Renderer<ItemMVO>> createPrototypes() {
        List<Renderer<ItemMVO>> prototypes = new ArrayList<>();
        prototypes.add(new TextCommentRenderer(
                linkedTasks,
                linkedConversations,
                linkedNotes,
                mentionedUsers,
                fileViewer,
                htmlParser));
        prototypes.add(new AuthorCommentRenderer());
        prototypes.add(new ChangeAssigneeCommentRenderer());
        prototypes.add(new ChangeDueDateCommentRenderer());
        prototypes.add(new ChangeStatusCommentRenderer());
        // The only prototype that gets the presenter, feature switches and description click
        // listener; the header is the item that can act on the task.
        prototypes.add(new TaskHeaderRenderer(presenter, htmlParser, featureSwitches, descriptionClickListener));
        return prototypes;
    }

    @Override
    protected Class getPrototypeClass(ItemMVO mvo) {
        Class rendererClass = null;
        if (mvo instanceof TextCommentMVO) {
            rendererClass = TextCommentRenderer.class;
        } else if (mvo instanceof AuthorCommentMVO) {
            rendererClass = AuthorCommentRenderer.class;
        } else if (mvo instanceof ChangeAssigneeCommentMVO) {
            rendererClass = ChangeAssigneeCommentRenderer.class;
        } else if (mvo instanceof ChangeDueDateCommentMVO) {
            rendererClass = ChangeDueDateCommentRenderer.class;
        } else if (mvo instanceof ChangeStatusCommentMVO) {
            rendererClass = ChangeStatusCommentRenderer.class;
        } else if (mvo instanceof TaskHeaderMVO) {
            rendererClass = TaskHeaderRenderer.class;
        }
        // Null for any ItemMVO subtype not listed above; such an item has no registered prototype,
        // so a new item type needs both a check here and a renderer in createPrototypes.
        return rendererClass;
    }
}
