/*
 * Picks the renderer for each list item: only a RendererSelectableItem wrapping a TagMVO maps to
 * TagRenderer, the single registered prototype, and every other item yields null.
 */
package com.mivarix.presentation.view.tag

import com.pedrogomez.renderers.RendererBuilder
import com.mivarix.presentation.RendererItem
import com.mivarix.presentation.RendererSelectableItem
import com.mivarix.presentation.tags.TagMVO
import com.mivarix.presentation.tags.TagRenderer

class TagRendererBuilder : RendererBuilder<RendererItem>() {

    init {
        setPrototypes(listOf(TagRenderer()))
    }

    override fun getPrototypeClass(content: RendererItem): Class<*>? {
        if (content !is RendererSelectableItem) {
            return null
        }
        if(content.rendererItem !is TagMVO){
            return null
        }
        return TagRenderer::class.java
    }
}
