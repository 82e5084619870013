/*
 * Shows the user's chat channels in a RecyclerView and opens the chosen one, either in an embedded
 * detail panel when the layout has one on a tablet, or by launching ChatDetailActivity. The public
 * notify methods and usersDataLoaded receive data: channels are cached, merged with user data for
 * one-to-one chats, and rendered. User actions go out through viewBoundary: new-chat picker,
 * do-not-disturb dialog and switching back to available. activate and deactivate bracket when the
 * list is visible, and activation requested before onResume is deferred until then. A chat id
 * passed in the arguments is held as a pending navigation until a channel list arrives that
 * contains it.
 */
package com.mivarix.presentation.chat;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.collection.LongSparseArray;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.pedrogomez.renderers.AdapteeCollection;
import com.pedrogomez.renderers.ListAdapteeCollection;
import com.mivarix.Application;
import com.mivarix.R;
import com.mivarix.chat.ChatUserConnectivity;
import com.mivarix.chat.logic.ChatsListViewBoundary;
import com.mivarix.databinding.FragmentChatsListBinding;
import com.mivarix.instrumentation.push.receiver.PushNotificationPresenter;
import com.mivarix.presentation.ActionableOnViewStatusChangeItem;
import com.mivarix.presentation.ChatConnectivityBaseFragment;
import com.mivarix.presentation.FloatingActionButtonOnChatListBehavior;
import com.mivarix.presentation.RendererItem;
import com.mivarix.presentation.RendererSelectableItem;
import com.mivarix.presentation.di.ActivityModule;
import com.mivarix.presentation.di.DaggerActivityComponent;
import com.mivarix.presentation.traits.FloatingButtonClient;
import com.mivarix.presentation.traits.FloatingButtonOnElementTrait;
import com.mivarix.presentation.users.UserMVO;
import com.mivarix.presentation.users.UserMapper;
import com.mivarix.presentation.utils.renders.MivarixRVRendererAdapter;
import com.mivarix.presentation.view.CustomAlertDialogBuilder;
import com.mivarix.widgets.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Acts as the floating-button client (new-chat picker), as the supplier of channels for the
 * picker, and as an item that can be activated and deactivated.
 */
