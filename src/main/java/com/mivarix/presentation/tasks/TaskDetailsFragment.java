/*
 * Shows a single task and its comment thread, with the task id passed in through the fragment
 * arguments. onCreate injects dependencies and hands the id to the presenter. The presenter then
 * calls renderData, renderBasicInfo and the show* dialog methods. renderBasicInfo caches the
 * project, tasklist, task and description that menus, dialogs and sharing read later. The first
 * render builds the RecyclerView; later renders only update the header and replace the comments.
 * The floating button's tag holds the solved state that renderSolvedStatus and
 * onFloatingButtonClick share, and onResume/onPause forward to the presenter.
 */
package com.mivarix.presentation.tasks;

import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.res.ColorStateList;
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

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mivarix.Application;
import com.mivarix.FeatureSwitches;
import com.mivarix.R;
import com.mivarix.databinding.FragmentTaskDetailsBinding;
import com.mivarix.domain.entities.AttachedFilesList;
import com.mivarix.domain.entities.Comment;
import com.mivarix.domain.entities.Project;
import com.mivarix.domain.entities.TargetType;
import com.mivarix.domain.entities.Task;
import com.mivarix.domain.entities.TaskDetails;
import com.mivarix.domain.entities.Tasklist;
import com.mivarix.domain.entities.User;
import com.mivarix.instrumentation.analytics.TrackingManager;
import com.mivarix.instrumentation.analytics.event.legacy.CreateCommentEvent;
import com.mivarix.instrumentation.analytics.event.legacy.ShareTaskEvent;
import com.mivarix.instrumentation.push.receiver.PushNotificationPresenter;
import com.mivarix.presentation.ConnectivityBaseFragment;
import com.mivarix.presentation.CoordinatedActivity;
import com.mivarix.presentation.FloatingActionButtonOnToolbarBehavior;
import com.mivarix.presentation.comments.CommentMVO;
import com.mivarix.presentation.comments.CommentsMapper;
import com.mivarix.presentation.comments.DeleteTaskCommentDialog;
import com.mivarix.presentation.comments.EditCommentDialog;
import com.mivarix.presentation.comments.ReplyCommentDialog;
import com.mivarix.presentation.comments.TextCommentMVO;
import com.mivarix.presentation.di.ActivityModule;
import com.mivarix.presentation.di.DaggerActivityComponent;
import com.mivarix.presentation.files.FileMVO;
import com.mivarix.presentation.files.FilesMapper;
import com.mivarix.presentation.fileviewer.FileViewerCommand;
import com.mivarix.presentation.followers.ItemType;
import com.mivarix.presentation.items.ItemMVO;
import com.mivarix.presentation.items.NoticeItemDeletedDialog;
import com.mivarix.presentation.share.ShareActionConfigurer;
import com.mivarix.presentation.traits.AdvisorViewOnFooterTrait;
import com.mivarix.presentation.traits.FloatingButtonClient;
import com.mivarix.presentation.traits.FloatingButtonOnElementTrait;
import com.mivarix.presentation.users.UserMVO;
import com.mivarix.presentation.utils.HeaderAdapteeCollection;
import com.mivarix.presentation.utils.KeyboardDisplayer;
import com.mivarix.presentation.utils.html.MivarixHtml;
import com.mivarix.presentation.utils.renders.MivarixRVRendererAdapter;
import com.mivarix.presentation.utils.uri.UriFormatter;
import com.mivarix.presentation.view.CustomActionMenuDialog;
import com.mivarix.presentation.view.advisorview.AdvisorView;
import com.mivarix.presentation.view.advisorview.filepanel.FilesAttachedPanel;
import com.mivarix.presentation.view.dialogs.DialogPaywall;
import com.mivarix.widgets.RecyclerView;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Implements FloatingButtonClient so that the trait injected in injectTraits can route taps on the
 * toolbar button to onFloatingButtonClick.
 */
public class TaskDetailsFragment extends ConnectivityBaseFragment<FragmentTaskDetailsBinding> implements FloatingButtonClient {
    /**
     * Argument key that newInstance writes and onCreate reads back.
     */
    protected static final String ARG_TASK_ID = "argTaskId";
    /**
     * Total length of the solved-state animation in milliseconds; each scale phase takes half of
     * it, so 150 ms up and 150 ms down.
     */
    private static final int DURATION_FAB_CHANGE_RESOLVED_ANIMATION = 300;
    /**
     * Resting scale that the button shrinks back to after the pulse.
     */
    private static final float MIN_SCALE_FAB_CHANGE_RESOLVED_ANIMATION = 1;
    /**
     * Peak scale of the pulse, so the button grows from 1.0 to 1.5 times its size and back.
     */
    private static final float MAX_SCALE_FAB_CHANGE_RESOLVED_ANIMATION = 1.5f;

