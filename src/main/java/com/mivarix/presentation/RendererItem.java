/*
 * Contract for items identified by a numeric id through getId.
 */
package com.mivarix.presentation;

public interface RendererItem {

    long getId();
}
