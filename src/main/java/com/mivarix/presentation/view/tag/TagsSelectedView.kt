/*
 * Renders a row made of a tag-icon label and a wrapping FlowLayout of colored tag chips. The label
 * is built once and reattached on every setTags call, and it shows the no_tags_selected hint only
 * while the list is empty. The companion functions build each chip by inflating R.layout.tag, and
 * they can also fill any ViewGroup passed in from outside.
 */
package com.mivarix.presentation.view.tag

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.mivarix.R
import com.mivarix.presentation.tags.TagMVO
import com.mivarix.presentation.utils.ScreenUtils
import org.apmem.tools.layouts.FlowLayout

class TagsSelectedView(context: Context) : LinearLayout(context)  {

    private val DEFAULT_TEXT_SIZE = 16

    val textView: AppCompatTextView =
        AppCompatTextView(context).also { textView ->
            textView.setTypeface(
                Typeface.createFromAsset(context.assets, "fonts/Roboto-Regular.ttf"))
            textView.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            // spToWholePixels's result is applied as raw pixels, hence COMPLEX_UNIT_PX.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.spToWholePixels(context, DEFAULT_TEXT_SIZE).toFloat())
            textView.setHintTextColor(ContextCompat.getColor(context, R.color.grey_1))
            textView.setTextColor(ContextCompat.getColor(context, R.color.grey_dark_2))
            textView.compoundDrawablePadding = textView.resources.getDimensionPixelSize(R.dimen.default_margin_2x)
            var drawable: Drawable? = VectorDrawableCompat.create(textView.resources, R.drawable.icon_tag, context.theme)
            // The !! makes a failed icon load throw here rather than leave the label without an
            // icon.
            drawable = DrawableCompat.wrap(drawable!!)
            textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null,null)
            textView.gravity = Gravity.CENTER_VERTICAL
        }

    fun setTags(tags: List<TagMVO>) {
        // Clearing first lets the same textView be re-added; a view can have only one parent, so
        // adding it while it is still attached would throw.
        removeAllViews()
        addView(textView)
        if (tags.isEmpty()) {
            textView.setHint(R.string.no_tags_selected)
        } else {
            textView.hint = ""
        }
        // An empty list adds no FlowLayout, which leaves only the hinted label.
        if (tags.isNotEmpty()) {
            val tagsLayout = FlowLayout(context)
            addView(tagsLayout)
            addTags(tagsLayout, context, tags)
        }
    }

    companion object {

        fun setTags(layout: ViewGroup, context: Context, tags: List<TagMVO>) {
            layout.removeAllViews()
            addTags(layout, context, tags)
        }

        private fun addTags(layout: ViewGroup, context: Context, tags: List<TagMVO>) {
            // sortedBy returns a sorted copy, so the caller's list order is untouched. Names
            // compare by char code, so "Zeta" comes before "alpha".
            tags.sortedBy { it.name }.map { viewForTag(context, it) }.forEach { layout.addView(it) }
        }

        private fun viewForTag(context: Context, tag: TagMVO): LinearLayout {
            // Inflated with no parent, so the root's layout params from XML are dropped. The first
            // child must be a TextView whose background is a GradientDrawable, or the casts throw.
            val layout = LayoutInflater.from(context).inflate(R.layout.tag, null) as LinearLayout
            val text = layout.getChildAt(0) as TextView
            text.text = tag.name
            val background = text.background as GradientDrawable
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, for
            // example "ff0000" without the leading #.
            background.color = ColorStateList.valueOf(Color.parseColor(tag.color))
            val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            // setMargins takes raw pixels, so this 16 top gap is not scaled by screen density.
            params.setMargins(0, 16, 0, 0)
            text.layoutParams = params
            return layout
        }
    }
}
