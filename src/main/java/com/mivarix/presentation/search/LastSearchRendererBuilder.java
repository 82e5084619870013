/*
 * Chooses the list-row renderer for recent-search items. The constructor registers one header
 * prototype and one query prototype, and getPrototypeClass maps each item's runtime type to the
 * matching prototype class.
 */
package com.mivarix.presentation.search;

import com.pedrogomez.renderers.Renderer;
import com.pedrogomez.renderers.RendererBuilder;
import com.mivarix.presentation.RendererItem;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

public class LastSearchRendererBuilder extends RendererBuilder<RendererItem> {

  @Inject public LastSearchRendererBuilder() {
    setPrototypes(createPrototypes());
  }

  private List<Renderer<RendererItem>> createPrototypes() {
    List<Renderer<RendererItem>> renderers = new LinkedList<>();
    renderers.add(new SearchHeaderRenderer());
    renderers.add(new SearchQueryRenderer());
    return renderers;
  }

  /**
   * A SearchHeaderMVO maps to SearchHeaderRenderer and a SearchQueryMVO maps to
   * SearchQueryRenderer. Any other item type yields null, so a new item type needs both a
   * prototype and a branch here.
   */
  @Override protected Class getPrototypeClass(RendererItem content) {
    Class prototypeClass = null;
    if(content instanceof SearchHeaderMVO) {
      prototypeClass = SearchHeaderRenderer.class;
    } else if( content instanceof  SearchQueryMVO) {
      prototypeClass = SearchQueryRenderer.class;
    }
    return prototypeClass;
  }
}
