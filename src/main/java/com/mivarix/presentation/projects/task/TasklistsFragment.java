/*
 * Shows a project's task lists in a recycler view where each task list's rows can be collapsed and
 * its completed tasks shown apart, with a presenter handling data loading and navigation. The
 * constructor injects dependencies. onViewCreated wires the views and floating buttons, and
 * onResume, pull-to-refresh or tab selection asks the presenter to load. The presenter answers
 * through renderTasklists, which builds the adapter on the first call and only replaces items
 * afterwards. The shared adapter collection holds the expand and collapse state; the
 * CollapsableItem callbacks change it and notify the adapter with row ranges worked out from each
 * task list's counts.
 */
package com.mivarix.presentation.projects.task;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.getbase.floatingactionbutton.FloatingActionButton;
import com.getbase.floatingactionbutton.FloatingActionsMenu;
import com.mivarix.Application;
import com.mivarix.FeatureSwitches;
import com.mivarix.R;
import com.mivarix.databinding.FragmentProjectTasklistsListBinding;
import com.mivarix.presentation.BaseFragment;
import com.mivarix.presentation.ConnectivityBaseFragment;
import com.mivarix.presentation.RendererItem;
import com.mivarix.presentation.di.ActivityModule;
import com.mivarix.presentation.di.DaggerActivityComponent;
import com.mivarix.presentation.projects.CheckHints;
import com.mivarix.presentation.projects.OnFragmentSelected;
import com.mivarix.presentation.projects.ProjectItem;
import com.mivarix.presentation.projects.ProjectMVO;
import com.mivarix.presentation.tasklists.CreateTaskMVO;
import com.mivarix.presentation.tasklists.TasklistMVO;
import com.mivarix.presentation.utils.ConcealableItemsWithSubItemsAdapteeCollection;
import com.mivarix.presentation.utils.renders.MivarixRVRendererAdapter;
import com.mivarix.widgets.RecyclerView;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Fragment that shows the list of tasks
 */
