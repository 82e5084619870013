package com.mivarix.chat.model.command.sync;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * A scoping annotation to permit objects whose lifetime should conform to the life of the download
 * to be memorized in the correct component.
 */
@Scope @Retention(RetentionPolicy.RUNTIME) public @interface PerDownload {
}
