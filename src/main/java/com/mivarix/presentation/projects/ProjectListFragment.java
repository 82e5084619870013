/*
 * Shows organizations and their projects as one scrolling list, with pull-to-refresh, an overflow
 * item for joining public projects and a floating-button action for creating a project. The
 * presenter is injected and initialized in the constructor, before any view exists. onViewCreated
 * asks it to replay its cached list, and onResume or activate re-register the data observer. The
 * presenter then calls back into renderList, the status methods and the hint methods. Load status
 * is forwarded to the parent ConnectivityBaseFragment only while this fragment's user-visible hint
 * is set, and views are released in onDestroy only after the presenter has unregistered.
 */
package com.mivarix.presentation.projects;

import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pedrogomez.renderers.ListAdapteeCollection;
import com.mivarix.Application;
import com.mivarix.R;
import com.mivarix.databinding.FragmentProjectsListBinding;
import com.mivarix.presentation.ActionableOnViewStatusChangeItem;
import com.mivarix.presentation.BaseFragment;
import com.mivarix.presentation.ConnectivityBaseFragment;
import com.mivarix.presentation.RendererItem;
import com.mivarix.presentation.di.ActivityModule;
import com.mivarix.presentation.di.DaggerActivityComponent;
import com.mivarix.presentation.traits.FloatingButtonClient;
import com.mivarix.presentation.utils.renders.MivarixRVRendererAdapter;
import com.mivarix.utils.HintsRepo;
import com.mivarix.widgets.RecyclerView;

import java.util.List;

import javax.inject.Inject;

/**
 * onFloatingButtonClick, activate and deactivate come from the two interfaces, so the hosting
 * screen decides when the page counts as active.
 */
public class ProjectListFragment extends BaseFragment<FragmentProjectsListBinding> implements FloatingButtonClient, ActionableOnViewStatusChangeItem {

    public static ProjectListFragment newInstance() {
        return new ProjectListFragment();
    }

    private static final int PROJECT_MENU_GROUP_ID = 0;
    /**
     * Item id that onOptionsItemSelected matches; it must differ from the ids of any other items
     * the hosting activity adds.
     */
    private static final int JOIN_PROJECT = 9;
    /**
     * Passed as the order argument of menu.add, so it sets where the item sorts among other items
     * in the menu.
     */
    private static final int JOIN_PROJECT_POSITION = 9;
    private static final int POSITION_FIRST_NEEDED_ITEM = 0;
    /**
     * Both hints need at least two laid-out rows, because the organization hint anchors on child 0
     * and the project hint on child 1.
     */
    private static final int MIN_NUMBER_OF_NEEDED_CHILDS = 2;
    private static final int POSITION_SECOND_NEEDED_ITEM = 1;
    @Inject
    ProjectListPresenter presenter;
    RecyclerView list;
    SwipeRefreshLayout swipeRefresh;
    View emptyListView;
    private MivarixRVRendererAdapter<RendererItem> rendererAdapter;
    /**
     * True only when the view was created without saved state, which lets the first onResume load
     * even while the page is not user-visible.
     */
    private boolean firstLoad;

