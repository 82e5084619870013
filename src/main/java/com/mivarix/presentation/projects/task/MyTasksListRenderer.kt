/*
 * Draws a Tasklist section header in the My Tasks grid, showing the list's name in a row that
 * spans every column. inflate creates the binding, setUpView keeps the title view, and render
 * fills it in from the current content.
 */
package com.mivarix.presentation.projects.task

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.pedrogomez.renderers.Renderer
import com.mivarix.databinding.RendererHeaderMyTasksBinding
import com.mivarix.domain.entities.Entity
import com.mivarix.domain.entities.Tasklist

class MyTasksListRenderer : Renderer<Entity>() {

    private lateinit var binding: RendererHeaderMyTasksBinding
    internal lateinit var titleTextView: TextView

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): View {
        binding = RendererHeaderMyTasksBinding.inflate(inflater, parent, false)
        // The cast expects the RecyclerView to use a StaggeredGridLayoutManager, as
        // MyTasksFragment sets; isFullSpan stretches the header across all columns.
        binding.root.layoutParams = (binding.root.layoutParams as StaggeredGridLayoutManager.LayoutParams).apply {
            isFullSpan = true
        }
        return binding.root
    }

    override fun setUpView(rootView: View) {
        titleTextView = binding.title
    }

    override fun hookListeners(rootView: View) {}

    override fun render() {
        // The content must be a Tasklist; MyTasksRendererBuilder picks this renderer only for
        // Tasklist items.
        setOf(this::renderTitle).forEach { it(content as Tasklist) }
    }

    private fun renderTitle(tasklist: Tasklist) {
        titleTextView.text = tasklist.name
    }

    /**
     * Made public because MyTasksRendererBuilder registers an instance of this class as a
     * prototype.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }
}
