/*
 * Dagger factory for ConfigurationDatasource: get() asks the provider for a Context on every call
 * and passes it to newInstance, so each call builds a new datasource rather than reusing one.
 */
package com.mivarix.data.storage.config;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConfigurationDatasource_Factory implements Factory<ConfigurationDatasource> {
  private final Provider<Context> contextProvider;

  public ConfigurationDatasource_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConfigurationDatasource get() {
    return newInstance(contextProvider.get());
  }

  public static ConfigurationDatasource_Factory create(Provider<Context> contextProvider) {
    return new ConfigurationDatasource_Factory(contextProvider);
  }

  public static ConfigurationDatasource newInstance(Context context) {
    return new ConfigurationDatasource(context);
  }
}
