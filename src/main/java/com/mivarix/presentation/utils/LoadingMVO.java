/*
 * Renderer item with no data whose id is always zero.
 */
package com.mivarix.presentation.utils;

import com.mivarix.presentation.RendererItem;

public class LoadingMVO implements RendererItem {
    @Override public long getId() {
        return 0;
    }
}
