/*
 * Fills one comment row from a TextCommentMVO, showing the author avatar, name and date, an
 * optional quoted parent comment, the HTML body, attached files and tracked time. inflate creates
 * the binding and keeps the parent's Context, and setUpView copies the bound views into fields;
 * setUpView reads binding, so inflate must run first. render then fills every section. Each body
 * is turned into a view tree by htmlParser, which also gets the linked tasks, conversations, notes
 * and mentioned users passed to the constructor. Each empty section is set to GONE, so a reused
 * row does not show the previous item's files, body or time.
 */
package com.mivarix.presentation.comments;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.collection.LongSparseArray;

import com.pedrogomez.renderers.Renderer;
import com.mivarix.R;
import com.mivarix.databinding.RendererCommentTextBinding;
import com.mivarix.domain.entities.Conversation;
import com.mivarix.domain.entities.Note;
import com.mivarix.domain.entities.Task;
import com.mivarix.domain.entities.User;
import com.mivarix.presentation.files.FileMVO;
import com.mivarix.presentation.fileviewer.FileViewerCommand;
import com.mivarix.presentation.items.ItemMVO;
import com.mivarix.presentation.users.UserMVO;
import com.mivarix.presentation.users.UserMapper;
import com.mivarix.presentation.utils.html.MivarixHtml;
import com.mivarix.presentation.view.avatarview.AvatarView;
import com.mivarix.utils.DateUtils;

import java.util.List;
import java.util.Map;

public class TextCommentRenderer extends Renderer<ItemMVO> {

    /**
     * The same lookups are passed unchanged to htmlParser for both the main and the parent comment
     * body.
     */
    private final LongSparseArray<Task> linkedTasks;
    private final LongSparseArray<Conversation> linkedConversations;
    private final LongSparseArray<Note> linkedNotes;
    private final Map<String, User> mentionedUsers;
    private final CommentFilesRenderer commentFilesRenderer;
    private final MivarixHtml htmlParser;
    AvatarView avatarView;
    ViewGroup layoutParentCommentContentContainer;
    TextView authorParentComentNameTextView;
    TextView dateParentCommentTextView;
    ViewGroup layoutParentCommentContent;
    TextView authorNameTextView;
    TextView dateTextView;
    GridLayout filesGridLayout;
    TextView timetrackingTextView;
    FrameLayout frameLayoutCommentContent;
    /**
     * Both stay null until inflate runs; renderComment and renderFiles depend on context.
     */
    private Context context;
    private RendererCommentTextBinding binding;

    public TextCommentRenderer(LongSparseArray<Task> linkedTasks, LongSparseArray<Conversation> linkedConversations,
                               LongSparseArray<Note> linkedNotes,
                               Map<String, User> mentionedUsers, FileViewerCommand fileViewerCommand,
                               MivarixHtml htmlParser) {
        this.linkedTasks = linkedTasks;
        this.linkedConversations = linkedConversations;
        this.linkedNotes = linkedNotes;
        this.mentionedUsers = mentionedUsers;
        // One files renderer is built per comment renderer and reused for every file of every item
        // it renders.
        this.commentFilesRenderer = new CommentFilesRenderer(fileViewerCommand);
        this.htmlParser = htmlParser;
    }

    @Override
    protected void setUpView(View rootView) {
        avatarView = binding.includeAvatar;
        layoutParentCommentContentContainer = binding.framelayoutParentCommentContentContainer;
        authorParentComentNameTextView = binding.textviewParentCommentCreatorName;
        dateParentCommentTextView = binding.parentCommentTextviewDate;
        layoutParentCommentContent = binding.framelayoutParentCommentContent;
        authorNameTextView = binding.textviewCreatorName;
        dateTextView = binding.textviewDate;
        filesGridLayout = binding.gridlayoutFiles;
        timetrackingTextView = binding.textviewTimetracking;
        frameLayoutCommentContent = binding.framelayoutCommentContent;
    }

    @Override
    protected void hookListeners(View rootView) {
    }

