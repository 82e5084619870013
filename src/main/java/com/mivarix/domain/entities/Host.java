package com.mivarix.domain.entities;

import com.mivarix.BuildConfig;

import java.net.URI;
import java.util.Locale;

/**
 * The server the app talks to. The host URI is the stored URL; the base URI adds the API path
 * (the template formatted with the API version), so the defaults give "https://mivarix.com/api/3".
 */
public class Host {

    private static final int HTTPS_DEFAULT_PORT = 443;
    private static final String HTTPS = "https";

    private final URI hostUri;
    private final int apiVersion;
    private final String apiPathTemplate;
    private final boolean selfSignedCertificates;

    /**
     * port is the TLS port: it is added to an https URL that names no port of its own, unless it
     * is the default one. A null or empty URL means BuildConfig.DEFAULT_HOST.
     */
    public Host(String hostUrl, int port, int apiVersion, String apiPathTemplate,
            boolean selfSignedCertificates) {
        URI uri = URI.create(hostUrl == null || hostUrl.isEmpty() ? BuildConfig.DEFAULT_HOST : hostUrl);
        if (uri.getPort() == -1 && HTTPS.equalsIgnoreCase(uri.getScheme()) && port > 0
                && port != HTTPS_DEFAULT_PORT) {
            uri = URI.create(uri.getScheme() + "://" + uri.getHost() + ":" + port + uri.getRawPath());
        }
        this.hostUri = uri;
        this.apiVersion = apiVersion;
        this.apiPathTemplate = apiPathTemplate;
        this.selfSignedCertificates = selfSignedCertificates;
    }

    public URI getHostUri() {
        return hostUri;
    }

    public URI getBaseUri() {
        return URI.create(hostUri.toString() + String.format(Locale.US, apiPathTemplate, apiVersion));
    }

    /**
     * path starts with "/", as in "/oauth2/token".
     */
    public String generateApiUrl(String path) {
        return getBaseUri().toString() + path;
    }

    public boolean isSelfSignedCertificates() {
        return selfSignedCertificates;
    }

    /**
     * Every host is accepted by a custom-host build; otherwise the host name must be
     * BuildConfig.TYPE_HOST or one of its subdomains.
     */
    public boolean isMivarixHost() {
        String hostName = hostUri.getHost() == null ? "" : hostUri.getHost().toLowerCase(Locale.US);
        return BuildConfig.IS_CUSTOM_HOST || hostName.equals(BuildConfig.TYPE_HOST)
                || hostName.endsWith("." + BuildConfig.TYPE_HOST);
    }

    public int getChatPort() {
        return BuildConfig.DEFAULT_CHAT_PORT;
    }

    /**
     * Put before the host name to reach the chat server, as in "xmpp.".
     */
    public String getChatSubdomain() {
        return BuildConfig.CHAT_HOST_SUBDOMAIN;
    }
}
