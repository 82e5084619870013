/*
 * Chooses the renderer for each message row in a channel's detail view. Two prototypes are built:
 * one for the user's own messages and one for everyone else's. Both share the host URL, which is
 * read once at construction, and a username-to-full-name map. setUsers replaces the user list,
 * rebuilds the map and then rebuilds the prototypes so they hold the new data. getPrototypeClass
 * routes each message by its type.
 */
package com.mivarix.presentation.chat;

import androidx.collection.LongSparseArray;

import com.pedrogomez.renderers.Renderer;
import com.pedrogomez.renderers.RendererBuilder;
import com.mivarix.chat.communication.XMPPChatUtils;
import com.mivarix.presentation.users.UserMVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * RendererBuilder is responsible for creating the right renderer depending on the object to be
 * rendered and for create renderer instances if it is necessary.
 */
public class ChatDetailRendererBuilder extends RendererBuilder<ChatMessageMVO> {

  private final ChannelMVO channel;
  private LongSparseArray<UserMVO> users;
  private HashMap<String, String> namesByUsernamesMap;
  private String hostUrl;

  public ChatDetailRendererBuilder(ChannelMVO selectedChannel) {
    channel = selectedChannel;
    hostUrl = XMPPChatUtils.getBaseHost();
    // At this point users and namesByUsernamesMap are still unset, so the first prototypes receive
    // null for them until setUsers is called.
    setPrototypes(createPrototypes());
  }

  private List<Renderer<ChatMessageMVO>> createPrototypes() {
    List<Renderer<ChatMessageMVO>> prototypes =
        new ArrayList<>();
    prototypes.add(new ChatDetailOwnMessageRenderer(namesByUsernamesMap, hostUrl));
    prototypes.add(new ChatDetailOtherMessageRenderer(channel, users, namesByUsernamesMap, hostUrl));
    return prototypes;
  }

  @Override
  protected Class getPrototypeClass(ChatMessageMVO chatMessageMVO) {

    ChatMessageTypeMVO messageType = chatMessageMVO.getMessageType();
    // Any message type other than OWN_MESSAGE goes to the other-user renderer, and that includes
    // null, since == simply compares false.
    return (messageType == ChatMessageTypeMVO.OWN_MESSAGE)
        ? ChatDetailOwnMessageRenderer.class
        : ChatDetailOtherMessageRenderer.class;
  }

  public void setUsers(LongSparseArray<UserMVO> users) {
    this.users = users;
    //TODO: Is the order of the list making sense?
    namesByUsernamesMap = generateNamesByUsernameMap(users);
    // The prototypes capture the users and the map when they are constructed. They must be
    // recreated after those fields change, or they keep the old references.
    setPrototypes(createPrototypes());
  }

  private HashMap<String, String> generateNamesByUsernameMap(LongSparseArray<UserMVO> usersSparseArray) {

    HashMap<String, String> result = new HashMap<>();

    // A null user list yields an empty map rather than null.
    if (usersSparseArray != null) {
      for (int i = 0; i < usersSparseArray.size(); i++) {
        long key = usersSparseArray.keyAt(i);
        UserMVO userMVO = usersSparseArray.get(key);
        // A duplicate username overwrites the earlier entry. Keys are visited in ascending order,
        // so the user with the highest key wins.
        result.put(userMVO.getUsername(), userMVO.getFullname());
      }
    }

    return result;
  }
}
