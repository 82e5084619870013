/*
 * JSON shape of the config reply: the maximum attachment size plus the Android latest and minimum
 * version numbers.
 */
package com.mivarix.data.remote.retrofitapi.config;

public class ConfigurationResponse {

    public long asset_max_file_size;
    public AndroidConfiguration android;

    public static class AndroidConfiguration {

        public int latest_version;
        public int minimum_version;
    }
}
