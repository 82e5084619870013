/*
 * Loads an organisation's tags for TagSelectorFragment and turns them into sorted, selectable list
 * items. The fragment sets orgId and selectedTags first. onResume then registers the observer with
 * the use case and onPause unregisters it. Each result is mapped together with its tag groups,
 * sorted, marked selected when its id is in selectedTags and pushed to the fragment, while
 * completion and errors switch the fragment's loading bar.
 */
package com.mivarix.presentation.view.tag

import com.mivarix.domain.entities.Tag
import com.mivarix.domain.entities.TagGroup
import com.mivarix.domain.usecases.tags.GetTagsUseCase
import com.mivarix.presentation.BasePresenter
import com.mivarix.presentation.RendererSelectableItem
import com.mivarix.presentation.tags.TagMVO
import com.mivarix.presentation.tags.TagMapper
import javax.inject.Inject

class TagSelectorPresenter @Inject constructor(
    private val fragment: TagSelectorFragment,
    private val getTagsUseCase: GetTagsUseCase,
) : BasePresenter() {

    private val observer = object : GetTagsUseCase.InteractorObserver {
        override fun onResultProduced(tags: List<Tag>, tagGroups: List<TagGroup>) {
            fragment.renderItems(prepareList(TagMapper.map(tags, tagGroups)))
        }

        override fun onCompleted() {
            fragment.loadingAndErrorBar.complete()
        }

        override fun onError() {
            fragment.loadingAndErrorBar.error()
        }
    }

    var orgId: Long = 0

    /**
     * The fragment keeps this in step with the adapter, so each new result re-marks the user's
     * current choices.
     */
    var selectedTags: Set<Long> = emptySet()


    fun onPause() {
        getTagsUseCase.unregister()
    }

    fun onResume() {
        getTagsUseCase.register(orgId, observer)
    }

    private fun prepareList(tagMVOs: List<TagMVO>): List<RendererSelectableItem> {
        return tagMVOs.sortedWith(TagMVO.Comparator()).map { RendererSelectableItem(it).apply { isSelected = selectedTags.contains(it.id) } }
    }
}
