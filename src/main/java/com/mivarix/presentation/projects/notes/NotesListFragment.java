/*
 * Shows a project's notes as a vertical list with pull-to-refresh, leaving loading to
 * NotesListPresenter and drawing whatever lists it pushes back through renderNotes. The presenter
 * is injected in the constructor. View creation wires the list, the empty view and the swipe
 * colors, then asks the presenter to replay cached notes. onResume and onPause register and
 * unregister the presenter with its use case. The project arrives through setProject and is kept
 * across recreation in the saved bundle. Load, completion and error status go to the parent
 * fragment only while this fragment's user-visible hint is set.
 */
package com.mivarix.presentation.projects.notes;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pedrogomez.renderers.ListAdapteeCollection;
import com.mivarix.Application;
import com.mivarix.R;
import com.mivarix.databinding.FragmentProjectNotesListBinding;
import com.mivarix.presentation.BaseFragment;
import com.mivarix.presentation.ConnectivityBaseFragment;
import com.mivarix.presentation.di.ActivityComponent;
import com.mivarix.presentation.di.ActivityModule;
import com.mivarix.presentation.di.DaggerActivityComponent;
import com.mivarix.presentation.notes.NoteMVO;
import com.mivarix.presentation.projects.OnFragmentSelected;
import com.mivarix.presentation.projects.ProjectItem;
import com.mivarix.presentation.projects.ProjectMVO;
import com.mivarix.presentation.utils.renders.MivarixRVRendererAdapter;
import com.mivarix.widgets.RecyclerView;

import java.util.List;

import javax.inject.Inject;

public class NotesListFragment extends BaseFragment<FragmentProjectNotesListBinding> implements ProjectItem, OnFragmentSelected {

    /**
     * Bundle key under which onSaveInstanceState stores the project and onCreate restores it.
     */
    private static final String KEY_PROJECT = "items_fragment_project";
    RecyclerView listView;
    SwipeRefreshLayout swipeRefresh;
    View emptyView;
    @Inject
    NotesListPresenter presenter;
    private MivarixRVRendererAdapter<NoteMVO> rendererAdapter;
    private ProjectMVO project;

