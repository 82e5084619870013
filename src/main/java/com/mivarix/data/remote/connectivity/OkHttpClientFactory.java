/*
 * Builds OkHttp clients for the app. Each starts from a builder supplied by a subclass, gets
 * connection retry, and for requests to the configured host gets the token and server-time
 * interceptors. When the host configuration flags self-signed certificates, it also gets
 * CustomSSLSocketFactory. Host settings are read on every call, so a changed host applies to the
 * next client built.
 */
package com.mivarix.data.remote.connectivity;

import com.mivarix.data.storage.login.HostConfigurationLocalRepository;

import java.security.KeyStore;

import okhttp3.OkHttpClient;

public abstract class OkHttpClientFactory {

    private final TokenInterceptor tokenInterceptor;
    private final ServerTimeInterceptor serverTimeInterceptor;
    protected final HostConfigurationLocalRepository hostConfigurationLocalRepository;

    public OkHttpClientFactory(TokenInterceptor tokenInterceptor, ServerTimeInterceptor serverTimeInterceptor,
                               HostConfigurationLocalRepository hostConfigurationLocalRepository) {
        this.tokenInterceptor = tokenInterceptor;
        this.serverTimeInterceptor = serverTimeInterceptor;
        this.hostConfigurationLocalRepository = hostConfigurationLocalRepository;
    }

    public OkHttpClient getInstance(String urlRequest) {
        OkHttpClient.Builder clientBuilder = getDefaultClientBuilder();
        clientBuilder.retryOnConnectionFailure(true);
        // Clients for other hosts keep the plain builder, so they never receive the bearer token.
        if (isARequestToOurServer(urlRequest)) {

            if (hostConfigurationLocalRepository.getHost().isSelfSignedCertificates()) {
                disableSSLValidation(clientBuilder);
            }
            addInterceptors(clientBuilder);
        }

        return clientBuilder.build();
    }

    public OkHttpClient getInstance() {
        OkHttpClient.Builder clientBuilder = getDefaultClientBuilder();
        // This variant assumes the configured host and always applies both interceptors.
        clientBuilder.retryOnConnectionFailure(true);
        if (hostConfigurationLocalRepository.getHost().isSelfSignedCertificates()) {
            disableSSLValidation(clientBuilder);
        }
        addInterceptors(clientBuilder);

        return clientBuilder.build();
    }

    protected abstract OkHttpClient.Builder getDefaultClientBuilder();

    private void addInterceptors(OkHttpClient.Builder clientBuilder){
        // The token interceptor is added first, so it runs outside the server-time one. Each
        // request it sends, retries included, passes through the server-time check.
        clientBuilder.addInterceptor(tokenInterceptor);
        clientBuilder.addInterceptor(serverTimeInterceptor);
    }

    /**
     * Any exception here leaves the builder with OkHttp's default socket factory, and the client
     * is still built.
     */
    private void disableSSLValidation(OkHttpClient.Builder clientBuilder) {
        try {
            final KeyStore keystore = KeyStore.getInstance(KeyStore.getDefaultType());
            keystore.load(null, null);
            CustomSSLSocketFactory sslSocketFactory = new CustomSSLSocketFactory();

            clientBuilder.sslSocketFactory(sslSocketFactory);
        } catch (Exception e) {
        }
    }

    private boolean isARequestToOurServer(String urlRequest) {
        String baseUri = hostConfigurationLocalRepository.getHost().getBaseUri().toString();

        // This is a plain string prefix test against the base URI. A URL is treated as the
        // configured server only when it begins with exactly that text.
        return urlRequest.startsWith(baseUri);
    }
}
