/*
 * Shows one conversation's screen: a title and project subtitle in the activity's collapsing
 * toolbar, a vertical list with a header and the comments, and a footer composer for new comments.
 * The conversation id comes from the fragment arguments and is handed to the injected presenter in
 * onCreate. The presenter is told of lifecycle changes, refreshes and user actions, and results
 * come back through renderData and the other package or public render methods. renderData caches
 * the title, project and deletable flag. It builds the list adapter once, and after that it only
 * replaces the items. The delete menu item reads the cached flag, so it is right whether the menu
 * or the data comes first.
 */
package com.mivarix.presentation.conversations;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mivarix.Application;
import com.mivarix.R;
import com.mivarix.databinding.FragmentItemDetailsBinding;
import com.mivarix.domain.entities.AttachedFilesList;
import com.mivarix.domain.entities.Comment;
import com.mivarix.domain.entities.ConversationDetails;
import com.mivarix.domain.entities.Project;
import com.mivarix.domain.entities.TargetType;
import com.mivarix.domain.entities.User;
import com.mivarix.instrumentation.analytics.TrackingManager;
import com.mivarix.instrumentation.analytics.event.legacy.CreateCommentEvent;
import com.mivarix.instrumentation.push.receiver.PushNotificationPresenter;
import com.mivarix.presentation.ConnectivityBaseFragment;
import com.mivarix.presentation.CoordinatedActivity;
import com.mivarix.presentation.comments.CommentMVO;
import com.mivarix.presentation.comments.CommentsMapper;
import com.mivarix.presentation.comments.DeleteConversationCommentDialog;
import com.mivarix.presentation.comments.EditCommentDialog;
import com.mivarix.presentation.comments.ReplyCommentDialog;
import com.mivarix.presentation.comments.TextCommentMVO;
import com.mivarix.presentation.di.ActivityModule;
import com.mivarix.presentation.di.DaggerActivityComponent;
import com.mivarix.presentation.fileviewer.FileViewerCommand;
import com.mivarix.presentation.followers.ItemType;
import com.mivarix.presentation.items.ItemMVO;
import com.mivarix.presentation.items.NoticeItemDeletedDialog;
import com.mivarix.presentation.traits.AdvisorViewOnFooterTrait;
import com.mivarix.presentation.users.UserMVO;
import com.mivarix.presentation.utils.HeaderAdapteeCollection;
import com.mivarix.presentation.utils.KeyboardDisplayer;
import com.mivarix.presentation.utils.html.MivarixHtml;
import com.mivarix.presentation.utils.renders.MivarixRVRendererAdapter;
import com.mivarix.presentation.view.CustomActionMenuDialog;
import com.mivarix.presentation.view.advisorview.AdvisorView;
import com.mivarix.utils.LogManager;
import com.mivarix.widgets.RecyclerView;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

public class ConversationDetailsFragment extends ConnectivityBaseFragment<FragmentItemDetailsBinding> {

    /**
     * Bundle key written by newInstance and read back in onCreate.
     */
    protected static final String ARG_CONVERSATION_ID = "argConversationId";
    /**
     * Character count above which a non-tablet title gets the very-long text style.
     */
    private static final int MAX_TITLE_LENGTH = 50;
    /**
     * Taken from the view binding in onViewCreated, so it is null before then.
     */
    RecyclerView commentsListView;
    SwipeRefreshLayout parentSwipeRefreshLayout;
    @Inject
    protected ConversationDetailsPresenter presenter;
    /**
     * The named qualifier selects the conversation variant of the push presenter, used to clear
     * this conversation's notification.
     */
    @Inject @Named("forConversation") PushNotificationPresenter pushNotificationPresenter;
    @Inject MivarixHtml htmlParser;
    @Inject DeleteConversationCommentDialog deleteConversationCommentDialog;
    @Inject ReplyCommentDialog replyCommentDialog;
    @Inject DeleteConversationDialog deleteConversationDialog;
    @Inject EditCommentDialog editCommentDialog;
    @Inject EditConversationTitleDialog editConversationTitleDialog;
    @Inject NoticeItemDeletedDialog noticeItemDeletedDialog;
    @Inject FileViewerCommand fileViewer;
    @Inject KeyboardDisplayer keyboardDisplayer;
    @Inject TrackingManager trackingManager;
    private AdvisorView addCommentAdvisorView;
    private TextView titleTextView;
    private TextView subtitleTextView;
    private long conversationId;
    private HeaderAdapteeCollection<ItemMVO> adapteeCollection;
    /**
     * Stays false until the first details arrive, so the delete menu item is disabled until then.
     */
    private boolean deletable = false;
    /**
     * Cached from the details and passed with every activity result to the composer; it is null
     * before the first renderData.
     */
    private Project project;
    /**
     * Raw title from the details, kept so the toolbar title click can open the edit dialog with
     * the latest value.
     */
    private String conversationTitleWithTags;
    private MivarixRVRendererAdapter<ItemMVO> rendererAdapter;
    /**
     * Null until the options menu is created; configureMenuOptions checks this before using it.
     */
    private MenuItem deleteMenuItem;