    /**
     * Joins the project and tasklist names in the subtitle, e.g. "Website" and "Backlog" give
     * "Website - Backlog".
     */
    private static final String SEPARATOR = " - ";
    /**
     * On non-tablet screens, titles longer than this switch to a smaller text style; a
     * 51-character title switches and a 50-character one does not.
     */
    private static final int MAX_TITLE_LENGTH = 50;

    //region Fields
    //region Fragment Class injection
    @Inject
    protected TaskDetailsPresenter presenter;
    //endregion

    //region Injection
    @Inject
    KeyboardDisplayer keyboardDisplayer;
    @Inject
    MivarixHtml htmlParser;
    @Inject
    EditCommentDialog editCommentDialog;
    @Inject
    NoticeItemDeletedDialog noticeItemDeletedDialog;
    @Inject
    UriFormatter uriFormatter;

    /**
     * The "forTasks" qualifier picks the push-notification presenter bound for tasks, which
     * deleteNotification uses to clear this task's notification.
     */
    @Inject
    @Named("forTasks")
    PushNotificationPresenter pushNotificationPresenter;

    @Inject
    WarningMovingDateDependenciesDialog warningMovingDateDependenciesDialog;
    @Inject
    WarningSolvingTaskWithDependenciesDialog warningSolvingTaskWithDependenciesDialog;

    @Inject
    DeleteTaskDialog deleteTaskDialog;
    @Inject
    ReplyCommentDialog replyCommentDialog;

    @Inject
    DeleteTaskCommentDialog deleteTaskCommentDialog;

    @Inject
    EditTaskTitleDialog editTaskTitleDialog;
    @Inject
    EditTaskDescriptionDialog editTaskDescriptionDialog;

    @Inject
    TrackingManager trackingManager;

    @Inject
    AddSubtaskDialog addSubtaskDialog;

    @Inject
    MoveTaskDialog moveTaskDialog;

    @Inject
    DialogPaywall dialogPaywall;

    @Inject
    FileViewerCommand fileViewer;

    @Inject
    ShareActionConfigurer shareActionConfigurer;

    @Inject
    FeatureSwitches featureSwitches;
    //endregion

    //region Views
    public FloatingActionButton floatingActionTaskStatusButton;
    //endregion

    RecyclerView commentsListView;
    //region Variables
    private TextView titleTextView;
    private TextView subtitleTextView;

    //endregion
    private String taskTitle;

    //region Task variables
    private Project project;
    /**
     * Cached by cacheDetails on each basic render; the move dialog, sharing, menu setup and
     * attachment results read these, and they stay null until the first render.
     */
    private Tasklist tasklist;
    private Task task;
    private TaskDescriptionMVO description;
    //endregion

    private MivarixRVRendererAdapter<ItemMVO> rendererAdapter;
    /**
     * Holds the optional header followed by the comment items that back rendererAdapter; it is
     * created once on the first render and refilled afterwards.
     */
    private HeaderAdapteeCollection<ItemMVO> adapteeCollection;
    private long taskId;
    /**
     * Comment input footer looked up from the activity; it provides send, attach, mentions and
     * time tracking.
     */
    private AdvisorView addCommentAdvisorView;
    //region State
    private boolean deleteable = false;
    /**
     * Menu item references are captured in onCreateOptionsMenu and are null until the menu exists,
     * which is why configureMenuOptions checks each one; deleteable starts false, so delete stays
     * disabled until data says otherwise.
     */
    private MenuItem deleteMenuItem;
    //endregion
    private MenuItem addTimeMenuItem;
    private MenuItem shareMenuItem;
    /**
     * Only created in the dual-column layout, where the header sits outside the list.
     */
    private TaskHeaderRenderer taskHeaderInViewRenderer;
    SwipeRefreshLayout parentSwipeRefreshLayout;
    //endregion


    // region View Lifecycle
    public static TaskDetailsFragment newInstance(long taskId) {
        TaskDetailsFragment taskDetailsFragment = new TaskDetailsFragment();
        Bundle args = new Bundle();
        // The id goes into the arguments rather than a field so that it is available again when
        // the framework recreates the fragment.
        args.putLong(ARG_TASK_ID, taskId);
        taskDetailsFragment.setArguments(args);
        return taskDetailsFragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen before the next lines, which use the injected presenter and push
        // presenter.
        DaggerActivityComponent.builder().applicationComponent(Application.getInstance().getApplicationComponent()).activityModule(new ActivityModule(this)).build().inject(this);
        // Expects the arguments that newInstance sets.
        taskId = getArguments().getLong(ARG_TASK_ID);
        presenter.setTaskId(taskId);
        // Without this, onCreateOptionsMenu and onOptionsItemSelected would not be called for this
        // fragment.
        setHasOptionsMenu(true);
        // Opening the task clears any push notification posted for it.
        deleteNotification();
    }


