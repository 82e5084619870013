/*
 * Chooses which renderer draws each search list item: a task result, a conversation result or a
 * loading row. The constructor registers one prototype per renderer. getPrototypeClass then maps
 * each item's runtime type to one of those prototype classes.
 */
package com.mivarix.presentation.search;

import com.pedrogomez.renderers.Renderer;
import com.pedrogomez.renderers.RendererBuilder;
import com.mivarix.presentation.RendererItem;
import com.mivarix.presentation.utils.LoadingMVO;
import com.mivarix.presentation.utils.renders.LoadingRenderer;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

public class SearchRendererBuilder extends RendererBuilder<RendererItem> {

  @Inject
  public SearchRendererBuilder() {
    // Prototypes are registered at construction, before any item is rendered.
    setPrototypes(createPrototypes());
  }

  /**
   * Registers exactly three prototypes, one for each class getPrototypeClass can return.
   */
  private List<Renderer<RendererItem>> createPrototypes() {
    List<Renderer<RendererItem>> prototypes = new LinkedList<>();
    prototypes.add(new SearchTaskRenderer());
    prototypes.add(new SearchConversationRenderer());
    prototypes.add(new LoadingRenderer());
    return prototypes;
  }

  /**
   * Types are checked in order: task, conversation, loading. Any other item type yields null.
   */
  @Override protected Class getPrototypeClass(RendererItem content) {
    Class rendererClass = null;
    if (content instanceof SearchTaskMVO) {
      rendererClass = SearchTaskRenderer.class;
    } else if (content instanceof SearchConversationMVO) {
      rendererClass = SearchConversationRenderer.class;
    } else if (content instanceof LoadingMVO) {
      rendererClass = LoadingRenderer.class;
    }
    return rendererClass;
  }
}
