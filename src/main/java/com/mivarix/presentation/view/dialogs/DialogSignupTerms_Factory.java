/*
 * Dagger factory for DialogSignupTerms. create returns a single shared factory from a holder class
 * loaded on first use, and get delegates to newInstance, which constructs a fresh
 * DialogSignupTerms each time.
 */
package com.mivarix.presentation.view.dialogs;

import dagger.internal.Factory;

public final class DialogSignupTerms_Factory implements Factory<DialogSignupTerms> {
  @Override
  public DialogSignupTerms get() {
    return newInstance();
  }

  public static DialogSignupTerms_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DialogSignupTerms newInstance() {
    return new DialogSignupTerms();
  }

  private static final class InstanceHolder {
    static final DialogSignupTerms_Factory INSTANCE = new DialogSignupTerms_Factory();
  }
}
