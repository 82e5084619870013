/*
 * Declares an empty marker interface with no methods to implement.
 */
package com.mivarix.presentation.items;

public interface ItemMVO {
}
