/*
 * Binds a TaskHeaderMVO to the task details header layout and sends edits made in its child views
 * back to TaskDetailsPresenter. The renderer lifecycle calls inflate first, which creates the view
 * binding and keeps the Context. setUpView then takes the child views from that binding, and
 * render runs for each content item. render fills in the description, tags, assignees, subtasks,
 * urgency and dates, then sets listeners that forward changes to due dates, urgency, assignees and
 * tags to the presenter. Description rendering uses the Context kept by inflate, so render must
 * not run before inflate.
 */
package com.mivarix.presentation.tasks;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pedrogomez.renderers.ListAdapteeCollection;
import com.pedrogomez.renderers.Renderer;
import com.mivarix.FeatureSwitches;
import com.mivarix.R;
import com.mivarix.databinding.HeaderTaskDetailsBinding;
import com.mivarix.domain.entities.Subtask;
import com.mivarix.domain.entities.User;
import com.mivarix.presentation.items.ItemMVO;
import com.mivarix.presentation.tags.TagMVO;
import com.mivarix.presentation.users.UserMVO;
import com.mivarix.presentation.utils.html.MivarixHtml;
import com.mivarix.presentation.utils.renders.RendererAdapter;
import com.mivarix.presentation.view.assigneeview.AssignUserSelectorFragment;
import com.mivarix.presentation.view.assigneeview.AssigneeSelectorView;
import com.mivarix.presentation.view.duedate.StartAndDueDateView;
import com.mivarix.presentation.view.tag.TagSelectorView;
import com.mivarix.presentation.view.urgent.UrgencyView;
import com.mivarix.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The declared content type is ItemMVO, but render casts it to TaskHeaderMVO. Handing this
 * renderer any other item throws a ClassCastException.
 */
class TaskHeaderRenderer extends Renderer<ItemMVO> {

    private final MivarixHtml htmlParser;
    private final FeatureSwitches featureSwitches;
    private TaskDetailsPresenter presenter;
    private Context context;
    private HeaderTaskDetailsBinding binding;

    /**
     * The rendered description and the empty-state footer both use this handler, so tapping either
     * one triggers the same action.
     */
    private View.OnClickListener descriptionClickListener;

    TextView headerDescriptionTextView;
    /**
     * The last view the HTML parser produced. It is replaced on every render that has a
     * description.
     */
    private ViewGroup descriptionContent;
    FrameLayout frameLayoutDescriptionContent;

    TextView descriptionFooterTextView;
    TextView headerSubtasksTextView;
    LinearLayout subtasksLinearLayout;
    AssigneeSelectorView assigneeSelectorView;
    UrgencyView urgencyView;
    StartAndDueDateView startAndDueDateView;
    TagSelectorView tagSelectorView;

    TaskHeaderRenderer(TaskDetailsPresenter presenter, MivarixHtml htmlParser,
            FeatureSwitches featureSwitches, View.OnClickListener descriptionClickListener) {
        this.presenter = presenter;
        this.htmlParser = htmlParser;
        this.featureSwitches = featureSwitches;
        this.descriptionClickListener = descriptionClickListener;
    }

