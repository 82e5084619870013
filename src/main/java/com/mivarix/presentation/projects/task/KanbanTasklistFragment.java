/*
 * Shows one kanban column: a header with the tasklist title and task count, above a
 * swipe-to-refresh list of rows built by KanbanTasklistTransformer. setTasklist rebuilds the
 * shared tasklistRendererItems list. Once the fragment is added, it also refreshes the header and
 * either builds the list or swaps the rows into the existing adapter collection. An anonymous
 * CollapsableItem expands and collapses groups and their completed sub-items: it updates the
 * ConcealableItemsWithSubItemsAdapteeCollection, then tells the adapter which row range changed.
 * Taps on rows and on the header's create button go to the injected KanbanTasklistPresenter.
 */
package com.mivarix.presentation.projects.task;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mivarix.Application;
import com.mivarix.FeatureSwitches;
import com.mivarix.R;
import com.mivarix.databinding.FragmentKanbanColumnTasksListBinding;
import com.mivarix.presentation.BaseFragment;
import com.mivarix.presentation.RendererItem;
import com.mivarix.presentation.di.ActivityModule;
import com.mivarix.presentation.di.DaggerActivityComponent;
import com.mivarix.presentation.projects.ProjectMVO;
import com.mivarix.presentation.tasklists.TasklistMVO;
import com.mivarix.presentation.utils.ConcealableItemsWithSubItemsAdapteeCollection;
import com.mivarix.presentation.utils.renders.MivarixRVRendererAdapter;
import com.mivarix.widgets.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class KanbanTasklistFragment extends BaseFragment<FragmentKanbanColumnTasksListBinding> {

    /**
     * Counts one row in addition to a group's tasks when working out how many rows appear or
     * vanish on expand and collapse.
     */
    private static final int NUMBER_OF_EXTRA_ROWS_IN_A_TASK_LIST = 1;

    @Inject FeatureSwitches featureSwitches;
    @Inject KanbanTasklistPresenter presenter;
    @Inject KanbanTasklistTransformer tasklistTransformer;

    private MivarixRVRendererAdapter<RendererItem> rendererAdapter;
    private ConcealableItemsWithSubItemsAdapteeCollection<RendererItem> adapterCollection;
    private TasklistMVO tasklist;
    private ProjectMVO project;
    private SwipeRefreshLayout.OnRefreshListener listener;
    /**
     * This same list instance is handed to the adapter collection. prepareRendererItems clears and
     * refills it in place rather than replacing it.
     */
    private List<RendererItem> tasklistRendererItems;

    private CollapsableItem<TasklistMVO> collapsableItem;
    private TasklistPresenter tasklistPresenter;

    RecyclerView listView;
    SwipeRefreshLayout swipeRefresh;
    TextView titleView;
    TextView counterView;


    public static KanbanTasklistFragment newInstance() {
        return new KanbanTasklistFragment();
    }

    public KanbanTasklistFragment() {
        DaggerActivityComponent.builder().applicationComponent(Application.getInstance().getApplicationComponent())
                .activityModule(new ActivityModule(this)).build().inject(this);
        tasklistRendererItems = new ArrayList<>();
    }

    @Override
    protected FragmentKanbanColumnTasksListBinding viewBindingInflate(LayoutInflater layoutInflater, ViewGroup container) {
        return FragmentKanbanColumnTasksListBinding.inflate(layoutInflater, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        listView = binding.list;
        swipeRefresh = binding.swipe;
        titleView = binding.layoutKanbanColumnHeader.title;
        counterView = binding.layoutKanbanColumnHeader.counter;
        binding.layoutKanbanColumnHeader.createNewTask.setOnClickListener((vw) -> onCreateNewTaskClick());
        configureSwipeToRefresh();
        // With saved state the header and list are not built here. They are left to setTasklist,
        // which builds the list when it finds no adapter on it.
        if (savedInstanceState == null) {
            initializeTasklistHeader();
            initializeList();
        }
    }

    private void configureSwipeToRefresh() {
        // The refresh spinner cycles through these four brand colours.
        int brandMain = getActivity().getResources().getColor(R.color.brand_main);
        int brandMain1 = getActivity().getResources().getColor(R.color.brand_main_1);
        int brandMain2 = getActivity().getResources().getColor(R.color.brand_main_2);
        int brandMain3 = getActivity().getResources().getColor(R.color.brand_main_3);

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (listener != null) {
                    // The listener is read at swipe time, so one set after the view exists is
                    // still used.
                    listener.onRefresh();
                }
            }
        });
        swipeRefresh.setColorSchemeColors(brandMain, brandMain1, brandMain2, brandMain3
        );
    }

    private void initializeTasklistHeader() {
        titleView.setText(tasklist.getTitle());
        // The counter shows all tasks of the tasklist whatever is collapsed, e.g. five tasks shows
        // (5).
        counterView.setText(String.format(Locale.getDefault(), "(%d)", tasklist.getTasks().size()));
    }

    private void initializeList() {
        setLayoutManager();
        initializeAdapteeCollection();
        initializeAdapter();
        listView.setAdapter(rendererAdapter);
    }

    private void setLayoutManager() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        listView.setLayoutManager(layoutManager);
    }

    private void initializeAdapteeCollection() {
        // Created once and then reused, so the collapsed state held by the collection survives
        // later initializeList calls.
        if (adapterCollection == null) {
            adapterCollection = new ConcealableItemsWithSubItemsAdapteeCollection<>(tasklistRendererItems);
        }
    }

    private void initializeAdapter() {
        collapsableItem = getCollapsableItem();
        // Reads project.getId(), so the project and tasklist presenter must be set before the list
        // is built.
        TasksRendererBuilder rendererBuilder = new TasksRendererBuilder(collapsableItem, tasklistPresenter, project.getId(), featureSwitches);
        rendererAdapter = new MivarixRVRendererAdapter<>(rendererBuilder, adapterCollection);
        rendererAdapter.setOnItemClickListener(new MivarixRVRendererAdapter.OnItemClick() {
            @Override
            public void onItemClick(int position) {
                KanbanTasklistFragment.this.onTasklistItemClick(position);
            }
        });
    }

    private CollapsableItem<TasklistMVO> getCollapsableItem() {
        return new CollapsableItem<TasklistMVO>() {

            @Override
            public void expand(TasklistMVO tasklist) {
                adapterCollection.showItemsOfThisParent(tasklist.getParentId());
                int parentIndex = adapterCollection.getParentPositionInList(tasklist.getParentId());
                // The rows under a group are its tasks plus one extra row, plus its completed
                // sub-items when those are shown. For example, 4 tasks with 2 completed shown
                // gives 1 + 4 + 2 = 7 rows inserted after the parent.
                int numberOfRows = NUMBER_OF_EXTRA_ROWS_IN_A_TASK_LIST + (int) tasklist.getNumberOfTasks();
                if (adapterCollection.isParentSubItemsShow(tasklist.getParentId())) {
                    int completedTasksNumber = tasklist.getCompletedTasks().size();
                    numberOfRows += completedTasksNumber;
                }
                rendererAdapter.notifyItemRangeInserted(parentIndex + 1, numberOfRows);
            }

            @Override
            public void collapse(TasklistMVO tasklist) {
                // The collection is updated first, and the parent index and counts are then read
                // before the removal is announced.
                adapterCollection.hideItemsOfThisParent(tasklist.getParentId());
                int parentIndex = adapterCollection.getParentPositionInList(tasklist.getParentId());
                int numberOfRows = NUMBER_OF_EXTRA_ROWS_IN_A_TASK_LIST + (int) tasklist.getNumberOfTasks();
                if (adapterCollection.isParentSubItemsShow(tasklist.getParentId())) {
                    int completedTasksNumber = tasklist.getCompletedTasks().size();
                    numberOfRows += completedTasksNumber;
                }
                rendererAdapter.notifyItemRangeRemoved(parentIndex + 1, numberOfRows);
            }

            @Override
            public boolean isCollapsed(TasklistMVO tasklist) {
                return adapterCollection.isParentItemsHide(tasklist.getParentId());
            }

            @Override
            public void expandSubItems(Object item) {
                TasklistMVO tasklist = (TasklistMVO) item;
                adapterCollection.showSubItemsOfThisParent(tasklist.getParentId());
                // No range is notified here. Instead the tasklist presenter is asked for the
                // completed tasks of this tasklist.
                tasklistPresenter.getCompleteTask(tasklist);
            }

            @Override
            public void collapseSubItems(Object item) {
                TasklistMVO tasklist = (TasklistMVO) item;
                adapterCollection.hideSubItemsOfThisParent(tasklist.getParentId());
                int parentIndex = adapterCollection.getParentPositionInList(tasklist.getParentId());
                int numberOfRows = NUMBER_OF_EXTRA_ROWS_IN_A_TASK_LIST + (int) tasklist.getNumberOfTasks();
                // Completed rows sit after the group's own rows. For example, a parent at 2 with 3
                // tasks gives 2 + 1 + 3 = 6, so removal of the completed count starts at 7.
                parentIndex += numberOfRows;
                int completedTasksNumber = tasklist.getCompletedTasks().size();
                rendererAdapter.notifyItemRangeRemoved(parentIndex + 1, completedTasksNumber);
            }

            @Override
            public boolean isExpandedSubItems(Object item) {
                TasklistMVO tasklist = (TasklistMVO) item;
                return adapterCollection.isParentSubItemsShow(tasklist.getParentId());
            }
        };
    }

    private void onTasklistItemClick(int position) {
        RendererItem itemClicked = rendererAdapter.getItem(position);
        // Only task rows and last-completed rows open a task; clicks on any other row type are
        // ignored.
        if (itemClicked instanceof TaskMVO) {
            TaskMVO task = (TaskMVO) itemClicked;
            presenter.onTaskClick(task);
        } else if (itemClicked instanceof LastCompletedTaskMVO) {
            LastCompletedTaskMVO completedTask = (LastCompletedTaskMVO) itemClicked;
            TaskMVO task = completedTask.getTask();
            presenter.onTaskClick(task);
        }
    }

    void onCreateNewTaskClick() {
        presenter.onCreateNewTaskClick(project, tasklist);
    }

    void setProject(ProjectMVO project) {
        this.project = project;
    }

    void setTasklistPresenter(TasklistPresenter tasklistPresenter) {
        this.tasklistPresenter = tasklistPresenter;
    }

    void setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {
        this.listener = listener;
    }

    void hideRefreshIndicator() {
        // Does nothing before the view is ready or when no refresh is running.
        if (isReady() && swipeRefresh != null && swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }
    }

    TasklistMVO getTasklist() {
        return tasklist;
    }

    void setTasklist(TasklistMVO tasklist) {
        this.tasklist = tasklist;
        // Rows are rebuilt even when the fragment is not added, so the data is ready when the view
        // is built later.
        prepareRendererItems(tasklist);
        if (isAdded()) {
            initializeTasklistHeader();
            // The first tasklist after the view exists builds the list. Later ones only replace
            // the rows and redraw everything.
            if (listView.getAdapter() == null) {
                initializeList();
            } else {
                updateTaskListsInRecyclerView();
            }
        }
    }

    private void prepareRendererItems(TasklistMVO tasklistMVO) {
        List<RendererItem> rendererItems = tasklistTransformer.getRendererItems(tasklistMVO);
        tasklistRendererItems.clear();
        tasklistRendererItems.addAll(rendererItems);
    }

    private void updateTaskListsInRecyclerView() {
        adapterCollection.replaceItems(tasklistRendererItems);
        rendererAdapter.notifyDataSetChanged();
    }

    public boolean isExpandedSubItems(TasklistMVO tasklist) {
        // False until the list adapter is built, because collapsableItem is only set in
        // initializeAdapter.
        return (collapsableItem != null) && (collapsableItem.isExpandedSubItems(tasklist));
    }
}
