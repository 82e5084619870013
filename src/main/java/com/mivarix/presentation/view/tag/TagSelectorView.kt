/*
 * Shows the currently chosen tags inside an embedded TagsSelectedView and, when tapped, opens a
 * TagSelectorFragment preloaded with the current tag ids and orgId. The fragment's result comes
 * back through setTags, which replaces the stored list, notifies the registered
 * TagsSelectedListener and re-renders. orgId is set only through setTags.
 */
package com.mivarix.presentation.view.tag

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import com.mivarix.presentation.tags.TagMVO

class TagSelectorView : LinearLayout {

    // Clicks are handled internally to open the tag selector; external listeners are not allowed.
    override fun setOnClickListener(listener: OnClickListener?) {
        throw IllegalAccessError()
    }

    interface TagsSelectedListener {
        fun onTagsSelected(tags: List<TagMVO>)
    }

    /**
     * Assigned in every constructor before configureView runs, because configureView calls
     * clearTags, which reads this list.
     */
    private val tags: MutableList<TagMVO>
    /**
     * Property initializers run before the secondary constructor bodies, so this view already
     * exists when configureView adds it.
     */
    private val tagsSelectedView = TagsSelectedView(context)
    private var orgId: Long = 0
    private var listener: TagsSelectedListener? = null

    constructor(context: Context) : super(context) {
        tags = ArrayList()
        configureView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        tags = ArrayList()
        configureView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        tags = ArrayList()
        configureView()
    }

    val tagIds: List<Long>
        get() = tags.map { it.id }

    private fun configureView() {
        orientation = HORIZONTAL
        isClickable = true
        gravity = Gravity.CENTER_VERTICAL
        addView(tagsSelectedView)
        // Goes through super because this class's own override throws.
        super.setOnClickListener { showTagSelector() }
        clearTags()
    }

    private fun clearTags() {
        tags.clear()
        renderView()
    }

    fun setTags(tags: Collection<TagMVO>, orgId: Long) {
        this.orgId = orgId
        this.tags.clear()
        this.tags.addAll(tags)
        // Fires on every call, including calls made from outside the view. It receives this same
        // mutable list, so a later setTags call changes what the listener holds.
        listener?.onTagsSelected(this.tags)
        renderView()
    }

    fun setOnTagsSelectedListener(listener: TagsSelectedListener) {
        this.listener = listener
    }

    private fun showTagSelector() {
        val fragment = TagSelectorFragment.newInstance(tagIds, orgId)
        fragment.listener = { setTags(it, orgId) }
        // The context must be a FragmentActivity, or the cast throws ClassCastException.
        fragment.show((context as FragmentActivity).supportFragmentManager, "TagSelectorFragment")
    }

    private fun renderView() {
        tagsSelectedView.setTags(tags)
    }
}