    @Override
    protected View inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // The Context is kept here because renderDescription needs it for the parser and for
        // string resources.
        this.context = viewGroup.getContext();
        // Passing false leaves attaching the root view to the renderer framework.
        binding = HeaderTaskDetailsBinding.inflate(layoutInflater, viewGroup, false);
        return binding.getRoot();
    }

    @Override
    protected void setUpView(View view) {
        assigneeSelectorView = binding.assignee;
        startAndDueDateView = binding.duedate;
        urgencyView = binding.urgent;
        headerDescriptionTextView = binding.headerDescription;
        frameLayoutDescriptionContent = binding.framelayoutDescriptionContent;
        descriptionFooterTextView = binding.tvDescriptionFooter;
        headerSubtasksTextView = binding.headerSubtasks;
        subtasksLinearLayout = binding.llSubtasks;
        tagSelectorView = binding.tagsView;
        // When multi-assignee is off, the selector is limited to one user. Otherwise it keeps
        // whatever mode it starts in.
        if (!featureSwitches.isMultiAssigneeEnabled()) {
            assigneeSelectorView.setSelectMode(AssignUserSelectorFragment.ONE_SELECT);
        }
    }

    @Override
    protected void hookListeners(View view) {

    }

    @Override
    public void render() {
        TaskHeaderMVO taskHeaderMVO = (TaskHeaderMVO) getContent();

        renderDescription(taskHeaderMVO, taskHeaderMVO.getProjectId());
        renderTags(taskHeaderMVO.getTags(), taskHeaderMVO.getOrgId());
        renderAssignedUsers(taskHeaderMVO.getAssignedUsers(), taskHeaderMVO.getProjectId());
        renderSubtasks(taskHeaderMVO.getSubtasks());
        urgencyView.setUrgency(taskHeaderMVO.isUrgency());
        renderDueDate(taskHeaderMVO.getTaskDuedate());

        // The listeners are set again on every render, and each one forwards to the presenter
        // field.
        setChangeDueDateListener();
        setUrgencyListener();
        configureAssigneeView();
        configureTagsView();
    }

    private void renderTags(List<TagMVO> tags, long orgId) {
        if (tagSelectorView != null) {
            tagSelectorView.setTags(tags, orgId);
        }
    }

    private void renderDescription(TaskHeaderMVO taskHeaderMVO, long projectId) {
        // Clearing first stops repeated renders from stacking description views.
        frameLayoutDescriptionContent.removeAllViews();
        TaskDescriptionMVO description = taskHeaderMVO.getTaskDescription();
        // A null description, or one whose text is empty or only whitespace, goes to the else
        // branch. For example, "  " trims to "" and shows the add-description prompt. Only the
        // plain text is checked here, while the HTML form is what gets rendered.
        if (description != null && !description.getDescription().trim().isEmpty()) {
            String descriptionHtml = description.getDescriptionHtml();
            // The project id is passed as text, together with the link and mention maps, so the
            // parser can resolve references. The result is a ViewGroup that becomes the
            // description content.
            descriptionContent = htmlParser.fromHtml(String.valueOf(projectId),
                    descriptionHtml,
                    context,
                    R.style.TextBodyMain,
                    taskHeaderMVO.getLinkedTasks(),
                    taskHeaderMVO.getLinkedConversations(),
                    taskHeaderMVO.getLinkedNotes(),
                    taskHeaderMVO.getMentionedUsers());
            descriptionContent.setOnClickListener(descriptionClickListener);
            // A view that already has a parent cannot be added to another one, so it is detached
            // before addView.
            removeViewFromPreviousParentIfNeeded(descriptionContent);
            frameLayoutDescriptionContent.addView(descriptionContent);
            renderDescriptionFooter(description, taskHeaderMVO.getAuthor());
        } else {
            // In the empty case the footer shows the add-description prompt. The prompt is parsed
            // as HTML so markup in the string resource takes effect.
            descriptionFooterTextView.setText(Html.fromHtml(context.getString(R.string.tap_add_description)));
            descriptionFooterTextView.setOnClickListener(descriptionClickListener);
        }
        // All three description views are made visible in both branches.
        setDescriptionVisibility(View.VISIBLE);
    }

    /**
     * Does nothing when the view has no parent. Otherwise it casts the parent to ViewGroup and
     * removes the view from it.
     */
    private void removeViewFromPreviousParentIfNeeded(ViewGroup view) {
        ViewParent parent = view.getParent();
        if (parent != null) {
            ViewGroup viewGroup = (ViewGroup) parent;
            viewGroup.removeView(view);
        }
    }

    private void setDescriptionVisibility(int descriptionVisibility) {
        if (descriptionFooterTextView != null) {
            descriptionFooterTextView.setVisibility(descriptionVisibility);
        }
        if (frameLayoutDescriptionContent != null) {
            frameLayoutDescriptionContent.setVisibility(descriptionVisibility);
        }
        if (headerDescriptionTextView != null) {
            headerDescriptionTextView.setVisibility(descriptionVisibility);
        }
    }

    private void renderDescriptionFooter(TaskDescriptionMVO description, User author) {
        // Needs a non-null last author. The check below also calls a method on the task author, so
        // that must be non-null too.
        String descriptionName = description.getLastAuthor().getFullname();
        String descriptionDate = DateUtils.getShortDateAndTime(description.getLastUpdated());
        // Uses "added by" when the task's author is the same user as the description's last
        // author, and "edited by" otherwise.
        int textMessage = isTheDescriptionOwnerTheTaskCreator(description, author)
                ? R.string.added_by : R.string.edited_by;
        // The name is passed first and the date second, so the string resource's placeholders must
        // take them in that order.
        String descriptionFooterMessage = String.format(context.getString(textMessage), descriptionName, descriptionDate);
        descriptionFooterTextView.setText(Html.fromHtml(descriptionFooterMessage));
    }

    private boolean isTheDescriptionOwnerTheTaskCreator(TaskDescriptionMVO description, User author) {
        return author.isSameUser(description.getLastAuthor());
    }

    private void renderAssignedUsers(List<UserMVO> assignedUsers, long projectId) {
        List<UserMVO> usersList = new ArrayList<>();
        // A null list becomes a one-element list holding the default unassigned user. An empty
        // list that is not null is passed on unchanged.
        if (assignedUsers == null) {
            assignedUsers = usersList;
            assignedUsers.add(UserMVO.DEFAULT_UNASSIGNED_USER);
        }
        assigneeSelectorView.setUsers(assignedUsers);
        assigneeSelectorView.setProjectId(projectId);
    }

    private void renderSubtasks(List<Subtask> subtasks) {
        subtasksLinearLayout.removeAllViews();
        setSubtasksLayoutVisibility(View.VISIBLE);

        List<Object> items = new ArrayList<>();
        // addAll throws on null, so subtasks must not be null. An empty list still gives one row.
        items.addAll(subtasks);
        // A CreateSubtask entry is always appended last, so the layout always has at least one
        // row.
        items.add(new CreateSubtask());

        fillSubtasksLayout(items);
    }

    private void setSubtasksLayoutVisibility(int visibility) {
        headerSubtasksTextView.setVisibility(visibility);
        subtasksLinearLayout.setVisibility(visibility);
    }

    /**
     * Uses the adapter only to make views. Each position is built with no recycled view and added
     * to a plain LinearLayout, so every row is created fresh on each render. For example, two
     * subtasks plus the create row give a count of three and three added views.
     */
    private void fillSubtasksLayout(List<Object> items) {
        SubtaskRendererBuilder builder = new SubtaskRendererBuilder(presenter, featureSwitches);
        ListAdapteeCollection<Object> collection = new ListAdapteeCollection<>(items);
        RendererAdapter<Object> adapter = new RendererAdapter<>(builder, collection);

        for (int i = 0; i < adapter.getCount(); i++) {
            View view = adapter.getView(i, null, subtasksLinearLayout);
            subtasksLinearLayout.addView(view);
        }
    }

    private void renderDueDate(TaskStartAndDueDateMVO taskStartAndDueDateMVO) {
        startAndDueDateView.renderStartAndDueDate(taskStartAndDueDateMVO);
    }

    /**
     * Only delegates to the superclass.
     */
    @Override
    public void setContent(ItemMVO content) {
        super.setContent(content);
    }

    private void setChangeDueDateListener() {
        // The date callback always goes to the presenter method that ignores dependent dates.
        if (startAndDueDateView != null)
            startAndDueDateView.setChangeDueDateListener(
                    dueDate -> presenter.tryToChangeStartAndDueDateIgnoringDependentDates(dueDate));
    }

    private void setUrgencyListener() {
        // Forwards the new urgency flag to the presenter. The view was already set from the model
        // earlier in render.
        if (urgencyView != null)
            urgencyView.setOnChangeUrgencyListener(new UrgencyView.OnChangeUrgencyListener() {
                @Override
                public void onUrgencyChanged(boolean isUrgent) {
                    presenter.changeUrgency(isUrgent);
                }
            });
    }

    private void configureAssigneeView() {
        // Hands the whole selected assignee list to the presenter on each selection.
        if (assigneeSelectorView != null)
            assigneeSelectorView.setOnAssigneeUsersSelectedListener(new AssigneeSelectorView.AssigneeUsersSelectedListener() {
                @Override
                public void onAssignedUsersSelected(List<UserMVO> assignedUsers) {
                    presenter.onAssignUsers(assignedUsers);
                }
            });
    }

    private void configureTagsView() {
        // Hands the whole selected tag list to the presenter on each selection.
        if (tagSelectorView != null)
            tagSelectorView.setOnTagsSelectedListener(new TagSelectorView.TagsSelectedListener() {
                @Override
                public void onTagsSelected(List<TagMVO> tagMVOList) {
                    presenter.onAddTags(tagMVOList);
                }
            });
    }


}
