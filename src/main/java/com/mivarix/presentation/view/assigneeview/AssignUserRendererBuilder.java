/*
 * Chooses how items in the assignee list are drawn: a single UserRenderer prototype is registered,
 * and getPrototypeClass selects it for selectable items that wrap a UserMVO.
 */
package com.mivarix.presentation.view.assigneeview;

import com.pedrogomez.renderers.Renderer;
import com.pedrogomez.renderers.RendererBuilder;
import com.mivarix.presentation.RendererItem;
import com.mivarix.presentation.RendererSelectableItem;
import com.mivarix.presentation.organizations.UserRenderer;
import com.mivarix.presentation.users.UserMVO;

import java.util.ArrayList;
import java.util.List;

public class AssignUserRendererBuilder extends RendererBuilder<RendererItem> {

  public AssignUserRendererBuilder() {
    setPrototypes(createPrototypes());
  }

  private List<Renderer<RendererItem>> createPrototypes() {
    List<Renderer<RendererItem>> r = new ArrayList<>();
    r.add( new UserRenderer());
    return r;
  }

  /**
   * Any other item, including a selectable item wrapping something else, yields null, so no
   * prototype class matches it.
   */
  @Override protected Class getPrototypeClass(RendererItem rendererItem) {
    if (rendererItem instanceof RendererSelectableItem) {
      if (((RendererSelectableItem) rendererItem).getRendererItem() instanceof UserMVO) {
        return UserRenderer.class;
      }
    }
    return null;
  }
}
