package com.mivarix.internal.di.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Indicates that a class is scoped when the user logout.
 *
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerLogout {
}
