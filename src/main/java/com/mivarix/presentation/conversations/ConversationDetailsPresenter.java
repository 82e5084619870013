/*
 * Drives the conversation details screen: it subscribes to a conversation details use case while
 * the screen is visible, turns each result into comment items, user lists and a mention lookup for
 * the fragment, and forwards user actions. setConversationId must be called before onResume,
 * because registration uses the stored id. The project field is filled only from a loaded result
 * and is then read by createComment, updateFiles and onCommentClick, so those rely on details
 * having arrived first. Every observer callback checks fragment.isReady() and drops the update
 * otherwise.
 */
package com.mivarix.presentation.conversations;

import com.mivarix.domain.entities.AttachedFilesList;
import com.mivarix.domain.entities.Comment;
import com.mivarix.domain.entities.ConversationDetails;
import com.mivarix.domain.entities.File;
import com.mivarix.domain.entities.Project;
import com.mivarix.domain.entities.TargetType;
import com.mivarix.domain.entities.User;
import com.mivarix.domain.usecases.comments.CheckAvailableCommentOperationsUseCase;
import com.mivarix.domain.usecases.comments.CreateCommentUseCase;
import com.mivarix.domain.usecases.conversations.GetConversationDetailsUseCase;
import com.mivarix.instrumentation.analytics.TrackingManager;
import com.mivarix.instrumentation.analytics.event.legacy.ConversationSendMessageEvent;
import com.mivarix.navigation.NavigationDestiny;
import com.mivarix.navigation.Navigator;
import com.mivarix.presentation.BasePresenter;
import com.mivarix.presentation.comments.CommentMVO;
import com.mivarix.presentation.comments.CommentsMapper;
import com.mivarix.presentation.comments.TextCommentMVO;
import com.mivarix.presentation.followers.FollowersArguments;
import com.mivarix.presentation.followers.ItemType;
import com.mivarix.presentation.items.ItemMVO;
import com.mivarix.presentation.users.UserMVO;
import com.mivarix.presentation.users.UserMapper;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ConversationDetailsPresenter extends BasePresenter {
    private final ConversationDetailsFragment fragment;
    private final Navigator navigator;
    /**
     * Created on the first onResume and reused on later ones; destroy clears it so the next
     * onResume builds a fresh one.
     */
    private GetConversationDetailsUseCase.InteractorObserver conversationDetailObserver;
    private final GetConversationDetailsUseCase getConversationDetailsUseCase;
    private final CreateCommentUseCase createCommentUseCase;
    private final CheckAvailableCommentOperationsUseCase checkAvailableCommentOperationsUseCase;
    /**
     * Zero until setConversationId is called; onResume registers with whatever value is held at
     * that moment.
     */
    private long conversationId;
    private Project project;
    private final TrackingManager trackingManager;

    @Inject
    ConversationDetailsPresenter(ConversationDetailsFragment fragment,
                                 Navigator navigator,
                                 GetConversationDetailsUseCase getConversationDetailsUseCase,
                                 CheckAvailableCommentOperationsUseCase checkAvailableCommentOperationsUseCase,
                                 CreateCommentUseCase createCommentUseCase,
                                 TrackingManager trackingManager) {
        this.fragment = fragment;
        this.navigator = navigator;
        this.getConversationDetailsUseCase = getConversationDetailsUseCase;
        this.createCommentUseCase = createCommentUseCase;
        this.checkAvailableCommentOperationsUseCase = checkAvailableCommentOperationsUseCase;
        this.trackingManager = trackingManager;
    }

    public void setConversationId(long conversationId) {
        this.conversationId = conversationId;
    }

    public void onResume() {
        if (conversationDetailObserver == null) {
            conversationDetailObserver = new GetConversationDetailsUseCase.InteractorObserver() {
                @Override
                public void onLoadStarted() {
                    if (fragment.isReady()) {
                        fragment.renderLoadInitiatedStatus();
                    }
                }

                @Override
                public void onResultProduced(ConversationDetails conversationDetails) {
                    if (fragment.isReady()) {
                        // Kept for comment creation, file rewriting, permission checks and event
                        // tracking; a result that arrives while the fragment is not ready does not
                        // update it.
                        project = conversationDetails.getProject();
                        List<ItemMVO> items = CommentsMapper.map(conversationDetails);
                        // The header item carries no data; it only gives the list a header row,
                        // which ConversationInfoRendererBuilder matches to
                        // ConversationHeaderRenderer.
                        ConversationHeaderMVO header = new ConversationHeaderMVO();
                        List<UserMVO> users = UserMapper.mapFromDTO(conversationDetails.getUsersInTheProject());
                        // The same project users are mapped twice: once into display models and
                        // once into a map keyed by username, which the renderer builder passes to
                        // the text comment renderer.
                        Map<String, User> mentionedUsers = UserMapper.mapWithUsernameKey(conversationDetails.getUsersInTheProject());
                        fragment.renderData(conversationDetails, header, items, users, mentionedUsers);
                    }
                }

                @Override
                public void onCompleted() {
                    if (fragment.isReady()) {
                        fragment.renderLoadCompletedStatus();
                    }
                }

                @Override
                public void onError() {
                    if (fragment.isReady()) {
                        fragment.renderErrorStatus();
                    }
                }

                @Override
                public void onConversationDeleted() {
                    if (fragment.isReady()) {
                        fragment.renderConversationWasDeteled();
                    }
                }
            };
        }
        // Runs on every resume, so the use case is registered again after each onPause unregisters
        // it.
        getConversationDetailsUseCase.register(conversationId, conversationDetailObserver);
    }

    public void onPause() {
        getConversationDetailsUseCase.unregister();
    }

    /**
     * The refresh indicator is hidden right after the reload is requested; progress then arrives
     * through onLoadStarted and onCompleted.
     */
    public void onRefresh() {
        getConversationDetailsUseCase.forceRefresh();
        fragment.hideRefresh();
    }

    /**
     * Example: three attached files become three rebuilt files, the comment is sent with them, and
     * the tracking event reports a file count of 3. project must already be set, since both the
     * use case call and the event read it.
     */
    public void createComment(Comment comment, AttachedFilesList files) {
        AttachedFilesList updatedFiles = updateFiles(files);
        createCommentUseCase.execute(project, conversationId, TargetType.CONVERSATION, comment, updatedFiles);

        trackingManager.sendEvent(new ConversationSendMessageEvent(conversationId, project.getServerId(),
                project.getOrganizationId(), updatedFiles.size()));
    }

    /**
     * An empty list gives an empty copy; the loop reads project.getId() once for each file.
     */
    private AttachedFilesList updateFiles(AttachedFilesList files) {
        // Each copy keeps only the URL and name of the original. It is given the project id,
        // backend "mivarix" and the conversation target type; any other field of the original
        // File is not carried over.
        AttachedFilesList updatedFiles = new AttachedFilesList(files.size());
        for (File file : files) {
            File.Builder builder = new File.Builder();
            builder.setProjectId(project.getId()).setFileUrl(file.getFileUrl())
                    .setName(file.getName()).setBackend("mivarix").setTargetType(TargetType.CONVERSATION);
            updatedFiles.add(builder.build());
        }
        return updatedFiles;
    }

    /**
     * Only text comments open a menu, and any other CommentMVO type is ignored. The use case
     * decides which callback fires: full rights show an edit-and-delete menu, and delete-only
     * rights show a reply-and-delete menu.
     */
    void onCommentClick(CommentMVO commentMVO) {
        if (commentMVO instanceof TextCommentMVO) {
            final TextCommentMVO textComment = (TextCommentMVO) commentMVO;
            Comment comment = CommentsMapper.map(textComment);
            checkAvailableCommentOperationsUseCase.execute(comment, project, new CheckAvailableCommentOperationsUseCase.Callback() {
                @Override
                public void onCanDeleteAndEdit() {
                    fragment.showEditAndDeleteCommentMenuDialog(textComment);
                }

                @Override
                public void onCanDelete() {
                    fragment.showReplyAndDeleteCommentMenuDialog(textComment);
                }
            });
        }
    }

    /**
     * Only drops the observer reference; it does not unregister from the use case, which is done
     * in onPause.
     */
    void destroy() {
        conversationDetailObserver = null;
    }

    /**
     * Opens the followers screen for this conversation, identified by conversationId and the
     * CONVERSATION item type.
     */
    void launchFollowers() {
        FollowersArguments.Builder argsBuilder = new FollowersArguments.Builder();
        argsBuilder.setId(conversationId)
                .setType(ItemType.CONVERSATION);
        navigator.navigate(NavigationDestiny.FOLLOWERS, fragment.getActivity(), argsBuilder.build());
    }
}
