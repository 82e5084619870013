/*
 * Runs the screen for one chat channel: the message list, the compose and mentions panel, and the
 * mute controls and title on the host activity's toolbar. A factory method stores
 * ChatDetailFragmentArguments, and onViewCreated uses them to create a ChatDetailViewBoundary and,
 * for a channel, to initialize the presenter. The channel itself arrives later through
 * notifyArgumentsExtracted. notifyRequiredArgumentsAreReady then builds the adapter, resumes the
 * presenter and may activate the view. Until that call, onResume only forwards to super. The
 * presenter and boundary push results back through the notify*, configure* and enable/disable
 * methods, several of which post their work onto the UI thread. Activation, mute and
 * connection-message flags survive recreation through the saved-state bundle.
 */
package com.mivarix.presentation.chat;

import android.os.Bundle;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.collection.LongSparseArray;

import butterknife.BindView;

import com.pedrogomez.renderers.AdapteeCollection;
import com.pedrogomez.renderers.ListAdapteeCollection;
import com.pedrogomez.renderers.RendererAdapter;
import com.mivarix.Application;
import com.mivarix.R;
import com.mivarix.chat.logic.ChatDetailViewBoundary;
import com.mivarix.databinding.FragmentChatDetailBinding;
import com.mivarix.instrumentation.push.receiver.PushNotificationPresenter;
import com.mivarix.presentation.ActionableOnViewStatusChangeItem;
import com.mivarix.presentation.AnimatedActionBarActivity;
import com.mivarix.presentation.ChatConnectivityBaseFragment;
import com.mivarix.presentation.di.ActivityModule;
import com.mivarix.presentation.di.DaggerActivityComponent;
import com.mivarix.presentation.users.UserMVO;
import com.mivarix.presentation.utils.KeyboardDisplayer;
import com.mivarix.presentation.view.ObservableScrollListView;
import com.mivarix.presentation.view.ScrollListViewListener;
import com.mivarix.presentation.view.advisorview.AdvisorView;
import com.mivarix.utils.EmojiTranslator;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class ChatDetailFragment extends ChatConnectivityBaseFragment implements ActionableOnViewStatusChangeItem {

  /**
   * Bundle key under which both factory methods store the ChatDetailFragmentArguments that
   * initializeBoundaries reads back.
   */
  public static final String ARG_CHAT_INFO = "chatInfo";

  private static final String EMPTY_MESSAGE = "";
  /**
   * Written only in tablet mode. onCreate reads it with a default of true, so a missing key never
   * triggers the portrait-to-landscape finish.
   */
  private static final String ARG_WAS_LANDSCAPE = "was_landscape";
  private static final String ARG_IS_MUTED = "fragmentChatDetailIsMuted";
  private static final String ARG_ACTIVATION_STATUS = "fragmentChatDetailActivationStatus";
  private static final String ARG_SHOWED_CONECTION_MESSAGE = "showedConnectionMessage";

  /**
   * These three are set by inject() in onCreate and are null before it runs.
   */
  @Inject ChatDetailPresenter presenter;
  @Inject KeyboardDisplayer keyboardDisplayer;
  @Inject @Named("forChat") PushNotificationPresenter pushNotificationPresenter;

  /**
   * Both bound views are reassigned from the view binding in onViewCreated before any listener is
   * attached to them.
   */
  @BindView(R.id.listview_messages) ObservableScrollListView messaggesListView;
  @BindView(R.id.mentions) AdvisorView mentionsView;

  /**
   * Filled only when onCreateOptionsMenu runs while the fragment is activated. Until then they
   * stay null, which setMuteState and setUnmuteState check before touching the menu.
   */
  private MenuItem muteMenuItemOnDay;
  private MenuItem muteMenuItemOnHour;
  private MenuItem unmuteMenuItem;

  /**
   * Progress bar inside the list header. It is set only by setListAdapter, so hideMessagesLoading
   * and showMessagesLoading need that to have run first.
   */
  private View loadingView;

  private RendererAdapter<ChatMessageMVO> adapter;
  private ChatDetailRendererBuilder rendererBuilder;

  /**
   * Backing collection of the adapter. populateMessagesList replaces its whole contents on each
   * load instead of appending.
   */
  private AdapteeCollection<ChatMessageMVO> messagesList;

  /**
   * Null until notifyArgumentsExtracted, and for a fragment opened from a chat uri, until that
   * call is made. setViewsOnToolbar, deleteNotification and setListAdapter all read it.
   */
  private ChannelMVO channel;

  private ChatDetailViewBoundary viewBoundary;

  /**
   * Set when a disconnected or connecting status is rendered, so that configureConnectedStatus
   * renders the completed status only after a problem was shown.
   */
  private boolean showedConnectionMessage;
  private boolean chatServerReady;
  private boolean isMute;
  private boolean isActivated;
  /**
   * Makes presenter.onResume run once per resume cycle, whichever comes first: onResume or
   * notifyRequiredArgumentsAreReady. onPause sets it again.
   */
  private boolean isPendingOfExecuteResume;
  private boolean isLandscapeMode;
  private boolean areArgumentsReady;
  private boolean shouldBeActivated;
  /**
   * Set when onCreate removes this fragment after a tablet rotation. While it is set,
   * onViewCreated, onResume and onViewStateRestored skip their work.
   */
  private boolean isFragmentBeingRemoved;
  /**
   * Message count of the previous load. notifyOldDataLoaded uses it to keep the scroll position.
   */
  private int lastSize;

  /**
   * Builds a fragment for a known channel. The arguments carry an empty uri, so
   * initializeBoundaries takes the channel branch.
   */
  public static ChatDetailFragment newInstanceWithChannelInfo(ChannelMVO chatInfo,
      boolean shouldBeActivated) {
    Bundle arguments = new Bundle();
    ChatDetailFragmentArguments chatDetailFragmentArguments =
        new ChatDetailFragmentArguments(chatInfo, shouldBeActivated);
    arguments.putParcelable(ARG_CHAT_INFO, chatDetailFragmentArguments);
    ChatDetailFragment fragment = new ChatDetailFragment();
    fragment.setArguments(arguments);
    return fragment;
  }

  /**
   * Builds a fragment that has only a chat uri. The channel is resolved later and delivered
   * through notifyArgumentsExtracted.
   */
  public static ChatDetailFragment newInstanceWithOpenChatUri(String openChatUri,
      boolean shouldBeActivated) {
    Bundle arguments = new Bundle();
    ChatDetailFragmentArguments chatDetailFragmentArguments =
        new ChatDetailFragmentArguments(openChatUri, shouldBeActivated);
    arguments.putParcelable(ARG_CHAT_INFO, chatDetailFragmentArguments);
    ChatDetailFragment fragment = new ChatDetailFragment();
    fragment.setArguments(arguments);
    return fragment;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    inject();
    setHasOptionsMenu(true);

    // Defaults are set before the saved-state restore below, so a restored bundle overrides them.
    shouldBeActivated = false;
    isActivated = false;
    isFragmentBeingRemoved = false;
    lastSize = 0;
    areArgumentsReady = false;
    isPendingOfExecuteResume = true;

    isLandscapeMode = this.isLandscapeMode();

    if (savedInstanceState != null) {
      isMute = savedInstanceState.getBoolean(ARG_IS_MUTED);
      shouldBeActivated = savedInstanceState.getBoolean(ARG_ACTIVATION_STATUS);
      showedConnectionMessage = savedInstanceState.getBoolean(ARG_SHOWED_CONECTION_MESSAGE);
      // Tablet rotation handling. A detail activity opened in portrait finishes once the device is
      // landscape, for example when wasLandscape is false and the device is now landscape. A
      // fragment embedded in ChatsListFragment that was saved in landscape removes itself when the
      // device comes back in portrait.
      if (isTabletMode()) {
        boolean wasLandscape = savedInstanceState.getBoolean(ARG_WAS_LANDSCAPE, true);
        if (!wasLandscape && isLandscapeMode && getActivity() instanceof ChatDetailActivity) {
          getActivity().finish();
        }
        if (wasLandscape && !isLandscapeMode && getParentFragment() != null
            && getParentFragment() instanceof ChatsListFragment) {
          // The removal is committed asynchronously, so this flag stops the remaining lifecycle
          // calls from initializing a fragment that is about to go away.
          isFragmentBeingRemoved = true;
          getParentFragment().getChildFragmentManager()
              .beginTransaction()
              .remove(this)
              .commit();
        }
      }
    } else {
      showedConnectionMessage = false;
    }
  }

  /**
   * Restores the same three flags a second time at the view-state stage, but not for a fragment
   * that is being removed.
   */
  @Override public void onViewStateRestored(Bundle savedInstanceState) {
    super.onViewStateRestored(savedInstanceState);

    if (savedInstanceState != null && !isFragmentBeingRemoved) {
      isMute = savedInstanceState.getBoolean(ARG_IS_MUTED);
      shouldBeActivated = savedInstanceState.getBoolean(ARG_ACTIVATION_STATUS);
      showedConnectionMessage = savedInstanceState.getBoolean(ARG_SHOWED_CONECTION_MESSAGE);
    }
  }

  @Override public void onResume() {
    super.onResume();
    // Does nothing until notifyRequiredArgumentsAreReady has run. That call performs the
    // activation and presenter resume itself when it comes after onResume.
    if (areArgumentsReady && !isFragmentBeingRemoved) {
      if (shouldBeActivated) {
        activate();
      }

      if (isPendingOfExecuteResume) {
        presenter.onResume(channel);
        isPendingOfExecuteResume = false;
      }
    }
  }

  @Override public void onPause() {
    super.onPause();
    presenter.onPause();
    // Records the activation state before onStop deactivates the view, so that the next onResume
    // reactivates only a view that was active.
    shouldBeActivated = isActivated;
    isPendingOfExecuteResume = true;
  }

  @Override public void onSaveInstanceState(Bundle outState) {
    outState.putBoolean(ARG_IS_MUTED, isMute);
    // Saves isActivated, not shouldBeActivated. onCreate and onViewStateRestored read it back into
    // shouldBeActivated.
    outState.putBoolean(ARG_ACTIVATION_STATUS, isActivated);
    outState.putBoolean(ARG_SHOWED_CONECTION_MESSAGE, showedConnectionMessage);
    if (isTabletMode()) {
      outState.putBoolean(ARG_WAS_LANDSCAPE, isLandscapeMode);
    }
    super.onSaveInstanceState(outState);
  }

  private void deleteNotification() {
    // Needs channel to be set already. It is called only from notifyRequiredArgumentsAreReady.
    pushNotificationPresenter.deletePushNotification(channel.getLocalId());
  }

  private void inject() {
    // Builds a new activity component for each fragment and injects the @Inject fields through it.
    DaggerActivityComponent.builder()
        .applicationComponent(Application.getInstance().getApplicationComponent())
        .activityModule(new ActivityModule(this))
        .build()
        .inject(this);
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Reads the views from the binding, which must exist by this point. The scroll forwarding
    // needs the list view, and initializeBoundaries needs the arguments.
    messaggesListView = ((FragmentChatDetailBinding) binding).listviewMessages;
    mentionsView = ((FragmentChatDetailBinding) binding).mentions;
    connectInternalScrollWithActivityScrollListener();
    if (!isFragmentBeingRemoved) {
      initializeBoundaries(savedInstanceState);
    }
    setBackWhenMentionsListener();
  }

  private void setBackWhenMentionsListener() {
    // While the mentions panel is visible, the back key closes the panel and is consumed.
    // Otherwise the key is passed on to the normal back handling.
    mentionsView.setOnKeyListener(new View.OnKeyListener() {
      @Override public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        boolean event = keyCode == KeyEvent.KEYCODE_BACK && mentionsView.isPanelVisible();
        if (event) {
          mentionsView.hidePanel();
        }
        return event;
      }
    });
  }

  private void initializeBoundaries(Bundle savedInstanceState) {
    Bundle arguments = getArguments();
    ChatDetailFragmentArguments chatDetailFragmentArguments =
        arguments.getParcelable(ARG_CHAT_INFO);
    if (chatDetailFragmentArguments != null) {
      ChannelMVO channel = chatDetailFragmentArguments.channel;
      String openChatUri = chatDetailFragmentArguments.openChatUri;
      // Only on a fresh start do the arguments decide activation and mute. After recreation, the
      // restored flags are kept.
      if (savedInstanceState == null) {
        shouldBeActivated = chatDetailFragmentArguments.shouldBeActivated;
        // Fragments opened from a chat uri have no channel yet
        if (channel != null) {
          // mutedUntil is multiplied by 1000 to compare it with the millisecond clock, using long
          // arithmetic. For example, 0 gives 0, which is never after the current time, so the
          // channel is unmuted.
          isMute = (channel.getMutedUntil() * 1000L) > System.currentTimeMillis();
        }
      }

      viewBoundary = ChatDetailViewBoundary.newInstance(this);

      // A non-empty uri selects the uri path. Only the channel path initializes the presenter
      // here, because only that path already has a channel.
      if (openChatUri != null && openChatUri.length() > 0) {
        viewBoundary.initializeWithOpenChatUri(openChatUri);
      } else {
        viewBoundary.initializeWithChannel(channel);
        presenter.initialize(channel);
      }
    } else {
      throw new IllegalArgumentException("ChatDetailFragment have to be created with arguments");
    }
  }

  public void notifyArgumentsExtracted(ChannelMVO channel) {
    this.channel = channel;
  }

  /**
   * Order matters here. The presenter resumes first, then configureView builds the adapter that
   * later data loads fill, then the view is activated. Toolbar updates and notification removal
   * happen only when the view ends up active.
   */
  public void notifyRequiredArgumentsAreReady() {
    areArgumentsReady = true;

    if (isPendingOfExecuteResume) {
      presenter.onResume(channel);
      isPendingOfExecuteResume = false;
    }

    configureView();

    if (shouldBeActivated) {
      activate();
    }

    if (isActivated) {
      setViewsOnToolbar();
      deleteNotification();
    }
  }

  private void setViewsOnToolbar() {
    setTitle(channel.getTitle());
    if (isMute) {
      setMuteState();
    } else {
      setUnmuteState();
    }
  }

  private void configureView() {
    setListAdapter();
  }

  /**
   * The cast requires the host activity to be an AnimatedActionBarActivity. Each list scroll
   * offset is handed to it.
   */
  private void connectInternalScrollWithActivityScrollListener() {
    ScrollListViewListener scrollViewListener = new ScrollListViewListener() {
      @Override public void onScrollChanged(int scrollY) {
        AnimatedActionBarActivity activity = (AnimatedActionBarActivity) getActivity();
        activity.onListScrollChanged(scrollY);
      }
    };
    messaggesListView.setScrollListViewListener(scrollViewListener);
  }

  private void setListAdapter() {
    // Skipped when the fragment is detached. In that case loadingView, rendererBuilder,
    // messagesList and adapter stay null.
    if (isAdded()) {
      LayoutInflater inflater = LayoutInflater.from(getActivity());
      // The header is inflated against the list only for its layout parameters and is not
      // attached. addHeaderView is called before setAdapter.
      View headerView =
          inflater.inflate(R.layout.include_top_list_loading, messaggesListView, false);
      loadingView = headerView.findViewById(R.id.progressbar_loading);
      rendererBuilder = new ChatDetailRendererBuilder(channel);
      messagesList = new ListAdapteeCollection<>();
      adapter = new RendererAdapter<>(rendererBuilder, messagesList);
      messaggesListView.addHeaderView(headerView);
      messaggesListView.setAdapter(adapter);
    }
  }

  @Override public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Sending starts disabled after every activity creation, until enableSendMessages runs.
    chatServerReady = false;
    setListViewScrollListener();
    setSendMessageListener();
  }

  private void setSendMessageListener() {
    mentionsView.setOnSendClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        sendMessage();
      }
    });
  }

  private void setListViewScrollListener() {
    AbsListView.OnScrollListener scrollListener = new AbsListView.OnScrollListener() {
      // Updated on every scroll callback, so the check below holds only when position 0 is newly
      // reached and the rows do not all fit on screen.
      private int previousFirstVisibleItem = 100;

      @Override public void onScrollStateChanged(AbsListView view, int scrollState) {

      }

      @Override public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
          int totalItemCount) {
        if (isFirstItemReachedForTheFirstTime(firstVisibleItem, visibleItemCount, totalItemCount)) {
          viewBoundary.firstMessageReached();
        }
        previousFirstVisibleItem = firstVisibleItem;
      }

      // For example, with 50 rows and 10 visible, scrolling from first item 3 to 0 is true once.
      // The next callback at 0 has previous 0 and is false. With 10 rows and 10 visible it is
      // always false.
      private boolean isFirstItemReachedForTheFirstTime(int firstVisibleItem, int visibleItemCount,
          int totalItemCount) {
        return visibleItemCount < totalItemCount
            && (firstVisibleItem == 0 && previousFirstVisibleItem > 0);
      }
    };

    messaggesListView.setOnScrollListener(scrollListener);
  }

  @Override public void onStop() {
    super.onStop();
    // Deactivating on stop tells the boundary that the view is hidden and clears the toolbar mute
    // icon.
    deactivate();
  }

  public void evaluateSendButtonEnabled() {
    if (chatServerReady) {
      mentionsView.enableSendCommand();
    } else {
      mentionsView.disableSendCommand();
    }
  }

  @Override protected FragmentChatDetailBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
    return FragmentChatDetailBinding.inflate(inflater, container, false);
  }

  private void sendMessage() {
    Editable textMessage = mentionsView.getText();
    // Blank text is not sent. Emojis are turned into shortnames before the presenter gets the
    // text, and the field is cleared only after a send.
    if (textMessage != null && !textMessage.toString().equals(EMPTY_MESSAGE)) {
      String translatedMessage = EmojiTranslator.replaceEmojisToShortname(textMessage.toString());
      presenter.sendMessage(translatedMessage);
      clearEditText();
    }
  }

  public void clearEditText() {
    Editable text = mentionsView.getText();
    if (text != null) {
      text.clear();
    }
  }

  public void setTitle(String title) {
    Toolbar toolbar = getToolbar();
    // The toolbar title is set only while the fragment is activated, so an inactive fragment never
    // overwrites another screen's title.
    if (toolbar != null && isActivated) {
      TextView titleTextview = (TextView) toolbar.findViewById(R.id.title);
      if (titleTextview != null && getContext() != null) {
        titleTextview.setText(getContext().getString(R.string.chat_channel_name, title));
      }
    }
  }

  private Toolbar getToolbar() {
    // Looks up the toolbar in the host activity's layout. It can return null when the layout has
    // none.
    return (Toolbar) getActivity().findViewById(R.id.toolbar);
  }

  public void notifyDataLoaded(List<ChatMessageMVO> messages) {
    populateMessagesList(messages);
    // Stores the new size so that a later notifyOldDataLoaded can work out how many rows were
    // added.
    lastSize = messages.size();
  }

  public void notifyOldDataLoaded(List<ChatMessageMVO> messages) {
    populateMessagesList(messages);
    // For example, with lastSize 30 and 50 messages now, the list jumps to position 19 at the top.
    // When the 20 added rows come before the earlier ones, the rows that were on screen stay in
    // view. List positions count the loading header as 0.
    messaggesListView.setSelectionFromTop(messages.size() - lastSize - 1, 0);
    lastSize = messages.size();
  }

  private void populateMessagesList(List<ChatMessageMVO> messages) {
    // Replaces the whole contents, then hides the header progress before the adapter redraws.
    messagesList.clear();
    messagesList.addAll(messages);
    hideMessagesLoading();
    adapter.notifyDataSetChanged();
  }

  @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);
    // An inactive fragment adds no chat menu, and its menu item fields stay null.
    if (isActivated) {
      inflater.inflate(R.menu.menu_chat_detail, menu);
      muteMenuItemOnHour = menu.findItem(R.id.action_mute_this_channel_one_hour);
      muteMenuItemOnDay = menu.findItem(R.id.action_mute_this_channel_one_day);
      unmuteMenuItem = menu.findItem(R.id.action_unmute_this_channel);
      setMuteOnMenu();
    }
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case R.id.action_mute_this_channel_one_day:
        presenter.muteOneDay();
        // Each mute change is sent to the presenter first and then announced to the boundary.
        viewBoundary.notifyMuteStatusChanged();
        return true;
      case R.id.action_mute_this_channel_one_hour:
        presenter.muteOneHour();
        viewBoundary.notifyMuteStatusChanged();
        return true;
      case R.id.action_unmute_this_channel:
        presenter.unmute();
        viewBoundary.notifyMuteStatusChanged();
        return true;
      case android.R.id.home:
        // Hides the keyboard before navigating back, so it does not stay open over the previous
        // screen.
        keyboardDisplayer.hideKeyboard(getActivity());
        getActivity().onBackPressed();
        return true;
    }
    return super.onOptionsItemSelected(item);
  }

  public void enableSendMessages() {
    // The isAdded check happens before posting, and the flag change and button update run on the
    // UI thread. The three methods below follow the same pattern.
    if (isAdded()) {
      getActivity().runOnUiThread(new Runnable() {
        @Override public void run() {
          chatServerReady = true;
          evaluateSendButtonEnabled();
        }
      });
    }
  }

  public void disableSendMessages() {
    if (isAdded()) {
      getActivity().runOnUiThread(new Runnable() {
        @Override public void run() {
          chatServerReady = false;
          evaluateSendButtonEnabled();
        }
      });
    }
  }

  public void configureProcessRunning() {
    if (isAdded()) {
      getActivity().runOnUiThread(new Runnable() {
        @Override public void run() {
          setChatProgressBarVisibility(View.VISIBLE);
        }
      });
    }
  }

  public void configureProcessFinished() {
    if (isAdded()) {
      getActivity().runOnUiThread(new Runnable() {
        @Override public void run() {
          setChatProgressBarVisibility(View.GONE);
        }
      });
    }
  }

  private void setChatProgressBarVisibility(int visibility) {
    ProgressBar progressBar =
        (ProgressBar) getToolbar().findViewById(R.id.chat_progressbar_spinner);
    if (progressBar != null) {
      progressBar.setVisibility(visibility);
    }
  }

  public void hideMessagesLoading() {
    loadingView.setVisibility(View.GONE);
  }

  public void showMessagesLoading() {
    loadingView.setVisibility(View.VISIBLE);
  }

  public void setMuteState() {
    // The flag is set even while detached, so a later setViewsOnToolbar shows the right state. The
    // menu is refreshed only when all three items exist.
    isMute = true;
    if (isAdded()) {
      setMuteOnActionBar();
      if (muteMenuItemOnHour != null && muteMenuItemOnDay != null && unmuteMenuItem != null) {
        setMuteOnMenu();
        getActivity().invalidateOptionsMenu();
      }
    }
  }

  public void setUnmuteState() {
    isMute = false;
    if (isAdded()) {
      setUnmuteOnActionBar();
      if (muteMenuItemOnHour != null && muteMenuItemOnDay != null && unmuteMenuItem != null) {
        setMuteOnMenu();
        getActivity().invalidateOptionsMenu();
      }
    }
  }

  public void setMuteOnMenu() {
    // Mute-for-hour and mute-for-day are shown only while unmuted, and unmute is shown only while
    // muted.
    if (muteMenuItemOnHour != null) {
      muteMenuItemOnHour.setVisible(!isMute);
    }
    if (muteMenuItemOnDay != null) {
      muteMenuItemOnDay.setVisible(!isMute);
    }
    if (unmuteMenuItem != null) {
      unmuteMenuItem.setVisible(isMute);
    }
  }

  public void setMuteOnActionBar() {
    if (getToolbar() != null) {
      View imageViewMuteStatus = getToolbar().findViewById(R.id.imageview_mute_status);
      if (imageViewMuteStatus != null) {
        imageViewMuteStatus.setVisibility(View.VISIBLE);
      }
    }
  }

  public void setUnmuteOnActionBar() {
    if (getToolbar() != null) {
      View imageViewMuteStatus = getToolbar().findViewById(R.id.imageview_mute_status);
      if (imageViewMuteStatus != null) {
        imageViewMuteStatus.setVisibility(View.GONE);
      }
    }
  }

  void notifyUsersLoaded(LongSparseArray<UserMVO> users) {
    // Requires setListAdapter to have created rendererBuilder.
    rendererBuilder.setUsers(users);
  }

  void notifyUsersForMentions(List<UserMVO> users) {
    mentionsView.updateList(users);
  }

  public void configureConnectedStatus() {
    // Does nothing unless a disconnected or connecting message was shown. The flag is cleared on
    // the UI thread after rendering.
    if (isAdded() && !isRemoving() && showedConnectionMessage) {
      getActivity().runOnUiThread(new Runnable() {
        @Override public void run() {
          renderLoadCompletedStatus();
          showedConnectionMessage = false;
        }
      });
    }
  }

  public void configureDisconnectedStatus() {
    if (isAdded() && !isRemoving()) {
      // The flag is set at once, before the rendering is posted, so a connected status that
      // follows will render the completed state.
      showedConnectionMessage = true;
      getActivity().runOnUiThread(new Runnable() {
        @Override public void run() {
          renderErrorStatus();
        }
      });
    }
  }

  public void configureConnectingStatus() {
    if (isAdded() && !isRemoving()) {
      showedConnectionMessage = true;
      getActivity().runOnUiThread(new Runnable() {
        @Override public void run() {
          renderLoadInitiatedStatus();
        }
      });
    }
  }

  @Override public void activate() {
    // Only the inactive-to-active change notifies the boundary and updates the toolbar and menu.
    // Repeated calls do nothing.
    if (!isActivated) {
      isActivated = true;
      viewBoundary.notifyViewIsShown();
      setViewsOnToolbar();
      setMuteOnMenu();
    }
  }

  @Override public void deactivate() {
    // Only the active-to-inactive change has effects. It hides the mute icon on the activity's
    // toolbar but leaves the title and menu as they are.
    if (isActivated) {
      isActivated = false;
      viewBoundary.notifyViewIsHidden();
      setUnmuteOnActionBar();
    }
  }
}
