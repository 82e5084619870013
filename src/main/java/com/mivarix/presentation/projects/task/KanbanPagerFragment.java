/*
 * Hosts a project's kanban board. The board is a horizontally paged set of tasklist columns fed by
 * the kanban-mode TasklistPresenter, with a floating menu for creating tasks and tasklists. The
 * presenter drives it through the TasklistPresenter.View callbacks, and renderTasklists pushes
 * each tasklist into KanbanTaskListsPagerAdapter, which keeps one column fragment per tasklist id.
 * Loading, completed and error states go to the parent fragment, cast to ConnectivityBaseFragment,
 * only while this page is visible to the user. Reloads start from onResume, from selection of this
 * page, or from a swipe inside any column.
 */
package com.mivarix.presentation.projects.task;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.getbase.floatingactionbutton.FloatingActionButton;
import com.getbase.floatingactionbutton.FloatingActionsMenu;
import com.mivarix.Application;
import com.mivarix.R;
import com.mivarix.databinding.FragmentKanbanProjectTasksListBinding;
import com.mivarix.instrumentation.analytics.TrackingManager;
import com.mivarix.instrumentation.analytics.event.legacy.CollapseFabInKanbanEvent;
import com.mivarix.instrumentation.analytics.event.legacy.ExpandFabInKanbanEvent;
import com.mivarix.instrumentation.analytics.event.legacy.TapFabTaskInKanbanEvent;
import com.mivarix.instrumentation.analytics.event.legacy.TapFabTasklistInKanbanEvent;
import com.mivarix.presentation.BaseFragment;
import com.mivarix.presentation.ConnectivityBaseFragment;
import com.mivarix.presentation.RendererItem;
import com.mivarix.presentation.di.ActivityModule;
import com.mivarix.presentation.di.DaggerActivityComponent;
import com.mivarix.presentation.projects.CheckHints;
import com.mivarix.presentation.projects.OnFragmentSelected;
import com.mivarix.presentation.projects.ProjectItem;
import com.mivarix.presentation.projects.ProjectMVO;
import com.mivarix.presentation.tasklists.TasklistMVO;
import com.mivarix.widgets.ViewPager;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class KanbanPagerFragment extends BaseFragment<FragmentKanbanProjectTasksListBinding> implements ProjectItem, OnFragmentSelected, TasklistPresenter.View {

    /**
     * Multiplier on the kanban item padding dimension. The result is negated to give a negative
     * page margin, e.g. a padding of 8px gives a margin of -12px, so neighbouring columns overlap
     * into their padding.
     */
    private static final float PAGER_PADDING_FACTOR = 1.5f;
    /**
     * Keeps two pages on each side of the current one attached, so nearby columns keep their
     * fragments and state while paging.
     */
    private static final int PAGER_OFFSETSCREEN_LIMIT = 2;

    @Inject Context context;
    /**
     * The qualifier selects the kanban-mode presenter binding. The same instance is passed to the
     * adapter and from there to every column.
     */
    @Inject @Named("forKanbanMode") TasklistPresenter presenter;
    @Inject TrackingManager trackingManager;


    ViewPager pager;
    FloatingActionsMenu floatingMenu;
    FloatingActionButton fabCreateTasklist;
    FloatingActionButton fabCreateTask;
    View empty;

    private KanbanTaskListsPagerAdapter pagerAdapter;
    private ProjectMVO project;

    /**
     * Makes CheckHints.checkHints run at most once per fragment instance, on the first render that
     * finds the fragment ready.
     */
    private boolean areHintsShown;

    /**
     * Injection happens in the constructor, so the injected fields are set before any lifecycle
     * callback uses them.
     */
    public KanbanPagerFragment() {
        DaggerActivityComponent.builder().applicationComponent(Application.getInstance().getApplicationComponent())
                .activityModule(new ActivityModule(this)).build().inject(this);
        areHintsShown = false;
    }

    @Override
    protected FragmentKanbanProjectTasksListBinding viewBindingInflate(LayoutInflater layoutInflater, ViewGroup container) {
        return FragmentKanbanProjectTasksListBinding.inflate(layoutInflater, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fabCreateTasklist = binding.buttonCreateTasklist;
        fabCreateTasklist.setOnClickListener((vw) -> onCreateTaskListClick());
        fabCreateTask = binding.buttonCreateTask;
        fabCreateTask.setOnClickListener((vw) -> onCreateTaskClick());
        pager = binding.pager;
        floatingMenu = binding.floatingMenu;
        empty = binding.empty;
        // The pager and buttons are configured before the presenter is told the view exists,
        // because presenter callbacks such as renderTasklists use the adapter.
        configurePager();
        configureFABs();
        showLoading();
        presenter.onViewCreated();
    }

    private void configurePager() {
        // The child fragment manager makes the column fragments belong to this fragment rather
        // than to the activity.
        pagerAdapter = new KanbanTaskListsPagerAdapter(getChildFragmentManager(), getActivity(), presenter);
        pagerAdapter.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A swipe in any column reports loading to the parent before asking the presenter
                // to reload.
                renderLoadInitiatedStatus();
                presenter.onRefresh();
            }
        });
        // Gives the adapter whatever project is set at this point; each column receives it in
        // setUpColumn.
        pagerAdapter.setProject(project);
        final int pageMargin = (int) -(getResources().getDimension(R.dimen.kanban_items_padding) * PAGER_PADDING_FACTOR);
        pager.setPageMargin(pageMargin);
        pager.setClipToPadding(false);
        pager.setAdapter(pagerAdapter);
        pager.setOffscreenPageLimit(PAGER_OFFSETSCREEN_LIMIT);
        // The column transformer is used only when one column fills the screen. With several
        // columns per screen the pages stay untransformed.
        if (getResources().getInteger(R.integer.columns_per_screen_in_kanban_mode) == 1) {
            pager.setPageTransformer(false, new KanbanColumnPageTransformer());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        renderLoadInitiatedStatus();
        presenter.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onPause();
    }

    private void configureFABs() {
        configureFloatingMenuTrackers();
        // The button library keeps each button's label view as a tag under R.id.fab_label. Hiding
        // both labels leaves the two buttons with icons only.
        View createTasklistLabel = (View) fabCreateTasklist.getTag(R.id.fab_label);
        createTasklistLabel.setVisibility(View.GONE);
        View createTaskLabel = (View) fabCreateTask.getTag(R.id.fab_label);
        createTaskLabel.setVisibility(View.GONE);
    }

    private void configureFloatingMenuTrackers() {
        // Menu expand and collapse are tracked as analytics events. Button taps are tracked
        // separately in the click handlers.
        floatingMenu.setOnFloatingActionsMenuUpdateListener(new FloatingActionsMenu.OnFloatingActionsMenuUpdateListener() {
            @Override
            public void onMenuExpanded() {
                trackingManager.sendEvent(new ExpandFabInKanbanEvent());
            }

            @Override
            public void onMenuCollapsed() {
                trackingManager.sendEvent(new CollapseFabInKanbanEvent());
            }
        });
    }

    @Override
    public String getItemTitle() {
        return context.getString(R.string.tasks);
    }

    @Override
    public void setProject(ProjectMVO project) {
        // Kept for the create actions and forwarded to the presenter, which loads the tasklists of
        // this project.
        this.project = project;
        presenter.setProject(project);
    }

    @Override
    public void notifyFragmentSelected() {
        // Reloads only when the fragment is attached, not being removed and shown, so selecting
        // this page before its view exists does nothing.
        if (isAdded() && !isRemoving() && isVisible()) refreshData();
    }

    @Override
    public void notifyFragmentDeselected() {
    }

    @Override
    public void renderLoadInitiatedStatus() {
        // Status goes to the parent only while this page is the user-visible one. The cast
        // requires the parent fragment to be a ConnectivityBaseFragment.
        if (getUserVisibleHint())
            ((ConnectivityBaseFragment)getParentFragment()).renderLoadInitiatedStatus();
    }

    @Override
    public void renderLoadCompletedStatus() {
        if (getUserVisibleHint()) {
            hideLoading();
            ((ConnectivityBaseFragment)getParentFragment()).renderLoadCompletedStatus();
        }
    }

    @Override
    public void renderErrorStatus() {
        if (getUserVisibleHint()) {
            hideLoading();
            ((ConnectivityBaseFragment)getParentFragment()).renderErrorStatus();
        }
    }

    private void refreshData() {
        renderLoadInitiatedStatus();
        // The presenter's resume path serves as the reload.
        presenter.onResume();
    }

    @Override
    public void renderTasklists(List<RendererItem> tasklists) {
        // Each tasklist is added or updated by id in the adapter, and the cast requires every item
        // to be a TasklistMVO. Columns that already exist keep their fragment and only receive the
        // new data.
        for (RendererItem item : tasklists) {
            pagerAdapter.add((TasklistMVO) item);
        }
        pagerAdapter.notifyDataSetChanged();
        if (isReadyToCheckHints()) {
            areHintsShown = true;
            ((CheckHints)getActivity()).checkHints();
        }
        // An empty result leaves the loading indicator as it is and only shows the empty view.
        if (!tasklists.isEmpty()) {
            hideLoading();
        }
        empty.setVisibility(tasklists.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private boolean isReadyToCheckHints() {
        // Hints need the fragment attached and shown and an activity that implements CheckHints.
        // The instanceof test is false for a null activity as well.
        return !areHintsShown && isAdded() && !isRemoving() && isVisible() && getActivity() != null && getActivity() instanceof CheckHints;
    }

    @Override
    public void hideRefreshIndicator() {
        pagerAdapter.hideRefreshIndicator();
    }

    @Override
    public boolean subItemsAreVisible(TasklistMVO tasklist) {
        // Asks the column that shows this tasklist; the answer is false when no column exists for
        // its id.
        return pagerAdapter.isExpandedSubItems(tasklist);
    }

    void onCreateTaskClick() {
        trackingManager.sendEvent(new TapFabTaskInKanbanEvent());
        // The menu is collapsed before navigating, so it is closed when the user comes back.
        floatingMenu.collapse();
        presenter.goToCreateTask(project);
    }

    void onCreateTaskListClick() {
        trackingManager.sendEvent(new TapFabTasklistInKanbanEvent());
        floatingMenu.collapse();
        presenter.goToCreateTasklist(project);
    }
}
