/*
 * Dagger factory that makes a fresh GoogleUserRetrofitApi on every get, while create hands back
 * one shared factory instance held lazily by a nested holder class.
 */
package com.mivarix.data.remote.retrofitapi.login;

import dagger.internal.Factory;

public final class GoogleUserRetrofitApi_Factory implements Factory<GoogleUserRetrofitApi> {
  @Override
  public GoogleUserRetrofitApi get() {
    return newInstance();
  }

  public static GoogleUserRetrofitApi_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GoogleUserRetrofitApi newInstance() {
    return new GoogleUserRetrofitApi();
  }

  private static final class InstanceHolder {
    static final GoogleUserRetrofitApi_Factory INSTANCE = new GoogleUserRetrofitApi_Factory();
  }
}
