/*
 * Supplies the abstract client factory with a builder whose connect timeout is 20 seconds, so
 * every client it builds starts from that setting.
 */
package com.mivarix.data.remote.connectivity;

import com.mivarix.data.storage.login.HostConfigurationLocalRepository;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

public class CustomOkHttpClientFactory extends OkHttpClientFactory {

    @Inject
    public CustomOkHttpClientFactory(TokenInterceptor tokenInterceptor, ServerTimeInterceptor serverTimeInterceptor,
                                     HostConfigurationLocalRepository hostConfigurationLocalRepository) {
        super(tokenInterceptor, serverTimeInterceptor, hostConfigurationLocalRepository);
    }

    @Override
    protected OkHttpClient.Builder getDefaultClientBuilder() {
        // Only the connect timeout is changed here; read, write and call timeouts keep OkHttp's
        // defaults. The base class then adds connection retry, interceptors and the socket factory
        // to this fresh builder.
        return new OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS);
    }
}
