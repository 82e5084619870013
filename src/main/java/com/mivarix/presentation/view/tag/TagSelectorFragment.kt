/*
 * Shows a dialog where the user picks several of an organisation's tags, with a text filter and
 * save, cancel and clear-all buttons. newInstance stores the assigned tag ids and the organisation
 * id as arguments, and onCreate passes them to the injected presenter. onCreateDialog then builds
 * the view, the adapter and the dialog. While the fragment is resumed, the presenter pushes tag
 * lists through renderItems and drives loadingAndErrorBar. Each accepted selection change is
 * copied back into the presenter's selectedTags, so items rebuilt later are marked from the
 * current choice. The chosen tags leave only through listener.
 */
package com.mivarix.presentation.view.tag

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.pedrogomez.renderers.ListAdapteeCollection
import com.mivarix.Application
import com.mivarix.R
import com.mivarix.databinding.FragmentAssignUserSelectorBinding
import com.mivarix.presentation.BaseDialogFragment
import com.mivarix.presentation.RendererItem
import com.mivarix.presentation.RendererSelectableItem
import com.mivarix.presentation.di.ActivityModule
import com.mivarix.presentation.di.DaggerActivityComponent
import com.mivarix.presentation.tags.TagMVO
import com.mivarix.presentation.utils.renders.MivarixRVRendererSelectableAdapter
import com.mivarix.presentation.utils.renders.MivarixRVRendererSelectableAndOrderKeeperAdapter
import com.mivarix.presentation.view.loadinganderrorbar.LoadingAndErrorBar
import com.mivarix.widgets.RecyclerView
import javax.inject.Inject

class TagSelectorFragment : BaseDialogFragment<FragmentAssignUserSelectorBinding>() {

    /**
     * Ids assigned when the dialog opened; this is null only when the arguments lack the array.
     */
    var assignedTagIds: LongArray? = null

    var orgId: Long = 0

    internal lateinit var list: RecyclerView

    @Inject
    internal lateinit var presenter: TagSelectorPresenter

    private var rendererAdapter: MivarixRVRendererSelectableAdapter<RendererItem>? = null
    /**
     * Receives the saved tags, or an empty list on clear all; while it is null, the result is
     * dropped.
     */
    var listener: ((List<TagMVO>) -> Unit)? = null

    internal lateinit var titleTextView: TextView

    /**
     * Public because the presenter calls complete() and error() on it directly.
     */
    var loadingAndErrorBar = LoadingAndErrorBar()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This throws if no arguments were set; a missing orgId reads as 0 and a missing id array
        // becomes an empty selection below.
        val args = arguments!!
        assignedTagIds = args.getLongArray(ARG_TAG_IDS)
        orgId = args.getLong(ARG_ORG_ID)
        // Injection has to come before the presenter fields are set just below, because presenter
        // is lateinit.
        DaggerActivityComponent.builder()
            .applicationComponent(Application.getInstance().applicationComponent)
            .activityModule(ActivityModule(this))
            .build()
            .inject(this)
        presenter.selectedTags = assignedTagIds?.toSet() ?: emptySet()
        presenter.orgId = orgId
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val inflater = activity!!.layoutInflater
        // The binding becomes the AlertDialog's custom view, and list, title and the status bar
        // are all taken from it, so configureView and createAlertDialog must run after this
        // assignment.
        binding = FragmentAssignUserSelectorBinding.inflate(inflater, null, false)
        list = binding.list
        titleTextView = binding.includeToolbarForAssignUserDialog.title
        binding.includeSearchHeader.filter.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {

            }