    @Override
    protected View inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        context = viewGroup.getContext();
        // attachToParent is false, so the root is returned rather than added to viewGroup here;
        // the adapter holding the row attaches it.
        binding = RendererCommentTextBinding.inflate(layoutInflater, viewGroup, false);
        return binding.getRoot();
    }

    @Override
    public void render() {
        // The content is cast without a check, so any ItemMVO that is not a TextCommentMVO throws
        // ClassCastException.
        TextCommentMVO textComment = (TextCommentMVO) getContent();

        String parsedText = textComment.getCommentTextHtml();

        renderAuthorAvatar(UserMapper.map(textComment.getAuthor()));
        renderParentComment(layoutParentCommentContentContainer, textComment);
        renderAuthorName(authorNameTextView, textComment.getAuthorFullName());
        renderDate(dateTextView, textComment.getCreatedAt());
        // The alias is the comment id as text, for example id 42 gives "42". The quoted parent 7
        // of that comment gets "42-7", so the two bodies never share an alias.
        String alias = String.valueOf(textComment.getId());
        renderComment(frameLayoutCommentContent, alias, parsedText);
        renderFiles(textComment.getFiles());
        renderTime(textComment.getMinutes(), textComment.getAt());
    }

    private void renderAuthorAvatar(UserMVO user) {
        avatarView.setUser(user);
    }

    private void renderAuthorName(TextView coloredTextView, String authorFullName) {
        // Names and dates are both plain text, so this reuses renderDate's setText.
        renderDate(coloredTextView, authorFullName);
    }

    private void renderDate(TextView coloredTextView, String createdAt) {
        coloredTextView.setText(createdAt);
    }

    private void renderParentComment(ViewGroup parentCommentViewGroup, TextCommentMVO textCommentMVO) {
        TextCommentMVO parentComment = textCommentMVO.getParentComment();
        // The quote is shown only when a parent exists and its plain text is non-empty.
        // renderComment then checks the HTML form separately.
        boolean isVisible = parentComment != null && !TextUtils.isEmpty(parentComment.getCommentText());
        parentCommentViewGroup.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        if (isVisible) {
            // The id is concatenated with a char-free string, so ids 42 and 7 give "42-7".
            String alias = textCommentMVO.getId() + "-" + parentComment.getId();
            String commentHtml = parentComment.getCommentTextHtml();
            renderAuthorName(authorParentComentNameTextView, parentComment.getAuthorFullName());
            renderDate(dateParentCommentTextView, parentComment.getCreatedAt());
            renderComment(layoutParentCommentContent, alias, commentHtml);
        }
    }

    private void renderComment(ViewGroup container, String alias, String commentHtml) {
        // Clears the container first so a recycled row does not pile up bodies from earlier items.
        container.removeAllViews();
        if (!TextUtils.isEmpty(commentHtml)) {
            ViewGroup parentCommentView = htmlParser.fromHtml(alias, commentHtml, context, R.style.TextBodySecondary, linkedTasks, linkedConversations, linkedNotes, mentionedUsers);
            // addView throws IllegalStateException for a child that already has a parent, so the
            // returned view is detached from any previous parent first.
            removeViewFromPreviousParentIfNeeded(parentCommentView);
            container.addView(parentCommentView);
            container.setVisibility(View.VISIBLE);
        } else {
            container.setVisibility(View.GONE);
        }
    }

    /**
     * Detaches the view from any previous parent so it can be added to a new one.
     */
    private void removeViewFromPreviousParentIfNeeded(ViewGroup view) {
        ViewParent previousParent = view.getParent();
        if(previousParent != null) {
            ((ViewGroup) previousParent).removeView(view);
        }
    }

    private void renderFiles(List<FileMVO> files) {
        // A null list and an empty list are both treated as "no files" and hide the grid.
        if (files != null && !files.isEmpty()) {
            filesGridLayout.setVisibility(View.VISIBLE);
            // Old file views are removed before adding, because the grid may hold a previous
            // item's files.
            filesGridLayout.removeAllViews();
            LayoutInflater layoutInflater = LayoutInflater.from(context);
            for (FileMVO fileMVO : files) {
                View fileView = commentFilesRenderer.configureFileView(fileMVO, layoutInflater);
                filesGridLayout.addView(fileView);
            }
        } else {
            filesGridLayout.setVisibility(View.GONE);
        }
    }

    private void renderTime(int trackedTimeInMinutes, String createdAt) {
        // A value of zero or less hides the line. For 90 minutes, the text is DateUtils' string
        // for 90, then " - ", then the date string built from the timestamp parsed out of
        // createdAt.
        if (trackedTimeInMinutes > 0) {
            timetrackingTextView.setVisibility(View.VISIBLE);
            long timestampFromYYYYMMDD = DateUtils.getTimestampFromYYYYMMDD(createdAt);
            timetrackingTextView.setText(DateUtils.getStringFromMinutes(trackedTimeInMinutes) + " - " + DateUtils.getStringSmallestDate(timestampFromYYYYMMDD));
        } else {
            timetrackingTextView.setVisibility(View.GONE);
        }
    }
}
