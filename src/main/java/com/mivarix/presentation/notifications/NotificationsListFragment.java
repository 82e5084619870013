/*
 * Shows the user's notifications in a swipeable list. It delegates loading and dismissal to the
 * injected presenter, which sends results back through renderNotificationsLists and the status
 * methods. Swiping a card removes it locally and queues its id; the queue is sent to the presenter
 * only when the undo snackbar is dismissed, while undo clears the queue and reloads. Dismiss-all
 * follows the same pattern for the whole list. isUndoActive keeps refreshes from refilling the
 * list while an undo is pending, and hasPendingActivation defers activation until the fragment is
 * resumed.
 */
package com.mivarix.presentation.notifications;

import android.graphics.Rect;
import android.os.Bundle;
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
import com.mivarix.databinding.FragmentNotificationsListBinding;
import com.mivarix.instrumentation.analytics.TrackingManager;
import com.mivarix.instrumentation.analytics.event.legacy.DismissNotificationEvent;
import com.mivarix.instrumentation.analytics.event.legacy.UndoDismissNotificationsEvent;
import com.mivarix.presentation.ActionableOnViewStatusChangeItem;
import com.mivarix.presentation.BaseFragment;
import com.mivarix.presentation.ConnectivityBaseFragment;
import com.mivarix.presentation.RendererItem;
import com.mivarix.presentation.di.ActivityModule;
import com.mivarix.presentation.di.DaggerActivityComponent;
import com.mivarix.presentation.utils.renders.MivarixRVRendererAdapter;
import com.mivarix.widgets.RecyclerView;
import com.mivarix.widgets.Snackbar;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NotificationsListFragment extends BaseFragment<FragmentNotificationsListBinding>
        implements ActionableOnViewStatusChangeItem {

    /**
     * Serves both as the menu item id added in onCreateOptionsMenu and as the case handled in
     * onOptionsItemSelected.
     */
    private static final int DISMISS_ALL = 0;
    private static final int NOTIFICATION_GROUP_ID = 0;
    private static final int NOTIFICATION_POSITION = 0;

    @Inject NotificationsListPresenter presenter;
    @Inject TrackingManager trackingManager;

    RecyclerView recycleView;
    SwipeRefreshLayout swipeRefresh;
    View emptyListView;

    /**
     * Backing store of the adapter. Every change to it needs a matching notify call on
     * rendererAdapter before the list shows it.
     */
    private ListAdapteeCollection<RendererItem> adapterCollection;
    private Snackbar snackbar;
    private MivarixRVRendererAdapter<RendererItem> rendererAdapter;
    /**
     * True while a dismiss snackbar's undo is still offered. During this time
     * renderNotificationsLists ignores incoming data, so locally removed cards do not reappear.
     */
    private boolean isUndoActive;
    /**
     * Ids swiped away while the current snackbar is showing. They are handed to the presenter as
     * one batch when that snackbar is dismissed.
     */
    private List<Long> notificationsToDismiss;

    /**
     * Set by activate and cleared only once activation has run while resumed. onResume replays it.
     */
    private boolean hasPendingActivation = false;

    private SwipeRefreshLayout.OnRefreshListener onSwipeRefreshListener =
            new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // Updates the parent's loading status before asking the presenter for fresh
                    // data.
                    renderLoadInitiatedStatus();
                    presenter.onRefresh();
                }
            };

    public NotificationsListFragment() {
        super();

        // Injection happens in the constructor, so presenter and trackingManager are set before
        // any lifecycle callback runs.
        DaggerActivityComponent.builder()
                .applicationComponent(Application.getInstance().getApplicationComponent())
                .activityModule(new ActivityModule(this)).build().inject(this);
        isUndoActive = false;
        hasPendingActivation = false;
        notificationsToDismiss = new ArrayList<>();
    }

    public static NotificationsListFragment newInstance() {
        return new NotificationsListFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without this call onCreateOptionsMenu is not invoked, and the dismiss-all item would not
        // be added.
        setHasOptionsMenu(true);
    }

    @Override
    protected FragmentNotificationsListBinding viewBindingInflate(
            LayoutInflater inflater, ViewGroup container) {
        return FragmentNotificationsListBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recycleView = binding.list;
        swipeRefresh = binding.swipe;
        emptyListView = binding.empty;

        // Any list the presenter renders before configureListView runs is dropped, because
        // renderNotificationsLists requires rendererAdapter to be set.
        presenter.initView();
        configureListView();
        configureSwipeToRefresh();
    }

    void configureListView() {
        if (emptyListView != null) {
            recycleView.setEmptyView(emptyListView);
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycleView.setLayoutManager(linearLayoutManager);
        // Pads each row on both sides so cards keep a limited width, centred in a wider list.
        recycleView.addItemDecoration(getItemDecorationToCenterCard());

        adapterCollection = new ListAdapteeCollection<>();
        NotificationsRendererBuilder rendererBuilder = new NotificationsRendererBuilder();
        rendererAdapter = new MivarixRVRendererAdapter<>(rendererBuilder, adapterCollection);

        recycleView.setAdapter(rendererAdapter);
        recycleView.setFadeOnSwipe(true);
        recycleView.setSwipeItemListener(new RecyclerView.OnSwipeItem() {
            @Override
            public void onItemSwipe(int position) {
                // The item is read before it is removed so its id is still available.
                RendererItem rendererItem = rendererAdapter.getItem(position);
                long notificationId = rendererItem.getId();
                removeItemFromAdapter(position, rendererItem);

                // Each swipe appends to the shared batch. Three swipes while one snackbar is
                // showing end in a single dismissNotifications call with three ids.
                notificationsToDismiss.add(notificationId);
                isUndoActive = true;

                final int notificationCount = notificationsToDismiss.size();
                // The first swipe creates and shows the snackbar. Later swipes while it exists
                // only update its count text.
                if (snackbar == null) {
                    snackbar = Snackbar.make(getView(), getResources().getQuantityString(
                            R.plurals.dismiss_x_notification, notificationCount, notificationCount),
                            Snackbar.LENGTH_LONG)
                            .setUndoAction(getString(R.string.undo_caps),
                                    new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Undo discards the whole batch and reloads from the
                                            // presenter to bring the removed cards back. Nulling
                                            // snackbar makes the next swipe build a new one.
                                            notificationsToDismiss.clear();
                                            isUndoActive = false;
                                            presenter.onRefresh();
                                            snackbar = null;
                                        }
                                    })
                            .setOnDismissListener(new Snackbar.OnDismissListener() {
                                @Override
                                public void onDismiss(View view) {
                                    // Commit path: it records the event, hands the queued ids to
                                    // the presenter, then empties the queue and drops the snackbar
                                    // reference for the next swipe.
                                    isUndoActive = false;
                                    trackingManager.sendEvent(new DismissNotificationEvent());
                                    presenter.dismissNotifications(notificationsToDismiss);
                                    notificationsToDismiss.clear();
                                    snackbar = null;
                                }
                            })
                            .setBackgroundColor(
                                    getResources().getColor(R.color.black_opacity_66));
                    snackbar.show();
                } else {
                    snackbar.updateTitle(getResources().getQuantityString(
                            R.plurals.dismiss_x_notification, notificationCount,
                            notificationCount));
                }
            }

            @Override
            public boolean isSwipeable(int position) {
                // Every row can be swiped.
                return true;
            }
        }, swipeRefresh);
        rendererAdapter.setOnItemClickListener(new MivarixRVRendererAdapter.OnItemClick() {
            @Override
            public void onItemClick(int adapterPosition) {
                RendererItem rendererItem = rendererAdapter.getItem(adapterPosition);
                // Only NotificationMVO items are forwarded; clicks on any other renderer item do
                // nothing.
                if (rendererItem instanceof NotificationMVO) {
                    presenter.onListItemClick((NotificationMVO) rendererItem);
                }
            }
        });
    }

    private androidx.recyclerview.widget.RecyclerView.ItemDecoration getItemDecorationToCenterCard() {
        return new androidx.recyclerview.widget.RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view,
                                       androidx.recyclerview.widget.RecyclerView parent,
                                       androidx.recyclerview.widget.RecyclerView.State state) {
                ViewGroup.MarginLayoutParams layoutParams =
                        (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                // The margin is (parent width − limited_width − the row's left and right margins)
                // / 2, floored at 0. Example: a 1200px parent, an 800px limit and 20px margins per
                // side give (1200−800−40)/2 = 180px per side. A 600px parent gives a negative
                // value, so the margin is 0.
                int margin = Math.max(0, (parent.getWidth() -
                        getResources().getDimensionPixelOffset(R.dimen.limited_width) -
                        layoutParams.rightMargin - layoutParams.leftMargin) / 2);
                outRect.set(margin, 0, margin, 0);
            }
        };
    }

    private void removeItemFromAdapter(int adapterPosition, RendererItem itemToRemove) {
        // Removes by item but notifies by position, so the position must still belong to that item
        // when this runs.
        adapterCollection.remove(itemToRemove);
        rendererAdapter.notifyItemRemoved(adapterPosition);
    }

    void configureSwipeToRefresh() {
        // These four brand colours cycle in the refresh spinner.
        int red = getActivity().getResources().getColor(R.color.brand_main);
        int red1 = getActivity().getResources().getColor(R.color.brand_main_1);
        int red2 = getActivity().getResources().getColor(R.color.brand_main_2);
        int red3 = getActivity().getResources().getColor(R.color.brand_main_3);

        swipeRefresh.setOnRefreshListener(onSwipeRefreshListener);
        swipeRefresh.setColorSchemeColors(red, red1, red2, red3);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        MenuItem dismissAll =
                menu.add(NOTIFICATION_GROUP_ID, DISMISS_ALL, NOTIFICATION_POSITION,
                        R.string.dismiss_all);
        dismissAll.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shows the loading status and, for the visible tab only, clears push notifications before
        // the presenter resumes. A deferred activate() then completes.
        renderLoadInitiatedStatus();
        if (getUserVisibleHint()) {
            presenter.deletePushNotifications();
        }
        presenter.onResume();
        if (hasPendingActivation) {
            activate();
        }
    }

    @Override
    public void onPause() {
        presenter.onPause();
        super.onPause();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case DISMISS_ALL:
                // Does nothing on an empty list, so no snackbar appears.
                if (rendererAdapter.getItemCount() > 0) {
                    removeAllItemsFromAdapter();
                    isUndoActive = true;

                    Snackbar.make(getView(), getString(R.string.dismiss_all_notifications),
                            Snackbar.LENGTH_LONG)
                            .setUndoAction(getString(R.string.undo_caps), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Undo reloads from the presenter to restore the cleared list;
                                    // no dismiss call is made.
                                    isUndoActive = false;
                                    presenter.onRefresh();
                                    trackingManager.sendEvent(new UndoDismissNotificationsEvent());
                                }
                            })
                            .setOnDismissListener(new Snackbar.OnDismissListener() {
                                @Override
                                public void onDismiss(View view) {
                                    // Commits by asking the presenter to dismiss all
                                    // notifications; the cleared list is not rebuilt here.
                                    isUndoActive = false;
                                    presenter.dismissAllNotifications();
                                }
                            })
                            .setBackgroundColor(
                                    getResources().getColor(R.color.black_opacity_66)).show();
                }
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        // Returns false even after handling DISMISS_ALL.
        return false;
    }

    private void removeAllItemsFromAdapter() {
        adapterCollection.clear();
        rendererAdapter.notifyDataSetChanged();
    }

    void hideRefreshIndicator() {
        // Changes the indicator only when a refresh is currently showing.
        if (swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }
    }

    void renderNotificationsLists(List<RendererItem> notifications) {
        // Data is dropped when the fragment is hidden, when the adapter does not exist yet, or
        // while an undo is pending. Otherwise the whole list is replaced.
        if (isVisible() && rendererAdapter != null && !isUndoActive) {
            adapterCollection.clear();
            adapterCollection.addAll(notifications);
            rendererAdapter.notifyDataSetChanged();
        }
    }

    private void setTitleOnToolbar() {
        Toolbar toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);
        if (toolbar != null) {
            TextView textView = (TextView) toolbar.findViewById(R.id.title);
            if (textView != null) {
                textView.setText(R.string.notifications);
            }
        }
    }

    /**
     * Forwards to the parent only for the tab the user currently sees. The parent fragment must be
     * a ConnectivityBaseFragment for the cast to succeed.
     */
    public void renderLoadInitiatedStatus() {
        if (getUserVisibleHint()) {
            ((ConnectivityBaseFragment) getParentFragment()).renderLoadInitiatedStatus();
        }
    }

    public void renderLoadCompletedStatus() {
        if (getUserVisibleHint()) {
            ((ConnectivityBaseFragment) getParentFragment()).renderLoadCompletedStatus();
        }
    }

    public void renderErrorStatus() {
        if (getUserVisibleHint()) {
            ((ConnectivityBaseFragment) getParentFragment()).renderErrorStatus();
        }
    }

    @Override
    public void activate() {
        // Marks activation as pending first. If the fragment is not yet resumed, onResume calls
        // activate again, and the flag is cleared only after the work has run.
        hasPendingActivation = true;
        if (isResumed()) {
            setTitleOnToolbar();
            renderLoadInitiatedStatus();
            presenter.deletePushNotifications();
            presenter.onRefresh();
            hasPendingActivation = false;
        }
    }

    @Override
    public void deactivate() {}
}