            // Each edit passes the whole current text to the adapter's filter.
            override fun afterTextChanged(value: Editable) {
                onFilterTextChanged(value)
            }
        })
        // Starts in the loading state until the presenter reports completion or an error.
        loadingAndErrorBar.onCreate(
            binding.dialogConnectivityStatus
        )
        configureView()
        return createAlertDialog()
    }
    

    /**
     * Save maps each selected item back to its TagMVO, which assumes every item is a
     * RendererSelectableItem wrapping a TagMVO, as the presenter's prepareList builds them. Clear
     * all sends an empty list and cancel sends nothing; each of the three buttons closes the
     * dialog.
     */
    private fun createAlertDialog(): AlertDialog {
        return AlertDialog.Builder(activity!!)
            .setView(binding.root)
            .setPositiveButton(R.string.save_caps) { dialog, which ->
                val tags: List<TagMVO> = rendererAdapter!!.selectedItems
                    .map { it as RendererSelectableItem }
                    .map { it.rendererItem as TagMVO }
                listener?.invoke(tags)
                dismiss()
            }
            .setNegativeButton(R.string.cancel_caps) { dialog, which ->
                dismiss()
            }
            .setNeutralButton(R.string.clear_all_caps) { dialog, which ->
                listener?.invoke(ArrayList())
                dismiss()
            }
            .create()
    }

    private fun configureView() {
        list.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        val prototypes = ArrayList<RendererItem>()
        val adapteeCollection = ListAdapteeCollection(prototypes)
        val rendererBuilder = TagRendererBuilder()
        // The adapter gets the original assignedTagIds here, and renderItems passes the same array
        // again on every reload.
        rendererAdapter = MivarixRVRendererSelectableAndOrderKeeperAdapter(
            rendererBuilder,
            adapteeCollection,
            assignedTagIds
        )
        // The cap is checked again in the callback: with 11 selected against a cap of 10, a toast
        // appears and the presenter keeps the last accepted set.
        rendererAdapter!!.maxSelectCount = MAX_SELECTABLE_TAGS
        rendererAdapter!!.setOnSelectChanged {
            if (rendererAdapter!!.selectedItems.size > MAX_SELECTABLE_TAGS) {
                Toast.makeText(context, getString(R.string.max_tags_message), Toast.LENGTH_SHORT).show()
            } else {
                // Ids are stored instead of items so prepareList can re-mark the selection by id
                // when new data arrives.
                presenter.selectedTags = rendererAdapter!!.selectedItems
                    .map { it as RendererSelectableItem }
                    .map { it.rendererItem as TagMVO }
                    .map { it.id }
                    .toSet()
            }
        }

        list.adapter = rendererAdapter
        renderTitle()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onPause() {
        super.onPause()
        presenter.onPause()
    }

    /**
     * Filtering stays inside the adapter; the presenter is not asked to reload.
     */
    internal fun onFilterTextChanged(value: Editable) {
        rendererAdapter!!.setFilter(value.toString())
    }

    /**
     * Called for each result from the use case. The adapter is cleared, given the assigned ids
     * again, refilled and redrawn in full. The adapter built in configureView is always the
     * order-keeper type, so the cast holds.
     */
    fun renderItems(selectableItems: List<RendererItem>) {
        rendererAdapter!!.clear()
        if(rendererAdapter is MivarixRVRendererSelectableAndOrderKeeperAdapter<*>) {
            (rendererAdapter as MivarixRVRendererSelectableAndOrderKeeperAdapter<*>).updateAssignedUserIds(assignedTagIds)
        }
        rendererAdapter!!.addAll(selectableItems)
        rendererAdapter!!.notifyDataSetChanged()
    }

    /**
     * A marquee scrolls only on a single-line, selected TextView, which is why the last three
     * settings are needed; here it repeats five times.
     */
    private fun renderTitle() {
        titleTextView.setText(
            R.string.add_tags
        )
        titleTextView.ellipsize = TextUtils.TruncateAt.MARQUEE
        titleTextView.isSingleLine = true
        titleTextView.marqueeRepeatLimit = 5
        titleTextView.isSelected = true
    }

    companion object {

        var INVITE_REQUEST_CODE = 1
        /**
         * Public and mutable: configureView reads it once for maxSelectCount, while the select
         * callback reads it on every change.
         */
        var MAX_SELECTABLE_TAGS = 10
        private const val ARG_TAG_IDS = "tagIds"
        private const val ARG_ORG_ID = "orgId"

        /**
         * Keeping the ids in the arguments lets onCreate read them back when the fragment is
         * recreated.
         */
        fun newInstance(tagIds: List<Long>, orgId: Long): TagSelectorFragment {
            val bundle = Bundle()
            bundle.putLongArray(ARG_TAG_IDS, tagIds.toLongArray())
            bundle.putLong(ARG_ORG_ID, orgId)
            val tagSelectorFragment = TagSelectorFragment()
            tagSelectorFragment.arguments = bundle
            return tagSelectorFragment
        }
    }
}
