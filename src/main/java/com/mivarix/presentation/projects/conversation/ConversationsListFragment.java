/*
 * Shows a project's conversations in a swipe-to-refresh RecyclerView and forwards user actions and
 * lifecycle events to ConversationsListPresenter, which loads the data and calls back into the
 * render and status methods here. onResume starts listening for data and onPause stops it, both
 * through the presenter. Results arrive via renderConversations, which builds the adapter on first
 * use and afterwards replaces its contents. Load status is passed up to the parent fragment, which
 * must be a ConnectivityBaseFragment. The conversations hint is requested at most once per
 * instance, and only after notifyFragmentSelected.
 */
package com.mivarix.presentation.projects.conversation;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.joanfuentes.hintcase.HintCase;
import com.pedrogomez.renderers.ListAdapteeCollection;
import com.mivarix.Application;
import com.mivarix.R;
import com.mivarix.databinding.FragmentProjectConversationsListBinding;
import com.mivarix.presentation.BaseFragment;
import com.mivarix.presentation.ConnectivityBaseFragment;
import com.mivarix.presentation.di.ActivityModule;
import com.mivarix.presentation.di.DaggerActivityComponent;
import com.mivarix.presentation.projects.OnFragmentSelected;
import com.mivarix.presentation.projects.ProjectItem;
import com.mivarix.presentation.projects.ProjectMVO;
import com.mivarix.presentation.utils.renders.MivarixRVRendererAdapter;
import com.mivarix.utils.HintsRepo;
import com.mivarix.widgets.RecyclerView;

import java.util.List;

import javax.inject.Inject;

/**
 * Fragment showing the list of Conversations of a selected project.
 */