    public NotesListFragment() {
        // The component is built and applied in the constructor, with an ActivityModule built
        // around this fragment, so presenter is set before any lifecycle callback runs.
        ActivityComponent component = DaggerActivityComponent.builder()
                .applicationComponent(Application.getInstance().getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .build();
        component.inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored only when a saved bundle holds the key; otherwise project keeps whatever
        // setProject gave it, or stays null.
        if (savedInstanceState != null && savedInstanceState.containsKey(KEY_PROJECT)) {
            project = savedInstanceState.getParcelable(KEY_PROJECT);
        }
    }

    @Override
    protected FragmentProjectNotesListBinding viewBindingInflate(LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentProjectNotesListBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // View references are copied from the binding first, because configureListView and
        // configureSwipeToRefresh read these fields.
        this.listView = binding.list;
        this.swipeRefresh = binding.swipe;
        this.emptyView = binding.empty;
        configureListView();
        configureSwipeToRefresh();
        // The loading indicator goes up before the presenter replays cached notes; renderNotes
        // hides it once a non-empty list arrives.
        showLoading();
        presenter.onViewCreated();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading status is reported to the parent before the presenter registers its observer for
        // the current project.
        renderLoadInitiatedStatus();
        presenter.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onPause();
    }

    void configureSwipeToRefresh() {
        // Four brand colors become the color scheme of the swipe layout's refresh spinner.
        int[] colors = new int[4];
        Resources resources = getActivity().getResources();
        colors[0] = resources.getColor(R.color.brand_main);
        colors[1] = resources.getColor(R.color.brand_main_1);
        colors[2] = resources.getColor(R.color.brand_main_2);
        colors[3] = resources.getColor(R.color.brand_main_3);
        swipeRefresh.setOnRefreshListener(onSwipeRefreshListener);
        swipeRefresh.setColorSchemeColors(colors);
    }

    void configureListView() {
        // The empty view is attached to the list only when the binding supplied one.
        if (emptyView != null) {
            listView.setEmptyView(emptyView);
        }
    }

    void renderNotes(List<NoteMVO> notes) {
        // Does nothing when the fragment is not added or notes is null. The first list creates the
        // adapter; later lists replace the adapter's content.
        if (isAdded() & notes != null) {
            if (listView.getAdapter() == null) {
                initializeFirstTimeRecyclerView(notes);
            } else {
                updateNotesInRecyclerView(notes);
            }
            // An empty list leaves the loading indicator showing; renderLoadCompletedStatus or
            // renderErrorStatus may hide it later.
            if (!notes.isEmpty())
                hideLoading();
        }
    }

    private void updateNotesInRecyclerView(List<NoteMVO> notes) {
        // Clears and refills the adapter, then signals a full data change instead of per-item
        // updates; skipped if the adapter was never created.
        if (rendererAdapter != null) {
            rendererAdapter.clear();
            rendererAdapter.addAll(notes);
            rendererAdapter.notifyDataSetChanged();
        }
    }

    private void initializeFirstTimeRecyclerView(List<NoteMVO> notes) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        listView.setLayoutManager(layoutManager);
        // The adapter's collection is built over the first notes list passed to renderNotes.
        ListAdapteeCollection<NoteMVO> adapteeCollection = new ListAdapteeCollection<>(notes);
        NotesRendererBuilder rendererBuilder = new NotesRendererBuilder();
        rendererAdapter = new MivarixRVRendererAdapter(rendererBuilder, adapteeCollection);
        listView.setAdapter(rendererAdapter);
        // A click is resolved to the NoteMVO at that adapter position and handed to the presenter,
        // which navigates to the note details.
        rendererAdapter.setOnItemClickListener(new MivarixRVRendererAdapter.OnItemClick() {
            @Override
            public void onItemClick(int position) {
                NoteMVO note = rendererAdapter.getItem(position);
                presenter.onListItemClick(note);
            }
        });
    }

    protected SwipeRefreshLayout.OnRefreshListener onSwipeRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // A pull first reports loading to the parent. Then the presenter clears its cache,
            // forces a reload and hides the spinner.
            renderLoadInitiatedStatus();
            presenter.onRefresh();
        }
    };

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Stores null when no project has been set or restored.
        outState.putParcelable(KEY_PROJECT, project);
        super.onSaveInstanceState(outState);
    }


    @Override
    public void setProject(ProjectMVO project) {
        // The presenter keeps its own reference and reads the project's id when it registers in
        // onResume.
        this.project = project;
        presenter.setProject(this.project);
    }

    @Override
    public String getItemTitle() {
        return Application.getContext().getString(R.string.notes);
    }


    public void hideRefreshIndicator() {
        if (swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }
    }

    public void renderLoadInitiatedStatus() {
        // This and the next two status methods act only while the user-visible hint is set. The
        // parent fragment must be a ConnectivityBaseFragment, or the cast throws
        // ClassCastException.
        if (getUserVisibleHint()) {
            ((ConnectivityBaseFragment) getParentFragment()).renderLoadInitiatedStatus();
        }
    }

    public void renderLoadCompletedStatus() {
        if (getUserVisibleHint()) {
            hideLoading();
            ((ConnectivityBaseFragment) getParentFragment()).renderLoadCompletedStatus();
        }
    }

    public void renderErrorStatus() {
        if (getUserVisibleHint()) {
            hideLoading();
            ((ConnectivityBaseFragment) getParentFragment()).renderErrorStatus();
        }
    }

    /**
     * Follows the same path as onResume: reports loading, then has the presenter register again
     * for the current project.
     */
    private void refreshData() {
        renderLoadInitiatedStatus();
        presenter.onResume();
    }
    
    @Override
    public void notifyFragmentSelected() {
        // Refreshes only when the fragment is added, not being removed and currently visible.
        if (isAdded() && !isRemoving() && isVisible()) {
            refreshData();
        }
    }

    @Override
    public void notifyFragmentDeselected() {

    }
}
