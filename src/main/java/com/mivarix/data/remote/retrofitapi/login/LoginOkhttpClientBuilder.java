/*
 * Builds the OkHttp client used for login calls, choosing its TLS setup from the stored host
 * configuration. getClient reads the host each time it is called, so a change to the self-signed
 * flag takes effect on the next client. When the flag is set, it installs an SSL socket factory
 * whose trust manager accepts any server certificate chain. Otherwise the client keeps OkHttp's
 * default trust settings.
 */
package com.mivarix.data.remote.retrofitapi.login;

import com.mivarix.data.storage.login.HostConfigurationLocalRepository;
import com.mivarix.utils.LogManager;

import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.inject.Inject;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

public class LoginOkhttpClientBuilder {
    private final HostConfigurationLocalRepository hostConfigurationLocalRepository;

    @Inject
    LoginOkhttpClientBuilder(HostConfigurationLocalRepository hostConfigurationLocalRepository) {
        this.hostConfigurationLocalRepository = hostConfigurationLocalRepository;
    }

    public OkHttpClient getClient() {
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();

        if (hostConfigurationLocalRepository.getHost().isSelfSignedCertificates()) {
            enableSelfSignedCertificates(clientBuilder);
        }

        return clientBuilder.build();
    }

    private void enableSelfSignedCertificates(OkHttpClient.Builder clientBuilder) {
        final TrustManager[] trustAllCertsManagers = getTrustAllCertsManagers();

        try {
            // Install the all-trusting trust manager that ignores certificate errors.
            final SSLContext sslContext = SSLContext.getInstance("TLS");
            // A null key manager array means no client certificate is offered, and the single
            // trust manager from getTrustAllCertsManagers is the only one consulted.
            sslContext.init(null, trustAllCertsManagers, new SecureRandom()); // All certificates
            final SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();

            clientBuilder.sslSocketFactory(sslSocketFactory);

        } catch (Exception exception) {
            // If the TLS context cannot be set up, the error is only logged and the builder keeps
            // its default socket factory, so the client still validates certificates as usual.
            LogManager.error(this, "enableSelfSignedCertificates", "Error enabling Self Signed Certificates: ", exception);
        }
    }

    private TrustManager[] getTrustAllCertsManagers() {
        // Create a trust manager that does not validate certificate chains
        return new TrustManager[]{
                new X509TrustManager() {
                    // Both check methods return without throwing, which is how this manager
                    // accepts every chain, and it reports no accepted issuers.
                    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                    }

                    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                    }

                    public java.security.cert.X509Certificate[] getAcceptedIssuers() {
                        return new X509Certificate[0];
                    }
                }
        };
    }
}