public class ChatsListFragment extends ChatConnectivityBaseFragment
    implements FloatingButtonClient, ChannelToInitPickerFragment.ChannelsToInitProvider,
    ActionableOnViewStatusChangeItem {

  /**
   * Only the presence of this key in the arguments matters for starting a pending navigation; its
   * value is the chat to open.
   */
  private static final String ARG_CHAT_LOCAL_ID = "chatLocalId";
  private static final String ARG_SELECTED_CHANNEL = "selectedChannel";
  private static final String ARG_SHOWED_CONECTION_MESSAGE = "showedConnectionMessage";
  public static final String EXTRA_CHAT_LOCAL_ID = "chatLocalId";
  /**
   * Written only in tablet mode; when it is absent, onActivityCreated reads it with a default of
   * true.
   */
  private static final String ARG_WAS_LANDSCAPE = "was_landscape";

  private static final String ARG_ACTIVATION_STATUS = "fragmentListActivationStatus";
  private static final String ARG_NAVIGATION_PENDING = "navigationPending";

  /**
   * Compared with the item id of the checked row in the do-not-disturb dialog; any other id sends
   * nothing.
   */
  private static final int DO_NOT_DISTURB_ONE_HOUR = 0;
  private static final int DO_NOT_DISTURB_ONE_DAY = 1;

  @Inject ChatsListPresenter chatsListPresenter;
  @Inject @Named("forChat") PushNotificationPresenter pushNotificationPresenter;

  @BindView(R.id.listView_chats) RecyclerView chatsListView;
  @BindView(R.id.empty) View emptyListView;
  @BindView(R.id.chat_detail_framelayout) View chatDetail;

  private ChatsListViewBoundary viewBoundary;
  private MivarixRVRendererAdapter<RendererItem> adapter;
  /**
   * Null until setDnd or setAvailable runs; setMenuItemsVisibility calls equals on it, so one of
   * those must run first.
   */
  private ChatUserConnectivity.Types chatConnectivityStatus;
  /**
   * Set to false by the first notifyDataLoaded that runs while the fragment is added; it gates
   * choosing a default selection and the first detail load.
   */
  private boolean firstLoad = true;
  /**
   * Backing collection of the adapter; every element is a RendererSelectableItem wrapping a
   * ChannelMVO, and the click handler, the navigation and the selection refresh all cast on that
   * basis.
   */
  private AdapteeCollection<RendererItem> channelsList;
  /**
   * Keyed by user id and looked up by a channel's local reference id when one-to-one channels are
   * merged.
   */
  private LongSparseArray<UserMVO> usersMap;
  private long preselectedChatLocalId;
  /**
   * True while an opened-by-id request waits for a channel list containing that id; it is saved in
   * instance state.
   */
  private boolean navigationPending = false;
  private ChannelMVO selectedChannel;
  private boolean isDoNotDisturbMenuItemVisible = true;
  private boolean isSwitchToAvailableMenuItemVisible = false;
  /**
   * isActivated is the live state; shouldBeActivated is its snapshot, taken in onPause or restored
   * from saved state, and onResume applies it again.
   */
  private boolean isActivated = false;
  private boolean shouldBeActivated = false;
  /**
   * Makes sure the floating button trait is injected only once, and only after the fragment is
   * both activated and has hidden its loading state.
   */
  private boolean floatingButtonWasInjected = false;
  private boolean isLoadingHidden = false;
  /**
   * Set when activate is called before the fragment is resumed, so that onResume completes the
   * activation.
   */
  private boolean hasPendingActivation = false;
  /**
   * Connectivity messages are rendered only while this is true. onResume sets it in single-panel
   * mode, and opening a chat clears it.
   */
  private boolean listenChangeOfConnectivityStatus;
  /**
   * Set when a disconnected or connecting message is shown, so that configureConnectedStatus
   * renders the completed state only after one of those.
   */
  private boolean showedConnectionMessage;
  /**
   * Orientation at creation time, compared in onActivityCreated with the saved ARG_WAS_LANDSCAPE.
   */
  private boolean isLandscapeMode;
  /**
   * Last list given to notifyDataLoaded. It is re-rendered to move the highlight after a click and
   * searched by navigateToChannelDetail(long).
   */
  private List<ChannelMVO> cachedChannels = new ArrayList<>();

  /**
   * Needed so the framework calls onCreateOptionsMenu and onPrepareOptionsMenu for this fragment.
   */
  public ChatsListFragment() {
    setHasOptionsMenu(true);
  }

  public static ChatsListFragment newInstance(long chatLocalId) {
    Bundle bundle = new Bundle();
    bundle.putLong(ARG_CHAT_LOCAL_ID, chatLocalId);
    ChatsListFragment chatsListFragment = new ChatsListFragment();
    chatsListFragment.setArguments(bundle);
    return chatsListFragment;
  }

  /**
   * Leaves the arguments null, so hasPendingNavigation is false and no chat is opened
   * automatically.
   */
  public static ChatsListFragment newInstance() {
    return new ChatsListFragment();
  }

  /**
   * Injection must come first, because deleteNotification and the later callbacks use the injected
   * presenters.
   */
  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    injectDependencies();
    viewBoundary = ChatsListViewBoundary.newInstance(this);
    deleteNotification();
    // A fresh start takes the chat id from the arguments, while a restore takes the saved flags
    // and the parcelled selection instead.
    if (savedInstanceState == null) {
      navigationPending = hasPendingNavigation();
      if (navigationPending) {
        preselectedChatLocalId = getArguments().getLong(ARG_CHAT_LOCAL_ID);
      }
      showedConnectionMessage = false;
    } else {
      shouldBeActivated = savedInstanceState.getBoolean(ARG_ACTIVATION_STATUS);
      navigationPending = savedInstanceState.getBoolean(ARG_NAVIGATION_PENDING);
      selectedChannel = savedInstanceState.getParcelable(ARG_SELECTED_CHANNEL);
      showedConnectionMessage = savedInstanceState.getBoolean(ARG_SHOWED_CONECTION_MESSAGE);
    }
    isLandscapeMode = isLandscapeMode();
  }

  /**
   * isActivated is saved and becomes shouldBeActivated on restore. In tablet mode the selection is
   * first swapped for the newest list instance with the same local id, so that the parcel carries
   * current data.
   */
  @Override public void onSaveInstanceState(Bundle outState) {
    outState.putBoolean(ARG_ACTIVATION_STATUS, isActivated);
    outState.putBoolean(ARG_NAVIGATION_PENDING, navigationPending);
    outState.putBoolean(ARG_SHOWED_CONECTION_MESSAGE, showedConnectionMessage);
    if(isTabletMode()){
      updateSelectedChannelAndUserWithUpdatedValues();
      outState.putParcelable(ARG_SELECTED_CHANNEL, selectedChannel);
      outState.putBoolean(ARG_WAS_LANDSCAPE, isLandscapeMode);
    }
    super.onSaveInstanceState(outState);
  }

  private void injectDependencies() {
    DaggerActivityComponent.builder()
        .applicationComponent(Application.getInstance().getApplicationComponent())
        .activityModule(new ActivityModule(this))
        .build()
        .inject(this);
  }

  private void deleteNotification() {
    pushNotificationPresenter.deletePushNotifications();
  }

  @Override protected FragmentChatsListBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
    return FragmentChatsListBinding.inflate(inflater, container, false);
  }

  /**
   * The binding fields replace the bound views. The layout manager must be set before the adapter
   * is attached, and the presenter starts loading only once the adapter exists to receive the
   * results.
   */
  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // binding is the object returned by viewBindingInflate, so this cast always matches that type.
    FragmentChatsListBinding views = (FragmentChatsListBinding) binding;
    chatsListView = views.listViewChats;
    emptyListView = views.empty;
    chatDetail = views.chatDetailFramelayout;
    configureList();
    setListAdapter();
    chatsListPresenter.initView();
    configureListView();
  }

  /**
   * Reached from hideLoading or activate, whichever of the two conditions is met second.
   */
  private void injectFloatingButtonTrait() {
    injectTrait(FloatingButtonOnElementTrait.newInstance(getActivity(),
        R.layout.include_floating_button, this, new FloatingActionButtonOnChatListBehavior()));
    floatingButtonWasInjected = true;
  }

  /**
   * A layout without the detail container means single-panel mode. This needs the fragment's view
   * to exist.
   */
  private boolean existContentForChatDetail() {
    return getView().findViewById(R.id.chat_detail_framelayout) != null;
  }

  void configureListView() {
    if (emptyListView != null) {
      chatsListView.setEmptyView(emptyListView);
    }
  }

  /**
   * Recreated with each view, so the users and rows are empty until the next usersDataLoaded and
   * notifyDataLoaded calls.
   */
  private void setListAdapter() {
    usersMap = new LongSparseArray<>();
    channelsList = new ListAdapteeCollection<>();
    ChatListRendererBuilder chatListRendererBuilder = new ChatListRendererBuilder();
    adapter = new MivarixRVRendererAdapter<RendererItem>(chatListRendererBuilder, channelsList);
    chatsListView.setAdapter(adapter);
    adapter.setOnItemClickListener(new MivarixRVRendererAdapter.OnItemClick() {
      @Override public void onItemClick(int position) {
        ChannelMVO channel =
            (ChannelMVO) ((RendererSelectableItem) channelsList.get(position)).getRendererItem();
        // In dual panel, tapping the chat that is already shown does nothing, which avoids
        // replacing its detail fragment with an identical one.
        if (isDualPanel() && channel != null && selectedChannel != null
            && channel.getLocalId() == selectedChannel.getLocalId()) {
          return;
        }
        selectedChannel = channel;
        if (selectedChannel != null) {
          openChatDetail(selectedChannel);
        }
        // Re-renders the cached list so that the highlight moves to the new selection; the
        // highlight is applied only in landscape.
        if (isDualPanel()) {
          notifyDataLoaded(cachedChannels);
        }
      }
    });
  }

  public void openChatDetail(ChannelMVO selectedChannel) {
    // The list stops rendering connectivity messages while a chat is open, until onResume turns
    // this back on.
    listenChangeOfConnectivityStatus = false;
    if (isDualPanel()) {
      loadChatDetailInSecondPanel(selectedChannel);
    } else {
      ChatDetailActivity.launchWithChannel(getActivity(), selectedChannel);
    }
  }

  private void loadChatDetailInSecondPanel(ChannelMVO selectedChannel) {
    Fragment chatDetailFragment =
        ChatDetailFragment.newInstanceWithChannelInfo(selectedChannel, isActivated);
    // The class-name tag is the one loadChatDetailIfNecessary and deactivate use to find the
    // detail fragment, and replace keeps a single detail fragment in the container.
    String key = chatDetailFragment.getClass().getName();
    getChildFragmentManager().beginTransaction()
        .replace(R.id.chat_detail_framelayout, chatDetailFragment, key)
        .commit();
  }

  @Override public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Reopens the selected chat after a restore on a tablet that was activated, was saved in
    // landscape (or without that flag) and is now portrait. Because onViewCreated has already
    // reset channelsList to empty, the refresh below finds no match and the parcelled selection is
    // used as it was saved.
    if (shouldBeActivated && isTabletMode() && savedInstanceState != null
        && savedInstanceState.getBoolean(ARG_WAS_LANDSCAPE, true)
        && !isLandscapeMode) {
      updateSelectedChannelAndUserWithUpdatedValues();
      openChatDetail(selectedChannel);
    }
  }

  /**
   * Does nothing when there is no selection or no matching local id. The loop does not break, so
   * the last match wins.
   */
  private void updateSelectedChannelAndUserWithUpdatedValues() {
    if (selectedChannel != null) {
      for (int i = 0; i < channelsList.size(); i++) {
        ChannelMVO channel =
            (ChannelMVO) ((RendererSelectableItem) channelsList.get(i)).getRendererItem();
        if (channel.getLocalId() == selectedChannel.getLocalId()) {
          selectedChannel = channel;
        }
      }
    }
  }

  private void configureList() {
    chatsListView.setHasFixedSize(true);
    chatsListView.setLayoutManager(
        new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
  }

  /**
   * Captured here because onStop deactivates, and onResume needs to know whether to activate
   * again.
   */
  @Override public void onPause() {
    super.onPause();
    shouldBeActivated = isActivated;
  }

  @Override public void onResume() {
    super.onResume();
    // The title is set only in single-panel mode, because in dual panel the list shares the screen
    // with a chat.
    if (!isDualPanel()) {
      listenChangeOfConnectivityStatus = true;
      if (isActivated) {
        ((TextView) getToolbar().findViewById(R.id.title)).setText(
            R.string.chat);
      }
    }
    // activate checks isResumed, so it has to run after super.onResume. invalidating the menu then
    // makes onPrepareOptionsMenu apply the current visibility flags.
    if (shouldBeActivated || hasPendingActivation) {
      activate();
    }
    getActivity().supportInvalidateOptionsMenu();
  }

  @Override public void onStop() {
    super.onStop();
    // The spinner belongs to the activity's toolbar, so it is hidden here so it does not stay
    // visible after the list stops.
    setChatProgressBarVisibility(View.GONE);
    deactivate();
  }

  /**
   * When the fragment is not added, only the wallpaper visibility is updated. Otherwise the
   * default selection has to be chosen before merging so that its row is highlighted. For example,
   * a first load in dual panel with three channels and no selection selects channel 0, highlights
   * it in landscape, and loads its detail.
   */
  public void notifyDataLoaded(List<ChannelMVO> channels) {
    if (isAdded()) {
      cachedChannels = channels;
      saveFirstItemAsSelectedIfNecessary(channels);
      List<RendererItem> items = mergeChannelsWithUsers(channels);
      channelsList.clear();
      channelsList.addAll(items);
      adapter.notifyDataSetChanged();
      hideLoading();
      if (navigationPending) {
        navigateToChannelDetail(items);
      }
      if (firstLoad) {
        firstLoad = false;
        if (channelsList.size() > 0 && isDualPanel()) {
          loadChatDetailIfNecessary();
        }
      }
    }
    // The detail container is made INVISIBLE when the adapter has no rows, and VISIBLE otherwise.
    updateWallpaperVisibility();
  }

  private void saveFirstItemAsSelectedIfNecessary(List<ChannelMVO> channels) {
    boolean mustSaveSelectedChannel = firstLoad &&
        !channels.isEmpty() &&
        isDualPanel() &&
        selectedChannel == null;
    if (mustSaveSelectedChannel) {
      selectedChannel = channels.get(0);
    }
  }

  private void updateWallpaperVisibility() {
    if (chatDetail != null) {
      chatDetail.setVisibility(adapter.getItemCount() == 0 ? View.INVISIBLE : View.VISIBLE);
    }
  }

  private boolean hasPendingNavigation() {
    return getArguments() != null && getArguments().containsKey(ARG_CHAT_LOCAL_ID);
  }

  /**
   * If no row matches, selectedChannel keeps its earlier value and nothing is opened.
   */
  private void navigateToChannelDetail(List<RendererItem> items) {
    // Matches on local id only. When nothing matches, navigationPending stays true and the next
    // notifyDataLoaded tries again.
    boolean found = false;
    for (RendererItem item : items) {
      ChannelMVO channel = (ChannelMVO) ((RendererSelectableItem) item).getRendererItem();
      if (channel.getLocalId() == preselectedChatLocalId) {
        selectedChannel = channel;
        found = true;
        break;
      }
    }
    // The flag is cleared only when the chat is actually opened on a live fragment.
    if (found && selectedChannel != null && isAdded() && !isRemoving()) {
      navigationPending = false;
      openChatDetail(selectedChannel);
    }
  }

  @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);
    Toolbar toolbar = getToolbar();
    // Inflated into the activity's toolbar rather than into the menu passed in, which is why
    // onPrepareOptionsMenu reads the toolbar's own menu.
    toolbar.inflateMenu(R.menu.menu_channels_list);
  }

  @Override public void onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    Menu toolbarMenu = getToolbar().getMenu();
    // Null checks cover a toolbar menu that lacks these items.
    if (toolbarMenu.findItem(R.id.action_do_not_disturb) != null) {
      toolbarMenu.findItem(R.id.action_do_not_disturb).setVisible(isDoNotDisturbMenuItemVisible);
    }
    if (toolbarMenu.findItem(R.id.action_switch_to_available) != null) {
      toolbarMenu.findItem(R.id.action_switch_to_available)
          .setVisible(isSwitchToAvailableMenuItemVisible);
    }
  }

  @Override public boolean onOptionsItemSelected(final MenuItem item) {
    // Keeps super's result for items not handled here; the three handled ids always report true.
    boolean result = super.onOptionsItemSelected(item);
    switch (item.getItemId()) {
      case R.id.action_do_not_disturb:
        showDoNotDisturbSelector();
        result = true;
        break;
      case R.id.action_switch_to_available:
        viewBoundary.setAvailableChatConnectivityStatus();
        result = true;
        break;
      case android.R.id.home:
        getActivity().onBackPressed();
        result = true;
        break;
    }
    return result;
  }

  @Override public void onFloatingButtonClick() {
    showNewChatDialog();
  }

  private void showDoNotDisturbSelector() {
    if (isAdded()) {
      CustomAlertDialogBuilder builder = new CustomAlertDialogBuilder(getActivity());
      builder.setTitle(R.string.do_not_disturb)
          .setSingleChoiceItems(R.array.do_not_disturb_choices)
          .setPositiveButton(R.string.save_caps, new DialogInterface.OnClickListener() {
            @Override public void onClick(DialogInterface dialog, int which) {
              AlertDialog alertDialog = (AlertDialog) dialog;
              ListView listView = alertDialog.getListView();
              ListAdapter listAdapter = listView.getAdapter();
              int checkedItemPosition = listView.getCheckedItemPosition();
              // The id of the checked row decides the choice. Id 1 sends DO_NOT_DISTURB_ONE_DAY,
              // while any id other than 0 or 1 (for example when no row is checked) leaves
              // UNAVAILABLE, and the dialog closes without sending anything.
              int selectedValue = (int) listAdapter.getItemId(checkedItemPosition);
              PresenceTypeMVO selectedItem = PresenceTypeMVO.UNAVAILABLE;
              switch (selectedValue) {
                case DO_NOT_DISTURB_ONE_HOUR:
                  selectedItem = PresenceTypeMVO.DO_NOT_DISTURB_ONE_HOUR;
                  break;
                case DO_NOT_DISTURB_ONE_DAY:
                  selectedItem = PresenceTypeMVO.DO_NOT_DISTURB_ONE_DAY;
                  break;
              }
              if (selectedItem != PresenceTypeMVO.UNAVAILABLE) {
                viewBoundary.setDndChatConnectivityStatus(selectedItem);
              }
              dialog.dismiss();
            }
          })
          .setNegativeButton(R.string.cancel,
              new DialogInterface.OnClickListener() {
                @Override public void onClick(DialogInterface dialog, int which) {
                  dialog.dismiss();
                }
              })
          .show();
    }
  }

  private void showNewChatDialog() {
    // The tag "InitChannelPickerFragment" must stay identical here, in
    // clearPreviousNewUserToChatPickerFragment and in notifyChannelsToInitLoaded, because all
    // three look up the same picker by it.
    FragmentTransaction ft = getChildFragmentManager().beginTransaction();
    clearPreviousNewUserToChatPickerFragment(ft);
    ChannelToInitPickerFragment newFragment = ChannelToInitPickerFragment.newInstance();
    newFragment.setOnChannelToInitSelectedListener(
        new ChannelToInitPickerFragment.OnChannelToInitSelectedListener() {
          @Override public void onChannelToInitSelected(ChannelMVO channel) {
            viewBoundary.createChannelIfNotExist(channel);
          }
        });
    newFragment.show(ft, "InitChannelPickerFragment");
  }

  private void clearPreviousNewUserToChatPickerFragment(FragmentTransaction ft) {
    Fragment prev = getChildFragmentManager().findFragmentByTag("InitChannelPickerFragment");
    if (prev != null) {
      ft.remove(prev);
    }
    // Puts the transaction on the back stack so that Back pops the picker.
    ft.addToBackStack(null);
  }

  /**
   * Selects and opens a newly created channel, but only while the fragment is added.
   */
  public void notifyChannelIsCreated(ChannelMVO channel) {
    if (isAdded()) {
      selectedChannel = channel;
      openChatDetail(channel);
    }
  }

  /**
   * The picker asks for its channels through this method; the result comes back through
   * notifyChannelsToInitLoaded.
   */
  @Override public void loadChannelsToInit() {
    viewBoundary.loadChannelsToInit();
  }

  public void notifyChannelsToInitLoaded(List<ChannelMVO> channels) {
    // If the picker has already been dismissed, the loaded channels are dropped.
    ChannelToInitPickerFragment fragment = (ChannelToInitPickerFragment) getChildFragmentManager()
        .findFragmentByTag("InitChannelPickerFragment");
    if (fragment != null) {
      fragment.notifyChannelsToInitLoaded(channels);
    }
  }

  private void setChatProgressBarVisibility(int visibility) {
    ProgressBar progressBar = (ProgressBar) getToolbar().findViewById(R.id.chat_progressbar_spinner);
    if (progressBar != null) {
      progressBar.setVisibility(visibility);
    }
  }

  /**
   * The status is stored even when the fragment is not added, but the menu flags are refreshed
   * only when it is added.
   */
  public void setDndChatConnectivityStatus() {
    chatConnectivityStatus = ChatUserConnectivity.Types.BUSY;
    if (isAdded()) {
      setMenuItemsVisibility();
      getActivity().invalidateOptionsMenu();
    }
  }

  public void setAvailableChatConnectivityStatus() {
    chatConnectivityStatus = ChatUserConnectivity.Types.ONLINE;
    if (isAdded()) {
      setMenuItemsVisibility();
      getActivity().invalidateOptionsMenu();
    }
  }

  /**
   * ONLINE shows do-not-disturb and hides switch-to-available, BUSY does the reverse, and any
   * other status hides both.
   */
  public void setMenuItemsVisibility() {
    isDoNotDisturbMenuItemVisible =
        chatConnectivityStatus.equals(ChatUserConnectivity.Types.ONLINE);
    isSwitchToAvailableMenuItemVisible =
        chatConnectivityStatus.equals(ChatUserConnectivity.Types.BUSY);
  }

  public void showChangeOfChatConnectivityError() {
    if (isAdded()) {
      Toast.makeText(getActivity(),
          getActivity().getString(R.string.error_changing_chat_connectivity_status),
          Toast.LENGTH_LONG).show();
    }
  }

  /**
   * Any presence type other than AVAILABLE or the three do-not-disturb types leaves the status and
   * the menu unchanged.
   */
  public void configureAuthenticatedStatus(PresenceTypeMVO presenceType) {
    switch (presenceType) {
      case AVAILABLE:
        setAvailableChatConnectivityStatus();
        break;
      case DO_NOT_DISTURB:
      case DO_NOT_DISTURB_ONE_DAY:
      case DO_NOT_DISTURB_ONE_HOUR:
        setDndChatConnectivityStatus();
        break;
      default:
        break;
    }
  }

  private Toolbar getToolbar() {
    // The toolbar belongs to the activity, so this requires the fragment to be attached.
    return (Toolbar) getActivity().findViewById(R.id.toolbar);
  }

  private boolean isDualPanel() {
    return isTabletMode() && existContentForChatDetail();
  }

  /**
   * Ignored until setListAdapter has run. The list is not redrawn here; the new users take effect
   * on the next notifyDataLoaded.
   */
  public void usersDataLoaded(List<UserMVO> usersMVOList) {
    if (adapter != null) {
      usersMap = getUsersMapByLocalId(usersMVOList);
    }
  }

  /**
   * When two users share a user id, the later one in the list overwrites the earlier one.
   */
  private LongSparseArray<UserMVO> getUsersMapByLocalId(List<UserMVO> UserMVOList) {
    LongSparseArray<UserMVO> result = new LongSparseArray<>();
    for (UserMVO user : UserMVOList) {
      result.put(user.getUserId(), user);
    }
    return result;
  }

  private List<RendererItem> mergeChannelsWithUsers(List<ChannelMVO> channelList) {
    List<RendererItem> result = new ArrayList<>();
    for (int i = 0; i < channelList.size(); i++) {
      ChannelMVO channel = channelList.get(i);
      if (channel.getType().equals(ChannelTypeMVO.ONE_TO_ONE)) {
        Long localReferenceId = channel.getLocalReferenceId();
        // Merges the user found by the channel's local reference id, falling back to a user mapped
        // from the channel itself when the map has no entry.
        channel = ChannelMapper.update(channel, usersMap.get(localReferenceId, UserMapper.map(channel)));
      }
      RendererSelectableItem channelItem = new RendererSelectableItem(channel);
      // The highlight uses the orientation at this moment, not the isLandscapeMode field captured
      // in onCreate.
      if (isTabletMode() && isLandscapeMode() && selectedChannel != null
          && channel.getLocalId() == selectedChannel.getLocalId()) {
        channelItem.setSelected(true);
      }
      result.add(channelItem);
    }
    return result;
  }

  public void configureConnectedStatus() {
    // The completed state is rendered only after a disconnected or connecting message, and only
    // while connectivity changes are being listened to. runOnUiThread keeps the rendering on the
    // main thread whichever thread calls this.
    if (isAdded() && !isRemoving() && showedConnectionMessage
        && listenChangeOfConnectivityStatus && getActivity() != null) {
      getActivity().runOnUiThread(new Runnable() {
        @Override public void run() {
          renderLoadCompletedStatus();
          showedConnectionMessage = false;
        }
      });
    }
  }

  public void configureDisconnectedStatus() {
    if (isAdded() && !isRemoving() && listenChangeOfConnectivityStatus && getActivity() != null) {
      // Set before posting, so that a connected call right after this one already sees that a
      // message was shown.
      showedConnectionMessage = true;
      getActivity().runOnUiThread(new Runnable() {
        @Override public void run() {
          renderErrorStatus();
        }
      });
    }
  }

  public void configureConnectingStatus() {
    if (isAdded() && !isRemoving() && listenChangeOfConnectivityStatus) {
      showedConnectionMessage = true;
      getActivity().runOnUiThread(new Runnable() {
        @Override public void run() {
          renderLoadInitiatedStatus();
        }
      });
    }
  }

  /**
   * Shows the toolbar spinner on the main thread, only while the fragment is added and not being
   * removed.
   */
  public void configureProcessRunning() {
    if (isAdded() && !isRemoving() && getActivity() != null) {
      getActivity().runOnUiThread(new Runnable() {
        @Override public void run() {
          setChatProgressBarVisibility(View.VISIBLE);
        }
      });
    }
  }

  public void configureProcessFinished() {
    if (isAdded() && !isRemoving() && getActivity() != null) {
      getActivity().runOnUiThread(new Runnable() {
        @Override public void run() {
          setChatProgressBarVisibility(View.GONE);
        }
      });
    }
  }

  @Override public void hideLoading() {
    super.hideLoading();
    isLoadingHidden = true;
    // Covers the case where activation happened before the loading finished; activate covers the
    // reverse order.
    if (isActivated && !floatingButtonWasInjected) injectFloatingButtonTrait();
  }

  /**
   * If the fragment is not resumed yet, only hasPendingActivation is set, and onResume calls this
   * again. In dual panel with a selection and rows, the detail is loaded or activated as well.
   */
  @Override public void activate() {
    if (!isActivated) {
      hasPendingActivation = true;
      if (isResumed()) {
        isActivated = true;
        cleanConnectivityStatusFromParent();
        if (!floatingButtonWasInjected && isLoadingHidden) injectFloatingButtonTrait();
        viewBoundary.notifyViewIsShown();
        if (isDualPanel() && selectedChannel != null && channelsList.size() > 0) {
          loadChatDetailIfNecessary();
        }
        hasPendingActivation = false;
      }
    }
  }

  /**
   * With no detail fragment present, the selection is refreshed and loaded. If one is already
   * present, it is only activated, and only while this list is activated.
   */
  private void loadChatDetailIfNecessary() {
    Fragment chatFragment =
        getChildFragmentManager().findFragmentByTag(ChatDetailFragment.class.getName());
    if (chatFragment == null) {
      updateSelectedChannelAndUserWithUpdatedValues();
      loadChatDetailInSecondPanel(selectedChannel);
    } else if (isActivated && chatFragment instanceof ActionableOnViewStatusChangeItem) {
      ActionableOnViewStatusChangeItem chatDetailFragment =
          (ActionableOnViewStatusChangeItem) chatFragment;
      chatDetailFragment.activate();
    }
  }

  /**
   * Hides the spinner, and in dual panel with a bottom navigator also deactivates the embedded
   * chat detail.
   */
  @Override public void deactivate() {
    if (isActivated) {
      isActivated = false;
      viewBoundary.notifyViewIsHidden();
      configureProcessFinished();
      View bottomNavigator = getActivity().findViewById(R.id.bottom_navigator);
      if (bottomNavigator != null && isDualPanel()) {
        Fragment chatFragment =
            getChildFragmentManager().findFragmentByTag(ChatDetailFragment.class.getName());
        if (chatFragment instanceof ActionableOnViewStatusChangeItem) {
          ActionableOnViewStatusChangeItem chatDetailFragment =
              (ActionableOnViewStatusChangeItem) chatFragment;
          chatDetailFragment.deactivate();
        }
      }
    }
  }

  /**
   * Navigates at once against the cached list if there is one, and otherwise waits for the next
   * notifyDataLoaded. If the cached list lacks the id, nothing opens and navigationPending keeps
   * its previous value.
   */
  public void navigateToChannelDetail(long chatSelectedLocalId) {
    preselectedChatLocalId = chatSelectedLocalId;
    if (cachedChannels.size() > 0) {
      navigateToChannelDetail(mergeChannelsWithUsers(cachedChannels));
    } else {
      navigationPending = true;
    }
  }
}
