package com.mivarix.presentation.utils.html;

import dagger.internal.Factory;

/**
 * Every get() builds a new MivarixHtml, while create() always hands back one shared factory.
 */
public final class MivarixHtml_Factory implements Factory<MivarixHtml> {
  @Override
  public MivarixHtml get() {
    return newInstance();
  }

  public static MivarixHtml_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MivarixHtml newInstance() {
    return new MivarixHtml();
  }

  private static final class InstanceHolder {
    static final MivarixHtml_Factory INSTANCE = new MivarixHtml_Factory();
  }
}
