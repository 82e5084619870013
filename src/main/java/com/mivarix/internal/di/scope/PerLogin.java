package com.mivarix.internal.di.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Indicates that a class is scoped for a logged in user.
 *
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerLogin {
}
