/*
 * Chooses renderers for the invite list: ContactRenderer is its single prototype, and
 * getPrototypeClass picks it only for a RendererSelectableItem that wraps a ContactMVO.
 */
package com.mivarix.presentation.organizations;

import com.pedrogomez.renderers.Renderer;
import com.pedrogomez.renderers.RendererBuilder;
import com.mivarix.presentation.RendererItem;
import com.mivarix.presentation.RendererSelectableItem;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class InviteContactsToRendererBuilder extends RendererBuilder<RendererItem> {

  @Inject public InviteContactsToRendererBuilder() {
    setPrototypes(createPrototypes());
  }

  private List<Renderer<RendererItem>> createPrototypes() {
    // Raw list, so a Renderer of RendererSelectableItem can be returned where a list of Renderer
    // of RendererItem is declared.
    List prototypes = new ArrayList<>();
    prototypes.add(new ContactRenderer());
    return prototypes;
  }

  @Override protected Class getPrototypeClass(RendererItem rendererItem) {
    // Anything else, including a bare ContactMVO that is not wrapped, gets null.
    Class clazz = null;
    if (rendererItem instanceof RendererSelectableItem) {
       RendererItem item = ((RendererSelectableItem)rendererItem).getRendererItem();
       if (item instanceof ContactMVO){
         clazz = ContactRenderer.class;
      }
    }
    return clazz;
  }
}