    /**
     * Use this factory: onCreate reads the id from the arguments without a null check, so a
     * fragment built without arguments fails there.
     */
    public static ConversationDetailsFragment newInstance(long conversationId) {
        ConversationDetailsFragment conversationDetailsFragment = new ConversationDetailsFragment();
        Bundle args = new Bundle();
        args.putLong(ARG_CONVERSATION_ID, conversationId);
        conversationDetailsFragment.setArguments(args);
        return conversationDetailsFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.conversationId = getArguments().getLong(ARG_CONVERSATION_ID);
        // Injection must come before the next line, because the presenter field is filled in here.
        injectFragment();
        presenter.setConversationId(conversationId);
        setHasOptionsMenu(true);
        // Opening the conversation clears any push notification posted for its id.
        deleteNotification();
    }

    private void deleteNotification() {
        pushNotificationPresenter.deletePushNotification(conversationId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        addCollapsableViewsIntoTheToolbar();
        return view;
    }

    /**
     * Fills the activity's collapsable header stub with the details toolbar layout. A ViewStub
     * leaves the hierarchy once inflated, so a later call finds null and keeps the text views it
     * already has. The click lambda reads conversationTitleWithTags when clicked, so it uses the
     * latest cached title.
     */
    private void addCollapsableViewsIntoTheToolbar() {
        if (isAdded()) {
            ViewStub stub = getActivity().findViewById(R.id.collapsable_header);
            if (stub != null) {
                stub.setLayoutResource(R.layout.collapsable_toolbar_item_details);
                stub.setVisibility(View.VISIBLE);
                titleTextView = getActivity().findViewById(R.id.edittext_title);
                titleTextView.setOnClickListener(v -> showEditTitleDialog(conversationTitleWithTags));
                subtitleTextView = getActivity().findViewById(R.id.tv_subtitle);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Marks loading as started before the presenter resumes and may begin delivering results.
        renderLoadInitiatedStatus();
        presenter.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onPause();
    }

    /**
     * Inflates the layout for this fragment, using view binding.
     */
    @Override
    protected FragmentItemDetailsBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentItemDetailsBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Binding fields are set first because the swipe setup uses them, and the composer is
        // looked up before its key listener is attached.
        super.onViewCreated(view, savedInstanceState);
        parentSwipeRefreshLayout = binding.srlParent;
        commentsListView = binding.lvComments;
        injectTraits();
        configureAdvisorView();
        configureActionBar();
        configureSwipeToRefresh();
        showLoading();
        setBackWhenMentionsListener();
    }

    private void setBackWhenMentionsListener() {
        // Back closes the mentions panel when it is showing and consumes the key. Otherwise it
        // returns false, so back works as usual.
        addCommentAdvisorView.setOnKeyListener((View v, int keyCode, KeyEvent event) -> {
            boolean itsconsume = keyCode == android.view.KeyEvent.KEYCODE_BACK && addCommentAdvisorView.isPanelVisible();
            if (itsconsume) {
                addCommentAdvisorView.hidePanel();
            }
            return itsconsume;
        });
    }

    private void injectFragment() {
        DaggerActivityComponent.builder()
                .applicationComponent(Application.getInstance().getApplicationComponent())
                .activityModule(new ActivityModule(this)).build().inject(this);
    }

    private void injectTraits() {
        injectTrait(AdvisorViewOnFooterTrait.newInstance(getActivity()));
    }

    private void configureAdvisorView() {
        // The composer lives in the activity layout, added by the footer trait, not in this
        // fragment's binding.
        addCommentAdvisorView = getActivity().findViewById(R.id.av_add_comment);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onViewCreated, so addCommentAdvisorView has already been looked up.
        setSendCommentListener();
    }

    private void setSendCommentListener() {
        // Tracks the event, then builds a conversation comment from the text, tracked minutes and
        // date, and passes it to the presenter with the attachments. The composer is cleared
        // straight after the call returns.
        addCommentAdvisorView.setOnSendClickListener((View v) -> {
            trackingManager.sendEvent(new CreateCommentEvent());
            String text = addCommentAdvisorView.getText().toString();
            int minutes = addCommentAdvisorView.getMinutes();
            String date = addCommentAdvisorView.getTimeTrackOn();
            Comment comment = CommentsMapper.mapNewItemCommentWithTime(TargetType.CONVERSATION, text, minutes , date);
            AttachedFilesList attachedFiles = addCommentAdvisorView.getAttachedFiles();
            presenter.createComment(comment, attachedFiles);
            resetInput();
        });
        // The request code sent is the enum's ordinal, and onActivityResult hands that raw int
        // back to the composer.
        addCommentAdvisorView.setOnAttachListener((intent, requestCode) ->
                startActivityForResult(intent, requestCode.ordinal()));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Lets the composer handle picked attachments; project may still be null if details have
        // not loaded.
        addCommentAdvisorView.notifyActivityResult(requestCode, resultCode, data, project);
    }

    private void configureActionBar() {
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    private void configureSwipeToRefresh() {
        parentSwipeRefreshLayout.setOnRefreshListener(() -> {
            renderLoadInitiatedStatus();
            presenter.onRefresh();
        });
        // Four brand colors that the refresh spinner cycles through.
        int c1 = getActivity().getResources().getColor(R.color.brand_main);
        int c2 = getActivity().getResources().getColor(R.color.brand_main_1);
        int c3 = getActivity().getResources().getColor(R.color.brand_main_2);
        int c4 = getActivity().getResources().getColor(R.color.brand_main_3);
        parentSwipeRefreshLayout.setColorSchemeColors(c1, c2, c3, c4);
    }

    void hideRefresh() {
        parentSwipeRefreshLayout.setRefreshing(false);
    }

    @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clears whatever items the menu already holds before inflating the conversation menu, so
        // only these entries show.
        menu.clear();
        inflater.inflate(R.menu.menu_conversation_details, menu);
        deleteMenuItem = menu.findItem(R.id.action_delete);
        // If details came first, this applies the cached deletable flag as soon as the menu
        // exists.
        configureMenuOptions();
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Ids not handled here go to the superclass.
        switch (item.getItemId()) {
            case R.id.action_delete:
                showConfirmDeleteDialog();
                return true;
            case R.id.action_open_followers:
                presenter.launchFollowers();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void showConfirmDeleteDialog() {
        if (isAdded()) {
            // When deletion succeeds, the listener closes the host activity.
            deleteConversationDialog.setParentView(getView())
                    .setConversationId(conversationId)
                    .setOnDeletedConversationListener(this::closeActivity)
                    .show();
        }
    }

    private void showEditTitleDialog(String conversationTitleWithTags) {
        if (isAdded()) {
            editConversationTitleDialog.setParentView(getView())
                    .setConversationId(conversationId)
                    .setConversationTitle(conversationTitleWithTags)
                    .show();
        }
    }

    /**
     * Order matters: basic info caches the title, project and flag, and then the adapter is built.
     * On the first call, renderExtendedInfo builds the adapter with itemMVOList, and
     * renderComments then replaces the items with the same list. Later calls only replace items,
     * so the header and the linked tasks, conversations and notes stay as first given.
     */
    void renderData(ConversationDetails conversationDetails,   ConversationHeaderMVO headerMVO, List<ItemMVO> itemMVOList, List<UserMVO> userMVOS, Map<String, User> usersInGroup) {
        renderBasicInfo(conversationDetails);
        renderExtendedInfo(conversationDetails, itemMVOList, headerMVO, usersInGroup);
        renderMentions(userMVOS);
        renderComments(itemMVOList);
    }

    private void renderBasicInfo(ConversationDetails conversationDetails) {
        // Skipped when the fragment is not attached, so nothing is cached in that case.
        if (isAdded()) {
            cacheDetails(conversationDetails);
            renderTitle(conversationTitleWithTags);
            renderSubtitle(conversationDetails);
            setFields(conversationDetails);
            configureMenuOptions();
        }
    }

    private void cacheDetails(ConversationDetails conversationDetails) {
        conversationTitleWithTags = conversationDetails.getTitle();
        project = conversationDetails.getProject();
    }

    private void renderExtendedInfo(ConversationDetails conversationDetails,
                                    List<ItemMVO> itemModelViewObjects, ConversationHeaderMVO headerMVO,
                                    Map<String, User> usersForGroup) {
        if (isAdded()) {
            if (conversationDetails != null) {
                if (rendererAdapter == null) {
                    initializeFirstTimeRecyclerView(itemModelViewObjects, conversationDetails, usersForGroup, headerMVO);
                }
                hideLoading();
            }
        }
    }

    private void renderMentions(Collection<UserMVO> users) {
        addCommentAdvisorView.updateList(users);
    }

    private void setFields(ConversationDetails details) {
        deletable = details.isDeletable();
    }

    private void renderTitle(String conversationTitle) {
        titleTextView.setText(conversationTitle);
        // Example: a 60-character title on a phone exceeds 50 and gets TextTitleVeryLong; on a
        // tablet the style is left alone.
        if (!isTabletMode() && conversationTitle.length() > MAX_TITLE_LENGTH) {
            titleTextView.setTextAppearance(getActivity(), R.style.TextTitleVeryLong);
        }
        ((CoordinatedActivity)getActivity()).getToolbar().setTitle(conversationTitle);
    }

    private void renderSubtitle(ConversationDetails detailModelView) {
        // The subtitle shows the project's name from the details.
        subtitleTextView.setText(detailModelView.getProjectName());
    }

    private void renderComments(List<ItemMVO> commentsList) {
        if (isAdded()) {
            if (commentsList != null) {
                // Before the first adapter build this only hides loading; items are first shown by
                // initializeFirstTimeRecyclerView.
                if (rendererAdapter != null) {
                    updateCommentsInRecyclerView(commentsList);
                }
                hideLoading();
            }
        }
    }

    @Override public void renderLoadCompletedStatus() {
        // The spinner is stopped before the superclass updates the load status.
        hideLoading();
        super.renderLoadCompletedStatus();
    }

    @Override public void renderErrorStatus(){
        // The spinner is stopped on errors too, so a failed refresh does not keep spinning.
        hideLoading();
        super.renderErrorStatus();
    }


    private void updateCommentsInRecyclerView(List<ItemMVO> commentsList) {
        // Recycles the shared parser, the same one handed to the renderer builder, before items
        // are replaced and every row is rebound.
        htmlParser.recycle();
        adapteeCollection.replaceItems(commentsList);
        rendererAdapter.notifyDataSetChanged();
    }

    private void initializeFirstTimeRecyclerView(List<ItemMVO> itemModelViewObjects, ConversationDetails detailModelView, Map<String, User> usersForGroup, ConversationHeaderMVO headerMVO) {
        LinearLayoutManager llm = new LinearLayoutManager(this.getActivity());
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        commentsListView.setLayoutManager(llm);
        // Wraps the first item list with the header as an extra entry.
        adapteeCollection = new HeaderAdapteeCollection<>(itemModelViewObjects);
        adapteeCollection.setHeader(headerMVO);
        // Linked tasks, conversations and notes are taken once here, from the first details only.
        ConversationInfoRendererBuilder rendererBuilder = new ConversationInfoRendererBuilder(
                detailModelView.getLinkedTasks(),
                detailModelView.getLinkedConversations(),
                detailModelView.getLinkedNotes(),
                usersForGroup, fileViewer, htmlParser);
        rendererAdapter = new MivarixRVRendererAdapter<>(rendererBuilder, adapteeCollection);
        commentsListView.setAdapter(rendererAdapter);
        rendererAdapter.setOnItemClickListener(position -> {
           // Only comment items react to clicks; the header and other items are ignored.
           if (rendererAdapter.getItem(position) instanceof CommentMVO) {
                CommentMVO commentModelView = (CommentMVO) rendererAdapter.getItem(position);
                presenter.onCommentClick(commentModelView);
            }
        });
        rendererAdapter.setOnNestedItemClickListener(position -> {
                // The cast expects the item at this position to be a TextCommentMVO.
                TextCommentMVO childComment = (TextCommentMVO) rendererAdapter.getItem(position);
                if (childComment.getParentComment() != null) {
                    long parentId = childComment.getParentComment().getId();
                    // Scans every item for the comment whose id matches the parent and does not
                    // stop at the first match. Example: parent at index 3 scrolls to position 4
                    // and redraws item 3.
                    for (int i = 0; i < rendererAdapter.getItemCount(); i++) {
                        if (rendererAdapter.getItem(i) instanceof CommentMVO && ((CommentMVO) rendererAdapter.getItem(i)).getId() == parentId) {
                            commentsListView.smoothScrollToPosition(i + 1);
                            rendererAdapter.notifyItemChanged(i);
                        }
                    }

                }
            });
    }

    private void configureMenuOptions() {
        // Stays disabled until both the menu exists and the details say the conversation is
        // deletable.
        if (deleteMenuItem != null) {
            deleteMenuItem.setEnabled(deletable);
        }
    }

    public void showError(String error) {
        // Only logs the message; nothing is shown to the user.
        LogManager.error(this, "renderErrorStatus", error);
    }

    public void closeActivity() {
        if (isAdded()) {
            getActivity().finish();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Releases the parser when the fragment leaves its activity; the null check covers
        // detaching before injection.
        if (htmlParser != null) {
            htmlParser.recycle();
        }
    }

    private void resetInput() {
        addCommentAdvisorView.reset();
    }

    void showReplyAndDeleteCommentMenuDialog(TextCommentMVO textCommentMVO) {
        if (isAdded()) {
            new CustomActionMenuDialog()
                    .setParentView(getView())
                    .setTitle(R.string.comment_actions)
                    .setActionsResourceId(R.array.comment_choices_reply_and_delete)
                    .setOnClickListener((dialog, which) -> {
                        if (which == 0) { //reply
                            showReplyCommentDialog(textCommentMVO);
                        } else if (which == 1) { //delete
                            showDeleteCommentConfirmationDialog(textCommentMVO);
                        }
                    }).show();
        }
    }

    void showEditAndDeleteCommentMenuDialog(TextCommentMVO textCommentMVO) {
    if (isAdded()) {
        new CustomActionMenuDialog()
                .setParentView(getView())
                .setTitle(R.string.comment_actions)
                .setActionsResourceId(R.array.comment_choices_edit_reply_and_delete)
                .setOnClickListener((dialog, which) -> {
                    if (which == 0) { //edit
                        showEditCommentDialog(textCommentMVO);
                    } else if (which == 1) { //reply
                        showReplyCommentDialog(textCommentMVO);
                    } else if (which == 2) { //delete
                        showDeleteCommentConfirmationDialog(textCommentMVO);
                    }
                }).show();
    }
}

    private void showReplyCommentDialog(TextCommentMVO parentCommentModelView) {
        if (isAdded()) {
            // The reply is aimed at this conversation, with the chosen comment as its parent.
            replyCommentDialog.setParentView(getView())
                    .setItem(TargetType.CONVERSATION, conversationId)
                    .setParentComment(parentCommentModelView)
                    .show();
        }
    }

    private void showDeleteCommentConfirmationDialog(TextCommentMVO commentToDelete) {
        if (isAdded()) {
            // The injected dialog is reused, so each call sets the comment again before showing.
            deleteConversationCommentDialog.setParentView(getView()).setComment(commentToDelete).show();
        }
    }

    private void showEditCommentDialog(TextCommentMVO commentModelView) {
        if (isAdded()) {
            editCommentDialog.setParentView(getView()).setComment(commentModelView).show();
        }
    }

    @Override public void onDestroy() {
        // The presenter is destroyed before the view references are cleared.
        presenter.destroy();
        titleTextView= null;
        subtitleTextView= null;

        rendererAdapter= null;
        adapteeCollection= null;
        parentSwipeRefreshLayout= null;
        super.onDestroy();

    }

    public void renderConversationWasDeteled() {
        hideLoading();
        // Dismissing the notice finishes the host activity, so the screen closes after a deletion
        // is detected.
        noticeItemDeletedDialog.setParentView(getView())
                .setItemType(ItemType.CONVERSATION)
                .setOnDismissListener(() -> getActivity().finish())
                .show();
    }
}
