/*
 * Tells the Renderers library which renderer class draws each notification list item. The
 * constructor registers one prototype for each of eight renderer types. getPrototypeClass maps an
 * item's MVO subclass to the matching renderer class, which the RendererBuilder base uses to pick
 * a prototype.
 */
package com.mivarix.presentation.notifications;

import com.pedrogomez.renderers.Renderer;
import com.pedrogomez.renderers.RendererBuilder;
import com.mivarix.presentation.RendererItem;

import java.util.LinkedList;
import java.util.List;

class NotificationsRendererBuilder extends RendererBuilder<RendererItem> {

  NotificationsRendererBuilder() {
    // Every class getPrototypeClass can return has a prototype in this list, so a new item type
    // needs an entry in both places.
    setPrototypes(createPrototypes());
  }

  private List<Renderer<RendererItem>> createPrototypes() {
    List<Renderer<RendererItem>> listPrototype = new LinkedList<>();
    listPrototype.add(new TextTaskNotificationRenderer());
    listPrototype.add(new TextConversationNotificationRenderer());
    listPrototype.add(new ChangeAssigneeTaskNotificationRenderer());
    listPrototype.add(new ChangeResolvedStatusTaskNotificationRenderer());
    listPrototype.add(new SimpleResolvedTaskNotificationRenderer());
    listPrototype.add(new ChangeDueDateTaskNotificationRenderer());
    listPrototype.add(new SimpleTimeTrackingTaskNotificationRenderer());
    listPrototype.add(new UpdateOnSubtaskNotificationRenderer());
    return listPrototype;
  }

  /**
   * Checks run in this order with instanceof, so an item matching several listed classes gets the
   * first one; an item of none of them gets null.
   */
  @Override protected Class getPrototypeClass(RendererItem content) {
    if (content instanceof TextTaskNotificationMVO) {
      return TextTaskNotificationRenderer.class;
    } else if (content instanceof TextConversationNotificationMVO) {
      return TextConversationNotificationRenderer.class;
    } else if (content instanceof ChangeAssigneeTaskNotificationMVO) {
      return ChangeAssigneeTaskNotificationRenderer.class;
    } else if (content instanceof ChangeResolvedStatusTaskNotificationMVO) {
      return ChangeResolvedStatusTaskNotificationRenderer.class;
    } else if (content instanceof SimpleResolvedTaskNotificationMVO) {
      return SimpleResolvedTaskNotificationRenderer.class;
    } else if (content instanceof ChangeDueDateTaskNotificationMVO) {
      return ChangeDueDateTaskNotificationRenderer.class;
    } else if (content instanceof SimpleTimeTrackingTaskNotificationMVO) {
      return SimpleTimeTrackingTaskNotificationRenderer.class;
    } else if (content instanceof UpdateOnSubtaskNotificationMVO) {
      return UpdateOnSubtaskNotificationRenderer.class;
    } else {
      return null;
    }
  }
}
