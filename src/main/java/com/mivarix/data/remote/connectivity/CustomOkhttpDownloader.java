/*
 * Builds Picasso image downloaders backed by OkHttp clients from a fresh
 * CustomOkHttpClientFactory. The factory takes the host configuration and token interceptor held
 * by Application, plus a new DefaultServerTimeInterceptor.
 */
package com.mivarix.data.remote.connectivity;

import com.jakewharton.picasso.OkHttp3Downloader;
import com.mivarix.Application;
import com.mivarix.data.storage.login.HostConfigurationLocalRepository;

public class CustomOkhttpDownloader {

    /**
     * The URL decides whether the client gets the interceptors and the optional custom socket
     * factory. They are applied only when the URL starts with the configured base URI.
     */
    public static OkHttp3Downloader getDownloader(String urlRequest) {

        return new OkHttp3Downloader(getOkHttpClientFactory().getInstance(urlRequest));
    }

    /**
     * With no URL, the interceptors are always added and the custom socket factory follows the
     * host setting.
     */
    public static OkHttp3Downloader getDownloader() {

        return new OkHttp3Downloader(getOkHttpClientFactory().getInstance());
    }

    /**
     * A new factory is built on each call, so host settings are read when the downloader is
     * created.
     */
    private static OkHttpClientFactory getOkHttpClientFactory() {
        final HostConfigurationLocalRepository hostConfigurationLocalRepository = Application.getInstance().getHostConfiguration();
        final TokenInterceptor tokenInterceptor = Application.getInstance().getTokenInterceptor();
        final ServerTimeInterceptor serverTimeInterceptor = new DefaultServerTimeInterceptor();

        return new CustomOkHttpClientFactory(tokenInterceptor, serverTimeInterceptor, hostConfigurationLocalRepository);
    }

}
