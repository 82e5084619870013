package com.mivarix.presentation.utils.renders;

/**
 * Implementation of this interface in RendererItem disables selection on this component
 */
public interface RendererItemDisable {
}
