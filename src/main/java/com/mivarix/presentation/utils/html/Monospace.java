/*
 * Declares no members; its instances carry nothing but their type.
 */
package com.mivarix.presentation.utils.html;

public class Monospace {
}