public class TasklistsFragment extends BaseFragment<FragmentProjectTasklistsListBinding> implements
        ProjectItem,
        OnFragmentSelected,
        TasklistPresenter.View {

    /**
     * Bundle key for the project, written in onSaveInstanceState and read back in onCreate so the
     * project survives recreation.
     */
    private static final String KEY_PROJECT = "items_fragment_project";
    /**
     * Rows an expanded task list shows besides its tasks; added to the task count to size the
     * inserted and removed adapter ranges.
     */
    private static final int NUMBER_OF_EXTRA_ROWS_IN_A_TASK_LIST = 2;

    /**
     * The "forListMode" qualifier picks which TasklistPresenter binding is injected here.
     */
    @Inject @Named("forListMode") TasklistPresenter presenter;
    @Inject Context appContext;
    @Inject FeatureSwitches featureSwitches;

    RecyclerView listView;
    SwipeRefreshLayout swipeRefresh;
    View emptyListView;

    FloatingActionButton fabCreateTaskList;

    FloatingActionButton fabCreateTask;
    FloatingActionsMenu floatingMenu;

    private MivarixRVRendererAdapter<RendererItem> rendererAdapter;
    private ProjectMVO project;

    /**
     * Null until the first render; subItemsAreVisible treats that as "not visible".
     */
    private CollapsableItem<TasklistMVO> collapsableItem;
    /**
     * Holds every row plus which parents have hidden children or shown sub-items; created on the
     * first render and given new items on later ones.
     */
    private ConcealableItemsWithSubItemsAdapteeCollection<RendererItem> adapterCollection;

    /**
     * Shows the parent's loading status before asking the presenter to reload, matching the
     * onResume path.
     */
    private SwipeRefreshLayout.OnRefreshListener onSwipeRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            renderLoadInitiatedStatus();
            presenter.onRefresh();
        }
    };

    /**
     * Limits the activity's hint check to once per fragment instance; set to true before the call
     * is made.
     */
    private boolean areHintsShown;

    /**
     * Injection runs in the constructor, so the presenter, context and feature switches exist
     * before any lifecycle callback uses them.
     */
    public TasklistsFragment() {
        super();
        DaggerActivityComponent.builder()
                .applicationComponent(Application.getInstance().getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);

        areHintsShown = false;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without saved state the project stays null until setProject runs, and the first render
        // reads project.getId(), so a project must be set before data arrives.
        if (savedInstanceState != null && savedInstanceState.containsKey(KEY_PROJECT)) {
            this.project = savedInstanceState.getParcelable(KEY_PROJECT);
        }
        // Required for this fragment to receive onPrepareOptionsMenu and onOptionsItemSelected.
        setHasOptionsMenu(true);
    }

    @Override
    protected FragmentProjectTasklistsListBinding viewBindingInflate(LayoutInflater inflater,
                                                                     ViewGroup container) {
        return FragmentProjectTasklistsListBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        listView = binding.list;
        swipeRefresh = binding.swipe;
        emptyListView = binding.empty;
        floatingMenu = binding.floatingMenu;
        fabCreateTaskList = binding.buttonCreateTasklist;
        fabCreateTaskList.setOnClickListener(v -> onCreateTasklistClick());

        fabCreateTask = binding.buttonCreateTask;
        fabCreateTask.setOnClickListener(v -> onCreateTaskClick());

        // The loading indicator shown here stays until a non-empty list arrives or a completed or
        // error status hides it.
        presenter.onViewCreated();
        configureListView();
        configureSwipeToRefresh();
        showLoading();
    }

    @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // This fragment inflates no menu, so both ids must already be in the host's menu; the
        // results are used without a null check.
        MenuItem expandOption = menu.findItem(R.id.action_expand_items);
        MenuItem collapseOption = menu.findItem(R.id.action_collapse_items);
        expandOption.setVisible(true);
        collapseOption.setVisible(true);
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // super is consulted for every item, but the two cases below always report the item as
        // handled.
        boolean handled = super.onOptionsItemSelected(item);

        switch (itemId) {
            case R.id.action_collapse_items:
                // Before the first render both are null, so the action changes nothing but is
                // still consumed.
                if (adapterCollection != null && rendererAdapter != null) {
                    adapterCollection.hideAllChildItems();
                    rendererAdapter.notifyDataSetChanged();
                }
                handled = true;
                break;
            case R.id.action_expand_items:
                if (adapterCollection != null && rendererAdapter != null) {
                    adapterCollection.showAllChildItems();
                    rendererAdapter.notifyDataSetChanged();
                }
                handled = true;
                break;
        }
        return handled;
    }

    void configureListView() {
        if (emptyListView != null) {
            listView.setEmptyView(emptyListView);
        }
    }

    void configureSwipeToRefresh() {
        // Needs an attached activity, which holds when called from onViewCreated; the four brand
        // colours cycle in the refresh spinner.
        Resources resources = getActivity().getResources();
        int[] colors = new int[] {
                resources.getColor(R.color.brand_main),
                resources.getColor(R.color.brand_main_1),
                resources.getColor(R.color.brand_main_2),
                resources.getColor(R.color.brand_main_3)
        };

        swipeRefresh.setOnRefreshListener(onSwipeRefreshListener);
        swipeRefresh.setColorSchemeColors(colors);
    }

    @Override public void onResume() {
        super.onResume();
        // Every resume reloads: the parent first shows loading, then the presenter fetches.
        renderLoadInitiatedStatus();
        presenter.onResume();
    }

    @Override public void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override public void renderTasklists(List<RendererItem> tasks) {
        // Results that arrive after detaching, or null lists, are dropped. A missing adapter marks
        // the first delivery.
        if (isAdded() & tasks != null) {
            if (listView.getAdapter() == null) {
                initializeFirstTimeRecyclerView(tasks);
            } else {
                updateTaskListsInRecyclerView(tasks);
            }

            // An empty list keeps the loading indicator up until a status callback hides it; the
            // empty view covers the display.
            if (!tasks.isEmpty()) {
                hideLoading();
            }
        }
    }

    private void updateTaskListsInRecyclerView(List<RendererItem> tasks) {
        // A full notify, because the whole list may have changed.
        adapterCollection.replaceItems(tasks);
        rendererAdapter.notifyDataSetChanged();
    }

    private void initializeFirstTimeRecyclerView(List<RendererItem> tasks) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(TasklistsFragment.this.getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        listView.setLayoutManager(layoutManager);

        adapterCollection = new ConcealableItemsWithSubItemsAdapteeCollection<>(tasks);
        // The same instance goes to the renderers and to the field, so renderers and
        // subItemsAreVisible read one shared state.
        CollapsableItem<TasklistMVO> collapsableItem = getCollapsableItem();
        this.collapsableItem = collapsableItem;
        TasksRendererBuilder renderBuilders = new TasksRendererBuilder(collapsableItem, presenter,
            project.getId(), featureSwitches);

        rendererAdapter = new MivarixRVRendererAdapter<>(renderBuilders, adapterCollection);
        listView.setAdapter(rendererAdapter);

        rendererAdapter.setOnItemClickListener(
                new MivarixRVRendererAdapter.OnItemClick() {
                    @Override
                    public void onItemClick(int position) {
                        // The position indexes the visible rows. Task rows open details,
                        // create-task rows open creation, and any other row type is ignored here.
                        RendererItem item = rendererAdapter.getItem(position);
                        if (item instanceof TaskMVO) {
                            presenter.goToTaskDetail((TaskMVO) item);
                        } else if (item instanceof CreateTaskMVO) {
                            presenter.goToCreateTask((CreateTaskMVO) item);
                        }
                    }
                });

        // Hints are checked only on the first render, and only when the fragment is visible and
        // the activity implements CheckHints.
        if (isReadyToCheckHints()) {
            areHintsShown = true;
            ((CheckHints) getActivity()).checkHints();
        }
    }

    private boolean isReadyToCheckHints() {
        return !areHintsShown
                && isAdded()
                && !isRemoving()
                && isVisible()
                && getActivity() != null
                && getActivity() instanceof CheckHints;
    }

    @Override public void onSaveInstanceState(Bundle outState) {
        // The project is stored before super so both end up in the same bundle.
        outState.putParcelable(KEY_PROJECT, this.project);
        super.onSaveInstanceState(outState);
    }

    @Override public void setProject(ProjectMVO project) {
        this.project = project;
        presenter.setProject(project);
    }

    @Override public String getItemTitle() {
        return appContext.getString(R.string.tasks);
    }

    @Override public void hideRefreshIndicator() {
        if (swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }
    }

    @Override public boolean subItemsAreVisible(TasklistMVO tasklistMVO) {
        // Returns false before the first render, when no CollapsableItem exists yet.
        return collapsableItem != null && collapsableItem.isExpandedSubItems(tasklistMVO);
    }

    void onCreateTaskClick() {
        // The floating menu closes before navigation so it is not left open on return.
        floatingMenu.collapse();
        presenter.goToCreateTask(project);
    }

    public void onCreateTasklistClick() {
        floatingMenu.collapse();
        presenter.goToCreateTasklist(project);
    }

    private CollapsableItem<TasklistMVO> getCollapsableItem() {
        return new CollapsableItem<TasklistMVO>() {
            @Override
            public void expand(TasklistMVO item) {
                // Shows the children first, then inserts the range after the parent. Example:
                // parent at 3 with 5 tasks gives 2 + 5 = 7 rows inserted from position 4.
                // Completed tasks are not counted.
                adapterCollection.showItemsOfThisParent(item.getParentId());
                int position = adapterCollection.getParentPositionInList(item.getParentId());
                rendererAdapter.notifyItemRangeInserted(position + 1,
                        NUMBER_OF_EXTRA_ROWS_IN_A_TASK_LIST + (int) item.getNumberOfTasks());
            }

            @Override
            public void collapse(TasklistMVO item) {
                // Children are hidden before the position and sub-item flag are read. Example:
                // parent at 3, 5 tasks, 4 completed shown gives 2 + 5 + 4 = 11 rows removed from
                // 4.
                adapterCollection.hideItemsOfThisParent(item.getParentId());
                int position = adapterCollection.getParentPositionInList(item.getParentId())
                        + 1; // start to erase items after the parent
                int numberOfItems = NUMBER_OF_EXTRA_ROWS_IN_A_TASK_LIST
                        + (int) item.getNumberOfTasks();
                if (adapterCollection.isParentSubItemsShow(item.getParentId())) {
                    numberOfItems += item.getCompletedTasks().size();
                }
                rendererAdapter.notifyItemRangeRemoved(position, numberOfItems);
            }

            @Override
            public boolean isCollapsed(TasklistMVO item) {
                return adapterCollection.isParentItemsHide(item.getParentId());
            }

            @Override
            public void expandSubItems(Object item) {
                // Callers must pass a TasklistMVO; the cast throws otherwise. Only the flag
                // changes and the presenter is asked for completed tasks, with no adapter
                // notification in this method.
                TasklistMVO taskListItem = (TasklistMVO) item;
                adapterCollection.showSubItemsOfThisParent(taskListItem.getParentId());
                presenter.getCompleteTask(taskListItem);
            }

            @Override
            public void collapseSubItems(Object item) {
                TasklistMVO taskListItem = (TasklistMVO) item;
                adapterCollection.hideSubItemsOfThisParent(taskListItem.getParentId());
                // Completed tasks follow the parent, the extra rows and the tasks. Example: parent
                // at 3 with 5 tasks gives 3 + 2 + 5 + 1 = 11, and the completed count is removed
                // from there.
                int position = adapterCollection.getParentPositionInList(taskListItem.getParentId()) +
                        NUMBER_OF_EXTRA_ROWS_IN_A_TASK_LIST + (int)taskListItem.getNumberOfTasks() + 1;
                int numberOfItems = taskListItem.getCompletedTasks().size();
                rendererAdapter.notifyItemRangeRemoved(position, numberOfItems);
            }

            @Override
            public boolean isExpandedSubItems(Object item) {
                TasklistMVO taskListItem = (TasklistMVO) item;
                return adapterCollection.isParentSubItemsShow(taskListItem.getParentId());
            }

        };
    }

    @Override public void notifyFragmentSelected() {
        // Reloads only when attached, not being removed and visible, so switching to a hidden tab
        // does nothing.
        if (isAdded() && !isRemoving() && isVisible()) {
            refreshData();
        }
    }

    @Override
    public void notifyFragmentDeselected() {

    }

    @Override public void renderLoadInitiatedStatus() {
        // Only the visible fragment drives the parent's status. The parent fragment must be a
        // ConnectivityBaseFragment for this cast.
        if (getUserVisibleHint()) {
            ((ConnectivityBaseFragment) getParentFragment()).renderLoadInitiatedStatus();
        }
    }

    @Override public void renderLoadCompletedStatus() {
        if (getUserVisibleHint()) {
            hideLoading();
            ((ConnectivityBaseFragment) getParentFragment()).renderLoadCompletedStatus();
        }
    }

    @Override public void renderErrorStatus() {
        if (getUserVisibleHint()) {
            hideLoading();
            ((ConnectivityBaseFragment) getParentFragment()).renderErrorStatus();
        }
    }

    /**
     * Same sequence as onResume: show loading in the parent, then have the presenter load.
     */
    private void refreshData() {
        renderLoadInitiatedStatus();
        presenter.onResume();
    }
}
