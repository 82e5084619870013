/*
 * Supplies TLS sockets whose trust step never rejects a server certificate chain: an SSLContext
 * set up with a permissive trust manager produces the real factory, and every overridden method
 * forwards to it unchanged, so cipher suites and sockets come from the platform's TLS
 * implementation.
 */
package com.mivarix.data.remote.connectivity;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.GeneralSecurityException;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

/**
 * TLS sockets that accept any server certificate, for hosts the user marked as self-signed.
 */
public class CustomSSLSocketFactory extends SSLSocketFactory {

    /**
     * Socket factory of the custom SSLContext; all sockets and cipher lists come from it.
     */
    private final SSLSocketFactory delegate;

    public CustomSSLSocketFactory() throws GeneralSecurityException {
        // Throws NoSuchAlgorithmException, a GeneralSecurityException, when no TLS provider
        // exists; the constructor passes it to the caller.
        SSLContext context = SSLContext.getInstance("TLS");
        // Null key managers mean no client certificate is offered; the trailing null SecureRandom
        // lets the context use its default randomness source.
        context.init(null, new TrustManager[]{new X509TrustManager() {
            @Override
            public void checkClientTrusted(X509Certificate[] chain, String authType) {
            }

            @Override
            public void checkServerTrusted(X509Certificate[] chain, String authType) {
            }

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                // Lists no accepted issuers.
                return new X509Certificate[0];
            }
        }}, null);
        delegate = context.getSocketFactory();
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        // Layers TLS over an already connected socket; autoClose decides whether closing the TLS
        // socket also closes that one.
        return delegate.createSocket(socket, host, port, autoClose);
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return delegate.createSocket(host, port);
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return delegate.createSocket(host, port, localHost, localPort);
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return delegate.createSocket(host, port);
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return delegate.createSocket(address, port, localAddress, localPort);
    }
}