    private void deleteNotification() {
        pushNotificationPresenter.deletePushNotification(taskId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The title header is inflated into the activity's toolbar, not into this fragment's own
        // view.
        addCollapsableViewsIntoTheToolbar();

        return view;
    }

    private void addCollapsableViewsIntoTheToolbar() {
        // The guard is needed because the header and its views are looked up through
        // getActivity().
        if (isAdded()) {

            ViewStub stub = (ViewStub) getActivity().findViewById(R.id.collapsable_header);
            // When the activity has no stub with this id, no header is inflated and the title
            // views are not looked up.
            if(stub != null) {
                stub.setLayoutResource(R.layout.collapsable_toolbar_item_details);
                stub.setVisibility(View.VISIBLE);
                titleTextView = (TextView) getActivity().findViewById(R.id.edittext_title);
                // The listener reads taskTitle when the tap happens, so the dialog gets the most
                // recently rendered title rather than the one present at setup.
                titleTextView.setOnClickListener(v -> showEditTitleDialog(taskTitle));
                subtitleTextView = (TextView) getActivity().findViewById(R.id.tv_subtitle);
            }
        }
    }

    @Override
    protected FragmentTaskDetailsBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        // attachToParent is false, so the returned root view is not added to the container here.
        return FragmentTaskDetailsBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        parentSwipeRefreshLayout = binding.srlParent;
        commentsListView = binding.lvComments;

        // Traits are injected before the lookups below, which find the floating button and the
        // advisor view in the activity by id.
        injectTraits();
        configureFloatingButtonOnToolbar();
        configureAdvisorView();
        configureActionBar();
        configureSwipeToRefresh();
        // Loading stays visible until a render path or a status callback calls hideLoading.
        showLoading();
        // This must run after configureAdvisorView, because it registers on addCommentAdvisorView.
        setBackWhenMentionsListener();
    }

