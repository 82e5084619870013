/*
 * Connects the chat detail fragment to the chat and user use cases. initialize must run before
 * sendMessage, unmute or the mute methods, because they read the Channel it maps. onResume
 * registers for the channel's users, either all project users for a room or the single referenced
 * user for a one-to-one channel, and pushes them to the fragment; onPause unregisters both use
 * cases. Sending records an analytics event chosen by channel type before it executes the send.
 */
package com.mivarix.presentation.chat;

import androidx.collection.LongSparseArray;

import com.mivarix.domain.entities.Channel;
import com.mivarix.domain.entities.User;
import com.mivarix.domain.entities.UserComparator;
import com.mivarix.domain.usecases.chat.MuteChannelUseCase;
import com.mivarix.domain.usecases.chat.SendChatMessageUseCase;
import com.mivarix.domain.usecases.chat.UnmuteChannelUseCase;
import com.mivarix.domain.usecases.users.GetProjectUsersUseCase;
import com.mivarix.domain.usecases.users.GetUserUseCase;
import com.mivarix.instrumentation.analytics.TrackingManager;
import com.mivarix.instrumentation.analytics.event.legacy.SendMessageOneToOneEvent;
import com.mivarix.instrumentation.analytics.event.legacy.SendMessageProjectRoomEvent;
import com.mivarix.presentation.BasePresenter;
import com.mivarix.presentation.users.UserMVO;
import com.mivarix.presentation.users.UserMapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class ChatDetailPresenter extends BasePresenter {

  private final ChatDetailFragment fragment;
  private final UnmuteChannelUseCase unmuteChannelUseCase;
  private final MuteChannelUseCase muteChannelUseCase;
  private final SendChatMessageUseCase sendChatMessageUseCase;
  private final GetProjectUsersUseCase getProjectUsersUseCase;
  private final GetUserUseCase getUserUseCase;
  private final TrackingManager trackingManager;
  /**
   * Null until initialize runs; every action method dereferences it.
   */
  private Channel channel;
  /**
   * Both observers are created on the first matching onResume and reused on later resumes, so
   * registering again after onPause passes the same instance.
   */
  private GetUserUseCase.InteractorObserver getUserObserver;
  private GetProjectUsersUseCase.InteractorObserver getProjectUsersObserver;

  @Inject
  public ChatDetailPresenter(ChatDetailFragment fragment,
                             GetProjectUsersUseCase getProjectUsersUseCase,
                             GetUserUseCase getUserUseCase,
                             SendChatMessageUseCase sendChatMessageUseCase,
                             UnmuteChannelUseCase unmuteChannelUseCase,
                             MuteChannelUseCase muteChannelUseCase,
                             TrackingManager trackingManager) {
    this.fragment = fragment;
    this.getProjectUsersUseCase = getProjectUsersUseCase;
    this.getUserUseCase = getUserUseCase;
    this.sendChatMessageUseCase = sendChatMessageUseCase;
    this.unmuteChannelUseCase = unmuteChannelUseCase;
    this.muteChannelUseCase = muteChannelUseCase;
    this.trackingManager = trackingManager;
  }

  void initialize(ChannelMVO channelMVO) {
    channel = ChannelMapper.map(channelMVO);
  }

  void onResume(ChannelMVO channel) {
    if (channel.getType() == ChannelTypeMVO.ROOM) {
      if (getProjectUsersObserver == null) {
        getProjectUsersObserver = new GetProjectUsersUseCase.InteractorObserver() {
          @Override public void onResultProduced(List<User> result) {
            // The list is sorted before mapping, so the mention list keeps the comparator's order;
            // the id-keyed array is built from the same sorted list.
            Collections.sort(result, new UserComparator());
            List<UserMVO> mentionUsers = UserMapper.mapFromDTO(result);
            LongSparseArray<UserMVO> users = UserMapper.mapWithUserIdKey(result);
            fragment.notifyUsersLoaded(users);
            fragment.notifyUsersForMentions(mentionUsers);
          }

          // Completion and errors are ignored, and the fragment keeps whatever users it was last
          // given.
          @Override public void onCompleted() {}

          @Override public void onError() {}
        };
      }
      // The channel's reference id is used as the server id for the project users lookup; channel
      // types other than these two register nothing.
      getProjectUsersUseCase.registerByServerId(channel.getReferenceId(), getProjectUsersObserver);
    } else if (channel.getType() == ChannelTypeMVO.ONE_TO_ONE) {
      if (getUserObserver == null) {
        getUserObserver = new GetUserUseCase.InteractorObserver() {
          @Override public void onResultProduced(User result) {
            ArrayList<User> usersList = new ArrayList<>();
            // A null result does not notify the fragment, so earlier users stay in place.
            if (result != null) {
              usersList.add(result);
              LongSparseArray<UserMVO> users = UserMapper.mapWithUserIdKey(usersList);
              fragment.notifyUsersLoaded(users);
            }
          }
        };
      }
      getUserUseCase.register(channel.getReferenceId(), getUserObserver);
    }
  }

  void onPause() {
    // Both use cases are unregistered whatever the channel type, including the one that was never
    // registered.
    getProjectUsersUseCase.unregister();
    getUserUseCase.unregister();
  }

  void sendMessage(String messageText) {
    // Only ONE_TO_ONE and ROOM can send; any other type throws before the send use case runs, so
    // no message goes out.
    switch(channel.getType()) {
      case ONE_TO_ONE:
        trackingManager.sendEvent(new SendMessageOneToOneEvent());
        break;
      case ROOM:
        trackingManager.sendEvent(new SendMessageProjectRoomEvent());
        break;
      default:
        throw new UnsupportedOperationException();
    }
    sendChatMessageUseCase.execute(messageText, channel);
  }

  void unmute() {
    unmuteChannelUseCase.execute(channel.getServerId());
    // The fragment switches to the unmuted state straight after execute is called, without waiting
    // for any result.
    fragment.setUnmuteState();
  }

  void muteOneHour() {
    // The second argument is 1 here and 24 in muteOneDay; both then switch the fragment to its
    // muted state immediately.
    muteChannelUseCase.execute(channel.getServerId(), 1);
    fragment.setMuteState();
  }

  void muteOneDay() {
    muteChannelUseCase.execute(channel.getServerId(), 24);
    fragment.setMuteState();
  }
}
