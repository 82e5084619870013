/*
 * Defines a Dagger scope annotation that is kept at runtime and has no members.
 */
package com.mivarix.internal.di.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerDeepLink {
}
