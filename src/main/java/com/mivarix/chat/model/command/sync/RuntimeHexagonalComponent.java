/*
 * Dagger component over RuntimeHexagonalModule in the PerDownload scope, inheriting all five
 * inject methods.
 */
package com.mivarix.chat.model.command.sync;

import dagger.Component;

@PerDownload @Component(modules = RuntimeHexagonalModule.class)
public interface RuntimeHexagonalComponent extends HexagonalComponent {
}
