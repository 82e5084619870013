/*
 * Binds one tag row for the Renderers library. inflate creates the view binding, and setUpView
 * then caches the child views from it, so inflate must run first. render fills those views from
 * the current content. The content may be a bare TagMVO or a RendererSelectableItem wrapping one,
 * and only the wrapper can show the selection marker.
 */
package com.mivarix.presentation.tags

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.pedrogomez.renderers.Renderer
import com.mivarix.R
import com.mivarix.databinding.RenderTagBinding
import com.mivarix.presentation.RendererItem
import com.mivarix.presentation.RendererSelectableItem
import com.mivarix.presentation.utils.renders.RendererItemDisable

class TagRenderer : Renderer<RendererItem>(), RendererItemDisable {

    internal lateinit var tagNameView: TextView
    internal lateinit var isSelectedView: View
    internal lateinit var tagGroupNameView: TextView
    private lateinit var binding: RenderTagBinding

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): View {
        binding = RenderTagBinding.inflate(inflater, parent, false)
        return binding.root
    }

    override fun setUpView(rootView: View) {
        tagNameView = binding.tagLayout.textviewName
        isSelectedView = binding.selected
        tagGroupNameView = binding.tagLayout.textviewTagGroupName
    }

    override fun hookListeners(rootView: View) {
    }

    override fun render() {
        // A wrapper that is not holding a TagMVO fails the cast below with a ClassCastException.
        if (content is RendererSelectableItem) {
            val rendererTagSelectable = content as RendererSelectableItem
            val visibility = if (rendererTagSelectable.isSelected) View.VISIBLE else View.GONE
            val tagMVO = rendererTagSelectable.rendererItem as TagMVO
            renderTag(tagMVO, visibility)
        } else {
            // A bare TagMVO always hides the selection marker.
            val tagMVO = content as TagMVO
            renderTag(tagMVO, View.GONE)
        }
    }

    private fun renderTag(tagMVO: TagMVO, visibility: Int) {
        tagNameView.text = tagMVO.name

        var name = ""
        // A null group, or a group with an empty name, shows the ungrouped string resource
        // instead.
        if (!tagMVO.tagGroup?.name.isNullOrEmpty()) {
            name = tagMVO.tagGroup?.name ?: ""
        } else {
            name = context.getString(R.string.ungrouped)
        }

        tagGroupNameView.text = name

        isSelectedView.visibility = visibility

        // This cast requires the name view's background to be a GradientDrawable. The color comes
        // from TagMVO.color, which already starts with the '#' that Color.parseColor expects.
        val drawable = tagNameView.background as GradientDrawable
        drawable.setColor(ColorStateList.valueOf(Color.parseColor(tagMVO.color)))
    }
}
