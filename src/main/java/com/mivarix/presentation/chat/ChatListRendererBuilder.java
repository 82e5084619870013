/*
 * Picks the list renderer for each chat list item from its channel type: one prototype serves
 * one-to-one chats and one serves rooms. Both prototypes are built once in the constructor.
 */
package com.mivarix.presentation.chat;

import com.pedrogomez.renderers.Renderer;
import com.pedrogomez.renderers.RendererBuilder;
import com.mivarix.presentation.RendererItem;
import com.mivarix.presentation.RendererSelectableItem;

import java.util.ArrayList;
import java.util.List;

/**
 * RendererBuilder that picks the Renderer for each chat list item from its channel type.
 */
public class ChatListRendererBuilder extends RendererBuilder<RendererItem> {

  public ChatListRendererBuilder() {
    super();
    setPrototypes(createPrototypes());
  }

  private List<Renderer<RendererItem>> createPrototypes() {
    List<Renderer<RendererItem>> prototypes = new ArrayList<>();
    prototypes.add(new ChatListOneToOneRenderer());
    prototypes.add(new ChatListRoomRenderer());
    return prototypes;
  }

  @Override
  protected Class getPrototypeClass(RendererItem rendererItem) {
    // Only RendererSelectableItem items are inspected, and their inner item is cast to ChannelMVO.
    // Any other item, or a channel of another type, falls through to null, which leaves the base
    // builder with no prototype class for it.
    if (rendererItem instanceof RendererSelectableItem) {
      RendererSelectableItem rendererSelectableItem = (RendererSelectableItem) rendererItem;
      ChannelMVO chatMVO = (ChannelMVO) rendererSelectableItem.getRendererItem();
      if (chatMVO.getType() == ChannelTypeMVO.ONE_TO_ONE) {
        return ChatListOneToOneRenderer.class;
      } else if (chatMVO.getType() == ChannelTypeMVO.ROOM) {
        return ChatListRoomRenderer.class;
      }
    }
    return null;
  }
}