public class ConversationsListFragment extends BaseFragment<FragmentProjectConversationsListBinding>
        implements ProjectItem, OnFragmentSelected {

    @Inject ConversationsListPresenter presenter;
    @Inject Context appContext;

    RecyclerView listView;
    SwipeRefreshLayout swipeRefresh;
    View emptyView;

    private boolean hintRequested = false;

    private MivarixRVRendererAdapter<ConversationMVO> rendererAdapter;

    public ConversationsListFragment() {
        // Injection runs in the constructor, so presenter and appContext are set before any
        // lifecycle callback uses them.
        DaggerActivityComponent.builder().applicationComponent(Application.getInstance().getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);
    }

    @Override protected FragmentProjectConversationsListBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentProjectConversationsListBinding.inflate(inflater, container, false);
    }

    @Override public void onViewCreated(View view, Bundle b) {
        super.onViewCreated(view, b);
        listView = binding.list;
        swipeRefresh = binding.swipe;
        emptyView = binding.empty;
        // The floating button is found by id on the root rather than through the binding. Tapping
        // it opens conversation creation through the presenter.
        binding.getRoot().findViewById(R.id.floating_button).setOnClickListener(v -> onFloatingButtonClick());
        configureListView();
        configureSwipeToRefresh();
        // Loading is shown before the presenter gets control, because the presenter renders only a
        // non-empty cache. With an empty cache the indicator stays until data or a final status
        // arrives.
        showLoading();
        presenter.onViewCreated();
    }

    @Override public void onResume() {
        super.onResume();
        // The parent is told a load is starting before the presenter registers its observer.
        renderLoadInitiatedStatus();
        presenter.onResume();
    }

    @Override public void onPause() {
        super.onPause();
        presenter.onPause();
    }

    void configureSwipeToRefresh() {
        Resources resources = getActivity().getResources();
        @ColorInt int primaryColor = resources.getColor(R.color.brand_main);
        @ColorInt int secondaryColor_1 = resources.getColor(R.color.brand_main_1);
        @ColorInt int secondaryColor_2 = resources.getColor(R.color.brand_main_2);
        @ColorInt int secondaryColor_3 = resources.getColor(R.color.brand_main_3);
        swipeRefresh.setOnRefreshListener(onSwipeRefreshListener);
        swipeRefresh.setColorSchemeColors(primaryColor, secondaryColor_1, secondaryColor_2,
                secondaryColor_3);
    }

    /**
     * Created as a field initializer, so it already exists when configureSwipeToRefresh attaches
     * it in onViewCreated.
     */
    protected SwipeRefreshLayout.OnRefreshListener onSwipeRefreshListener =
            new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // A swipe reports a new load to the parent, and the presenter then clears its
                    // cache and forces a reload.
                    renderLoadInitiatedStatus();
                    presenter.onRefresh();
                }
            };

    void configureListView() {
        if (emptyView != null) {
            listView.setEmptyView(emptyView);
        }
    }

    protected void onFloatingButtonClick() {
        presenter.goToCreateConversation();
    }

    void renderConversations(List<ConversationMVO> listCache) {
        renderList(listCache);
    }

    private void renderList(List<ConversationMVO> objects) {
        // Ignores null results and results that arrive while the fragment is not added.
        if (isAdded() & objects != null) {
            // The adapter is created lazily on the first result. Later results reuse it, so the
            // layout manager and click listener are set up only once.
            if (listView.getAdapter() == null) {
                initializeFirstTimeRecyclerView(objects);
            } else {
                updateConversationsInRecyclerView(objects);
            }
            // An empty result does not hide loading; renderLoadCompletedStatus or
            // renderErrorStatus hides it instead.
            if (!objects.isEmpty()) {
                hideLoading();
            }
            checkHints();
        }
    }

    private void updateConversationsInRecyclerView(List<ConversationMVO> objects) {
        if (rendererAdapter != null) {
            // Replaces the whole content and then reports a full data change, rather than updating
            // single items.
            rendererAdapter.clear();
            rendererAdapter.addAll(objects);
            rendererAdapter.notifyDataSetChanged();
        }
    }

    private void initializeFirstTimeRecyclerView(List<ConversationMVO> objects) {
        final LinearLayoutManager layoutManager =
                new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        listView.setLayoutManager(layoutManager);
        ListAdapteeCollection<ConversationMVO> conversations =
                new ListAdapteeCollection<>(objects);
        ConversationsRendererBuilder rendererBuilder = new ConversationsRendererBuilder();
        rendererAdapter = new MivarixRVRendererAdapter<>(rendererBuilder, conversations);
        listView.setAdapter(rendererAdapter);
        rendererAdapter.setOnItemClickListener(new MivarixRVRendererAdapter.OnItemClick() {
            @Override public void onItemClick(int position) {
                // The position is resolved against the adapter's current content, so after a
                // refresh it maps to an item in the new list.
                ConversationMVO conversationMVO = rendererAdapter.getItem(position);
                presenter.onListItemClick(conversationMVO);
            }
        });
    }

    @Override public void setProject(ProjectMVO projectMVO) {
        presenter.setProject(projectMVO);
    }

    @Override public String getItemTitle() {
        return appContext.getString(R.string.conversations);
    }

    public void hideRefreshIndicator() {
        // The indicator is cleared only if it is spinning, so a call when no swipe is in progress
        // does nothing.
        if (swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }
    }

    @Override public void notifyFragmentSelected() {
        fragmentSelected = true;
        // The flag is set in every case, but the hint check and data refresh run only when the
        // fragment is added, not being removed and visible.
        if (isAdded() && !isRemoving() && isVisible()) {
            checkHints();
            refreshData();
        }
    }

    private void checkHints() {
        // hintRequested is never reset, so the presenter is asked about the hint once per fragment
        // instance, and only after the fragment has been selected.
        if (fragmentSelected && !hintRequested) {
            hintRequested = true;
            presenter.checkConversationHints();
        }
    }

    /**
     * Defaults to false, so no hint is requested or shown until notifyFragmentSelected is first
     * called.
     */
    private boolean fragmentSelected;

    public void showConversationHint() {
        // The presenter's callback can arrive after the tab was deselected, so the hint is shown
        // only while the tab is still selected.
        if (fragmentSelected) {
            HintsRepo.showConversationsHint(getActivity(),
                    getOnClosedConversationsHintListener());
        }
    }

    private HintCase.OnClosedListener getOnClosedConversationsHintListener() {
        return new HintCase.OnClosedListener() {
            @Override
            public void onClosed() {
                // Closing the hint reports back, so the presenter runs the hint use case again
                // with ALREADY_INITIALIZED.
                presenter.dismissHint();
            }
        };
    }

    @Override public void notifyFragmentDeselected() {
        fragmentSelected = false;
    }

    public void renderLoadInitiatedStatus() {
        // Only the tab the user currently sees updates the parent's status. getParentFragment must
        // return a ConnectivityBaseFragment, or the cast throws.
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

    private void refreshData() {
        // Same steps as onResume, used when the tab becomes selected while already visible, so
        // data reloads without a lifecycle change.
        renderLoadInitiatedStatus();
        presenter.onResume();
    }
}
