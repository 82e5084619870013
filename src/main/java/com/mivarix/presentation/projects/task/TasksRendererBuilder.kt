/*
 * Chooses which renderer draws each item of the project task list: list rows, kanban cards,
 * completed-section headers and a create-task row. The constructor fills the inherited prototype
 * list once. For each item, getPrototypeClass maps the item's type to one of those prototype
 * classes, so every class returned there needs an instance in createPrototypes. Header and
 * tasklist renderers share the one collapsableItem, while task renderers share the presenter,
 * project id and feature switches.
 */
package com.mivarix.presentation.projects.task

import com.pedrogomez.renderers.Renderer
import com.pedrogomez.renderers.RendererBuilder
import com.mivarix.FeatureSwitches
import com.mivarix.presentation.RendererItem
import com.mivarix.presentation.tasklists.CompletedHeaderTaskKanbanMVO
import com.mivarix.presentation.tasklists.CompletedHeaderTasklistMVO
import com.mivarix.presentation.tasklists.CompletedTaskKanbanMVO
import com.mivarix.presentation.tasklists.CompletedTasklistTaskMVO
import com.mivarix.presentation.tasklists.CreateTaskMVO
import com.mivarix.presentation.tasklists.TasklistMVO

import java.util.LinkedList

class TasksRendererBuilder(private val collapsableItem: CollapsableItem<TasklistMVO>,
    private val tasksListPresenter: TasklistPresenter,
    private val projectId: Long,
    private val featureSwitches: FeatureSwitches) : RendererBuilder<RendererItem>() {

    init {
        // Assigned in init so the prototypes exist before the builder is asked to render any item.
        prototypes = createPrototypes()
    }

    private fun createPrototypes(): MutableList<Renderer<RendererItem>> {
        val prototypes = LinkedList<Renderer<RendererItem>>()

        // One instance per renderer: list-layout renderers first, then kanban renderers, then the
        // create row.
        prototypes.add(TasklistRenderer(collapsableItem))
        prototypes.add(CompletedTaskHeaderlistRenderer(collapsableItem))
        prototypes.add(CompletedTasklistRenderer(tasksListPresenter, projectId, featureSwitches))

        prototypes.add(TaskKanbanRenderer(tasksListPresenter, projectId, featureSwitches))
        prototypes.add(CompletedTaskHeaderKanbanRenderer(collapsableItem))
        prototypes.add(CompletedTaskKanbanRenderer(tasksListPresenter, projectId, featureSwitches))
        prototypes.add(LastCompletedTaskKanbanRenderer(tasksListPresenter, projectId, featureSwitches))

        prototypes.add(CreateTaskRenderer())

        return prototypes
    }

    /**
     * The first matching branch wins, so an item matched above never reaches a later branch. For
     * example, a CreateTaskMVO gets CreateTaskRenderer, and any unlisted item type gets null.
     */
    override fun getPrototypeClass(`object`: RendererItem): Class<*>? {
        return when (`object`) {
            is TasklistMVO -> TasklistRenderer::class.java
            is CompletedHeaderTasklistMVO -> CompletedTaskHeaderlistRenderer::class.java
            is CompletedHeaderTaskKanbanMVO -> CompletedTaskHeaderKanbanRenderer::class.java
            is CompletedTasklistTaskMVO -> CompletedTasklistRenderer::class.java
            is CompletedTaskKanbanMVO -> CompletedTaskKanbanRenderer::class.java
            is TaskMVO -> TaskKanbanRenderer::class.java
            is CreateTaskMVO -> CreateTaskRenderer::class.java
            is LastCompletedTaskMVO -> LastCompletedTaskKanbanRenderer::class.java
            else -> null
        }
    }
}
