/*
 * Hosts the dashboard sections (my tasks, workspaces, notifications, and chats when the chat
 * switch is on) as child fragments in a pager that cannot be swiped. It keeps the pager, the
 * bottom navigation trait, the toolbar title and the floating button in step. Dependencies are
 * injected in the constructor. onCreate counts a rate event, onActivityCreated registers push and
 * checks for updates before following any launch arguments, and onViewCreated builds the fragment
 * list, then the pager, then the traits. fragmentList indices match the POSITION_ constants, and
 * selectedBottomBarItem is shared by the page listener, the floating button logic and the saved
 * state. Public and package methods let other callers show update dialogs, step through the
 * welcome hints, request notification permission and switch sections.
 */
package com.mivarix.presentation.dashboard;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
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
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mivarix.Application;
import com.mivarix.FeatureSwitches;
import com.mivarix.R;
import com.mivarix.databinding.FragmentDashboardItemsBinding;
import com.mivarix.instrumentation.push.PushRegister;
import com.mivarix.presentation.ActionableOnViewStatusChangeItem;
import com.mivarix.presentation.ConnectivityBaseFragment;
import com.mivarix.presentation.FragmentPagerAdapter;
import com.mivarix.presentation.chat.ChatsListFragment;
import com.mivarix.presentation.di.ActivityModule;
import com.mivarix.presentation.di.DaggerActivityComponent;
import com.mivarix.presentation.notifications.NotificationsListFragment;
import com.mivarix.presentation.projects.ProjectListFragment;
import com.mivarix.presentation.projects.task.MyTasksFragment;
import com.mivarix.presentation.traits.BottomNavigationBarOnFooterTrait;
import com.mivarix.presentation.traits.FloatingButtonClient;
import com.mivarix.presentation.traits.FloatingButtonOnElementTrait;
import com.mivarix.presentation.traits.FloatingButtonTrait;
import com.mivarix.utils.HintsRepo;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DashboardFragment extends ConnectivityBaseFragment<FragmentDashboardItemsBinding> {
    /**
     * The POSITION_ values serve as fragmentList indices, pager page numbers, the section value in
     * arguments and the bottom menu index.
     */
    public static final int POSITION_MY_TASKS_FRAGMENT = 0;

    private static final String SELECTED_BOTTOM_BAR_ITEM = "selectedBottomBarItem";

    /**
     * The request code passed with the permission request and matched in
     * handleRequestPermissionsResult.
     */
    private static final int REQUEST_PUSH_NOTIFICATIONS = 120;

    public static final int POSITION_WORKSPACE_FRAGMENT = 1;

    public static final int POSITION_NOTIFICATIONS_LIST_FRAGMENT = 2;

    public static final int POSITION_CHATS_LIST_FRAGMENT = 3;

    @Inject
    DashboardPresenter presenter;

    @Inject
    PushRegister pushRegister;

    @Inject
    ForceUpdateDialog forceUpdateDialog;

    @Inject
    SuggestUpdateDialog suggestUpdateDialog;

    @Inject
    FeatureSwitches featureSwitches;

    private DashboardViewPager viewPager;

    private FragmentPagerAdapter pageAdapter;

    private List<Fragment> fragmentList;

    /**
     * Index of the page shown. It is restored from saved state and updated by the page listener
     * and by evaluateShowFloatingButton.
     */
    private int selectedBottomBarItem;

    /**
     * Forwards each click to whatever selectedFloatingButtonItem holds at click time, so the trait
     * never needs a new client when the section changes.
     */
    private FloatingButtonClient floatingButtonClient;

    /**
     * Replaced only when the target page is a FloatingButtonClient, so otherwise it keeps the
     * previous page's target.
     */
    private FloatingButtonClient selectedFloatingButtonItem;

    /**
     * Created on first use, and its pending callbacks are cleared in onDestroy.
     */
    private Handler welcomeHandler;

    /**
     * With four pages, keeping three offscreen keeps every other page alive whichever one is
     * shown.
     */
    private static final int OFFSCREEN_PAGE_LIMIT = 3;

    /**
     * onActivityCreated reads the id back from this key and opens that task's detail when it is
     * above zero.
     */
    public static DashboardFragment newInstanceFromNotification(long taskId) {
        Bundle args = new Bundle();
        args.putLong("PUSH_NOTIFICATION_TYPE", taskId);
        DashboardFragment fragment = new DashboardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The section is a POSITION_ value. Zero, the default, leaves the dashboard on my tasks.
     */
    public static DashboardFragment newInstanceToOpenSection(int section) {
        Bundle args = new Bundle();
        args.putInt("section", section);
        DashboardFragment fragment = new DashboardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * loadChatsFragmentOnFragmentList reads the id and passes it to the new chats fragment, but
     * only when no saved chats fragment exists.
     */
    public static DashboardFragment newInstanceToOpenSection(int section, long id) {
        Bundle args = new Bundle();
        args.putInt("section", section);
        args.putLong(ChatsListFragment.EXTRA_CHAT_LOCAL_ID, id);
        DashboardFragment fragment = new DashboardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public DashboardFragment() {
        // Injecting in the constructor means every @Inject field is set before any lifecycle
        // callback. This needs the Application instance's component to exist already.
        DaggerActivityComponent.builder().applicationComponent(Application.getInstance().getApplicationComponent())
                .activityModule(new ActivityModule(this)).build().inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Counted only on first creation, not when the fragment is recreated from saved state.
        if (savedInstanceState == null) {
            presenter.increaseRateEventCounter();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        registerPushToken();
        presenter.checkUpdates();
        // Arguments are acted on only once. On recreation, the saved pager position applies
        // instead. Missing keys fall back to 0, which both navigate methods treat as nothing to
        // do.
        if (savedInstanceState == null && getArguments() != null) {
            Bundle args = getArguments();

            int section = args.getInt("section", 0);
            navigateToSpecificFragmentIfNecessary(section);

            navigateToSpecificTaskIfNecessary(args);
        }
    }

    private void navigateToSpecificFragmentIfNecessary(int section) {
        // The section is used as the bottom menu's item index. Clicking that item's view goes
        // through the bar's selection listener, the same path as a user tap.
        if (section != 0) {
            BottomNavigationView  bottomNavigationView = getActivity().findViewById(R.id.bottom_navigator);
            if (bottomNavigationView != null) {
                Menu menu = bottomNavigationView.getMenu();
                MenuItem menuItem = menu.getItem(section);
                View selectedItem = bottomNavigationView.findViewById(menuItem.getItemId());
                selectedItem.performClick();
            }
        }
    }

    private void navigateToSpecificTaskIfNecessary(Bundle args) {
        long taskId = args.getLong("PUSH_NOTIFICATION_TYPE");
        navigateToSpecificTaskIfNecessary(taskId);
    }

    public void navigateToSpecificTaskIfNecessary(long taskId) {
        // Zero or negative means no task. This also covers a missing key, because getLong then
        // returns 0.
        if (taskId <= 0) return;

        presenter.goToTaskDetail(taskId);
    }

    @Override
    protected FragmentDashboardItemsBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentDashboardItemsBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The order is required: the list must exist before the adapter is built, and
        // setFloatingButtonClient in injectTraits reads pageAdapter.
        initializeValues(savedInstanceState);
        setupViewPager(view);
        injectTraits();
    }

    private void initializeValues(Bundle savedInstanceState) {
        // The list is rebuilt whenever the view is created. The fresh branches insert at a fixed
        // index, which only works when that index equals the current size, so the load calls must
        // run in order 0, 1, 2, 3. Any other order throws IndexOutOfBoundsException. The restored
        // branches append, relying on the same order.
        fragmentList = new ArrayList<>();
        loadMyTaskFragmentOnFragmentList(savedInstanceState);
        loadWorkspaceFragmentOnFragmentList(savedInstanceState);
        loadNotificationsFragmentOnFragmentList(savedInstanceState);
        // Without chat the list holds three entries, and index 3 (POSITION_CHATS_LIST_FRAGMENT)
        // lies outside it.
        if (featureSwitches.isChatEnabled()) {
            loadChatsFragmentOnFragmentList(savedInstanceState);
        }

        // Defaults to page 0. The saved value is the pager's current item at save time.
        selectedBottomBarItem = 0;
        if (savedInstanceState != null) {
            selectedBottomBarItem = savedInstanceState.getInt(SELECTED_BOTTOM_BAR_ITEM, 0);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, not only on first creation.
        presenter.checkDashboardHints();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the pager's page and sets floating button visibility again each time the
        // fragment resumes.
        evaluateShowFloatingButton();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_actionbar_bottom_bar_dashboard, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handled items return true to consume the event. All others fall through to super.
        switch (item.getItemId()) {
            case R.id.action_search:
                presenter.goToSearch();
                return true;
            case R.id.action_settings:
                presenter.goToSettings();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void registerPushToken() {
        pushRegister.register();
    }

    private void setupViewPager(View view) {
        viewPager = view.findViewById(R.id.pager);
        viewPager.setOffscreenPageLimit(OFFSCREEN_PAGE_LIMIT);
        // With swiping off, pages change only through setCurrentItem from the bottom bar path and
        // the section methods.
        viewPager.setSwipeEnabled(false);
        String[] titles = getResources().getStringArray(R.array.dashboard_items_choices);
        // The child fragment manager nests the pages in this fragment. Title i belongs to page i.
        pageAdapter = new FragmentPagerAdapter(getChildFragmentManager(), getContext(), fragmentList, titles);
        viewPager.setAdapter(pageAdapter);
        // The saved page is applied without animation, before the listener is added, so this
        // restore does not fire deactivate or activate.
        viewPager.setCurrentItem(selectedBottomBarItem, false);
        viewPager.addOnPageChangeListener(getOnPageChangeListener());
    }

    private ViewPager.OnPageChangeListener getOnPageChangeListener() {
        return new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // No actions.
            }

            @Override
            public void onPageSelected(int position) {
                // The page being left is read before selectedBottomBarItem is overwritten. For
                // example, moving from 0 to 2 deactivates fragment 0, activates fragment 2, then
                // stores 2. Reselecting the same page skips deactivate but still activates.
                if (selectedBottomBarItem != position && fragmentList.get(selectedBottomBarItem) instanceof ActionableOnViewStatusChangeItem) {
                    ((ActionableOnViewStatusChangeItem) fragmentList.get(selectedBottomBarItem)).deactivate();
                }
                if (fragmentList.get(position) instanceof ActionableOnViewStatusChangeItem) {
                    ((ActionableOnViewStatusChangeItem) fragmentList.get(position)).activate();
                }
                selectedBottomBarItem = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // No actions.
            }
        };
    }

    private void loadNotificationsFragmentOnFragmentList(Bundle savedInstanceState) {
        // A saved fragment is taken back from the child manager under its class-name key, so the
        // existing instance is reused instead of a new one.
        if (savedInstanceState != null && savedInstanceState.containsKey(NotificationsListFragment.class.getName())) {
            fragmentList.add(getChildFragmentManager().getFragment(savedInstanceState, NotificationsListFragment.class.getName()));
        } else {
            fragmentList.add(POSITION_NOTIFICATIONS_LIST_FRAGMENT, NotificationsListFragment.newInstance());
        }
    }

    private void loadChatsFragmentOnFragmentList(Bundle savedInstanceState) {
        if (savedInstanceState != null && savedInstanceState.containsKey(ChatsListFragment.class.getName())) {
            fragmentList.add(getChildFragmentManager().getFragment(savedInstanceState, ChatsListFragment.class.getName()));
        } else if (getArguments() != null && getArguments().containsKey(ChatsListFragment.EXTRA_CHAT_LOCAL_ID)) {
            fragmentList.add(POSITION_CHATS_LIST_FRAGMENT, ChatsListFragment.newInstance(getArguments().getLong(ChatsListFragment.EXTRA_CHAT_LOCAL_ID)));
        } else {
            fragmentList.add(POSITION_CHATS_LIST_FRAGMENT, ChatsListFragment.newInstance());
        }
    }

    private void loadMyTaskFragmentOnFragmentList(Bundle savedInstanceState) {
        if (savedInstanceState != null && savedInstanceState.containsKey(MyTasksFragment.class.getName())) {
            fragmentList.add(getChildFragmentManager().getFragment(savedInstanceState, MyTasksFragment.class.getName()));
        } else {
            fragmentList.add(POSITION_MY_TASKS_FRAGMENT, MyTasksFragment.Companion.newInstance());
        }
    }

    private void loadWorkspaceFragmentOnFragmentList(Bundle savedInstanceState) {
        if (savedInstanceState != null && savedInstanceState.containsKey(ProjectListFragment.class.getName())) {
            fragmentList.add(getChildFragmentManager().getFragment(savedInstanceState, ProjectListFragment.class.getName()));
        } else {
            fragmentList.add(POSITION_WORKSPACE_FRAGMENT, ProjectListFragment.newInstance());
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Adapter slots 0, 1 and 2, and slot 3 when chat is on, are saved under the class-name keys
        // that the load methods look up. A fragment that is not added is skipped and will be
        // recreated fresh.
        Fragment fragment = pageAdapter.getItem(0);
        if (fragment != null && fragment.isAdded()) {
            getChildFragmentManager().putFragment(outState, MyTasksFragment.class.getName(), fragment);
        }

        fragment = pageAdapter.getItem(1);
        if (fragment != null && fragment.isAdded()) {
            getChildFragmentManager().putFragment(outState, ProjectListFragment.class.getName(), fragment);
        }

        fragment = pageAdapter.getItem(2);
        if (fragment != null && fragment.isAdded()) {
            getChildFragmentManager().putFragment(outState, NotificationsListFragment.class.getName(), fragment);
        }

        // Slot 3 exists only when chat was enabled and the list holds four entries.
        if (fragmentList.size() > POSITION_CHATS_LIST_FRAGMENT) {
            fragment = pageAdapter.getItem(POSITION_CHATS_LIST_FRAGMENT);
            if (fragment != null && fragment.isAdded()) {
                getChildFragmentManager().putFragment(outState, ChatsListFragment.class.getName(), fragment);
            }
        }

        // Stores the pager's current page, which initializeValues reads back as
        // selectedBottomBarItem.
        outState.putInt(SELECTED_BOTTOM_BAR_ITEM, viewPager.getCurrentItem());
        super.onSaveInstanceState(outState);
    }

    private void injectTraits() {
        // Bar taps go to selectMenuItem. Returning true lets the bar show the tapped item as
        // selected. The trait receives the starting page and whether chat is enabled.
        injectTrait(BottomNavigationBarOnFooterTrait.newInstance(getActivity(), new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem selectedItem) {
                selectMenuItem(selectedItem);
                return true;
            }
        }, selectedBottomBarItem, featureSwitches.isChatEnabled()));

        // The client must exist before being passed to the trait, or the trait would receive null.
        setFloatingButtonClient();
        injectTrait(FloatingButtonTrait.newInstance(getActivity(), floatingButtonClient));
    }

    private void setFloatingButtonClient() {
        // Points the floating button at the starting page when that page is a client.
        configureFloatingActionButtonItem(selectedBottomBarItem);
        floatingButtonClient = new FloatingButtonClient() {
            @Override
            public void onFloatingButtonClick() {
                selectedFloatingButtonItem.onFloatingButtonClick();
            }
        };
    }

    @Override
    public void onDestroy() {
        // Drops the pending welcome runnable so it cannot run after the fragment is destroyed.
        if (welcomeHandler != null) {
            welcomeHandler.removeCallbacksAndMessages(null);
        }
        presenter = null;
        pushRegister = null;
        super.onDestroy();
    }

    private void selectMenuItem(MenuItem item) {
        // Maps the menu id to a page and a title. Unknown ids fall back to my tasks with the app
        // title. The page must change before evaluateShowFloatingButton, because that method reads
        // the pager's current item.
        int titleResId;
        int fragmentPosition;
        switch (item.getItemId()) {
            case R.id.action_chat:
                fragmentPosition = POSITION_CHATS_LIST_FRAGMENT;
                titleResId = R.string.chat;
                break;
            case R.id.action_my_tasks:
                fragmentPosition = POSITION_MY_TASKS_FRAGMENT;
                titleResId = R.string.my_tasks;
                break;
            case R.id.action_notifications:
                fragmentPosition = POSITION_NOTIFICATIONS_LIST_FRAGMENT;
                titleResId = R.string.notifications;
                break;
            case R.id.action_projects:
                fragmentPosition = POSITION_WORKSPACE_FRAGMENT;
                titleResId = R.string.workspaces;
                break;
            default:
                fragmentPosition = POSITION_MY_TASKS_FRAGMENT;
                titleResId = R.string.mivarix;
                break;
        }
        setTitle(getString(titleResId));
        viewPager.setCurrentItem(fragmentPosition, false);
        configureFloatingActionButtonItem(fragmentPosition);
        evaluateShowFloatingButton();
    }

    private void configureFloatingActionButtonItem(int fragmentPosition) {
        // A page that is not a client leaves the previous target in place. Visibility is decided
        // separately by evaluateShowFloatingButton.
        if (pageAdapter.getItem(fragmentPosition) instanceof FloatingButtonClient) {
            selectedFloatingButtonItem = (FloatingButtonClient) pageAdapter.getItem(fragmentPosition);
        }
    }

    private void setTitle(String title) {
        Toolbar toolbar = getActivity().findViewById(R.id.toolbar);
        // Does nothing when the host activity has no toolbar.
        if (toolbar != null) {
            TextView textViewTitle = toolbar.findViewById(R.id.title);
            textViewTitle.setText(title);
        }
    }

    /**
     * Example: on page 3 with a client fragment, the main button is hidden and the per-element one
     * is shown. On page 1 with a client, it is the reverse. On a non-client page, both are hidden.
     */
    private void evaluateShowFloatingButton() {
        selectedBottomBarItem = viewPager.getCurrentItem();
        Fragment fragment = fragmentList.get(selectedBottomBarItem);
        if (fragment instanceof FloatingButtonClient) {
            if (selectedBottomBarItem == POSITION_CHATS_LIST_FRAGMENT) {
                actionOnTrait(FloatingButtonTrait.class, FloatingButtonTrait.HIDE);
                actionOnTrait(FloatingButtonOnElementTrait.class, FloatingButtonOnElementTrait.SHOW);
            } else {
                actionOnTrait(FloatingButtonTrait.class, FloatingButtonTrait.SHOW);
                actionOnTrait(FloatingButtonOnElementTrait.class, FloatingButtonOnElementTrait.HIDE);
            }
        } else {
            actionOnTrait(FloatingButtonTrait.class, FloatingButtonTrait.HIDE);
            actionOnTrait(FloatingButtonOnElementTrait.class, FloatingButtonOnElementTrait.HIDE);
        }
    }

    void showForceUpdateDialog() {
        // Both update dialogs wire their store button to navigateToGooglePlay before showing.
        forceUpdateDialog.setOnButtonListeners(
                new ForceUpdateDialog.ButtonListener() {
                    @Override
                    public void onClickOnNavigateToPlayStoreButton() {
                        navigateToGooglePlay();
                    }
                })
                .show();
    }

    private void navigateToGooglePlay() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Opens the market URL string resource with ACTION_VIEW.
        intent.setData(Uri.parse(getString(R.string.url_market_app)));
        startActivity(intent);
    }

    void showSuggestUpdateDialog() {
        suggestUpdateDialog.setOnButtonListeners(
                new SuggestUpdateDialog.ButtonListener() {
                    @Override
                    public void onClickOnNavigateToPlayStoreButton() {
                        navigateToGooglePlay();
                    }
                })
                .show();
    }

    public void showWelcomeToDashboard() {
        if (welcomeHandler == null) {
            welcomeHandler = new Handler();
        }
        // Runs 1000 ms later. The bar is moved to my tasks only when isReady() holds, but the
        // first hint is shown either way.
        welcomeHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isReady()) {
                    actionOnTrait(BottomNavigationBarOnFooterTrait.class, BottomNavigationBarOnFooterTrait.MOVE_TO_MYTASKS);
                }
                HintsRepo.showFirstDashboardHint(getActivity(), getOnClickFirstNextListener(), getOnClickSkipListener(), R.layout.hint_welcome);
            }
        }, 1000);
    }

    public void showWelcomeToProjectListHint() {
        HintsRepo.showMiddleDashboardHint(getActivity(), getOnClickSecondNextListener(), getOnClickSkipListener(), R.layout.hint_workspace_list);
    }

    public void showWelcomeToNotificationsHint() {
        HintsRepo.showLastDashboardHint(getActivity(), getOnClickLastNextListener(), getOnClickSkipListener(), R.layout.hint_notifications);
    }

    public void showWelcomeToChatHint() {
        HintsRepo.showLastDashboardHint(getActivity(), getOnClickLastNextListener(), getOnClickSkipListener(), R.layout.hint_chats_list);
    }

    /**
     * The hint chain: first next moves to projects and shows the workspace hint. Second next moves
     * to notifications and shows the last hint. Last next dismisses through the presenter and
     * returns to my tasks. Skip at any step calls presenter.skipHints.
     */
    private HintsRepo.Callback getOnClickFirstNextListener() {
        return new HintsRepo.Callback() {
            @Override
            public void onCallback() {
                actionOnTrait(BottomNavigationBarOnFooterTrait.class, BottomNavigationBarOnFooterTrait.MOVE_TO_PROJECTS);
                showWelcomeToProjectListHint();
            }
        };
    }

    private HintsRepo.Callback getOnClickSecondNextListener() {
        return new HintsRepo.Callback() {
            @Override
            public void onCallback() {
                actionOnTrait(BottomNavigationBarOnFooterTrait.class, BottomNavigationBarOnFooterTrait.MOVE_TO_NOTIFICATION);
                showWelcomeToNotificationsHint();
            }
        };
    }

    /**
     * Moves the bar to chat and shows the chat hint, which also ends with the last-next listener.
     */
    private HintsRepo.Callback getOnClickThirdNextListener() {
        return new HintsRepo.Callback() {
            @Override
            public void onCallback() {
                actionOnTrait(BottomNavigationBarOnFooterTrait.class, BottomNavigationBarOnFooterTrait.MOVE_TO_CHAT);
                showWelcomeToChatHint();
            }
        };
    }

    private HintsRepo.Callback getOnClickLastNextListener() {
        return new HintsRepo.Callback() {
            @Override
            public void onCallback() {
                presenter.dismissDashboardHint();
                actionOnTrait(BottomNavigationBarOnFooterTrait.class, BottomNavigationBarOnFooterTrait.MOVE_TO_MYTASKS);
            }
        };
    }

    private HintsRepo.Callback getOnClickSkipListener() {
        return new HintsRepo.Callback() {
            @Override
            public void onCallback() {
                presenter.skipHints();
            }
        };
    }

    /**
     * Acts only on API 33 (TIRAMISU) and later. It returns early when permission is already
     * granted or a rationale should be shown. The request goes through the activity with code 120,
     * so the result reaches the activity's callback, not this fragment's.
     */
    public void askNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(getContext(), android.Manifest.permission.POST_NOTIFICATIONS)
                    == PackageManager.PERMISSION_GRANTED) {
                return;
            }
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), android.Manifest.permission
                    .POST_NOTIFICATIONS)) {
                return;
            }
            getActivity().requestPermissions(new String[]{android.Manifest.permission.POST_NOTIFICATIONS},
                    REQUEST_PUSH_NOTIFICATIONS);
        }
    }

    public void handleRequestPermissionsResult(int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_PUSH_NOTIFICATIONS:{
                if (grantResults.length > 0) {
                    int grantResult = grantResults[0];
                }
            }
        }
    }

    public void changeToSection(int section) {
        // Switches through the bottom bar trait rather than the pager, so the bar and the listener
        // path stay in step. Nothing happens before the view exists or when the section is already
        // shown.
        if (viewPager != null && viewPager.getCurrentItem() != section) {
            actionOnTrait(BottomNavigationBarOnFooterTrait.class, resolveAction(section));
        }
    }

    public void changeToSection(int section, long itemId) {
        // Section 3 requires chat to be enabled, since the cast below reads fragmentList index 3.
        if (viewPager != null && viewPager.getCurrentItem() != section) {
            actionOnTrait(BottomNavigationBarOnFooterTrait.class, resolveAction(section));
        }
        // The item id is a chat's local id, opened even when the chat section is already shown.
        if (viewPager != null && section == POSITION_CHATS_LIST_FRAGMENT) {
            ((ChatsListFragment) fragmentList.get(section)).navigateToChannelDetail(itemId);
        }
    }

    private int resolveAction(int section) {
        // Example: section 2 maps to MOVE_TO_NOTIFICATION. Zero and any unknown value map to
        // MOVE_TO_MYTASKS.
        switch (section) {
            case POSITION_WORKSPACE_FRAGMENT: return BottomNavigationBarOnFooterTrait.MOVE_TO_PROJECTS;
            case POSITION_NOTIFICATIONS_LIST_FRAGMENT: return BottomNavigationBarOnFooterTrait.MOVE_TO_NOTIFICATION;
            case POSITION_CHATS_LIST_FRAGMENT: return BottomNavigationBarOnFooterTrait.MOVE_TO_CHAT;
            default: return BottomNavigationBarOnFooterTrait.MOVE_TO_MYTASKS;
        }
    }
}
