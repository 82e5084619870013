/*
 * Contract for storing the server host configuration and reading OAuth2 client settings, with the
 * preference file name, keys and defaults that implementations share.
 */
package com.mivarix.data.storage.login;

import com.mivarix.BuildConfig;
import com.mivarix.domain.entities.ClientInfo;
import com.mivarix.domain.entities.Host;

public interface HostConfigurationLocalRepository {

    String PREFERENCES_HOST = "preferences_host";
    String KEY_HOST_URL = "host_url";
    String KEY_API_VERSION = "api_number";
    String KEY_API_PATH_TEMPLATE = "api_path_template";
    String KEY_SELF_SIGNED_CERTIFICATES = "self_signed_certificates";

    String DEFAULT_HOST_URL = BuildConfig.DEFAULT_HOST;
    int DEFAULT_API_VERSION = 3;
    /**
     * Format template whose %1$d takes the API version; with the default version 3 it yields
     * /api/3.
     */
    String DEFAULT_API_PATH_TEMPLATE = "/api/%1$d";
    boolean DEFAULT_SELF_SIGNED_CERTIFICATES = false;

    Host getHost();

    void setHost(String hostUrl, int apiVersion, String apiPathTemplate,
            boolean useSelfSignedCertificates);

    void deleteHost();

    String getOAuth2ClientId();

    String getOAuth2ClientSecret();

    String getOAuth2RedirectUri();

    ClientInfo getOAuth2ClientInfo();
}
