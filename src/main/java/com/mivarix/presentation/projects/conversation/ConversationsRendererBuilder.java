/*
 * Supplies the renderer for conversation rows: the constructor registers a single
 * ConversationsRenderer prototype, and getPrototypeClass returns that class for every item, so all
 * rows use it.
 */
package com.mivarix.presentation.projects.conversation;

import com.pedrogomez.renderers.Renderer;
import com.pedrogomez.renderers.RendererBuilder;

import java.util.ArrayList;
import java.util.List;

public class ConversationsRendererBuilder extends RendererBuilder<ConversationMVO> {

	public ConversationsRendererBuilder() {
		setPrototypes(createPrototypes());
	}

	private List<Renderer<ConversationMVO>> createPrototypes() {
		List<Renderer<ConversationMVO>> prototypes = new ArrayList<>();
		prototypes.add(new ConversationsRenderer());

		return prototypes;
	}


	@Override
	protected Class getPrototypeClass(final ConversationMVO conversationMVO) {
		return ConversationsRenderer.class;

	}
}
