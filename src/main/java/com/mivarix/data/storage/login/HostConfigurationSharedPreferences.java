/*
 * Persists the host configuration in a private SharedPreferences file and reads the OAuth2 client
 * settings from string resources. getHost reads what setHost wrote, falling back to the interface
 * defaults key by key, and deleteHost clears the file so later reads return the defaults again.
 * getOAuth2ClientInfo combines the three resource getters into one value.
 */
package com.mivarix.data.storage.login;

import android.content.Context;
import android.content.SharedPreferences;

import com.mivarix.Application;
import com.mivarix.R;
import com.mivarix.domain.entities.ClientInfo;
import com.mivarix.domain.entities.Host;

import javax.inject.Inject;

public class HostConfigurationSharedPreferences  implements HostConfigurationLocalRepository {

    private final Context context;

    @Inject public HostConfigurationSharedPreferences(Context context) {
        this.context = context;
    }

    @Override public Host getHost() {
        // Each key is read with its own default, so a file that was never written, or that lacks
        // any key, still yields a complete Host.
        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_HOST, Context.MODE_PRIVATE);
        String hostUrl = settings.getString(KEY_HOST_URL, DEFAULT_HOST_URL);
        int apiVersion = settings.getInt(KEY_API_VERSION, DEFAULT_API_VERSION);
        String apiPathTemplate = settings.getString(KEY_API_PATH_TEMPLATE, DEFAULT_API_PATH_TEMPLATE);
        boolean selfSignedCertificates = settings.getBoolean(KEY_SELF_SIGNED_CERTIFICATES, DEFAULT_SELF_SIGNED_CERTIFICATES);
        // The port is always 443; it is not stored, and setHost cannot change it.
        return new Host(
                hostUrl,
                443,
                apiVersion,
                apiPathTemplate,
                selfSignedCertificates
        );
    }

    @Override
    public void setHost(String hostUrl, int apiVersion, String apiPathTemplate, boolean useSelfSignedCertificates) {
        // All four values go through one editor, and commit writes them synchronously; its success
        // result is ignored.
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFERENCES_HOST, Context.MODE_PRIVATE).edit();
        editor.putString(KEY_HOST_URL, hostUrl);
        editor.putInt(KEY_API_VERSION, apiVersion);
        editor.putString(KEY_API_PATH_TEMPLATE, apiPathTemplate);
        editor.putBoolean(KEY_SELF_SIGNED_CERTIFICATES, useSelfSignedCertificates);
        editor.commit();
    }

    @Override public void deleteHost() {
        // Clears every key in the file, using the Application instance rather than the injected
        // context.
        Application.getInstance().getSharedPreferences(PREFERENCES_HOST, Context.MODE_PRIVATE).edit().clear().commit();
    }

    @Override public String getOAuth2ClientId() {
        return context.getString(R.string.mivarix_oauth2_client_id);
    }

    @Override public String getOAuth2ClientSecret() {
        return context.getString(R.string.mivarix_oauth2_client_secret);
    }

    @Override public String getOAuth2RedirectUri() {
        return context.getString(R.string.mivarix_oauth2_redirect_uri);
    }

    @Override public ClientInfo getOAuth2ClientInfo() {
        return new ClientInfo.Builder()
                .setClientId(getOAuth2ClientId())
                .setClientSecret(getOAuth2ClientSecret())
                .setClientRedirectUri(getOAuth2RedirectUri())
                .build();
    }
}
