/*
 * setFilter in MivarixRVRendererAdapter keeps an item only when isVisibleWith accepts the filter
 * text.
 */
package com.mivarix.presentation.utils.renders;

public interface RendererItemFilterable {
    boolean isVisibleWith(String filter);
}
