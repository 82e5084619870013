/*
 * Chooses how each Entity in the My Tasks list is drawn. Tasklist headers get MyTasksListRenderer,
 * and a MyTask gets MySubtaskRenderer or MyTaskRenderer depending on isSubtask. Each of these
 * three classes has one prototype, registered in init.
 */
package com.mivarix.presentation.projects.task

import com.pedrogomez.renderers.Renderer
import com.pedrogomez.renderers.RendererBuilder
import com.mivarix.domain.entities.Entity
import com.mivarix.domain.entities.Tasklist
import com.mivarix.domain.usecases.tasks.MyTask
import java.util.LinkedList

class MyTasksRendererBuilder : RendererBuilder<Entity>() {

  init {
    prototypes = createPrototypes()
  }

  override fun getPrototypeClass(content: Entity): Class<*>? {
    if (content is Tasklist) {
      return MyTasksListRenderer::class.java
    } else if (content is MyTask) {
      if (content.isSubtask) {
        return MySubtaskRenderer::class.java
      } else {
        return MyTaskRenderer::class.java
      }
    }

    // Any other kind of entity gets no renderer class.
    return null
  }

  private fun createPrototypes(): List<Renderer<Entity>> {
    // Holds one prototype for each class that getPrototypeClass can return.
    val plotypes = LinkedList<Renderer<Entity>>()
    plotypes.add(MyTasksListRenderer())
    plotypes.add(MyTaskRenderer())
    plotypes.add(MySubtaskRenderer())
    return plotypes
  }

}