    /**
     * Injection runs here rather than in onAttach, so presenter.initialize registers its observers
     * before onCreate; the module receives this fragment instance.
     */
    public ProjectListFragment() {
        DaggerActivityComponent.builder()
                .applicationComponent(Application.getInstance().getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);
        presenter.initialize();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    protected FragmentProjectsListBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentProjectsListBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        list = binding.list;
        swipeRefresh = binding.swipe;
        emptyListView = binding.empty;
        // No empty view is attached until configureListView runs, which comes after the presenter
        // has had a chance to render its cached rows.
        list.setEmptyView(null);
        super.showLoading();
        // When the presenter holds a cached list, this renders it and hides the loading state that
        // showLoading just set.
        presenter.onViewCreated();
        configureListView();
        configureSwipeToRefresh();
        // Evaluated after the setup above; recreation from saved state leaves it false, so a
        // hidden resumed page then waits for activate.
        this.firstLoad = savedInstanceState == null;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu,inflater);
        // Group 0, id 9, order 9; SHOW_AS_ACTION_NEVER keeps the entry in the overflow menu rather
        // than on the toolbar.
        MenuItem joinWorkspace = menu.add(PROJECT_MENU_GROUP_ID, JOIN_PROJECT, JOIN_PROJECT_POSITION, R.string.join_workspaces);
        joinWorkspace.setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Only JOIN_PROJECT is consumed here; every other id goes to the superclass so the
        // activity can still handle it.
        if(id == JOIN_PROJECT){
            presenter.goToJoinPublicProjects();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    void configureSwipeToRefresh() {
        Resources resources = getActivity().getResources();
        // The spinner cycles through these four colors in the order given.
        int[] colors = {
                resources.getColor(R.color.brand_main),
                resources.getColor(R.color.brand_main_1),
                resources.getColor(R.color.brand_main_2),
                resources.getColor(R.color.brand_main_3)
        };
        swipeRefresh.setOnRefreshListener(onSwipeRefreshListener);
        swipeRefresh.setColorSchemeColors(colors);
    }

    private SwipeRefreshLayout.OnRefreshListener onSwipeRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // The parent's loading status is shown first; presenter.onRefresh then forces a reload
            // and clears the spinner straight away, so completion is reported through
            // renderLoadCompletedStatus, not through the spinner.
            renderLoadInitiatedStatus();
            presenter.onRefresh();
        }
    };

    public void hideRefreshIndicator() {
        // Guarded so that a call arriving while no refresh is running has no effect.
        if(swipeRefresh.isRefreshing()){
            swipeRefresh.setRefreshing(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returns early only when the page is hidden and this is not the first load. A fresh page
        // in a hidden tab still loads once; later resumes while hidden are skipped, and activate
        // does the loading instead.
        if (!this.getUserVisibleHint() && !this.firstLoad) return;
        this.firstLoad = false;
        renderLoadInitiatedStatus();
        presenter.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onPause();
    }

    private void setTitleOnToolbar() {
        Toolbar toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);
        if (toolbar != null) {
            TextView title = (TextView) toolbar.findViewById(R.id.title);
            if (title != null) {
                title.setText(R.string.workspaces);
            }
        }
    }

    /**
     * Runs when the page becomes the active one: it sets the toolbar title, reloads, and starts
     * the hint sequence from its initial step.
     */
    @Override
    public void activate() {
        setTitleOnToolbar();
        renderLoadInitiatedStatus();
        presenter.onResume();
        presenter.checkProjectHints();
    }

    /**
     * Empty on purpose: the data observer stays registered until onPause.
     */
    @Override
    public void deactivate() {}

    void configureListView() {
        if (emptyListView != null) {
            list.setEmptyView(emptyListView);
        }
    }

    /**
     * Skipped entirely unless the fragment is visible. The first call builds the layout manager
     * and adapter and wires item clicks, and later calls reuse that adapter. An empty result
     * leaves the loading state in place.
     */
    public void renderList(List<RendererItem> items) {
        if (isVisible()) {
            if (list.getAdapter() == null) {
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                list.setLayoutManager(linearLayoutManager);
                ListAdapteeCollection<RendererItem> renderItems = new ListAdapteeCollection<>(items);
                ProjectsRendererBuilder projectsRendererBuilder = new ProjectsRendererBuilder();
                rendererAdapter = new MivarixRVRendererAdapter<>(projectsRendererBuilder, renderItems);
                rendererAdapter.setOnItemClickListener(new MivarixRVRendererAdapter.OnItemClick() {
                    @Override
                    public void onItemClick(int position) {
                        RendererItem item = rendererAdapter.getItem(position);
                        // Rows for organizations and separators also receive clicks, but only
                        // project rows navigate.
                        if (item instanceof ProjectMVO) {
                            ProjectMVO project = (ProjectMVO) item;
                            presenter.goToProjectItems(project);
                        }
                    }
                });
                list.setAdapter(rendererAdapter);
            } else {
                // The adapter contents are replaced wholesale and fully redrawn, with no diffing
                // against the previous rows.
                rendererAdapter.clear();
                rendererAdapter.addAll(items);
                rendererAdapter.notifyDataSetChanged();
            }

            if (!items.isEmpty()) {
                hideLoading();
            }
        }
    }

    @Override
    public void onFloatingButtonClick() {
        presenter.goToCreateProject();
    }

    @Override
    public void onDestroy() {
        // The presenter unregisters its observers before the view references are nulled, so no
        // late callback reaches a null list.
        presenter.destroy();
        rendererAdapter = null;
        list = null;
        swipeRefresh = null;
        emptyListView = null;
        super.onDestroy();
    }

    /**
     * Requires the parent fragment to be a ConnectivityBaseFragment; the cast fails on any other
     * parent. Hidden pages report nothing.
     */
    public void renderLoadInitiatedStatus() {
        if (this.getUserVisibleHint()) {
            ((ConnectivityBaseFragment) this.getParentFragment()).renderLoadInitiatedStatus();
        }
    }

    public void renderLoadCompletedStatus() {
        if (this.getUserVisibleHint()) {
            ((ConnectivityBaseFragment) this.getParentFragment()).renderLoadCompletedStatus();
        }
    }

    public void renderErrorStatus() {
        if (this.getUserVisibleHint()) {
            ((ConnectivityBaseFragment) this.getParentFragment()).renderErrorStatus();
        }
    }
    /**
     * Child indexes count the currently laid-out rows, not adapter positions. With the list at the
     * top and a first organization that has projects, child 1 is that organization's first
     * project.
     */
    void showProjectsListHint() {
        if (list.getChildCount() >= MIN_NUMBER_OF_NEEDED_CHILDS) {
            View projectName = list.getChildAt(POSITION_SECOND_NEEDED_ITEM)
                    .findViewById(R.id.name);
            HintsRepo.showProjectHint(getActivity(), projectName, getDismissProjectHintListener());
        }
    }

    /**
     * Dismissing either hint moves the presenter's hint sequence on to its next step.
     */
    private HintsRepo.Callback getDismissProjectHintListener() {
        return new HintsRepo.Callback() {
            @Override
            public void onCallback() {
                presenter.dismissProjectHint();
            }
        };
    }

    public void showOrganizationsOptionHint() {
        if (list.getChildCount() >= MIN_NUMBER_OF_NEEDED_CHILDS) {
            final View organizationView = list.getChildAt(POSITION_FIRST_NEEDED_ITEM)
                    .findViewById(R.id.name);

            // The organization hint is posted 500 ms later on the calling thread's looper, while
            // the anchor view is captured now.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    HintsRepo.showOrganizationHint(getActivity(), organizationView, getDismissProjectHintListener());
                }
            }, 500);

        }
    }
}
