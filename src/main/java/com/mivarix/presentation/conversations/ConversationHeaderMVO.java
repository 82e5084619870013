/*
 * A list item with no data, whose type alone selects the conversation header row in
 * ConversationInfoRendererBuilder.
 */
package com.mivarix.presentation.conversations;

import com.mivarix.presentation.items.ItemMVO;

class ConversationHeaderMVO implements ItemMVO {}
