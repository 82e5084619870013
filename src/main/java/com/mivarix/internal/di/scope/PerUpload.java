package com.mivarix.internal.di.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Dependency injection scope for uploads.
 *
 */
@SuppressWarnings("unused")
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerUpload {

}