    private void setBackWhenMentionsListener() {
        addCommentAdvisorView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                // The key is consumed only for Back while the mentions panel is open, so the first
                // Back closes just the panel; any other key, or Back with the panel closed,
                // returns false and normal handling goes on.
                boolean isMentionsPanelVisibleBeforeBackPress =
                        keyCode == KeyEvent.KEYCODE_BACK &&
                                addCommentAdvisorView.isPanelVisible();
                if (isMentionsPanelVisibleBeforeBackPress) {
                    addCommentAdvisorView.hidePanel();
                }
                return isMentionsPanelVisibleBeforeBackPress;
            }
        });
    }

    private void configureAdvisorView() {
        addCommentAdvisorView = (AdvisorView) getActivity().findViewById(R.id.av_add_comment);
    }

    private void configureFloatingButtonOnToolbar() {
        floatingActionTaskStatusButton = (FloatingActionButton) getActivity().findViewById(R.id.floating_button);
    }

    private void injectTraits() {
        injectTrait(FloatingButtonOnElementTrait.newInstance(getActivity(), R.layout.include_floating_button_on_toolbar, this, R.id.app_bar_layout, new FloatingActionButtonOnToolbarBehavior()));
        injectTrait(AdvisorViewOnFooterTrait.newInstance(getActivity()));
    }


    private void configureActionBar() {
        AppCompatActivity activity = (AppCompatActivity) getActivity();

        if (activity != null && activity.getSupportActionBar() != null) {
            // The built-in title is hidden because the collapsable header added to the toolbar
            // shows the title and subtitle instead.
            activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
            activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    private void configureSwipeToRefresh() {
        parentSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Shows the load-initiated status before asking the presenter to reload; the
                // spinner is stopped later through hideRefresh.
                renderLoadInitiatedStatus();
                presenter.onRefresh();
            }
        });

        int[] adaptedColorSchemeResources;
        // The refresh spinner cycles through these four brand colours.
        adaptedColorSchemeResources = new int[]{
                getActivity().getResources().getColor(R.color.brand_main),
                getActivity().getResources().getColor(R.color.brand_main_1),
                getActivity().getResources().getColor(R.color.brand_main_2),
                getActivity().getResources().getColor(R.color.brand_main_3)};
        parentSwipeRefreshLayout.setColorSchemeColors(adaptedColorSchemeResources);
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onViewCreated, so addCommentAdvisorView has already been looked up when the
        // listeners are attached.
        configureSendComment();
    }

    private void configureSendComment() {
        addCommentAdvisorView.setOnSendClickListener(view -> {
            trackingManager.sendEvent(new CreateCommentEvent());
            String commentBody = addCommentAdvisorView.getText().toString();
            // Minutes spent and the time-tracking text travel with the comment body, so a single
            // send can record both a comment and logged time.
            int timeSpent = addCommentAdvisorView.getMinutes();
            String timeTrackingText = addCommentAdvisorView.getTimeTrackOn();
            Comment comment = CommentsMapper.mapNewItemCommentWithTime(TargetType.TASK, commentBody, timeSpent, timeTrackingText);
            AttachedFilesList attachedFiles = addCommentAdvisorView.getAttachedFiles();

            presenter.createComment(comment, attachedFiles);
            // The input is cleared right after handing the comment to the presenter, without
            // waiting for a result.
            resetInput();
        });

        addCommentAdvisorView.setOnAttachListener(new FilesAttachedPanel.OpenAttach() {
            @Override
            public void openIntent(Intent intent, FilesAttachedPanel.RequestCodes request) {
                // The enum ordinal serves as the request code; onActivityResult hands every
                // result, with its code unchanged, back to the advisor view.
                startActivityForResult(intent, request.ordinal());
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the cached project, which is null if a result arrives before the first
        // renderBasicInfo.
        addCommentAdvisorView.notifyActivityResult(requestCode, resultCode, data, project);
    }

    public void hideRefresh() {
        parentSwipeRefreshLayout.setRefreshing(false);
    }

    //endregion


    //region Menu Options
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clearing first drops any items already in the menu, so only this fragment's menu is
        // shown.
        menu.clear();
        inflater.inflate(R.menu.menu_task_details, menu);
        deleteMenuItem = menu.findItem(R.id.action_delete);
        addTimeMenuItem = menu.findItem(R.id.action_add_time_spent);
        shareMenuItem = menu.findItem(R.id.action_share);

        // Applies the cached state when the menu is created after data has arrived;
        // renderBasicInfo covers the opposite order by calling configureMenuOptions again.
        configureMenuOptions();
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_move:
                showMoveToDialog();
                return true;
            case R.id.action_delete:
                showConfirmDeleteTaskDialog();
                return true;
            case R.id.action_open_followers:
                presenter.launchFollowers();
                return true;

            // Logging time opens the time-tracking panel inside the comment footer, so the time is
            // sent along with the next comment.
            case R.id.action_add_time_spent:
                addCommentAdvisorView.setTimeTrackingVisibility(View.VISIBLE);
                addCommentAdvisorView.showTimeTrackingPanel();
                return true;
            case R.id.action_share:
                // Only the analytics event is recorded here; the item's share behaviour is
                // configured beforehand by configureShareAction.
                trackingManager.sendEvent(new ShareTaskEvent());
                return true;
        }
        // Ids not handled above, such as home/up, fall through to the default handling.
        return super.onOptionsItemSelected(item);
    }
    //endregion


    //region Render data

    void renderData(TaskDetails taskDetails, TaskHeaderMVO headerMVO, List<ItemMVO> commentMVOS, List<UserMVO> mentionMVOS, Map<String, User> acceptorsDoers) {
        // Basic info goes first because cacheDetails fills description, project and task, which
        // later steps and click lambdas read; comments come last so that they find the adapter
        // that renderExtendedInfo creates on the first call.
        renderBasicInfo(taskDetails, headerMVO.getTaskDescription());
        // The status button is enabled once task data has been rendered.
        enableChangeTaskStatus(true);
        renderExtendedInfo(taskDetails, commentMVOS, headerMVO, acceptorsDoers);
        renderMentions(mentionMVOS);
        renderComments(commentMVOS);
    }

    void renderBasicInfo(TaskDetails taskDetails, TaskDescriptionMVO descriptionMVO) {
        // Presenter callbacks can arrive while the fragment is detached; in that case nothing is
        // cached or drawn.
        if (isAdded()) {
            cacheDetails(taskDetails, descriptionMVO);
            renderTitle(taskTitle);
            renderSubtitle(taskDetails);
            renderSolvedStatus(taskDetails.isSolved());
            setFields(taskDetails);
            // Re-evaluated on each render, because deleteable, project and task may have just
            // changed.
            configureMenuOptions();
        }
    }

    private void cacheDetails(TaskDetails taskDetails, TaskDescriptionMVO descriptionMVO) {
        taskTitle = taskDetails.getTaskTitle();
        project = taskDetails.getProject();
        addCommentAdvisorView.setProject(project);
        tasklist = taskDetails.getTasklist();
        task = taskDetails.getTask();
        description = descriptionMVO;
    }

    public void renderSolvedStatus(boolean solved) {
        // The tag holds the solved state the button currently shows; it is null until the first
        // render.
        Object tag = floatingActionTaskStatusButton.getTag();

        // Later renders animate only on a real change. Example: tag true and solved false sets the
        // tag to false and animates green to grey, while an equal value does nothing.
        if (tag != null) {
            if (((Boolean) tag) != solved) {
                floatingActionTaskStatusButton.setTag(solved);
                executeFabChangeValue(floatingActionTaskStatusButton, solved, true);
            }
        } else {
            // The first render has no previous state, so the tint is applied without animation.
            floatingActionTaskStatusButton.setTag(solved);
            executeFabChangeValue(floatingActionTaskStatusButton, solved, false);
        }
    }

    private void renderExtendedInfo(TaskDetails taskDetails, List<ItemMVO> commentMVOS, TaskHeaderMVO headerMVO, Map<String, User> acceptorsDoers) {
        if (isAdded() && taskDetails != null) {
            // A null adapter means this is the first render and the whole list is built;
            // afterwards only the header is refreshed here, and the comments are refreshed by
            // renderComments.
            if (rendererAdapter == null) {
                initializeFirstTimeRecyclerView(taskDetails, commentMVOS, acceptorsDoers, headerMVO);
            } else {
                // In dual-column layouts the header lives in its own scroll view; otherwise it is
                // the first row of the list.
                if (isDualColumn()) {
                    updateTaskHeaderInView(headerMVO);
                } else {
                    updateTaskHeaderInRecyclerView(headerMVO);
                }
            }

            hideLoading();
        }
    }

    @Override
    public void renderLoadCompletedStatus() {
        // Loading is hidden before the base class shows the completed status.
        hideLoading();
        super.renderLoadCompletedStatus();
    }

    @Override
    public void renderErrorStatus() {
        // Loading is hidden before the base class shows the error status.
        hideLoading();
        super.renderErrorStatus();
    }

    private void updateTaskHeaderInView(TaskHeaderMVO headerMVO) {
        taskHeaderInViewRenderer.setContent(headerMVO);
        taskHeaderInViewRenderer.render();
    }

    private void updateTaskHeaderInRecyclerView(TaskHeaderMVO headerMVO) {
        adapteeCollection.setHeader(headerMVO);
        // The header occupies adapter position 0, so only that row is rebound.
        rendererAdapter.notifyItemChanged(0);
    }

    private void initializeFirstTimeRecyclerView(TaskDetails taskDetails, List<ItemMVO> commentMVOS, Map<String, User> acceptorsDoers, TaskHeaderMVO headerMVO) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        commentsListView.setLayoutManager(layoutManager);

        // The collection is seeded with the first comment list; a header row is added to it only
        // in the single-column branch below.
        adapteeCollection = new HeaderAdapteeCollection<>(commentMVOS);

        // Images embedded in rendered HTML open through the file viewer instead of the browser.
        htmlParser.setOpenImageListener(url -> openEmbeddedImage(url));

        if (isDualColumn()) {
            // The edit lambda reads the description field at tap time, so it edits whatever
            // description was cached most recently.
            taskHeaderInViewRenderer = new TaskHeaderRenderer(presenter, htmlParser, featureSwitches, view -> showEditDescriptionDialog(description));
            taskHeaderInViewRenderer.setContent(headerMVO);
            NestedScrollView headerView = (NestedScrollView) getView().findViewById(R.id.header_in_landscape);
            View headerInflatedView = taskHeaderInViewRenderer.inflate(LayoutInflater.from(getActivity()), (ViewGroup) getView());
            taskHeaderInViewRenderer.setUpView(headerInflatedView);
            taskHeaderInViewRenderer.render();
            // The inflated header is placed in the landscape NestedScrollView rather than in the
            // list.
            headerView.addView(headerInflatedView);
        } else {
            adapteeCollection.setHeader(headerMVO);
        }


        // Linked tasks, conversations and notes are taken from the first TaskDetails only, because
        // later renders reuse this adapter and never rebuild the builder.
        TaskInfoRendererBuilder taskInfoRendererBuilder = new TaskInfoRendererBuilder(taskDetails.getLinkedTasks(),
                taskDetails.getLinkedConversations(), taskDetails.getLinkedNotes(), acceptorsDoers,
                presenter, fileViewer, htmlParser, featureSwitches, view -> showEditDescriptionDialog(description));

        rendererAdapter = new MivarixRVRendererAdapter<>(taskInfoRendererBuilder, adapteeCollection);
        // Stable ids let the RecyclerView match rows by id across the notifyDataSetChanged calls
        // in updateCommentsInRecyclerView.
        rendererAdapter.setHasStableIds(true);
        commentsListView.setAdapter(rendererAdapter);

        // Tapping a comment goes to the presenter; tapping the header row scrolls the list to that
        // row.
        rendererAdapter.setOnItemClickListener(position -> {
            if (rendererAdapter.getItem(position) instanceof CommentMVO) {
                CommentMVO item = (CommentMVO) rendererAdapter.getItem(position);
                presenter.onCommentClick(item);
            } else if (rendererAdapter.getItem(position) instanceof TaskHeaderMVO) {
                commentsListView.scrollToPosition(position);
            }
        });

        // Assumes the nested click comes from a text comment. The loop looks for the quoted parent
        // comment by id, scrolls to one position past it and rebinds it; for example, a parent at
        // index 4 scrolls to 5 and rebinds 4.
        rendererAdapter.setOnNestedItemClickListener(position -> {
            TextCommentMVO clickedComment = (TextCommentMVO) rendererAdapter.getItem(position);
            if (clickedComment.getParentComment() != null) {
                long wantedId = clickedComment.getParentComment().getId();
                for (int i = 0; i < rendererAdapter.getItemCount(); i++) {
                    if (rendererAdapter.getItem(i) instanceof CommentMVO && ((CommentMVO) rendererAdapter.getItem(i)).getId() == wantedId) {
                        int indexOfItemToScroll = i + 1;
                        commentsListView.smoothScrollToPosition(indexOfItemToScroll);
                        rendererAdapter.notifyItemChanged(i);
                    }
                }
            }
        });
    }

    private boolean isDualColumn() {
        // Dual column is detected by the current view containing header_in_landscape, so the
        // choice follows whichever layout was inflated.
        return getView() != null && getView().findViewById(R.id.header_in_landscape) != null;
    }


    private void renderMentions(Collection<UserMVO> mentionMVOS) {
        addCommentAdvisorView.updateList(mentionMVOS);
    }

    private void setFields(TaskDetails taskDetails) {
        // Feeds configureMenuOptions, which enables or disables the delete item.
        deleteable = taskDetails.isDeletable();
    }

    private void renderTitle(String title) {
        this.titleTextView.setText(title);
        // The long-title style is applied only on non-tablet screens and is never switched back in
        // this method, even if a later title is shorter.
        if(!isTabletMode() && title != null && title.length() > MAX_TITLE_LENGTH){
            titleTextView.setTextAppearance(getActivity(), R.style.TextTitleVeryLong);
        }
        ((CoordinatedActivity) getActivity()).getToolbar().setTitle(title);
    }

    private void renderSubtitle(TaskDetails taskDetails) {
        // The subtitle shows the project name and the tasklist name joined by SEPARATOR.
        String subtitle = taskDetails.getProjectName() + SEPARATOR + taskDetails.getTasklistName();
        subtitleTextView.setText(subtitle);
    }


    private void resetInput() {
        addCommentAdvisorView.reset();
    }

    private void renderComments(List<ItemMVO> comments) {
        if (isAdded() && comments != null) {
            if (rendererAdapter != null) {
                updateCommentsInRecyclerView(comments);
            }
            hideLoading();
        }
    }

    private void updateCommentsInRecyclerView(List<ItemMVO> comments) {
        // The HTML parser is recycled before the new list is bound and rendered again.
        htmlParser.recycle();
        adapteeCollection.replaceItems(comments);
        // A full rebind refreshes every row, including the header row in single-column mode.
        rendererAdapter.notifyDataSetChanged();
    }

    //endregion

    private void configureMenuOptions() {
        // The item stays disabled until a render sets deleteable to true.
        if (deleteMenuItem != null) {
            deleteMenuItem.setEnabled(deleteable);
        }

        // Time tracking depends on the project's organisation switch; phones get the menu item,
        // while tablets show the footer's time button directly, and that button is made visible
        // only if it is not already.
        if (addTimeMenuItem != null && project != null && featureSwitches.isTimeTrackingEnabled(project.getOrganizationId())) {
            if (!isTabletMode()) {
                addTimeMenuItem.setVisible(true);
            } else if (!addCommentAdvisorView.isTimeTrackingButtonVisible()) {
                addCommentAdvisorView.setTimeTrackingVisibility(View.VISIBLE);
            }
        }

        // Sharing needs both the task and the project to be synchronized, because the shared URL
        // is built from them.
        if (shareMenuItem != null && task != null && project != null && task.isSynchronized() && project.isSynchronized()) {
            configureShareAction();
        }
    }


    private void configureShareAction() {
        String taskUrl = uriFormatter.formatTaskUrl(task, project);
        shareActionConfigurer.configure(shareMenuItem, taskTitle, taskUrl);
        // The share item is made visible only once its title and URL have been configured.
        shareMenuItem.setVisible(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume shows the load-initiated status and lets the presenter reload, so returning
        // from an edit dialog or another screen shows fresh data.
        renderLoadInitiatedStatus();
        presenter.onResume();
    }

    @Override
    public void onPause() {
        // The presenter is paused before the base class pauses.
        presenter.onPause();
        super.onPause();
    }

    //region Fragment lifecycle
    @Override
    public void onDetach() {
        super.onDetach();
        // The parser is recycled on detach, with a null check on the field.
        if (htmlParser != null) htmlParser.recycle();
    }
    //endregion

    //region Commands
    @Override
    public void onFloatingButtonClick() {
        // Taps before the first render find no tag and are ignored. Otherwise the flipped state is
        // stored before the presenter call, so a later renderSolvedStatus with the same value does
        // not animate a second time.
        Object tag = floatingActionTaskStatusButton.getTag();
        if (tag != null) {
            boolean solved = !((Boolean) tag);
            floatingActionTaskStatusButton.setTag(solved);
            presenter.trySolveTask(solved);
            // The button animates right away instead of waiting for the presenter's result.
            executeFabChangeValue(floatingActionTaskStatusButton, solved, true);
        }
    }

    public void enableChangeTaskStatus(boolean isEnable) {
        // renderData calls this with true once data has arrived.
        floatingActionTaskStatusButton.setEnabled(isEnable);
    }

    public void closeActivity() {
        // Without the guard, getActivity() could be null when a late callback arrives.
        if (isAdded()) {
            getActivity().finish();
        }
    }

    private void executeFabChangeValue(final FloatingActionButton floatingActionButton, boolean solved, boolean withAnimation) {
        int colorFrom;
        int colorTo;
        // Becoming solved fades from grey to the positive colour; becoming unsolved fades the
        // other way.
        if (solved) {
            colorFrom = getResources().getColor(R.color.grey_1);
            colorTo = getResources().getColor(R.color.positive_loud);
        } else {
            colorFrom = getResources().getColor(R.color.positive_loud);
            colorTo = getResources().getColor(R.color.grey_1);
        }

        if (withAnimation) {
            // ArgbEvaluator blends the two colours over 300 ms, and each frame is applied as the
            // button's background tint.
            ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), colorFrom, colorTo).setDuration(DURATION_FAB_CHANGE_RESOLVED_ANIMATION);
            colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animator) {
                    floatingActionButton.setBackgroundTintList(ColorStateList.valueOf((Integer) animator.getAnimatedValue()));
                }
            });

            ObjectAnimator scaleUpXFloatingButton = ObjectAnimator.ofFloat(floatingActionButton, View.SCALE_X.getName(), MAX_SCALE_FAB_CHANGE_RESOLVED_ANIMATION).setDuration(DURATION_FAB_CHANGE_RESOLVED_ANIMATION / 2);
            ObjectAnimator scaleUpYFloatingButton = ObjectAnimator.ofFloat(floatingActionButton, View.SCALE_Y.getName(), MAX_SCALE_FAB_CHANGE_RESOLVED_ANIMATION).setDuration(DURATION_FAB_CHANGE_RESOLVED_ANIMATION / 2);

            ObjectAnimator scaleDownXFloatingButton = ObjectAnimator.ofFloat(floatingActionButton, View.SCALE_X.getName(), MIN_SCALE_FAB_CHANGE_RESOLVED_ANIMATION).setDuration(DURATION_FAB_CHANGE_RESOLVED_ANIMATION / 2);
            ObjectAnimator scaleDownYFloatingButton = ObjectAnimator.ofFloat(floatingActionButton, View.SCALE_Y.getName(), MIN_SCALE_FAB_CHANGE_RESOLVED_ANIMATION).setDuration(DURATION_FAB_CHANGE_RESOLVED_ANIMATION / 2);


            AnimatorSet mAnimationSet = new AnimatorSet();
            // The colour fade and both scale-ups start together, and each scale-down runs after
            // its scale-up, giving a 1 to 1.5 to 1 pulse that ends when the colour fade does.
            mAnimationSet.playTogether(colorAnimation, scaleUpXFloatingButton, scaleUpYFloatingButton);
            mAnimationSet.play(scaleDownXFloatingButton).after(scaleUpXFloatingButton);
            mAnimationSet.play(scaleDownYFloatingButton).after(scaleUpYFloatingButton);
            mAnimationSet.start();

        } else {
            // Without animation the target tint is applied directly, as on the first render.
            floatingActionButton.setBackgroundTintList(ColorStateList.valueOf(colorTo));
        }
    }


    private void openEmbeddedImage(String url) {
        // The image URL is wrapped as a file model so that the file viewer can open it inside the
        // app where possible.
        FileMVO fileMVO = FilesMapper.buildFileFromImageUrl(url);
        fileViewer.openFileInsideMivarixIfPossible(getContext(), fileMVO);
    }

    //endregion

    //region Dialogs
    private void showConfirmDeleteTaskDialog() {
        if (isAdded()) {
            // When the task is deleted through this dialog, the hosting activity is closed.
            deleteTaskDialog.setParentView(getView())
                    .setTaskId(taskId).setOnDeletedTaskListener(new DeleteTaskDialog.OnDeletedTaskListener() {
                @Override
                public void onTaskDeleted() {
                    closeActivity();

                }
            }).show();
        }
    }

    public void showEditTitleDialog(String title) {
        if (isAdded()) {
            // The title comes from the caller; the header tap passes the cached taskTitle.
            editTaskTitleDialog.setParentView(getView()).setTaskId(taskId).setTaskTitle(title).show();
        }
    }

    public void showEditDescriptionDialog(TaskDescriptionMVO description) {
        if (isAdded()) {
            editTaskDescriptionDialog.setParentView(getView()).setTaskId(taskId).setTaskDescription(description).show();
        }
    }

    private void showMoveToDialog() {
        if (isAdded()) {
            // Uses the cached project and tasklist, which are null before the first render.
            moveTaskDialog.setTaskId(taskId).setParentView(getView())
                    .setProject(project).setTasksList(tasklist).show();
        }
    }

    public void showReplyAndDeleteCommentMenuDialog(final TextCommentMVO commentSelectedMVO) {
        if (isAdded()) {
            // The choices follow the array order: 0 replies and 1 deletes.
            new CustomActionMenuDialog().setParentView(getView()).setTitle(R.string.comment_actions).setActionsResourceId(R.array.comment_choices_reply_and_delete).setOnClickListener((dialog, which) -> {
                if (which == 0) {
                    showReplyCommentDialog(commentSelectedMVO);
                } else if (which == 1) {
                    showDeleteCommentConfirmationDialog(commentSelectedMVO);
                }
            }).show();
        }
    }

    public void showEditAndDeleteCommentMenuDialog(final TextCommentMVO commentSelectedMVO) {
        if (isAdded()) {
            // The choices follow the array order: 0 edits, 1 replies and 2 deletes; any other
            // index is ignored.
            new CustomActionMenuDialog().setParentView(getView()).setTitle(R.string.comment_actions).setActionsResourceId(R.array.comment_choices_edit_reply_and_delete).setOnClickListener((dialog, which) -> {
                if (which == 0) {
                    showEditCommentDialog(commentSelectedMVO);
                } else if (which == 1) {
                    showReplyCommentDialog(commentSelectedMVO);
                } else if (which == 2) {
                    showDeleteCommentConfirmationDialog(commentSelectedMVO);
                }
            }).show();
        }
    }

    private void showEditCommentDialog(TextCommentMVO commentSelectedMVO) {
        if (isAdded()) {
            editCommentDialog.setParentView(getView()).setComment(commentSelectedMVO).show();
        }
    }

    private void showDeleteCommentConfirmationDialog(TextCommentMVO commentSelectedMVO) {
        if (isAdded()) {
            deleteTaskCommentDialog.setParentView(getView()).setComment(commentSelectedMVO).show();
        }
    }

    private void showReplyCommentDialog(TextCommentMVO commentSelectedMVO) {
        if (isAdded()) {
            // The reply targets this task by its id and quotes the selected comment as the parent.
            replyCommentDialog.setParentView(getView()).setItem(TargetType.TASK, taskId).setParentComment(commentSelectedMVO).show();
        }
    }

    public void showAddSubtaskDialog() {
        if (isAdded()) {
            addSubtaskDialog.setTaskId(taskId).setParentView(getView()).show();
        }
    }

    public void showWarningMovingDateDependenciesDialog(TaskStartAndDueDateMVO startAndDueDateMVO) {
        if (isAdded()) {
            // The warning dialogs receive the presenter itself, so the user's choice goes straight
            // back to it.
            warningMovingDateDependenciesDialog.setPresenter(presenter).setTaskStartAndDueDate(startAndDueDateMVO).setParentView(getView()).show();
        }
    }

    public void showWarningSolvingWithDependenciesDialog(boolean solved) {
        if (isAdded()) {
            // Carries the requested solved state so that the dialog can hand it back to the
            // presenter.
            warningSolvingTaskWithDependenciesDialog.setPresenter(presenter).setSolvedStatus(solved).setParentView(getView()).show();
        }
    }

    public void showSubtasksPaywall() {
        if (isAdded()) {
            String title = getContext().getString(R.string.get_subtasks);
            String message = getContext().getString(R.string.discovered_subtask_feature);
            // Shows the subtasks paywall with its title and message strings.
            dialogPaywall.show(getContext(), title, message);
        }
    }
    //endregion

    //region Destroy
    @Override
    public void onDestroy() {
        // The presenter is destroyed first, then view, adapter and cached-task references are
        // dropped before the base class is destroyed.
        presenter.destroy();
        parentSwipeRefreshLayout = null;
        commentsListView = null;
        titleTextView = null;
        subtitleTextView = null;
        floatingActionTaskStatusButton = null;
        addCommentAdvisorView = null;
        project = null;
        tasklist = null;
        description = null;
        rendererAdapter = null;
        adapteeCollection = null;
        deleteMenuItem = null;
        super.onDestroy();
    }
    //endregion

    public void renderTaskWasDeteled() {
        // Used when the task no longer exists: loading is hidden and a notice is shown, and
        // dismissing it finishes the activity.
        hideLoading();
        noticeItemDeletedDialog.setParentView(getView())
                .setItemType(ItemType.TASK).setOnDismissListener(new NoticeItemDeletedDialog.OnDismissListener() {
            @Override
            public void onDismiss() {
                getActivity().finish();
            }
        }).show();
    }
}
