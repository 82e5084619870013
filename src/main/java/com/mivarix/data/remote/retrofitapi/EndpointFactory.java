package com.mivarix.data.remote.retrofitapi;

import com.google.gson.GsonBuilder;
import com.mivarix.data.remote.connectivity.OkHttpClientFactory;
import com.mivarix.data.storage.login.HostConfigurationLocalRepository;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;

import javax.inject.Inject;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit endpoints. Endpoints are made when their API is created, which can be before
 * the host is set at login, so each call reads the stored host and goes to its base URI (the API
 * path, as in "https://mivarix.com/api/3/"); internal endpoints go to INTERNAL_API_PATH on the same
 * host. JSON goes through Gson, nulls included, since a null field is how a value is cleared.
 */
public class EndpointFactory {

    private static final String INTERNAL_API_PATH = "/api/internal";
    private static final String FILES_PATH = "/files/";
    private static final String PREVIEW_PATH = "/preview";
    private static final String THUMB_PATH = "/thumb";

    private final OkHttpClientFactory okHttpClientFactory;
    private final HostConfigurationLocalRepository hostConfigurationLocalRepository;

    private String retrofitBaseUrl;
    private Retrofit retrofit;

    @Inject
    public EndpointFactory(OkHttpClientFactory okHttpClientFactory,
            HostConfigurationLocalRepository hostConfigurationLocalRepository) {
        this.okHttpClientFactory = okHttpClientFactory;
        this.hostConfigurationLocalRepository = hostConfigurationLocalRepository;
    }

    public <T> T getEndpoint(Class<T> endpointClass) {
        return createEndpoint(endpointClass, false);
    }

    public <T> T getInternalEndpoint(Class<T> endpointClass) {
        return createEndpoint(endpointClass, true);
    }

    /**
     * The URL a file is read from; "/public" or "/download/<name>" and the token are added later.
     */
    public String getFileDownloadUrl(long fileId) {
        return getBaseUrl() + FILES_PATH + fileId;
    }

    public String getFilePreviewUrl(long fileId) {
        return getFileDownloadUrl(fileId) + PREVIEW_PATH;
    }

    public String getFileThumbUrl(long fileId) {
        return getFileDownloadUrl(fileId) + THUMB_PATH;
    }

    private String getBaseUrl() {
        return hostConfigurationLocalRepository.getHost().getBaseUri().toString();
    }

    private <T> T createEndpoint(final Class<T> endpointClass, final boolean internal) {
        return endpointClass.cast(Proxy.newProxyInstance(endpointClass.getClassLoader(),
                new Class<?>[]{endpointClass}, (proxy, method, args) -> {
                    String baseUrl = internal
                            ? hostConfigurationLocalRepository.getHost().getHostUri() + INTERNAL_API_PATH
                            : getBaseUrl();
                    try {
                        method.setAccessible(true);
                        return method.invoke(getRetrofit(baseUrl + "/").create(endpointClass), args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                }));
    }

    /**
     * Kept while the base URL stays the same.
     */
    private synchronized Retrofit getRetrofit(String baseUrl) {
        if (retrofit == null || !baseUrl.equals(retrofitBaseUrl)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(okHttpClientFactory.getInstance())
                    .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().serializeNulls().create()))
                    .build();
            retrofitBaseUrl = baseUrl;
        }
        return retrofit;
    }
}
