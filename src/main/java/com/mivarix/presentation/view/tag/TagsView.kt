/*
 * Displays a read-only, wrapping set of colored tag chips with no label or click handling. Domain
 * Tag lists go through TagMapper to TagMVO before rendering. Each render replaces all children, so
 * calls can repeat without stacking views. Chips are built the same way as in TagsSelectedView:
 * sorted by name, inflated from R.layout.tag and colored from tag.color.
 */
package com.mivarix.presentation.view.tag

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.mivarix.R
import com.mivarix.domain.entities.Tag
import com.mivarix.presentation.tags.TagMVO
import com.mivarix.presentation.tags.TagMapper
import org.apmem.tools.layouts.FlowLayout

class TagsView : LinearLayout {

    constructor(context: Context) : super(context) { configureView() }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { configureView() }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) { configureView() }

    private fun configureView() {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    /**
     * Entry point for domain entities; callers that already hold TagMVO values can call setTagsMVO
     * directly.
     */
    fun setTags(tags: List<Tag>) {
        val tagsMVO = TagMapper.map(tags)
        setTagsMVO(tagsMVO)
    }

    fun setTagsMVO(tags: List<TagMVO>) {
        // With an empty list the view is left with no children at all.
        removeAllViews()
        if (tags.isNotEmpty()) {
            val tagsLayout = FlowLayout(context)
            addView(tagsLayout)
            addTags(tagsLayout, context, tags)
        }
    }

    companion object {

        /**
         * Clears the given layout first, so repeated calls do not stack duplicate chips.
         */
        fun setTags(layout: ViewGroup, context: Context, tags: List<TagMVO>) {
            layout.removeAllViews()
            addTags(layout, context, tags)
        }

        private fun addTags(layout: ViewGroup, context: Context, tags: List<TagMVO>) {
            // Names compare by char code, so uppercase names sort ahead of lowercase ones.
            val tagViews = tags.sortedBy { it.name }.map { viewForTag(context, it) }
            tagViews.forEach{ layout.addView(it) }
        }

        private fun viewForTag(context: Context, tag: TagMVO): LinearLayout {
            val layout = LayoutInflater.from(context).inflate(R.layout.tag, null) as LinearLayout
            val text = layout.getChildAt(0) as TextView
            text.text = tag.name
            val background = text.background as GradientDrawable
            // tag.color must be a string that Color.parseColor accepts, such as "#FF0000";
            // otherwise this throws IllegalArgumentException.
            background.color = ColorStateList.valueOf(Color.parseColor(tag.color))
            val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            params.setMargins(0, 16, 0, 0)
            text.layoutParams = params
            return layout
        }
    }
}
